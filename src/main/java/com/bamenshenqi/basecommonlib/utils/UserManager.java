/*
 * Holds the current user's state in memory as public fields on one eagerly created instance;
 * nothing here saves it to storage.
 */
package com.bamenshenqi.basecommonlib.utils;

/**
 * 当前用户（单例）
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public boolean loggedIn;
    /**
     * Starts at -1, while the other fields start at zero, false or null.
     */
    public long userId = -1;
    public String username;
    public String token;
    public String phone;
    /** 0：未设置用户名 */
    public int usernameState;

    /**
     * get, getInstance and getUserInfo all return the same instance.
     */
    public static UserManager get() {
        return INSTANCE;
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager getUserInfo() {
        return INSTANCE;
    }

    /**
     * The static helpers read and write fields on the shared instance without synchronization.
     */
    public static boolean isLogin() {
        return INSTANCE.loggedIn;
    }

    public static void savePhone(String phone) {
        INSTANCE.phone = phone;
    }

    /** 未读的服务公告数 */
    public int unreadCount;
    /** 有新的公告 */
    public boolean hasNewNotice;
    /** 实名认证状态，1：已认证 */
    public int isAuthentication;
    /** 是否开放八门币充值 */
    public int rechargeBmb;

    public static void saveAuthentication(int isAuthentication) {
        INSTANCE.isAuthentication = isAuthentication;
    }

    public static void setRechargeBmb(int rechargeBmb) {
        INSTANCE.rechargeBmb = rechargeBmb;
    }
}
