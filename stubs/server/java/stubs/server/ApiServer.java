/*
 * A stand-in for the app's own server, which cannot be reached from here. It serves the calls of
 * vcall.free.international.phone.wifi.calling.api.ApiService over HTTP on this machine and does
 * the work itself: call rates and prices come from the rates table in stubs/server/rates.tsv (read
 * from the working directory, the project root), and the one user and its points ledger live in
 * memory for as long as the server runs. It has no SMS gateway: the verification texts it would
 * send are printed on its output and kept in sentSms(). It has no phone network either: a call it
 * places is answered ANSWER_MILLIS after it is placed, runs until it is ended or the points the user
 * had when placing it are used up, and is billed at its rate by the seconds it was answered (rounded
 * up to whole points); the keys pressed during a call are kept in callKeys(id).
 *
 *   GET  /user                          errcode, user {points, max_wheel, invite, phone}
 *   GET  /rates?destination=ISO         errcode, errmsg, rates [[iso, points per minute, code, name]]
 *                                       (an empty destination lists every country)
 *   GET  /price?iso=ISO&number=DIGITS   errcode, errmsg, points (per minute); number is the
 *                                       calling code followed by the national number
 *   POST /points/add  kind, points      errcode, errmsg, points (the new balance)
 *   POST /feedback    type, content     errcode, errmsg (type 1 to 4, content at most 500 characters)
 *   POST /phone/code  iso, phone        errcode, errmsg; texts a 6-digit code to the national number
 *   POST /phone/set   iso, phone, code  errcode, errmsg; the user's phone becomes "+code number"
 *   POST /call/start  iso, number       errcode, errmsg, id, state, duration, points; number as for
 *                                       /price, refused like /price
 *   GET  /call/state?id=ID              errcode, errmsg, id, state (1 ringing, 2 answered, 3 ended),
 *                                       duration (seconds answered), points (billed once ended);
 *                                       errmsg says why the call ended
 *   POST /call/key    id, key           errcode, errmsg; a key (0-9, * or #) pressed during the call
 *   POST /call/end    id                the call's reply as for /call/state, ended and billed
 *
 * Run: java -cp gson.jar:<classes> stubs.server.ApiServer [port]   (default 8080, 0 = a free port)
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {

    static final Path RATES_FILE = Path.of("stubs", "server", "rates.tsv");
    static final int SIGNUP_POINTS = 100;
    static final int MAX_WHEEL = 3;
    static final Set<String> REWARD_KINDS = Set.of("checkin", "reward", "wheel", "lucky");
    static final int FEEDBACK_TYPES = 4;
    static final int FEEDBACK_MAX = 500;
    static final long ANSWER_MILLIS = 1000;
    static final int RINGING = 1, ANSWERED = 2, ENDED = 3;

    /** One row of the rates table. */
    record Rate(String iso, String code, String name, int points, Set<Integer> lengths) {}

    /** One change of the user's points. */
    record Entry(LocalDate day, String kind, int points) {}

    /** One message the user sent. */
    record Feedback(int type, String content) {}

    /** One call placed; the balance it may use is the one the user had when it was placed. */
    static final class PhoneCall {
        final String id;
        final Rate rate;
        final long answerAt;
        final long endBy;
        final StringBuilder keys = new StringBuilder();
        long endedAt = -1;
        int points;
        String reason = "";

        PhoneCall(String id, Rate rate, long placedAt, int balance) {
            this.id = id;
            this.rate = rate;
            answerAt = placedAt + ANSWER_MILLIS;
            endBy = answerAt + balance * 60_000L / rate.points;
        }
    }

    private final HttpServer http;
    private final Map<String, Rate> rates = new LinkedHashMap<>();
    private final List<Entry> ledger = new ArrayList<>();
    private final String invite;
    private String phone = "";
    private final List<Feedback> feedback = new ArrayList<>();
    /** The code last texted to each full number. */
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> sms = new CopyOnWriteArrayList<>();
    private final Map<String, PhoneCall> calls = new HashMap<>();
    private final Gson gson = new Gson();

    private ApiServer(int port, int signupPoints) throws IOException {
        for (String line : Files.readAllLines(RATES_FILE, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Set<Integer> lengths = new HashSet<>();
            for (String l : f[4].split(" ")) lengths.add(Integer.parseInt(l));
            rates.put(f[0], new Rate(f[0], f[1], f[2], Integer.parseInt(f[3]), lengths));
        }
        invite = newInviteCode();
        ledger.add(new Entry(LocalDate.now(), "signup", signupPoints));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/user", ex -> handle(ex, "GET", p -> user()));
        http.createContext("/rates", ex -> handle(ex, "GET", p -> rates(p.getOrDefault("destination", ""))));
        http.createContext("/price", ex -> handle(ex, "GET", p -> price(p.getOrDefault("iso", ""), p.getOrDefault("number", ""))));
        http.createContext("/points/add", ex -> handle(ex, "POST", p -> addPoints(p.getOrDefault("kind", ""), p.getOrDefault("points", ""))));
        http.createContext("/feedback", ex -> handle(ex, "POST", p -> feedback(p.getOrDefault("type", ""), p.getOrDefault("content", ""))));
        http.createContext("/phone/code", ex -> handle(ex, "POST", p -> phoneCode(p.getOrDefault("iso", ""), p.getOrDefault("phone", ""))));
        http.createContext("/phone/set", ex -> handle(ex, "POST", p -> setPhone(p.getOrDefault("iso", ""), p.getOrDefault("phone", ""), p.getOrDefault("code", ""))));
        http.createContext("/call/start", ex -> handle(ex, "POST", p -> startCall(p.getOrDefault("iso", ""), p.getOrDefault("number", ""))));
        http.createContext("/call/state", ex -> handle(ex, "GET", p -> callState(p.getOrDefault("id", ""), false)));
        http.createContext("/call/key", ex -> handle(ex, "POST", p -> callKey(p.getOrDefault("id", ""), p.getOrDefault("key", ""))));
        http.createContext("/call/end", ex -> handle(ex, "POST", p -> callState(p.getOrDefault("id", ""), true)));
        http.start();
    }

    /** Starts a server on the port (0 picks a free one) and returns it running. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, SIGNUP_POINTS);
    }

    /** Starts a server whose user signed up with these points. */
    public static ApiServer start(int port, int signupPoints) throws IOException {
        return new ApiServer(port, signupPoints);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The texts sent so far, oldest first, each as "+code number: text". */
    public List<String> sentSms() {
        return List.copyOf(sms);
    }

    /** The keys pressed during the call with this id, in order ("" for an unknown call). */
    public String callKeys(String id) {
        synchronized (calls) {
            PhoneCall call = calls.get(id);
            return call == null ? "" : call.keys.toString();
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.port());
    }

    // ---- calls

    private JsonObject user() {
        JsonObject user = new JsonObject();
        user.addProperty("points", balance());
        user.addProperty("max_wheel", MAX_WHEEL);
        user.addProperty("invite", invite);
        user.addProperty("phone", phone);
        JsonObject reply = reply(0, "");
        reply.add("user", user);
        return reply;
    }

    private JsonObject rates(String destination) {
        JsonArray rows = new JsonArray();
        for (Rate r : rates.values()) {
            if (destination.isEmpty() || r.iso.equalsIgnoreCase(destination)) {
                JsonArray row = new JsonArray();
                row.add(r.iso);
                row.add(String.valueOf(r.points));
                row.add(r.code);
                row.add(r.name);
                rows.add(row);
            }
        }
        JsonObject reply = rows.size() == 0 ? reply(1, "No rates for " + destination) : reply(0, "");
        reply.add("rates", rows);
        return reply;
    }

    private JsonObject price(String iso, String number) {
        Rate rate = rates.get(iso.toUpperCase());
        if (rate == null) return reply(1, "Unknown country: " + iso);
        String digits = number.replaceAll("[\\s()\\-.]", "");
        if (digits.startsWith("+")) digits = digits.substring(1);
        if (digits.isEmpty() || digits.equals(rate.code)) return reply(2, "Enter a phone number");
        String national = digits.substring(Math.min(rate.code.length(), digits.length()));
        if (!digits.startsWith(rate.code) || !national.matches("[0-9]+") || !rate.lengths.contains(national.length())) {
            return reply(2, "Not a " + rate.name + " number: " + number);
        }
        int balance = balance();
        if (balance < rate.points) {
            return reply(3, "Not enough points: a minute to " + rate.name + " costs " + rate.points + ", you have " + balance);
        }
        JsonObject reply = reply(0, "");
        reply.addProperty("points", rate.points);
        return reply;
    }

    /** A request's number, 0 when it is missing or not a number. */
    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject addPoints(String kind, String amount) {
        int points = number(amount);
        if (!REWARD_KINDS.contains(kind) || points <= 0) {
            return reply(1, "Bad reward: " + kind + " " + amount);
        }
        LocalDate today = LocalDate.now();
        long doneToday = ledger.stream().filter(e -> e.kind.equals(kind) && e.day.equals(today)).count();
        if (kind.equals("checkin") && doneToday > 0) return reply(2, "Already checked in today");
        if (kind.equals("wheel") && doneToday >= MAX_WHEEL) return reply(3, "No wheel spins left today");
        ledger.add(new Entry(today, kind, points));
        JsonObject reply = reply(0, "");
        reply.addProperty("points", balance());
        return reply;
    }

    private JsonObject feedback(String type, String content) {
        int t = number(type);
        if (t < 1 || t > FEEDBACK_TYPES) return reply(1, "Pick a feedback type");
        if (content.isBlank()) return reply(2, "Enter your feedback");
        if (content.length() > FEEDBACK_MAX) return reply(3, "Feedback is too long: at most " + FEEDBACK_MAX + " characters");
        feedback.add(new Feedback(t, content));
        return reply(0, "");
    }

    private JsonObject phoneCode(String iso, String number) {
        Rate rate = rates.get(iso.toUpperCase());
        if (rate == null) return reply(1, "Unknown country: " + iso);
        String national = number.replaceAll("[\\s()\\-.]", "");
        if (!national.matches("[0-9]+") || !rate.lengths.contains(national.length())) {
            return reply(2, "Not a " + rate.name + " number: " + number);
        }
        String full = "+" + rate.code + national;
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        codes.put(full, code);
        String text = full + ": Your verification code is " + code;
        sms.add(text);
        System.out.println("SMS " + text);
        return reply(0, "");
    }

    private JsonObject setPhone(String iso, String number, String code) {
        Rate rate = rates.get(iso.toUpperCase());
        String full = rate == null ? "" : "+" + rate.code + number.replaceAll("[\\s()\\-.]", "");
        if (code.isEmpty() || !code.equals(codes.get(full))) return reply(1, "Wrong verification code");
        codes.remove(full);
        phone = full;
        return reply(0, "");
    }

    private JsonObject startCall(String iso, String number) {
        JsonObject price = price(iso, number);
        if (price.get("errcode").getAsInt() != 0) return price;
        synchronized (calls) {
            PhoneCall call = new PhoneCall(String.valueOf(calls.size() + 1), rates.get(iso.toUpperCase()), System.currentTimeMillis(), balance());
            calls.put(call.id, call);
            return callReply(call);
        }
    }

    private JsonObject callState(String id, boolean end) {
        synchronized (calls) {
            PhoneCall call = calls.get(id);
            if (call == null) return reply(1, "No such call: " + id);
            long now = System.currentTimeMillis();
            if (call.endedAt < 0 && now >= call.endBy) endCall(call, call.endBy, "Out of points");
            if (call.endedAt < 0 && end) endCall(call, now, "Hung up");
            return callReply(call);
        }
    }

    private JsonObject callKey(String id, String key) {
        synchronized (calls) {
            PhoneCall call = calls.get(id);
            if (call == null) return reply(1, "No such call: " + id);
            if (!key.matches("[0-9*#]")) return reply(2, "Not a key: " + key);
            if (call.endedAt >= 0) return reply(3, "The call has ended");
            call.keys.append(key);
            return reply(0, "");
        }
    }

    /** Ends the call at the time given and bills the seconds it was answered, rounded up to whole points. */
    private void endCall(PhoneCall call, long at, String reason) {
        call.endedAt = at;
        call.reason = reason;
        call.points = (int) ((seconds(call, at) * call.rate.points + 59) / 60);
        if (call.points > 0) ledger.add(new Entry(LocalDate.now(), "call", -call.points));
    }

    private static long seconds(PhoneCall call, long now) {
        return Math.max(0, now - call.answerAt) / 1000;
    }

    private static JsonObject callReply(PhoneCall call) {
        long now = call.endedAt >= 0 ? call.endedAt : System.currentTimeMillis();
        JsonObject reply = reply(0, call.reason);
        reply.addProperty("id", call.id);
        reply.addProperty("state", call.endedAt >= 0 ? ENDED : now >= call.answerAt ? ANSWERED : RINGING);
        reply.addProperty("duration", seconds(call, now));
        reply.addProperty("points", call.points);
        return reply;
    }

    // ---- plumbing

    private int balance() {
        return ledger.stream().mapToInt(Entry::points).sum();
    }

    private static JsonObject reply(int errcode, String errmsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", errcode);
        reply.addProperty("errmsg", errmsg);
        return reply;
    }

    private static String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        SecureRandom random = new SecureRandom();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
        return code.toString();
    }

    private interface Call {
        JsonObject run(Map<String, String> params);
    }

    /** Runs the call with the query (GET) or form body (POST) parameters and sends its JSON. */
    private void handle(HttpExchange ex, String method, Call call) throws IOException {
        try (ex) {
            if (!ex.getRequestMethod().equals(method)) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            String query = method.equals("GET")
                    ? ex.getRequestURI().getRawQuery()
                    : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = gson.toJson(call.run(params(query))).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
