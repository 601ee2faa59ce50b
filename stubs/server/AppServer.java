// Stand-in for the app's backend (Constant.SERVER_URL: the /API/ endpoints of CommonApi, the files
// and pages it hands out) and for the 麦子游 partner login (Apis/Mediapis/register), which can't be
// had here. Plain JDK, state kept in memory, seed data read at start from seed.properties beside it.
// Run: java stubs/server/AppServer.java [port]   (seed path: -Dhuan.seed=..., default stubs/server/seed.properties)
// In-process: AppServer.start(0), port(), url(), lastCode(phone), user(phone), credit(...), setClock(...), stop().
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class AppServer {

    /** The avatar path the app recognises as "no avatar yet" (it shows its launcher icon then). */
    static final String DEFAULT_THUMB = "/file/user/default.png";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int[] COLORS = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0x6D4C41, 0x3949AB};

    static class User {
        int id, signDays;
        String phone, password = "", nickname, thumb = DEFAULT_THUMB, token, email = "", mobile = "",
                alipayChar = "", alipayName = "", wechat = "", fullname = "";
        int parent;
        boolean parentDeclined, rookieTaken, withdrawRedTaken;
        LocalDate lastSign, signRedStreak;
    }

    /** One money movement: kind task / share / reward add to the balance, withdraw takes from it. */
    static class Bill {
        int id, user, from;
        String kind, appname, remark;
        long cents;
        LocalDateTime time;
    }

    static class Req {
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String base, token, fileName;
        byte[] file;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private final HttpServer http;
    private final Properties seed = new Properties();
    private final Random random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();     // by login phone
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();         // phone -> code not used yet
    private final Map<String, String> sent = new HashMap<>();          // phone -> last code sent
    private final List<Bill> bills = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> mzyUsers = new HashMap<>();      // mtuid -> mzyuid
    private Clock clock = Clock.systemDefaultZone();
    private int uploads;

    private AppServer(int port, Path seedFile) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed.load(in);
        }
        int color = 0;
        List<String> pictures = new ArrayList<>(List.of(DEFAULT_THUMB, "/file/logo.png"));
        for (Map<String, String> b : items("banner")) pictures.add(b.get("imglst"));
        for (Map<String, String> c : items("channel")) pictures.add(c.get("thumb"));
        for (String picture : pictures) {
            if (picture != null && picture.startsWith("/")) files.put(picture, png(96, 96, COLORS[color++ % COLORS.length]));
        }
        String apk = seed.getProperty("version.deposit", "");
        // The update package here is a few bytes of plain text served under the APK content type,
        // so a download succeeds but it cannot be installed; the real backend's update link gives
        // an installable Android package.
        if (apk.startsWith("/")) files.put(apk, ("stand-in update package " + seed.getProperty("version.edition")).getBytes(StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "application/json; charset=utf-8", json(fail("服务器错误")).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    // ---------------------------------------------------------------- public API (main and tests)

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server on " + server.url());
    }

    /** Starts on the given port (0 = a free one), seed from -Dhuan.seed or stubs/server/seed.properties. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port, Paths.get(System.getProperty("huan.seed", "stubs/server/seed.properties")));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return sent.get(phone);
    }

    /** The user who logged in with this phone, as the user-info reply shows it, or null. */
    public synchronized Map<String, Object> user(String phone) {
        User u = users.get(phone);
        return u == null ? null : userFields(u, url());
    }

    /** An offer wall's reward callback: credits a finished task to the user of this phone. */
    public synchronized void credit(String phone, String appname, double amount) {
        User u = users.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        long cents = cents(String.valueOf(amount));
        addBill(u, "task", cents, appname, "完成任务" + appname + "获得" + money(cents) + "元", 0);
    }

    /** The clock that decides "today" (sign-in days, today's earnings, bill times). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) parseMultipart(body, type, r);
        else parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        r.token = ex.getRequestHeaders().getFirst("token");
        if (r.token == null || r.token.isEmpty()) r.token = r.get("token");

        String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        if (path.startsWith("/api/") || path.equals("/api")) {
            String page = path.length() > 5 ? path.substring(5) : "";
            sendJson(ex, api(page, r.get("action").toLowerCase(Locale.ROOT), r));
        } else if (path.startsWith("/apis/mediapis/register")) {
            sendJson(ex, mzyLogin(r));
        } else if (files.containsKey(ex.getRequestURI().getPath())) {
            String file = ex.getRequestURI().getPath();
            String mime = file.endsWith(".png") ? "image/png" : file.endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "image/jpeg";
            send(ex, 200, mime, files.get(file));
        } else if (path.startsWith("/h5/")) {
            // Any /h5/ page in this stub is only a heading with the page name, whatever the name,
            // while the real backend serves the actual pages (help, agreements and the like) at
            // these paths.
            String name = path.substring(4);
            sendHtml(ex, name, "<h3>" + xml(name) + "</h3>");
        } else if (path.equals("/share/index.aspx")) {
            User u = tokens.get(r.get("key"));
            sendHtml(ex, "邀请", u == null ? "邀请链接已失效" : xml(u.nickname) + " 邀请您加入，邀请码：" + u.id);
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> api(String page, String action, Req r) {
        switch (page) {
            case "register.aspx":
                return action.equals("send") ? sendLoginCode(r) : login(r);
            case "usernotification.aspx":
                return list(rows("notice", "id", r, "title", "content", "addtime"));
            case "edition.aspx":
                Map<String, Object> v = ok("");
                v.put("edition", seed.getProperty("version.edition", "1.0"));
                v.put("deposit", abs(seed.getProperty("version.deposit", ""), r));
                return v;
            case "unionchannel.aspx":
                return list(channels(r));
            case "often.aspx":
                return action.equals("imglst") ? list(rows("banner", "id", r, "imglst", "url")) : config(action, r);
            case "article.aspx":
                List<Map<String, Object>> help = rows("help", "showid", r, "classid", "title", "content");
                help.removeIf(h -> !r.get("ClassID").isEmpty() && !r.get("ClassID").equals(h.get("classid")));
                return page(help, r);
            case "ranking.aspx":
                return ranking(r);
        }
        User u = tokens.get(r.token);
        if (u == null) return fail("登录已失效，请重新登录");
        switch (page + "?" + action) {
            case "?":
                return ok("");
            case "user.aspx?default":
                return withUser(ok(""), u, r);
            case "user.aspx?saveprofile":
                if (r.get("Nickname").isEmpty()) return fail("请输入昵称");
                if (r.get("strEmail").isEmpty()) return fail("请输入邮箱");
                u.nickname = r.get("Nickname");
                u.email = r.get("strEmail");
                return withUser(ok("保存成功"), u, r);
            case "user.aspx?savethumb":
                return saveThumb(u, r);
            case "user.aspx?sendmobile":
                if (!isPhone(r.get("strMobile"))) return fail("请输入正确的手机号");
                sendCode(r.get("strMobile"));
                return ok("验证码已发送");
            case "user.aspx?savemobile":
                return bindPhone(u, r);
            case "user.aspx?savealipay":
                if (r.get("AlipayChar").isEmpty()) return fail("请输入支付宝账号");
                if (r.get("Alipayname").isEmpty()) return fail("请输入真实姓名");
                u.alipayChar = r.get("AlipayChar");
                u.alipayName = r.get("Alipayname");
                return withUser(ok("支付宝绑定成功"), u, r);
            case "alipay.aspx?savename":
                if (r.get("strWechat").isEmpty()) return fail("请输入微信账号");
                if (r.get("Fullname").isEmpty()) return fail("请输入真实姓名");
                u.wechat = r.get("strWechat");
                u.fullname = r.get("Fullname");
                return withUser(ok("微信绑定成功"), u, r);
            case "user.aspx?computer":
                Map<String, Object> m = ok("");
                m.put("ischild", String.valueOf(users.values().stream().filter(c -> c.parent == u.id).count()));
                m.put("shareamount", money(bills.stream().filter(b -> b.user == u.id && b.kind.equals("share")).mapToLong(b -> b.cents).sum()));
                return m;
            case "user.aspx?showinvited":
                return flag(u.parent == 0 && !u.parentDeclined);
            case "user.aspx?shareconfirm":
                return setParent(u, r.get("ParentID"));
            case "user.aspx?sharecancel":
                u.parentDeclined = true;
                return ok("已取消");
            case "user.aspx?showrookie":
                return flag(!u.rookieTaken);
            case "user.aspx?rookie":
                if (u.rookieTaken) return fail("新手奖励已领取过了");
                u.rookieTaken = true;
                return ok("领取成功，获得" + reward(u, "reward.rookie", "新手红包") + "元");
            case "sign.aspx?default":
                Map<String, Object> s = ok("");
                s.put("repeatnum", String.valueOf(streak(u)));
                s.put("issign", today().equals(u.lastSign) ? "1" : "0");
                return s;
            case "sign.aspx?save":
                if (today().equals(u.lastSign)) return fail("今天已经签到过了，明天再来吧");
                u.signDays = streak(u) + 1;
                u.lastSign = today();
                Map<String, Object> signed = ok("签到成功");
                signed.put("repeatnum", String.valueOf(u.signDays));
                return signed;
            case "sign.aspx?starred":
                return signRed(u);
            case "alipay.aspx?save":
                return withdraw(u, r);
            case "alipay.aspx?getinvited":
                if (bills.stream().noneMatch(b -> b.user == u.id && b.kind.equals("withdraw"))) return fail("首次提现后才能领取提现红包");
                if (u.withdrawRedTaken) return fail("提现红包已领取过了");
                u.withdrawRedTaken = true;
                return ok("恭喜获得提现红包" + reward(u, "reward.withdrawred", "提现红包") + "元");
            case "alipay.aspx?default":
                return bills(u, "withdraw", r);
            case "amount.aspx?duty":
                return bills(u, "task", r);
            case "amount.aspx?share":
                return bills(u, "share", r);
            case "amount.aspx?default":
                return bills(u, null, r);
        }
        return fail("未知接口");
    }

    // ---------------------------------------------------------------- login and SMS

    private Map<String, Object> sendLoginCode(Req r) {
        String phone = r.get("Mobile");
        if (phone.isEmpty()) return fail("请输入手机号");
        if (!isPhone(phone)) return fail("手机号格式不正确");
        if (!md5("注册短信-|-|-" + phone + "-|-|-注册短信").equalsIgnoreCase(r.get("strKey"))) return fail("签名错误");
        sendCode(phone);
        return ok("验证码已发送");
    }

    private void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        sent.put(phone, code);
        // The code only reaches standard output and the sent map that lastCode reads; in this stub
        // no text message goes to the phone, unlike the real backend, which delivers the code to
        // the phone as an SMS.
        System.out.println("SMS to " + phone + ": " + code);
    }

    private Map<String, Object> login(Req r) {
        String phone = r.get("UserName");
        if (phone.isEmpty()) return fail("请输入手机号");
        if ("1".equals(r.get("IsRegister"))) {
            if (!isPhone(phone)) return fail("手机号格式不正确");
            if (r.get("Password").isEmpty()) return fail("请输入密码");
            if (users.containsKey(phone)) return fail("该手机号已注册，请直接登录");
            User u = newUser(phone, r.get("Nickname"));
            u.password = md5(r.get("Password"));
            Map<String, Object> m = ok("注册成功");
            m.put("userid", String.valueOf(u.id));
            return m;
        }
        if (r.get("Captcha").isEmpty()) return fail("请输入验证码");
        if (!r.get("Captcha").equals(codes.get(phone))) return fail("验证码错误");
        codes.remove(phone);
        User u = users.containsKey(phone) ? users.get(phone) : newUser(phone, r.get("Nickname"));
        tokens.remove(u.token);
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(u.token, u);
        return withUser(ok("登录成功"), u, r);
    }

    private User newUser(String phone, String nickname) {
        User u = new User();
        u.id = 10001 + users.size();
        u.phone = phone;
        u.nickname = nickname.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : nickname;
        users.put(phone, u);
        return u;
    }

    private Map<String, Object> bindPhone(User u, Req r) {
        String phone = r.get("strMobile"), code = r.get("Captcha");
        if (phone.isEmpty()) return fail("请输入手机号");
        if (code.isEmpty()) return fail("请输入验证码");
        if (!code.equals(codes.get(phone))) return fail("验证码错误");
        if (users.values().stream().anyMatch(o -> o != u && o.mobile.equals(phone))) return fail("该手机号已被其他账号绑定");
        codes.remove(phone);
        u.mobile = phone;
        return withUser(ok("手机号绑定成功"), u, r);
    }

    private Map<String, Object> saveThumb(User u, Req r) {
        if (r.file == null || r.file.length == 0) return fail("请选择头像图片");
        String name = r.fileName.toLowerCase(Locale.ROOT);
        String ext = name.matches(".*\\.(png|jpe?g|gif|webp)") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        u.thumb = "/file/user/" + u.id + "-" + (++uploads) + ext;
        files.put(u.thumb, r.file);
        return withUser(ok("头像上传成功"), u, r);
    }

    // ---------------------------------------------------------------- invites, rewards, sign-in

    private Map<String, Object> setParent(User u, String parentId) {
        if (parentId.isEmpty()) return fail("请输入邀请码");
        User parent = users.values().stream().filter(o -> String.valueOf(o.id).equals(parentId)).findFirst().orElse(null);
        if (parent == null) return fail("邀请码不存在");
        if (parent == u) return fail("不能填写自己的邀请码");
        if (u.parent != 0) return fail("您已经设置过师傅了");
        for (User p = parent; p != null; p = byId(p.parent)) {
            if (p == u) return fail("不能把自己的徒弟设为师傅");
        }
        u.parent = parent.id;
        long cents = cents(seed.getProperty("reward.invite", "0"));
        addBill(parent, "share", cents, "邀请好友", "邀请好友" + u.nickname + "获得" + money(cents) + "元", u.id);
        return ok("设置师傅成功");
    }

    private String reward(User u, String key, String name) {
        long cents = cents(seed.getProperty(key, "0"));
        addBill(u, "reward", cents, name, name + "获得" + money(cents) + "元", 0);
        return money(cents);
    }

    /** Consecutive sign-in days that still count today: broken when neither today nor yesterday was signed. */
    private int streak(User u) {
        return u.lastSign != null && !u.lastSign.isBefore(today().minusDays(1)) ? u.signDays : 0;
    }

    private Map<String, Object> signRed(User u) {
        int days = streak(u);
        int need = Integer.parseInt(seed.getProperty("sign.reddays", "5"));
        if (days < need) return fail("连续签到满" + need + "天才能领取红包");
        LocalDate start = u.lastSign.minusDays(days - 1);
        if (start.equals(u.signRedStreak)) return fail("本轮签到红包已领取");
        u.signRedStreak = start;
        return ok("恭喜获得签到红包" + reward(u, "reward.signred", "签到红包") + "元");
    }

    // ---------------------------------------------------------------- money

    private Map<String, Object> withdraw(User u, Req r) {
        long cents;
        try {
            cents = cents(r.get("Amount"));
        } catch (NumberFormatException e) {
            return fail("请选择提现金额");
        }
        boolean allowed = Arrays.stream(config("AlipayXml").getOrDefault("alipaychar", "").split(","))
                .anyMatch(a -> !a.isBlank() && cents(a) == cents);
        if (!allowed) return fail("提现金额不在可选范围内");
        if (u.mobile.isEmpty()) return fail("请先绑定手机号");
        if (u.alipayChar.isEmpty()) return fail("请先绑定支付宝账号");
        long balance = balance(u);
        if (balance < cents) return fail("余额不足，当前余额" + money(balance) + "元");
        String mode = r.get("FokeMode").isEmpty() ? "支付宝提现" : r.get("FokeMode");
        // In this stub a withdrawal only records a negative withdraw bill, which lowers the
        // balance; no money is sent anywhere, although the reply says it will go to the user's
        // Alipay account, as a real withdrawal does.
        addBill(u, "withdraw", -cents, mode, mode + money(cents) + "元", 0);
        Map<String, Object> m = withUser(ok("提现申请已提交，" + money(cents) + "元将转入您的支付宝"), u, r);
        m.put("isred", u.withdrawRedTaken ? "1" : "0");
        return m;
    }

    private void addBill(User u, String kind, long cents, String appname, String remark, int from) {
        Bill b = new Bill();
        b.id = bills.size() + 1;
        b.user = u.id;
        b.kind = kind;
        b.cents = cents;
        b.appname = appname;
        b.remark = remark;
        b.from = from;
        b.time = LocalDateTime.now(clock);
        bills.add(b);
    }

    private long balance(User u) {
        return bills.stream().filter(b -> b.user == u.id).mapToLong(b -> b.cents).sum();
    }

    /** What the user earned (everything but withdrawals) between the two days, inclusive; null = no bound. */
    private long earned(User u, LocalDate from, LocalDate to) {
        return bills.stream().filter(b -> b.user == u.id && !b.kind.equals("withdraw")
                && (from == null || !b.time.toLocalDate().isBefore(from))
                && (to == null || !b.time.toLocalDate().isAfter(to))).mapToLong(b -> b.cents).sum();
    }

    private Map<String, Object> bills(User u, String kind, Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            if (b.user != u.id || (kind != null && !kind.equals(b.kind))) continue;
            User who = b.from != 0 ? byId(b.from) : u;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(b.id));
            row.put("nickname", who.nickname);
            row.put("thumb", r.base + who.thumb);
            row.put("addtime", TIME.format(b.time));
            row.put("appname", b.appname);
            row.put("remark", b.remark);
            row.put("amount", money(b.cents));
            row.put("thisamount", money(Math.abs(b.cents)));
            rows.add(row);
        }
        return page(rows, r);
    }

    private Map<String, Object> ranking(Req r) {
        LocalDate from = day(r.get("StarDate")), to = day(r.get("EndDate"));
        if (from == null || to == null) return fail("日期格式不正确");
        List<User> ranked = new ArrayList<>(users.values());
        ranked.removeIf(u -> earned(u, from, to) <= 0);
        ranked.sort(Comparator.comparingLong((User u) -> -earned(u, from, to)).thenComparingInt(u -> u.id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : ranked) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rownumber", String.valueOf(rows.size() + 1));
            row.put("userid", String.valueOf(u.id));
            row.put("nickname", u.nickname);
            row.put("thumb", r.base + u.thumb);
            row.put("total", money(earned(u, from, to)));
            rows.add(row);
        }
        if (r.get("pageSize").isEmpty()) r.p.put("pageSize", "10");
        return page(rows, r);
    }

    // ---------------------------------------------------------------- seed data replies

    private List<Map<String, Object>> channels(Req r) {
        List<Map<String, Object>> rows = rows("channel", "id", r, "unionmodel", "isdisplay", "strremark", "strunion");
        List<Map<String, String>> seeds = items("channel");
        for (int i = 0; i < rows.size(); i++) {
            Map<String, String> c = seeds.get(i);
            rows.get(i).put("strxml", "<xml><UnionModel>" + xml(c.getOrDefault("unionmodel", "")) + "</UnionModel>"
                    + "<adAppID>" + xml(c.getOrDefault("appid", "")) + "</adAppID>"
                    + "<adAppSecret>" + xml(c.getOrDefault("appsecret", "")) + "</adAppSecret>"
                    + "<adOther>" + xml(abs(c.getOrDefault("other", ""), r)) + "</adOther>"
                    + "<Thumb>" + xml(abs(c.getOrDefault("thumb", ""), r)) + "</Thumb>"
                    + "<strUnion>" + xml(c.getOrDefault("strunion", "")) + "</strUnion></xml>");
        }
        return rows;
    }

    /** Seed entries "prefix.N.field" as reply rows: N under idKey, then the given fields (paths made URLs). */
    private List<Map<String, Object>> rows(String prefix, String idKey, Req r, String... fields) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> item : items(prefix)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(idKey, item.get("n"));
            for (String field : fields) row.put(field, abs(item.getOrDefault(field, ""), r));
            rows.add(row);
        }
        return rows;
    }

    /** action=config gives every key of the config; action=configName only the key strName. */
    private Map<String, Object> config(String action, Req r) {
        Map<String, String> values = config(r.get("configName"));
        if (values.isEmpty()) return fail("配置不存在");
        Map<String, Object> m = ok("");
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (action.equals("config") || e.getKey().equalsIgnoreCase(r.get("strName"))) m.put(e.getKey(), abs(e.getValue(), r));
        }
        return m;
    }

    private Map<String, String> config(String name) {
        Map<String, String> values = new TreeMap<>();
        String prefix = ("config." + name + ".").toLowerCase(Locale.ROOT);
        for (String key : seed.stringPropertyNames()) {
            if (!name.isEmpty() && key.toLowerCase(Locale.ROOT).startsWith(prefix)) values.put(key.substring(prefix.length()), seed.getProperty(key));
        }
        return values;
    }

    /** Numbered seed entries "prefix.N.field", in the order of N; each map also holds its number as "n". */
    private List<Map<String, String>> items(String prefix) {
        Map<Integer, Map<String, String>> found = new TreeMap<>();
        Pattern key = Pattern.compile(Pattern.quote(prefix) + "\\.(\\d+)\\.(\\w+)");
        for (String name : seed.stringPropertyNames()) {
            Matcher m = key.matcher(name);
            if (m.matches()) {
                Map<String, String> item = found.computeIfAbsent(Integer.valueOf(m.group(1)), n -> new HashMap<>(Map.of("n", String.valueOf(n))));
                item.put(m.group(2), seed.getProperty(name));
            }
        }
        return new ArrayList<>(found.values());
    }

    // ---------------------------------------------------------------- 麦子游 partner login

    private Map<String, Object> mzyLogin(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, String> channel = items("channel").stream().filter(c -> "麦子游".equals(c.get("unionmodel"))).findFirst().orElse(Map.of());
        String expected = channel.getOrDefault("appid", "") + "maiziyou" + channel.getOrDefault("appsecret", "");
        String given;
        try {
            given = new String(Base64.getDecoder().decode(r.get("sign").replace(' ', '+')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            given = null;
        }
        if (r.get("mtuid").isEmpty()) {
            m.put("status", "0");
            m.put("msg", "缺少用户id");
        } else if (!expected.equals(given)) {
            m.put("status", "0");
            m.put("msg", "签名错误");
        } else {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mzyuid", mzyUsers.computeIfAbsent(r.get("mtuid"), k -> String.valueOf(800001 + mzyUsers.size())));
            data.put("rtime", String.valueOf(clock.millis() / 1000));
            data.put("user_token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
            m.put("status", "1");
            m.put("msg", "登录成功");
            m.put("data", data);
        }
        return m;
    }

    // ---------------------------------------------------------------- reply helpers

    private static Map<String, Object> ok(String tips) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("tips", tips);
        return m;
    }

    private static Map<String, Object> fail(String tips) {
        Map<String, Object> m = ok(tips);
        m.put("success", false);
        return m;
    }

    /** A yes/no answer the app reads from "tips" (parent prompt, new-user reward). */
    private static Map<String, Object> flag(boolean yes) {
        Map<String, Object> m = ok("");
        m.put("tips", yes);
        return m;
    }

    private static Map<String, Object> list(List<?> rows) {
        Map<String, Object> m = ok("");
        m.put("result", rows);
        return m;
    }

    private static Map<String, Object> page(List<?> rows, Req r) {
        int size = Math.max(1, Math.min(100, number(r.get("pageSize"), 20)));
        int from = Math.min(rows.size(), (Math.max(1, number(r.get("page"), 1)) - 1) * size);
        return list(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private Map<String, Object> withUser(Map<String, Object> m, User u, Req r) {
        m.putAll(userFields(u, r.base));
        return m;
    }

    private Map<String, Object> userFields(User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("strtokey", u.token == null ? "" : u.token);
        m.put("userid", String.valueOf(u.id));
        m.put("nickname", u.nickname);
        m.put("thumb", u.thumb.equals(DEFAULT_THUMB) ? DEFAULT_THUMB : base + u.thumb);
        m.put("amount", money(balance(u)));
        m.put("todayamount", money(earned(u, today(), today())));
        m.put("totalamount", money(earned(u, null, null)));
        m.put("strmobile", u.mobile);
        m.put("stremail", u.email);
        m.put("alipaychar", u.alipayChar);
        m.put("alipayname", u.alipayName);
        m.put("strwechat", u.wechat);
        m.put("fullname", u.fullname);
        return m;
    }

    private User byId(int id) {
        return users.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    /** A seed path such as /file/x.png or /h5/x.html becomes a URL on this server, as the request reached it. */
    private static String abs(String value, Req r) {
        return value.startsWith("/") ? r.base + value : value;
    }

    private static LocalDate day(String text) {
        Matcher m = Pattern.compile("(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})").matcher(text);
        try {
            return m.find() ? LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long cents(String amount) {
        return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).unscaledValue().longValueExact();
    }

    private static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- wire formats

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int head = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) return;
            String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                r.fileName = file.group(1);
                r.file = content;
            } else if (name.find()) {
                r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, value);
        return sb.toString();
    }

    private static void writeJson(StringBuilder sb, Object value) {
        if (value == null || value instanceof Boolean || value instanceof Number) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                writeJson(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof Collection) {
            sb.append('[');
            for (Object item : (Collection<?>) value) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                writeJson(sb, item);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c == '\r') sb.append("\\r");
                else if (c == '\t') sb.append("\\t");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A solid-colour RGB PNG: the placeholder for banner, channel and avatar pictures. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            pixels.write(0);
            for (int x = 0; x < width; x++) {
                pixels.write(rgb >> 16 & 255);
                pixels.write(rgb >> 8 & 255);
                pixels.write(rgb & 255);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(pixels.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void sendJson(HttpExchange ex, Map<String, Object> reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + xml(title) + "</title></head><body>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
