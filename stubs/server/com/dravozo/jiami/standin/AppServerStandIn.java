/* Stand-in for the app's own server (tracking, members, users): it runs on this machine for the tests and the start command. */
package com.dravozo.jiami.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small working replacement of the app's server. Config switches, ad ids, member plans and
 * accounts come from the data file {@code stubs/server/app-server.json}; users and their sessions are
 * kept in memory. Every answer is {@code {"code":100|error,"message":..,"content":..}} as the app
 * expects. Orders and the auto-renew contract are answered, but nothing here ever pays: a user
 * becomes a member only through a test's own call to {@link #makeMember}.
 *
 * <p>It listens on the address that the system property {@code dravenex.server} names (the same
 * setting the app's Retrofit clients read).
 */
public final class AppServerStandIn {
    private static final String DATA_FILE = "stubs/server/app-server.json";
    private static final Gson GSON = new Gson();
    private static AppServerStandIn running;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> switches = new LinkedHashMap<>();
    /** token -> user (a user may hold several tokens). */
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    /** phone -> the login code last texted to it. */
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);

    private AppServerStandIn(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        resetSwitches();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the configured address, or returns the one already running. */
    public static synchronized AppServerStandIn start() {
        if (running == null) {
            try {
                running = new AppServerStandIn(URI.create(System.getProperty("dravenex.server")).getPort());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start", e);
            }
        }
        return running;
    }

    /** Stops the running stand-in, if any (the app then sees a server that is down). */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Forgets every user, session and order, and puts the switches back as the data file has them. */
    public synchronized void reset() {
        sessions.clear();
        users.clear();
        orders.clear();
        smsCodes.clear();
        resetSwitches();
    }

    /** Sets one config switch as the server sends it (e.g. "infoStreamAd" "0" turns feed ads on in the app). */
    public synchronized void setSwitch(String key, String value) {
        switches.put(key, value);
    }

    /** A test's own call: a new signed-in user with the given guest status; answers its token. */
    public synchronized String signIn(String guestStatus) {
        return login(newUser(guestStatus, "测试用户", null)).get("authorization").getAsString();
    }

    /** A test's own call: the user of this token becomes a member until the given time. */
    public synchronized void makeMember(String token, long memberEnd) {
        JsonObject user = sessions.get(token);
        user.addProperty("memberStatus", "1");
        user.addProperty("signStatus", "1");
        user.addProperty("firstInterest", "0");
        user.addProperty("memberEnd", memberEnd);
    }

    /** The login code last texted to the phone (what the user would read on it), or null. */
    public synchronized String textedCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized int userCount() {
        return users.size();
    }

    public synchronized int orderCount() {
        return orders.size();
    }

    private void resetSwitches() {
        switches.clear();
        for (JsonElement e : data.getAsJsonArray("switches")) {
            JsonObject s = e.getAsJsonObject();
            switches.put(s.get("fieldKey").getAsString(), s.get("fieldValue").getAsString());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                answer = route(exchange.getRequestURI().getPath(), body, token);
            }
        } catch (RuntimeException e) {
            answer = fail(500, "bad request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String path, JsonObject body, String token) {
        JsonObject user = token == null ? null : sessions.get(token);
        switch (path) {
            case "/track/showAd":
                // With a channel it is the start-up config request; otherwise an ad-show report.
                return body.has("channel") ? ok(switchList()) : ok(null);
            case "/track/open":
                return ok(open(user == null ? "" : token));
            case "/track/clickAd":
                return ok("ok");
            case "/member/list":
                return ok(data.getAsJsonArray("plans"));
            case "/member/buy":
                return user == null ? fail(401, "请先登录") : ok(order(body));
            case "/user/sign":
                return user == null ? fail(401, "请先登录")
                        : ok("http://127.0.0.1:" + server.getAddress().getPort() + "/sign/contract?user=" + user.get("userId").getAsString());
            case "/user/visitorLogin":
                return visitorLogin(body);
            case "/user/loginByWx":
            case "/wx/login":
                return wxLogin(body);
            case "/user/testLogin":
                return accountLogin(body);
            case "/user/sendCode":
                if (!value(body, "phone").matches("1\\d{10}")) {
                    return fail(400, "手机号格式不正确");
                }
                smsCodes.put(value(body, "phone"), String.format("%04d", nextId.incrementAndGet() % 10000));
                return ok(null);
            case "/user/phoneLogin":
                return phoneLogin(body);
            case "/user/tokenLogin":
                // The carrier's one-key token cannot be checked here: there is no carrier.
                return fail(600011, "一键登录不可用");
            case "/user/info":
                return user == null ? fail(401, "未登录") : ok(user);
            case "/user/logout":
                if (token != null) {
                    sessions.remove(token);
                }
                return ok(null);
            case "/user/cancel":
                if (user == null) {
                    return fail(401, "未登录");
                }
                users.remove(user);
                sessions.values().removeIf(u -> u == user);
                return ok(null);
            default:
                return fail(404, "no such call: " + path);
        }
    }

    private JsonArray switchList() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : switches.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("fieldKey", e.getKey());
            s.addProperty("fieldValue", e.getValue());
            list.add(s);
        }
        return list;
    }

    private JsonObject open(String userUuid) {
        JsonObject open = new JsonObject();
        open.addProperty("userUuid", userUuid);
        open.addProperty("advAllocation", GSON.toJson(data.get("advAllocation")));
        open.addProperty("ykhAdvAllocation", "");
        open.addProperty("ksAdvAllocation", "");
        return open;
    }

    /** An order for the chosen plan; it is never paid. */
    private JsonObject order(JsonObject body) {
        String id = "order" + nextId.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("appId", "wxstandin");
        order.addProperty("partnerId", "1900000000");
        order.addProperty("prepayId", "prepay_" + id);
        order.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("packageStr", "Sign=WXPay");
        order.addProperty("sign", "unsigned");
        order.addProperty("orderString", "out_trade_no=" + id + "&total_amount=" + value(body, "todayPrice") + "&subject=" + value(body, "memberName"));
        orders.add(order);
        return order;
    }

    /** The visitor this device already has, or a new one; a login without a device id is always new. */
    private JsonObject visitorLogin(JsonObject body) {
        String deviceId = value(body, "deviceId");
        JsonObject user = deviceId.isEmpty() ? null : findUser("deviceId", deviceId);
        if (user == null) {
            user = newUser("0", "游客", null);
            user.addProperty("deviceId", deviceId);
        }
        return ok(login(user));
    }

    private JsonObject wxLogin(JsonObject body) {
        String code = value(body, "code");
        if (code.isEmpty()) {
            return fail(400, "缺少登录码");
        }
        JsonObject user = findUser("wxCode", code);
        if (user == null) {
            user = newUser("1", "微信用户", null);
            user.addProperty("wxCode", code);
        }
        return ok(login(user));
    }

    private JsonObject accountLogin(JsonObject body) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("userName").getAsString().equals(value(body, "userName"))
                    && account.get("password").getAsString().equals(value(body, "password"))) {
                JsonObject user = findUser("userName", value(body, "userName"));
                if (user == null) {
                    user = newUser("2", account.get("nikeName").getAsString(), account.get("phoneNo").getAsString());
                    user.addProperty("userName", value(body, "userName"));
                }
                return ok(login(user));
            }
        }
        return fail(300, "账号或密码错误");
    }

    private JsonObject phoneLogin(JsonObject body) {
        String phone = value(body, "phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(value(body, "code"))) {
            return fail(300, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject user = findUser("phoneNo", phone);
        if (user == null) {
            user = newUser("2", phone, phone);
        }
        return ok(login(user));
    }

    private JsonObject newUser(String guestStatus, String nikeName, String phoneNo) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(nextId.incrementAndGet()));
        user.addProperty("guestStatus", guestStatus);
        user.addProperty("nikeName", nikeName);
        if (phoneNo != null) {
            user.addProperty("phoneNo", phoneNo);
        }
        user.addProperty("memberStatus", "0");
        user.addProperty("signStatus", "0");
        user.addProperty("firstInterest", "0");
        user.addProperty("testUser", "0");
        user.addProperty("specialMember", "0");
        users.add(user);
        return user;
    }

    private JsonObject findUser(String key, String value) {
        for (JsonObject user : users) {
            if (user.has(key) && user.get(key).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    /** A new session for the user: the token is also the user's uuid on the tracking side. */
    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject login = new JsonObject();
        login.addProperty("authorization", token);
        login.addProperty("userUuid", token);
        login.addProperty("userId", user.get("userId").getAsString());
        return login;
    }

    private static String value(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static JsonObject ok(Object content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 100);
        answer.addProperty("message", "ok");
        answer.add("content", content instanceof JsonElement ? (JsonElement) content : GSON.toJsonTree(content));
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
