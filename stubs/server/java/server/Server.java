// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend (API, token refresh, OSS credentials and storage, CDN, video
 * interview and quick-reply services, agreement file, APK download): one in-process HTTP server on
 * a loopback port. Point the app at it with the system property hshq.server = {@link #baseUrl()}.
 */
public final class Server {

    /** A reply with a code other than 0: the envelope carries code and msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API handler: returns the envelope's data, or throws Fail. */
    interface Api {
        Object call(Req r);
    }

    /** A request: its fields (JSON body, form body and query merged), headers and caller. */
    static final class Req {
        final Db db;
        final String path;
        final JsonObject p;
        final Headers headers;

        Req(Db db, String path, JsonObject p, Headers headers) {
            this.db = db;
            this.path = path;
            this.p = p;
            this.headers = headers;
        }

        /** The member the token names, or null for a guest. */
        JsonObject meOrNull() {
            return db.byToken(headers.getFirst("token"));
        }

        /** The member the token names; 10002 when it names none (the app then refreshes it). */
        JsonObject me() {
            JsonObject m = meOrNull();
            if (m == null) {
                throw new Fail(10002, "登录已失效，请重新登录");
            }
            return m;
        }

        String s(String k) {
            return J.s(p, k);
        }

        int i(String k) {
            return J.i(p, k);
        }

        long l(String k) {
            return J.l(p, k);
        }

        Integer in(String k) {
            return J.in(p, k);
        }

        int page() {
            return Math.max(1, i("page"));
        }

        int size() {
            for (String k : new String[]{"pagesize", "pageSize", "page_size"}) {
                if (i(k) > 0) {
                    return i(k);
                }
            }
            return 10;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String BUCKET = "hsrc-xcx";

    private final Db db;
    private final Map<String, Api> routes = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        db = new Db();
        db.base = "http://127.0.0.1:" + http.getAddress().getPort();
        Accounts.routes(routes);
        Resumes.routes(routes);
        Jobs.routes(routes);
        Companies.routes(routes);
        Messages.routes(routes);
        Fairs.routes(routes);
        Money.routes(routes);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hshq-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // started from a daemon thread, so its dispatcher is one too and never holds the JVM open
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        log("listening on " + db.base);
    }

    private static Server shared;

    /**
     * The one server of this run, started on first use, with its address set as the app's backend
     * setting (system property hshq.server). The app reads the setting once, when its data layer
     * is first built, so every test of a run shares this server.
     */
    public static synchronized Server shared() {
        if (shared == null) {
            shared = start();
            System.setProperty("hshq.server", shared.baseUrl());
        }
        return shared;
    }

    /** Starts a server on a free loopback port. */
    public static Server start() {
        return start(0);
    }

    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address to give the app as the hshq.server setting, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return db.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (the server logs it instead of sending a text). */
    public String lastCode(String phone) {
        synchronized (db) {
            return db.lastCode.get(phone);
        }
    }

    /** Marks a WeChat Pay order paid, as WeChat's payment notice would; for tests only. */
    public void markPaid(String tradeNo) {
        synchronized (db) {
            Money.paid(db, tradeNo);
        }
    }

    /** Drops the tokens of this phone's account, so its next call answers 10002; for tests only. */
    public void expireToken(String phone) {
        synchronized (db) {
            JsonObject m = db.byMobile(phone);
            if (m != null) {
                db.tokens.values().removeIf(uid -> uid == J.i(m, "uid"));
            }
        }
    }

    /** Renews the IM signature of this IM id, so the one issued before has expired; for tests only. */
    public void expireUserSig(String imId) {
        synchronized (db) {
            db.imRenewals.merge(imId, 1, Integer::sum);
        }
    }

    /**
     * Makes the next call of this API (e.g. "api2/member/position/favlist") fail, or the next
     * download of this file (e.g. "download/hshq-1.1.0.apk") break off halfway; for tests only.
     */
    public void failNext(String api) {
        synchronized (db) {
            failing.add(api);
        }
    }

    /** The push token the backend holds for this phone's account (its devices' pushes go there), or null. */
    public String pushToken(String phone) {
        synchronized (db) {
            JsonObject m = db.byMobile(phone);
            return m == null || !m.has("push_token") ? null : J.s(m, "push_token");
        }
    }

    /** The bytes stored under an object key (uploads through the OSS SDK), or null. */
    public byte[] file(String objectKey) {
        synchronized (db) {
            return db.files.get(objectKey);
        }
    }

    /** Runs a server on its own: the port as argument (free one without), its address printed. */
    public static void main(String[] args) throws InterruptedException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    static void log(String msg) {
        System.out.println("[server] " + msg);
    }

    // ---------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw, StandardCharsets.UTF_8).replaceAll("/+", "/").replaceFirst("^/", "");
            byte[] in = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            synchronized (db) {
                if (method.equals("PUT")) {
                    putObject(ex, path, in);
                } else if (path.endsWith("webapi/oss/apposs")) {
                    ossToken(ex, query(ex.getRequestURI().getRawQuery()));
                } else if (path.startsWith("data/upload/") && method.equals("GET")) {
                    getObject(ex, path);
                } else if (path.startsWith("download/") && path.endsWith(".apk")) {
                    download(ex, apk(), failing.remove(path));
                } else {
                    api(ex, path, params(ex, in));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", J.o("code", 500, "msg", String.valueOf(e), "data", J.o()).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, JsonObject p) throws IOException {
        Api api = routes.get(path);
        JsonObject reply;
        if (api == null) {
            log("no such API: " + path);
            send(ex, 404, "application/json", J.o("code", 404, "msg", "接口不存在", "data", J.o()).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            if (failing.remove(path)) {
                throw new Fail(1, "服务器繁忙，请稍后再试");
            }
            Object data = api.call(new Req(db, path, p, ex.getRequestHeaders()));
            reply = J.o("code", 0, "msg", "success");
            reply.add("data", data == null ? J.o() : J.el(data));
        } catch (Fail f) {
            reply = J.o("code", f.code, "msg", f.getMessage(), "data", J.o());
        }
        log(path + " " + p + " -> " + J.s(reply, "code"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** JSON body, form body and query string, merged into one object. */
    private static JsonObject params(HttpExchange ex, byte[] in) {
        JsonObject p = query(ex.getRequestURI().getRawQuery());
        String body = new String(in, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (!body.isEmpty()) {
            query(body).entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        return p;
    }

    private static JsonObject query(String q) {
        JsonObject p = new JsonObject();
        if (q != null) {
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    p.addProperty(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ------------------------------------------------------------------- OSS and plain files

    /**
     * The STS credentials the OSS SDK asks for before an upload. osscode must be md5("uid=<uid>")
     * of a member; the keys only let this server's storage accept the upload.
     */
    private void ossToken(HttpExchange ex, JsonObject q) throws IOException {
        JsonObject m = db.members.get(J.i(q, "uid"));
        JsonObject reply;
        if (m == null || !md5("uid=" + J.i(q, "uid")).equals(J.s(q, "osscode"))) {
            reply = J.o("StatusCode", 403, "ErrorCode", "AccessDenied", "ErrorMessage", "osscode invalid");
        } else {
            String key = Long.toHexString(Double.doubleToLongBits(Math.random()));
            db.ossKeys.add(key);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            reply = J.o("StatusCode", 200, "AccessKeyId", "STS." + key, "AccessKeySecret", md5(key),
                    "SecurityToken", md5("token" + key), "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
        }
        send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An OSS PutObject. The SDK addresses an IP endpoint path-style (/bucket/key); a bucket host
     * (bucket.host/key) is taken too. The signature names a key this server handed out.
     */
    private void putObject(HttpExchange ex, String path, byte[] bytes) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        boolean known = db.ossKeys.stream().anyMatch(k -> auth.contains("STS." + k));
        String key = path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
        if (!known || key.isEmpty()) {
            ex.getResponseHeaders().set("x-oss-request-id", md5(path));
            send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                    + "<Message>Access denied</Message><RequestId>" + md5(path) + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        db.files.put(key, bytes);
        log("stored " + key + " (" + bytes.length + " bytes)");
        ex.getResponseHeaders().set("ETag", "\"" + md5(bytes).toUpperCase() + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", md5(key));
        send(ex, 200, "text/plain", new byte[0]);
    }

    /** The CDN: uploaded objects, and the enterprise service agreement template. */
    private void getObject(HttpExchange ex, String key) throws IOException {
        byte[] bytes = db.files.get(key);
        if (bytes == null && key.equals("data/upload/企业服务协议.docx")) {
            bytes = docx(Db.text("agreement.txt"));
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, key.endsWith(".docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    : key.endsWith(".pdf") ? "application/pdf" : "image/jpeg", bytes);
        }
    }

    /**
     * Serves a file with Range support, as DownloadService resumes a download. A dropped download
     * announces the whole length, sends half of it and closes the connection.
     */
    private static void download(HttpExchange ex, byte[] bytes, boolean drop) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.matches("bytes=\\d+-.*")) {
            from = Math.min(bytes.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        byte[] part = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
        if (drop) {
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(from > 0 ? 206 : 200, part.length);
            ex.getResponseBody().write(part, 0, part.length / 2);
            ex.getResponseBody().flush();
            return;
        }
        send(ex, from > 0 ? 206 : 200, "application/vnd.android.package-archive", part);
    }

    /** The release package named by version.json: a zip carrying its version record. */
    private byte[] apk() {
        return zip(Map.of("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n", "assets/version.json", db.version.toString()));
    }

    /** A minimal Word document with one paragraph per line of text. */
    static byte[] docx(String text) {
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\n")) {
            body.append("<w:p><w:r><w:t xml:space=\"preserve\">")
                    .append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</w:t></w:r></w:p>");
        }
        String w = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
        return zip(Map.of(
                "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/></Types>",
                "_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/></Relationships>",
                "word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"" + w + "\"><w:body>" + body + "</w:body></w:document>"));
    }

    private static byte[] zip(Map<String, String> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, String> e : new java.util.TreeMap<>(entries).entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement json(InputStream in) throws IOException {
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
}
