// Stands in for the app's HTTP API server, which can't be had here.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import apiserver.Catalogue.Category;
import apiserver.Catalogue.Song;

/**
 * The app's API server on 127.0.0.1. Every answer is computed from catalogue.json and the state kept
 * here (users, verify codes, search queries, feedback). API paths take POST form fields, GET query
 * parameters or a JSON object body, and answer {"code":200,"msg":"success","data":...}, data never
 * null. Failures answer another code with a msg and data null: 1001 missing or bad parameter, 1002
 * wrong or unsent verify code, 1003 mobile bound to another user, 1005 bad new password, 1006 wrong
 * old password, 401 no such user, 404 unknown song (unknown paths: HTTP 404 with code 404). URLs in
 * answers are absolute, built from the request's Host header.
 *
 * <p>Verify codes: login/sendVerifyCode and login/sendMobileCode store for a mobile (11 digits, starting
 * with 1) its last four digits reversed: 13800001234 gets 4321 ({@link #verifyCodeFor}). A code is
 * accepted only after it was sent and is used up by a successful bind or mobile login.
 *
 * <p>The user of center/* and ring/collect is found by the header token (or "Authorization: Bearer
 * ...", or the field token), else by the field deviceId, else it is whoever last registered or
 * logged in.
 */
public final class ApiServer {

    /** An answer with a code other than 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One request: its path (no leading slash), its parameters, and the base URL for absolute links. */
    record Req(HttpExchange ex, String path, String base, Map<String, String> p) {
        /** The first non-blank value among the names, trimmed; null if none. */
        String str(String... names) {
            for (String n : names) if (p.get(n) != null && !p.get(n).isBlank()) return p.get(n).trim();
            return null;
        }

        String need(String... names) {
            String v = str(names);
            if (v == null) throw new ApiError(1001, "缺少参数 " + names[0]);
            return v;
        }

        int num(String name, int def) {
            try {
                return str(name) == null ? def : Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                throw new ApiError(1001, "参数 " + name + " 不是数字");
            }
        }

        /** pageSize (or size), 1..100. */
        int size(int def) {
            return Math.max(1, Math.min(100, num("pageSize", num("size", def))));
        }

        int page() {
            return Math.max(1, num("page", 1));
        }
    }

    static final class User {
        int id;
        String token, deviceId, mobile, wechat, model, channel, nickname, avatar;
        String password = "", sex = "0", birthday = "", signature = "";
        boolean tourist;
        long created;
        final Set<Integer> collects = new LinkedHashSet<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Catalogue cat;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "apiserver");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> queries = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private User last;
    private int nextUserId = 10001;
    private volatile Long fixedTime;

    private ApiServer(int port) throws IOException {
        cat = Catalogue.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        songRoutes();
        accountRoutes();
        otherRoutes();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code that login/sendVerifyCode sends to this mobile: its last four digits reversed. */
    public static String verifyCodeFor(String mobile) {
        return new StringBuilder(mobile.substring(mobile.length() - 4)).reverse().toString();
    }

    /** Fixes the clock (epoch ms) that currentTime answers; null goes back to the real clock. */
    public void setTime(Long epochMs) {
        fixedTime = epochMs;
    }

    /** The feedback received so far: id, content, contact, user_id, time. */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) {
        System.out.println("apiserver listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    /** A LinkedHashMap of the key, value pairs (values may be null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------------------------- songs

    private void songRoutes() {
        on("song/getSongList", r -> {
            String name = r.str("name", "keyword"), c = r.str("category", "cate_id");
            if (name != null && r.page() == 1) record(name);
            List<Song> list = name == null ? cat.songs : cat.search(name);
            if (c != null) {
                Category cc = cat.category(c);
                List<Song> in = cc == null ? List.of() : cat.inCategory(cc);
                list = list.stream().filter(in::contains).toList();
            }
            return page(r, list);
        });
        on("song/getSongsRankList", r -> ranks(r, true));
        on("song/v2/getSongsRankList", r -> ranks(r, false));
        on("song/getSelectedSongList", r -> Catalogue.json(slice(r, selected()), r.base, true));
        on("song/v2/getSelectedSongList", r -> map(
                "choice_list", Catalogue.json(head(selected(), r.size(10)), r.base, true),
                "hot_list", Catalogue.json(head(Catalogue.sorted(cat.songs, Catalogue.BY_LISTEN), r.size(10)), r.base, true),
                "new_list", Catalogue.json(head(Catalogue.sorted(cat.songs, Catalogue.BY_DATE), r.size(10)), r.base, true)));
        on("song/getSongFixedList", r -> {
            String type = r.str("type", "category");
            Category only = type == null ? null : cat.category(type);
            if (type != null && only == null) throw new ApiError(1001, "没有这个分类: " + type);
            Map<String, Object> out = new LinkedHashMap<>();
            for (String key : only != null ? List.of(only.key()) : cat.fixed)
                out.put(key, Catalogue.json(head(cat.inCategory(cat.category(key)), r.size(20)), r.base, true));
            return out;
        });
        on("song/getSongMenus", r -> {
            List<Object> out = new ArrayList<>();
            for (Catalogue.Menu m : cat.menus) {
                if (r.str("id") != null && !r.str("id").equals(String.valueOf(m.id()))) continue;
                List<Song> songs = m.song_ids().stream().map(cat::song).toList();
                out.add(map("id", m.id(), "name", m.name(), "song_ids", String.join(",", m.song_ids().stream().map(String::valueOf).toList()),
                        "song_list", Catalogue.json(songs, r.base, true)));
            }
            return out;
        });
        on("ring/searchRing", r -> {
            String name = r.need("name", "keyword", "key", "word");
            if (r.page() == 1) record(name);
            return page(r, cat.search(name));
        });
        on("ring/getRingHotWords", r -> map("list", hotWords(r.size(10))));
        on("ring/getRingRecommend", r -> page(r, cat.recommend(r.str("id") == null ? null : song(r.str("id")))));
        on("ring/getRingCategory", r -> {
            List<Object> cols = new ArrayList<>();
            for (Category c : cat.categories) {
                List<Song> in = cat.inCategory(c);
                String img = r.base + "media/img/cat-" + c.key() + ".png";
                cols.add(map("id", String.valueOf(c.id()), "name", c.name(), "type", c.key(), "targetid", c.key(),
                        "desc", in.size() + "首", "intro", in.isEmpty() ? "" : in.get(0).title, "simg", img, "detimg", img + "?s=360"));
            }
            return map("data", map("id", "0", "name", "全部分类", "type", "category", "cols", cols), "total", String.valueOf(cols.size()));
        });
        on("ring/getRingInfo", r -> {
            Song s = song(r.need("id"));
            User u = userOrNull(r);
            Map<String, Object> m = Catalogue.json(s, r.base, true);
            m.put("isCollect", u != null && u.collects.contains(s.id) ? "1" : "0");
            return map("data", m, "total", "1");
        });
        on("ring/getRingDownloadUrl", r -> map("data", r.base + "media/song/" + song(r.need("id")).id + ".wav", "total", "1"));
        on("ring/collect", r -> {
            Song s = song(r.need("id"));
            User u = user(r);
            boolean cancel = "0".equals(r.str("collect", "type"));
            if (cancel) u.collects.remove(s.id);
            else u.collects.add(s.id);
            return map("isCollect", cancel ? "0" : "1", "count", u.collects.size());
        });
    }

    /** The four ranks (v2: without other_rank, six fields per song), pageSize songs each, default 20. */
    private Object ranks(Req r, boolean full) {
        Map<String, Object> out = new LinkedHashMap<>();
        cat.ranks().forEach((k, v) -> {
            if (full || !k.equals("other_rank")) out.put(k, Catalogue.json(head(v, r.size(20)), r.base, full));
        });
        return out;
    }

    private List<Song> selected() {
        return cat.selected.stream().map(cat::song).toList();
    }

    private Song song(String id) {
        Song s = id.matches("\\d{1,9}") ? cat.song(Integer.parseInt(id)) : null;
        if (s == null) throw new ApiError(404, "歌曲不存在: " + id);
        return s;
    }

    private static <T> List<T> head(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    /** The page that page (from 1) and pageSize (default 20) select. */
    private static <T> List<T> slice(Req r, List<T> list) {
        int size = r.size(20), from = Math.min(list.size(), (r.page() - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** {list, total, page, pageSize}: the RingGetRingListBean shape. */
    private static Map<String, Object> page(Req r, List<Song> list) {
        return map("list", Catalogue.json(slice(r, list), r.base, true), "total", list.size(), "page", r.page(), "pageSize", r.size(20));
    }

    private void record(String query) {
        queries.merge(query.trim(), 1, Integer::sum);
    }

    /** The most frequent past search queries (first asked first among equals), then the most played titles. */
    private List<String> hotWords(int n) {
        List<String> out = new ArrayList<>();
        queries.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(n).forEach(e -> out.add(e.getKey()));
        for (Song s : Catalogue.sorted(cat.songs, Catalogue.BY_LISTEN)) if (out.size() < n && !out.contains(s.title)) out.add(s.title);
        return out;
    }

    // ---------------------------------------------------------------------------------- users

    private void accountRoutes() {
        on("login/doRegisterTourist", r -> {
            String device = r.need("deviceId");
            for (User u : users.values()) if (u.tourist && device.equals(u.deviceId)) return login(r, u, false);
            User u = newUser(r);
            u.tourist = true;
            return login(r, u, true);
        });
        Handler send = r -> {
            String mobile = mobile(r);
            codes.put(mobile, verifyCodeFor(mobile));
            return map();
        };
        on("login/sendVerifyCode", send);
        on("login/sendMobileCode", send);
        on("login/doRegisterByMobile", r -> {
            String mobile = checkCode(r);
            codes.remove(mobile);
            User u = byMobile(mobile);
            if (u != null) return login(r, u, false);
            u = newUser(r);
            u.mobile = mobile;
            return login(r, u, true);
        });
        on("login/doRegisterByWechat", r -> {
            String code = r.need("code", "openid", "unionid");
            for (User u : users.values()) if (code.equals(u.wechat)) return login(r, u, false);
            User u = newUser(r);
            u.wechat = code;
            return login(r, u, true);
        });
        on("center/checkMobileIsRegister", r -> map("isRegister", byMobile(mobile(r)) != null ? "1" : "0"));
        on("center/checkMobileVerifyCode", r -> {
            checkCode(r);
            return map();
        });
        on("center/bindingMobile", r -> {
            User u = user(r);
            String mobile = checkCode(r);
            if (byMobile(mobile) != null && byMobile(mobile) != u) throw new ApiError(1003, "该手机号已被绑定");
            codes.remove(mobile);
            u.mobile = mobile;
            u.tourist = false;
            return userInfo(r, u);
        });
        on("center/updatePassword", r -> {
            User u = user(r);
            String pw = r.need("newPassword", "password"), old = r.str("oldPassword");
            if (pw.length() < 6 || pw.length() > 20) throw new ApiError(1005, "密码长度需为6-20位");
            if (!pw.equals(r.str("confirmPassword"))) throw new ApiError(1005, "两次输入的密码不一致");
            if (old != null && !u.password.isEmpty() && !old.equals(u.password)) throw new ApiError(1006, "原密码错误");
            u.password = pw;
            return map();
        });
        on("center/mineInfo", r -> {
            User u = user(r);
            return map("ringCollectCounts", String.valueOf(u.collects.size()), "userInfo", userInfo(r, u), "videoCollectCounts", "0");
        });
        on("center/editMineInfo", r -> {
            User u = user(r);
            String nick = r.str("nickname", "nickName", "nick_name"), avatar = r.str("avatar", "headimg", "head_img"),
                    sex = r.str("sex", "gender"), birthday = r.str("birthday"), sign = r.str("signature", "sign");
            if (nick == null && avatar == null && sex == null && birthday == null && sign == null)
                throw new ApiError(1001, "没有要修改的资料");
            u.nickname = nick != null ? nick : u.nickname;
            u.avatar = avatar != null ? avatar : u.avatar;
            u.sex = sex != null ? sex : u.sex;
            u.birthday = birthday != null ? birthday : u.birthday;
            u.signature = sign != null ? sign : u.signature;
            return userInfo(r, u);
        });
        on("center/unregister", r -> {
            User u = user(r);
            users.remove(u.id);
            if (last == u) last = null;
            return map();
        });
    }

    private User newUser(Req r) {
        User u = new User();
        u.id = nextUserId++;
        u.token = "tk-" + u.id + "-" + Integer.toHexString((r.str("deviceId") + "/" + u.id).hashCode());
        u.deviceId = r.str("deviceId");
        u.model = r.str("model");
        u.channel = r.str("realChannel");
        u.nickname = "用户" + u.id;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    /** LoginInfoModel: {token, user_id, is_new, userInfo}; the user becomes the current one. */
    private Map<String, Object> login(Req r, User u, boolean isNew) {
        last = u;
        if (r.str("deviceId") != null) u.deviceId = r.str("deviceId");
        return map("token", u.token, "user_id", String.valueOf(u.id), "is_new", isNew ? 1 : 0, "userInfo", userInfo(r, u));
    }

    /** UserInfoBean. */
    private Map<String, Object> userInfo(Req r, User u) {
        return map("id", String.valueOf(u.id), "user_id", String.valueOf(u.id), "nickname", u.nickname,
                "avatar", u.avatar != null ? u.avatar : r.base + "media/img/avatar-" + u.id + ".png",
                "sex", u.sex, "birthday", u.birthday, "signature", u.signature, "mobile", u.mobile == null ? "" : u.mobile,
                "is_bind_mobile", u.mobile == null ? 0 : 1, "is_set_password", u.password.isEmpty() ? 0 : 1,
                "is_tourist", u.tourist ? 1 : 0, "is_vip", 0, "vip_expire_time", "",
                "device_id", u.deviceId == null ? "" : u.deviceId, "create_time", String.valueOf(u.created));
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private static String mobile(Req r) {
        String m = r.need("mobile", "phone");
        if (!m.matches("1\\d{10}")) throw new ApiError(1001, "手机号格式不正确");
        return m;
    }

    /** The mobile, if the code sent to it equals verifyCode (or code); ApiError 1002 otherwise. */
    private String checkCode(Req r) {
        String mobile = mobile(r), code = r.need("verifyCode", "code", "smsCode"), sent = codes.get(mobile);
        if (sent == null) throw new ApiError(1002, "请先获取验证码");
        if (!sent.equals(code)) throw new ApiError(1002, "验证码错误");
        return mobile;
    }

    private User userOrNull(Req r) {
        String token = r.ex.getRequestHeaders().getFirst("token"), auth = r.ex.getRequestHeaders().getFirst("Authorization");
        if (token == null && auth != null) token = auth.replaceFirst("(?i)^bearer\\s+", "");
        if (token == null) token = r.str("token");
        if (token != null) {
            for (User u : users.values()) if (token.equals(u.token)) return u;
            return null;
        }
        String device = r.str("deviceId");
        if (device != null && (last == null || !device.equals(last.deviceId)))
            for (User u : users.values()) if (device.equals(u.deviceId)) return u;
        return last;
    }

    private User user(Req r) {
        User u = userOrNull(r);
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    // ---------------------------------------------------------------------------------- the rest

    private void otherRoutes() {
        on("information/getInfoList", r -> {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < cat.news.size(); i++) {
                Map<String, String> n = cat.news.get(i);
                if (r.str("type") == null || r.str("type").equals(n.get("type")))
                    items.add(map("id", i + 1, "type", n.get("type"), "title", n.get("title"), "link_url", abs(r, n.get("link")), "img_url", abs(r, n.get("img"))));
            }
            return r.str("page") == null && r.str("pageSize") == null ? items : new ArrayList<>(slice(r, items));
        });
        on("userFeedback/addFeedback", r -> {
            User u = userOrNull(r);
            Map<String, Object> f = map("id", feedback.size() + 1, "content", r.need("content", "feedback", "message"),
                    "contact", r.str("contact", "mobile", "phone", "qq", "email"), "user_id", u == null ? null : String.valueOf(u.id), "time", now());
            feedback.add(f);
            return map("id", f.get("id"));
        });
        on("tools/getDictionary", r -> map("info", cat.dictionary));
        on("currentTime", r -> String.valueOf(now()));
        on("reportIp/report", r -> map("businessId", r.str("businessId") != null ? r.str("businessId") : "music",
                "ip", r.ex.getRemoteAddress().getAddress().getHostAddress(), "ipCity", cat.ip_city));
        on("extraInfo/getExtraInfo", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, String> o : cat.extra_info)
                list.add(map("label", o.get("label"), "value", o.get("value").replace("${appClient}", String.valueOf(r.str("appClient")))
                        .replace("${projectId}", String.valueOf(r.str("projectId"))), "link", o.get("link") == null ? null : abs(r, o.get("link"))));
            return map("list", list);
        });
    }

    private long now() {
        Long t = fixedTime;
        return t != null ? t : System.currentTimeMillis();
    }

    private static String abs(Req r, String link) {
        return link.matches("(?i)https?://.*") ? link : r.base + link.replaceFirst("^/+", "");
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("json") && body.length > 0) {
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e ->
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            Req r = new Req(ex, path, "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/", p);
            if (!media(r)) api(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** An API path (any path containing "extrainfo" is the extra-info one): the envelope as JSON. */
    private void api(Req r) throws IOException {
        Handler h = routes.get(r.path);
        if (h == null && r.path.toLowerCase(Locale.ROOT).contains("extrainfo")) h = routes.get("extraInfo/getExtraInfo");
        Map<String, Object> env;
        if (h == null) {
            env = map("code", 404, "msg", "接口不存在: " + r.path, "data", null);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = h.handle(r);
                }
                env = map("code", 200, "msg", "success", "data", data == null ? map() : data);
            } catch (ApiError e) {
                env = map("code", e.code, "msg", e.getMessage(), "data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = map("code", 500, "msg", "服务器错误: " + e, "data", null);
            }
        }
        send(r.ex, h == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Pages and media: article/html/{id}, html/{page}, media/song/{id}.wav, media/img/{name}.png, media/lrc/{id}.lrc. */
    private boolean media(Req r) throws IOException {
        String path = r.path, last = path.substring(path.lastIndexOf('/') + 1);
        if (path.matches("article/html/[^/]+")) {
            int id = last.matches("\\d{1,9}") ? Integer.parseInt(last) : 0;
            if (id < 1 || id > cat.articles.size()) return html(r, 404, new Catalogue.Page("文章不存在", List.of("没有编号为 " + last + " 的文章。")));
            return html(r, 200, cat.articles.get(id - 1));
        }
        if (path.matches("html/[^/]+")) {
            Catalogue.Page page = cat.pages.get(last.replaceFirst("\\.html?$", ""));
            return html(r, page == null ? 404 : 200, page != null ? page : new Catalogue.Page("页面不存在", List.of("没有页面 " + last + "。")));
        }
        Song s = path.matches("media/(song/\\d+\\.wav|lrc/\\d+\\.lrc)") ? cat.song(Integer.parseInt(last.replaceAll("\\D", ""))) : null;
        if (path.endsWith(".wav") && s != null) {
            int sec = Math.max(1, Math.min(600, r.num("sec", s.duration)));
            r.ex.getResponseHeaders().set("Content-Type", "audio/wav");
            r.ex.getResponseHeaders().set("Content-Length", String.valueOf(Media.wavSize(sec)));
            boolean head = r.ex.getRequestMethod().equals("HEAD");
            r.ex.sendResponseHeaders(200, head ? -1 : Media.wavSize(sec));
            if (!head) try (OutputStream out = r.ex.getResponseBody()) {
                Media.writeWav(out, sec, s.id);
            }
        } else if (path.endsWith(".lrc") && s != null) {
            send(r.ex, 200, "text/plain; charset=utf-8", Catalogue.lrc(s).getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("media/img/[\\w.-]+\\.png")) {
            send(r.ex, 200, "image/png", Media.png(last, Math.max(16, Math.min(512, r.num("s", 120)))));
        } else if (path.startsWith("media/")) {
            send(r.ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            return false;
        }
        return true;
    }

    private boolean html(Req r, int status, Catalogue.Page page) throws IOException {
        send(r.ex, status, "text/html; charset=utf-8", Media.html(page.title(), page.text()).getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }
}
