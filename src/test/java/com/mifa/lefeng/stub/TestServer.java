package com.mifa.lefeng.stub;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The one stand-in server of the test JVM. get() starts it on first use and points the DomainConfig
 * domains at it; TestApplication calls it before any client exists. fresh() also forgets earlier
 * answers and requests; then answer(path, json) or answerFrom(folder), run the code, and read
 * requests() (value() gives a query or form field).
 */
public final class TestServer {

    private static StandInServer server;

    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = new StandInServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call: a test class run in another Robolectric sandbox has its own server and
        // points the domains at it, so each sandbox points them back at its own before it builds a client.
        for (String key : new String[]{"API_DOMAIN", "PUBLIC_API_DOMAIN", "USER_DOMAIN", "LAYOUT_DOMAIN"}) {
            System.setProperty(key, server.url());
        }
        return server;
    }

    public static StandInServer fresh() {
        get().reset();
        return server;
    }

    /** The last request that reached the path. */
    public static RecordedRequest last(String path) {
        for (int i = server.requests().size() - 1; i >= 0; i--) {
            RecordedRequest r = server.requests().get(i);
            if (r.getRequestUrl().encodedPath().equals("/" + path)) {
                return r;
            }
        }
        throw new AssertionError("no request to " + path + " in " + server.requests());
    }

    /** A query parameter of the request, or else a field of its form body. */
    public static String value(RecordedRequest r, String name) {
        String value = r.getRequestUrl().queryParameter(name);
        if (value == null) {
            HttpUrl form = HttpUrl.get("http://x/?" + r.getBody().clone().readUtf8());
            value = form.queryParameter(name);
        }
        return value;
    }
}
