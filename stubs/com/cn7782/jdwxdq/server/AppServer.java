// Stands in for the app's server: the home_repair endpoints, the terminal endpoint and the static icons, on the JDK's HTTP server.
package com.cn7782.jdwxdq.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves shops, ratings, reviews, replies, forms and the app list from data.json and memory, on a
 * loopback port. Start it with {@link #start(int)} (0 picks a free port) or from main with the port.
 */
public class AppServer implements HttpHandler {

    static final String REPAIR = "/home_repair/a/homerepair/";
    static final String STATIC = "/home_repair/static";
    static final String TERMINAL = "/phone/terminal/";
    static final String JSON_TYPE = "application/json; charset=UTF-8";
    static final int PAGE_SIZE = 10;
    static final double EARTH_KM = 6371.0;

    private final HttpServer server;
    private final JsonObject site;
    private final JsonArray apps;
    private final JsonArray shops;

    /** shop id to (uid to etype) */
    private final Map<String, Map<String, String>> ratings = new HashMap<String, Map<String, String>>();
    /** reviews and replies, oldest first; a reply's replyId is its review's id */
    private final List<Map<String, String>> comments = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> feedbacks = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> brandReports = new ArrayList<Map<String, String>>();
    private final List<JsonObject> events = new ArrayList<JsonObject>();
    private int lastCommentId;

    public static void main(String[] args) throws IOException {
        AppServer appServer = start(Integer.parseInt(args[0]));
        System.out.println("app server on " + appServer.baseUrl());
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    private AppServer(int port) throws IOException {
        Reader reader = new InputStreamReader(AppServer.class.getResourceAsStream("data.json"), "UTF-8");
        try {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            site = data.getAsJsonObject("site");
            apps = data.getAsJsonArray("apps");
            shops = data.getAsJsonArray("shops");
        } finally {
            reader.close();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, with no trailing slash */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<Map<String, String>>(feedbacks);
    }

    public synchronized List<Map<String, String>> brandReports() {
        return new ArrayList<Map<String, String>>(brandReports);
    }

    /** each item of the event_info arrays that event_report_info was sent */
    public synchronized List<JsonObject> events() {
        return new ArrayList<JsonObject>(events);
    }

    /** reviews and replies, oldest first */
    public synchronized List<Map<String, String>> comments() {
        return new ArrayList<Map<String, String>>(comments);
    }

    /** the user's rating of the shop, "1", "2", "3" or "" */
    public synchronized String rating(String shopId, String uid) {
        Map<String, String> byUser = ratings.get(shopId);
        return byUser == null || byUser.get(uid) == null ? "" : byUser.get(uid);
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(STATIC + "/")) {
                byte[] png = icon(path.substring(STATIC.length()));
                send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            JsonObject answer = null;
            if (path.equals(TERMINAL)) {
                answer = terminal(new String(readAll(exchange.getRequestBody()), "UTF-8"));
            } else if (path.startsWith(REPAIR)) {
                String form = new String(readAll(exchange.getRequestBody()), "UTF-8");
                answer = repair(path.substring(REPAIR.length()), params(exchange.getRequestURI().getRawQuery(), form));
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes("UTF-8"));
            } else {
                send(exchange, 200, JSON_TYPE, answer.toString().getBytes("UTF-8"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    synchronized JsonObject repair(String name, Map<String, String> p) {
        if (name.equals("repairShop/mobile/searchRepairShop")) {
            return searchShops(p);
        } else if (name.equals("shopEvaluate/mobile/getShopEvaluate")) {
            return evaluation(p.get("shopId"), p.get("uid"));
        } else if (name.equals("shopEvaluate/mobile/submitEvaluate")) {
            String etype = p.get("etype");
            if (!"1".equals(etype) && !"2".equals(etype) && !"3".equals(etype)) {
                return error("etype must be 1, 2 or 3");
            }
            Map<String, String> byUser = ratings.get(p.get("shopId"));
            if (byUser == null) {
                byUser = new HashMap<String, String>();
                ratings.put(p.get("shopId"), byUser);
            }
            byUser.put(p.get("uid"), etype);
            return ok();
        } else if (name.equals("comment/mobile/commentList")) {
            List<JsonElement> reviews = new ArrayList<JsonElement>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, String> c = comments.get(i);
                if (c.get("replyId").length() == 0 && c.get("repairShopId").equals(p.get("repairShopId"))) {
                    reviews.add(toJson(c));
                }
            }
            return page(reviews, p);
        } else if (name.equals("comment/mobile/submitComment")) {
            addComment(p, p.get("mType"), "");
            return ok();
        } else if (name.equals("comment/mobile/submitReply")) {
            Map<String, String> review = review(p.get("replyId"));
            if (review == null) {
                return error("no review " + p.get("replyId"));
            }
            addComment(p, p.get("mType"), review.get("id"));
            review.put("replyCount", String.valueOf(Integer.parseInt(review.get("replyCount")) + 1));
            return ok();
        } else if (name.equals("comment/mobile/viewComment")) {
            Map<String, String> review = review(p.get("id"));
            if (review == null) {
                return error("no review " + p.get("id"));
            }
            JsonArray replies = new JsonArray();
            for (Map<String, String> c : comments) {
                if (c.get("replyId").equals(review.get("id"))) {
                    replies.add(toJson(c));
                }
            }
            JsonObject answer = ok();
            answer.add("comment", toJson(review));
            answer.add("list", replies);
            return answer;
        } else if (name.equals("NonentityRepairShop/mobile/save")) {
            brandReports.add(p);
            return saved();
        } else if (name.equals("feedback/mobile/save")) {
            feedbacks.add(p);
            return saved();
        } else if (name.equals("tsApps/mobile/searchTsApps")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : apps) {
                JsonObject app = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String key : new String[] {"appName", "appDesc", "appIconAndroid", "appUrlAndroid", "appVersion"}) {
                    item.add(key, app.get(key));
                }
                list.add(item);
            }
            JsonObject answer = ok();
            answer.add("list", list);
            return answer;
        }
        return null;
    }

    private JsonObject searchShops(Map<String, String> p) {
        final double lat = Double.parseDouble(p.get("latitude"));
        final double lng = Double.parseDouble(p.get("longitude"));
        String radius = p.get("distance");
        double maxKm = radius == null || radius.length() == 0 ? 50 : Double.parseDouble(radius);
        String brandId = value(p, "brandId");
        // opposite=1 asks for the shops of every brand other than brandId (with no brandId, of every brand).
        boolean others = "1".equals(p.get("opposite"));
        final Map<JsonElement, Double> distances = new IdentityHashMap<JsonElement, Double>();
        List<JsonElement> found = new ArrayList<JsonElement>();
        for (JsonElement e : shops) {
            JsonObject shop = e.getAsJsonObject();
            if (brandId.equals(shop.get("brandId").getAsString()) == others) {
                continue;
            }
            double km = distanceKm(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longTitude").getAsDouble());
            if (km <= maxKm) {
                distances.put(shop, km);
                found.add(shop);
            }
        }
        Collections.sort(found, new Comparator<JsonElement>() {
            public int compare(JsonElement a, JsonElement b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        return page(found, p);
    }

    /** Equirectangular distance in km, good at city scale. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians(lat1));
        double y = Math.toRadians(lat2 - lat1);
        return EARTH_KM * Math.sqrt(x * x + y * y);
    }

    private JsonObject evaluation(String shopId, String uid) {
        int[] counts = new int[4];
        Map<String, String> byUser = ratings.get(shopId);
        if (byUser != null) {
            for (String etype : byUser.values()) {
                counts[Integer.parseInt(etype)]++;
            }
        }
        JsonObject answer = ok();
        answer.addProperty("myEvaluate", rating(shopId, uid));
        answer.addProperty("goodCount", counts[1]);
        answer.addProperty("midCount", counts[2]);
        answer.addProperty("badCount", counts[3]);
        return answer;
    }

    private void addComment(Map<String, String> p, String mType, String replyId) {
        Map<String, String> c = new LinkedHashMap<String, String>();
        c.put("id", String.valueOf(++lastCommentId));
        c.put("repairShopId", value(p, "repairShopId"));
        c.put("uid", value(p, "uid"));
        c.put("location", value(p, "location"));
        c.put("MType", mType == null ? "" : mType);
        c.put("content", value(p, "content"));
        c.put("logTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.put("replyCount", "0");
        c.put("replyId", replyId);
        comments.add(c);
    }

    private Map<String, String> review(String id) {
        for (Map<String, String> c : comments) {
            if (c.get("id").equals(id) && c.get("replyId").length() == 0) {
                return c;
            }
        }
        return null;
    }

    synchronized JsonObject terminal(String body) throws IOException {
        JsonObject answer = new JsonObject();
        // The form body is url-decoded, as a form server reads it.
        String jsonparam = params(null, body).get("jsonparam");
        if (jsonparam == null) {
            answer.addProperty("common_return", "no jsonparam");
            return answer;
        }
        JsonObject envelope = JsonParser.parseString(jsonparam).getAsJsonObject();
        String key = envelope.get("request_key").getAsString();
        if (key.equals("query_url_info")) {
            answer.addProperty("common_return", "true");
            answer.add("return_info", site.deepCopy());
        } else if (key.equals("query_apps_info")) {
            // The items take the field names of the app's model RecommendedApp.
            JsonArray list = new JsonArray();
            for (JsonElement e : apps) {
                JsonObject app = e.getAsJsonObject();
                JsonObject profile = new JsonObject();
                profile.add("name", app.get("appName"));
                profile.add("address", app.get("appDesc"));
                profile.add("email", app.get("appIconAndroid"));
                profile.add("note", app.get("appUrlAndroid"));
                profile.add("phone", app.get("appVersion"));
                list.add(profile);
            }
            answer.addProperty("common_return", "true");
            answer.add("return_info", list);
        } else if (key.equals("event_report_info")) {
            JsonArray sent = envelope.getAsJsonObject(key).getAsJsonArray("event_info");
            for (JsonElement e : sent) {
                events.add(e.getAsJsonObject());
            }
            answer.addProperty("common_return", "true");
        } else {
            answer.addProperty("common_return", "unknown request_key " + key);
        }
        return answer;
    }

    /** A solid square in the colour of the app whose icon path this is, or null. */
    private byte[] icon(String iconPath) throws IOException {
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (iconPath.equals(app.get("appIconAndroid").getAsString())) {
                int size = 48;
                int[] pixels = new int[size * size];
                Arrays.fill(pixels, Integer.parseInt(app.get("iconColor").getAsString().substring(1), 16));
                BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, size, size, pixels, 0, size);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                return out.toByteArray();
            }
        }
        return null;
    }

    private static JsonObject page(List<JsonElement> items, Map<String, String> p) {
        String pageParam = p.get("pageNo");
        int pageNo = pageParam == null || pageParam.length() == 0 ? 1 : Math.max(1, Integer.parseInt(pageParam));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(items.size(), pageNo * PAGE_SIZE); i++) {
            list.add(items.get(i));
        }
        JsonObject answer = ok();
        answer.addProperty("totalCount", items.size());
        answer.addProperty("pageNo", pageNo);
        answer.add("list", list);
        return answer;
    }

    private static String value(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    private static JsonObject toJson(Map<String, String> map) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            o.addProperty(entry.getKey(), entry.getValue());
        }
        return o;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "0");
        return answer;
    }

    private static JsonObject saved() {
        JsonObject answer = ok();
        answer.addProperty("isSuccess", "true");
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "1");
        answer.addProperty("errorMsg", message);
        return answer;
    }

    /** The query and the form body, url-decoded; a key with no '=' gets "". */
    static Map<String, String> params(String query, String form) throws IOException {
        Map<String, String> p = new LinkedHashMap<String, String>();
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            if (part.length() == 0) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            p.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
