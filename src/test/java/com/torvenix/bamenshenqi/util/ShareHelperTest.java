/*
 * Tests the ShareUtils toasts and ShareHelper.share against the UMShareAPI on the test classpath.
 * Its installed set decides which apps count as present, and its pending field holds the last
 * share request. A share to an app that is not installed reports failure. A share to an installed
 * app fills a UMWeb page, and handleActivityResult turns RESULT_OK into success and
 * RESULT_CANCELED into cancel for the pending platform.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.mifa.lefeng.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UMShareAPI api = UMShareAPI.get(activity);

    @After
    public void tearDown() {
        // Clears installed so apps added by one test do not count as installed in the next.
        api.installed.clear();
    }

    @Test
    public void shareUtilsToastsMissingAppsCancelAndSuccess() {
        // WEIXIN_CIRCLE is checked against the WEIXIN app and QZONE against the QQ app, as the
        // toast texts show.
        ShareUtils.checkShareInstalled(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        ShareUtils.checkShareInstalled(activity, SHARE_MEDIA.QZONE);
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        ShareUtils.showShareCancelled(activity);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        ShareUtils.showShareSuccess(activity);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        api.installed.add(SHARE_MEDIA.WEIXIN);
        // Resets first, so a null latest toast proves that an installed app shows no toast.
        ShadowToast.reset();
        ShareUtils.checkShareInstalled(activity, SHARE_MEDIA.WEIXIN);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareFillsTheWebPageAndReportsEachOutcome() {
        StringBuilder outcomes = new StringBuilder();
        ShareHelper.ShareCallback callback = new ShareHelper.ShareCallback() {
            public void onSuccess(SHARE_MEDIA media) { outcomes.append("success ").append(media).append(','); }
            public void onFailure(SHARE_MEDIA media) { outcomes.append("failure ").append(media).append(','); }
            public void onCancel(SHARE_MEDIA media) { outcomes.append("cancel ").append(media); }
        };
        // QQ is not installed, so this share reports failure without waiting for an activity
        // result, and that outcome comes first in the log.
        ShareHelper.getInstance().share(activity, SHARE_MEDIA.QQ, "t", "c", null, "http://localhost/p", callback);

        api.installed.add(SHARE_MEDIA.WEIXIN);
        api.installed.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        // An empty title and a null description both become a single space, and an empty image URL
        // falls back to the logo resource as thumb.
        ShareHelper.getInstance().share(activity, SHARE_MEDIA.WEIXIN, "", null, "", "http://localhost/p", callback);
        UMWeb web = api.pending.media;
        assertEquals(" ", web.title);
        assertEquals(" ", web.description);
        assertEquals(R.drawable.logo, web.thumb.resId);
        assertEquals("http://localhost/p", web.url);
        assertEquals(activity.getString(R.string.app_name), api.pending.follow);
        // RESULT_OK completes the pending WEIXIN share as a success; the cancelled result below
        // then ends the WEIXIN_CIRCLE share.
        ShareHelper.handleActivityResult(1, Activity.RESULT_OK, null, activity);

        ShareHelper.getInstance().share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "t", "c", "http://localhost/i.png", "http://localhost/p", callback);
        assertEquals("http://localhost/i.png", api.pending.media.thumb.url);
        ShareHelper.handleActivityResult(1, Activity.RESULT_CANCELED, null, activity);
        assertEquals("failure QQ,success WEIXIN,cancel WEIXIN_CIRCLE", outcomes.toString());
    }
}
