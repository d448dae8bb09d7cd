package com.valmerix.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's data: users and the OTPs issued to phone numbers.
 */
public final class Store {
    public final List<User> users = new ArrayList<>();
    public final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static final class User {
        public long userId;
        public String token;
        public String name;
        public String email;
        public String phone;
        transient String password;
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
        return BackendServer.Reply.ok(user);
    }
}
