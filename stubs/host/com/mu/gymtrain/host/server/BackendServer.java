/*
 * Stand-in for the gym's PHP backend: a small HTTP server on loopback serving the paths under
 * index.php/app/ the app posts to (form fields, url-encoded or multipart, each with token), the
 * pages its WebViews open and the images it loads. Replies use the app's envelope
 * {"code":10000,"message":"...","data":...} and are computed from the in-memory State, seeded from
 * seed.json. The routes are in AccountRoutes, GymRoutes, ClassRoutes, MoneyRoutes and FriendRoutes.
 * Tests reach what a host would do (SMS, door reader) through lastCaptcha and presentDoorCode.
 */
package com.mu.gymtrain.host.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {
    static final int OK = 10000;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** The JSON envelope. */
    static class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** An HTML page. */
    static class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    static class Part {
        String filename, contentType;
        byte[] data;
    }

    /** One request: route arguments, form fields, uploaded files and the user its token names. */
    static class Req {
        String path, arg, base;
        Map<String, String> form = new HashMap<>();
        Map<String, List<Part>> files = new HashMap<>();
        State.User user;

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        int argInt() {
            try {
                return Integer.parseInt(arg.replaceAll("\\..*$", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    final State state;
    private final int port;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer server;
    private ExecutorService pool;
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;

    /** port 0 = any free port. */
    public BackendServer(int port) {
        this.port = port;
        this.state = State.load();
        new AccountRoutes(this);
        new GymRoutes(this);
        new ClassRoutes(this);
        new MoneyRoutes(this);
        new FriendRoutes(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        server.start();
        System.out.println("Backend stand-in on " + server.baseUrl());
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ex -> {
            busy.incrementAndGet();
            try {
                serve(ex);
            } finally {
                lastDone = System.nanoTime();
                busy.decrementAndGet();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Waits (at most 5 s) until no request has been in progress for quietMillis: every reply asked for is sent. */
    public void awaitQuiet(long quietMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && (busy.get() > 0 || System.nanoTime() - lastDone < quietMillis * 1000000L)) {
            Thread.sleep(20);
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The seeded and live data, for tests that look at or change what the server holds. */
    public State state() {
        return state;
    }

    /** The last code home/captcha/1 or /2 sent to this phone (null if none): the SMS the user reads. */
    public String lastCaptcha(String phone) {
        synchronized (state) {
            return state.captchas.get(phone);
        }
    }

    /** The gym's door reader scanning a QR code from door/open_door_for_custom; returns the user's new state ("1" in, "2" out), or null for an unknown code. */
    public String presentDoorCode(String code) {
        synchronized (state) {
            return GymRoutes.passDoor(state, code);
        }
    }

    // ---- routing ----

    void post(String path, Route route) {
        routes.put(path, route);
    }

    /** A path served without a token (login, captcha, pages). */
    void open(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            String key = path.startsWith("index.php/app/") ? path.substring("index.php/app/".length()) : path;
            Req req = new Req();
            req.path = key;
            req.base = baseUrl();
            Route route = routes.get(key);
            String name = key;
            int slash = key.lastIndexOf('/');
            if (route == null && slash > 0) {
                name = key.substring(0, slash) + "/*";
                route = routes.get(name);
                req.arg = URLDecoder.decode(key.substring(slash + 1), "UTF-8");
            }
            if (route == null) {
                if (key.startsWith("uploads/")) {
                    image(ex, key);
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            parse(ex, req);
            Object result;
            synchronized (state) {
                if (!open.contains(name)) {
                    Integer id = state.tokens.get(req.s("token"));
                    req.user = id == null ? null : state.user(id);
                }
                result = !open.contains(name) && req.user == null ? fail(40100, "登录已失效，请重新登录") : route.handle(req);
            }
            if (result instanceof Page) {
                send(ex, 200, "text/html; charset=utf-8", ((Page) result).html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void image(HttpExchange ex, String key) throws IOException {
        byte[] data;
        synchronized (state) {
            data = state.files.get(key);
            if (data == null && key.startsWith("uploads/door/")) {
                data = GymRoutes.qrImage(key);
            }
        }
        if (data == null && key.matches(".*\\.(png|jpg|jpeg|gif)$")) {
            data = placeholder(key);
        }
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = data.length > 3 && data[1] == 'P' && data[2] == 'N' ? "image/png" : "image/jpeg";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- form and multipart parsing ----

    private static void parse(HttpExchange ex, Req req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            urlEncoded(query, req.form);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), req);
        } else if (body.length > 0) {
            urlEncoded(new String(body, StandardCharsets.UTF_8), req.form);
        }
    }

    private static void urlEncoded(String text, Map<String, String> form) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = header(headers, "name"), filename = header(headers, "filename");
            if (filename == null) {
                req.form.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                Part part = new Part();
                part.filename = filename;
                part.data = data;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) part.contentType = line.substring(13).trim();
                }
                req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(part);
            }
            pos = next;
        }
    }

    private static String header(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- reply helpers ----

    static Reply ok(Object data) {
        return new Reply(OK, "成功", data);
    }

    static Reply ok(String message, Object data) {
        return new Reply(OK, message, data);
    }

    static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    static Page page(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>");
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Rows first..last of a list, 1-based and inclusive (first below 1 counts as 1). */
    static <T> List<T> rows(List<T> all, int first, int last) {
        int from = Math.max(first, 1) - 1, to = Math.min(last, all.size());
        return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    static String time(LocalDateTime t) {
        return t == null ? "" : t.format(State.DATE_TIME);
    }

    static String hash(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- images ----

    /** A 64x64 placeholder PNG in a colour taken from the path, with a lighter frame. */
    static byte[] placeholder(String path) {
        int color = path.hashCode() & 0x7f7f7f | 0x404040;
        int light = color | 0x808080;
        return png(64, 64, (x, y) -> x < 4 || y < 4 || x > 59 || y > 59 ? light : color);
    }

    interface Pixels {
        int rgb(int x, int y);
    }

    static byte[] png(int width, int height, Pixels pixels) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int c = pixels.rgb(x, y);
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{(byte) (width >> 24), (byte) (width >> 16), (byte) (width >> 8), (byte) width,
                (byte) (height >> 24), (byte) (height >> 16), (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }
}
