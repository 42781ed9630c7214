// Stand-in for the shop's server (every BaseUrl.DOMAIN_URL + "/..." call of the app), and for the SMS gateway
// (it logs the code it would send). Test code only, no part of the app. Catalogue and accounts: shop-data.json.
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalsalix.yiqilai.entry.GeneraInfo;
import com.zalsalix.yiqilai.entry.JumpUrlBean;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The shop's server: answers the app's form posts with the {"code","msg","data"} envelope, from its state
 * (accounts, tokens, SMS codes, claimed coupons) and the data file. Also serves /img/&lt;name&gt;.png (a plain
 * placeholder picture) and /page/&lt;name&gt; (a tiny web page) for the URLs it hands out.
 */
public class ShopServer {

    private static ShopServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final String base = BaseUrl.DOMAIN_URL;
    private final HttpServer http;

    private JsonObject data;
    private int pageSize;
    private Map<String, JsonObject> users;          // account -> user
    private Map<String, String[]> tokens;           // token -> {account, "active" | "replaced"}; logout removes it
    private Map<String, String> codes;              // type|phone -> SMS code, until used
    private Map<String, Set<String>> claimed;       // account -> claimed coupon ids
    private int nextUid;

    /** A refusal: answered as {"code", "msg", "data": null}, the envelope ListHttpCallback reads codes from. */
    private static class No extends RuntimeException {
        final String code;

        No(String code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private ShopServer() throws IOException {
        reset();
        URI uri = URI.create(base);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so its dispatcher thread is a daemon too and a test JVM can end
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server once on DOMAIN_URL's port and returns the running one (its state is kept). */
    public static synchronized ShopServer start() {
        if (running == null) {
            try {
                running = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException("shop server cannot listen on " + BaseUrl.DOMAIN_URL, e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Shop server stand-in listening on " + BaseUrl.DOMAIN_URL);
        Thread.currentThread().join();
    }

    /** State back to the data file: its accounts only, no tokens, codes, claims or log lines. */
    public synchronized void reset() {
        InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json");
        if (in == null) throw new IllegalStateException("shop-data.json is not on the class path");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        pageSize = data.get("page_size").getAsInt();
        users = new LinkedHashMap<>();
        nextUid = 1;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "account"), u);
            nextUid = Math.max(nextUid, u.get("uid").getAsInt() + 1);
        }
        tokens = new HashMap<>();
        codes = new HashMap<>();
        claimed = new HashMap<>();
        log.clear();
    }

    /** Lines written so far, e.g. "SMS to 13800000001: 123456" and "POST /user/login". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /**
     * The operator's edit of one value of the loaded data, e.g. "version.android.is_renew", or by index "users.0.orders.1";
     * a value in [ ] is a JSON list. reset() restores the file.
     */
    public synchronized void setData(String path, String value) {
        String[] keys = path.split("\\.");
        JsonElement o = data;
        for (int i = 0; i < keys.length - 1; i++) o = o.isJsonArray() ? o.getAsJsonArray().get(Integer.parseInt(keys[i])) : o.getAsJsonObject().get(keys[i]);
        JsonElement v = value.startsWith("[") ? JsonParser.parseString(value) : new JsonPrimitive(value);
        String key = keys[keys.length - 1];
        if (o.isJsonArray()) o.getAsJsonArray().set(Integer.parseInt(key), v);
        else o.getAsJsonObject().add(key, v);
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[shop-server] " + line);
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
                return;
            }
            if (path.startsWith("/page/")) {
                String name = path.substring(6).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1><p>一起来</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = form(ex);
            log(ex.getRequestMethod() + " " + path);
            JsonObject answer;
            synchronized (this) {
                try {
                    answer = route(path, p);
                } catch (No no) {
                    answer = new JsonObject();
                    answer.addProperty("code", no.code);
                    answer.addProperty("msg", no.getMessage());
                    answer.add("data", JsonNull.INSTANCE);
                }
            }
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The query and the url-encoded form body (UTF-8) as one map. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String query = ex.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query + "&") + new String(buf.toByteArray(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : all.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8").trim());
        }
        return p;
    }

    /** A small solid-colour PNG, its colour taken from the name's hash. */
    private static byte[] png(String name) throws IOException {
        int rgb = 0x606060 | (name.hashCode() & 0x9F9F9F);
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) im.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject route(String path, Map<String, String> p) {
        switch (path) {
            case "/user/login": {
                String account = p(p, "account"), password = p(p, "password");
                if (account.isEmpty() || password.isEmpty()) throw new No("0002", "请输入账号和密码");
                for (JsonObject u : users.values()) {
                    if ((account.equals(s(u, "account")) || account.equals(s(u, "phone"))) && password.equals(s(u, "password"))) {
                        return ok(login(u));
                    }
                }
                throw new No("0002", "账号或密码错误");
            }
            case "/user/quickLogin": {
                String phone = phone(p);
                useCode(phone, "login", p(p, "code"));
                JsonObject u = byPhone(phone);
                return ok(login(u != null ? u : newUser(phone, phone, "")));
            }
            case "/user/wxLogin": {
                // The stand-in takes the code the WeChat app hands over as the WeChat identity
                String code = p(p, "code");
                if (code.isEmpty()) throw new No("0002", "微信授权失败");
                for (JsonObject u : users.values()) if (code.equals(s(u, "wx"))) return ok(login(u));
                return ok(login(newUser("wx_" + code, "", code)));
            }
            case "/common/sendCode": {
                String phone = phone(p), type = p(p, "type");
                if (type.equals("forget_pwd") && byPhone(phone) == null) throw new No("0002", "该手机号未注册");
                if (type.equals("bind_phone") && byPhone(phone) != null) throw new No("0002", "该手机号已被绑定");
                if (!type.equals("login") && !type.equals("forget_pwd") && !type.equals("bind_phone")) {
                    throw new No("0002", "验证码类型错误");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(type + "|" + phone, code);
                log("SMS to " + phone + ": " + code);
                return ok(obj("next_send_time", "60"));
            }
            case "/user/forgetPwd": {
                String phone = phone(p), password = p(p, "password");
                if (password.isEmpty()) throw new No("0002", "请输入新密码");
                if (!password.equals(p(p, "repassword"))) throw new No("0002", "两次输入的密码不一致");
                JsonObject u = byPhone(phone);
                if (u == null) throw new No("0002", "该手机号未注册");
                useCode(phone, "forget_pwd", p(p, "code"));
                u.addProperty("password", password);
                return msg("密码修改成功");
            }
            case "/user/bindPhone": {
                JsonObject u = user(p, true, false);
                String phone = phone(p);
                JsonObject owner = byPhone(phone);
                if (owner != null && owner != u) throw new No("0002", "该手机号已被绑定");
                useCode(phone, "bind_phone", p(p, "code"));
                u.addProperty("phone", phone);
                return msg("绑定成功");
            }
            case "/User/logout":
                user(p, true, false);
                tokens.remove(p(p, "user_token"));
                return msg("退出成功");
            case "/common/getJumpUrl": {
                user(p, false, false);
                return ok(obj("url_list", urls(JumpUrlBean.url_list.class)));
            }
            case "/common/getVersionInfo": {
                JsonObject v = data.getAsJsonObject("version").getAsJsonObject(p(p, "type"));
                if (v == null) throw new No("0002", "不支持的客户端类型");
                JsonObject info = v.deepCopy();
                info.addProperty("url", base + "/download/" + s(v, "apk"));
                info.remove("apk");
                return ok(obj("info", info));
            }
            case "/index/index": {
                JsonObject u = user(p, false, true);
                JsonArray pages = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("home")) {
                    pages.add(obj("message_num", u == null ? "0" : s(u, "messages"), "cart_num", u == null ? "0" : s(u, "cart"),
                            "content", content(e.getAsJsonObject())));
                }
                return ok(pages);
            }
            case "/goods/getFlashPointGoodslist":
                return ok(flashSale(p(p, "time_id"), p(p, "page")));
            case "/index/getPlaceInfo":
                return ok(placeShow(place(p(p, "place_id")), p(p, "page")));
            case "/common/getShareInfo": {
                String id = p(p, "goods_id");
                JsonObject g = goods(id, null);
                return ok(obj("share_info", obj("title", s(g, "title"), "description", s(g, "short_title"), "imgUrl", s(g, "pic"),
                        "shareUrl", s(g, "web_url") + "?type=" + p(p, "type") + "&source=" + p(p, "source"))));
            }
            case "/classify/goodsClassView": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("classes")) {
                    JsonArray c = e.getAsJsonArray(), two = new JsonArray();
                    String id = at(c, 0);
                    JsonArray twos = c.get(3).getAsJsonArray();
                    for (int i = 0; i < twos.size(); i++) {
                        // "name" or "name:third,third,..."
                        String[] nt = at(twos, i).split(":"), threes = nt.length > 1 ? nt[1].split(",") : new String[0];
                        JsonArray three = new JsonArray();
                        String key = "class-" + id + "-" + (i + 1);
                        for (int j = 0; j < threes.length; j++) {
                            three.add(obj("name", threes[j], "pic", img(key + "-" + (j + 1)), "web_url", page(key + "-" + (j + 1))));
                        }
                        two.add(obj("name", nt[0], "web_url", page(key), "three_list", three));
                    }
                    list.add(obj("id", id, "name", at(c, 1), "type", at(c, 2), "two_list", two));
                }
                return ok(obj("list", list));
            }
            case "/article/getFindArticle": {
                JsonObject d = data.getAsJsonObject("discover");
                JsonArray pics = new JsonArray(), articles = new JsonArray(), all = d.getAsJsonArray("articles");
                for (JsonElement e : d.getAsJsonArray("menu")) {
                    String key = at(e, 1);
                    pics.add(obj("title", at(e, 0), "img", img(key), "to_url", page(key)));
                }
                for (int i = 0; i < all.size(); i++) {
                    JsonArray a = all.get(i).getAsJsonArray();
                    articles.add(obj("name", at(a, 0), "small_title", at(a, 1),
                            "cover_url", img("article-" + (i + 1)), "article_url", page("article-" + (i + 1))));
                }
                return ok(obj("total", String.valueOf(all.size()), "banner", carousel(d.getAsJsonArray("banner")),
                        "picList", pics, "list", page(articles, p(p, "page"))));
            }
            case "/user/getCoupon": {
                JsonObject u = user(p, false, true);
                JsonArray list = new JsonArray();
                boolean left = false;
                for (JsonElement e : data.getAsJsonArray("coupons")) {
                    JsonArray c = e.getAsJsonArray();
                    boolean can = u != null && !claims(u).contains(at(c, 0));
                    left |= can;
                    list.add(obj("id", at(c, 0), "name", at(c, 1), "price", at(c, 2),
                            "note", at(c, 3), "limit_time", at(c, 4), "can_receive", can ? "1" : "0"));
                }
                JsonObject set = data.getAsJsonObject("coupon_set");
                return ok(obj("is_show", left ? "1" : "0", "list", list,
                        "c_set", obj("pic", img(s(set, "pic")), "is_jump", s(set, "is_jump"), "jump_url", page(s(set, "page")))));
            }
            case "/User/pickCoupon": {
                JsonObject u = user(p, true, true);
                String id = p(p, "coupon_id");
                if (coupon(id) == null) throw new No("0002", "优惠券不存在");
                if (!claims(u).add(id)) throw new No("0002", "您已领取过该优惠券");
                return msg("领取成功");
            }
            case "/User/pickCouponAll": {
                JsonObject u = user(p, true, true);
                int n = 0;
                for (JsonElement e : data.getAsJsonArray("coupons")) {
                    JsonArray c = e.getAsJsonArray();
                    if (at(c, 5).equals(p(p, "position")) && claims(u).add(at(c, 0))) n++;
                }
                if (n == 0) throw new No("0002", "没有可领取的优惠券");
                return msg("成功领取" + n + "张优惠券");
            }
            case "/user/getMyCenterViewNew":
                return ok(myCenterNew(user(p, false, false)));
            case "/user/getMyCenterView":
                return ok(myCenter(user(p, true, false)));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    /**
     * The user behind user_token. A token replaced by a newer login answers 0003; a missing or ended one
     * answers 0070 when login is required, else means nobody (null); needPhone answers 0080 for a user without phone.
     */
    private JsonObject user(Map<String, String> p, boolean required, boolean needPhone) {
        String[] t = tokens.get(p(p, "user_token"));
        if (t != null && t[1].equals("replaced")) throw new No("0003", "您的账号已在其他设备登录");
        if (t == null) {
            if (required) throw new No("0070", "请先登录");
            return null;
        }
        JsonObject u = users.get(t[0]);
        if (needPhone && s(u, "phone").isEmpty()) throw new No("0080", "请先绑定手机号");
        return u;
    }

    /** A new token for the user; the user's older tokens are replaced. */
    private JsonObject login(JsonObject u) {
        for (String[] t : tokens.values()) if (t[0].equals(s(u, "account"))) t[1] = "replaced";
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new String[]{s(u, "account"), "active"});
        return obj("user_token", token);
    }

    private JsonObject newUser(String account, String phone, String wx) {
        String uid = String.valueOf(nextUid++);
        JsonObject u = obj("uid", uid, "account", account, "password", "", "phone", phone, "wx", wx, "name", "用户" + uid,
                "level", "普通会员", "tip", "", "money", "0.00", "coupon_num", "0", "cart", "0", "messages", "0",
                "orders", gson.toJsonTree(new int[5]), "group", "0", "crowd", "0", "free", "0");
        users.put(account, u);
        return u;
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }

    private static String phone(Map<String, String> p) {
        String phone = p(p, "phone");
        if (!phone.matches("1\\d{10}")) throw new No("0002", "请输入正确的手机号");
        return phone;
    }

    /** Uses up the code sent to phone for type; a wrong, used or never sent code is refused. */
    private void useCode(String phone, String type, String code) {
        if (code.isEmpty()) throw new No("0002", "请输入验证码");
        if (!code.equals(codes.get(type + "|" + phone))) throw new No("0002", "验证码错误或已失效");
        codes.remove(type + "|" + phone);
    }

    private Set<String> claims(JsonObject u) {
        Set<String> set = claimed.get(s(u, "account"));
        if (set == null) claimed.put(s(u, "account"), set = new HashSet<>());
        return set;
    }

    private JsonArray coupon(String id) {
        for (JsonElement e : data.getAsJsonArray("coupons")) if (at(e, 0).equals(id)) return e.getAsJsonArray();
        return null;
    }

    // ---------------------------------------------------------------- my page

    private JsonObject myCenterNew(JsonObject u) {
        if (u == null) return obj("is_login", "0", "is_bind_phone", "0", "is_open_tip", "0", "tips", "");
        JsonObject my = data.getAsJsonObject("my");
        JsonArray orders = new JsonArray(), columns = new JsonArray(), web = new JsonArray(), titles = my.getAsJsonArray("orders");
        for (int i = 0; i < titles.size(); i++) {
            orders.add(obj("title", at(titles, i), "total_num", u.getAsJsonArray("orders").get(i).getAsString(),
                    "iocn_url", img("order-" + i), "jump_url", page("order?order_status=" + i)));
        }
        for (JsonElement e : my.getAsJsonArray("columns")) {
            String type = at(e, 1);
            columns.add(obj("title", at(e, 0), "type", type, "iocn_url", img("my-" + type), "jump_url", page(type)));
        }
        for (JsonElement e : my.getAsJsonArray("web")) {
            JsonArray w = e.getAsJsonArray();
            String type = at(w, 1);
            web.add(obj("title", at(w, 0), "type", type, "is_show", at(w, 2), "iocn_url", img("my-" + type),
                    "jump_url", page(type), "total_num", type.equals("sys_msg") ? s(u, "messages") : "0"));
        }
        String tip = s(u, "tip");
        return obj("is_login", "1", "is_bind_phone", s(u, "phone").isEmpty() ? "0" : "1", "is_open_tip", tip.isEmpty() ? "0" : "1", "tips", tip,
                "user_info_list", obj("name", s(u, "name"), "avatar", img("avatar-" + s(u, "uid")), "iocn_url", img("level-icon"),
                        "agent_level_name", s(u, "level"), "jump_url", page("my_profile"), "is_agent", "0", "agent_level", "0",
                        "is_ambassador", "0", "realname_bind", "0", "phone", s(u, "phone"), "phone_bind", s(u, "phone").isEmpty() ? "0" : "1"),
                "account_list", obj("my_money", obj("title", "我的余额", "total_num", s(u, "money"), "jump_url", page("my_money")),
                        "my_coupon", obj("title", "优惠券", "total_num", couponCount(u), "jump_url", page("my_coupon"))),
                "my_order_list", orders, "column_list", columns, "web_list", web,
                "package_list", obj("iocn_url", img("gift-package"), "jump_url", page("gift_list")));
    }

    private JsonObject myCenter(JsonObject u) {
        JsonArray o = u.getAsJsonArray("orders");
        JsonObject urls = urls(GeneraInfo.web_url_list.class);
        String[] orderUrls = {"all_order_url", "mait_pay_order_url", "mait_put_order_url", "mait_get_order_url", "mait_evalute_order_url"};
        for (int i = 0; i < orderUrls.length; i++) urls.addProperty(orderUrls[i], page("order?order_status=" + (i == 0 ? "null" : i - 1)));
        return obj("message_num", s(u, "messages"), "group_order_num", s(u, "group"), "crowd_order_num", s(u, "crowd"), "free_order_num", s(u, "free"),
                "order_count", obj("status0", at(o, 0), "status1", at(o, 1), "status2", at(o, 2),
                        "status3", at(o, 3), "status4", at(o, 4)),
                "user_info", obj("uid", s(u, "uid"), "name", s(u, "name"), "phone", s(u, "phone"), "phone_bind", s(u, "phone").isEmpty() ? "0" : "1",
                        "realname_bind", "0", "level_name", s(u, "level"), "money", s(u, "money"), "coupon_num", couponCount(u),
                        "avatar", img("avatar-" + s(u, "uid")), "store_apply_url", page("store_apply"), "is_agent", "0", "is_ambassador", "0"),
                "web_url_list", urls);
    }

    private String couponCount(JsonObject u) {
        return String.valueOf(u.get("coupon_num").getAsInt() + claims(u).size());
    }

    /** Every String field of a url bean, pointing at this server's page of that name (without "_url"). */
    private JsonObject urls(Class<?> bean) {
        JsonObject o = new JsonObject();
        for (Field f : bean.getDeclaredFields()) {
            if (!f.isSynthetic() && f.getType() == String.class) o.addProperty(f.getName(), page(f.getName().replace("_url", "")));
        }
        return o;
    }

    // ---------------------------------------------------------------- home pages

    /** The content sections of one home page, in the order the screens expect them. */
    private JsonArray content(JsonObject h) {
        JsonArray c = new JsonArray();
        c.add(obj("keycode", "carousel", "carousel", carousel(h.getAsJsonArray("carousel"))));
        if (h.has("middle_nav")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("middle_nav")) {
                JsonArray n = e.getAsJsonArray();
                list.add(obj("title", at(n, 0), "img", img(at(n, 1)), "chain_url", page(at(n, 2)), "place_id", ""));
            }
            c.add(obj("keycode", "middle_nav", "middle_nav", obj("list", list)));
        }
        if (h.has("class_nav")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("class_nav")) {
                list.add(obj("img", img(at(e, 0)), "chain_url", page(at(e, 1))));
            }
            c.add(obj("keycode", "class_nav", "class_nav", obj("list", list)));
        }
        if (h.has("hot_sale")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("hot_sale")) {
                JsonArray hs = e.getAsJsonArray();
                list.add(obj("ad", img(at(hs, 0)), "jump_url", page(at(hs, 1)), "list", goodsList(hs.get(2), null)));
            }
            c.add(obj("keycode", "hot_sale", "hot_sale", list));
        }
        if (h.has("flash_sale")) {
            String shown = null;
            for (JsonElement e : h.getAsJsonArray("flash_sale")) {
                JsonArray slot = e.getAsJsonArray();
                if (shown == null || (at(slot, 2).equals("1") && !isSale(shown))) shown = at(slot, 0);
            }
            c.add(obj("keycode", "flash_sale", "flash_sale", flashSale(shown, "1")));
        }
        if (h.has("places")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("places")) {
                JsonArray pl = e.getAsJsonArray();
                String id = at(pl, 0);
                list.add(obj("title", at(pl, 1), "img", img("place-" + id), "chain_url", page("place-" + id), "place_id", id));
            }
            c.add(obj("keycode", "middle_nav", "middle_nav", obj("list", list)));
            c.add(obj("keycode", "place_show", "place_show", placeShow(h.getAsJsonArray("places").get(0).getAsJsonArray(), "1")));
        }
        if (h.has("class_goods")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("class_goods")) {
                JsonArray cg = e.getAsJsonArray();
                list.add(obj("goods_class", obj("pic", img(at(cg, 0)), "jump_url", page(at(cg, 1))),
                        "goods", obj("list", goodsList(cg.get(2), null))));
            }
            c.add(obj("keycode", "class_goods_show", "class_goods_show", list));
        }
        return c;
    }

    private JsonArray carousel(JsonArray banners) {
        JsonArray list = new JsonArray();
        for (JsonElement e : banners) {
            String target = at(e, 1);
            list.add(obj("img_id", img(at(e, 0)), "is_jump", target.isEmpty() ? "0" : "1",
                    "chain_url", target.isEmpty() ? "" : page(target)));
        }
        return list;
    }

    private JsonArray slots() {
        return data.getAsJsonArray("home").get(0).getAsJsonObject().getAsJsonArray("flash_sale");
    }

    private boolean isSale(String timeId) {
        for (JsonElement e : slots()) if (at(e, 0).equals(timeId)) return at(e, 2).equals("1");
        return false;
    }

    /** The flash sale with slot timeId selected and that page of its goods. */
    private JsonObject flashSale(String timeId, String pageNo) {
        JsonArray times = new JsonArray(), goods = null;
        for (JsonElement e : slots()) {
            JsonArray slot = e.getAsJsonArray();
            boolean sel = at(slot, 0).equals(timeId);
            if (sel) goods = goodsList(slot.get(3), null);
            times.add(obj("time_id", at(slot, 0), "point_time", at(slot, 1),
                    "is_sale", at(slot, 2), "is_select", sel ? "1" : "0"));
        }
        if (goods == null) throw new No("0002", "该场次不存在");
        return obj("time_info", times, "list", page(goods, pageNo), "more", obj("url", page("flash-sale")));
    }

    private JsonArray place(String id) {
        for (JsonElement e : data.getAsJsonArray("home").get(1).getAsJsonObject().getAsJsonArray("places")) {
            if (at(e, 0).equals(id)) return e.getAsJsonArray();
        }
        throw new No("0002", "专场不存在");
    }

    /** A place's header and that page of its goods; num is the full goods count. */
    private JsonObject placeShow(JsonArray pl, String pageNo) {
        JsonArray ads = new JsonArray();
        for (JsonElement e : pl.get(3).getAsJsonArray()) {
            String target = at(e, 1);
            ads.add(obj("img_id", img(at(e, 0)), "chain_url", target.isEmpty() ? "" : page(target)));
        }
        JsonArray goods = goodsList(pl.get(4), at(pl, 1));
        return obj("activity", obj("place_logo", img("place-" + at(pl, 0)), "ac_title", at(pl, 2), "ad_list", ads),
                "goods", obj("num", String.valueOf(goods.size()), "list", page(goods, pageNo)));
    }

    private JsonArray goodsList(JsonElement ids, String placeName) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) list.add(goods(id.getAsString(), placeName));
        return list;
    }

    /** One goods with the keys of every goods list the app reads (title/goods_name, pic/goods_img...). */
    private JsonObject goods(String id, String placeName) {
        JsonElement e = data.getAsJsonObject("goods").get(id);
        if (e == null) throw new No("0002", "商品不存在");
        JsonArray g = e.getAsJsonArray();
        JsonObject o = obj("id", id, "title", at(g, 0), "short_title", at(g, 1), "price", at(g, 2),
                "original_price", at(g, 3), "profit", at(g, 4), "sale_rate", at(g, 5),
                "customer_tag", g.get(6), "pic", img("goods-" + id), "web_url", page("goods-" + id));
        if (placeName != null) {
            o.addProperty("goods_name", at(g, 0));
            o.addProperty("goods_img", img("goods-" + id));
            o.addProperty("place_name", placeName);
        }
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** That page (1-based, fixed size) of the list. */
    private JsonArray page(JsonArray all, String pageNo) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageNo));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) out.add(all.get(i));
        return out;
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private String page(String name) {
        return base + "/page/" + name;
    }

    /** Element i of a JSON array, as text. */
    private static String at(JsonElement array, int i) {
        return array.getAsJsonArray().get(i).getAsString();
    }

    private static String p(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private JsonObject ok(Object data) {
        JsonObject o = msg("请求成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    /** A success that carries only a message (the app shows msg). */
    private static JsonObject msg(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0000");
        o.addProperty("msg", msg);
        return o;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }
}
