/*
 * Checks ServerConfigLoader against a local TestServer. Each request is answered with a canned
 * JSON body, and the test then waits for the main-thread work the response posts and runs it
 * before reading AppConfig or UserManager. Config values travel URL-encoded inside content.value.
 * The key or token of the last request is read back from the server. Events posted to the default
 * EventBus are collected so the user-info test can check that only a successful response posts
 * one.
 */
package com.torvenix.bamenshenqi.util;

import static com.mifa.lefeng.stub.TestServer.last;
import static com.mifa.lefeng.stub.TestServer.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bamenshenqi.basecommonlib.AppConfig;
import com.bamenshenqi.basecommonlib.entity.CommontEvent;
import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.mifa.lefeng.stub.StandInServer;
import com.mifa.lefeng.stub.TestServer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigLoaderTest {

    private final StandInServer server = TestServer.fresh();
    private final List<CommontEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CommontEvent event) {
        events.add(event);
    }

    /** Serves the config value (URL-encoded), runs the load and the main-thread work it posts. */
    private void load(Runnable loader, String value) throws Exception {
        // Encoding keeps the quotes of the value from breaking the JSON string; e.g.
        // {"springFestivalSkin":"on"} is sent as %7B%22springFestivalSkin%22%3A%22on%22%7D.
        server.answer("api/config/single", "{\"status\":1,\"content\":{\"value\":\"" + URLEncoder.encode(value, "UTF-8") + "\"}}");
        loader.run();
        settle();
    }

    /** Waits for the main-thread work that the response posts, then runs it. */
    private static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds while nothing is queued, because the response is posted
        // asynchronously; if nothing arrives in time, idle() runs nothing and the assertions see
        // the old values.
        while (looper.isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        looper.idle();
    }

    @Test
    public void springFestivalSwitchFollowsTheSkinValue() throws Exception {
        Runnable loader = ServerConfigLoader::loadSpringFestivalSwitch;
        load(loader, "{\"springFestivalSkin\":\"on\"}");
        assertTrue(AppConfig.springFestivalSkin);
        assertEquals("bamen_platform_switch", value(last("api/config/single"), "key"));
        // A value without the key and a value that is not JSON both leave the switch as it was,
        // still on.
        load(loader, "{\"other\":\"off\"}");
        assertTrue(AppConfig.springFestivalSkin);
        load(loader, "not json");
        assertTrue(AppConfig.springFestivalSkin);
        load(loader, "{\"springFestivalSkin\":\"off\"}");
        assertFalse(AppConfig.springFestivalSkin);
    }

    @Test
    public void activityTestUrlIsSetOnlyWhenSwitchedOn() throws Exception {
        Runnable loader = ServerConfigLoader::loadActivityTestUrl;
        AppConfig.activityTestUrl = "";
        // With switch off the URL is ignored, so the field keeps the empty value set just before.
        load(loader, "{\"url\":\"http://a/\",\"switch\":\"off\"}");
        assertEquals("", AppConfig.activityTestUrl);
        load(loader, "{\"url\":\"http://a/\",\"switch\":\"on\"}");
        assertEquals("http://a/", AppConfig.activityTestUrl);
        assertEquals("yy_activty_test_url", value(last("api/config/single"), "key"));
    }

    /** A Flowable posts an empty drain when subscribed: run it, then wait for the one the response posts. */
    private static void fetchUserInfo() throws InterruptedException {
        ServerConfigLoader.fetchUserInfo(RuntimeEnvironment.getApplication());
        // Runs the empty drain first; otherwise settle() would see a busy looper, stop waiting at
        // once and miss the response's post.
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    @Test
    public void fetchUserInfoSavesThePhoneOnlyOnSuccess() throws Exception {
        EventBus.getDefault().register(this);
        UserManager.getInstance().token = "tk";
        UserManager.savePhone(null);
        String path = "api/user/byTokenGetUserInfo";
        // A status other than 1, and a success without content, both leave the phone unset and
        // post no event.
        for (String json : new String[]{"{\"status\":0,\"content\":{\"phone\":\"1\"}}", "{\"status\":1}"}) {
            server.answer(path, json);
            fetchUserInfo();
        }
        assertNull(UserManager.getInstance().phone);
        assertTrue(events.isEmpty());
        server.answer(path, "{\"status\":1,\"content\":{\"phone\":\"138\"}}");
        fetchUserInfo();
        assertEquals("138", UserManager.getInstance().phone);
        // Only the successful answer posts an event, of type 7, and its request carried the token
        // set above.
        assertEquals(7, events.get(0).getType());
        assertEquals("tk", value(last(path), "token"));
        EventBus.getDefault().unregister(this);
    }
}
