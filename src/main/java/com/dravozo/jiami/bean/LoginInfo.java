package com.dravozo.jiami.bean;

/**
 * The answer to a login: the token that later requests carry, and the user's id.
 */
public class LoginInfo {
    /**
     * There are no setters, so these fields can only be filled by reflection-based parsing.
     */
    private String authorization;
    private String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getUserId() {
        return userId;
    }
}
