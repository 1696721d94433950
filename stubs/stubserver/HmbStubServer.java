/*
 * Stand-in for the app's HTTP API server, which is not available: a small working replacement on the
 * JDK's com.sun.net.httpserver with in-memory state seeded from seed.json (beside this file). It serves
 * every endpoint of the API spec (accounts, sessions, verify codes with captcha, profile, cards, money
 * ledger, products, articles, messages, boot/upgrade, third-party identities), the /page/* web pages,
 * product/poster, generated PNG images for the seed URLs, the Weex manifest and the upload endpoint
 * that the Qiniu stand-in posts to. Tests start it with start() and point hmb.api.url at baseUrl().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class HmbStubServer {

    static final int FAIL = 1;
    static final int NO_ENDPOINT = 404;
    static final int NEED_LOGIN = -1000;
    static final int NEED_THIRD_PARTY_BIND = -1020;
    static final int ACTION_WITHDRAW = 50803;
    static final String QINIU_AK = "stub-ak";
    static final String QINIU_SK = "stub-sk";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final List<String> SOURCES = Arrays.asList("Weixin", "QQ", "Weibo");
    static final String[] COUNT_KEYS = {null, "new_comment", "new_like", "new_sys_notice", null, "new_fans"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonObject config;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "hmb-stub-server");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();          // account|scene -> {code, expiry millis}
    private final Map<String, String> lastCodes = new HashMap<>();        // account -> last verify code
    private final Map<String, List<Long>> codeSends = new HashMap<>();    // account -> send times
    private final Map<String, String[]> captchas = new HashMap<>();       // sess_id -> {account, answer}
    private final Map<String, String> lastCaptchas = new HashMap<>();     // account -> last captcha answer
    private final Map<String, String[]> pendingOAuth = new HashMap<>();   // sess_id -> {source, identity}
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private String latestVersion;
    private int captchaAfter;
    private int nextUid;
    private int nextRowId = 1;

    static final class User {
        int uid, sex, contactsCount, age, industry1, industry2;
        String mobile, email, passwordHash, nickname, avatar, country, province, city, signature;
        String pushChannelId, pushChannel;
        List<Integer> interests = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO, unsettled = BigDecimal.ZERO;
        Map<String, String> card;
        Map<String, String> third = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<Row> rows = new ArrayList<>();
        List<JsonObject> inbox = new ArrayList<>();
    }

    static final class Row {
        int id, action;
        BigDecimal money;
        String actionText, memos, memosInner, createdAt;
        JsonObject extra;
    }

    /** A reply with a code and message other than the plain success; thrown for business errors. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Reply(int code, String message, Object data) {
            super(message, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    static final class Req {
        final Map<String, List<String>> form = new HashMap<>();
        String token;
        User user;
        String ip;
        String version;

        String str(String key) {
            List<String> v = form.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String key) {
            return form.getOrDefault(key, Collections.emptyList());
        }
    }

    public static HmbStubServer start() {
        try {
            return new HmbStubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        HmbStubServer server = start();
        System.out.println(server.baseUrl());
    }

    private HmbStubServer() throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        try (Reader reader = new InputStreamReader(HmbStubServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        config = seed.getAsJsonObject("config");
        latestVersion = config.get("latest_version").getAsString();
        captchaAfter = config.get("captcha_after").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            loadUser(e.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verify code "sent" to the account (any scene), or null. */
    public synchronized String lastVerifyCode(String account) {
        return lastCodes.get(account);
    }

    /** The answer of the last image captcha issued for the account, or null. */
    public synchronized String lastCaptchaAnswer(String account) {
        return lastCaptchas.get(account);
    }

    /** The newest app version; clients sending an older X-App-Version get an upgrade. */
    public synchronized void setLatestVersion(String version) {
        latestVersion = version;
    }

    /** How main/boot offers an upgrade from now on: 1 optional, 2 forced. */
    public synchronized void setUpgradeType(int type) {
        config.addProperty("upgrade_type", type);
    }

    /** Number of products on one product/list page. */
    public synchronized void setProductPageSize(int size) {
        config.addProperty("product_page_size", size);
    }

    /** The push channel id the user last sent with user/updatePushChannel, or null. */
    public synchronized String pushChannelId(int uid) {
        User u = users.get(uid);
        return u == null ? null : u.pushChannelId;
    }

    /** Number of code requests per account within 10 minutes before an image captcha is asked for. */
    public synchronized void setCaptchaAfter(int sends) {
        captchaAfter = sends;
    }

    /** Stored user/feedback entries: uid (when logged in), content, model_name, system_version, img_keys. */
    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Stored main/addLog entries. */
    public synchronized List<Map<String, Object>> logs() {
        return new ArrayList<>(logs);
    }

    // ---------------------------------------------------------------- seed

    private void loadUser(JsonObject o) {
        User u = new User();
        u.uid = o.get("uid").getAsInt();
        nextUid = Math.max(nextUid, u.uid + 1);
        u.mobile = s(o, "mobile");
        u.email = s(o, "email");
        u.passwordHash = hashPassword(s(o, "password"));
        u.nickname = s(o, "nickname");
        u.sex = o.get("sex").getAsInt();
        u.avatar = s(o, "headimg");
        u.country = s(o, "country");
        u.province = s(o, "province");
        u.city = s(o, "city");
        u.contactsCount = o.get("contacts_count").getAsInt();
        for (JsonElement e : o.getAsJsonArray("interesting_ins")) {
            u.interests.add(e.getAsInt());
        }
        u.money = new BigDecimal(s(o, "money"));
        u.unsettled = new BigDecimal(s(o, "unsettled_money"));
        if (o.has("card")) {
            u.card = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("card").entrySet()) {
                u.card.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("third").entrySet()) {
            u.third.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("messages").entrySet()) {
            u.counts.put(e.getKey(), e.getValue().getAsInt());
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : o.getAsJsonArray("ledger")) {
            JsonObject r = e.getAsJsonObject();
            int monthsAgo = r.get("months_ago").getAsInt();
            LocalDate first = today.withDayOfMonth(1).minusMonths(monthsAgo);
            int last = monthsAgo == 0 ? today.getDayOfMonth() : first.lengthOfMonth();
            LocalDate day = first.withDayOfMonth(Math.min(r.get("day").getAsInt(), last));
            Row row = new Row();
            row.id = nextRowId++;
            row.money = new BigDecimal(s(r, "money"));
            row.action = r.get("action").getAsInt();
            row.actionText = s(r, "action_text");
            row.memos = s(r, "memos");
            row.createdAt = day + " " + s(r, "time");
            row.extra = r.has("extra") ? r.getAsJsonObject("extra") : null;
            u.rows.add(row);
        }
        for (JsonElement e : o.getAsJsonArray("inbox")) {
            JsonObject m = copy(e);
            m.addProperty("created_at", LocalDateTime.now().minusDays(m.remove("days_ago").getAsInt()).format(TIME));
            u.inbox.add(m);
        }
        users.put(u.uid, u);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", solidPng(path.substring(5, path.length() - 4)));
            } else if (path.equals("/captcha")) {
                byte[] png = captchaPng(query(ex).str("sess_id"));
                send(ex, png == null ? 404 : 200, png == null ? "text/plain" : "image/png",
                        png == null ? "no such captcha".getBytes(StandardCharsets.UTF_8) : png);
            } else if (path.startsWith("/page/")) {
                page(ex, path.substring(6));
            } else if (path.equals("/weex/manifest.json")) {
                sendJson(ex, 200, envelope(0, "success", weexManifest()));
            } else if (path.equals("/qiniu/upload")) {
                upload(ex);
            } else if (path.startsWith("/qiniu/files/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring(13));
                }
                send(ex, file == null ? 404 : 200, contentType(file), file == null ? new byte[0] : file);
            } else {
                api(ex, path.substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Req r = query(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.form);
        }
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        r.version = ex.getRequestHeaders().getFirst("X-App-Version");
        String cookies = String.join(";", ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList()));
        Matcher m = Pattern.compile("(?:^|[;\\s])__vuser=([^;\\s]+)").matcher(cookies);
        r.token = m.find() ? m.group(1) : ex.getRequestHeaders().getFirst("X-Vuser");
        if (r.token == null || r.token.isEmpty()) {
            r.token = r.str("__vuser");
        }
        Map<String, Object> out;
        synchronized (this) {
            Integer uid = r.token == null ? null : sessions.get(r.token);
            r.user = uid == null ? null : users.get(uid);
            try {
                Object result = call(name, r);
                out = result instanceof Reply
                        ? envelope(((Reply) result).code, ((Reply) result).getMessage(), ((Reply) result).data)
                        : envelope(0, "success", result);
            } catch (Reply e) {
                out = envelope(e.code, e.getMessage(), e.data);
            }
        }
        sendJson(ex, out.get("code").equals(NO_ENDPOINT) ? 404 : 200, out);
    }

    /** Runs one API endpoint; answers its data (code 0) or a Reply, or throws a Reply for an error. */
    private Object call(String name, Req r) {
        switch (name) {
            case "user/login": return login(r);
            case "user/register": return register(r);
            case "user/sendVerifyCode": return sendVerifyCode(r);
            case "user/changePassword": return changePassword(r);
            case "user/perfect": return perfect(r);
            case "user/logout":
                if (r.token != null) {
                    sessions.remove(r.token);
                }
                return null;
            case "user/nameCard": return nameCard(r);
            case "user/profileConfig":
                session(r);
                return seed.get("profile_config");
            case "user/updateProfile": return updateProfile(r);
            case "user/changeAvatar": return changeAvatar(r);
            case "user/bindMobile": return bindAddress(r, "mobile");
            case "user/bindEmail": return bindAddress(r, "email");
            case "user/updatePushChannel": return updatePushChannel(r);
            case "user/changeSex":
                session(r).sex = sex(r.str("sex"));
                return null;
            case "user/changeNickname":
                session(r).nickname = nickname(r.str("nickname"));
                return null;
            case "user/choosenIndustry": return choosenIndustry(r);
            case "user/cardDetails": {
                User u = session(r);
                return u.card == null ? map() : map("card_info", cardInfo(u));
            }
            case "user/bindCard": return bindCard(r);
            case "user/unbindCard": {
                User u = session(r);
                if (u.card == null) {
                    throw fail("尚未绑定银行卡");
                }
                u.card = null;
                return null;
            }
            case "user/treasure": return treasure(r);
            case "user/monthList": return monthList(r);
            case "user/moneyByMonth": return moneyByMonth(r);
            case "user/withdraw": return withdraw(r);
            case "user/getQiniuUpToken": return qiniuToken(r);
            case "user/feedback": return feedback(r);
            case "article/categories": return articleCategories();
            case "article/list": return articleList(r);
            case "product/list": return productList(r);
            case "product/banners":
                return map("banners", absAll(seed.getAsJsonArray("banners"), "img_url", "deeplink"));
            case "product/poster": return poster(r);
            case "message/showNewCount": return new LinkedHashMap<>(session(r).counts);
            case "message/clearNewCount": return clearNewCount(r);
            case "message/inbox": return inbox(r);
            case "main/boot":
            case "main/checkUpgrade": return boot(r);
            case "main/addLog": return addLog(r);
            case "account3rd/redirectOAuth": return redirectOAuth(r);
            case "account3rd/bindingAccount": return bindingAccount(r);
            case "account3rd/login":
                return map("url", abs("/page/oauth?source=" + source(r.str("source"))));
            case "account3rd/unbindAccount": {
                User u = session(r);
                if (u.third.remove(source(r.str("source"))) == null) {
                    throw fail("尚未绑定该第三方账号");
                }
                return null;
            }
            default:
                throw new Reply(NO_ENDPOINT, "no such endpoint: " + name, null);
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object login(Req r) {
        User u = findAccount(r.str("mobile"));
        if (u == null || !checkPassword(r.str("password"), u.passwordHash)) {
            throw fail("账号或密码错误");
        }
        return newSession(u);
    }

    private Object register(Req r) {
        String account = account(required(r, "mobile"), null);
        String password = password(r.str("password"));
        if (findAccount(account) != null) {
            throw fail("该账号已注册");
        }
        useCode(account, "register", r.str("vcode"));
        return newSession(newUser(account, password));
    }

    private Object sendVerifyCode(Req r) {
        String account = account(required(r, "account"), r.str("type"));
        String scene = required(r, "scene");
        User owner = findAccount(account);
        if (scene.equals("register") && owner != null) {
            throw fail("该账号已注册");
        } else if (scene.equals("changePassword") && owner == null) {
            throw fail("该账号不存在");
        } else if (scene.equals("bind") && owner != null) {
            throw fail("该账号已被绑定");
        } else if (!Arrays.asList("register", "changePassword", "bind").contains(scene)) {
            throw fail("scene 参数错误");
        }
        long now = System.currentTimeMillis();
        List<Long> sends = codeSends.computeIfAbsent(account, k -> new ArrayList<>());
        sends.removeIf(t -> now - t > 10 * 60_000L);
        if (sends.size() >= captchaAfter) {
            String sessId = r.str("sess_id");
            String[] captcha = sessId == null ? null : captchas.remove(sessId);
            String typed = r.str("capt_code");
            if (captcha == null || !captcha[0].equals(account) || typed == null
                    || !captcha[1].equals(typed.trim())) {
                String id = token();
                String answer = digits(4);
                captchas.put(id, new String[]{account, answer});
                lastCaptchas.put(account, answer);
                System.out.println("[stubserver] captcha for " + account + ": " + answer);
                return new Reply(0, "请输入图形验证码",
                        map("sess_id", id, "capt_url", abs("/captcha?sess_id=" + id), "secs", 60));
            }
        }
        sends.add(now);
        String code = digits(6);
        long minutes = config.get("verify_code_minutes").getAsLong();
        codes.put(account + "|" + scene, new String[]{code, String.valueOf(now + minutes * 60_000L)});
        lastCodes.put(account, code);
        System.out.println("[stubserver] verify code for " + account + " (" + scene + "): " + code);
        return new Reply(0, "验证码已发送", map("sess_id", "", "capt_url", "", "secs", 60));
    }

    private Object changePassword(Req r) {
        String account = required(r, "mobile");
        User u = findAccount(account);
        if (u == null) {
            throw fail("该账号不存在");
        }
        String password = password(r.str("password"));
        useCode(account, "changePassword", r.str("vcode"));
        u.passwordHash = hashPassword(password);
        return null;
    }

    private Object perfect(Req r) {
        User u = session(r);
        String avatar = r.str("avatar");
        String nickname = nickname(r.str("nickname"));
        int sex = sex(r.str("sex"));
        if (avatar != null && !avatar.isEmpty()) {
            u.avatar = uploadedKey(avatar);
        }
        u.nickname = nickname;
        u.sex = sex;
        return null;
    }

    private Object redirectOAuth(Req r) {
        String source = source(r.str("source"));
        String identity = first(r.str("openid"), r.str("code"), r.str("access_token"));
        if (identity == null) {
            throw fail("授权信息缺失");
        }
        User owner = identityOwner(source, identity);
        User me = r.user;
        if (me != null) {
            if (owner != null && owner != me) {
                throw fail("该" + source + "账号已绑定其他用户");
            }
            String bound = me.third.get(source);
            if (bound != null && !bound.equals(identity)) {
                throw fail("已绑定其他" + source + "账号，请先解绑");
            }
            me.third.put(source, identity);
            return map("sess_id", "", "__vuser", r.token, "uid", me.uid);
        }
        if (owner != null) {
            Map<String, Object> data = newSession(owner);
            data.put("sess_id", "");
            return data;
        }
        String sessId = token();
        pendingOAuth.put(sessId, new String[]{source, identity});
        throw new Reply(NEED_THIRD_PARTY_BIND, "请绑定手机号", map("sess_id", sessId));
    }

    private Object bindingAccount(Req r) {
        String sessId = required(r, "sess_id");
        String[] pending = pendingOAuth.get(sessId);
        if (pending == null) {
            throw fail("授权已失效，请重新授权");
        }
        if (identityOwner(pending[0], pending[1]) != null) {
            throw fail("该" + pending[0] + "账号已绑定其他用户");
        }
        String op = required(r, "op_type");
        User u;
        if (op.equals("1")) {
            String account = account(required(r, "mobile"), null);
            String password = password(r.str("password"));
            if (findAccount(account) != null) {
                throw fail("该账号已注册，请用已有账号绑定");
            }
            useCode(account, "register", r.str("vcode"));
            u = newUser(account, password);
        } else if (op.equals("2")) {
            u = findAccount(r.str("account"));
            if (u == null || !checkPassword(r.str("password"), u.passwordHash)) {
                throw fail("账号或密码错误");
            }
            if (u.third.containsKey(pending[0])) {
                throw fail("该账号已绑定其他" + pending[0] + "账号");
            }
        } else {
            throw fail("op_type 参数错误");
        }
        u.third.put(pending[0], pending[1]);
        pendingOAuth.remove(sessId);
        Map<String, Object> data = newSession(u);
        data.put("platform", pending[0]);
        return data;
    }

    private User newUser(String account, String password) {
        User u = new User();
        u.uid = nextUid++;
        if (account.contains("@")) {
            u.email = account;
        } else {
            u.mobile = account;
        }
        u.passwordHash = hashPassword(password);
        u.nickname = "用户" + account.substring(Math.max(0, account.length() - 4));
        u.sex = 1;
        u.avatar = "/img/avatar-" + u.uid + ".png";
        u.country = "中国";
        u.province = "";
        u.city = "";
        for (String key : COUNT_KEYS) {
            if (key != null) {
                u.counts.put(key, 0);
            }
        }
        users.put(u.uid, u);
        return u;
    }

    private Map<String, Object> newSession(User u) {
        String token = token();
        sessions.put(token, u.uid);
        return map("__vuser", token, "uid", u.uid);
    }

    private User session(Req r) {
        if (r.user == null) {
            throw new Reply(NEED_LOGIN, "请先登录", null);
        }
        return r.user;
    }

    private User findAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equals(u.mobile) || account.equalsIgnoreCase(u.email == null ? "" : u.email)) {
                return u;
            }
        }
        return null;
    }

    private User identityOwner(String source, String identity) {
        for (User u : users.values()) {
            if (identity.equals(u.third.get(source))) {
                return u;
            }
        }
        return null;
    }

    private void useCode(String account, String scene, String vcode) {
        String[] code = codes.get(account + "|" + scene);
        if (code == null || Long.parseLong(code[1]) < System.currentTimeMillis() || vcode == null
                || !code[0].equals(vcode.trim())) {
            throw fail("验证码错误或已过期");
        }
        codes.remove(account + "|" + scene);
    }

    // ---------------------------------------------------------------- profile

    private Object nameCard(Req r) {
        User u = session(r);
        String uid = r.str("uid");
        if (uid != null && !uid.isEmpty()) {
            u = users.get(integer(uid, "uid"));
            if (u == null) {
                throw fail("用户不存在");
            }
        }
        return map("user_info", userInfo(u));
    }

    private Map<String, Object> userInfo(User u) {
        return map("uid", u.uid, "nickname", u.nickname, "headimgurl", avatarUrl(u),
                "mobile", u.mobile == null ? "" : u.mobile, "email", u.email == null ? "" : u.email,
                "sex", u.sex, "money", money(u.money), "country", u.country, "province", u.province, "city", u.city,
                "has_bind_bankcard", u.card == null ? 0 : 1, "interesting_ins", u.interests,
                "invitation_qrcode", map("title", "我的二维码", "desc", "扫二维码，加我为好友",
                        "url", abs("/img/qrcode-user-" + u.uid + ".png")),
                "invitation_url", abs("/page/invite?uid=" + u.uid),
                "has_binded_third", map("Weibo", u.third.containsKey("Weibo") ? 1 : 0,
                        "Weixin", u.third.containsKey("Weixin") ? 1 : 0, "QQ", u.third.containsKey("QQ") ? 1 : 0),
                "contacts_count", u.contactsCount);
    }

    private Object updateProfile(Req r) {
        User u = session(r);
        JsonObject profile = seed.getAsJsonObject("profile_config");
        String nickname = r.str("nickname") == null ? u.nickname : nickname(r.str("nickname"));
        int age = optInt(r, "age");
        if (age < 0 || age > 120) {
            throw fail("年龄不正确");
        }
        int ind1 = optInt(r, "industry1");
        int ind2 = optInt(r, "industry2");
        JsonObject industry = ind1 == 0 ? null : byId(profile.getAsJsonArray("industries"), ind1);
        if (ind1 != 0 && industry == null) {
            throw fail("行业不存在");
        }
        JsonObject parent = ind1 != 0 ? industry : byId(profile.getAsJsonArray("industries"), u.industry1);
        if (ind2 != 0 && (parent == null || byId(parent.getAsJsonArray("children"), ind2) == null)) {
            throw fail("细分行业不存在");
        }
        int provId = optInt(r, "province");
        int cityId = optInt(r, "city");
        JsonObject province = provId == 0 ? null : byId(profile.getAsJsonArray("provinces"), provId);
        if (provId != 0 && province == null) {
            throw fail("省份不存在");
        }
        JsonObject city = null;
        if (cityId != 0) {
            for (JsonElement p : profile.getAsJsonArray("provinces")) {
                JsonObject c = byId(p.getAsJsonObject().getAsJsonArray("cities"), cityId);
                if (c != null && (province == null || province == p)) {
                    city = c;
                    province = p.getAsJsonObject();
                }
            }
            if (city == null) {
                throw fail("城市不存在");
            }
        }
        String signature = r.str("signature");
        if (signature != null && signature.length() > 60) {
            throw fail("签名不能超过60个字");
        }
        u.nickname = nickname;
        if (age != 0) {
            u.age = age;
        }
        if (ind1 != 0) {
            u.industry1 = ind1;
            u.industry2 = ind2;
        } else if (ind2 != 0) {
            u.industry2 = ind2;
        }
        if (province != null) {
            u.city = city != null ? city.get("name").getAsString()
                    : province.get("name").getAsString().equals(u.province) ? u.city : "";
            u.province = province.get("name").getAsString();
        }
        if (signature != null) {
            u.signature = signature;
        }
        return null;
    }

    private Object changeAvatar(Req r) {
        User u = session(r);
        u.avatar = uploadedKey(required(r, "avatar"));
        return map("thumb_avatarbig_headimgurl", avatarUrl(u) + "?imageView2/1/w/200/h/200");
    }

    private Object bindAddress(Req r, String type) {
        User u = session(r);
        String address = account(required(r, type), type);
        User owner = findAccount(address);
        if (owner != null && owner != u) {
            throw fail("该" + (type.equals("mobile") ? "手机号" : "邮箱") + "已被其他账号绑定");
        }
        useCode(address, "bind", r.str("vcode"));
        if (type.equals("mobile")) {
            u.mobile = address;
        } else {
            u.email = address;
        }
        return null;
    }

    private Object updatePushChannel(Req r) {
        User u = session(r);
        u.pushChannelId = required(r, "push_channel_id");
        u.pushChannel = r.str("push_channel") == null ? "JPush" : r.str("push_channel");
        return null;
    }

    private Object choosenIndustry(Req r) {
        User u = session(r);
        TreeSet<Integer> ids = new TreeSet<>();
        for (String s : r.all("interesting_ins")) {
            int id = integer(s, "interesting_ins");
            if (byId(seed.getAsJsonObject("profile_config").getAsJsonArray("industries"), id) == null) {
                throw fail("行业不存在");
            }
            ids.add(id);
        }
        if (ids.isEmpty()) {
            throw fail("请至少选择一个行业");
        }
        u.interests = new ArrayList<>(ids);
        return null;
    }

    // ---------------------------------------------------------------- money

    private Object bindCard(Req r) {
        User u = session(r);
        if (u.card != null) {
            throw fail("已绑定银行卡，请先解绑");
        }
        String realname = required(r, "realname").trim();
        String cardNo = required(r, "card_no").replaceAll("\\s", "");
        String certNo = required(r, "cert_no").trim().toUpperCase();
        if (realname.isEmpty()) {
            throw fail("请填写真实姓名");
        }
        if (!cardNo.matches("\\d{12,19}")) {
            throw fail("银行卡号不正确");
        }
        if (!certNo.matches("\\d{15}|\\d{17}[\\dX]")) {
            throw fail("身份证号不正确");
        }
        String bank = "银行卡";
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("banks").entrySet()) {
            if (cardNo.startsWith(e.getKey())) {
                bank = e.getValue().getAsString();
            }
        }
        u.card = new LinkedHashMap<>();
        u.card.put("realname", realname);
        u.card.put("cert_no", certNo);
        u.card.put("card_no", cardNo);
        u.card.put("bank_name", bank);
        return map("card_info", cardInfo(u));
    }

    private Map<String, Object> cardInfo(User u) {
        if (u.card == null) {
            return null;
        }
        String no = u.card.get("card_no");
        return map("bank_name", u.card.get("bank_name"), "card_no", "**** **** **** " + no.substring(no.length() - 4));
    }

    private Object treasure(Req r) {
        User u = session(r);
        String month = currentMonth();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal monthly = BigDecimal.ZERO;
        for (Row row : u.rows) {
            if (row.action != ACTION_WITHDRAW) {
                total = total.add(row.money);
                if (row.createdAt.startsWith(month)) {
                    monthly = monthly.add(row.money);
                }
            }
        }
        return map("money", money(u.money), "unsettled_money", money(u.unsettled),
                "money_monthly_earn", money(monthly), "money_monthly_tax", money(BigDecimal.ZERO),
                "money_total_earn", money(total), "money_total_in", money(total),
                "money_total_tax", money(BigDecimal.ZERO), "card_info", cardInfo(u));
    }

    private Object monthList(Req r) {
        User u = session(r);
        TreeSet<String> months = new TreeSet<>(Comparator.reverseOrder());
        months.add(currentMonth());
        for (Row row : u.rows) {
            months.add(row.createdAt.substring(0, 7));
        }
        return map("month_list", new ArrayList<>(months));
    }

    private Object moneyByMonth(Req r) {
        User u = session(r);
        String month = required(r, "month");
        List<Row> rows = new ArrayList<>();
        for (Row row : u.rows) {
            if (row.createdAt.startsWith(month + "-")) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Row row) -> row.createdAt).thenComparingInt(row -> row.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Row row : rows) {
            list.add(map("id", row.id, "uid", u.uid, "type", row.action == ACTION_WITHDRAW ? 2 : 1,
                    "money", money(row.money), "action", row.action, "action_text", row.actionText,
                    "memos", row.memos, "memos_inner", row.memosInner, "created_at", row.createdAt,
                    "extra", row.extra));
        }
        // a month without rows has no log_list (the app shows its empty layout only then)
        return list.isEmpty() ? map() : map("log_list", list);
    }

    private Object withdraw(Req r) {
        User u = session(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(required(r, "money").trim());
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
        if (amount.signum() <= 0) {
            throw fail("提现金额必须大于0");
        }
        if (amount.scale() > 2) {
            throw fail("金额最多两位小数");
        }
        if (u.card == null) {
            throw fail("请先绑定银行卡");
        }
        if (amount.compareTo(u.money) > 0) {
            throw fail("余额不足");
        }
        u.money = u.money.subtract(amount);
        Row row = new Row();
        row.id = nextRowId++;
        row.money = amount;
        row.action = ACTION_WITHDRAW;
        row.actionText = "提现";
        String no = u.card.get("card_no");
        row.memos = "提现至 " + u.card.get("bank_name") + "(" + no.substring(no.length() - 4) + ")";
        row.createdAt = LocalDateTime.now().format(TIME);
        u.rows.add(row);
        return new Reply(0, "提现申请已提交，预计1-3个工作日到账", map("money", money(u.money)));
    }

    // ---------------------------------------------------------------- catalogue, messages, system

    private Object articleCategories() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("article_categories")) {
            list.add(map("id", e.getAsJsonObject().get("id").getAsInt(), "name", s(e.getAsJsonObject(), "name")));
        }
        return list;
    }

    private Object articleList(Req r) {
        int id = integer(required(r, "cate_id"), "cate_id");
        JsonObject category = byId(seed.getAsJsonArray("article_categories"), id);
        if (category == null) {
            throw fail("分类不存在");
        }
        List<JsonElement> articles = new ArrayList<>();
        category.getAsJsonArray("articles").forEach(articles::add);
        int size = config.get("article_page_size").getAsInt();
        return map("total_count", articles.size(), "page_size", size,
                "article_list", absAll(slice(articles, optInt(r, "page"), size), "cover_url", "link_url"));
    }

    private Object productList(Req r) {
        List<Integer> interests = r.user == null ? Collections.emptyList() : r.user.interests;
        List<JsonElement> products = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            boolean match = interests.isEmpty();
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("industries")) {
                match |= interests.contains(i.getAsInt());
            }
            if (match) {
                JsonObject p = copy(e);
                p.remove("industries");
                products.add(p);
            }
        }
        int size = config.get("product_page_size").getAsInt();
        return map("total_count", products.size(), "page_size", size,
                "product_list",
                absAll(slice(products, optInt(r, "page"), size), "cover_url", "qrcode_url", "link_url"));
    }

    private Object poster(Req r) {
        int id = integer(required(r, "product_id"), "product_id");
        if (byId(seed.getAsJsonArray("products"), id) == null) {
            throw new Reply(FAIL, "产品不存在", map("poster_list", new ArrayList<>()));
        }
        List<Object> list = new ArrayList<>();
        JsonArray titles = seed.getAsJsonArray("poster_titles");
        for (int i = 1; i <= titles.size(); i++) {
            list.add(map("id", id + "-" + i, "title", titles.get(i - 1).getAsString(),
                    "img_url", abs("/img/poster-" + id + "-" + i + ".png")));
        }
        return map("poster_list", list);
    }

    private Object clearNewCount(Req r) {
        User u = session(r);
        int type = integer(required(r, "type"), "type");
        if (type < 0 || type >= COUNT_KEYS.length || COUNT_KEYS[type] == null) {
            throw fail("消息类型不正确");
        }
        u.counts.put(COUNT_KEYS[type], 0);
        return null;
    }

    private Object inbox(Req r) {
        User u = session(r);
        int type = optInt(r, "type");
        String lastMaxId = r.str("last_max_id");
        int size = config.get("inbox_page_size").getAsInt();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : u.inbox) {
            long id = Long.parseLong(m.get("id").getAsString());
            if ((type == 0 || m.get("type").getAsInt() == type)
                    && (lastMaxId == null || lastMaxId.isEmpty() || id < Long.parseLong(lastMaxId))) {
                items.add(m);
            }
        }
        items.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(m.get("id").getAsString())).reversed());
        int from = lastMaxId == null || lastMaxId.isEmpty() ? (Math.max(1, optInt(r, "page")) - 1) * size : 0;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            JsonObject m = copy(items.get(i));
            User sender = users.get(m.remove("sender_uid").getAsInt());
            JsonObject target = m.getAsJsonObject("target_info");
            for (String key : new String[]{"url", "cover_url"}) {
                if (target != null && target.has(key)) {
                    target.addProperty(key, abs(target.get(key).getAsString()));
                }
            }
            m.add("sender_info", gson.toJsonTree(map("user_info", sender == null ? null : userInfo(sender))));
            list.add(m);
        }
        return map("no_more", from + size >= items.size(), "msg_list", list);
    }

    private Object boot(Req r) {
        Map<String, Object> upgrade = null;
        if (r.version != null && compareVersions(r.version, latestVersion) < 0) {
            upgrade = map("version_no", latestVersion, "upgrade_tips", s(config, "upgrade_tips"),
                    "upgrade_type", config.get("upgrade_type").getAsInt(), "apk_url", abs(s(config, "apk_url")));
        }
        return map("config", map("cs_phone", s(config, "cs_phone")), "ip", r.ip, "upgrade", upgrade);
    }

    private Object feedback(Req r) {
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw fail("请填写反馈内容");
        }
        for (String key : r.all("img_keys")) {
            uploadedKey(key);
        }
        Map<String, Object> entry = map("uid", r.user == null ? null : r.user.uid, "content", content,
                "model_name", r.str("model_name"), "system_version", r.str("system_version"),
                "img_keys", new ArrayList<>(r.all("img_keys")), "created_at", LocalDateTime.now().format(TIME));
        feedbacks.add(entry);
        System.out.println("[stubserver] feedback: " + gson.toJson(entry));
        return null;
    }

    private Object addLog(Req r) {
        Map<String, Object> entry = map("app_id", r.str("app_id"), "name", r.str("name"), "level", r.str("level"),
                "content", r.str("content"), "created_at", LocalDateTime.now().format(TIME));
        logs.add(entry);
        System.out.println("[stubserver] log: " + gson.toJson(entry));
        return null;
    }

    private Object weexManifest() {
        Map<String, Object> manifest = new LinkedHashMap<>();
        for (JsonElement page : seed.getAsJsonArray("weex_pages")) {
            manifest.put(page.getAsString(), map("js", "/weex/js/" + page.getAsString() + ".js"));
        }
        return map("manifest", manifest);
    }

    // ---------------------------------------------------------------- uploads (Qiniu stand-in target)

    private Object qiniuToken(Req r) {
        session(r);
        String policy = gson.toJson(map("scope", s(config, "qiniu_bucket"),
                "deadline", System.currentTimeMillis() / 1000 + 3600, "upHost", abs("/qiniu/upload")));
        String encoded = base64(policy.getBytes(StandardCharsets.UTF_8));
        return map("up_token", QINIU_AK + ":" + base64(hmacSha1(encoded)) + ":" + encoded);
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        Map<String, byte[]> parts = b.find() ? multipart(ex.getRequestBody().readAllBytes(), b.group(1))
                : new HashMap<>();
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(QINIU_AK) || !t[1].equals(base64(hmacSha1(t[2])))) {
            sendJson(ex, 401, map("error", "bad token"));
            return;
        }
        JsonObject policy = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(t[2]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            sendJson(ex, 401, map("error", "expired token"));
            return;
        }
        byte[] file = parts.get("file");
        if (file == null) {
            sendJson(ex, 400, map("error", "file is required"));
            return;
        }
        // The hash is always the SHA-1 of the whole file behind the 0x16 byte, whatever the file's
        // size. Qiniu instead hashes a file over 4 MB block by block, 4 MB at a time, and marks it
        // with a 0x96 prefix, so a large upload gets a hash here that Qiniu would not give.
        String hash = etag(file);
        // The bucket named in the scope is never checked against any known bucket, so any name is
        // accepted. Qiniu refuses an upload to a bucket that does not exist.
        String scope = policy.get("scope").getAsString();
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8)
                : scope.contains(":") ? scope.substring(scope.indexOf(':') + 1) : hash;
        if (scope.contains(":") && !scope.endsWith(":" + key)) {
            sendJson(ex, 403, map("error", "key doesn't match with scope"));
            return;
        }
        synchronized (this) {
            byte[] old = uploads.get(key);
            // Content that differs from what is already stored under the key is refused with 614
            // even when the scope is bucket:key. Qiniu lets a bucket:key scope overwrite that key.
            // Identical content succeeds in both.
            if (old != null && !Arrays.equals(old, file)) {
                sendJson(ex, 614, map("error", "file exists"));
                return;
            }
            uploads.put(key, file);
        }
        System.out.println("[stubserver] upload stored: " + key + " (" + file.length + " bytes)");
        sendJson(ex, 200, map("key", key, "hash", hash));
    }

    private String uploadedKey(String key) {
        if (!uploads.containsKey(key)) {
            throw fail("图片不存在，请重新上传");
        }
        return key;
    }

    private String avatarUrl(User u) {
        return u.avatar.startsWith("/") ? abs(u.avatar)
                : abs("/qiniu/files/" + URLEncoder.encode(u.avatar, StandardCharsets.UTF_8).replace("+", "%20"));
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int headersEnd = indexOf(body, headerEnd, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
            if (m.find()) {
                parts.put(m.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Qiniu's hash of a file below 4 MB: urlsafe base64 of 0x16 followed by the SHA-1 of the data. */
    private static String etag(byte[] data) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] out = new byte[21];
            out[0] = 0x16;
            System.arraycopy(sha1, 0, out, 1, 20);
            return base64(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(QINIU_SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    // ---------------------------------------------------------------- pages and images

    private void page(HttpExchange ex, String name) throws IOException {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) {
            send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = s(page, "title");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + s(page, "body") + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour PNG whose colour follows from the image name, so every seed image differs. */
    private static byte[] solidPng(String name) throws IOException {
        boolean banner = name.startsWith("banner");
        BufferedImage image = new BufferedImage(banner ? 750 : 200, banner ? 300 : 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() * 0.618034f) % 1f, 0.5f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return png(image);
    }

    private synchronized byte[] captchaPng(String sessId) throws IOException {
        String[] captcha = sessId == null ? null : captchas.get(sessId);
        if (captcha == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(captcha[1], 18, 35);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String contentType(byte[] file) {
        if (file != null && file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P') {
            return "image/png";
        } else if (file != null && file.length > 3 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- helpers

    private Req query(HttpExchange ex) {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.form);
        return r;
    }

    private static void parseForm(String text, Map<String, List<String>> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "msg", message, "data", data);
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private String abs(String url) {
        return url != null && url.startsWith("/") ? baseUrl() + url : url;
    }

    private List<JsonElement> absAll(Iterable<JsonElement> items, String... keys) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = copy(e);
            for (String key : keys) {
                if (o.has(key)) {
                    o.addProperty(key, abs(o.get(key).getAsString()));
                }
            }
            out.add(o);
        }
        return out;
    }

    private static List<JsonElement> slice(List<JsonElement> items, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static JsonObject copy(JsonElement e) {
        return new JsonParser().parse(e.toString()).getAsJsonObject();
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Reply fail(String message) {
        return new Reply(FAIL, message, null);
    }

    private static String required(Req r, String key) {
        String value = r.str(key);
        if (value == null || value.isEmpty()) {
            throw fail("缺少参数 " + key);
        }
        return value;
    }

    private static int integer(String value, String key) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw fail("参数 " + key + " 不正确");
        }
    }

    private static int optInt(Req r, String key) {
        String value = r.str(key);
        return value == null || value.isEmpty() ? 0 : integer(value, key);
    }

    private static String account(String account, String type) {
        account = account.trim();
        boolean email = type == null ? account.contains("@") : type.equals("email");
        if (type != null && !type.equals("email") && !type.equals("mobile")) {
            throw fail("type 参数错误");
        }
        if (email ? !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !account.matches("1\\d{10}")) {
            throw fail(email ? "邮箱格式不正确" : "手机号格式不正确");
        }
        return account;
    }

    private static String password(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw fail("密码长度需为6-20位");
        }
        return password;
    }

    private static String nickname(String nickname) {
        if (nickname == null || nickname.trim().isEmpty() || nickname.trim().length() > 20) {
            throw fail("昵称需为1-20个字");
        }
        return nickname.trim();
    }

    private static int sex(String sex) {
        if (!"1".equals(sex) && !"2".equals(sex)) {
            throw fail("性别参数不正确");
        }
        return Integer.parseInt(sex);
    }

    private static String source(String source) {
        if (!SOURCES.contains(source)) {
            throw fail("不支持的第三方平台");
        }
        return source;
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String currentMonth() {
        return LocalDate.now().toString().substring(0, 7);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private String hashPassword(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(salt) + ":" + encoder.encodeToString(pbkdf2(password, salt));
    }

    private static boolean checkPassword(String password, String stored) {
        if (password == null) {
            return false;
        }
        String[] parts = stored.split(":");
        return MessageDigest.isEqual(Base64.getDecoder().decode(parts[1]),
                pbkdf2(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
