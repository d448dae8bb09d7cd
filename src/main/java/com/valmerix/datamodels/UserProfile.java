package com.valmerix.datamodels;

/**
 * The signed-in user as the server sends it.
 */
public class UserProfile {
    private long userId;
    private String token;
    private String name;
    private String email;
    private String phone;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
