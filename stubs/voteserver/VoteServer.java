package voteserver;

/*
 * Stand-in for the congress vote server (https://vote.example:4447/voting/php and the hosts the app names
 * beside it), which cannot be had here. A small HTTP server on the JDK's com.sun.net.httpserver, bound to
 * 127.0.0.1. The app reaches it through the networking stand-in's "androidnetworking.server" property,
 * which keeps each request's path and query, so requests are matched on the path alone. Parameters are
 * read from the query and from a form-encoded body. State (registrations, devices, booth visits, photos,
 * votes) is kept in memory for the life of the server; the program comes from /voteserver/program.json.
 * Pages the app only shows in WebViews are not served: an unknown path answers 404.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class VoteServer {
    private static final String P = "/voting/php";
    private static final String PHOTO_FILES = "/voting/upload/photo/";

    /** One attendee: joined through the app or listed in program.json. */
    private static class Reg {
        String sid, barcode, name, mobile, office, position;
        boolean printed;
    }

    private static class Photo {
        int sid, tab;
        String code, deviceid, title, url, type;
        byte[] data;
        Set<String> likes = new HashSet<String>();
    }

    private final HttpServer server;
    private final JsonObject program;
    private final List<Reg> regs = new ArrayList<Reg>();
    private final Map<String, Reg> regOfDevice = new HashMap<String, Reg>();     // deviceid -> last login
    private final Map<String, String> tokens = new HashMap<String, String>();    // deviceid -> push token
    private final Map<String, String> push = new HashMap<String, String>();      // deviceid -> "Y"/"N"
    private final Map<String, Set<String>> visits = new HashMap<String, Set<String>>(); // visitor -> booths
    private final Map<Integer, Photo> photos = new LinkedHashMap<Integer, Photo>();
    private int nextPhoto = 1;
    private final Map<String, Map<String, Integer>> votes = new HashMap<String, Map<String, Integer>>();
    private final Map<String, List<String>> questions = new HashMap<String, List<String>>();

    private VoteServer(int port) throws IOException {
        InputStream in = VoteServer.class.getResourceAsStream("/voteserver/program.json");
        if (in == null) throw new IOException("/voteserver/program.json is not on the class path");
        try {
            program = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
        for (JsonElement e : program.getAsJsonArray("registrants")) {
            JsonObject o = e.getAsJsonObject();
            Reg r = register(str(o, "name"), str(o, "mobile"), str(o, "office"), str(o, "position"));
            r.printed = o.has("printed") && o.get("printed").getAsBoolean();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    route(ex);
                } catch (IllegalArgumentException e) {
                    text(ex, 400, "bad request: " + e.getMessage());
                } catch (RuntimeException e) {
                    send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static VoteServer start(int port) {
        try {
            return new VoteServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("vote server did not start: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The push token the device last sent (null: none); the app has no request that reads it back. */
    public synchronized String pushToken(String deviceid) {
        return tokens.get(deviceid);
    }

    private synchronized void route(HttpExchange ex) throws IOException {
        Map<String, String> q = params(ex);
        String path = ex.getRequestURI().getPath();
        String dev = arg(q, "deviceid");
        switch (path) {
            case P + "/login/korl2019.php":
                json(ex, login(q, dev));
                break;
            case P + "/token.php":
                // The reply is the registration sid this device logged in with ("" when none).
                if (!dev.isEmpty() && !arg(q, "token").isEmpty()) tokens.put(dev, arg(q, "token"));
                text(ex, regOfDevice.containsKey(dev) ? regOfDevice.get(dev).sid : "");
                break;
            case P + "/bbs/get_push.php":
                text(ex, pushOf(dev));
                break;
            case P + "/bbs/set_push.php":
                String val = arg(q, "val");
                if (!dev.isEmpty() && (val.equals("Y") || val.equals("N"))) push.put(dev, val);
                text(ex, pushOf(dev));
                break;
            case P + "/booth/set_post.php":
                text(ex, boothPut(q, dev));
                break;
            case P + "/booth/get_event_cnt.php":
                String who = visitor(q, dev);
                JsonObject cnt = new JsonObject();
                cnt.addProperty("cnt", who != null && visits.containsKey(who) ? visits.get(who).size() : 0);
                cnt.addProperty("total", program.getAsJsonArray("booths").size());
                json(ex, cnt);
                break;
            case "/app/2020s/php/get_print_chk.php":
                Reg r = regBy(null, arg(q, "barcode"));
                JsonObject chk = new JsonObject();
                chk.addProperty("rows", r != null && r.printed ? "Y" : "N");
                json(ex, chk);
                break;
            case P + "/photo/photo_upload.php":
                photoUpload(ex, q, dev);
                break;
            case P + "/photo/get_photo.php":
                json(ex, photoList(arg(q, "code"), arg(q, "tab"), dev));
                break;
            case P + "/photo/set_favor.php":
                json(ex, photoLike(q, dev));
                break;
            case P + "/photo/del_photo.php":
                Photo del = photos.get(toInt(arg(q, "sid"), -1));
                boolean own = del != null && !dev.isEmpty() && del.deviceid.equals(dev);
                if (own) photos.remove(del.sid);
                text(ex, own ? "Y" : "N");
                break;
            case P + "/session/get_set.php":
                JsonObject set = glanceTop(arg(q, "code"), arg(q, "tab"));
                if (set == null) text(ex, 404, "unknown code");
                else json(ex, set);
                break;
            case P + "/session/get_session.php":
                JsonObject cur = new JsonObject();
                JsonObject s = currentSession(arg(q, "code"));
                cur.addProperty("sid", s == null ? "" : str(s, "sid"));
                cur.addProperty("title", s == null ? "" : str(s, "title"));
                json(ex, cur);
                break;
            case P + "/question/post.php":
                text(ex, question(q, dev));
                break;
            default:
                Photo f = path.startsWith(PHOTO_FILES) ? photoByUrl(path.substring(PHOTO_FILES.length())) : null;
                if (f != null) send(ex, 200, f.type, f.data);
                else text(ex, 404, "not found");
        }
    }

    // ---- registrations: join (type 2) stores, login matches name and number ----

    private JsonObject login(Map<String, String> q, String dev) {
        Reg r;
        if (arg(q, "type").equals("2")) {
            String name = arg(q, "name").trim(), mobile = arg(q, "mobile").trim();
            r = find(name, mobile);
            if (r == null && !name.isEmpty() && !mobile.isEmpty())
                r = register(name, mobile, arg(q, "office").trim(), arg(q, "postion").trim());
            else if (r != null) {
                r.office = arg(q, "office").trim();
                r.position = arg(q, "postion").trim();
            }
        } else {
            // 2019 sends the number as "license", 2020 as "mobile".
            r = find(arg(q, "name"), q.containsKey("license") ? arg(q, "license") : arg(q, "mobile"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("rows", r == null ? "N" : "Y");
        if (r != null) {
            if (!dev.isEmpty()) regOfDevice.put(dev, r);
            o.addProperty("regist_sid", r.sid);
            o.addProperty("barcode", r.barcode);
        }
        return o;
    }

    private Reg register(String name, String mobile, String office, String position) {
        Reg r = new Reg();
        r.sid = String.valueOf(1001 + regs.size());
        r.barcode = "KW" + r.sid;
        r.name = name;
        r.mobile = mobile;
        r.office = office;
        r.position = position;
        regs.add(r);
        return r;
    }

    private Reg find(String name, String number) {
        String n = number.replaceAll("[\\s-]", "");
        if (name.trim().isEmpty() || n.isEmpty()) return null;
        for (Reg r : regs)
            if (r.name.equalsIgnoreCase(name.trim()) && r.mobile.replaceAll("[\\s-]", "").equals(n)) return r;
        return null;
    }

    private Reg regBy(String sid, String barcode) {
        for (Reg r : regs)
            if ((sid != null && r.sid.equals(sid)) || (barcode != null && r.barcode.equals(barcode))) return r;
        return null;
    }

    private String pushOf(String dev) {
        return push.containsKey(dev) ? push.get(dev) : "Y";
    }

    // ---- booth visits: per registration (regist_sid or barcode), else per device; a booth counts once ----

    private String visitor(Map<String, String> q, String dev) {
        Reg r = regBy(arg(q, "regist_sid"), arg(q, "barcode"));
        if (r != null) return "reg:" + r.sid;
        return dev.isEmpty() ? null : "dev:" + dev;
    }

    private String boothPut(Map<String, String> q, String dev) {
        String booth = arg(q, "booth_sid").trim(), who = visitor(q, dev);
        boolean known = false;
        for (JsonElement e : program.getAsJsonArray("booths"))
            known |= str(e.getAsJsonObject(), "sid").equals(booth);
        if (!known || who == null) return "N";
        if (!visits.containsKey(who)) visits.put(who, new HashSet<String>());
        visits.get(who).add(booth);
        return "Y";
    }

    // ---- photos: stored per device and code, in the program day of the upload ----

    private void photoUpload(HttpExchange ex, Map<String, String> q, String dev) throws IOException {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(arg(q, "img"));
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        if (data.length == 0 || dev.isEmpty()) {
            text(ex, 400, "N");
            return;
        }
        Photo p = new Photo();
        p.sid = nextPhoto++;
        p.code = arg(q, "code");
        p.deviceid = dev;
        p.title = arg(q, "title");
        p.data = data;
        boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        boolean jpg = data.length > 1 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
        p.type = png ? "image/png" : jpg ? "image/jpeg" : "application/octet-stream";
        p.url = "photo_" + p.sid + (png ? ".png" : jpg ? ".jpg" : ".bin");
        JsonObject c = congress(p.code);
        p.tab = c == null ? 0 : dayTab(c, LocalDate.now());
        photos.put(p.sid, p);
        json(ex, photoList(p.code, "-1", dev));
    }

    /** tab -1: this device's photos; -2: the ones it likes; else the photos of that day tab. Newest first. */
    private JsonArray photoList(String code, String tab, String dev) {
        JsonArray a = new JsonArray();
        List<Photo> all = new ArrayList<Photo>(photos.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Photo p = all.get(i);
            boolean in = tab.equals("-1") ? p.deviceid.equals(dev)
                    : tab.equals("-2") ? p.likes.contains(dev) : String.valueOf(p.tab).equals(tab);
            if (!p.code.equals(code) || !in) continue;
            JsonObject o = new JsonObject();
            o.addProperty("sid", p.sid);
            o.addProperty("url", p.url);
            o.addProperty("cnt", p.likes.size());
            o.addProperty("myfav", p.likes.contains(dev) ? "1" : "0");
            o.addProperty("title", p.title);
            a.add(o);
        }
        return a;
    }

    private JsonObject photoLike(Map<String, String> q, String dev) {
        Photo p = photos.get(toInt(arg(q, "sid"), -1));
        String val = arg(q, "val");
        JsonObject o = new JsonObject();
        if (p == null || dev.isEmpty() || !(val.equals("0") || val.equals("1"))) {
            o.addProperty("result", "N");
            o.addProperty("result_txt", p == null ? "The photo does not exist." : "The like could not be set.");
            return o;
        }
        if (val.equals("1")) p.likes.add(dev);
        else p.likes.remove(dev);
        o.addProperty("result", "Y");
        o.addProperty("cnt", p.likes.size());
        o.addProperty("myfav", p.likes.contains(dev) ? "1" : "0");
        return o;
    }

    private Photo photoByUrl(String url) {
        for (Photo p : photos.values())
            if (p.url.equals(url)) return p;
        return null;
    }

    // ---- program: glance day selector, current session, votes and questions ----

    private JsonObject congress(String code) {
        JsonObject all = program.getAsJsonObject("congresses");
        return all.has(code) ? all.getAsJsonObject(code) : null;
    }

    /** The tab of the last openable day on or before the date, else the first openable day (-1: none). */
    private static int dayTab(JsonObject c, LocalDate date) {
        int first = -1, last = -1;
        for (JsonElement e : c.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("tab")) continue;
            if (first == -1) first = d.get("tab").getAsInt();
            if (!LocalDate.parse(str(d, "date")).isAfter(date)) last = d.get("tab").getAsInt();
        }
        return last != -1 ? last : first;
    }

    /**
     * Colours and menu labels of the congress, day_type, the selected "tab" (the asked one when it can be
     * opened, else today's day), "mon" (its month) and "day": every day as tab (-1: not open), day, week, name.
     */
    private JsonObject glanceTop(String code, String askedTab) {
        JsonObject c = congress(code);
        if (c == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("day_type", c.get("day_type").getAsInt());
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("style").entrySet()) o.add(e.getKey(), e.getValue());
        int tab = dayTab(c, LocalDate.now());
        for (JsonElement e : c.getAsJsonArray("days"))
            if (e.getAsJsonObject().has("tab") && String.valueOf(e.getAsJsonObject().get("tab").getAsInt()).equals(askedTab))
                tab = toInt(askedTab, tab);
        JsonArray days = new JsonArray();
        String mon = "";
        for (JsonElement e : c.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(str(d, "date"));
            int t = d.has("tab") ? d.get("tab").getAsInt() : -1;
            String week = date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
            JsonObject x = new JsonObject();
            x.addProperty("tab", t);
            x.addProperty("day", String.valueOf(date.getDayOfMonth()));
            x.addProperty("week", week);
            x.addProperty("name", date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " "
                    + date.getDayOfMonth() + " (" + week + ")");
            days.add(x);
            if (t == tab) mon = date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        }
        o.addProperty("tab", tab);
        o.addProperty("mon", mon);
        o.add("day", days);
        return o;
    }

    private static LocalDateTime at(JsonObject c, JsonObject s, String key) {
        for (JsonElement e : c.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("tab") && d.get("tab").getAsInt() == s.get("tab").getAsInt())
                return LocalDateTime.of(LocalDate.parse(str(d, "date")), LocalTime.parse(str(s, key)));
        }
        throw new IllegalStateException("program.json: session " + str(s, "sid") + " has no day");
    }

    /** The session running now, else the next one to start, else the first one (null: no sessions). */
    private JsonObject currentSession(String code) {
        JsonObject c = congress(code);
        if (c == null || c.getAsJsonArray("sessions").size() == 0) return null;
        LocalDateTime now = LocalDateTime.now();
        JsonObject next = null;
        for (JsonElement e : c.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (!at(c, s, "start").isAfter(now) && at(c, s, "end").isAfter(now)) return s;
            if (at(c, s, "start").isAfter(now) && (next == null || at(c, s, "start").isBefore(at(c, next, "start"))))
                next = s;
        }
        return next != null ? next : c.getAsJsonArray("sessions").get(0).getAsJsonObject();
    }

    /**
     * A vote (answer 1..5, one a device, the last counts) or a question, stored under the session sid. Session
     * sids are unique over the congresses, so any congress's session is taken: the app's voting client sends the
     * 2019 code also with the 2020 pages' session sids.
     */
    private String question(Map<String, String> q, String dev) {
        String sid = arg(q, "sid");
        boolean known = false;
        for (Map.Entry<String, JsonElement> c : program.getAsJsonObject("congresses").entrySet()) {
            for (JsonElement e : c.getValue().getAsJsonObject().getAsJsonArray("sessions"))
                known |= str(e.getAsJsonObject(), "sid").equals(sid);
        }
        if (!known) return "N";
        if (q.containsKey("question")) {
            String text = arg(q, "question").trim();
            if (text.isEmpty()) return "N";
            if (!questions.containsKey(sid)) questions.put(sid, new ArrayList<String>());
            questions.get(sid).add(text);
            return "Y";
        }
        int answer = toInt(arg(q, "answer"), 0);
        if (answer < 1 || answer > 5) return "N";
        if (!votes.containsKey(sid)) votes.put(sid, new HashMap<String, Integer>());
        votes.get(sid).put(dev, answer);
        return "Y";
    }

    // ---- HTTP helpers ----

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<String, String>();
        decode(ex.getRequestURI().getRawQuery(), m);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded")))
            decode(new String(body, StandardCharsets.UTF_8), m);
        return m;
    }

    private static void decode(String s, Map<String, String> m) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String arg(Map<String, String> q, String key) {
        return q.containsKey(key) ? q.get(key) : "";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, String body) throws IOException {
        text(ex, 200, body);
    }

    private static void text(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
