package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import util.Crypto;

/**
 * Stand-in for the app's backend (the paths of api.ApiService): the JDK's HTTP server on one
 * loopback port chosen at start, in-memory state, the envelope {"code":200,"data":...} or
 * {"code":N,"err_msg":...}. POST bodies arrive as {"data": Crypto.encrypt(json)} and are decrypted
 * with the app's own util.Crypto. Routes need the session token (header "Authorization: Bearer
 * TOKEN") unless registered as public.
 */
public final class StubServer {
    /** Every path of ApiService starts with this. */
    public static final String PREFIX = "/exampleapp/";
    public static final String TOKEN_HEADER = "Authorization";
    public static final String TOKEN_PREFIX = "Bearer ";

    public final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> publicRoutes = new HashSet<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    private StubServer() {
        for (Area area : Areas.all()) {
            area.register(this);
        }
    }

    /**
     * Starts a server on a free loopback port.
     */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    /** The base URL the app's ApiService.BASE_URL_PROPERTY takes, ending in "/". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A route that needs a signed-in account; path as in ApiService without "exampleapp/". */
    public void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    public void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    /** A route that answers without a session token. */
    public void getPublic(String path, Route route) {
        get(path, route);
        publicRoutes.add("GET " + path);
    }

    public void postPublic(String path, Route route) {
        post(path, route);
        publicRoutes.add("POST " + path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Object data = dispatch(exchange);
            envelope.addProperty("code", 200);
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("err_msg", e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("err_msg", String.valueOf(e));
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object dispatch(HttpExchange exchange) throws ApiError, IOException {
        String method = exchange.getRequestMethod();
        String fullPath = exchange.getRequestURI().getPath();
        if (!fullPath.startsWith(PREFIX)) {
            throw new ApiError(ApiError.NOT_FOUND, "resource not found");
        }
        String path = fullPath.substring(PREFIX.length());
        String key = method + " " + path;
        Route route = routes.get(key);
        if (route == null) {
            throw new ApiError(ApiError.NOT_FOUND, "resource not found");
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body = "POST".equals(method) ? decodeBody(exchange.getRequestBody()) : new JsonObject();
        synchronized (state) {
            Account account = null;
            if (!publicRoutes.contains(key)) {
                account = accountOf(exchange.getRequestHeaders().getFirst(TOKEN_HEADER));
            }
            return route.handle(new Request(query, body, account, state));
        }
    }

    private Account accountOf(String header) throws ApiError {
        if (header == null || !header.startsWith(TOKEN_PREFIX)) {
            throw new ApiError(ApiError.TOKEN_EXPIRED, "token expired");
        }
        Account account = state.bySessionToken.get(header.substring(TOKEN_PREFIX.length()));
        if (account == null) {
            throw new ApiError(ApiError.TOKEN_EXPIRED, "token expired");
        }
        return account;
    }

    /**
     * {"data": Crypto.encrypt(json)} back to the json object; an empty body is an empty object.
     */
    private static JsonObject decodeBody(InputStream in) throws ApiError, IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        String text = buffer.toString(StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement outer = JsonParser.parseString(text);
            if (!outer.isJsonObject() || !outer.getAsJsonObject().has("data")) {
                throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
            }
            JsonElement inner = JsonParser.parseString(Crypto.decrypt(outer.getAsJsonObject().get("data").getAsString()));
            if (!inner.isJsonObject()) {
                throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
            }
            return inner.getAsJsonObject();
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * Runs the server until the process is ended: java ... stubserver.StubServer [port]
     */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
