/*
 * Stand-in for the car company's backend (not the real server): a small HTTP server on 127.0.0.1, started in-process by
 * the tests and the start example. It serves the address table (getAllUrls, URLs on itself) and every endpoint the app
 * calls from its own data file jtcar-standin.json (stubs/server-data): it filters and pages the car lists, answers
 * details and schemes, keeps the SMS code it "sends" per phone (no SMS goes out; smsCode reads it), checks it on login,
 * and keeps applications and feedback in memory. My orders / my applications answer the phone of the request header
 * user_phone. Envelope {"code","msg","data","userState","systemTime"}, "0000" is success.
 */
package com.cyrolia.jtCar.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.cyrolia.jtCar.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer implements HttpHandler {

    /** Address-table name of the scheme-apply call (SelectCarSchemeSubmitListener, the pop-up's "确定"). */
    public static final String SCHEME_APPLY = "car_details_apply";
    static final String API = "/car/app/";
    static final String APK = "/download/jtCar.apk";
    static final String ICON = "/upload/app_icon.png";
    static final String[] CALLS = {"home_page", "chose_car_scheme", "chose_car_budget", "chose_car_screen_out",
            "car_details_info", "car_details_allfuncs", SCHEME_APPLY, "car_rent_buy_car", "car_rent_buy_car_apply",
            "car_rent_long_car", "car_rent_long_car_apply", "car_join_car", "car_join_car_apply",
            "car_collaborate_car_apply", "rent_to_join", "rent_to_long", "mine_order", "mine_apply", "mycoupons",
            "nromal_problem", "feedback", "check_version", "send_sms", "bind_phone"};

    private final HttpServer http;
    private final JSONObject data;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JSONObject>> applications = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int applyCount;

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/jtcar-standin.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this);
        http.start();
    }

    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The loaded data file; a test may change it (e.g. version.version) before the app asks. */
    public JSONObject data() {
        return data;
    }

    /** The code last "sent" by send_sms to this phone, until a login uses it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Stored applications of this phone, newest first; "type" 1 rent-to-buy, 2 collaborate, 3 join, 4 long rent. */
    public synchronized List<JSONObject> applications(String phone) {
        return new ArrayList<>(applications.getOrDefault(phone, new ArrayList<>()));
    }

    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith(API) ? path.substring(API.length()) : path;
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8).trim();
        String page = data.getJSONObject("pages").getString(name);
        if (page != null) {
            send(exchange, 200, "text/html; charset=utf-8", page);
            return;
        }
        String phone = exchange.getRequestHeaders().getFirst("user_phone");
        String userState = phone != null || name.equals("bind_phone") ? "1" : "0";
        int status = 200;
        JSONObject envelope;
        try {
            JSONObject params = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
            envelope = envelope("0000", "", answer(name, params, phone), userState);
        } catch (Refused r) {
            status = r.status;
            envelope = envelope(r.code, r.getMessage(), null, "0");
        } catch (RuntimeException e) {
            envelope = envelope("1001", "参数错误", null, "0");
        }
        send(exchange, status, "application/json; charset=utf-8",
                JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue));
    }

    private Object answer(String name, JSONObject p, String phone) {
        switch (name) {
            case "index/getAllUrls":
                JSONObject urls = new JSONObject(true);
                for (String call : CALLS) {
                    urls.put(call, baseUrl() + API + call);
                }
                urls.put("download_apk", baseUrl() + APK);
                urls.put("appIcon", baseUrl() + ICON);
                return urls;
            case "home_page":
                return homePage();
            case "chose_car_scheme":
                return page(schemes(opt(p, "brandId", "*"), opt(p, "funcName", "*"), opt(p, "timeLimit", "*")), p);
            case "chose_car_budget":
                return page(budget(p), p);
            case "chose_car_screen_out":
                JSONObject out = new JSONObject(new LinkedHashMap<>(data.getJSONObject("screenOut")));
                out.put("bail", distinct(list("funcs"), "func_name"));
                out.put("time", distinct(list("funcs"), "timelimit"));
                out.put("brand", list("brands"));
                return out;
            case "car_details_info":
                return details(intParam(p, "carId"), intParam(p, "funcId"));
            case "car_details_allfuncs":
                return allFuncs();
            case SCHEME_APPLY:
                return applyScheme(intParam(p, "carId"), intParam(p, "funcName"), intParam(p, "time"),
                        intParam(p, "cityId"));
            case "car_rent_buy_car":
                JSONArray cars = new JSONArray();
                for (Object car : list("cars")) {
                    if (!funcsOf(((JSONObject) car).getString("car_id")).isEmpty()) {
                        cars.add(pick((JSONObject) car, "car_id", "car_name"));
                    }
                }
                return new JSONObject().fluentPut("carList", cars);
            case "car_rent_long_car":
                return longCars().fluentPut("cities", list("cities"));
            case "car_join_car":
                return new JSONObject().fluentPut("cities", list("cities"));
            case "rent_to_long":
                return longCars();
            case "rent_to_join":
                return rentToJoin();
            case "car_rent_buy_car_apply":
                return rentToBuyApply(phone(p), intParam(p, "carId"), p.getString("funcId"));
            case "car_rent_long_car_apply":
                JSONObject longApply = longCar(find("longCars", "car_id", intParam(p, "carId")));
                longApply.put("car_remark", find("cars", "car_id", longApply.getIntValue("car_id")).getString("car_remark"));
                longApply.put("city_name", city(p).getString("city_name"));
                return store(phone(p), 4, longApply);
            case "car_join_car_apply":
                return store(phone(p), 3, new JSONObject().fluentPut("city_name", city(p).getString("city_name")));
            case "car_collaborate_car_apply":
                return store(phone(p), 2, new JSONObject().fluentPut("user_name", required(p, "applyName")));
            case "mine_order":
                return records("orderList", orders(loggedIn(phone), intParam(p, "type")));
            case "mine_apply":
                JSONArray applies = new JSONArray();
                for (JSONObject apply : applications(loggedIn(phone))) {
                    if (apply.getIntValue("type") == intParam(p, "type")) {
                        applies.add(apply);
                    }
                }
                return records("applyList", applies);
            case "feedback":
                feedback.add(new JSONObject().fluentPut("content", required(p, "content"))
                        .fluentPut("phone", required(p, "phone")).fluentPut("time", System.currentTimeMillis()));
                return null;
            case "check_version":
                JSONObject version = new JSONObject(new LinkedHashMap<>(data.getJSONObject("version")));
                return version.fluentPut("result", newer(version.getString("version"), BuildConfig.VERSION_NAME) ? 1 : 0);
            case "send_sms":
                smsCodes.put(phone(p), String.format("%06d", random.nextInt(1000000)));
                return null;
            case "bind_phone":
                String sent = smsCodes.get(phone(p));
                if (sent == null) {
                    throw new Refused("1005", "请先获取验证码");
                }
                if (!sent.equals(required(p, "code"))) {
                    throw new Refused("1006", "验证码错误");
                }
                smsCodes.remove(phone(p));
                return null;
            default:
                throw new Refused(404, "4004", "接口不存在");
        }
    }

    private JSONObject homePage() {
        JSONObject home = data.getJSONObject("home");
        JSONArray banners = new JSONArray();
        for (Object o : home.getJSONArray("imgList")) {
            JSONObject banner = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            if (banner.containsKey("html_url")) {
                banner.put("html_url", baseUrl() + banner.getString("html_url"));
            }
            banners.add(banner);
        }
        JSONArray shares = new JSONArray();
        for (Object o : home.getJSONArray("shareUrls")) {
            JSONObject share = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            share.put("shareUrl", baseUrl() + share.getString("shareUrl"));
            share.put("imgUrl", baseUrl() + share.getString("imgUrl"));
            shares.add(share);
        }
        JSONArray cars = new JSONArray();
        for (Object id : home.getJSONArray("funcs")) {
            cars.add(scheme(find("funcs", "func_id", id)));
        }
        return new JSONObject().fluentPut("imgList", banners).fluentPut("carList", cars).fluentPut("shareUrls", shares);
    }

    /** A user's records under their key; none at all is an empty array. */
    private static Object records(String key, JSONArray list) {
        return list.isEmpty() ? new JSONArray() : new JSONObject().fluentPut(key, list);
    }

    private JSONObject rentToJoin() {
        JSONObject join = data.getJSONObject("rentToJoin");
        JSONArray cars = new JSONArray();
        for (Object id : join.getJSONArray("funcs")) {
            cars.add(scheme(find("funcs", "func_id", id)));
        }
        JSONArray longCars = new JSONArray();
        for (Object id : join.getJSONArray("longCars")) {
            longCars.add(longCar(find("longCars", "car_id", id)));
        }
        JSONArray payAll = new JSONArray();
        for (Object id : join.getJSONArray("payAll")) {
            JSONObject car = pick(find("cars", "car_id", id), "car_id", "brand_id", "car_name", "url");
            payAll.add(car.fluentPut("price_guide", find("cars", "car_id", id).getString("price_guide")));
        }
        return new JSONObject().fluentPut("is_show", join.getIntValue("is_show")).fluentPut("carList", cars)
                .fluentPut("longCarList", longCars).fluentPut("payAllList", payAll);
    }

    /** One offer of the car lists: a car with one of its schemes; firstpay is the bail share of the guide price. */
    private JSONObject scheme(JSONObject func) {
        JSONObject car = find("cars", "car_id", func.getIntValue("car_id"));
        JSONObject item = pick(car, "car_id", "brand_id", "car_name", "url", "price_guide");
        item.putAll(pick(func, "func_id", "func_name", "timelimit", "rent"));
        item.put("firstpay", car.getIntValue("price_guide") * func.getIntValue("func_name") / 100);
        item.put("brand_img", find("brands", "brand_id", car.getIntValue("brand_id")).getString("brand_img"));
        return item;
    }

    private List<JSONObject> schemes(String brandId, String bail, String term) {
        List<JSONObject> cars = new ArrayList<>();
        for (Object func : list("funcs")) {
            JSONObject item = scheme((JSONObject) func);
            if (matches(brandId, item, "brand_id") && matches(bail, item, "func_name") && matches(term, item, "timelimit")) {
                cars.add(item);
            }
        }
        return cars;
    }

    /** Bounds come in 万 (rent bounds too, as the app divides its 元 labels by 10000); both ends count. */
    private List<JSONObject> budget(JSONObject p) {
        List<JSONObject> cars = new ArrayList<>();
        for (JSONObject item : schemes("*", "*", "*")) {
            if (within(item.getIntValue("firstpay"), opt(p, "min_pay", "0"), opt(p, "max_pay", "9999"))
                    && within(item.getIntValue("rent"), opt(p, "min_rent", "0"), opt(p, "max_rent", "9999"))) {
                cars.add(item);
            }
        }
        return cars;
    }

    private JSONObject page(List<JSONObject> all, JSONObject p) {
        int size = data.getIntValue("pageSize");
        int from = Math.min(all.size(), (Integer.parseInt(opt(p, "page", "1")) - 1) * size);
        return new JSONObject().fluentPut("cars", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private JSONObject details(int carId, int funcId) {
        JSONObject func = find("funcs", "func_id", funcId);
        JSONObject car = find("cars", "car_id", carId);
        if (func.getIntValue("car_id") != carId) {
            throw new Refused("1002", "方案不存在");
        }
        JSONObject info = scheme(func);
        info.putAll(pick(car, "car_detail", "car_remark"));
        info.put("city_id", func.getJSONArray("cities").getIntValue(0));
        return new JSONObject().fluentPut("funcInfo", info).fluentPut("city", cities(func.getJSONArray("cities")))
                .fluentPut("carShowPhoto", absolute(car.getJSONArray("photos")))
                .fluentPut("buyCarPhotos", absolute(car.getJSONArray("buyPhotos")))
                .fluentPut("problemsUrl", baseUrl() + API + "nromal_problem").fluentPut("shareLink", baseUrl() + APK);
    }

    /** The options of the scheme pop-up, over all schemes. */
    private JSONObject allFuncs() {
        JSONArray funcs = list("funcs");
        JSONArray cityIds = new JSONArray();
        for (Object func : funcs) {
            cityIds.addAll(((JSONObject) func).getJSONArray("cities"));
        }
        return new JSONObject().fluentPut("bail", distinct(funcs, "func_name")).fluentPut("time", distinct(funcs, "timelimit"))
                .fluentPut("city", cities(cityIds));
    }

    private JSONObject applyScheme(int carId, int bail, int term, int cityId) {
        for (Object o : funcsOf("" + carId)) {
            JSONObject func = (JSONObject) o;
            if (func.getIntValue("func_name") == bail && func.getIntValue("timelimit") == term
                    && func.getJSONArray("cities").contains(cityId)) {
                JSONObject applied = pick(scheme(func), "func_id", "firstpay", "func_name", "rent", "timelimit", "car_id");
                applied.put("buyCarCityId", cityId);
                applied.put("buyCarCityName", find("cities", "city_id", cityId).getString("city_name"));
                return new JSONObject().fluentPut("is_exist", 1).fluentPut("func", applied);
            }
        }
        return new JSONObject().fluentPut("is_exist", 0);
    }

    private Object rentToBuyApply(String phone, int carId, String funcId) {
        for (Object o : funcsOf("" + carId)) {
            JSONObject func = (JSONObject) o;
            if (funcId == null || func.getString("func_id").equals(funcId)) {
                JSONObject apply = scheme(func);
                apply.put("car_remark", find("cars", "car_id", carId).getString("car_remark"));
                return store(phone, 1, apply);
            }
        }
        throw new Refused("1002", "方案不存在");
    }

    private JSONObject longCars() {
        JSONArray cars = new JSONArray();
        for (Object o : list("longCars")) {
            cars.add(longCar((JSONObject) o));
        }
        return new JSONObject().fluentPut("longCarList", cars);
    }

    private JSONObject longCar(JSONObject longCar) {
        JSONObject car = pick(find("cars", "car_id", longCar.getIntValue("car_id")), "car_id", "car_name", "brand_id", "url");
        return car.fluentPut("rent", longCar.getIntValue("rent")).fluentPut("market_rent", longCar.getIntValue("market_rent"));
    }

    /** Seeded orders of the phone of this type; rent_flag 1 takes the 1-year rent, 2 the 2-year (market_rent). */
    private JSONArray orders(String phone, int type) {
        JSONArray orders = new JSONArray();
        JSONArray seeded = data.getJSONObject("orders").getJSONArray(phone);
        for (Object o : seeded == null ? new JSONArray() : seeded) {
            JSONObject order = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            if (order.getIntValue("type") != type) {
                continue;
            }
            if (order.containsKey("func_id")) {
                order.putAll(scheme(find("funcs", "func_id", order.getIntValue("func_id"))));
            }
            if (order.containsKey("rent_flag")) {
                JSONObject car = longCar(find("longCars", "car_id", order.getIntValue("car_id")));
                order.putAll(pick(car, "car_name", "url"));
                order.put("rent", car.getIntValue(order.getIntValue("rent_flag") == 1 ? "rent" : "market_rent"));
            }
            orders.add(order);
        }
        return orders;
    }

    private Object store(String phone, int type, JSONObject apply) {
        apply.put("type", type);
        apply.put("apply_id", ++applyCount);
        apply.put("apply_time", String.valueOf(System.currentTimeMillis()));
        applications.computeIfAbsent(phone, k -> new ArrayList<>()).add(0, apply);
        return null;
    }

    private JSONObject city(JSONObject p) {
        return find("cities", "city_name", required(p, "cityName"));
    }

    private JSONArray cities(JSONArray ids) {
        JSONArray cities = new JSONArray();
        for (Object city : list("cities")) {
            if (ids.contains(((JSONObject) city).getIntValue("city_id"))) {
                cities.add(city);
            }
        }
        return cities;
    }

    private JSONArray funcsOf(String carId) {
        JSONArray funcs = new JSONArray();
        for (Object func : list("funcs")) {
            if (((JSONObject) func).getString("car_id").equals(carId)) {
                funcs.add(func);
            }
        }
        return funcs;
    }

    private JSONArray absolute(JSONArray paths) {
        JSONArray urls = new JSONArray();
        for (Object path : paths) {
            urls.add(baseUrl() + path);
        }
        return urls;
    }

    private JSONArray list(String key) {
        return data.getJSONArray(key);
    }

    private JSONObject find(String key, String field, Object value) {
        for (Object o : list(key)) {
            if (((JSONObject) o).getString(field).equals(String.valueOf(value))) {
                return (JSONObject) o;
            }
        }
        throw new Refused("1002", "数据不存在");
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String key : keys) {
            to.put(key, from.get(key));
        }
        return to;
    }

    private static List<String> distinct(JSONArray funcs, String key) {
        TreeSet<Integer> values = new TreeSet<>();
        for (Object func : funcs) {
            values.add(((JSONObject) func).getIntValue(key));
        }
        List<String> texts = new ArrayList<>();
        for (Integer value : values) {
            texts.add(String.valueOf(value));
        }
        return texts;
    }

    private static boolean matches(String wanted, JSONObject item, String key) {
        return wanted.equals("*") || Integer.parseInt(wanted) == item.getIntValue(key);
    }

    private static boolean within(int yuan, String minWan, String maxWan) {
        return yuan >= Math.round(Double.parseDouble(minWan) * 10000) && yuan <= Math.round(Double.parseDouble(maxWan) * 10000);
    }

    static boolean newer(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static String opt(JSONObject p, String key, String fallback) {
        String value = p.getString(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String required(JSONObject p, String key) {
        String value = p.getString(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused("1001", "缺少参数 " + key);
        }
        return value;
    }

    private static int intParam(JSONObject p, String key) {
        return Integer.parseInt(required(p, key));
    }

    private static String phone(JSONObject p) {
        String phone = required(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("1003", "手机号码格式不正确");
        }
        return phone;
    }

    private static String loggedIn(String phone) {
        if (phone == null) {
            throw new Refused("1004", "请先登录");
        }
        return phone;
    }

    private static JSONObject envelope(String code, String msg, Object data, String userState) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data)
                .fluentPut("userState", userState).fluentPut("systemTime", String.valueOf(System.currentTimeMillis()));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(String code, String msg) {
            this(200, code, msg);
        }

        Refused(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }
}
