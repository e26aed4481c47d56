// Stand-in for the app's API servers on OkHttp's MockWebServer (see the class comment).
package com.mifa.lefeng.stub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's API servers (a game's back end, not rebuilt), on OkHttp's MockWebServer.
 * It answers each request path with the JSON the run names for it: answer(path, json), else the
 * file "<folder>/<path>.json" of answerFrom(folder) (path "api/layout/pages/yy-home" ->
 * "<folder>/api/layout/pages/yy-home.json"), else 404. It records every request (method, path,
 * query, headers, body) for the run to read. The app reaches it when the system properties
 * API_DOMAIN, PUBLIC_API_DOMAIN, USER_DOMAIN and LAYOUT_DOMAIN hold url().
 * Alone: main(folder [port]) prints the URL, then one line per request.
 */
public class StandInServer extends Dispatcher {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private volatile File folder;
    private volatile boolean print;

    public StandInServer start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(this);
        server.start(port);
        return this;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    public void answerFrom(File folder) {
        this.folder = folder;
    }

    /** Answers the path (no leading "/", no query) with the given JSON. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    /** Forgets the answers, the folder and the recorded requests. */
    public void reset() {
        answers.clear();
        requests.clear();
        folder = null;
    }

    /** Every request so far, in order of arrival. */
    public List<RecordedRequest> requests() {
        return requests;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        if (print) {
            System.out.println(request.getMethod() + " " + request.getPath() + " " + request.getHeaders().toMultimap()
                    + " " + request.getBody().clone().readUtf8());
        }
        String path = request.getRequestUrl().encodedPath().substring(1);
        String json = answers.get(path);
        File file = folder == null ? null : new File(folder, path + ".json");
        try {
            if (json == null && file != null && file.isFile()) {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        if (json == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = new StandInServer();
        standIn.answerFrom(new File(args[0]));
        standIn.print = true;
        standIn.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(standIn.url());
    }
}
