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
}
