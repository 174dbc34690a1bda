// Stands for the app's server (api.newsapp.example) and the image upload host (up.qiniu.com): a small working replacement.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static server.ServerState.BASE;
import static server.ServerState.i;
import static server.ServerState.img;
import static server.ServerState.key;
import static server.ServerState.l;
import static server.ServerState.page;
import static server.ServerState.s;

/**
 * The replacement server. Every API answer is HTTP 200 with {"status","message","data"}: status 1 is
 * success, 405 (unknown token) and 406 (no token) make the app log out, any other status is an error
 * whose message the app shows. Start: {@code new StubServer(port).start()}, or {@code main} (port from
 * the first argument or -Dstub.server.port, default 80; -Dstub.server.httpsPort=443 adds TLS for
 * https://up.qiniu.com/ with stubs/server/stub-tls.p12).
 */
public class StubServer {
    public static final int DEFAULT_PORT = 80;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPwWR+AFTEMLQkAVKhSwYIojREAAAAASUVORK5CYII=");

    /** Each answer leaves this long after its request came (-Dstub.server.delay, ms; the start command's 200), as across a network. */
    private static final long DELAY_MS = Long.getLong("stub.server.delay", 0);

    private final int port;
    private final int httpsPort;
    private final ServerState state;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private java.util.concurrent.ExecutorService pool;

    interface Route {
        Object handle(Req r);
    }

    /** An answer with a status other than 1. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public StubServer() {
        this(Integer.getInteger("stub.server.port", DEFAULT_PORT));
    }

    /** Port 80 also serves TLS on 443 (for https://up.qiniu.com/) unless -Dstub.server.httpsPort says otherwise (-1 = none). */
    public StubServer(int port) {
        this(port, Integer.getInteger("stub.server.httpsPort", port == DEFAULT_PORT ? 443 : -1), new ServerState());
    }

    public StubServer(int port, int httpsPort, ServerState state) {
        this.port = port;
        this.httpsPort = httpsPort;
        this.state = state;
        routes();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = args.length > 0 ? new StubServer(Integer.parseInt(args[0])) : new StubServer();
        server.start();
        System.out.println("[stub-server] listening on port " + server.getPort()
                + (server.https != null ? " and TLS port " + server.https.getAddress().getPort() : ""));
    }

    /** The loopback address the hosts file points the app's hosts at (-Dstub.server.bind, default 127.0.0.1). */
    private static java.net.InetAddress bindAddress() throws IOException {
        return java.net.InetAddress.getByName(System.getProperty("stub.server.bind", "127.0.0.1"));
    }

    public synchronized void start() throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress(bindAddress(), port), 50);
        pool = Executors.newCachedThreadPool(daemon());
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
        if (httpsPort >= 0) {
            try {
                https = HttpsServer.create(new InetSocketAddress(bindAddress(), httpsPort), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(tls()));
                https.createContext("/", this::exchange);
                https.setExecutor(pool);
                https.start();
            } catch (Exception e) {
                // without the key store only the https upload host is missing
                System.out.println("[stub-server] no TLS port " + httpsPort + ": " + e);
                https = null;
            }
        }
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
        if (pool != null) pool.shutdown();
    }

    /** The port actually bound (useful when constructed with port 0). */
    public int getPort() {
        return http != null ? http.getAddress().getPort() : port;
    }

    public ServerState getState() {
        return state;
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
    }

    private static SSLContext tls() throws Exception {
        Path p = Paths.get(System.getProperty("stub.server.keystore", "stubs/server/stub-tls.p12"));
        char[] pass = System.getProperty("stub.server.keystorePassword", "stubpass").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its path, its parameters (query, form and multipart text) and multipart files. */
    static class Req {
        String path;
        String token;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        String need(String name) {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(0, "缺少参数" + name);
            return v.trim();
        }

        int n(String name, int def) {
            try {
                return Integer.parseInt(p(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                throw new Fail(0, "参数" + name + "有误");
            }
        }

        Boolean bool(String name) {
            String v = p(name);
            return v == null || v.isEmpty() ? null : Boolean.valueOf(v.equals("1") || Boolean.parseBoolean(v));
        }

        /** A repeated parameter, each value also split at commas, empty parts dropped. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, Collections.emptyList())) {
                for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
            }
            return out;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            java.util.concurrent.locks.LockSupport.parkNanos(DELAY_MS * 1_000_000);
            Req r = new Req();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r);
            } else if (ct != null && ct.startsWith("multipart/form-data")) {
                parseMultipart(body, ct, r);
            }
            r.token = r.p("token", ex.getRequestHeaders().getFirst("token"));
            if (r.path.startsWith("img/") || r.path.startsWith("media/") || r.path.startsWith("files/")) {
                byte[] b;
                synchronized (state) {
                    b = r.path.startsWith("files/") ? state.uploads.get(r.path.substring(6)) : null;
                }
                send(ex, 200, r.path.startsWith("media/") ? "application/octet-stream" : "image/png",
                        b != null ? b : r.path.startsWith("media/") ? "stub media".getBytes(StandardCharsets.UTF_8) : PNG);
                return;
            }
            if (r.path.equals("voice_res.zip") || r.path.endsWith(".apk")) {
                send(ex, 200, "application/octet-stream",
                        r.path.endsWith(".apk") ? "stub apk".getBytes(StandardCharsets.UTF_8) : voicePack());
                return;
            }
            if (r.path.startsWith("sharepage/preview")) {
                send(ex, 200, "text/html; charset=utf-8", preview(r).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out;
            if (r.path.isEmpty() && !r.files.isEmpty()) {
                synchronized (state) {
                    out = upload(r);
                }
            } else {
                out = answer(r);
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = envelope(500, "服务器错误：" + e, JsonNull.INSTANCE);
            send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The voice pack (ResDownloadService): plain placeholder files where the speech libraries and models go. */
    private static byte[] voicePack() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String name : new String[]{"libs/libgnustl_shared.so", "libs/libBDSpeechDecoder_V1.so",
                    "libs/libbd_etts.so", "libs/libBaiduSpeechSDK.so", "libs/libvad.dnn.so",
                    "assets/baiduTTS/bd_etts_text.dat",
                    "assets/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat",
                    "assets/baiduTTS/bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat",
                    "assets/baiduTTS/bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat",
                    "assets/baiduTTS/bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat"}) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                zip.write(("placeholder " + name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private JsonObject answer(Req r) {
        Route route = routes.get(r.path);
        if (route == null) return envelope(404, "接口不存在：" + r.path, JsonNull.INSTANCE);
        try {
            Object data;
            synchronized (state) {
                data = route.handle(r);
            }
            return envelope(1, "success", data instanceof JsonElement ? (JsonElement) data : state.gson.toJsonTree(data));
        } catch (Fail f) {
            return envelope(f.status, f.getMessage(), JsonNull.INSTANCE);
        }
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseUrlEncoded(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        String boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            r.files.put(name, content);
            r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int n = from; n <= hay.length - needle.length; n++) {
            for (int k = 0; k < needle.length; k++) if (hay[n + k] != needle[k]) continue outer;
            return n;
        }
        return -1;
    }

    // ---------------------------------------------------------------- users and tokens

    /** The user of the request's token, or null for a guest (an unknown token counts as a guest here). */
    private String user(Req r) {
        return r.token == null || r.token.isEmpty() ? null : state.tokens.get(r.token);
    }

    /** The user of the request's token: no token answers missingStatus, an unknown one 405. */
    private String needUser(Req r, int missingStatus) {
        if (r.token == null || r.token.isEmpty()) throw new Fail(missingStatus, "请先登录");
        String uid = state.tokens.get(r.token);
        if (uid == null) throw new Fail(405, "登录已失效，请重新登录");
        return uid;
    }

    private String auth(Req r) {
        return needUser(r, 406);
    }

    private JsonObject needItem(String targetId) {
        JsonObject it = state.item(targetId);
        if (it == null) throw new Fail(0, "内容不存在或已删除");
        return it;
    }

    private JsonObject loginAnswer(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", state.login(u));
        o.add("user", state.userOut(u));
        return o;
    }

    private void checkCode(String phone, String code, boolean bindFlow) {
        String[] issued = state.codes.get(phone);
        if (issued == null) throw new Fail(0, "请先获取验证码");
        // the bind screen compares the code it was given itself, then binds without sending it:
        // it needs a bind code (sendType 2) issued to that phone and not used yet
        boolean ok = bindFlow ? issued[1].equals("2") : issued[0].equals(code);
        if (!ok) throw new Fail(0, "验证码错误");
        state.codes.remove(phone);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        ServerState st = state;

        // columns, lists, banners
        routes.put("columns/get", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.children(r.p("parentId", "0"))) out.add(st.columnOut(c, user(r), false));
            return out;
        });
        routes.put("columns/tree", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.children("0")) out.add(st.columnOut(c, user(r), true));
            return out;
        });
        routes.put("columns/interest", r -> {
            List<JsonObject> out = new ArrayList<>();
            // the next six columns on each call (换一批), as focus/guess hands them out
            List<JsonObject> cols = st.followable();
            int from = st.nextInterestOffset();
            for (int n = 0; n < Math.min(6, cols.size()); n++) out.add(st.columnOut(cols.get((from + n) % cols.size()), user(r), false));
            // then the channels themselves (level 1), the life channel aside: a tile opens the channel's page
            for (JsonObject c : st.children("0")) if (!s(c, "columnId").equals("4")) out.add(st.columnOut(c, user(r), false));
            return out;
        });
        routes.put("channel/level1", r -> {
            JsonObject c = st.columns.get(r.need("columnId"));
            if (c == null) throw new Fail(0, "栏目不存在");
            List<JsonObject> videos = st.columnItems(s(c, "columnId"), 2, 1);
            JsonObject o = new JsonObject();
            o.add("columns", st.columnOut(c, user(r), true));
            o.add("wonderVideos", st.gson.toJsonTree(st.itemsOut(page(videos, 1, 6), user(r))));
            return o;
        });
        routes.put("list/get", r -> {
            String uid = user(r);
            String columnId = r.p("columnId", "0");
            // the Java half asks without a type: its lists get only the kinds it shows
            List<JsonObject> all = st.columnItems(columnId, r.n("type", 0), r.n("sort", 0));
            int pg = Math.max(1, r.n("page", 1));
            List<JsonObject> list = page(all, pg, r.n("pageSize", st.pageSize));
            String lastId = r.p("lastId", "");
            JsonObject o = new JsonObject();
            int newNum = list.size();
            if (!lastId.isEmpty()) {
                newNum = 0;
                while (newNum < all.size() && !s(all.get(newNum), "targetId").equals(lastId)) newNum++;
            }
            o.addProperty("newNum", pg == 1 ? newNum : 0);
            o.addProperty("lastId", pg == 1 ? (list.isEmpty() ? lastId : s(list.get(0), "targetId")) : lastId);
            o.addProperty("previousId", pg == 1 ? lastId : r.p("previousId", ""));
            o.addProperty("isConcern", st.focused(uid, columnId));
            o.add("list", st.gson.toJsonTree(st.itemsOut(list, uid)));
            return o;
        });
        routes.put("list/recommendList", r -> {
            List<JsonObject> all = st.columnItems(r.p("columnId", "0"), 0, 1);
            return st.itemsOut(page(all, r.n("page", 1), st.pageSize), user(r));
        });
        routes.put("banner/get", r -> {
            String id = r.p("id", r.p("columnId", "0"));
            Set<String> sub = id.equals("0") ? null : st.subtree(id);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject it = st.item(s(b, "targetId"));
                if (it == null || (sub != null && !sub.contains(s(b, "columnId")) && !sub.contains(s(it, "columnId")))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("articleId", l(it, "targetId"));
                o.addProperty("articleName", s(it, "name"));
                o.addProperty("picUrl", img("banner_" + s(it, "targetId") + ".png"));
                o.addProperty("videoUrl", st.isMedia(it) ? BASE + "media/" + s(it, "targetId") + ".mp4" : "");
                o.addProperty("columnId", s(it, "columnId"));
                o.addProperty("type", i(it, "type"));
                out.add(o);
            }
            return out;
        });
        routes.put("search/hot", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("hotSearch")) {
                JsonObject it = st.item(e.getAsString());
                if (it != null) out.add(st.itemOut(it, user(r)));
            }
            return out;
        });
        routes.put("search/list", r -> {
            String kw = r.need("keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject it : st.columnItems("0", r.n("type", 1), r.n("sort", 0))) {
                if ((s(it, "name") + s(it, "labelName") + s(it, "author")).contains(kw)) hits.add(it);
            }
            return st.itemsOut(page(hits, r.n("page", 1), st.pageSize), user(r));
        });
        routes.put("album/detail", r -> {
            JsonObject c = st.columns.get(r.p("columnId", ""));
            // an album is asked for by its own id or by the id of the album item that stands for it in lists
            String albumId = r.p("albumId", "-");
            JsonObject albumItem = st.items.get(albumId);
            if (albumItem != null && albumItem.has("albumId")) albumId = s(albumItem, "albumId");
            // or by the id of one of its tracks (an album track in a list opens its album)
            else if (albumItem != null && st.columns.containsKey(s(albumItem, "columnId"))
                    && !s(st.columns.get(s(albumItem, "columnId")), "albumId").isEmpty()) {
                albumId = s(st.columns.get(s(albumItem, "columnId")), "albumId");
            }
            for (JsonObject x : st.columns.values()) if (c == null && s(x, "albumId").equals(albumId)) c = x;
            if (c == null) throw new Fail(0, "专辑不存在");
            JsonObject o = new JsonObject();
            o.add("column", st.columnOut(c, user(r), false));
            List<JsonObject> tracks = new ArrayList<>(st.columnItems(s(c, "columnId"), 1, r.n("sort", 0)));
            tracks.removeIf(x -> x.has("albumId"));
            o.add("list", st.gson.toJsonTree(st.itemsOut(page(tracks, r.n("page", 1), st.pageSize), user(r))));
            return o;
        });

        // details
        routes.put("article/detail", r -> {
            String uid = user(r);
            JsonObject it = needItem(r.need("articleId"));
            st.bump(it, "lookNum", 1);
            st.recordHistory(uid, s(it, "targetId"));
            JsonObject d = st.itemOut(it, uid);
            d.addProperty("articleId", s(it, "targetId"));
            JsonArray pics = new JsonArray();
            for (int n = 1; n <= Math.max(1, i(it, "picNum")); n++) {
                JsonObject p = new JsonObject();
                p.addProperty("picUrl", img("item_" + s(it, "targetId") + "_" + n + ".png"));
                p.addProperty("picurl", img("item_" + s(it, "targetId") + "_" + n + ".png"));
                pics.add(p);
            }
            d.add("pics", pics);
            d.addProperty("isOpenComment", !(it.has("isCloseComment") && it.get("isCloseComment").getAsBoolean()));
            d.addProperty("iscollect", i(d, "isCollect"));
            d.addProperty("releaseTime", l(it, "time"));
            d.addProperty("releaseUser", s(it, "author"));
            d.addProperty("labelsname", s(it, "labelName"));
            d.addProperty("content", s(it, "content"));
            d.addProperty("audioTime", s(it, "audioTime"));
            d.addProperty("audioUrl", st.isMedia(it) ? BASE + "media/" + s(it, "targetId") + ".mp3" : "");
            JsonObject o = new JsonObject();
            o.add("articleDetail", d);
            o.add("articleRecommend", st.gson.toJsonTree(st.itemsOut(recommend(it), uid)));
            o.add("listComment", commentPage(s(it, "targetId"), 1, uid));
            return o;
        });
        routes.put("video/detail", r -> {
            String uid = user(r);
            JsonObject it = needItem(r.need("videoId"));
            st.bump(it, "lookNum", 1);
            st.recordHistory(uid, s(it, "targetId"));
            JsonObject row = st.itemOut(it, uid);
            JsonObject d = new JsonObject();
            d.addProperty("videoId", l(it, "targetId"));
            d.addProperty("videoTitle", s(it, "name"));
            d.addProperty("videoUrl", s(row, "videoUrl"));
            d.addProperty("videoTime", s(it, "videoTime"));
            d.addProperty("picture", s(row, "imageUrl1"));
            d.addProperty("polyvId", s(it, "polyvId"));
            d.addProperty("androidSource", s(it, "author"));
            d.addProperty("columnId", s(it, "columnId"));
            d.addProperty("lookNum", i(it, "lookNum"));
            d.addProperty("prizeNum", i(it, "prizeNum"));
            d.addProperty("commentNum", i(it, "commentNum"));
            d.addProperty("isPrize", i(row, "isPrize"));
            d.addProperty("iscollect", i(row, "isCollect"));
            d.addProperty("isOpenComment", !(it.has("isCloseComment") && it.get("isCloseComment").getAsBoolean()));
            JsonObject o = new JsonObject();
            o.add("videoDetail", d);
            o.add("videoRecommend", st.gson.toJsonTree(st.itemsOut(recommend(it), uid)));
            o.add("listComment", commentPage(s(it, "targetId"), 1, uid));
            JsonObject c = st.columns.get(s(it, "columnId"));
            o.add("columnDomain", c == null ? JsonNull.INSTANCE : st.columnOut(c, uid, false));
            return o;
        });
        routes.put("topic/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : page(st.columnItems(r.p("columnId", "142"), 3, 0), r.n("page", 1), st.pageSize)) {
                JsonObject o = st.itemOut(it, user(r));
                o.addProperty("id", s(it, "targetId"));
                o.addProperty("picurl", s(o, "imageUrl1"));
                o.addProperty("introduction", s(it, "introduction"));
                out.add(o);
            }
            return out;
        });
        routes.put("topic/detail", r -> {
            String uid = user(r);
            JsonObject it = needItem(r.need("id"));
            st.bump(it, "lookNum", 1);
            st.recordHistory(uid, s(it, "targetId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", s(it, "targetId"));
            o.addProperty("name", s(it, "name"));
            o.addProperty("pic", img("item_" + s(it, "targetId") + "_1.png"));
            o.addProperty("introduction", s(it, "introduction"));
            o.addProperty("iscollect", uid != null && st.collects.getOrDefault(uid, new LinkedHashMap<>()).containsKey(s(it, "targetId")) ? 1 : 0);
            JsonArray groups = new JsonArray();
            if (it.has("features")) {
                for (JsonElement e : it.getAsJsonArray("features")) {
                    JsonObject g = new JsonObject();
                    g.addProperty("name", s(e.getAsJsonObject(), "name"));
                    JsonArray content = new JsonArray();
                    for (JsonElement id : e.getAsJsonObject().getAsJsonArray("ids")) {
                        JsonObject x = st.item(id.getAsString());
                        if (x == null) continue;
                        JsonObject c = new JsonObject();
                        c.addProperty("name", s(x, "name"));
                        c.addProperty("androidSource", s(x, "author"));
                        c.addProperty("lookNum", i(x, "lookNum"));
                        c.addProperty("picurl", img("item_" + s(x, "targetId") + "_1.png"));
                        c.addProperty("targetId", s(x, "targetId"));
                        c.addProperty("columnId", s(x, "columnId"));
                        c.addProperty("type", i(x, "type"));
                        content.add(c);
                    }
                    g.add("contentList", content);
                    groups.add(g);
                }
            }
            o.add("featureContentList", groups);
            return o;
        });

        // comments and likes
        routes.put("user/auth/commentList", r -> commentPage(r.need("targetId"), r.n("page", 1), user(r)));
        routes.put("user/auth/releaseComment", r -> {
            String uid = auth(r);
            JsonObject it = needItem(r.need("targetId"));
            String text = r.p("commentText", "").trim();
            if (text.isEmpty()) throw new Fail(0, "评论内容不能为空");
            if (it.has("isCloseComment") && it.get("isCloseComment").getAsBoolean()) throw new Fail(0, "该内容已关闭评论");
            st.addComment(uid, it, text, r.n("type", 1), r.p("columnId", ""));
            return "评论成功";
        });
        routes.put("user/auth/myComments", r -> {
            String uid = auth(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(st.commentsOf(null, uid), r.n("page", 1), st.pageSize)) out.add(st.commentOut(c, uid));
            return out;
        });
        routes.put("user/auth/deletecommend", r -> {
            String uid = auth(r);
            List<String> ids = r.list("ids");
            st.comments.removeIf(c -> {
                boolean mine = ids.contains(s(c, "id")) && s(c, "userId").equals(uid);
                JsonObject it = mine ? st.item(s(c, "targetId")) : null;
                if (it != null) st.bump(it, "commentNum", -1);
                return mine;
            });
            return "删除成功";
        });
        routes.put("user/prizecomment", r -> {
            String id = r.need("commentId");
            JsonObject c = null;
            for (JsonObject x : st.comments) if (s(x, "id").equals(id)) c = x;
            if (c == null) throw new Fail(0, "评论不存在");
            String uid = user(r);
            if (uid != null && !st.commentLikes.computeIfAbsent(uid, k -> new java.util.HashSet<>()).add(id)) throw new Fail(0, "您已经点过赞了");
            st.bump(c, "praiseNum", 1);
            return "点赞成功";
        });
        routes.put("user/prize", r -> {
            JsonObject it = needItem(r.need("targetId"));
            String uid = user(r);
            if (uid != null && !st.likes.computeIfAbsent(uid, k -> new java.util.HashSet<>()).add(s(it, "targetId"))) throw new Fail(0, "您已经点过赞了");
            st.bump(it, "prizeNum", 1);
            return "点赞成功";
        });

        routes.put("user/report", r -> {
            JsonObject it = needItem(r.need("targetId"));
            JsonObject report = new JsonObject();
            report.addProperty("userId", key(user(r)));
            report.addProperty("targetId", s(it, "targetId"));
            report.addProperty("reason", r.need("reason"));
            report.addProperty("time", System.currentTimeMillis());
            st.reports.add(report);
            return "举报成功";
        });

        // collects and history
        routes.put("user/auth/collect", r -> {
            String uid = auth(r);
            String id = r.need("targetId");
            int type = r.n("type", 1);
            JsonObject target = st.item(id);
            if (target == null && st.houses.get(id) == null) throw new Fail(0, "内容不存在或已删除");
            LinkedHashMap<String, JsonObject> mine = st.collects.computeIfAbsent(uid, k -> new LinkedHashMap<>());
            if (!mine.containsKey(id)) {
                JsonObject c = new JsonObject();
                c.addProperty("targetId", id);
                c.addProperty("columnId", r.p("columnId", target != null ? s(target, "columnId") : "129"));
                c.addProperty("type", type);
                c.addProperty("time", System.currentTimeMillis());
                mine.put(id, c);
                if (target != null) st.bump(target, "collectNum", 1);
            }
            return "收藏成功";
        });
        Route uncollect = r -> {
            String uid = auth(r);
            LinkedHashMap<String, JsonObject> mine = st.collects.computeIfAbsent(uid, k -> new LinkedHashMap<>());
            List<String> ids = r.list(r.path.endsWith("delCollect") ? "ids" : "targetId");
            for (String id : ids) {
                if (mine.remove(id) != null && st.item(id) != null) st.bump(st.item(id), "collectNum", -1);
            }
            return r.path.endsWith("delCollect") ? "删除成功" : "已取消收藏";
        };
        routes.put("user/auth/cancelcollect", uncollect);
        routes.put("user/auth/delCollect", uncollect);
        routes.put("user/auth/collectOrLook", r -> {
            String uid = auth(r);
            String col = r.p("columnId", "");
            Set<String> sub = col.isEmpty() ? null : st.subtree(col);
            // the Java half asks without a type: its lists get only the kinds it shows
            int type = r.n("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            if (r.p("operationType", "0").equals("1")) {
                List<String> ids = new ArrayList<>(st.history.getOrDefault(uid, new LinkedHashMap<>()).keySet());
                Collections.reverse(ids);
                for (String id : ids) {
                    JsonObject it = st.item(id);
                    if (it == null || (sub != null && !sub.contains(s(it, "columnId"))) || !ServerState.typeMatches(i(it, "type"), type)) continue;
                    // a history row carries the time the item was read
                    JsonObject row = st.itemOut(it, uid);
                    row.addProperty("time", st.history.get(uid).get(id));
                    rows.add(row);
                }
            } else {
                List<JsonObject> cs = new ArrayList<>(st.collects.getOrDefault(uid, new LinkedHashMap<>()).values());
                Collections.reverse(cs);
                for (JsonObject c : cs) {
                    if (sub != null && !sub.contains(s(c, "columnId"))) continue;
                    JsonObject it = st.item(s(c, "targetId"));
                    if (it != null && !ServerState.typeMatches(i(it, "type"), type)) continue;
                    if (it != null) rows.add(st.itemOut(it, uid));
                    else if (st.houses.containsKey(s(c, "targetId"))) rows.add(houseRow(st.houses.get(s(c, "targetId"))));
                }
            }
            return page(rows, r.n("page", 1), st.pageSize);
        });
        routes.put("user/lookListNoLogin", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.list("ids")) {
                JsonObject it = st.item(id);
                if (it != null) out.add(st.itemOut(it, user(r)));
            }
            return out;
        });
        routes.put("user/auth/clearLook", r -> {
            st.history.remove(auth(r));
            return "已清空";
        });
        routes.put("video/updateplay", r -> {
            JsonObject it = needItem(r.need("videoId"));
            st.bump(it, "lookNum", 1);
            st.recordHistory(user(r), s(it, "targetId"));
            return "ok";
        });
        routes.put("video/playStart", r -> {
            JsonObject it = needItem(r.need("targetId"));
            r.need("timestamp");
            r.need("sign");
            st.bump(it, "playNum", 1);
            return "ok";
        });
        routes.put("video/playdata", r -> new String[0]);
        routes.put("sharepage/add", r -> {
            JsonObject it = st.item(r.need("id"));
            if (it != null) st.bump(it, "shareNum", 1);
            return "ok";
        });

        // focus
        routes.put("focus/add", r -> {
            String k = key(user(r));
            int type = r.n("type", 1);
            List<String> ids = r.list("columnIds");
            if (ids.isEmpty()) ids = r.list("columnId");
            if (ids.isEmpty()) throw new Fail(0, "请选择要关注的栏目");
            for (String id : ids) {
                if (!st.columns.containsKey(id)) throw new Fail(0, "栏目不存在");
                JsonObject f = new JsonObject();
                f.addProperty("columnId", id);
                f.addProperty("albumId", r.p("albumId", ""));
                f.addProperty("type", type);
                st.focus.computeIfAbsent(k, x -> new LinkedHashMap<>()).put(type + ":" + id, f);
            }
            return "关注成功";
        });
        routes.put("focus/cancel", r -> {
            String id = r.need("columnId");
            LinkedHashMap<String, JsonObject> mine = st.focus.computeIfAbsent(key(user(r)), x -> new LinkedHashMap<>());
            mine.remove(r.n("type", 1) + ":" + id);
            mine.values().removeIf(f -> s(f, "columnId").equals(id));
            return "已取消关注";
        });
        routes.put("focus/list", r -> {
            String uid = user(r);
            int type = r.n("type", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.focus.getOrDefault(key(uid), new LinkedHashMap<>()).values()) {
                // 专题 (type 2) holds every follow but the columns' (type 1): the albums followed on their pages
                // with the item type they were opened as (6 or 7 video album, 10 or 11 music album)
                int kind = i(f, "type");
                if (type == 2 ? kind == 1 : kind != type) continue;
                JsonObject o = st.columnOut(st.columns.get(s(f, "columnId")), uid, false);
                // one followed again on the 专题 list itself (type 2) opens as its album
                if (type == 2) o.addProperty("type", kind == 2 ? st.albumType(s(f, "columnId")) : kind);
                out.add(o);
            }
            return page(out, r.n("page", 1), st.pageSize);
        });
        routes.put("focus/guess", r -> st.guess(user(r), st.nextGuessOffset(), 6));
        routes.put("focus/block", r -> {
            String uid = user(r);
            // the guessed columns of the page asked for, and the page to ask for next (the app sends it back)
            int pg = Math.max(1, r.n("page", 1));
            JsonObject o = new JsonObject();
            o.add("concernColumnList", st.gson.toJsonTree(focusedColumns(uid)));
            o.add("guessLikeList", st.gson.toJsonTree(st.guess(uid, (pg - 1) * 6, 6)));
            o.addProperty("page", pg + 1);
            return o;
        });
        routes.put("focus/home", r -> {
            String uid = user(r);
            List<JsonObject> concern = focusedColumns(uid);
            List<String> cols = r.list("columnIds");
            // no columns asked and none followed: the feed of the guessed columns (the app pages on with their ids)
            if (cols.isEmpty()) for (JsonObject c : concern.isEmpty() ? st.guess(uid, 0, 6) : concern) cols.add(s(c, "columnId"));
            List<JsonObject> feed = new ArrayList<>();
            Set<String> seen = new java.util.HashSet<>();
            for (String c : cols) for (JsonObject it : st.columnItems(c, 1, 0)) if (seen.add(s(it, "targetId"))) feed.add(it);
            feed.sort((a, b) -> Long.compare(l(b, "time"), l(a, "time")));
            JsonObject o = new JsonObject();
            o.addProperty("isConcern", !concern.isEmpty());
            o.add("concernList", st.gson.toJsonTree(concern));
            o.add("guessList", st.gson.toJsonTree(st.guess(uid, 0, 6)));
            o.add("list", st.gson.toJsonTree(st.itemsOut(page(feed, r.n("page", 1), st.pageSize), uid)));
            return o;
        });

        // missions
        routes.put("mission/page", r -> {
            String uid = user(r);
            JsonObject o = new JsonObject();
            // whether this phone may do missions (no per-device limit here)
            o.addProperty("isDo", true);
            o.addProperty("img", img(st.seed.has("missionImg") ? st.seed.get("missionImg").getAsString() : "mission.png"));
            JsonObject points = new JsonObject();
            points.addProperty("yesterdayPoint", uid == null ? 0 : st.pointsOn(uid, java.time.LocalDate.now(ServerState.ZONE).minusDays(1).toString()));
            points.addProperty("todayPoint", uid == null ? 0 : st.pointsOn(uid, ServerState.today()));
            points.addProperty("totalPoint", uid == null ? 0 : st.totalPoints(uid));
            o.add("userPoint", points);
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject m : st.missions.values()) {
                JsonObject g = groups.computeIfAbsent(i(m, "type"), t -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("type", t);
                    x.addProperty("typeName", s(m, "typeName"));
                    x.add("missions", new JsonArray());
                    return x;
                });
                int done = uid == null ? 0 : st.doneCount(uid, m);
                JsonObject mo = new JsonObject();
                mo.addProperty("missionId", i(m, "missionId"));
                mo.addProperty("title", s(m, "title"));
                mo.addProperty("point", s(m, "point"));
                mo.addProperty("modeNumber", done + "/" + i(m, "times"));
                mo.addProperty("status", done >= i(m, "times") ? 2 : 0);
                mo.addProperty("buttonTitle", m.has("buttonTitle") ? s(m, "buttonTitle") : "去完成");
                g.getAsJsonArray("missions").add(mo);
            }
            o.add("missionGroups", st.gson.toJsonTree(new ArrayList<>(groups.values())));
            return o;
        });
        routes.put("mission/complete", r -> {
            String uid = needUser(r, 0);
            JsonObject m = st.missions.get(r.need("missionId"));
            if (m == null) throw new Fail(0, "任务不存在");
            String stamp = r.need("timestamp");
            r.need("sign");
            if (!st.usedMissionStamps.add(uid + ":" + s(m, "missionId") + ":" + stamp)) throw new Fail(0, "请勿重复提交");
            if (st.doneCount(uid, m) >= i(m, "times")) throw new Fail(0, "今日该任务已完成");
            JsonObject rec = new JsonObject();
            rec.addProperty("missionId", i(m, "missionId"));
            rec.addProperty("missionName", s(m, "title"));
            rec.addProperty("receivePoint", s(m, "point"));
            rec.addProperty("receiveTime", String.valueOf(System.currentTimeMillis()));
            st.missionRecords.computeIfAbsent(uid, k -> new ArrayList<>()).add(rec);
            JsonObject o = new JsonObject();
            o.addProperty("missionId", i(m, "missionId"));
            o.addProperty("point", s(m, "point"));
            o.addProperty("title", s(m, "title"));
            o.addProperty("message", s(m, "title") + "完成，获得" + s(m, "point") + "金币");
            o.addProperty("totalPoint", st.totalPoints(uid));
            return o;
        });
        routes.put("mission/records", r -> {
            List<JsonObject> recs = new ArrayList<>(st.missionRecords.getOrDefault(needUser(r, 0), List.of()));
            Collections.reverse(recs);
            return page(recs, r.n("page", 1), st.pageSize);
        });
        routes.put("mission/coinExplain", r -> st.seed.get("coinExplain"));
        routes.put("user/invitedFriends", r -> {
            String uid = needUser(r, 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("invites")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                if (!s(f, "inviter").equals(uid)) continue;
                f.remove("inviter");
                f.addProperty("headPic", img(s(f, "headPic")));
                out.add(f);
            }
            return page(out, r.n("page", 1), st.pageSize);
        });
        routes.put("push/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            long t = l(st.seed, "baseTime");
            for (JsonElement e : st.seed.getAsJsonArray("pushes")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!p.has("uploadTime")) p.addProperty("uploadTime", String.valueOf(t -= 7_200_000L));
                out.add(p);
            }
            return page(out, r.n("page", 1), st.pageSize);
        });

        // login and user
        routes.put("user/getcode", r -> {
            String phone = r.need("phoneNum");
            if (!phone.matches("1\\d{10}")) throw new Fail(0, "请输入正确的手机号");
            return st.issueCode(phone, r.n("sendType", 1));
        });
        routes.put("user/login", r -> {
            String phone = r.need("phoneNum");
            checkCode(phone, r.p("userCode", ""), false);
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = st.newUser("用户" + phone.substring(phone.length() - 4), "");
                u.addProperty("mobile", phone);
            }
            return loginAnswer(u);
        });
        routes.put("user/thirdPartyLogin", r -> {
            String type = r.need("userOpenType");
            String openId = r.need("userOpenId");
            String field = type.equals("1") ? "userWeixinId" : "userQqId";
            JsonObject u = null;
            for (JsonObject x : st.users.values()) if (s(x, field).equals(openId)) u = x;
            if (u == null) {
                u = st.newUser(r.p("nickName", "用户"), r.p("userPic", ""));
                u.addProperty(field, openId);
            }
            return loginAnswer(u);
        });
        routes.put("user/auth/bindByOpen", r -> {
            String uid = auth(r);
            String field = r.need("userOpenType").equals("1") ? "userWeixinId" : "userQqId";
            String openId = r.need("userOpenId");
            for (JsonObject x : st.users.values()) {
                if (s(x, field).equals(openId) && !s(x, "id").equals(uid)) throw new Fail(0, "该账号已绑定其他用户");
            }
            st.users.get(uid).addProperty(field, openId);
            return new JsonObject();
        });
        routes.put("user/auth/checkPhone", r -> {
            String uid = auth(r);
            JsonObject other = st.userByPhone(r.need("phoneNum"));
            if (other != null && !s(other, "id").equals(uid)) throw new Fail(0, "该手机号已绑定其他账号");
            return "ok";
        });
        routes.put("user/auth/editPhone", r -> {
            String uid = auth(r);
            String phone = r.need("phoneNum");
            JsonObject other = st.userByPhone(phone);
            if (other != null && !s(other, "id").equals(uid)) throw new Fail(0, "该手机号已绑定其他账号");
            checkCode(phone, r.p("userCode", ""), false);
            st.users.get(uid).addProperty("mobile", phone);
            return "绑定成功";
        });
        routes.put("user/auth/bindPhone", r -> {
            String uid = auth(r);
            String phone = r.need("phoneNum");
            JsonObject other = st.userByPhone(phone);
            if (other != null && !s(other, "id").equals(uid)) throw new Fail(0, "该手机号已绑定其他账号");
            checkCode(phone, null, true);
            JsonObject u = st.users.get(uid);
            u.addProperty("mobile", phone);
            String openId = r.p("userOpenId", "");
            if (!openId.isEmpty()) u.addProperty(r.p("userOpenType", "2").equals("1") ? "userWeixinId" : "userQqId", openId);
            return "绑定成功";
        });
        routes.put("user/auth/getNumsByUid", r -> st.userOut(st.users.get(auth(r))));
        routes.put("user/auth/updateUser", r -> {
            JsonObject u = st.users.get(auth(r));
            String font = r.p("fontSize", "");
            if (!font.isEmpty()) u.addProperty("fontSize", Integer.parseInt(font.trim()));
            if (r.bool("isOpenFlow") != null) u.addProperty("isOpenFlow", r.bool("isOpenFlow"));
            if (r.bool("isPush") != null) u.addProperty("isPush", r.bool("isPush"));
            String pic = r.p("headPic", "");
            if (!pic.isEmpty() && !pic.equals("null")) u.addProperty("headPic", pic);
            String nick = r.p("userNick", "").trim();
            if (!nick.isEmpty() && !nick.equals("null")) u.addProperty("userNick", nick);
            return "修改成功";
        });

        // upload
        routes.put("upload/getqiniutoken", r -> {
            String key = r.need("key");
            String token = "upload-" + st.newToken();
            st.uploadTokens.put(token, key);
            Map<String, String> o = new LinkedHashMap<>();
            o.put("token", token);
            o.put("url", BASE + "files/" + key);
            return o;
        });

        // feedback
        routes.put("feedback/add", r -> {
            String k = key(user(r));
            String text = r.p("description", "").trim();
            if (text.isEmpty()) throw new Fail(0, "请填写反馈内容");
            long now = System.currentTimeMillis();
            JsonObject mine = new JsonObject();
            mine.addProperty("type", 1);
            mine.addProperty("itemType", 1);
            mine.addProperty("content", text);
            mine.addProperty("createtime", now);
            mine.addProperty("contact", r.p("contact", ""));
            mine.addProperty("pics", r.p("pics", ""));
            mine.addProperty("sysVersion", r.p("sysVersion", ""));
            mine.addProperty("clientVersion", r.p("clientVersion", ""));
            JsonObject reply = new JsonObject();
            reply.addProperty("type", 2);
            reply.addProperty("itemType", 2);
            reply.addProperty("content", "感谢您的反馈，我们会尽快处理。");
            reply.addProperty("createtime", now + 1000);
            List<JsonObject> list = st.feedback.computeIfAbsent(k, x -> new ArrayList<>());
            list.add(mine);
            list.add(reply);
            return "提交成功";
        });
        routes.put("feedback/get", r -> st.feedback.getOrDefault(key(user(r)), List.of()));

        // life and tools
        routes.put("bedroom/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            String loc = r.p("location", "");
            for (JsonObject h : st.houses.values()) {
                if (!matches(r.p("fee"), s(h, "feeType")) || !matches(r.p("organizationType"), s(h, "organizationType"))
                        || !matches(r.p("userType"), s(h, "userType")) || !matches(r.p("yiBao"), s(h, "yiBao"))) continue;
                if (!loc.isEmpty() && !loc.contains(s(h, "city")) && !s(h, "city").contains(loc)) continue;
                out.add(houseOut(h, user(r)));
            }
            return page(out, r.n("page", 1), st.pageSize);
        });
        routes.put("bedroom/detail", r -> {
            JsonObject h = st.houses.get(r.need("id"));
            if (h == null) throw new Fail(0, "该养老机构不存在");
            return houseOut(h, user(r));
        });
        routes.put("exposure/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.exposures.values()) if (matches(r.p("type"), s(e, "type"))) out.add(exposureOut(e));
            return page(out, r.n("page", 1), st.pageSize);
        });
        routes.put("exposure/detail", r -> {
            JsonObject e = st.exposures.get(r.need("id"));
            if (e == null) throw new Fail(0, "内容不存在或已删除");
            return exposureOut(e);
        });
        routes.put("barcode/get", r -> {
            JsonObject g = st.goods.get(r.need("id"));
            if (g == null) throw new Fail(0, "未查询到该商品信息");
            JsonObject o = g.deepCopy();
            o.addProperty("img", img("goods_" + s(g, "barcode") + ".png"));
            return o;
        });
        routes.put("list/goodrecommend", r -> {
            String name = r.need("name");
            List<JsonObject> pop = new ArrayList<>(), exp = new ArrayList<>(), rumour = new ArrayList<>();
            Set<String> expCols = st.subtree("123");
            for (JsonObject it : st.columnItems("0", 1, 0)) {
                if (!(s(it, "name") + s(it, "labelName")).contains(name)) continue;
                JsonObject row = st.itemOut(it, user(r));
                if (expCols.contains(s(it, "columnId"))) exp.add(row);
                else if (s(it, "labelName").contains("谣")) rumour.add(row);
                else pop.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("popularization", st.gson.toJsonTree(pop));
            o.add("exposure", st.gson.toJsonTree(exp));
            o.add("rumour", st.gson.toJsonTree(rumour));
            return o;
        });
        routes.put("city/hot", r -> st.seed.get("hotCities"));
        routes.put("startpage/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("splash")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("picAddress", img(s(o, "picAddress")));
                out.add(o);
            }
            return out;
        });
        routes.put("tool/adList", r -> {
            JsonArray out = st.seed.getAsJsonArray("ads").deepCopy();
            for (JsonElement m : out) {
                for (JsonElement it : m.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject o = it.getAsJsonObject();
                    o.addProperty("icon", img(s(o, "icon")));
                    o.addProperty("modelid", i(m.getAsJsonObject(), "modelid"));
                }
                m.getAsJsonObject().addProperty("itemnum", m.getAsJsonObject().getAsJsonArray("items").size());
            }
            return out;
        });
        routes.put("config/sdkEncString", r -> s(st.seed, "sdkEncString"));
        routes.put("update/info", r -> st.seed.get("update"));
    }

    // ---------------------------------------------------------------- answers shared by routes

    /** A filter value matches when it is absent or equal. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private List<JsonObject> recommend(JsonObject it) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : state.columnItems(s(it, "columnId"), 1, 1)) {
            if (out.size() < 4 && !s(x, "targetId").equals(s(it, "targetId"))) out.add(x);
        }
        return out;
    }

    private JsonElement commentPage(String targetId, int pg, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : page(state.commentsOf(targetId, null), pg, state.pageSize)) out.add(state.commentOut(c, uid));
        return out;
    }

    private List<JsonObject> focusedColumns(String uid) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new java.util.HashSet<>();
        for (JsonObject f : state.focus.getOrDefault(key(uid), new LinkedHashMap<>()).values()) {
            JsonObject c = state.columns.get(s(f, "columnId"));
            if (c != null && seen.add(s(f, "columnId"))) out.add(state.columnOut(c, uid, false));
        }
        return out;
    }

    private JsonObject houseOut(JsonObject h, String uid) {
        JsonObject o = h.deepCopy();
        o.addProperty("pic", img("house_" + s(h, "id") + ".png"));
        o.addProperty("iscollect", uid != null && state.collects.getOrDefault(uid, new LinkedHashMap<>()).containsKey(s(h, "id")) ? 1 : 0);
        return o;
    }

    private JsonObject houseRow(JsonObject h) {
        JsonObject o = new JsonObject();
        o.addProperty("targetId", Long.parseLong(s(h, "id")));
        o.addProperty("type", 1);
        o.addProperty("name", s(h, "name"));
        o.addProperty("columnId", "129");
        o.addProperty("picNum", 1);
        o.addProperty("imageUrl1", img("house_" + s(h, "id") + ".png"));
        o.addProperty("androidSource", s(h, "source"));
        o.addProperty("isCollect", 1);
        return o;
    }

    private static JsonObject exposureOut(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.addProperty("id", s(e, "exposureid"));
        return o;
    }

    /** The raw answer of the upload host: {key, hash} or {error, code}, no envelope. */
    private JsonObject upload(Req r) {
        JsonObject o = new JsonObject();
        String key = r.p("key", "");
        // The upload token is only looked up in the map that upload/getqiniutoken fills, and it
        // must name the same key. The real upload host instead checks a token signed with the
        // account's keys that carries an upload policy.
        String expected = state.uploadTokens.get(r.p("token", ""));
        byte[] file = r.files.get("file");
        // Both failures below are sent with HTTP 200 and a code field in the JSON body. The real
        // upload host answers such failures with an HTTP error status, such as 401 for a bad
        // token.
        if (expected == null || !expected.equals(key)) {
            o.addProperty("error", "invalid upload token");
            o.addProperty("code", 401);
        } else if (file == null || file.length == 0) {
            o.addProperty("error", "file is empty");
            o.addProperty("code", 400);
        } else {
            state.uploads.put(key, file);
            o.addProperty("key", key);
            // The hash here is the lowercase hex SHA-1 of the whole file. The real host returns
            // its own hash instead, which is URL-safe Base64 and, for larger files, is built from
            // per-block SHA-1 values.
            o.addProperty("hash", sha1(file));
            o.addProperty("code", 200);
        }
        return o;
    }

    private static String sha1(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String preview(Req r) {
        JsonObject it;
        synchronized (state) {
            it = state.item(r.p("id", ""));
        }
        String title = it == null ? "内容不存在" : s(it, "name");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + (it == null ? "" : s(it, "content")) + "</body></html>";
    }
}
