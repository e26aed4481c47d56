package com.bamenshenqi.basecommonlib;

import com.torvenix.resource.DomainConfig;

/**
 * 应用运行时配置
 */
public class AppConfig {

    /** 春节皮肤开关 */
    public static boolean springFestivalSkin = false;

    /** 活动测试地址 */
    public static String activityTestUrl = "";

    /** 非空时作为网页的 AccessToken，代替用户 token */
    public static String appTag = DomainConfig.getValue("APP_TAG");

    /** 礼包申请网页 */
    public static String oemApplyUrl = DomainConfig.getValue("OEM_APPLY_URL");

    /** 用户协议 */
    public static String userAgreementUrl = DomainConfig.getValue("USER_AGREEMENT_URL");

    /** 隐私政策 */
    public static String policyUrl = DomainConfig.getValue("POLICY_URL");
}
