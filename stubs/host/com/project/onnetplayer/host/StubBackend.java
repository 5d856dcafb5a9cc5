/*
 * STAND-IN for the four servers the app calls and which cannot be had here (ApiConfig's CAS/accounts server,
 * the login/OTP and ad server, the app-update server, the EPG/favourites server) and the fingerprint mock.
 * One JDK HTTP server on 127.0.0.1 serves exactly the endpoints of the Rest API interfaces in
 * com.norberex.iptv.datamodule.network, plus the channels' HLS streams. Catalogue data (channels, programmes,
 * categories, languages, bouquets, settings, fingerprints, OSD messages, app version) comes from
 * stub-data.json; OTPs, subscribers, set-top boxes, favourites, OSD read flags and fingerprint logs are kept
 * in memory. The OTP "SMS" is printed to stdout. The image server answers each image file that the data names
 * with a small PNG of one colour, chosen from the file name.
 */
package com.project.onnetplayer.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.iptv.datamodule.network.ApiConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubBackend {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;

    private JsonObject data;
    private final Map<String, String> otps = new HashMap<>();              // mobile -> OTP issued
    private final Map<String, Integer> tokens = new HashMap<>();           // auth token -> subscriber id
    private final Map<Integer, JsonObject> subscribers = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>(); // device id / MAC -> STB
    private final Map<String, Map<Integer, JsonObject>> favourites = new HashMap<>(); // "sub/stb" -> channel -> record
    private final Set<String> readOsds = new HashSet<>();
    private final List<String> fingerprintLogs = new ArrayList<>();
    private int nextId = 1;
    private String down;                                                   // path answering 503 until reset

    private StubBackend() {
        reload();
    }

    /** Starts the server once (or finds it already serving the port) and points ApiConfig.HOST at it. */
    public static synchronized String start() {
        int port = Integer.getInteger("stub.port", 18080);
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                StubBackend backend = new StubBackend();
                s.createContext("/", backend::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-backend");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
            } catch (BindException e) {
                // Served already: by this stub from another class loader of this JVM, or by another process.
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String base = "http://127.0.0.1:" + port;
        ApiConfig.INSTANCE.setHOST(base);
        return base;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stub backend at " + start());
        Thread.currentThread().join();
    }

    /** Fingerprint logs received so far, each as its JSON text (read over HTTP: any class loader or process). */
    public static List<String> fingerprintLogs() {
        List<String> logs = new ArrayList<>();
        JsonParser.parseString(hook("GET", "/stub/fingerprintLogs")).getAsJsonArray()
                .forEach(e -> logs.add(e.getAsString()));
        return logs;
    }

    /** The OTP last issued for a mobile number (what the SMS would carry), or null. */
    public static String otpFor(String mobile) {
        JsonElement otp = JsonParser.parseString(hook("GET", "/stub/otp?mobile=" + mobile));
        return otp.isJsonNull() ? null : otp.getAsString();
    }

    /** Drops all kept state and reloads the data file. */
    public static void reset() {
        hook("POST", "/stub/reset");
    }

    /** Publishes another app version on the update server (as its operator would upload one). */
    public static void publishApp(String version) {
        hook("POST", "/stub/app?version=" + version);
    }

    /** Takes one endpoint path down: it answers 503 until reset (or until another path is taken down). */
    public static void takeDown(String path) {
        hook("POST", "/stub/down?path=" + path);
    }

    private static String hook(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
            c.setRequestMethod(method);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void reload() {
        try (InputStream in = StubBackend.class.getResourceAsStream("/stub-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        otps.clear();
        tokens.clear();
        subscribers.clear();
        devices.clear();
        favourites.clear();
        readOsds.clear();
        fingerprintLogs.clear();
        down = null;
        nextId = data.get("firstNewId").getAsInt();
        for (JsonElement s : data.getAsJsonArray("subscribers")) {
            subscribers.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject().deepCopy());
        }
        for (JsonElement d : data.getAsJsonArray("devices")) {
            devices.put(d.getAsJsonObject().get("stb").getAsString(), d.getAsJsonObject().deepCopy());
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** Error body of the login server (ErrorResponse: desc, status). */
    private static Reply error(int code, String desc) {
        return json(code, obj("desc", desc, "status", code));
    }

    /** Error body of the EPG server (OtherUtils.optimiseErrorMsg reads "error"). */
    private static Reply epgError(int code, String error) {
        return json(code, obj("error", error, "status", "failure"));
    }

    /** ResStandard of the CAS server. */
    private static Reply standard(int code, String error) {
        return json(code, obj("api_result", code == 200 ? "success" : "failure", "error", error,
                "error_code", code == 200 ? "" : String.valueOf(code)));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), query(ex.getRequestURI()),
                        body.isBlank() ? null : JsonParser.parseString(body));
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private Reply route(HttpExchange ex, String call, Map<String, String> q, JsonElement body) {
        if (ex.getRequestURI().getPath().equals(down)) {
            return new Reply(503, "text/plain", "service unavailable".getBytes(StandardCharsets.UTF_8));
        }
        switch (call) {
            // login server
            case "POST /api/rest/generateotp": return generateOtp(body.getAsJsonObject());
            case "POST /api/rest/verifyotp": return verifyOtp(body.getAsJsonObject());
            case "POST /api/rest/createSoftSTB": return createStb(ex, body.getAsJsonObject());
            case "POST /api/rest/verifySoftStb": return verifyStb(ex, body.getAsJsonObject());
            case "GET /admin/api/ad/getStaticAd":
                return json(200, obj("data", data.get("ads"), "desc", "", "status", "success", "statusCode", 200));
            // update server
            case "GET /admin/api/app/getApp": return json(200, obj("data", data.get("app"), "desc", "", "status", "success"));
            // CAS / accounts server
            case "POST /cas/v1/getStbInfoByMac": return stbInfo(body.getAsJsonObject().get("ethernet_mac_address").getAsString());
            case "POST /cas/v1/getStbStatus": return stbStatus(body.getAsJsonObject().get("ethernet_mac_address").getAsString());
            case "POST /cas/v1/fingerprintLog":
                body.getAsJsonArray().forEach(log -> fingerprintLogs.add(GSON.toJson(log)));
                return standard(200, "");
            case "GET /cas/v1/getMailList": return json(200, new JsonArray());
            case "GET /cas/v1/getSettings": return json(200, data.getAsJsonArray("settings"));
            case "GET /cas/v1/getBouquets": return json(200, bouquets(base(ex), null, true));
            case "POST /cas/v1/getOsdInfo": return json(200, osds(body == null ? -1 : body.getAsJsonObject().get("stb_id").getAsInt()));
            case "GET /osds": return json(200, osds(-1));
            case "POST /cas/v1/osdRead": return readOsd(body.getAsJsonObject().get("osd_id").getAsString());
            // EPG server
            case "GET /epg/v1/landingChannel":
                return json(200, obj("data", data.get("landingChannel"), "desc", "", "status", "success", "statusCode", 200));
            case "GET /epg/v1/category/channelList": return json(200, obj("channelList", groups("categories", "categoryId", "category")));
            case "GET /epg/v1/language/channelList": return json(200, obj("channelList", groups("languages", "languageId", "language")));
            case "GET /epg/v1/epg/IPTV/new": return epg(ex, q.get("fromDate"), q.get("toDate"));
            case "POST /epg/v2/epgs":
                return epg(ex, body.getAsJsonObject().get("startDate").getAsString(), body.getAsJsonObject().get("endDate").getAsString());
            case "GET /epg/v1/favourites": return favList(Integer.parseInt(q.get("subscriberId")), Integer.parseInt(q.get("stbId")));
            case "POST /epg/v1/favourites": return addFav(body.getAsJsonObject());
            case "DELETE /epg/v1/favourites":
                return delFav(Integer.parseInt(q.get("subscriberId")), Integer.parseInt(q.get("stbId")), Integer.parseInt(q.get("channelId")));
            case "GET /fingerprints": return json(200, obj("data", data.get("fingerprints")));
            // test hooks
            case "GET /stub/fingerprintLogs": {
                JsonArray logs = new JsonArray();
                fingerprintLogs.forEach(logs::add);
                return json(200, logs);
            }
            case "GET /stub/otp": return json(200, GSON.toJsonTree(otps.get(q.get("mobile"))));
            case "POST /stub/reset": reload(); return json(200, new JsonObject());
            case "POST /stub/app": data.getAsJsonObject("app").addProperty("versionNumber", q.get("version")); return json(200, new JsonObject());
            case "POST /stub/down": down = q.get("path"); return json(200, new JsonObject());
            default:
        }
        String path = ex.getRequestURI().getPath();
        if (call.startsWith("GET /cas/v1/getSubscriberByMac/")) {
            return subscriberByMac(base(ex), path.substring(path.lastIndexOf('/') + 1));
        }
        if (call.startsWith("PUT /cas/v1/mail/mailRead/")) {
            return standard(404, "No such mail");
        }
        if (call.startsWith("GET /live/")) {
            return stream(path);
        }
        if (call.startsWith("GET /bucket/images/") && named(data, path.substring("/bucket/images/".length()))) {
            return image(path.substring("/bucket/images/".length()));
        }
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- image server

    /** Whether the file name is one of the data's string values. */
    private static boolean named(JsonElement e, String file) {
        if (e.isJsonObject()) {
            return e.getAsJsonObject().entrySet().stream().anyMatch(kv -> named(kv.getValue(), file));
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray().asList().stream().anyMatch(v -> named(v, file));
        }
        return e.isJsonPrimitive() && e.getAsString().equals(file);
    }

    /** A 64x64 PNG of one colour, its hue chosen from the file name. */
    private static Reply image(String file) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(new Random(file.hashCode()).nextFloat(), 0.7f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---- login server

    private Reply generateOtp(JsonObject req) {
        String mobile = req.get("mobile").getAsString();
        if (!mobile.matches("\\d{10}")) {
            return error(400, "Invalid mobile number");
        }
        String otp = String.valueOf(10000 + RANDOM.nextInt(90000));
        otps.put(mobile, otp);
        System.out.println("stub OTP for " + mobile + ": " + otp);
        return json(200, obj("desc", "OTP sent", "status", 200));
    }

    private Reply verifyOtp(JsonObject req) {
        String mobile = req.get("mobile").getAsString();
        if (!req.get("otp").getAsString().equals(otps.get(mobile))) {
            return error(400, "Invalid OTP");
        }
        otps.remove(mobile);
        JsonObject subscriber = subscribers.values().stream()
                .filter(s -> s.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
        if (subscriber == null) {
            subscriber = data.getAsJsonObject("newSubscriber").deepCopy();
            subscriber.addProperty("id", nextId++);
            subscriber.addProperty("mobile", mobile);
            subscribers.put(subscriber.get("id").getAsInt(), subscriber);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, subscriber.get("id").getAsInt());
        return json(200, obj("data", obj("authToken", token, "subscriberId", subscriber.get("id").getAsString()),
                "desc", "OTP verified", "status", 200));
    }

    /** Whether the Bearer token was issued to this subscriber. */
    private boolean signedIn(HttpExchange ex, int subscriberId) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Integer owner = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        return owner != null && owner == subscriberId;
    }

    private Reply createStb(HttpExchange ex, JsonObject req) {
        String stb = req.get("stb").getAsString();
        int subscriberId = req.get("subscriberId").getAsInt();
        if (!signedIn(ex, subscriberId)) {
            return error(401, "Session expired, please log in again");
        }
        JsonObject device = devices.get(stb);
        if (device != null && device.get("subscriberId").getAsInt() != subscriberId) {
            return error(409, "This device is linked to another subscriber");
        }
        if (device == null) {
            device = obj("stb", stb, "stbId", nextId++, "subscriberId", subscriberId, "status", "STB_STAT_ACTIVATED");
            devices.put(stb, device);
        }
        return json(200, obj("data", obj("stbid", device.get("stbId")), "desc", "STB created", "status", 200));
    }

    private Reply verifyStb(HttpExchange ex, JsonObject req) {
        String stb = req.get("stb").getAsString();
        int subscriberId = req.get("subscriberId").getAsInt();
        if (!signedIn(ex, subscriberId)) {
            return error(401, "Session expired, please log in again");
        }
        JsonObject device = devices.get(stb);
        if (device == null) {
            return error(404, "No set-top box linked to this device");
        }
        if (device.get("subscriberId").getAsInt() != subscriberId) {
            return error(409, "This device is linked to another subscriber");
        }
        return json(200, obj("data", obj("expirydate", subscribers.get(subscriberId).get("endDate"), "mac", stb,
                "stb_box", "soft", "stbid", device.get("stbId").getAsString(), "subscriberId", String.valueOf(subscriberId)),
                "desc", "STB verified", "status", 200));
    }

    // ---- CAS / accounts server

    private Reply stbInfo(String mac) {
        JsonObject device = devices.get(mac);
        if (device == null) {
            return error(404, "No set-top box with this MAC");
        }
        JsonObject info = data.getAsJsonObject("operator").deepCopy();
        info.add("stbId", device.get("stbId"));
        info.addProperty("stbMacAddress", mac);
        info.add("subscriberId", device.get("subscriberId"));
        return json(200, info);
    }

    private Reply stbStatus(String mac) {
        JsonObject device = devices.get(mac);
        return json(200, obj("stbId", device == null ? -1 : device.get("stbId"), "stbMacAddress", mac,
                "stbStatusCode", device == null ? "STB_MAC_UNREGISTERED" : device.get("status")));
    }

    private Reply subscriberByMac(String base, String mac) {
        JsonObject device = devices.get(mac);
        if (device == null) {
            return standard(404, "No subscriber for this MAC");
        }
        JsonObject s = subscribers.get(device.get("subscriberId").getAsInt());
        String status = device.get("status").getAsString();
        return json(200, obj("createdDate", s.get("startDate"), "endDate", s.get("endDate"), "firstName", s.get("firstName"),
                "id", s.get("id"), "lastName", s.get("lastName"), "startDate", s.get("startDate"), "status", 1,
                "stbInfo", obj("activationStatus", status.equals("STB_STAT_ACTIVATED"), "assignedFlag", true,
                        "blacklistStatus", status.equals("STB_STAT_BLACKLISTED"), "createdDate", s.get("startDate"),
                        "ethernetMac", mac, "id", device.get("stbId"), "updatedDate", s.get("startDate"), "wifiMac", ""),
                "subscriptionInfo", obj("addOns", new JsonArray(), "bouquets", bouquets(base, s.getAsJsonArray("bouquets"), false)),
                "updatedDate", s.get("startDate")));
    }

    /** Bouquets (all, or those whose ids are listed), in getBouquets' (snake) or getSubscriberByMac's shape. */
    private JsonArray bouquets(String base, JsonArray ids, boolean snake) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("bouquets")) {
            JsonObject b = e.getAsJsonObject();
            if (ids != null && !ids.contains(b.get("id"))) {
                continue;
            }
            JsonArray channels = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("channels")) {
                JsonObject c = channel(id.getAsInt());
                channels.add(obj("channelId", c.get("id"), "createdDate", "", "description", c.get("name"),
                        "genre", name("categories", "categoryId", c.get("category")), "id", c.get("id"),
                        "language", name("languages", "languageId", c.get("language")), "logo", c.get("logo"),
                        "name", c.get("name"), "number", c.get("lcn").getAsInt(), "precisoId", "", "price", 0.0, "protocol", "HLS",
                        "quality", 1, "status", 1, "type", 1, "updatedDate", "", "url", base + c.get("stream").getAsString()));
            }
            out.add(snake
                    ? obj("bouquet_id", b.get("id"), "bouquet_name", b.get("name"), "channels", channels,
                    "created_date", "", "modified_date", "", "status", 1)
                    : obj("bouquetType", 1, "broadcasterId", "", "channels", channels, "description", b.get("name"),
                    "id", b.get("id"), "name", b.get("name"), "price", b.get("price"), "status", 1));
        }
        return out;
    }

    /** OSD messages for a set-top box's subscriber (all when stbId is -1), with their read flags. */
    private JsonArray osds(int stbId) {
        String subscriber = devices.values().stream().filter(d -> d.get("stbId").getAsInt() == stbId)
                .map(d -> d.get("subscriberId").getAsString()).findFirst().orElse(null);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("osds")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String to = o.get("subscriberId").getAsString();
            if (stbId == -1 || to.isEmpty() || to.equals(subscriber)) {
                o.addProperty("readFlag", readOsds.contains(o.get("id").getAsString()));
                out.add(o);
            }
        }
        return out;
    }

    private Reply readOsd(String id) {
        for (JsonElement e : data.getAsJsonArray("osds")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                readOsds.add(id);
                return standard(200, "");
            }
        }
        return standard(404, "No such OSD message");
    }

    // ---- EPG server

    private JsonObject channel(int id) {
        for (JsonElement c : data.getAsJsonArray("channels")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private String name(String list, String idKey, JsonElement id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(idKey).equals(id)) {
                return e.getAsJsonObject().get(idKey.replace("Id", "Name")).getAsString();
            }
        }
        return "";
    }

    /** Categories or languages, each with the ids of the channels that name it. */
    private JsonArray groups(String list, String idKey, String channelKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonArray ids = new JsonArray();
            data.getAsJsonArray("channels").forEach(c -> {
                if (c.getAsJsonObject().get(channelKey).equals(g.get(idKey))) {
                    ids.add(c.getAsJsonObject().get("id"));
                }
            });
            g.addProperty("channelCount", ids.size());
            g.add("channelIds", ids);
            out.add(g);
        }
        return out;
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    /** Every channel with hourly programmes from fromDate 00:00 to the end of toDate (local time). */
    private Reply epg(HttpExchange ex, String fromDate, String toDate) {
        LocalDate from;
        LocalDate to;
        try {
            from = fromDate == null ? LocalDate.now() : LocalDate.parse(fromDate);
            to = toDate == null ? from : LocalDate.parse(toDate);
        } catch (DateTimeParseException e) {
            return epgError(400, "Dates must be yyyy-MM-dd");
        }
        if (to.isBefore(from) || to.isAfter(from.plusDays(31))) {
            return epgError(400, "toDate must be within 31 days after fromDate");
        }
        ZoneId zone = ZoneId.systemDefault();
        long start = from.atStartOfDay(zone).toEpochSecond();
        long end = to.plusDays(1).atStartOfDay(zone).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            String language = name("languages", "languageId", c.get("language"));
            String languageCode = data.getAsJsonArray("languages").asList().stream()
                    .filter(l -> l.getAsJsonObject().get("languageId").equals(c.get("language")))
                    .map(l -> l.getAsJsonObject().get("languageCode").getAsString()).findFirst().orElse("");
            JsonArray titles = c.getAsJsonArray("programmes");
            JsonArray programmes = new JsonArray();
            for (long t = start; t < end; t += 3600) {
                JsonObject p = titles.get((int) ((t / 3600) % titles.size())).getAsJsonObject();
                programmes.add(obj("endTime", t + 3600, "isLive", String.valueOf(t <= now && now < t + 3600),
                        "isRepeat", false, "programCategory", p.get("category"), "programDesc", p.get("desc"),
                        "programId", c.get("id").getAsLong() * 10_000_000L + t / 3600, "programLanguage", language,
                        "programLogoUrl", "", "programName", p.get("name"), "startTime", t));
            }
            String url = base(ex) + c.get("stream").getAsString();
            JsonArray audio = new JsonArray();
            audio.add(obj("audioQuality", "Stereo", "channelLanguage", language, "languageCode", languageCode));
            list.add(obj("audioInfo", audio,
                    "channelCategory", name("categories", "categoryId", c.get("category")), "channelId", c.get("id").getAsString(),
                    "channelLanguage", language, "categoryId", c.get("category").getAsString(), "languageId", c.get("language"),
                    "channelLogoUrl", c.get("logo"), "channelName", c.get("name"), "channelPlayUrl", url,
                    "unicastHlsUrl", url, "multiAudio", false, "programList", programmes, "audioQuality", "Stereo",
                    "billingStatus", "paid", "lcn", c.get("lcn").getAsString(), "price", "0", "videoQuality", "HD"));
        }
        return json(200, obj("data", list));
    }

    private Map<Integer, JsonObject> favs(int subscriberId, int stbId) {
        return favourites.computeIfAbsent(subscriberId + "/" + stbId, k -> new LinkedHashMap<>());
    }

    private Reply favList(int subscriberId, int stbId) {
        return json(200, obj("data", obj("channelIdList", favs(subscriberId, stbId).keySet(), "subscriberId", subscriberId),
                "status", "success", "statusCode", 200));
    }

    private Reply addFav(JsonObject req) {
        int channelId = req.get("channelId").getAsInt();
        if (channel(channelId) == null) {
            return epgError(404, "No such channel");
        }
        long now = System.currentTimeMillis();
        JsonObject record = favs(req.get("subscriberId").getAsInt(), req.get("stbId").getAsInt()).computeIfAbsent(channelId,
                k -> obj("channelId", channelId, "createdDate", now, "id", nextId++, "stbId", req.get("stbId"),
                        "subscriberId", req.get("subscriberId"), "updatedDate", now));
        return json(200, obj("data", record, "status", "success", "statusCode", 200));
    }

    private Reply delFav(int subscriberId, int stbId, int channelId) {
        if (favs(subscriberId, stbId).remove(channelId) == null) {
            return epgError(404, "Channel is not a favourite");
        }
        return json(200, obj("data", "Channel removed from favourites", "status", "success", "statusCode", 200));
    }

    // ---- streams: a one-segment HLS playlist per online channel (decoding is the device's job)

    private Reply stream(String path) {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("online").getAsBoolean()) {
                continue;
            }
            String playlist = c.get("stream").getAsString();
            String segment = playlist.replace(".m3u8", ".aac");
            if (path.equals(playlist)) {
                String m3u8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:0.9,\n"
                        + segment.substring(segment.lastIndexOf('/') + 1) + "\n#EXT-X-ENDLIST\n";
                return new Reply(200, "application/vnd.apple.mpegurl", m3u8.getBytes(StandardCharsets.UTF_8));
            }
            if (path.equals(segment)) {
                return new Reply(200, "audio/aac", adts(40));
            }
        }
        return new Reply(404, "text/plain", "stream offline".getBytes(StandardCharsets.UTF_8));
    }

    /** n ADTS frames (AAC LC, 44.1 kHz, mono), each a 7-byte header and 6 bytes of payload. */
    private static byte[] adts(int n) {
        byte[] payload = {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
        int len = 7 + payload.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < n; i++) {
            out.writeBytes(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (len >> 11)), (byte) (len >> 3),
                    (byte) ((len & 7) << 5 | 0x1F), (byte) 0xFC});
            out.writeBytes(payload);
        }
        return out.toByteArray();
    }
}
