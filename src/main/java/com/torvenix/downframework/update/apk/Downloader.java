/*
 * Downloads an install package over HTTP into files/apk and reports progress, success or failure
 * through one callback. OkHttp runs the request and file write on its own thread, and each
 * callback is posted to the main looper. Every outcome ends in exactly one onSuccess or onFailure.
 * Because all posts go through the same handler, every onProgress arrives before the final
 * callback.
 */
package com.torvenix.downframework.update.apk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.torvenix.bamenshenqi.BamenApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包到 files/apk，回调都在主线程
 */
public class Downloader {

    /**
     * Single shared instance, so every download uses one OkHttpClient and its connection pool.
     */
    private static final Downloader INSTANCE = new Downloader();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, DownloadCallback callback) {
        Request request;
        try {
            // The builder throws IllegalArgumentException for a malformed URL; that is reported as
            // a failure and no call is made.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Even this early failure is posted, so the callback never runs inside download()
            // itself.
            mainHandler.post(() -> callback.onFailure(e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body, and with it the connection, on every path.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status, for example 404, becomes the failure message "HTTP
                        // 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    // Uses the last path segment without the query, so ".../files/app.apk?v=1"
                    // saves as app.apk.
                    File file = save(body, Uri.parse(url).getLastPathSegment(), callback);
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailure(e.getMessage()));
                }
            }
        });
    }

    private File save(ResponseBody body, String name, DownloadCallback callback) throws IOException {
        File dir = new File(BamenApplication.getContext().getFilesDir(), "apk");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // With no usable name the file is update.apk; FileOutputStream truncates any existing file
        // of the same name.
        File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
        // This is -1 when the server sends no length, and progress then stays at 0.
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // The long math keeps done*100 from overflowing on big files. Example: total 20000
                // gives 40, 81 and then 100 after reads of 8192, 8192 and 3616 bytes.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // Posts only when the percentage changes, so the main thread gets at most about
                // 101 progress calls.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    // Copies done into an effectively final local so the lambda can capture it.
                    long length = done;
                    mainHandler.post(() -> callback.onProgress(length, total, progress));
                }
            }
        }
        return file;
    }

    public interface DownloadCallback {
        void onProgress(long downloadLength, long totalSize, int progress);

        void onSuccess(File file);

        void onFailure(String error);
    }
}
