/*
 * Stand-in for the cloud storage client's uploader (com.qiniu.android.storage.UploadManager): the
 * cloud storage service can't be had here, so files go to the app's own server, where the
 * stand-in backend stores and serves them.
 * put(file, key, token, handler, options) reads the file on a background thread and POSTs its
 * bytes (Content-Type application/octet-stream) with OkHttp to
 *     PreferenceManager.getInstance().getIp() + "upload/" + key
 * sending the upload token as the header "Authorization: UpToken <token>". Connect and response
 * timeouts come from the Configuration.
 * The handler is called on the main looper with the key and:
 *  - on an HTTP 2xx answer: ResponseInfo(status, null) and the JSONObject
 *    {"key": key, "hash": SHA-1 of the bytes, lower-case hex};
 *  - on any other HTTP status: ResponseInfo(status, status line and body) and null;
 *  - when no HTTP answer came (bad address, unreadable file, network error):
 *    ResponseInfo(-1, the error) and null.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.qualenor.zdbplatform.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler,
                    UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        final String base = PreferenceManager.getInstance().getIp();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                upload(base, file, key, token, handler);
            }
        }, "UploadManager");
        worker.setDaemon(true);
        worker.start();
    }

    private void upload(String base, File file, String key, String token, UpCompletionHandler handler) {
        HttpUrl url = HttpUrl.parse(base + "upload/" + key);
        if (url == null) {
            answer(handler, key, new ResponseInfo(-1, "invalid upload address: " + base + "upload/" + key), null);
            return;
        }
        byte[] bytes;
        try {
            bytes = readAll(file);
        } catch (IOException e) {
            answer(handler, key, new ResponseInfo(-1, "cannot read " + file + ": " + e.getMessage()), null);
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "UpToken " + token)
                .post(RequestBody.create(OCTET_STREAM, bytes))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                JSONObject json = new JSONObject();
                json.put("key", key);
                json.put("hash", sha1(bytes));
                answer(handler, key, new ResponseInfo(response.code(), null), json);
            } else {
                String body = response.body() == null ? "" : response.body().string();
                answer(handler, key, new ResponseInfo(response.code(),
                        response.code() + " " + response.message() + " " + body), null);
            }
        } catch (IOException | JSONException e) {
            answer(handler, key, new ResponseInfo(-1, e.toString()), null);
        }
    }

    private void answer(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                        final JSONObject response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
