/*
 * Checks that LoginViewFactory.createOneKeyLoginConfig fills a ShanYanUIConfig with two custom
 * views: a title TextView, then a view whose code, WEIXIN, QQ and WEIBO controls reach the
 * matching LoginListener callbacks in that order. It also checks the button text and the agreement
 * name and link stored in config.values. The last call shows that a null listener lets the same
 * taps pass without throwing.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.mifa.lefeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginViewFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clicks the four controls in a fixed order so the callback log reads phone, weixin, qq,
     * weibo; an id missing from the view makes findViewById return null and the click throw.
     */
    private static void tapAll(View thirdParty) {
        for (int id : new int[]{R.id.tv_check_code, R.id.weixin, R.id.qq, R.id.weibo}) {
            thirdParty.findViewById(id).performClick();
        }
    }

    @Test
    public void configHoldsTheTitleAndThirdPartyViewsThatReachTheListener() {
        StringBuilder calls = new StringBuilder();
        ShanYanUIConfig config = LoginViewFactory.createOneKeyLoginConfig(context, new LoginListener() {
            public void onPhoneLogin() { calls.append("phone,"); }
            public void onWeixinLogin() { calls.append("weixin,"); }
            public void onQqLogin() { calls.append("qq,"); }
            public void onWeiboLogin() { calls.append("weibo"); }
        });
        assertEquals(2, config.customViews.size());
        assertEquals("3721游戏", ((TextView) config.customViews.get(0)).getText().toString());
        assertEquals("本机号码一键登录", config.values.get("loginBtnText"));
        assertArrayEquals(new String[]{"3721游戏用户协议", AppConfig.userAgreementUrl},
                (String[]) config.values.get("privacyOne"));
        tapAll(config.customViews.get(1));
        assertEquals("phone,weixin,qq,weibo", calls.toString());

        tapAll(LoginViewFactory.createOneKeyLoginConfig(context, null).customViews.get(1));
    }
}
