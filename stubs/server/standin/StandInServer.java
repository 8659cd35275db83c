/*
 * Stand-in for the app's REST server, which can't be had here. It serves the calls of the Retrofit
 * interfaces in api/service and keeps everything in memory: users, their tokens, profiles and
 * avatars, and bookmarks; the events come from events.json beside this file.
 * Social login can't check the access token with Facebook: it trusts it, one user per token.
 * Start it with the README's command; tests start it in-process.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    public static final int PORT = 8089;
    private static final int PAGE_SIZE = 10;
    private static final double EARTH_RADIUS_KM = 6371.0088;
    private static final Pattern EVENT_PATH = Pattern.compile("/events/(\\d+)/(bookmark/)?");

    /** A refused request: its HTTP code and its JSON body. */
    public static class Refusal extends Exception {
        final int code;
        final JsonObject body;

        Refusal(int code, JsonObject body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }

        /** A 400 in the shape {"field": ["message"]}. */
        static Refusal field(String field, String message) {
            JsonObject body = new JsonObject();
            JsonArray messages = new JsonArray();
            messages.add(message);
            body.add(field, messages);
            return new Refusal(400, body);
        }
    }

    private static class Account {
        String email;
        String password;
        boolean active;
        String token;
        String avatar;
        JsonObject profile = new JsonObject();
        final Set<Integer> bookmarks = new LinkedHashSet<>();
    }

    private final HttpServer server;
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> byHash = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> activationLinks = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("events.json")) {
            for (JsonElement event : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                events.add(event.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new StandInServer(port).start();
        System.out.println("Stand-in server at http://localhost:" + port + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- what a test may read, as the server's own records hold it

    /** The activation link that the sign-up mail for this email carries. */
    public synchronized String activationLink(String email) {
        return activationLinks.get(email);
    }

    /** The user as the profile call shows it, with the bookmarks; null when unknown. */
    public synchronized JsonObject user(String email) {
        Account account = accounts.get(email);
        if (account == null) {
            return null;
        }
        JsonObject user = userJson(account);
        user.add("bookmarks", new Gson().toJsonTree(account.bookmarks));
        return user;
    }

    /** The stored bytes of the avatar at this address, or null. */
    public synchronized byte[] avatar(String address) {
        return avatars.get(address);
    }

    // ---- accounts

    public synchronized JsonObject register(String email, String password) throws Refusal {
        if (email == null || email.isEmpty()) {
            throw Refusal.field("email", "This field is required.");
        }
        if (password == null || password.isEmpty()) {
            throw Refusal.field("password", "This field is required.");
        }
        if (accounts.containsKey(email)) {
            throw Refusal.field("email", "A user with this email already exists.");
        }
        Account account = new Account();
        account.email = email;
        account.password = password;
        accounts.put(email, account);
        String hash = UUID.randomUUID().toString().replace("-", "");
        byHash.put(hash, account);
        String link = "uquvibe://activate/" + hash;
        activationLinks.put(email, link);
        System.out.println("Mail to " + email + ": activate your account at " + link);
        return status("Check your email to activate your account.");
    }

    public synchronized JsonObject activate(String hash) throws Refusal {
        Account account = hash == null ? null : byHash.remove(hash);
        if (account == null) {
            throw Refusal.field("code", "This activation link is not valid.");
        }
        account.active = true;
        return withToken(account);
    }

    private synchronized JsonObject login(String email, String password) throws Refusal {
        Account account = email == null ? null : accounts.get(email);
        if (account == null || account.password == null || !account.password.equals(password)) {
            throw Refusal.field("non_field_errors", "Wrong email or password.");
        }
        if (!account.active) {
            throw Refusal.field("email", "This account is not active yet.");
        }
        return withToken(account);
    }

    private synchronized JsonObject socialLogin(String type, String accessToken) throws Refusal {
        if (accessToken == null || accessToken.isEmpty()) {
            throw Refusal.field("access_token", "This field is required.");
        }
        String key = type + ":" + accessToken;
        Account account = accounts.get(key);
        if (account == null) {
            account = new Account();
            account.email = key;
            account.active = true;
            accounts.put(key, account);
        }
        return withToken(account);
    }

    private JsonObject withToken(Account account) {
        if (account.token == null) {
            account.token = UUID.randomUUID().toString().replace("-", "");
            byToken.put(account.token, account);
        }
        return userJson(account);
    }

    private JsonObject userJson(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("email", account.email);
        user.addProperty("token", account.token);
        user.addProperty("avatar", account.avatar);
        user.add("profile", account.profile.deepCopy());
        return user;
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        JsonElement body;
        try {
            synchronized (this) {
                body = route(exchange);
            }
            code = body == null ? 204 : 200;
        } catch (Refusal refusal) {
            code = refusal.code;
            body = refusal.body;
        } catch (RuntimeException e) {
            code = 500;
            body = new JsonObject();
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange exchange) throws IOException, Refusal {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        byte[] raw = readAll(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("Host");

        if ("POST".equals(method) && path.equals("/auth/register/")) {
            JsonObject json = json(text);
            return register(string(json, "email"), string(json, "password"));
        }
        if ("POST".equals(method) && path.equals("/auth/activate/")) {
            return activate(string(json(text), "code"));
        }
        if ("POST".equals(method) && path.equals("/auth/login/")) {
            JsonObject json = json(text);
            return login(string(json, "email"), string(json, "password"));
        }
        if ("POST".equals(method) && path.startsWith("/auth/social/")) {
            String type = path.substring("/auth/social/".length()).replace("/", "");
            return socialLogin(type, form(text).get("access_token"));
        }

        Account account = accountOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) {
            JsonObject detail = new JsonObject();
            detail.addProperty("detail", "Invalid token.");
            throw new Refusal(401, detail);
        }
        if (path.equals("/profile/") && "GET".equals(method)) {
            return userJson(account);
        }
        if (path.equals("/profile/") && "PUT".equals(method)) {
            account.profile = json(text);
            return null;
        }
        if (path.equals("/profile/avatar/") && "POST".equals(method)) {
            return saveAvatar(account, exchange.getRequestHeaders().getFirst("Content-Type"), raw, host);
        }
        if (path.equals("/events/") && "GET".equals(method)) {
            return page(account, events, query.get("page"), "http://" + host + path);
        }
        if (path.equals("/bookmarks/") && "GET".equals(method)) {
            List<JsonObject> booked = new ArrayList<>();
            for (JsonObject event : events) {
                if (account.bookmarks.contains(event.get("id").getAsInt())) {
                    booked.add(event);
                }
            }
            return page(account, booked, query.get("page"), "http://" + host + path);
        }
        if (path.equals("/events/map/") && "GET".equals(method)) {
            return near(account, query.get("coordinates"), query.get("distanceKm"));
        }
        Matcher matcher = EVENT_PATH.matcher(path);
        if (matcher.matches()) {
            JsonObject event = event(Integer.parseInt(matcher.group(1)));
            if (matcher.group(2) == null && "GET".equals(method)) {
                return forUser(account, event);
            }
            if (matcher.group(2) != null && "POST".equals(method)) {
                account.bookmarks.add(event.get("id").getAsInt());
                return null;
            }
            if (matcher.group(2) != null && "DELETE".equals(method)) {
                if (!account.bookmarks.remove(event.get("id").getAsInt())) {
                    throw Refusal.field("detail", "This event is not bookmarked.");
                }
                return status("The bookmark is removed.");
            }
        }
        throw notFound();
    }

    // ---- events and bookmarks

    private JsonObject event(int id) throws Refusal {
        for (JsonObject event : events) {
            if (event.get("id").getAsInt() == id) {
                return event;
            }
        }
        throw notFound();
    }

    private JsonObject forUser(Account account, JsonObject event) {
        JsonObject copy = event.deepCopy();
        copy.addProperty("is_booked", account.bookmarks.contains(event.get("id").getAsInt()));
        return copy;
    }

    private JsonObject page(Account account, List<JsonObject> list, String pageParam, String address) throws Refusal {
        int page;
        try {
            page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        } catch (NumberFormatException e) {
            throw Refusal.field("page", "A page is a number.");
        }
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || (from >= list.size() && page > 1)) {
            throw notFound();
        }
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonArray results = new JsonArray();
        for (JsonObject event : list.subList(from, to)) {
            results.add(forUser(account, event));
        }
        JsonObject head = new JsonObject();
        head.addProperty("count", list.size());
        head.addProperty("next", to < list.size() ? address + "?page=" + (page + 1) : null);
        head.addProperty("previous", page > 1 ? address + "?page=" + (page - 1) : null);
        head.add("results", results);
        return head;
    }

    private JsonArray near(Account account, String coordinates, String distanceKm) throws Refusal {
        double lat;
        double lng;
        double distance;
        try {
            String[] latLng = coordinates.split(",");
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
            distance = Double.parseDouble(distanceKm);
        } catch (RuntimeException e) {
            throw Refusal.field("coordinates", "Give coordinates as \"lat,lng\" and distanceKm as a number.");
        }
        JsonArray near = new JsonArray();
        for (JsonObject event : events) {
            if (greatCircleKm(lat, lng, event.get("latitude").getAsDouble(), event.get("longitude").getAsDouble()) <= distance) {
                near.add(forUser(account, event));
            }
        }
        return near;
    }

    /** The haversine distance between two points on the earth. */
    static double greatCircleKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }

    // ---- avatar

    private JsonObject saveAvatar(Account account, String contentType, byte[] body, String host) throws Refusal {
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            throw Refusal.field("image", "Send the image as multipart/form-data.");
        }
        String boundary = "--" + contentType.substring(boundaryAt + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"image\"")) {
                continue;
            }
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headersEnd));
            String name = fileName.find() ? fileName.group(1) : "image";
            byte[] image = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            account.avatar = "http://" + host + "/media/avatars/" + UUID.randomUUID().toString().substring(0, 8) + "-" + name;
            avatars.put(account.avatar, image);
            JsonObject avatar = new JsonObject();
            avatar.addProperty("image", account.avatar);
            return avatar;
        }
        throw Refusal.field("image", "No file was submitted.");
    }

    // ---- helpers

    private Account accountOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Token ")) {
            return null;
        }
        return byToken.get(authorization.substring("Token ".length()));
    }

    private static Refusal notFound() {
        return Refusal.field("detail", "Not found.");
    }

    private static JsonObject status(String message) {
        JsonObject status = new JsonObject();
        status.addProperty("status", message);
        return status;
    }

    private static JsonObject json(String text) throws Refusal {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw Refusal.field("non_field_errors", "Send a JSON object.");
        }
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
