// Stands in for: the app's backend server (the host behind the Koin string BASE_URL), which can't be had here.
// A small HTTP server on a loopback port, answering the paths of the app's Retrofit interfaces from its own
// in-memory state (Store). Start it alone with main(), or from code with start(port) / stop().
package com.norvivel.tara.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** System property (and environment variable TARA_STUB_PORT) that picks the port; 0 picks a free one. */
    public static final String PORT_PROPERTY = "tara.stub.port";
    public static final int DEFAULT_PORT = 8765;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request as a handler sees it. */
    public static final class Call {
        final String method, path;
        final Map<String, String> vars = new HashMap<>(), query = new LinkedHashMap<>();
        final Map<String, List<String>> queryAll = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final String rawBody;
        JsonElement body;
        Store.Session session;
        final StubServer server;

        Call(StubServer server, String method, String path, String rawQuery, String rawBody) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.rawBody = rawBody;
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.putIfAbsent(k, v);
                queryAll.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** Path variable. */
        public String p(String name) { return vars.get(name); }
        public long pl(String name) { return num(p(name), name); }
        /** Query parameter, or null. */
        public String q(String name) { return query.get(name); }
        public String q(String name, String dflt) { String v = q(name); return v == null || v.isEmpty() ? dflt : v; }
        public int qi(String name, int dflt) { String v = q(name); return v == null || v.isEmpty() ? dflt : (int) num(v, name); }
        public long ql(String name) { return num(q(name), name); }
        public List<String> qAll(String name) { return queryAll.getOrDefault(name, Collections.emptyList()); }

        public JsonElement body() {
            if (body == null) {
                try { body = rawBody == null || rawBody.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody); }
                catch (RuntimeException e) { throw new Fail(400, 4000, "Malformed JSON body"); }
            }
            return body;
        }
        public JsonObject obj() {
            JsonElement b = body();
            if (!b.isJsonObject()) throw new Fail(400, 4000, "A JSON object body is required");
            return b.getAsJsonObject();
        }
        public JsonArray arr() {
            JsonElement b = body();
            if (!b.isJsonArray()) throw new Fail(400, 4000, "A JSON array body is required");
            return b.getAsJsonArray();
        }
        /** Body field as a string, or null when absent. */
        public String s(String f) { return J.str(body().isJsonObject() ? obj().get(f) : null); }
        /** Body field that must be present. */
        public String req(String f) {
            String v = s(f);
            if (v == null || v.isBlank()) throw new Fail(400, 4001, f + " is required");
            return v;
        }
        public long l(String f) { return num(req(f), f); }
        public long l(String f, long dflt) { String v = s(f); return v == null || v.isBlank() ? dflt : num(v, f); }

        /** The signed-in user; 401 without a valid access token. */
        public Store.User user() {
            if (session == null) throw new Fail(401, 4010, "Unauthorized");
            return session.user;
        }
        /** The signed-in user, who must be the one whose mobile number the path names. */
        public Store.User user(String mobile) {
            Store.User u = user();
            if (mobile != null && !Store.normalize(mobile).equals(u.mobile)) throw new Fail(403, 4030, "Access denied for " + mobile);
            return u;
        }
        public String header(String name) { return headers.get(name.toLowerCase()); }
        public Store store() { return server.store; }

        static long num(String v, String name) {
            try { return Long.parseLong(v.trim()); }
            catch (RuntimeException e) { throw new Fail(400, 4002, name + " must be a number"); }
        }
        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    }

    /** A refusal: HTTP status plus the {code, message} body that the app's error parsers read. */
    public static final class Fail extends RuntimeException {
        final int status, code;
        final Object body;
        public Fail(int status, int code, String message) { this(status, code, message, null); }
        Fail(int status, int code, String message, Object body) { super(message); this.status = status; this.code = code; this.body = body; }
    }

    public interface Handler { Object handle(Call c); }

    private record Route(String method, String[] parts, Handler h) {}

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService pool;

    public StubServer() {
        store = new Store(this);
        Routes.registerAll(this);
    }

    /** Registers a handler; method "*" answers any method (paths whose Retrofit interface is not in the first commit). */
    void route(String method, String pattern, Handler h) {
        routes.add(new Route(method, trim(pattern).split("/"), h));
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) and returns it. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.listen(port);
        return s;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "tara-stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl());
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's BASE_URL setting. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** What the server has written to its log so far (the "SMS gateway" lines carry the OTP codes). */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    void log(String line) {
        log.add(line);
        System.out.println("[tara-stub-server] " + line);
    }

    public static int configuredPort() {
        String v = System.getProperty(PORT_PROPERTY, System.getenv("TARA_STUB_PORT"));
        return v == null || v.isBlank() ? DEFAULT_PORT : Integer.parseInt(v.trim());
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : configuredPort());
        System.out.println("Stub server for the app at " + s.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out, type = "application/json; charset=utf-8";
        String method = ex.getRequestMethod(), path = trim(ex.getRequestURI().getRawPath());
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call c = new Call(this, method, path, ex.getRequestURI().getRawQuery(), body);
            ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(), v.get(0)));
            String ctype = c.header("content-type");
            // Multipart bodies are never parsed. The body reads as JSON null, so an upload's form
            // fields count as absent, and the upload handlers keep only the raw body's length.
            if (ctype != null && ctype.startsWith("multipart/")) c.body = JsonNull.INSTANCE;
            Object result;
            Catalog.BASE.set(baseUrl());
            synchronized (store) {
                String auth = c.header("authorization");
                if (auth != null && auth.startsWith("Bearer ")) c.session = store.sessionFor(auth.substring(7).trim());
                result = dispatch(c);
            }
            if (result instanceof Html h) { out = h.text; type = "text/html; charset=utf-8"; }
            else if (result instanceof byte[] png) { send(ex, 200, "image/png", png); return; }
            else out = result == null ? "" : GSON.toJson(result);
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body != null ? f.body : J.error(f.code, f.getMessage()));
            log(method + " /" + path + " -> " + status + " " + f.getMessage());
        } catch (NullPointerException | IllegalStateException | UnsupportedOperationException | ClassCastException | NumberFormatException e) {
            status = 400;
            out = GSON.toJson(J.error(4000, "Malformed request: " + e));
            log(method + " /" + path + " -> 400 malformed request " + e);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(J.error(5000, String.valueOf(e)));
            log(method + " /" + path + " -> 500 " + e);
            e.printStackTrace();
        }
        send(ex, status, type, out.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A 1x1 grey PNG: the answer to every image the server's data names. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN4+P/ffwAJ1gPaVCg9OQAAAABJRU5ErkJggg==");

    private Object dispatch(Call c) {
        String[] parts = c.path.split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), Call.dec(parts[i]));
                else ok = p.equals(parts[i]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!r.method.equals("*") && !r.method.equals(c.method)) continue;
            c.vars.putAll(vars);
            return r.h.handle(c);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? 4050 : 4040, (pathKnown ? "Method not allowed: " : "No such endpoint: ") + c.method + " /" + c.path);
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** A plain HTML answer (the payment gateway's pages). */
    record Html(String text) {}
}
