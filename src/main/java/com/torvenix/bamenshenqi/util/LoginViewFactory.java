/*
 * Builds the screen configuration for the one-key phone login page of the ShanYan SDK. The single
 * method loads drawables, creates a title TextView and inflates a row of phone, WeChat, QQ and
 * Weibo login controls. Each control is wired to the matching LoginListener callback, and then the
 * styling values and the custom views go into a ShanYanUIConfig.Builder. The listener is held only
 * by the click lambdas. It is therefore invoked later, when the SDK shows the page and the user
 * taps a control.
 */
package com.torvenix.bamenshenqi.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.mifa.lefeng.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 闪验SDK UI
 */
public class LoginViewFactory {

    /**
     * Needs a Context whose resources contain R.color.white and the listed drawables; listener may
     * be null, in which case the custom controls do nothing when tapped.
     */
    public static ShanYanUIConfig createOneKeyLoginConfig(Context context,LoginListener listener) {
        // 标题栏元素
        Drawable naviBackground = context.getResources().getDrawable(R.color.white);
        Drawable logo = context.getResources().getDrawable(R.drawable.logo);
        Drawable loginBtnBackground = context.getResources().getDrawable(R.drawable.sysdk_login_bg);
        // navBackIcon replaces the SDK's own back arrow through setNavReturnImgPath in the builder
        // below.
        Drawable navBackIcon = context.getResources().getDrawable(R.drawable.icon_back);

        //其他方式登录
        TextView otherLoginBtn = new TextView(context);
        otherLoginBtn.setText("其他方式登录");
        otherLoginBtn.setTextColor(0xff3a404c);
        otherLoginBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams otherLoginBtnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLoginBtnParams.setMargins(0, AutoSizeUtils.dp2px(context, 420), 0, 0);
        otherLoginBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        otherLoginBtn.setLayoutParams(otherLoginBtnParams);
        //标题
        TextView titleView = new TextView(context);
        titleView.setText("3721游戏");
        // setFakeBoldText makes the Paint draw strokes thicker instead of switching to a bold
        // typeface, so it works with whatever typeface the TextView has.
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextColor(0xff323232);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // AutoSizeUtils.dp2px turns each dp margin into device pixels, for example 102 dp becomes
        // 306 px on a screen with density 3.0, so the layout keeps its proportions across screens.
        titleLayoutParams.setMargins(AutoSizeUtils.dp2px(context, 16), AutoSizeUtils.dp2px(context,102), 0, 0);
        titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        titleView.setLayoutParams(titleLayoutParams);

        //第三方登录按钮布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root leaves the row without LayoutParams derived from a parent,
        // which is why new RelativeLayout params are built and set on it below.
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.relative_item_view,null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 285 dp top margin places the row below the SDK's login button area, and a 70 dp bottom
        // margin keeps it clear of the bottom edge.
        layoutParams.setMargins(0,AutoSizeUtils.dp2px(context, 285), 0,AutoSizeUtils.dp2px(context, 70));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);//相对于父布局水平居中
        relativeLayout.setLayoutParams(layoutParams);
        //微信登录按钮
        ImageView weixinView  = relativeLayout.findViewById(R.id.weixin);
        //QQ登录按钮
        ImageView qqView  = relativeLayout.findViewById(R.id.qq);
        //微博登录按钮
        ImageView weiboView  = relativeLayout.findViewById(R.id.weibo);
        // 更换使用其他号码登录文本
        TextView checkCodeLogin = relativeLayout.findViewById(R.id.tv_check_code);
        // relative_item_view must contain tv_check_code, weixin, qq and weibo. A missing id makes
        // findViewById return null, and setOnClickListener then throws.
        checkCodeLogin.setOnClickListener((view)->{
            // The null check runs at tap time, so passing a null listener turns every custom
            // control into a no-op instead of throwing a NullPointerException.
            if (listener != null){
                listener.onPhoneLogin();
            }
        });
        weixinView.setOnClickListener((view)->{
            if (listener != null){
                listener.onWeixinLogin();
            }
        });
        qqView.setOnClickListener((view)->{
            if (listener != null){
                listener.onQqLogin();
            }
        });
        weiboView.setOnClickListener((view)->{
            if (listener != null){
                listener.onWeiboLogin();
            }
        });
        // Builder numbers are passed as plain values, unlike the dp2px margins above, so they use
        // whatever unit ShanYanUIConfig expects. The privacy links reuse the same
        // AppConfig.userAgreementUrl and policyUrl that AgreementSpan opens. titleView and the
        // inflated row are attached with a null callback, so their taps are handled only by the
        // listeners set above.
        return new ShanYanUIConfig.Builder()
                //-------------------------标题栏-----------------------
                .setStatusBarColor(Color.parseColor("#ffffff"))//状态栏背景颜色
                .setNavText("")//标题栏文字
                .setNavTextColor(0xff080808) //标题栏文字颜色
                .setNavBackground(naviBackground)//标题栏背景
                .setNavReturnImgPath(navBackIcon)//返回按钮图标
                .setStatusBarHeight(24)//状态栏高度
                .setNavBarHeight(24)//导航栏高度
                .setNavReturnBtnOffsetX(16)//返回按钮距离屏幕左侧边距
                .setLogoImgPath(logo)//logo图标
                .setLogoWidth(70)//logo宽度
                .setLogoHeight(70)//logo高度
                .setLogoOffsetX(16)//logo距离屏幕左侧边距
                .setLogoCenterVertical(false)//是否上下居中显示
                //----------------------手机号-----------------------
                .setNumberColor(0xff323232)//手机号字体颜色
                .setNumFieldOffsetY(177)//手机号距离导航栏下边缘距离
                .setNumFieldOffsetX(-1)//手机号距离屏幕左侧边距
                .setNumberSize(18)//手机号字体大小
                //----------------登录按钮---------------------------
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(0xffffffff)//登录按钮文字颜色
                .setLogBtnImgPath(loginBtnBackground)//登录按钮背景
                .setLogBtnOffsetY(226)//登录按钮距离导航栏的上边距
                .setLogBtnOffsetX(15)//登录按钮距离屏幕左侧边距
                .setLogBtnHeight(43)//登录按钮高度
                //----------------协议---------------------------
                .setAppPrivacyOne("3721游戏用户协议", AppConfig.userAgreementUrl)
                .setAppPrivacyTwo("隐私协议", AppConfig.policyUrl)
                .setPrivacyText("已阅读并同意 ", "、", "及","","")
                .setAppPrivacyColor(0xff909090,0xff00ba04)
                .setPrivacyOffsetY(19)  //运营商协议距离导航栏的上边距
                .setCheckBoxTop(true) //勾选框是否在协议的顶部
                .setPrivacyTextColor(0xff999999) //协议文字颜色
                .setPrivacyOffsetX(245)//协议距离屏幕左侧边距
                .setCheckBoxHidden(true)//是否隐藏checkBox
                //-------------------自定义VIew-----------------------
                .addCustomView(titleView,false,false,null)
                .addCustomView(relativeLayout,false,false,null)

                .build();
    }

}
