package com.dravozo.jiami.bean;

/**
 * Posted after a successful payment: the user info should be fetched again.
 */
public class EB_UpdateUserInfo {
    /**
     * The event itself is the signal to refetch. The flag travels with it unchanged.
     */
    public final boolean update;

    public EB_UpdateUserInfo(boolean update) {
        this.update = update;
    }
}
