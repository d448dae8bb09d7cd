package com.valmerix.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's data: users and the OTPs issued to phone numbers, coupon codes,
 * notifications, classes and payment transactions.
 */
public final class Store {
    public final List<User> users = new ArrayList<>();
    public final Map<String, String> otps = new HashMap<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<ClassGroup> classes = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<CourseApplication> courseApplications = new ArrayList<>();
    public final List<Course> courses = new ArrayList<>();
    /**
     * The e-money a user's own invite code gives a friend who applies it.
     */
    public double referralEmoney = 50;
    private final SecureRandom random = new SecureRandom();

    /**
     * A user; the fields that are not transient are sent as the user's profile.
     */
    public static final class User {
        public long userId;
        public String token;
        public String name;
        public String email;
        public String phone;
        public String city = "";
        public String bio = "";
        public String imageUrl = "";
        public int level = 1;
        public boolean infinityMember;
        /**
         * True when the account was made at its latest sign-in.
         */
        public boolean newUser;
        public boolean passwordSet;
        transient String password;
        public transient String gender = "";
        public transient int contentCount;
        public transient int testCount;
        public transient int correctAnswers;
        public transient double emoney;
        public transient String currencyType = "INR";
        public transient String currencySymbol = "\u20b9";
        public transient boolean notificationsDisabled;
        /**
         * How many devices an Infinity membership may be used on, and the devices it is used on.
         */
        public transient int deviceLimit = 2;
        public transient List<Device> devices = new ArrayList<>();
        /**
         * The ids of the users who follow this one.
         */
        public transient Set<Long> followerIds = new HashSet<>();
        /**
         * The category the user studies, shown on their profile.
         */
        public transient int categoryId;
        public transient String categoryName = "";
    }

    public static final class Feedback {
        public long userId;
        public String text;
    }

    /**
     * An application to create a course, as the form sent it.
     */
    public static final class CourseApplication {
        public long userId;
        public String userName;
        public String emailId;
        public String contactNumber;
        public String message;
    }

    /**
     * A course: its category, and the user who created it (0 for the app's own courses).
     */
    public static final class Course {
        public long id;
        public String name;
        public int categoryId;
        public long creatorUserId;
        /**
         * What the course screens show, kept out of the lists of courses: the course this one is a
         * chapter of (0 for none), its banner image and icon, its description, whether it gives a
         * certificate, its price (0 for free), the plan (bundle) that includes it, whether Infinity
         * unlocks it, the users who bought it, and the course to open instead once it is withdrawn.
         */
        public transient long parentId;
        public transient String imageUrl = "";
        public transient String iconUrl = "";
        public transient String description = "";
        public transient boolean certificateEnabled;
        public transient float price;
        public transient int bundleId;
        public transient boolean infinity;
        public transient Set<Long> purchasedBy = new HashSet<>();
        public transient String fallbackCourseId;
    }

    public static final class Device {
        public String androidId;
        public String name;
    }

    /**
     * A user's own code (ownerUserId) or a general one (0): each user may apply it once and gets
     * its e-money.
     */
    public static final class Coupon {
        public String code;
        public double emoney;
        public long ownerUserId;
        public final Set<Long> appliedBy = new HashSet<>();
    }

    public static final class Notification {
        public long userId;
        public String title;
        public boolean read;
    }

    /**
     * A class that users join with its invite token.
     */
    public static final class ClassGroup {
        public long id;
        public String name;
        public String inviteToken;
        public final Set<Long> memberIds = new HashSet<>();
        /**
         * The members who manage the group, and the users an admin removed, who may not see it
         * until unblocked.
         */
        public final Set<Long> adminIds = new HashSet<>();
        public final Set<Long> blockedIds = new HashSet<>();
        public final List<ClassTest> tests = new ArrayList<>();
    }

    /**
     * A test shared in a class group, and its members' results.
     */
    public static final class ClassTest {
        public String testGuid;
        public String testName;
        public int totalQuestions;
        public final List<ClassTestResult> results = new ArrayList<>();
    }

    /**
     * A member's result in a class test: score, right answers among the questions answered, and
     * the seconds taken.
     */
    public static final class ClassTestResult {
        public long userId;
        public double score;
        public int correct;
        public int attempted;
        public long timeTaken;
    }

    /**
     * A payment: "created" until the gateway's result is completed, then "paid" or "failed".
     */
    public static final class Transaction {
        public String transactionId;
        public String orderId;
        public long userId;
        public String status = "created";
        public String paymentId;
    }

    public User findByEmail(String email) {
        for (User user : users) {
            if (email != null && email.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    public User findByPhone(String phone) {
        for (User user : users) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private User newUser(String name, String email, String phone) {
        User user = new User();
        user.userId = users.size() + 1;
        user.token = UUID.randomUUID().toString();
        user.name = name;
        user.email = email;
        user.phone = phone;
        user.newUser = true;
        users.add(user);
        return user;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * The OTP the server last issued for a phone: "+" country code, then the number.
     */
    public String otpFor(String countryCode, String phoneNumber) {
        return otps.get("+" + countryCode + phoneNumber);
    }

    BackendServer.Reply generateOtpForLogin(Map<String, String> form) {
        String phone = form.get("phoneNumber");
        String countryCode = form.get("countryCode");
        if (blank(phone) || blank(countryCode)) {
            return BackendServer.Reply.error(400, "A phone number and country code are required");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put("+" + countryCode + phone, code);
        System.out.println("Backend stand-in: OTP for +" + countryCode + phone + " is " + code);
        return BackendServer.Reply.message("OTP sent");
    }

    /**
     * A right code is used up and signs in the phone's user, made on its first sign-in.
     */
    BackendServer.Reply verifyOtpForLogin(Map<String, String> form) {
        String key = "+" + form.get("countryCode") + form.get("phoneNumber");
        String code = otps.get(key);
        if (code == null || !code.equals(form.get("otp"))) {
            return BackendServer.Reply.error(401, "The OTP is not correct");
        }
        otps.remove(key);
        User user = findByPhone(key);
        if (user != null) {
            user.newUser = false;
        }
        return BackendServer.Reply.ok(user != null ? user : newUser("", "", key));
    }

    BackendServer.Reply socialLogin(Map<String, String> form) {
        String email = form.get("email");
        if (blank(email)) {
            return BackendServer.Reply.error(400, "An email is required");
        }
        User user = findByEmail(email);
        if (user == null) {
            user = newUser((form.getOrDefault("first_name", "") + " " + form.getOrDefault("last_name", "")).trim(), email, "");
        } else {
            user.newUser = false;
        }
        return BackendServer.Reply.ok(user);
    }

    BackendServer.Reply signUp(Map<String, String> form) {
        String email = form.get("Email");
        if (blank(form.get("FullName")) || blank(email) || blank(form.get("Password"))) {
            return BackendServer.Reply.error(400, "Name, email and password are required");
        }
        if (findByEmail(email) != null) {
            return BackendServer.Reply.error(409, "An account with this email already exists");
        }
        User user = newUser(form.get("FullName"), email, form.getOrDefault("PhoneNumber", ""));
        user.password = form.get("Password");
        user.gender = form.getOrDefault("Gender", "");
        user.passwordSet = true;
        return BackendServer.Reply.ok(user);
    }

    public User findByToken(String token) {
        for (User user : users) {
            if (token != null && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    private static BackendServer.Reply notSignedIn() {
        return BackendServer.Reply.error(401, "Please sign in again");
    }

    /**
     * An answer the app reads the status of: HTTP 200 with the status code and message.
     */
    private static BackendServer.Reply status(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return BackendServer.Reply.ok(body);
    }

    private static Map<String, Object> classInfo(ClassGroup group) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", group.id);
        info.put("name", group.name);
        return info;
    }

    BackendServer.Reply getUserInfo(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        return user == null ? notSignedIn() : BackendServer.Reply.ok(user);
    }

    /**
     * A known code that is not the user's own and not yet applied by them adds its e-money to
     * the user's; the answer carries the new total.
     */
    BackendServer.Reply applyUserSpecificCouponCode(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        String code = form.getOrDefault("couponCode", "").trim();
        Coupon coupon = null;
        for (Coupon candidate : coupons) {
            if (candidate.code.equalsIgnoreCase(code)) {
                coupon = candidate;
            }
        }
        if (coupon == null) {
            return status(404, "This code is not valid");
        }
        if (coupon.ownerUserId == user.userId) {
            return status(400, "You cannot apply your own code");
        }
        if (!coupon.appliedBy.add(user.userId)) {
            return status(409, "You have already applied this code");
        }
        user.emoney += coupon.emoney;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("message", "Code applied: " + user.currencySymbol + formatAmount(coupon.emoney) + " added to your ValmeRix Money");
        body.put("emoney", (int) user.emoney);
        return BackendServer.Reply.ok(body);
    }

    private static String formatAmount(double amount) {
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    BackendServer.Reply getUserLevelDetails(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("level", user.level);
        body.put("contentCount", user.contentCount);
        body.put("testCount", user.testCount);
        body.put("correctAnswers", user.correctAnswers);
        body.put("totalEmoney", user.emoney);
        body.put("currency", user.currencySymbol);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The classes, those with the most members first.
     */
    BackendServer.Reply getTopClasses(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        List<ClassGroup> sorted = new ArrayList<>(classes);
        sorted.sort(Comparator.comparingInt((ClassGroup group) -> group.memberIds.size()).reversed());
        List<Map<String, Object>> body = new ArrayList<>();
        for (ClassGroup group : sorted) {
            body.add(classInfo(group));
        }
        return BackendServer.Reply.ok(body);
    }

    BackendServer.Reply getClassInfoByToken(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        for (ClassGroup group : classes) {
            if (group.inviteToken != null && group.inviteToken.equals(form.get("inviteToken"))) {
                return BackendServer.Reply.ok(classInfo(group));
            }
        }
        return BackendServer.Reply.error(404, "This invite link is not valid");
    }

    BackendServer.Reply getUserCurrencyTypeAndSymbol(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("currencyType", user.currencyType);
        body.put("currencySymbol", user.currencySymbol);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The user's unread notifications.
     */
    BackendServer.Reply getNotificationCount(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        int count = 0;
        for (Notification notification : notifications) {
            if (notification.userId == user.userId && !notification.read) {
                count++;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("count", count);
        return BackendServer.Reply.ok(body);
    }

    /**
     * A membership may be used on the devices it already knows, and on new ones up to the
     * user's device limit.
     */
    BackendServer.Reply checkDeviceUseAllowed(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        String androidId = form.getOrDefault("androidId", "");
        for (Device device : user.devices) {
            if (device.androidId.equals(androidId)) {
                return status(200, "This device may be used");
            }
        }
        if (user.devices.size() >= user.deviceLimit) {
            List<String> names = new ArrayList<>();
            for (Device device : user.devices) {
                names.add(device.name);
            }
            return status(403, "Your membership is already used on " + user.devices.size() + " devices: " + String.join(", ", names));
        }
        Device device = new Device();
        device.androidId = androidId;
        device.name = (form.getOrDefault("brand", "") + " " + form.getOrDefault("model", "")).trim();
        user.devices.add(device);
        return status(200, "This device may be used");
    }

    BackendServer.Reply updateNotifications(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        user.notificationsDisabled = Boolean.parseBoolean(form.get("disabled"));
        return BackendServer.Reply.message("Notification setting saved");
    }

    private Transaction findTransaction(User user, String transactionId) {
        for (Transaction transaction : transactions) {
            if (transaction.userId == user.userId && transaction.transactionId.equals(transactionId)) {
                return transaction;
            }
        }
        return null;
    }

    /**
     * The gateway's result for a transaction: a payment id means it was paid, and the user
     * becomes an Infinity member; an empty one means it failed.
     */
    BackendServer.Reply razorPayCompletePaymentApi(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Transaction transaction = findTransaction(user, form.get("transactionId"));
        if (transaction == null) {
            return status(404, "No such transaction");
        }
        if (blank(form.get("paymentId"))) {
            transaction.status = "failed";
            return status(402, "The payment failed");
        }
        transaction.status = "paid";
        transaction.paymentId = form.get("paymentId");
        user.infinityMember = true;
        return status(200, "Payment completed");
    }

    BackendServer.Reply getTransactionDetailsAfterPayment(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Transaction transaction = findTransaction(user, form.get("transactionId"));
        if (transaction == null) {
            return status(404, "No such transaction");
        }
        switch (transaction.status) {
            case "paid":
                return status(200, "Payment successful: you are an Infinity member now");
            case "failed":
                return status(402, "The payment failed");
            default:
                return status(202, "The payment is not complete yet");
        }
    }

    BackendServer.Reply addFeedback(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        if (blank(form.get("feedback"))) {
            return BackendServer.Reply.error(400, "The feedback is empty");
        }
        Feedback feedback = new Feedback();
        feedback.userId = user.userId;
        feedback.text = form.get("feedback");
        feedbacks.add(feedback);
        return status(200, "Thank you for your feedback");
    }

    BackendServer.Reply applyForCourseCreation(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        if (blank(form.get("UserName")) || blank(form.get("emailId")) || blank(form.get("contactNumber"))
                || blank(form.get("message"))) {
            return BackendServer.Reply.error(400, "Please fill in every field");
        }
        CourseApplication application = new CourseApplication();
        application.userId = user.userId;
        application.userName = form.get("UserName");
        application.emailId = form.get("emailId");
        application.contactNumber = form.get("contactNumber");
        application.message = form.get("message");
        courseApplications.add(application);
        return status(200, "Your request has been received");
    }

    /**
     * The user whose id is given as text, or null when there is none.
     */
    public User findById(String userId) {
        for (User user : users) {
            if (String.valueOf(user.userId).equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Another user's profile: who they are, how many follow them, how many they follow, how many
     * courses they created, whether the asking user follows them, and their category.
     */
    BackendServer.Reply getCommonCounts(Map<String, String> form) {
        User viewer = findByToken(form.get("token"));
        if (viewer == null) {
            return notSignedIn();
        }
        User user = findById(form.get("UserId"));
        if (user == null) {
            return BackendServer.Reply.error(404, "This user was not found");
        }
        int following = 0;
        for (User other : users) {
            if (other.followerIds.contains(user.userId)) {
                following++;
            }
        }
        int created = 0;
        for (Course course : courses) {
            if (course.creatorUserId == user.userId) {
                created++;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("name", user.name);
        body.put("bio", user.bio);
        body.put("followersCount", user.followerIds.size());
        body.put("followingCount", following);
        body.put("coursesCount", created);
        body.put("following", user.followerIds.contains(viewer.userId));
        body.put("categoryId", user.categoryId);
        body.put("categoryName", user.categoryName);
        return BackendServer.Reply.ok(body);
    }

    /**
     * Follows the other user, or unfollows one the asking user already follows; users cannot
     * follow themselves.
     */
    BackendServer.Reply followUnfollowUser(Map<String, String> form) {
        User viewer = findByToken(form.get("token"));
        if (viewer == null) {
            return notSignedIn();
        }
        User user = findById(form.get("PeopleUserId"));
        if (user == null) {
            return BackendServer.Reply.error(404, "This user was not found");
        }
        if (user == viewer) {
            return BackendServer.Reply.error(400, "You cannot follow yourself");
        }
        boolean following = !user.followerIds.remove(viewer.userId);
        if (following) {
            user.followerIds.add(viewer.userId);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("following", following);
        body.put("followersCount", user.followerIds.size());
        return BackendServer.Reply.ok(body);
    }

    /**
     * The courses the user created.
     */
    BackendServer.Reply getCreatedCourses(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        List<Course> created = new ArrayList<>();
        for (Course course : courses) {
            if (String.valueOf(course.creatorUserId).equals(form.get("UserId"))) {
                created.add(course);
            }
        }
        return BackendServer.Reply.ok(created);
    }

    /**
     * The courses of the categories whose ids are given, separated by commas.
     */
    BackendServer.Reply getCategoryCourses(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        Set<String> categoryIds = new HashSet<>();
        for (String id : form.getOrDefault("CategoryIds", "").split(",")) {
            categoryIds.add(id.trim());
        }
        List<Course> found = new ArrayList<>();
        for (Course course : courses) {
            if (categoryIds.contains(String.valueOf(course.categoryId))) {
                found.add(course);
            }
        }
        return BackendServer.Reply.ok(found);
    }

    /**
     * The user's own invite code, made the first time it is asked for: the letters of the user's
     * first name, then the user's id.
     */
    BackendServer.Reply getUserSpecificCouponCode(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Coupon own = null;
        for (Coupon coupon : coupons) {
            if (coupon.ownerUserId == user.userId) {
                own = coupon;
            }
        }
        if (own == null) {
            String first = user.name == null ? "" : user.name.trim().split("\\s+")[0];
            own = new Coupon();
            own.code = first.replaceAll("[^A-Za-z]", "").toUpperCase() + user.userId;
            own.emoney = referralEmoney;
            own.ownerUserId = user.userId;
            coupons.add(own);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("couponCode", own.code);
        return BackendServer.Reply.ok(body);
    }

    // ---- Tests: test papers with their questions, users' submitted attempts, questions marked for review

    public final List<Quiz> quizzes = new ArrayList<>();
    public final List<Attempt> attempts = new ArrayList<>();
    public final List<ReviewMark> reviewMarks = new ArrayList<>();

    /**
     * A test paper of a chapter of a course.
     */
    public static final class Quiz {
        public String testId;
        public String testName;
        public String courseId = "";
        public String courseName = "";
        public String chapterId = "";
        public String chapterName = "";
        public boolean paid;
        public int bundleId;
        public final List<Question> questions = new ArrayList<>();
    }

    /**
     * A question with its key. Types: 1 single choice, 2 multiple choice ("AC"), 3 text, 4 a signed
     * decimal, 5 a number within "lower,upper".
     */
    public static final class Question {
        public String questionId;
        public String question;
        public String optionA;
        public String optionB;
        public String optionC;
        public String optionD;
        public String optionE;
        public int questionType = 1;
        public String correctAnswer;
        public String correctMarks = "4";
        public String negativeMarks = "1";
        public String solution;
        public int difficultyLevel;
    }

    /**
     * A user's submitted attempt: the answers by question id and their grade.
     */
    public static final class Attempt {
        public long userId;
        public String testId;
        public long submittedOn;
        public long timeTaken;
        public Map<String, String> answers = new HashMap<>();
        public double score;
        public int correct;
        public int incorrect;
        public int unattempted;
    }

    public static final class ReviewMark {
        public long userId;
        public String quizId;
        public String questionId;
    }

    public Quiz findQuiz(String testId) {
        for (Quiz quiz : quizzes) {
            if (quiz.testId.equals(testId)) {
                return quiz;
            }
        }
        return null;
    }

    /**
     * Each user's latest attempt at each test, the latest first.
     */
    private List<Attempt> latestAttempts() {
        Map<String, Attempt> latest = new LinkedHashMap<>();
        for (Attempt attempt : attempts) {
            String key = attempt.userId + "/" + attempt.testId;
            Attempt known = latest.get(key);
            if (known == null || attempt.submittedOn >= known.submittedOn) {
                latest.put(key, attempt);
            }
        }
        List<Attempt> list = new ArrayList<>(latest.values());
        list.sort(Comparator.comparingLong((Attempt attempt) -> attempt.submittedOn).reversed());
        return list;
    }

    /**
     * 1 + the number of users whose latest attempt at the test scored more.
     */
    private int rankOf(Attempt attempt, List<Attempt> latest) {
        int rank = 1;
        for (Attempt other : latest) {
            if (other.testId.equals(attempt.testId) && other.score > attempt.score) {
                rank++;
            }
        }
        return rank;
    }

    private static int countFor(String testId, List<Attempt> latest) {
        int count = 0;
        for (Attempt other : latest) {
            if (other.testId.equals(testId)) {
                count++;
            }
        }
        return count;
    }

    private static double totalMarks(Quiz quiz) {
        double total = 0;
        for (Question question : quiz.questions) {
            total += Double.parseDouble(question.correctMarks);
        }
        return total;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Whether an answer is right by the question's type: letters and text ignore case, a decimal
     * must equal the key, a range answer must lie within both ends.
     */
    static boolean isCorrect(Question question, String answer) {
        switch (question.questionType) {
            case 4:
                return number(answer) == number(question.correctAnswer);
            case 5: {
                String[] range = question.correctAnswer.split(",");
                double value = number(answer);
                return range.length == 2 && number(range[0]) <= value && value <= number(range[1]);
            }
            default:
                return answer.trim().equalsIgnoreCase(question.correctAnswer.trim());
        }
    }

    /**
     * A page of 20 of the user's attempted tests, the latest attempt first.
     */
    BackendServer.Reply getAttemptedTest(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        int page = (int) number(form.getOrDefault("page", "0"));
        List<Attempt> latest = latestAttempts();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Attempt attempt : latest) {
            Quiz quiz = findQuiz(attempt.testId);
            if (attempt.userId != user.userId || quiz == null) {
                continue;
            }
            Map<String, Object> test = new LinkedHashMap<>();
            test.put("testId", quiz.testId);
            test.put("testName", quiz.testName);
            test.put("courseId", quiz.courseId);
            test.put("courseName", quiz.courseName);
            test.put("chapterId", quiz.chapterId);
            test.put("chapterName", quiz.chapterName);
            test.put("paid", quiz.paid);
            test.put("attemptedOn", attempt.submittedOn);
            test.put("score", attempt.score);
            test.put("totalMarks", totalMarks(quiz));
            test.put("rank", rankOf(attempt, latest));
            test.put("totalAttempts", countFor(quiz.testId, latest));
            mine.add(test);
        }
        int from = Math.min(Math.max(page, 0) * 20, mine.size());
        int to = Math.min(from + 20, mine.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("test", mine.subList(from, to));
        body.put("hasNextPage", to < mine.size());
        return BackendServer.Reply.ok(body);
    }

    /**
     * From the user's latest attempts, per chapter: the weak topics (under 50% of the answered
     * questions right, the weakest first) and the topics with wrong answers (the most first).
     */
    BackendServer.Reply getWeakTopicTest(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        String courseId = form.getOrDefault("courseId", "0");
        Map<String, Map<String, Object>> topics = new LinkedHashMap<>();
        for (Attempt attempt : latestAttempts()) {
            Quiz quiz = findQuiz(attempt.testId);
            if (attempt.userId != user.userId || quiz == null || !("0".equals(courseId) || quiz.courseId.equals(courseId))) {
                continue;
            }
            Map<String, Object> topic = topics.computeIfAbsent(quiz.courseId + "/" + quiz.chapterId, key -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("courseId", quiz.courseId);
                t.put("chapterId", quiz.chapterId);
                t.put("topicName", quiz.chapterName);
                t.put("courseName", quiz.courseName);
                t.put("totalQuestions", 0);
                t.put("correctQuestions", 0);
                t.put("incorrectQuestions", 0);
                return t;
            });
            for (Question question : quiz.questions) {
                String answer = attempt.answers.get(question.questionId);
                if (answer == null || answer.trim().isEmpty()) {
                    continue;
                }
                topic.put("totalQuestions", (int) topic.get("totalQuestions") + 1);
                String key = isCorrect(question, answer) ? "correctQuestions" : "incorrectQuestions";
                topic.put(key, (int) topic.get(key) + 1);
            }
        }
        List<Map<String, Object>> weak = new ArrayList<>();
        List<Map<String, Object>> incorrect = new ArrayList<>();
        for (Map<String, Object> topic : topics.values()) {
            int total = (int) topic.get("totalQuestions");
            if (total > 0 && (int) topic.get("correctQuestions") * 2 < total) {
                weak.add(topic);
            }
            if ((int) topic.get("incorrectQuestions") > 0) {
                incorrect.add(topic);
            }
        }
        weak.sort(Comparator.comparingDouble(t -> (int) t.get("correctQuestions") / (double) (int) t.get("totalQuestions")));
        incorrect.sort(Comparator.comparingInt((Map<String, Object> t) -> (int) t.get("incorrectQuestions")).reversed());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("weakTopics", weak);
        body.put("incorrectTopics", incorrect);
        return BackendServer.Reply.ok(body);
    }

    public boolean isMarkedForReview(long userId, String quizId, String questionId) {
        for (ReviewMark mark : reviewMarks) {
            if (mark.userId == userId && mark.quizId.equals(quizId) && mark.questionId.equals(questionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * selectedValue 1 marks the question for review, 0 takes the mark away.
     */
    BackendServer.Reply markForReview(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        String quizId = form.getOrDefault("quizid", "");
        String questionId = form.getOrDefault("QuestionId", "");
        Quiz quiz = findQuiz(quizId);
        boolean known = false;
        if (quiz != null) {
            for (Question question : quiz.questions) {
                known |= question.questionId.equals(questionId);
            }
        }
        if (!known) {
            return BackendServer.Reply.error(404, "No such question");
        }
        reviewMarks.removeIf(mark -> mark.userId == user.userId && mark.quizId.equals(quizId) && mark.questionId.equals(questionId));
        if ("1".equals(form.get("selectedValue"))) {
            ReviewMark mark = new ReviewMark();
            mark.userId = user.userId;
            mark.quizId = quizId;
            mark.questionId = questionId;
            reviewMarks.add(mark);
            return BackendServer.Reply.message("Marked for review");
        }
        return BackendServer.Reply.message("Unmarked");
    }

    /**
     * The test's questions with their keys and the user's review marks; with review "1" also the
     * answers of the user's latest attempt.
     */
    BackendServer.Reply getTestQuestions(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Quiz quiz = findQuiz(form.getOrDefault("quizId", ""));
        if (quiz == null) {
            return BackendServer.Reply.error(404, "No such test");
        }
        Attempt last = null;
        if ("1".equals(form.get("review"))) {
            for (Attempt attempt : latestAttempts()) {
                if (last == null && attempt.userId == user.userId && attempt.testId.equals(quiz.testId)) {
                    last = attempt;
                }
            }
        }
        List<Map<String, Object>> body = new ArrayList<>();
        for (Question question : quiz.questions) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("questionId", question.questionId);
            item.put("question", question.question);
            item.put("optionA", question.optionA);
            item.put("optionB", question.optionB);
            item.put("optionC", question.optionC);
            item.put("optionD", question.optionD);
            item.put("optionE", question.optionE);
            item.put("questionType", question.questionType);
            item.put("correctAnswer", question.correctAnswer);
            item.put("correctMarks", question.correctMarks);
            item.put("negativeMarks", question.negativeMarks);
            item.put("solution", question.solution);
            item.put("difficultyLevel", question.difficultyLevel);
            item.put("markedForReview", isMarkedForReview(user.userId, quiz.testId, question.questionId) ? "1" : "0");
            if (last != null && last.answers.get(question.questionId) != null) {
                item.put("userAnswer", last.answers.get(question.questionId));
            }
            body.add(item);
        }
        return BackendServer.Reply.ok(body);
    }

    /**
     * Grades the answers (a JSON object of question id to answer) against the key: right answers
     * earn their marks, wrong ones lose the negative marks, blank ones count as unattempted. The
     * attempt is kept, and the result carries its rank and percentile among every user's latest
     * attempt at the test.
     */
    BackendServer.Reply submitTest(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Quiz quiz = findQuiz(form.getOrDefault("quizId", ""));
        if (quiz == null) {
            return BackendServer.Reply.error(404, "No such test");
        }
        Map<String, String> answers;
        try {
            answers = new com.google.gson.Gson().fromJson(form.getOrDefault("answers", "{}"),
                    new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                    }.getType());
        } catch (RuntimeException e) {
            return BackendServer.Reply.error(400, "The answers are not readable");
        }
        Attempt attempt = new Attempt();
        attempt.userId = user.userId;
        attempt.testId = quiz.testId;
        attempt.submittedOn = System.currentTimeMillis();
        attempt.timeTaken = (long) number(form.getOrDefault("timeTaken", "0"));
        for (Question question : quiz.questions) {
            String answer = answers == null ? null : answers.get(question.questionId);
            if (answer == null || answer.trim().isEmpty()) {
                attempt.unattempted++;
                continue;
            }
            attempt.answers.put(question.questionId, answer.trim());
            if (isCorrect(question, answer)) {
                attempt.correct++;
                attempt.score += Double.parseDouble(question.correctMarks);
            } else {
                attempt.incorrect++;
                attempt.score -= Double.parseDouble(question.negativeMarks);
            }
        }
        attempts.add(attempt);
        List<Attempt> latest = latestAttempts();
        int total = countFor(quiz.testId, latest);
        int notAbove = 0;
        for (Attempt other : latest) {
            if (other.testId.equals(quiz.testId) && other.score <= attempt.score) {
                notAbove++;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("testId", quiz.testId);
        body.put("testName", quiz.testName);
        body.put("score", attempt.score);
        body.put("totalMarks", totalMarks(quiz));
        body.put("correct", attempt.correct);
        body.put("incorrect", attempt.incorrect);
        body.put("unattempted", attempt.unattempted);
        body.put("rank", rankOf(attempt, latest));
        body.put("totalAttempts", total);
        body.put("percentile", notAbove * 100.0 / total);
        body.put("timeTaken", attempt.timeTaken);
        return BackendServer.Reply.ok(body);
    }

    /**
     * A get-started task of the Learn tab, and the users who have done it.
     */
    public static final class ActivationTask {
        public String title;
        public final Set<Long> completedBy = new HashSet<>();
    }

    public final List<ActivationTask> activationTasks = new ArrayList<>();

    /**
     * The app's own courses (not those users created) of the category catId: those one plan
     * unlocks.
     */
    BackendServer.Reply getCatCourseForUser(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        List<Course> bundle = new ArrayList<>();
        for (Course course : courses) {
            if (course.creatorUserId == 0 && String.valueOf(course.categoryId).equals(form.get("catId"))) {
                bundle.add(course);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("bundlecourselist", bundle);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The get-started tasks, each with whether the user has done it and how many of them the
     * user has done in all.
     */
    BackendServer.Reply getUserActivationStatus(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        int done = 0;
        for (ActivationTask task : activationTasks) {
            if (task.completedBy.contains(user.userId)) {
                done++;
            }
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (ActivationTask task : activationTasks) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", task.title);
            row.put("completed", task.completedBy.contains(user.userId));
            row.put("completedCount", done);
            tasks.add(row);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("tasks", tasks);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The user leaves the category catId (any category when removeall is 1); leaving one they
     * are not in changes nothing.
     */
    BackendServer.Reply removeEnrolledCategoryCourse(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        if ("1".equals(form.get("removeall")) || String.valueOf(user.categoryId).equals(form.get("catId"))) {
            user.categoryId = 0;
            user.categoryName = "";
        }
        return status(200, "You have left the category");
    }

    /**
     * An exam (course category) users join; the course search finds it by its name.
     */
    public static final class Category {
        public int id;
        public String name;
    }

    /**
     * A flash card of a category's course, with the options offered for it (possibly none).
     */
    public static final class FlashCard {
        public long id;
        public int categoryId;
        public String question;
        public String answer;
        public List<String> options = new ArrayList<>();
    }

    public final List<Category> categories = new ArrayList<>();
    public final List<FlashCard> flashCards = new ArrayList<>();

    /**
     * The categories whose name holds searchText, ignoring case; all of them for an empty text.
     * Anyone may search, as a new account picks its course before it is made.
     */
    BackendServer.Reply getExamWithText(Map<String, String> form) {
        String text = form.getOrDefault("searchText", "").trim().toLowerCase();
        List<Category> found = new ArrayList<>();
        for (Category category : categories) {
            if (category.name.toLowerCase().contains(text)) {
                found.add(category);
            }
        }
        return BackendServer.Reply.ok(found);
    }

    /**
     * The user joins the category catId: it becomes the category they study.
     */
    BackendServer.Reply joinCourse(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        for (Category category : categories) {
            if (String.valueOf(category.id).equals(form.get("catId"))) {
                user.categoryId = category.id;
                user.categoryName = category.name;
                return status(200, "You have joined " + category.name);
            }
        }
        return BackendServer.Reply.error(404, "No such course");
    }

    /**
     * The flash cards of the category catId, in the order they were added.
     */
    BackendServer.Reply getFlashCards(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        List<FlashCard> cards = new ArrayList<>();
        for (FlashCard card : flashCards) {
            if (String.valueOf(card.categoryId).equals(form.get("catId"))) {
                cards.add(card);
            }
        }
        return BackendServer.Reply.ok(cards);
    }

    /**
     * The app link each user last opened from a notification's button, by user id.
     */
    public final Map<Long, String> appLinks = new HashMap<>();
    /**
     * The app links opened, each counted once per session.
     */
    public final List<AppLinkVisit> appLinkVisits = new ArrayList<>();

    public static final class AppLinkVisit {
        public String sessionId;
        public String appLink;
    }

    BackendServer.Reply saveAppLink(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        if (blank(form.get("appLink"))) {
            return BackendServer.Reply.error(400, "An app link is required");
        }
        appLinks.put(user.userId, form.get("appLink"));
        return BackendServer.Reply.message("App link saved");
    }

    BackendServer.Reply trackAppLink(Map<String, String> form) {
        String sessionId = form.get("sessionId");
        String appLink = form.get("appLink");
        if (blank(sessionId) || blank(appLink)) {
            return BackendServer.Reply.error(400, "A session id and an app link are required");
        }
        for (AppLinkVisit visit : appLinkVisits) {
            if (visit.sessionId.equals(sessionId) && visit.appLink.equals(appLink)) {
                return BackendServer.Reply.message("App link already tracked");
            }
        }
        AppLinkVisit visit = new AppLinkVisit();
        visit.sessionId = sessionId;
        visit.appLink = appLink;
        appLinkVisits.add(visit);
        return BackendServer.Reply.message("App link tracked");
    }

    /*
     * Plans, plan coupons, subscriptions and contact-us queries (the plans and payment screens).
     */
    public final List<Plan> plans = new ArrayList<>();
    public final List<PlanCoupon> planCoupons = new ArrayList<>();
    /**
     * The plan coupon each user has applied and not yet used or removed, by user id.
     */
    public final Map<Long, String> appliedPlanCoupons = new HashMap<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final List<ContactQuery> contactQueries = new ArrayList<>();
    /**
     * The questions and answers shown with a bundle's plans, by bundle id.
     */
    public final Map<Integer, List<String>> bundleFaqs = new HashMap<>();

    /**
     * A plan of a bundle (a category's package): its price, the price before the offer, and the
     * months it runs. offerEndsAt (ms since the epoch) ends the offer; 0 means no offer.
     */
    public static final class Plan {
        public int planId;
        public int bundleId;
        public int catId;
        public String bundleTitle;
        public String title;
        public int durationMonths;
        public double price;
        public double actualPrice;
        public int purchasedType;
        public long offerEndsAt;
        public int referralMode;
    }

    /**
     * A coupon taking its discount off a plan's price.
     */
    public static final class PlanCoupon {
        public String code;
        public double discount;
        public String description;
    }

    /**
     * A plan bought with a paid transaction; expiresAt in ms since the epoch.
     */
    public static final class Subscription {
        public long userId;
        public String transactionId;
        public int bundleId;
        public int purchasedType;
        public double amount;
        public String couponCode = "";
        public String paymentThrough = "";
        public String giftName = "";
        public String giftEmail = "";
        public String giftPhone = "";
        public long expiresAt;
    }

    public static final class ContactQuery {
        public long userId;
        public String query;
        public boolean predefined;
    }

    private static int intOf(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private PlanCoupon findPlanCoupon(String code) {
        for (PlanCoupon coupon : planCoupons) {
            if (code != null && coupon.code.equalsIgnoreCase(code.trim())) {
                return coupon;
            }
        }
        return null;
    }

    /**
     * The plans of the bundle bundleId, or of the category catId when no bundle is named; with the
     * user's currency, the bundle's questions, the time left on the bundle's offer and on the
     * user's own plan (ms; 0 when there is none).
     */
    BackendServer.Reply getViewMorePlans(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        int bundleId = intOf(form.get("bundleId"));
        int catId = intOf(form.get("catId"));
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        String title = "";
        long offerEndsAt = 0;
        int referralMode = 0;
        for (Plan plan : plans) {
            if (bundleId != 0 ? plan.bundleId != bundleId : plan.catId != catId) {
                continue;
            }
            bundleId = plan.bundleId;
            title = plan.bundleTitle;
            offerEndsAt = Math.max(offerEndsAt, plan.offerEndsAt);
            referralMode = Math.max(referralMode, plan.referralMode);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("planId", plan.planId);
            item.put("bundleId", plan.bundleId);
            item.put("title", plan.title);
            item.put("durationMonths", plan.durationMonths);
            item.put("price", plan.price);
            item.put("actualPrice", plan.actualPrice);
            item.put("purchasedType", plan.purchasedType);
            list.add(item);
        }
        long planExpiresAt = 0;
        for (Subscription subscription : subscriptions) {
            if (subscription.userId == user.userId && subscription.giftName.isEmpty()) {
                planExpiresAt = Math.max(planExpiresAt, subscription.expiresAt);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("plans", list);
        body.put("bundleId", bundleId);
        body.put("title", title);
        body.put("currencyType", user.currencyType);
        body.put("currencySymbol", user.currencySymbol);
        body.put("offerEndsIn", Math.max(0, offerEndsAt - now));
        body.put("planExpiresIn", Math.max(0, planExpiresAt - now));
        body.put("faqs", bundleFaqs.getOrDefault(bundleId, new ArrayList<>()));
        List<Map<String, Object>> bundleCourses = new ArrayList<>();
        for (Course course : courses) {
            if (bundleId != 0 && course.bundleId == bundleId) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("courseId", course.id);
                item.put("courseName", course.name);
                bundleCourses.add(item);
            }
        }
        body.put("packageDetails", Map.of("courses", bundleCourses));
        body.put("referralMode", referralMode);
        return BackendServer.Reply.ok(body);
    }

    BackendServer.Reply getAvailableCoupons(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (PlanCoupon coupon : planCoupons) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("couponCode", coupon.code);
            item.put("amount", coupon.discount);
            item.put("description", coupon.description);
            list.add(item);
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * A known coupon is kept as the user's applied one; the answer carries its discount.
     */
    BackendServer.Reply applyCouponCode(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        PlanCoupon coupon = findPlanCoupon(form.get("couponCode"));
        if (coupon == null) {
            return status(404, "This coupon code is not valid");
        }
        appliedPlanCoupons.put(user.userId, coupon.code);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("message", "Coupon " + coupon.code + " applied");
        body.put("couponCode", coupon.code);
        body.put("discount", coupon.discount);
        return BackendServer.Reply.ok(body);
    }

    BackendServer.Reply removeCouponCode(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        appliedPlanCoupons.remove(user.userId);
        return status(200, "Coupon removed");
    }

    /**
     * Starts a payment of the user through a gateway: a transaction that stays "created" (not
     * paid) until the gateway's result says otherwise.
     */
    BackendServer.Reply initiatePayment(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Transaction transaction = new Transaction();
        transaction.userId = user.userId;
        transaction.transactionId = "TXN" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        transaction.orderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        transactions.add(transaction);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("transactionId", transaction.transactionId);
        body.put("orderId", transaction.orderId);
        body.put("url", "upi://pay?tr=" + transaction.transactionId + "&am=" + form.getOrDefault("amount", "0")
                + "&cu=" + user.currencyType);
        return BackendServer.Reply.ok(body);
    }

    /**
     * A Paytm payment of the plan: a transaction opened like any other, with the link Paytm opens.
     */
    BackendServer.Reply paytmSdkPayment(Map<String, String> form) {
        return initiatePayment(form);
    }

    /**
     * Saves the plan bought with the transaction txnid, only once that transaction is paid: the
     * price less the applied coupon, running the plan's months from now. A gift leaves the buyer's
     * own membership as it was.
     */
    BackendServer.Reply saveSubscription(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Transaction transaction = findTransaction(user, form.getOrDefault("txnid", ""));
        if (transaction == null) {
            return status(404, "No such transaction");
        }
        if (!"paid".equals(transaction.status)) {
            return status(402, "The payment has not been made");
        }
        for (Subscription saved : subscriptions) {
            if (saved.transactionId.equals(transaction.transactionId)) {
                return status(200, "Your plan is active");
            }
        }
        int bundleId = intOf(form.get("bundleid"));
        int purchasedType = intOf(form.get("PurchasedType"));
        Plan plan = null;
        for (Plan candidate : plans) {
            if (candidate.bundleId == bundleId && candidate.purchasedType == purchasedType) {
                plan = candidate;
            }
        }
        if (plan == null) {
            return status(404, "No such plan");
        }
        Subscription subscription = new Subscription();
        subscription.userId = user.userId;
        subscription.transactionId = transaction.transactionId;
        subscription.bundleId = bundleId;
        subscription.purchasedType = purchasedType;
        String couponCode = appliedPlanCoupons.remove(user.userId);
        PlanCoupon coupon = findPlanCoupon(couponCode);
        subscription.couponCode = coupon == null ? "" : coupon.code;
        subscription.amount = Math.max(0, plan.price - (coupon == null ? 0 : coupon.discount));
        subscription.paymentThrough = form.getOrDefault("PaymentThrough", "");
        subscription.giftName = form.getOrDefault("GiftName", "");
        subscription.giftEmail = form.getOrDefault("GiftEmail", "");
        subscription.giftPhone = form.getOrDefault("GiftPhn", "");
        subscription.expiresAt = java.time.ZonedDateTime.now().plusMonths(plan.durationMonths).toInstant().toEpochMilli();
        subscriptions.add(subscription);
        if (subscription.giftName.isEmpty()) {
            user.infinityMember = true;
        }
        return status(200, "Your plan is active");
    }

    BackendServer.Reply addContactUsQuery(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        if (blank(form.get("query"))) {
            return BackendServer.Reply.error(400, "The query is empty");
        }
        ContactQuery query = new ContactQuery();
        query.userId = user.userId;
        query.query = form.get("query").trim();
        query.predefined = Boolean.parseBoolean(form.get("isPredefined"));
        contactQueries.add(query);
        return status(200, "Thank you, our team will get back to you soon");
    }

    /**
     * Documents, videos and pages: a content id and type ("v" and "c" are videos), the course it
     * belongs to and its place there, and whether it needs a plan.
     */
    public final List<Content> contents = new ArrayList<>();
    /**
     * The documents and videos users saved, and the doubts they saved.
     */
    public final List<SavedItem> savedItems = new ArrayList<>();
    public final List<SavedDoubt> savedDoubts = new ArrayList<>();
    /**
     * Each user's highlights in a document, as the JSON array the app sent, by userId + ":" + conId.
     */
    public final Map<String, String> contentHighlights = new HashMap<>();
    /**
     * The share links made for content, by link.
     */
    public final Map<String, ContentLink> contentLinks = new LinkedHashMap<>();
    public final List<ContentReport> contentReports = new ArrayList<>();

    public static final class Content {
        public long conId;
        public String contentType;
        public String title;
        public String body = "";
        public String videoUrl = "";
        public String documentId = "";
        public String courseId = "0";
        public String baseCourseId = "0";
        public int bundleId;
        public boolean infinity = true;
        /**
         * Whether only a member (an Infinity plan) may open it.
         */
        public boolean locked;
        /**
         * Its place in its course: the next content is the one with the next higher order.
         */
        public int order;
        /**
         * When the offer on its plan ends (epoch milliseconds); 0 when there is none.
         */
        public long offerEndsAt;
        public String courseName = "";
    }

    public static final class SavedItem {
        public long userId;
        public long conId;
    }

    public static final class SavedDoubt {
        public long userId;
        public long doubtId;
        public String question;
        public int answerCount;
    }

    public static final class ContentLink {
        public String link;
        public long userId;
        public long conId;
        public String contentType;
        public int sourceType;
    }

    public static final class ContentReport {
        public long userId;
        public long conId;
        public String problem;
    }

    public Content findContent(String conId) {
        for (Content content : contents) {
            if (String.valueOf(content.conId).equals(conId)) {
                return content;
            }
        }
        return null;
    }

    private static boolean isVideo(Content content) {
        return "v".equalsIgnoreCase(content.contentType) || "c".equalsIgnoreCase(content.contentType);
    }

    private static boolean lockedFor(Content content, User user) {
        return content.locked && !user.infinityMember;
    }

    private static Map<String, Object> savedContent(Content content) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("conId", content.conId);
        item.put("contentType", content.contentType);
        item.put("title", content.title);
        item.put("courseName", content.courseName);
        return item;
    }

    /**
     * The user's saved documents and videos, in the order they were saved, and saved doubts.
     */
    BackendServer.Reply getUserSavedList(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> docs = new ArrayList<>();
        List<Map<String, Object>> videos = new ArrayList<>();
        for (SavedItem saved : savedItems) {
            Content content = saved.userId == user.userId ? findContent(String.valueOf(saved.conId)) : null;
            if (content != null) {
                (isVideo(content) ? videos : docs).add(savedContent(content));
            }
        }
        List<Map<String, Object>> doubts = new ArrayList<>();
        for (SavedDoubt doubt : savedDoubts) {
            if (doubt.userId == user.userId) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("doubtId", doubt.doubtId);
                item.put("question", doubt.question);
                item.put("answerCount", doubt.answerCount);
                doubts.add(item);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("docs", docs);
        body.put("videos", videos);
        body.put("doubts", doubts);
        return BackendServer.Reply.ok(body);
    }

    /**
     * A content for the user: its text or video only when the user may open it, the user's
     * highlights in it, the next content of its course and the time left of its offer.
     */
    BackendServer.Reply getContentDetails(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Content content = findContent(form.get("conId"));
        if (content == null) {
            return BackendServer.Reply.error(404, "This content is not available");
        }
        boolean locked = lockedFor(content, user);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("conId", content.conId);
        body.put("contentType", content.contentType);
        body.put("title", content.title);
        body.put("content", locked ? "" : content.body);
        body.put("videoUrl", locked ? "" : content.videoUrl);
        body.put("documentId", content.documentId);
        body.put("courseId", content.courseId);
        body.put("baseCourseId", content.baseCourseId);
        body.put("bundleId", content.bundleId);
        body.put("isInfinity", content.infinity);
        body.put("isLocked", locked);
        body.put("highlights", contentHighlights.getOrDefault(user.userId + ":" + content.conId, ""));
        Content next = null;
        if (!"0".equals(content.courseId)) {
            for (Content candidate : contents) {
                if (candidate.courseId.equals(content.courseId) && candidate.order > content.order
                        && (next == null || candidate.order < next.order)) {
                    next = candidate;
                }
            }
        }
        if (next != null) {
            body.put("nextConId", next.conId);
            body.put("nextContentType", next.contentType);
            body.put("nextLocked", lockedFor(next, user));
        }
        body.put("offerSecondsLeft", Math.max(0, (content.offerEndsAt - System.currentTimeMillis()) / 1000));
        return BackendServer.Reply.ok(body);
    }

    /**
     * Keeps the user's highlights in a document they may open: a JSON array of ranges.
     */
    BackendServer.Reply saveContentHighlights(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Content content = findContent(form.get("conId"));
        if (content == null) {
            return BackendServer.Reply.error(404, "This content is not available");
        }
        if (lockedFor(content, user)) {
            return BackendServer.Reply.error(403, "This content is for members");
        }
        String highlights = form.getOrDefault("highlights", "");
        try {
            if (!com.google.gson.JsonParser.parseString(highlights).isJsonArray()) {
                return BackendServer.Reply.error(400, "The highlights are not a list");
            }
        } catch (com.google.gson.JsonParseException e) {
            return BackendServer.Reply.error(400, "The highlights are not a list");
        }
        contentHighlights.put(user.userId + ":" + content.conId, highlights);
        return status(200, "Highlights saved");
    }

    /**
     * Makes a link that opens the content in the app, remembering who shared it and from where.
     */
    BackendServer.Reply createContentDeepLink(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Content content = findContent(form.get("conId"));
        if (content == null) {
            return BackendServer.Reply.error(404, "This content is not available");
        }
        ContentLink link = new ContentLink();
        link.link = "https://valmerix.page.link/" + UUID.randomUUID().toString().substring(0, 8);
        link.userId = user.userId;
        link.conId = content.conId;
        link.contentType = content.contentType;
        link.sourceType = Integer.parseInt(form.getOrDefault("sourceType", "0"));
        contentLinks.put(link.link, link);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("message", "Link created");
        body.put("link", link.link);
        return BackendServer.Reply.ok(body);
    }

    BackendServer.Reply reportContent(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Content content = findContent(form.get("conId"));
        if (content == null) {
            return BackendServer.Reply.error(404, "This content is not available");
        }
        if (blank(form.get("problem"))) {
            return BackendServer.Reply.error(400, "Please tell us the problem");
        }
        ContentReport report = new ContentReport();
        report.userId = user.userId;
        report.conId = content.conId;
        report.problem = form.get("problem").trim();
        contentReports.add(report);
        return status(200, "Thank you, we will look into it");
    }

    private ClassGroup findClass(String classId) {
        for (ClassGroup group : classes) {
            if (String.valueOf(group.id).equals(classId)) {
                return group;
            }
        }
        return null;
    }

    private String nameOf(long userId) {
        User user = findById(String.valueOf(userId));
        return user == null ? "" : user.name;
    }

    private List<Map<String, Object>> classUsers(Set<Long> ids, Set<Long> adminIds) {
        List<Long> sorted = new ArrayList<>(ids);
        sorted.sort(null);
        List<Map<String, Object>> users = new ArrayList<>();
        for (long id : sorted) {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("userId", id);
            member.put("name", nameOf(id));
            member.put("isAdmin", adminIds.contains(id));
            users.add(member);
        }
        return users;
    }

    /**
     * A class group: its members and blocked users, its leaderboard (members by their total
     * score in its tests, highest first) and its tests. A user an admin removed is refused.
     */
    BackendServer.Reply getClassDetail(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        ClassGroup group = findClass(form.get("classId"));
        if (group == null) {
            return BackendServer.Reply.error(404, "This group no longer exists");
        }
        if (group.blockedIds.contains(user.userId)) {
            return BackendServer.Reply.error(403, "An admin has removed you from this group");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("classId", group.id);
        detail.put("className", group.name);
        detail.put("members", classUsers(group.memberIds, group.adminIds));
        detail.put("blockedUsers", classUsers(group.blockedIds, new HashSet<>()));
        List<Map<String, Object>> leaderboard = new ArrayList<>();
        for (Map<String, Object> member : classUsers(group.memberIds, group.adminIds)) {
            double score = 0;
            int taken = 0;
            for (ClassTest test : group.tests) {
                for (ClassTestResult result : test.results) {
                    if (result.userId == (long) member.get("userId")) {
                        score += result.score;
                        taken++;
                    }
                }
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", member.get("userId"));
            entry.put("name", member.get("name"));
            entry.put("score", score);
            entry.put("testsTaken", taken);
            leaderboard.add(entry);
        }
        leaderboard.sort(Comparator.comparingDouble((Map<String, Object> entry) -> (double) entry.get("score")).reversed());
        List<Map<String, Object>> tests = new ArrayList<>();
        for (ClassTest test : group.tests) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("testGuid", test.testGuid);
            item.put("testName", test.testName);
            item.put("attempts", test.results.size());
            tests.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("classDetail", detail);
        body.put("leaderboard", leaderboard);
        body.put("tests", tests);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The statistics of a class test (TestGuid): how many took it, their average accuracy and
     * time, and three lists: by score (highest first), by accuracy (highest first), and those
     * scoring below the average (lowest first).
     */
    BackendServer.Reply getClassTestDetails(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        ClassGroup group = findClass(form.get("classId"));
        if (group == null) {
            return BackendServer.Reply.error(404, "This group no longer exists");
        }
        ClassTest test = null;
        for (ClassTest candidate : group.tests) {
            if (candidate.testGuid.equals(form.get("TestGuid"))) {
                test = candidate;
            }
        }
        if (test == null) {
            return BackendServer.Reply.error(404, "This test is not in the group");
        }
        List<Map<String, Object>> students = new ArrayList<>();
        double totalAccuracy = 0;
        double totalScore = 0;
        long totalTime = 0;
        for (ClassTestResult result : test.results) {
            double accuracy = result.attempted == 0 ? 0 : result.correct * 100.0 / result.attempted;
            Map<String, Object> student = new LinkedHashMap<>();
            student.put("userId", result.userId);
            student.put("name", nameOf(result.userId));
            student.put("score", result.score);
            student.put("accuracy", accuracy);
            student.put("timeTaken", result.timeTaken);
            students.add(student);
            totalAccuracy += accuracy;
            totalScore += result.score;
            totalTime += result.timeTaken;
        }
        int count = students.size();
        double averageScore = count == 0 ? 0 : totalScore / count;
        List<Map<String, Object>> topScorers = new ArrayList<>(students);
        topScorers.sort(Comparator.comparingDouble((Map<String, Object> s) -> (double) s.get("score")).reversed());
        List<Map<String, Object>> topAccuracy = new ArrayList<>(students);
        topAccuracy.sort(Comparator.comparingDouble((Map<String, Object> s) -> (double) s.get("accuracy")).reversed());
        List<Map<String, Object>> lowPerforming = new ArrayList<>();
        for (Map<String, Object> student : students) {
            if ((double) student.get("score") < averageScore) {
                lowPerforming.add(student);
            }
        }
        lowPerforming.sort(Comparator.comparingDouble((Map<String, Object> s) -> (double) s.get("score")));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("testName", test.testName);
        body.put("totalQuestions", test.totalQuestions);
        body.put("totalStudents", count);
        body.put("avgAccuracy", count == 0 ? 0 : totalAccuracy / count);
        body.put("avgTime", count == 0 ? 0 : totalTime / count);
        body.put("topScorers", topScorers);
        body.put("topAccuracy", topAccuracy);
        body.put("lowPerforming", lowPerforming);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The error for a group action by this user, or null when the group exists and they are its
     * admin.
     */
    private BackendServer.Reply refuseUnlessAdmin(User user, ClassGroup group, String action) {
        if (user == null) {
            return notSignedIn();
        }
        if (group == null) {
            return BackendServer.Reply.error(404, "This group no longer exists");
        }
        if (!group.adminIds.contains(user.userId)) {
            return BackendServer.Reply.error(403, "Only a group admin can " + action);
        }
        return null;
    }

    private static long idOf(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A member leaves (userId is the asking user's) or an admin removes them; a removed member
     * is blocked.
     */
    BackendServer.Reply removeUsersFromClassGroup(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        ClassGroup group = findClass(form.get("classId"));
        long targetId = idOf(form.get("userId"));
        boolean leaving = user != null && targetId == user.userId;
        BackendServer.Reply refused = refuseUnlessAdmin(user, group, "remove members");
        if (refused != null && !(leaving && group != null)) {
            return refused;
        }
        if (!group.memberIds.remove(targetId)) {
            return BackendServer.Reply.error(404, "This user is not in the group");
        }
        group.adminIds.remove(targetId);
        if (!leaving) {
            group.blockedIds.add(targetId);
        }
        return status(200, leaving ? "You have left the group" : nameOf(targetId) + " has been removed from the group");
    }

    BackendServer.Reply addAdminToClass(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        ClassGroup group = findClass(form.get("classId"));
        BackendServer.Reply refused = refuseUnlessAdmin(user, group, "add admins");
        if (refused != null) {
            return refused;
        }
        long targetId = idOf(form.get("userId"));
        if (!group.memberIds.contains(targetId)) {
            return BackendServer.Reply.error(404, "This user is not in the group");
        }
        group.adminIds.add(targetId);
        return status(200, nameOf(targetId) + " is now an admin");
    }

    BackendServer.Reply deleteClass(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        ClassGroup group = findClass(form.get("classId"));
        BackendServer.Reply refused = refuseUnlessAdmin(user, group, "delete the group");
        if (refused != null) {
            return refused;
        }
        classes.remove(group);
        return status(200, "The group has been deleted");
    }

    BackendServer.Reply unblockUserFromClass(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        ClassGroup group = findClass(form.get("classId"));
        BackendServer.Reply refused = refuseUnlessAdmin(user, group, "unblock users");
        if (refused != null) {
            return refused;
        }
        long targetId = idOf(form.get("userId"));
        if (!group.blockedIds.remove(targetId)) {
            return BackendServer.Reply.error(404, "This user is not blocked");
        }
        return status(200, nameOf(targetId) + " has been unblocked");
    }

    BackendServer.Reply updateClassName(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        ClassGroup group = findClass(form.get("classId"));
        BackendServer.Reply refused = refuseUnlessAdmin(user, group, "rename the group");
        if (refused != null) {
            return refused;
        }
        String name = form.getOrDefault("className", "").trim();
        if (name.isEmpty()) {
            return BackendServer.Reply.error(400, "Please enter a group name");
        }
        group.name = name;
        return status(200, "The group is now called " + name);
    }

    // ---- Course screens: the contents of courses and chapters, visits, contents viewed, ratings
    // and certificates

    public final List<CourseContent> courseContents = new ArrayList<>();
    public final List<CourseVisit> courseVisits = new ArrayList<>();
    public final List<ContentView> contentViews = new ArrayList<>();
    public final List<CourseRating> courseRatings = new ArrayList<>();
    public final List<Certificate> certificates = new ArrayList<>();
    /**
     * The server's own base URL, which the links of the certificates it issues start with.
     */
    public String baseUrl = "";

    /**
     * A document or video of a course or chapter, opened at its url.
     */
    public static final class CourseContent {
        public long contentId;
        public long courseId;
        public String title;
        public String contentType = "doc";
        public String url = "";
    }

    /**
     * A user opening a course's screen.
     */
    public static final class CourseVisit {
        public long userId;
        public long courseId;
        public long visitedOn;
    }

    /**
     * A user having viewed a document or video.
     */
    public static final class ContentView {
        public long userId;
        public long contentId;
    }

    public static final class CourseRating {
        public long userId;
        public long courseId;
        public float rating;
        public String feedback;
    }

    /**
     * The certificate a user was issued for completing a course.
     */
    public static final class Certificate {
        public long userId;
        public long courseId;
        public String link;
    }

    private Course findCourse(String id) {
        for (Course course : courses) {
            if (String.valueOf(course.id).equals(id)) {
                return course;
            }
        }
        return null;
    }

    /**
     * The course and its chapters, theirs included.
     */
    private List<Course> withChapters(Course course) {
        List<Course> all = new ArrayList<>();
        all.add(course);
        for (int i = 0; i < all.size(); i++) {
            for (Course other : courses) {
                if (other.parentId == all.get(i).id && !all.contains(other)) {
                    all.add(other);
                }
            }
        }
        return all;
    }

    private boolean viewed(User user, CourseContent content) {
        for (ContentView view : contentViews) {
            if (view.userId == user.userId && view.contentId == content.contentId) {
                return true;
            }
        }
        return false;
    }

    private boolean attempted(User user, Quiz quiz) {
        for (Attempt attempt : attempts) {
            if (attempt.userId == user.userId && attempt.testId.equals(quiz.testId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user's progress through the course and its chapters: documents and videos viewed, and
     * tests (of the course, or of a chapter) attempted, out of all.
     */
    private int[] progress(User user, Course course) {
        Set<String> ids = new HashSet<>();
        for (Course part : withChapters(course)) {
            ids.add(String.valueOf(part.id));
        }
        int watched = 0, watchable = 0, attemptedTests = 0, tests = 0;
        for (CourseContent content : courseContents) {
            if (ids.contains(String.valueOf(content.courseId))) {
                watchable++;
                watched += viewed(user, content) ? 1 : 0;
            }
        }
        for (Quiz quiz : quizzes) {
            if (quiz.courseId.equals(String.valueOf(course.id)) || ids.contains(quiz.chapterId)) {
                tests++;
                attemptedTests += attempted(user, quiz) ? 1 : 0;
            }
        }
        return new int[]{watched, watchable, attemptedTests, tests};
    }

    /**
     * A course for its screen: the course, its chapters and its own contents (documents, videos
     * and the tests of the chapter) with the user's marks, the students who opened it in the last
     * seven days, and the user's standing in it. The visit itself is recorded.
     */
    BackendServer.Reply getCourseDetails(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Course course = findCourse(form.get("courseId"));
        if (course == null) {
            return BackendServer.Reply.error(404, "No such course");
        }
        long now = System.currentTimeMillis();
        CourseVisit visit = new CourseVisit();
        visit.userId = user.userId;
        visit.courseId = course.id;
        visit.visitedOn = now;
        courseVisits.add(visit);
        Set<Long> students = new HashSet<>();
        for (CourseVisit earlier : courseVisits) {
            if (earlier.courseId == course.id && now - earlier.visitedOn <= 7L * 24 * 60 * 60 * 1000) {
                students.add(earlier.userId);
            }
        }
        String categoryName = "";
        for (Category category : categories) {
            if (category.id == course.categoryId) {
                categoryName = category.name;
            }
        }
        int testCount = 0;
        for (Quiz quiz : quizzes) {
            testCount += quiz.courseId.equals(String.valueOf(course.id)) ? 1 : 0;
        }
        Map<String, Object> info = courseSummary(course);
        info.put("courseImage", course.imageUrl);
        info.put("courseIcon", course.iconUrl);
        info.put("description", course.description);
        info.put("catName", categoryName);
        info.put("isCertificateEnabled", course.certificateEnabled);
        info.put("testCount", testCount);
        info.put("price", course.price);
        info.put("bundleId", course.bundleId);

        List<Map<String, Object>> chapters = new ArrayList<>();
        for (Course chapter : courses) {
            if (chapter.parentId == course.id) {
                chapters.add(courseSummary(chapter));
            }
        }
        List<Map<String, Object>> contents = new ArrayList<>();
        for (CourseContent content : courseContents) {
            if (content.courseId == course.id) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("contentId", content.contentId);
                item.put("title", content.title);
                item.put("contentType", content.contentType);
                item.put("url", content.url);
                item.put("viewed", viewed(user, content));
                contents.add(item);
            }
        }
        for (Quiz quiz : quizzes) {
            if (quiz.chapterId.equals(String.valueOf(course.id))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("testId", quiz.testId);
                item.put("title", quiz.testName);
                item.put("contentType", "q");
                item.put("attempted", attempted(user, quiz));
                contents.add(item);
            }
        }
        float userRating = 0;
        for (CourseRating rating : courseRatings) {
            if (rating.userId == user.userId && rating.courseId == course.id) {
                userRating = rating.rating;
            }
        }
        boolean purchased = course.purchasedBy.contains(user.userId);
        boolean unlocked = course.infinity && user.infinityMember;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("course", info);
        body.put("courses", chapters);
        body.put("contents", contents);
        body.put("studentsEnrolledThisWeek", students.size());
        body.put("isPurchased", purchased);
        body.put("isUnlocked", unlocked);
        body.put("isInfinity", course.infinity);
        body.put("isEnrolled", purchased || unlocked || course.price <= 0);
        body.put("userRating", userRating);
        body.put("fallbackCourseId", course.fallbackCourseId);
        return BackendServer.Reply.ok(body);
    }

    private static Map<String, Object> courseSummary(Course course) {
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("id", course.id);
        summary.put("name", course.name);
        summary.put("courseId", String.valueOf(course.id));
        summary.put("title", course.name);
        return summary;
    }

    /**
     * The user's progress through a course and its chapters.
     */
    BackendServer.Reply getCourseStats(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Course course = findCourse(form.get("courseId"));
        if (course == null) {
            return BackendServer.Reply.error(404, "No such course");
        }
        int[] progress = progress(user, course);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("watched", progress[0]);
        body.put("totalWatchable", progress[1]);
        body.put("attempted", progress[2]);
        body.put("totalTestable", progress[3]);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The link of the user's certificate of a course that gives one, issued the first time it is
     * asked for once the user has viewed every document and video and attempted every test.
     */
    BackendServer.Reply getCertificateDownloadLink(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Course course = findCourse(form.get("courseId"));
        if (course == null) {
            return BackendServer.Reply.error(404, "No such course");
        }
        if (!course.certificateEnabled) {
            return BackendServer.Reply.error(400, "This course gives no certificate");
        }
        for (Certificate certificate : certificates) {
            if (certificate.userId == user.userId && certificate.courseId == course.id) {
                return BackendServer.Reply.message(certificate.link);
            }
        }
        int[] progress = progress(user, course);
        if (progress[0] < progress[1] || progress[2] < progress[3]) {
            return BackendServer.Reply.error(400, "Complete the course to get the certificate");
        }
        Certificate certificate = new Certificate();
        certificate.userId = user.userId;
        certificate.courseId = course.id;
        certificate.link = baseUrl + "certificates/" + UUID.randomUUID() + ".pdf";
        certificates.add(certificate);
        return BackendServer.Reply.message(certificate.link);
    }

    /**
     * The user's rating of a course (1 to 5) with their feedback; a later rating replaces it.
     */
    BackendServer.Reply rateCourse(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Course course = findCourse(form.get("courseId"));
        if (course == null) {
            return BackendServer.Reply.error(404, "No such course");
        }
        float value;
        try {
            value = Float.parseFloat(form.getOrDefault("rating", ""));
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value < 1 || value > 5) {
            return BackendServer.Reply.error(400, "Rate the course from 1 to 5");
        }
        courseRatings.removeIf(rating -> rating.userId == user.userId && rating.courseId == course.id);
        CourseRating rating = new CourseRating();
        rating.userId = user.userId;
        rating.courseId = course.id;
        rating.rating = value;
        rating.feedback = form.getOrDefault("feedback", "");
        courseRatings.add(rating);
        return BackendServer.Reply.message("Thanks for rating this course");
    }

    // Discussions and the links of tests.

    public final List<Discussion> discussions = new ArrayList<>();
    /**
     * The web URLs made for tests, by URL.
     */
    public final Map<String, TestWebUrl> testWebUrls = new LinkedHashMap<>();

    /**
     * A question asked in the discussions, with its replies as HTML.
     */
    public static final class Discussion {
        public long id;
        public long userId;
        public String question;
        public String replyHtml = "";
        public long postedOn;
    }

    /**
     * A test's web URL made for the user who shares it.
     */
    public static final class TestWebUrl {
        public String url;
        public String testId;
        public long userId;
    }

    /**
     * A page (page, from 1) of ten discussions, the newest first, each with the name of the user
     * who asked it.
     */
    BackendServer.Reply getRecentDiscussions(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        int page;
        try {
            page = Integer.parseInt(form.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            return BackendServer.Reply.error(400, "No such page");
        }
        List<Discussion> newest = new ArrayList<>(discussions);
        newest.sort(Comparator.comparingLong((Discussion discussion) -> discussion.postedOn).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(page * 10, newest.size()); i++) {
            Discussion discussion = newest.get(i);
            User author = findById(String.valueOf(discussion.userId));
            Map<String, Object> asker = new LinkedHashMap<>();
            asker.put("userId", discussion.userId);
            asker.put("name", author == null ? "" : author.name);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", discussion.id);
            item.put("question", discussion.question);
            item.put("replyHtml", discussion.replyHtml);
            item.put("user", asker);
            items.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("discussions", items);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The web URL of a test for the user to share; the same user gets the same URL again.
     */
    BackendServer.Reply createWebUrl(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        Quiz quiz = findQuiz(form.get("testId"));
        if (quiz == null) {
            return BackendServer.Reply.error(404, "This test is not available");
        }
        String url = "https://studyapp.example/test/" + quiz.testId + "?ref=" + user.userId;
        if (!testWebUrls.containsKey(url)) {
            TestWebUrl link = new TestWebUrl();
            link.url = url;
            link.testId = quiz.testId;
            link.userId = user.userId;
            testWebUrls.put(url, link);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("message", "Link created");
        body.put("url", url);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The tests the user has not attempted yet, 20 a page: testType "free" or "paid" keeps those
     * only, any other type keeps all.
     */
    BackendServer.Reply getUnAttemptedTest(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        int page = (int) number(form.getOrDefault("page", "0"));
        String testType = form.getOrDefault("testType", "all");
        List<Map<String, Object>> open = new ArrayList<>();
        for (Quiz quiz : quizzes) {
            if (("free".equals(testType) && quiz.paid) || ("paid".equals(testType) && !quiz.paid)) {
                continue;
            }
            boolean attempted = false;
            for (Attempt attempt : attempts) {
                if (attempt.userId == user.userId && attempt.testId.equals(quiz.testId)) {
                    attempted = true;
                    break;
                }
            }
            if (attempted) {
                continue;
            }
            open.add(quizJson(quiz));
        }
        int from = Math.min(Math.max(page, 0) * 20, open.size());
        int to = Math.min(from + 20, open.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("test", open.subList(from, to));
        body.put("hasNextPage", to < open.size());
        return BackendServer.Reply.ok(body);
    }

    /**
     * The signed-in user's purchases as {title, bundleId, isActive}: each course bought (active
     * for good), then each bundle whose plan they bought for themselves, active until its latest
     * plan expires.
     */
    BackendServer.Reply getUserPurchases(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> bought = new ArrayList<>();
        for (Course course : courses) {
            if (course.purchasedBy.contains(user.userId)) {
                bought.add(purchaseJson(course.name, course.bundleId, true));
            }
        }
        Map<Integer, Long> expiries = new LinkedHashMap<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.userId == user.userId && subscription.giftName.isEmpty()) {
                expiries.merge(subscription.bundleId, subscription.expiresAt, Math::max);
            }
        }
        for (Map.Entry<Integer, Long> bundle : expiries.entrySet()) {
            String title = "";
            for (Plan plan : plans) {
                title = plan.bundleId == bundle.getKey() ? plan.bundleTitle : title;
            }
            bought.add(purchaseJson(title, bundle.getKey(), bundle.getValue() > System.currentTimeMillis()));
        }
        return BackendServer.Reply.ok(bought);
    }

    private static Map<String, Object> purchaseJson(String title, int bundleId, boolean active) {
        Map<String, Object> purchase = new LinkedHashMap<>();
        purchase.put("title", title);
        purchase.put("bundleId", bundleId);
        purchase.put("isActive", active);
        return purchase;
    }

    /**
     * The profile fields the request names; a field left out or empty keeps its value. The name
     * is kept as sent.
     */
    BackendServer.Reply updateUserProfile(Map<String, String> form) {
        User user = findByToken(form.get("token"));
        if (user == null) {
            return notSignedIn();
        }
        String name = form.getOrDefault("name", "");
        if (name.trim().isEmpty()) {
            return BackendServer.Reply.error(400, "Please enter your name");
        }
        user.name = name;
        if (!form.getOrDefault("email", "").isEmpty()) {
            user.email = form.get("email");
        }
        if (!form.getOrDefault("imageUrl", "").isEmpty()) {
            user.imageUrl = form.get("imageUrl");
        }
        return BackendServer.Reply.message("Profile updated");
    }

    private static Map<String, Object> quizJson(Quiz quiz) {
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("testId", quiz.testId);
        test.put("testName", quiz.testName);
        test.put("courseId", quiz.courseId);
        test.put("courseName", quiz.courseName);
        test.put("chapterId", quiz.chapterId);
        test.put("chapterName", quiz.chapterName);
        test.put("paid", quiz.paid);
        test.put("bundleId", quiz.bundleId);
        return test;
    }

    /**
     * The ten tests attempted most often, by all users, most attempted first.
     */
    BackendServer.Reply getPopularTests(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        Map<String, Integer> counts = new HashMap<>();
        for (Attempt attempt : attempts) {
            counts.merge(attempt.testId, 1, Integer::sum);
        }
        List<Quiz> ranked = new ArrayList<>(quizzes);
        ranked.removeIf(quiz -> !counts.containsKey(quiz.testId));
        ranked.sort((a, b) -> counts.get(b.testId) - counts.get(a.testId));
        List<Map<String, Object>> tests = new ArrayList<>();
        for (Quiz quiz : ranked.subList(0, Math.min(10, ranked.size()))) {
            tests.add(quizJson(quiz));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("test", tests);
        return BackendServer.Reply.ok(body);
    }

    /**
     * The contents whose title holds searchText, ignoring case; only those of the course courseId
     * when one is named.
     */
    BackendServer.Reply searchContent(Map<String, String> form) {
        if (findByToken(form.get("token")) == null) {
            return notSignedIn();
        }
        String text = form.getOrDefault("searchText", "").trim().toLowerCase();
        String courseId = form.getOrDefault("courseId", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Content content : contents) {
            if (content.title != null && content.title.toLowerCase().contains(text)
                    && (courseId.isEmpty() || courseId.equals(content.courseId))) {
                list.add(savedContent(content));
            }
        }
        return BackendServer.Reply.ok(list);
    }
}
