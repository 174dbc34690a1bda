// Stands for the app's server data: the in-memory state of the replacement server (see StubServer), seeded from stubs/server-data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows: columns, items, users and what they did. Not thread-safe on its own:
 * StubServer calls it under one lock.
 */
public class ServerState {
    public static final String BASE = "http://api.newsapp.example/";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    final Gson gson = new Gson();
    final JsonObject seed;
    final int pageSize;
    final String smsCode;
    final Map<String, JsonObject> columns = new LinkedHashMap<>();
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    final Map<String, JsonObject> houses = new LinkedHashMap<>();
    final Map<String, JsonObject> exposures = new LinkedHashMap<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> missions = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** login token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> [code, sendType] of the last code issued and not yet used */
    final Map<String, String[]> codes = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    /** user id -> targetId -> {targetId, columnId, type, time}, oldest first */
    final Map<String, LinkedHashMap<String, JsonObject>> collects = new HashMap<>();
    /** user id -> targetId -> time opened, oldest first */
    final Map<String, LinkedHashMap<String, Long>> history = new HashMap<>();
    /** user id -> liked targetIds / comment ids */
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> commentLikes = new HashMap<>();
    /** user id or "guest" -> "type:columnId" -> {columnId, albumId, type} */
    final Map<String, LinkedHashMap<String, JsonObject>> focus = new HashMap<>();
    /** user id or "guest" -> feedback rows (user and reply), oldest first */
    final Map<String, List<JsonObject>> feedback = new HashMap<>();
    /** reports of items: {userId (or "guest"), targetId, reason, time}, oldest first */
    final List<JsonObject> reports = new ArrayList<>();
    /** user id -> mission records, oldest first */
    final Map<String, List<JsonObject>> missionRecords = new HashMap<>();
    final Set<String> usedMissionStamps = new HashSet<>();
    /** upload token -> key; key -> bytes */
    final Map<String, String> uploadTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextCommentId = 1;
    private int nextUserId = 20001;
    private int guessOffset;
    private int interestOffset = -6;

    public ServerState() {
        this(loadSeed());
    }

    public ServerState(JsonObject seed) {
        this.seed = seed;
        pageSize = seed.has("pageSize") ? seed.get("pageSize").getAsInt() : 20;
        smsCode = seed.has("smsCode") ? seed.get("smsCode").getAsString() : null;
        long baseTime = seed.has("baseTime") ? seed.get("baseTime").getAsLong() : 1700000000000L;
        for (JsonElement e : seed.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            columns.put(s(c, "columnId"), c);
        }
        long t = baseTime;
        for (JsonElement e : seed.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            if (!it.has("time")) it.addProperty("time", t -= 3_600_000L);
            items.put(s(it, "targetId"), it);
        }
        for (JsonElement e : seed.getAsJsonArray("fill")) {
            JsonObject f = e.getAsJsonObject();
            int count = f.get("count").getAsInt();
            int type = f.get("type").getAsInt();
            String col = s(f, "columnId");
            for (int n = 1; n <= count; n++) {
                JsonObject it = new JsonObject();
                long id = Long.parseLong(col) * 1000 + 100 + n;
                it.addProperty("targetId", id);
                it.addProperty("type", type);
                it.addProperty("columnId", col);
                it.addProperty("name", s(f, "name") + " 第" + n + "期");
                it.addProperty("picNum", type == 1 ? n % 4 : 1);
                it.addProperty("author", columns.get(col).get("name").getAsString() + "编辑部");
                it.addProperty("time", baseTime - n * 5_400_000L - col.length() * 60_000L);
                it.addProperty("lookNum", (n * 37) % 500);
                it.addProperty("content", "<p>" + s(f, "name") + "，第" + n + "期正文。</p>");
                if (type != 1) it.addProperty("videoTime", String.format("%02d:%02d", 3 + n % 9, (n * 7) % 60));
                if (type != 1) it.addProperty("polyvId", "vid_" + id);
                items.put(String.valueOf(id), it);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("pensionHouses")) put(houses, e, "id");
        for (JsonElement e : seed.getAsJsonArray("exposures")) put(exposures, e, "exposureid");
        for (JsonElement e : seed.getAsJsonArray("goods")) put(goods, e, "barcode");
        for (JsonElement e : seed.getAsJsonArray("missions")) put(missions, e, "missionId");
        for (JsonElement e : seed.getAsJsonArray("users")) put(users, e, "id");
    }

    private static void put(Map<String, JsonObject> map, JsonElement e, String key) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        map.put(s(o, key), o);
    }

    /** Reads the seed from -Dstub.server.data, else stubs/server-data.json under the working directory, else the class path. */
    static JsonObject loadSeed() {
        try {
            Path p = Paths.get(System.getProperty("stub.server.data", "stubs/server-data.json"));
            if (Files.exists(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(r, JsonObject.class);
                }
            }
            InputStream in = ServerState.class.getResourceAsStream("/server-data.json");
            if (in == null) throw new IllegalStateException("seed data not found: " + p.toAbsolutePath());
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(r, JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String img(String name) {
        return name.startsWith("http") ? name : BASE + "img/" + name;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    String newToken() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    static String dayOf(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate().toString();
    }

    static String key(String uid) {
        return uid == null ? "guest" : uid;
    }

    // ---------------------------------------------------------------- columns

    /** The column and every column below it. */
    Set<String> subtree(String columnId) {
        Set<String> out = new HashSet<>();
        out.add(columnId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject c : columns.values()) {
                if (out.contains(s(c, "parentId")) && out.add(s(c, "columnId"))) grew = true;
            }
        }
        return out;
    }

    List<JsonObject> children(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : columns.values()) if (s(c, "parentId").equals(parentId)) out.add(c);
        return out;
    }

    boolean focused(String uid, String columnId) {
        for (JsonObject f : focus.getOrDefault(key(uid), new LinkedHashMap<>()).values()) {
            if (s(f, "columnId").equals(columnId)) return true;
        }
        return false;
    }

    JsonObject columnOut(JsonObject c, String uid, boolean withChild) {
        String id = s(c, "columnId");
        JsonObject o = new JsonObject();
        o.addProperty("columnId", id);
        o.addProperty("columnsId", Integer.parseInt(id));
        o.addProperty("parentId", s(c, "parentId"));
        o.addProperty("level", i(c, "level"));
        o.addProperty("name", s(c, "name"));
        o.addProperty("num", i(c, "num"));
        List<JsonObject> kids = children(id);
        o.addProperty("isParent", !kids.isEmpty());
        o.addProperty("type", i(c, "type"));
        o.addProperty("albumId", l(c, "albumId"));
        int count = 0;
        Set<String> sub = subtree(id);
        for (JsonObject it : items.values()) if (sub.contains(s(it, "columnId"))) count++;
        o.addProperty("countStr", count + "条内容");
        o.addProperty("intro", s(c, "intro"));
        o.addProperty("sort", i(c, "sort"));
        o.addProperty("isHot", c.has("isHot") && c.get("isHot").getAsBoolean());
        o.addProperty("notShowArticle", false);
        o.addProperty("showWay", i(c, "showWay"));
        o.addProperty("isConcern", focused(uid, id));
        o.addProperty("pic", img("column_" + id + ".png"));
        o.addProperty("concernPic", img("column_" + id + "_focus.png"));
        if (withChild) {
            JsonArray child = new JsonArray();
            for (JsonObject k : kids) child.add(columnOut(k, uid, true));
            o.add("child", child);
        }
        return o;
    }

    /** Level 2 and 3 columns outside the life column, the ones a user can follow. */
    List<JsonObject> followable() {
        Set<String> life = subtree("4");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : columns.values()) if (i(c, "level") >= 2 && !life.contains(s(c, "columnId"))) out.add(c);
        return out;
    }

    List<JsonObject> guess(String uid, int offset, int count) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject c : followable()) if (!focused(uid, s(c, "columnId"))) free.add(c);
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n < Math.min(count, free.size()); n++) out.add(columnOut(free.get((offset + n) % free.size()), uid, false));
        return out;
    }

    int nextGuessOffset() {
        return guessOffset += 3;
    }

    int nextInterestOffset() {
        return interestOffset += 6;
    }

    /** The item type of a column's album: that of the album item standing for it (6 video album), else 10 (music album). */
    int albumType(String columnId) {
        String albumId = s(columns.get(columnId), "albumId");
        for (JsonObject it : items.values()) if (it.has("albumId") && s(it, "albumId").equals(albumId)) return i(it, "type");
        return 10;
    }

    // ---------------------------------------------------------------- items

    JsonObject item(String targetId) {
        return targetId == null ? null : items.get(targetId.trim());
    }

    boolean isMedia(JsonObject it) {
        int type = i(it, "type");
        return type == 2 || type == 7 || type == 9 || type == 11 || type == 12;
    }

    /** One list row, with the asking user's like and collect marks. */
    JsonObject itemOut(JsonObject it, String uid) {
        String id = s(it, "targetId");
        JsonObject o = new JsonObject();
        o.addProperty("targetId", l(it, "targetId"));
        o.addProperty("type", i(it, "type"));
        o.addProperty("name", s(it, "name"));
        String col = s(it, "columnId");
        o.addProperty("columnId", col);
        JsonObject c = columns.get(col);
        o.addProperty("columnName", c == null ? "" : s(c, "name"));
        o.addProperty("columnPic", img("column_" + col + ".png"));
        int picNum = i(it, "picNum");
        o.addProperty("picNum", picNum);
        for (int n = 1; n <= 3; n++) o.addProperty("imageUrl" + n, n <= Math.max(1, picNum) ? img("item_" + id + "_" + n + ".png") : "");
        o.addProperty("commentNum", i(it, "commentNum"));
        o.addProperty("lookNum", i(it, "lookNum"));
        o.addProperty("shareNum", i(it, "shareNum"));
        o.addProperty("collectNum", i(it, "collectNum"));
        o.addProperty("prizeNum", i(it, "prizeNum"));
        o.addProperty("androidSource", s(it, "author"));
        o.addProperty("author", s(it, "author"));
        o.addProperty("time", l(it, "time"));
        o.addProperty("videoUrl", isMedia(it) ? BASE + "media/" + id + ".mp4" : "");
        o.addProperty("polyvId", s(it, "polyvId"));
        o.addProperty("videoTime", s(it, "videoTime"));
        o.addProperty("labelName", s(it, "labelName"));
        o.addProperty("isPrize", likes.getOrDefault(key(uid), Set.of()).contains(id) ? 1 : 0);
        o.addProperty("isCollect", uid != null && collects.getOrDefault(uid, new LinkedHashMap<>()).containsKey(id) ? 1 : 0);
        o.addProperty("isTopicType", i(it, "type") == 3 ? 1 : 0);
        o.addProperty("isConcern", c != null && focused(uid, col));
        o.addProperty("showWay", c == null ? 1 : Math.max(1, i(c, "showWay")));
        o.addProperty("notShowArticle", false);
        o.addProperty("isParent", false);
        o.addProperty("isCloseComment", it.has("isCloseComment") && it.get("isCloseComment").getAsBoolean());
        o.addProperty("isBanner", false);
        o.addProperty("albumId", l(it, "albumId"));
        return o;
    }

    List<JsonObject> itemsOut(List<JsonObject> list, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list) out.add(itemOut(it, uid));
        return out;
    }

    /** Items of a column and the columns below it ("" or "0" = all), of a list type, in an order. */
    List<JsonObject> columnItems(String columnId, int listType, int sort) {
        Set<String> sub = columnId == null || columnId.isEmpty() || columnId.equals("0") ? null : subtree(columnId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : items.values()) {
            if (sub != null && !sub.contains(s(it, "columnId"))) continue;
            if (!typeMatches(i(it, "type"), listType)) continue;
            out.add(it);
        }
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject it) -> l(it, "time")).reversed();
        if (sort == 1) out.sort(Comparator.comparingInt((JsonObject it) -> i(it, "lookNum")).reversed().thenComparing(newest));
        else if (sort == 2) out.sort(Comparator.comparingLong((JsonObject it) -> l(it, "time")));
        else out.sort(newest);
        return out;
    }

    /** List tabs: 1 all, 2 video, 3 subject/album, 4 picture and text, 5 audio; 0 the Java half's kinds (articles, videos, subjects). */
    static boolean typeMatches(int itemType, int listType) {
        switch (listType) {
            case 0: return itemType <= 3;
            case 2: return itemType == 2 || itemType == 7;
            case 3: return itemType == 3 || itemType == 6 || itemType == 10;
            case 4: return itemType == 1;
            case 5: return itemType == 9 || itemType == 11 || itemType == 12;
            default: return true;
        }
    }

    void recordHistory(String uid, String targetId) {
        if (uid == null || item(targetId) == null) return;
        LinkedHashMap<String, Long> h = history.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        h.remove(targetId);
        h.put(targetId, System.currentTimeMillis());
    }

    void bump(JsonObject o, String counter, int by) {
        o.addProperty(counter, Math.max(0, i(o, counter) + by));
    }

    // ---------------------------------------------------------------- comments

    JsonObject commentOut(JsonObject c, String uid) {
        JsonObject o = c.deepCopy();
        o.addProperty("isprize", commentLikes.getOrDefault(key(uid), Set.of()).contains(s(c, "id")) ? 1 : 0);
        JsonObject u = users.get(s(c, "userId"));
        if (u != null) {
            o.addProperty("usernick", s(u, "userNick"));
            o.addProperty("userpic", img(s(u, "headPic").isEmpty() ? "head_default.png" : s(u, "headPic")));
        }
        return o;
    }

    JsonObject addComment(String uid, JsonObject it, String text, int type, String columnId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextCommentId++));
        c.addProperty("userId", uid);
        c.addProperty("commentText", text);
        c.addProperty("commentTime", String.valueOf(System.currentTimeMillis()));
        c.addProperty("praiseNum", 0);
        c.addProperty("status", 1);
        c.addProperty("targetId", l(it, "targetId"));
        c.addProperty("columnId", columnId == null || columnId.isEmpty() ? s(it, "columnId") : columnId);
        c.addProperty("type", type);
        c.addProperty("articlename", s(it, "name"));
        c.addProperty("articlepic", img("item_" + s(it, "targetId") + "_1.png"));
        comments.add(c);
        bump(it, "commentNum", 1);
        return c;
    }

    List<JsonObject> commentsOf(String targetId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (int n = comments.size() - 1; n >= 0; n--) {
            JsonObject c = comments.get(n);
            if (targetId != null && !s(c, "targetId").equals(targetId)) continue;
            if (userId != null && !s(c, "userId").equals(userId)) continue;
            out.add(c);
        }
        return out;
    }

    // ---------------------------------------------------------------- users

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (s(u, "mobile").equals(phone)) return u;
        return null;
    }

    JsonObject newUser(String nick, String pic) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextUserId++);
        u.addProperty("id", id);
        u.addProperty("mobile", "");
        u.addProperty("userNick", nick);
        u.addProperty("headPic", pic == null ? "" : pic);
        u.addProperty("fontSize", 1);
        u.addProperty("isOpenFlow", false);
        u.addProperty("isPush", true);
        users.put(id, u);
        return u;
    }

    String login(JsonObject u) {
        String token = newToken();
        tokens.put(token, s(u, "id"));
        // what was followed before logging in stays followed, unless the user already follows something
        LinkedHashMap<String, JsonObject> guest = focus.get("guest");
        if (guest != null && focus.getOrDefault(s(u, "id"), new LinkedHashMap<>()).isEmpty()) focus.put(s(u, "id"), new LinkedHashMap<>(guest));
        return token;
    }

    int totalPoints(String uid) {
        int sum = 0;
        for (JsonObject r : missionRecords.getOrDefault(uid, List.of())) sum += Integer.parseInt(s(r, "receivePoint"));
        return sum;
    }

    int pointsOn(String uid, String day) {
        int sum = 0;
        for (JsonObject r : missionRecords.getOrDefault(uid, List.of())) {
            if (dayOf(Long.parseLong(s(r, "receiveTime"))).equals(day)) sum += Integer.parseInt(s(r, "receivePoint"));
        }
        return sum;
    }

    /** How often the user completed a mission today (or ever, for a once-only mission). */
    int doneCount(String uid, JsonObject m) {
        boolean once = m.has("once") && m.get("once").getAsBoolean();
        int n = 0;
        for (JsonObject r : missionRecords.getOrDefault(uid, List.of())) {
            if (s(r, "missionId").equals(s(m, "missionId")) && (once || dayOf(Long.parseLong(s(r, "receiveTime"))).equals(today()))) n++;
        }
        return n;
    }

    JsonObject userOut(JsonObject u) {
        String uid = s(u, "id");
        JsonObject o = u.deepCopy();
        o.remove("openIds");
        o.addProperty("headPic", s(u, "headPic").isEmpty() ? "" : img(s(u, "headPic")));
        o.addProperty("userQqId", s(u, "userQqId"));
        o.addProperty("userWeixinId", s(u, "userWeixinId"));
        o.addProperty("lookNum", history.getOrDefault(uid, new LinkedHashMap<>()).size());
        o.addProperty("colletNum", collects.getOrDefault(uid, new LinkedHashMap<>()).size());
        o.addProperty("commentNum", commentsOf(null, uid).size());
        JsonObject signIn = missions.get("1006");
        o.addProperty("isClock", signIn != null && doneCount(uid, signIn) > 0);
        o.addProperty("totalPoint", totalPoints(uid));
        return o;
    }

    String issueCode(String phone, int sendType) {
        String code = smsCode != null ? smsCode : String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(sendType)});
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last issued to a phone and not yet used, or null (for tests and the start command). */
    public synchronized String issuedCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** Makes a login token unknown, as an expired one (the app then gets 405 and logs out). */
    public synchronized void expireToken(String token) {
        tokens.remove(token);
    }

    /** The texts of the comments on a target, newest first. */
    public synchronized List<String> commentsOn(String targetId) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : commentsOf(targetId, null)) out.add(s(c, "commentText"));
        return out;
    }

    /** The reasons an item was reported for, oldest first, each as "user:reason". */
    public synchronized List<String> reportsOn(String targetId) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : reports) if (s(r, "targetId").equals(targetId)) out.add(s(r, "userId") + ":" + s(r, "reason"));
        return out;
    }

    /** The targetIds a user collected, newest first. */
    public synchronized List<String> collectedBy(String userId) {
        List<String> out = new ArrayList<>(collects.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(out);
        return out;
    }

    /** The targetIds a user opened, newest first. */
    public synchronized List<String> historyOf(String userId) {
        List<String> out = new ArrayList<>(history.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(out);
        return out;
    }

    /** The columnIds a user (null = a guest) follows. */
    public synchronized List<String> followedBy(String userId) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : focus.getOrDefault(key(userId), new LinkedHashMap<>()).values()) out.add(s(f, "columnId"));
        return out;
    }

    /** A counter of an item: lookNum, commentNum, collectNum, prizeNum, shareNum or playNum. */
    public synchronized int count(String targetId, String counter) {
        JsonObject it = item(targetId);
        return it == null ? -1 : i(it, counter);
    }

    /** The user id of a phone number, or null. */
    public synchronized String userOfPhone(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : s(u, "id");
    }

    /** The user id a login token stands for, or null. */
    public synchronized String userOfToken(String token) {
        return tokens.get(token);
    }
}
