package com.mirarel.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the platform's server, which can't be had: a small server of the project's own on
 * 127.0.0.1 with its state in memory ({@link Platform}). It takes the client's gateway calls (a
 * form POST of "method" and the request's params to /gateway) and answers each with a JSON object:
 * code "0" and msg "成功" on success, another code and the reason otherwise. It also serves the
 * pictures (/files/NAME.png, a solid colour) and web pages (/pages/...) its replies point to.
 * Each domain's calls are registered by its own class below.
 */
public class StubServer {

    /** One gateway method. */
    public interface Call {
        Object answer(Request request) throws Fail;
    }

    /** A refused call: its code and the message the client shows. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this("1", msg);
        }
    }

    /** The params of one call. */
    public class Request {
        public final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String need(String key) throws Fail {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail("缺少参数 " + key);
            }
            return value.trim();
        }

        public double amount(String key) throws Fail {
            try {
                return Double.parseDouble(need(key));
            } catch (NumberFormatException e) {
                throw new Fail("金额格式不正确");
            }
        }

        public int page() {
            String page = params.get("pageNum");
            return page == null ? 1 : Integer.parseInt(page);
        }

        /** The user the call names by "userId" (or "user_id"). */
        public Platform.User user() throws Fail {
            String id = params.containsKey("userId") ? params.get("userId") : params.get("user_id");
            Platform.User user = platform.userById(id);
            if (user == null) {
                throw new Fail("2", "请先登录");
            }
            return user;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Platform platform = new Platform();

    private final Map<String, Call> calls = new HashMap<>();

    private final Map<String, String> pages = new HashMap<>();

    private final Map<String, HttpHandler> contexts = new HashMap<>();

    private HttpServer http;

    public StubServer() {
        StartCalls.register(this);
        AccountCalls.register(this);
        LoanCalls.register(this);
        MoneyCalls.register(this);
        UserCalls.register(this);
        TransferCalls.register(this);
        HubCalls.register(this);
        InvestmentCalls.register(this);
    }

    public void on(String method, Call call) {
        calls.put(method, call);
    }

    /** A web page at /pages/NAME. */
    public void page(String name, String html) {
        pages.put(name, html);
    }

    /** Another path this server answers (uploads, the depository's pages). */
    public void context(String path, HttpHandler handler) {
        contexts.put(path, handler);
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and returns the base address. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/gateway", this::gateway);
        http.createContext("/files/", this::file);
        http.createContext("/pages/", this::page);
        contexts.forEach(http::createContext);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address of a picture this server serves. */
    public String image(String name) {
        return baseUrl() + "/files/" + name + ".png";
    }

    /** A reply of the given keys and values. */
    public static Map<String, Object> reply(Object... keysAndValues) {
        Map<String, Object> reply = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            reply.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return reply;
    }

    /** Page pageNum (from 1) of rows, pageSize rows a page. */
    public static Map<String, Object> page(java.util.List<?> rows, int pageNum, int pageSize) {
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return reply("list", new java.util.ArrayList<>(rows.subList(from, to)), "pageNum", pageNum,
                "total", rows.size(), "hasNextPage", to < rows.size());
    }

    private void gateway(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(read(exchange.getRequestBody()));
        JsonObject reply = new JsonObject();
        Call call = calls.get(params.get("method"));
        try {
            if (call == null) {
                throw new Fail("404", "未知接口 " + params.get("method"));
            }
            Object result;
            synchronized (platform) {
                result = call.answer(new Request(params));
            }
            reply.addProperty("code", "0");
            reply.addProperty("msg", "成功");
            if (result != null) {
                for (Map.Entry<String, JsonElement> field : GSON.toJsonTree(result).getAsJsonObject().entrySet()) {
                    reply.add(field.getKey(), field.getValue());
                }
            }
        } catch (Fail fail) {
            reply.addProperty("code", fail.code);
            reply.addProperty("msg", fail.getMessage());
        }
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pages/".length());
        String html = pages.containsKey(name) ? pages.get(name)
                : "<html><body><h3>" + name + "</h3></body></html>";
        send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        send(exchange, 200, "image/png", png(name.hashCode()));
    }

    /** A small PNG of one colour, picked by the name. */
    static byte[] png(int seed) throws IOException {
        int w = 64, h = 40;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (64 + (seed & 0x7f));
                raw[i++] = (byte) (64 + ((seed >> 8) & 0x7f));
                raw[i++] = (byte) (64 + ((seed >> 16) & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] typed = new byte[4 + data.length];
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, typed, 0, 4);
        System.arraycopy(data, 0, typed, 4, data.length);
        out.write(typed);
        CRC32 crc = new CRC32();
        crc.update(typed);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    static Map<String, String> form(String body) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Runs the stand-in alone: port from the first argument (default 8848). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        System.out.println("stand-in server at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8848));
    }
}
