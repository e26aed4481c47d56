/*
 * Checks that BoxApiClient turns its arguments into the right request on the test server. Each
 * call is executed synchronously, and the latest request at the expected path is read back field
 * by field with TestServer.value. A missing field reads as null, which is how the tests show that
 * a field is left out for a given login type or argument count. The server is renewed before each
 * test.
 */
package com.torvenix.bamenshenqi.http;

import static com.mifa.lefeng.stub.TestServer.last;
import static com.mifa.lefeng.stub.TestServer.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bamenshenqi.basecommonlib.utils.UserManager;
import com.mifa.lefeng.stub.TestServer;

import java.io.IOException;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoxApiClientTest {

    /**
     * getInstance returns the client that every test shares. Its requests go to whatever server
     * TestServer.fresh set up before each test.
     */
    private final BoxApiClient client = BoxApiClient.getInstance();

    @Before
    public void setUp() {
        TestServer.fresh();
    }

    /**
     * Shared by every login case. It executes the login, takes the newest request to
     * api/user/login/<type>, and asserts the common fields each type must send. deviceCode is only
     * checked for being non-empty.
     */
    private RecordedRequest login(String type, String... others) throws IOException {
        client.userLogin(type, "u1", "p1", others).execute();
        RecordedRequest r = last("api/user/login/" + type);
        assertEquals("4", value(r, "platformId"));
        assertEquals("100", value(r, "statisticsNo"));
        assertEquals("android", value(r, "terminal"));
        assertFalse(value(r, "deviceCode").isEmpty());
        assertEquals("02:00:00:00:00:00", value(r, "macAddress"));
        assertEquals("", value(r, "imei"));
        return r;
    }

    @Test
    public void userLoginSendsTheFieldsOfItsType() throws IOException {
        RecordedRequest r = login("username");
        assertEquals("u1", value(r, "username"));
        assertEquals("p1", value(r, "password"));

        // With six extra values, qq sends the first as openId and the sixth as sex. The weibo call
        // with five extras still sets autogenerationUsername but sends no openId.
        r = login("qq", "o", "a", "e", "n", "av", "1");
        assertEquals("true", value(r, "autogenerationUsername"));
        assertEquals("o", value(r, "openId"));
        assertEquals("1", value(r, "sex"));
        r = login("weibo", "o", "a", "e", "n", "av");
        assertEquals("true", value(r, "autogenerationUsername"));
        assertNull(value(r, "openId"));

        // wechat sends code and country when given four extras. With only three extras, code is
        // left out.
        r = login("wechat", "c", "s", "zh", "CN");
        assertEquals("com.mifa.lefeng", value(r, "packageName"));
        assertEquals("c", value(r, "code"));
        assertEquals("CN", value(r, "country"));
        r = login("wechat", "c", "s", "zh");
        assertNull(value(r, "code"));

        r = login("phone");
        assertEquals("u1", value(r, "phone"));
        assertEquals("p1", value(r, "password"));
        // For smsCaptcha, the second argument ("p1") goes out as smsCaptcha and no password field
        // is sent.
        r = login("smsCaptcha");
        assertEquals("p1", value(r, "smsCaptcha"));
        assertNull(value(r, "password"));

        // An unknown type sends neither username nor phone, but login still asserts the common
        // fields.
        r = login("other");
        assertNull(value(r, "username"));
        assertNull(value(r, "phone"));
    }

    @Test
    public void modifyUserInfoPicksTheFieldByTag() throws IOException {
        // Tags 1 to 4 pick their field in order. The unknown tag 9 falls back to nickname, so i =
        // 4 posts token t4 and nickname v4 to api/user/modify/nickname.
        String[] fields = {"nickname", "birthday", "sex", "avatar", "nickname"};
        int[] tags = {1, 2, 3, 4, 9};
        for (int i = 0; i < tags.length; i++) {
            client.modifyUserInfo(tags[i], "t" + i, "v" + i).execute();
            RecordedRequest r = last("api/user/modify/" + fields[i]);
            assertEquals("t" + i, value(r, "token"));
            assertEquals("v" + i, value(r, fields[i]));
        }
    }

    @Test
    public void setUsernameSetsOrModifiesByUsernameState() throws IOException {
        // UserManager is a shared singleton, so the token and state set here also persist into
        // later tests in the same JVM.
        UserManager.getInstance().token = "tk";
        UserManager.getInstance().usernameState = 0;
        client.setUsername("n0").execute();
        assertEquals("n0", value(last("api/user/username/set"), "username"));
        // usernameState 0 goes to username/set, and 1 goes to username/modify, which also carries
        // the UserManager token.
        UserManager.getInstance().usernameState = 1;
        client.setUsername("n1").execute();
        RecordedRequest r = last("api/user/username/modify");
        assertEquals("n1", value(r, "username"));
        assertEquals("tk", value(r, "token"));
    }
}
