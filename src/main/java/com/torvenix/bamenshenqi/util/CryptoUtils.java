/*
 * Encrypts and decrypts strings through StringCipher, either with one cipher built once from
 * DEFAULT_KEY or with a new cipher built per call from a caller's key. Every helper catches any
 * exception, prints the stack trace and returns null, so callers must check for null instead of
 * catching errors. main is a round-trip check that encrypts sample text with REPORTED_DATA_KEY,
 * decrypts it and prints both.
 */
package com.torvenix.bamenshenqi.util;

/**
 * 加解密工具类
 */

public class CryptoUtils {

    // 默认密钥
    private static final String DEFAULT_KEY = "YOUR_DEFAULT_KEY";
    // 上报数据密钥
    public static final String REPORTED_DATA_KEY = "YOUR_REPORTED_DATA_KEY";

    /**
     * Built once at class load and shared by encrypt and decrypt. An exception thrown here
     * surfaces as ExceptionInInitializerError on first use of the class, not as a null result.
     */
    private static final StringCipher defaultCipher = new StringCipher(DEFAULT_KEY);

    public static String encrypt(String content) {
        String cipher = null;
        try {
            cipher = defaultCipher.encrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }

    public static String encryptWithKey(String content, String key) {
        String cipher = null;
        try {
            // A fresh cipher is constructed on each call so the key can vary. An exception from
            // the constructor is caught below, just like one from encrypt.
            cipher = new StringCipher(key).encrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }

    public static String decrypt(String cipher) {
        String content = null;
        try {
            content = defaultCipher.decrypt(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String decryptWithKey(String cipher, String key) {
        String content = null;
        try {
            content = new StringCipher(key).decrypt(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static void main(String[] args) {
        String content = "示例公司abcd{'1234'}";
        String key = REPORTED_DATA_KEY;
        String cipher = CryptoUtils.encryptWithKey(content, key);
        System.out.println(cipher);
        System.out.println(CryptoUtils.decryptWithKey(cipher, key));
        System.out.println(CryptoUtils.decryptWithKey("013F0922C1CD89A54AE04BF1DB5F2BB1B9730584415CA47D4F46E7CED11562BE", key));

        String content2 = "{\"imei\":\"000000000000000\",\"ipAddress\":\"192.168.3.155\",\"mac\":\"00:00:00:00:00:00\",\"model\":\"vivo Y55A\",\"name\":\"互传,清闲手机电视高清直播,疯狂动物园,滑雪大冒险中国风,magictower,部落冲突,微信,应用宝,魔法门传奇,意见反馈,玩Android,示例游戏中心,百度贴吧,QQ,瑞狮广告,当前Activity,Google 日历同步,3721游戏社区,一键锁屏,TapTap,钉钉,幸存者:危城,RxPermissions sample\",\"tdId\":\"1\",\"userId\":\"12345678\"}";
        String cipher2 = CryptoUtils.encryptWithKey(content2, key);
        System.out.println(cipher2);
        System.out.println(CryptoUtils.decryptWithKey(cipher2, key));
    }
}
