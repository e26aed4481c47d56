package com.bamenshenqi.basecommonlib.utils;

/**
 * 当前用户（单例）
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public boolean loggedIn;
    public long userId = -1;
    public String username;
    public String token;
    public String phone;
    /** 0：未设置用户名 */
    public int usernameState;

    public static UserManager get() {
        return INSTANCE;
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager getUserInfo() {
        return INSTANCE;
    }

    public static boolean isLogin() {
        return INSTANCE.loggedIn;
    }

    public static void savePhone(String phone) {
        INSTANCE.phone = phone;
    }
}
