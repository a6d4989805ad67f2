/*
 * Runs each gateway call or upload on a shared thread pool, turns the UTF-8 reply into an object
 * with Gson, and hands it to an ApiSubscriber on the main looper. execute builds the URL, post
 * encodes and sends the form, read collects the reply, and deliver picks onNext or onError,
 * dropping the result if the optional Lifecycle has ended. upload follows the same path through
 * send, which streams the file and posts percentages to the request's listener. The pool and the
 * Gson instance are the only state kept.
 */
package com.mirarel.p2papp.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.netinterface.request.MiraRelRequest;
import com.mirarel.p2papp.netinterface.request.UpDataRequest;
import com.mirarel.p2papp.netinterface.response.UpDataResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the platform's gateway: a form POST of "method" (the request's method name) and the
 * request's params to {@link #GATEWAY} under Globalparams.BASE_PATH, read at each call. The JSON
 * reply becomes the request's response class and reaches the subscriber on the main thread.
 * Files go up by {@link #upload}.
 */
public final class ApiClient {

    public static final String GATEWAY = "/gateway";

    public static final String UPLOAD = "/upload";

    /**
     * A cached pool starts a new thread whenever none is idle, so calls made together run together
     * instead of queueing.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Gson GSON = new Gson();

    private ApiClient() {
    }

    /**
     * Same as the three-argument form with no lifecycle, so the result is always delivered.
     */
    public static <T> void execute(MiraRelRequest<T> request, ApiSubscriber<T> subscriber) {
        execute(request, subscriber, null);
    }

    /**
     * Nothing is delivered once the lifecycle has ended (the presenter detached its view).
     */
    public static <T> void execute(final MiraRelRequest<T> request, final ApiSubscriber<T> subscriber,
                                   final Lifecycle lifecycle) {
        // Built on the calling thread, so a BASE_PATH changed afterwards does not affect a call
        // already started.
        final String url = Globalparams.BASE_PATH + GATEWAY;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T response = null;
                Throwable error = null;
                try {
                    // Any exception becomes the error: network, a non-200 status or bad JSON. An
                    // empty body makes Gson return null, which leaves both values null, and
                    // deliver turns that into an "empty reply" error.
                    response = GSON.fromJson(post(url, request), request.getResponseClass());
                } catch (Exception e) {
                    error = e;
                }
                // Always reached, so the subscriber gets exactly one callback unless its lifecycle
                // has ended.
                deliver(subscriber, response, error, lifecycle);
            }
        });
    }

    /**
     * Uploads the request's file: a POST of its bytes to {@link #UPLOAD} under BASE_PATH, with its
     * name, key and params in the query. The percent sent reaches the request's listener and the
     * reply the subscriber, both on the main thread.
     */
    public static void upload(final UpDataRequest request, final ApiSubscriber<UpDataResponse> subscriber) {
        final String url = Globalparams.BASE_PATH + UPLOAD;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UpDataResponse response = null;
                Throwable error = null;
                try {
                    response = GSON.fromJson(send(url, request), UpDataResponse.class);
                } catch (Exception e) {
                    error = e;
                }
                // Uploads pass no lifecycle, so their result is delivered even after the screen
                // has gone.
                deliver(subscriber, response, error, null);
            }
        });
    }

    private static <T> void deliver(final ApiSubscriber<T> subscriber, final T response,
                                    final Throwable error, final Lifecycle lifecycle) {
        // The post moves both callbacks onto the main thread, where subscribers may touch views.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Checked at delivery time, not when the call started, so a view detached while
                // the request was in flight never sees its result.
                if (lifecycle != null && lifecycle.isEnded()) {
                    return;
                }
                if (response != null) {
                    subscriber.onNext(response);
                } else {
                    subscriber.onError(error != null ? error : new IOException("empty reply"));
                }
            }
        });
    }

    private static String post(String url, MiraRelRequest<?> request) throws IOException {
        // The LinkedHashMap keeps the order method, timestamp, appKey, then the request's params.
        // A param with one of those names replaces the earlier value in its original position.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("method", request.getApiMethodName());
        if (request.getTimestamp() != null) {
            form.put("timestamp", String.valueOf(request.getTimestamp()));
        }
        form.put("appKey", request.getTargetAppKey());
        Map<String, String> params = request.getTextParams();
        if (params != null) {
            form.putAll(params);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            // Null values are left out of the body entirely, so a null appKey or param sends
            // nothing rather than the text "null".
            if (entry.getValue() == null) {
                continue;
            }
            // Keys and values are form-encoded as UTF-8 and joined with "&". For example, method
            // "a.b" and appKey "k" become "method=a.b&appKey=k".
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // These are set after Content-Type, so a header of the same name from the request
            // replaces it.
            Map<String, String> headers = request.getHeaderMap();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Any status other than 200, including other 2xx codes, fails the call with "HTTP
            // <code>" and the body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return read(connection.getInputStream());
        } finally {
            // Runs whether the exchange succeeds or throws.
            connection.disconnect();
        }
    }

    private static String send(String url, final UpDataRequest request) throws IOException {
        File file = new File(request.getFilePath());
        // The name, key and params go in the query because the body carries only the raw file
        // bytes.
        StringBuilder query = new StringBuilder("?fileName=").append(URLEncoder.encode(file.getName(), "UTF-8"))
                .append("&fileKey=").append(URLEncoder.encode(request.getFileKey(), "UTF-8"));
        if (request.getParam() != null) {
            for (Map.Entry<String, String> param : request.getParam().entrySet()) {
                query.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Fixing the length up front lets the body stream without being buffered in memory.
            // The file must stay the same size while it is being sent.
            connection.setFixedLengthStreamingMode((int) file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            long sent = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                sent += n;
                // The percentage is the share of the file sent so far. After 4096 bytes of a
                // 10000-byte file it is 4096 * 100 / 10000 = 40. An empty file never enters the
                // loop, so nothing is posted and its zero length is never divided by.
                progress(request, (int) (sent * 100 / file.length()));
            }
            in.close();
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static void progress(final UpDataRequest request, final int percent) {
        // Checked on the worker thread; with no listener, nothing is posted.
        if (request.onUpDataProcessListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    request.onUpDataProcessListener.upDataProcess(percent);
                }
            });
        }
    }

    /**
     * Reads until the end of the stream, closes it, and decodes the whole body as UTF-8.
     */
    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
