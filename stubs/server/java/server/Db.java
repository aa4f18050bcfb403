// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * What the replacement backend keeps while it runs, plus the data files it reads (dictionaries,
 * job fairs, version, home tiles) and the views several areas share (job, company, HR, resume rows).
 */
final class Db {

    static final SecureRandom RANDOM = new SecureRandom();
    static final TimeZone CHINA = TimeZone.getTimeZone("Asia/Shanghai");

    String base;
    private int seq = 1000;

    final Map<Integer, JsonObject> members = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** "mobile|type" to {code, time}. */
    final Map<String, JsonObject> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    final Map<Integer, JsonObject> jobs = new LinkedHashMap<>();
    /** {id, uid (seeker), jobid, com_id, time, read (company read it), per_read}. */
    final List<JsonObject> applies = new ArrayList<>();
    /** A seeker opened a job: {id, uid, jobid, com_id, time, read}. */
    final List<JsonObject> jobViews = new ArrayList<>();
    /** A company opened a resume: {id, uid (seeker), com_id, hr, time, read}. */
    final List<JsonObject> resumeViews = new ArrayList<>();
    final List<JsonObject> favs = new ArrayList<>();
    final List<JsonObject> follows = new ArrayList<>();
    final List<JsonObject> talents = new ArrayList<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> interviews = new ArrayList<>();
    final List<JsonObject> sysMsgs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> beanLog = new ArrayList<>();
    final List<JsonObject> pointLog = new ArrayList<>();
    final List<JsonObject> envelopes = new ArrayList<>();
    final List<JsonObject> hbLog = new ArrayList<>();
    final List<JsonObject> fairSigns = new ArrayList<>();
    final List<JsonObject> fairLogs = new ArrayList<>();
    final List<JsonObject> cancels = new ArrayList<>();
    final List<JsonObject> words = new ArrayList<>();
    final List<JsonObject> rooms = new ArrayList<>();
    final Set<String> imAccounts = new HashSet<>();
    final Map<String, String> imSigs = new HashMap<>();
    final Map<String, Integer> imRenewals = new HashMap<>();
    final Map<String, Integer> hotKeys = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> ossKeys = new HashSet<>();

    final JsonObject common = load("common.json").getAsJsonObject();
    final JsonObject version = load("version.json").getAsJsonObject();
    final JsonObject config = load("config.json").getAsJsonObject();
    final List<JsonObject> fairs = J.list(load("jobfairs.json").getAsJsonArray());
    /** Dictionary key to id to name, e.g. names.get("edu").get("3"). */
    private final Map<String, Map<String, String>> names = new HashMap<>();
    /** Job class id to the id of its top level. */
    private final Map<String, String> jobRoots = new HashMap<>();

    Db() {
        common.entrySet().forEach(e -> {
            if (e.getValue().isJsonArray()) {
                // a plain dictionary row as the app's tables read it: looked up by uid, shown by content
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject o = row.isJsonObject() ? row.getAsJsonObject() : null;
                    if (o != null && o.has("id") && o.has("name") && !o.has("child")) {
                        o.add("uid", o.get("id"));
                        o.add("content", o.get("name"));
                    }
                }
                Map<String, String> m = new HashMap<>();
                flatten(e.getValue().getAsJsonArray(), m, e.getKey().equals("job_class") ? jobRoots : new HashMap<>(), null);
                names.put(e.getKey(), m);
            }
        });
    }

    private static void flatten(JsonArray items, Map<String, String> into, Map<String, String> roots, String root) {
        for (JsonElement e : items) {
            if (e.isJsonObject()) {
                String id = J.s(e.getAsJsonObject(), "id");
                into.put(id, J.s(e.getAsJsonObject(), "name"));
                roots.put(id, root == null ? id : root);
                if (e.getAsJsonObject().has("child")) {
                    flatten(e.getAsJsonObject().getAsJsonArray("child"), into, roots, root == null ? id : root);
                }
            }
        }
    }

    String jobRoot(String jobClass) {
        return jobRoots.getOrDefault(jobClass, "");
    }

    static JsonElement load(String file) {
        try (InputStream in = Db.class.getResourceAsStream(file)) {
            return Server.json(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("data file server/" + file + " missing from the class path", e);
        }
    }

    static String text(String file) {
        try (InputStream in = Db.class.getResourceAsStream(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("data file server/" + file + " missing from the class path", e);
        }
    }

    int next() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String random(int hexChars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < hexChars) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    static String date(long time, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(CHINA);
        return f.format(new Date(time * 1000));
    }

    /** Seconds of a "yyyy-MM-dd" or "yyyy-MM" date, null when it is neither. */
    static Long parse(String date) {
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyy-MM", "yyyy.MM.dd", "yyyy.MM"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setTimeZone(CHINA);
            f.setLenient(false);
            try {
                return f.parse(date).getTime() / 1000;
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /** The dictionary name of an id ("" when the id or dictionary is unknown). */
    String name(String dict, Object id) {
        Map<String, String> m = names.get(dict);
        String key = id instanceof JsonElement ? ((JsonElement) id).getAsString() : String.valueOf(id);
        if (key.matches("\\d+\\.0")) {
            key = key.substring(0, key.length() - 2);
        }
        return m == null ? "" : m.getOrDefault(key, "");
    }

    /** The dictionary names of a comma list of ids or names, e.g. welfare "1,3" or "五险一金". */
    List<String> names(String dict, String list) {
        List<String> out = new ArrayList<>();
        for (String part : list.split("[,，]")) {
            part = part.trim();
            if (!part.isEmpty()) {
                String n = name(dict, part);
                out.add(n.isEmpty() ? part : n);
            }
        }
        return out;
    }

    JsonObject byToken(String token) {
        Integer uid = token == null || token.isEmpty() ? null : tokens.get(token);
        return uid == null ? null : members.get(uid);
    }

    JsonObject byMobile(String mobile) {
        return members.values().stream().filter(m -> J.s(m, "mobile").equals(mobile)).findFirst().orElse(null);
    }

    // ----------------------------------------------------------------------- shared views

    /** The static-map picture of a company's place, as the real backend hands it; "" where no place is set. */
    static String mapUrl(JsonObject c) {
        if (c == null || J.d(c, "x") == 0) return "";
        String at = J.s(c, "y") + "," + J.s(c, "x");
        return "https://apis.map.qq.com/ws/staticmap/v2/?zoom=15&size=600*300&center=" + at + "&markers=" + at;
    }

        static String salaryText(int min, int max) {
        if (min <= 0 && max <= 0) {
            return "面议";
        }
        return max <= 0 ? k(min) + "以上" : k(min) + "-" + k(max);
    }

    private static String k(int yuan) {
        return yuan >= 1000 && yuan % 100 == 0 ? (yuan % 1000 == 0 ? yuan / 1000 + "K" : yuan / 1000.0 + "K") : String.valueOf(yuan);
    }

    static int age(String birthday) {
        if (!birthday.matches("\\d{4}.*")) {
            return 0;
        }
        return Calendar.getInstance(CHINA).get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
    }

    /** "刚刚", "3分钟前", "今天", "2天前" or the date, as lists show an update time. */
    static String ago(long time) {
        long s = now() - time;
        if (s < 60) {
            return "刚刚";
        } else if (s < 3600) {
            return s / 60 + "分钟前";
        } else if (s < 86400) {
            return s / 3600 + "小时前";
        } else if (s < 86400 * 7) {
            return s / 86400 + "天前";
        }
        return date(time, "yyyy-MM-dd");
    }

    /** The company an HR account belongs to (bound, not pending), or null. */
    JsonObject companyOf(JsonObject member) {
        return J.i(member, "bind") == 1 ? companies.get(J.i(member, "com_id")) : null;
    }

    /** HR row as job and company pages show it; a pending HR carries the company applied to. */
    JsonObject hr(JsonObject m) {
        JsonObject h = J.obj(m, "hr") == null ? new JsonObject() : J.obj(m, "hr");
        JsonObject com = J.i(m, "bind") == 2 ? companies.get(J.i(m, "com_id")) : companyOf(m);
        return J.o("uid", J.i(m, "uid"), "username", J.s(h, "username"), "jobname", J.s(h, "jobname"),
                "sex", J.i(h, "sex"), "photo", J.s(h, "photo"), "mobile", J.s(m, "mobile"),
                "com_id", com == null ? null : J.i(com, "com_id"), "com_name", com == null ? "" : J.s(com, "name"),
                "role_id", J.i(m, "role_id"), "idcard_status", J.i(J.obj(m, "hr_idcard"), "status"),
                "integrity", J.s(h, "username").isEmpty() || J.s(h, "jobname").isEmpty() ? 50 : 100,
                "online", 1, "online_name", "在线");
    }

    /** Open (status 0) jobs of a company, newest first. */
    List<JsonObject> openJobs(int comId) {
        return jobs.values().stream().filter(j -> J.i(j, "com_id") == comId && J.i(j, "status") == 0)
                .sorted((a, b) -> Long.compare(J.l(b, "lastupdate"), J.l(a, "lastupdate"))).collect(Collectors.toList());
    }

    /** The company as lists, centres and detail pages show it (names filled from the dictionaries). */
    JsonObject company(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("pics");
        v.remove("agreement");
        if (J.s(c, "logo").isEmpty()) {
            // the stock logo of a company that has none; the app keeps its own picture for it
            v.addProperty("logo", base + "/data/upload/company.png");
        }
        List<JsonObject> open = openJobs(J.i(c, "com_id"));
        v.addProperty("hyName", name("hy", J.s(c, "hy")));
        v.addProperty("hy_name", name("hy", J.s(c, "hy")));
        v.addProperty("prName", name("pr", J.s(c, "pr")));
        v.addProperty("pr_name", name("pr", J.s(c, "pr")));
        v.addProperty("munName", name("mun", J.s(c, "mun")));
        v.addProperty("mun_name", name("mun", J.s(c, "mun")));
        v.addProperty("city_name", name("area", J.s(c, "cityid")));
        v.add("districtId", J.el(J.in(c, "districtid")));
        v.addProperty("region", name("area", J.s(c, "districtid")));
        v.addProperty("info", info(c));
        v.add("welfare", J.a(names("welfare", J.s(c, "welfare"))));
        v.addProperty("jobCount", open.size());
        v.addProperty("job_nums", open.size());
        v.add("jobList", J.a(open.stream().limit(3).map(this::job).collect(Collectors.toList())));
        v.addProperty("com_pic_count", J.arr(c, "pics").size());
        return v;
    }

    /** "民营企业 | 20-99人 | 互联网": the company line of lists. */
    String info(JsonObject c) {
        return List.of(name("pr", J.s(c, "pr")), name("mun", J.s(c, "mun")), name("hy", J.s(c, "hy")))
                .stream().filter(s -> !s.isEmpty()).collect(Collectors.joining(" | "));
    }

    /** A job row of seeker lists and search results. */
    JsonObject job(JsonObject j) {
        JsonObject c = companies.get(J.i(j, "com_id"));
        JsonObject hrMember = members.get(J.i(j, "hr_uid"));
        int min = J.i(j, "minsalary");
        int max = J.i(j, "maxsalary");
        List<String> welfare = welfare(j);
        String city = name("area", J.s(j, "cityid"));
        String district = name("area", J.s(j, "three_cityid"));
        String comName = c == null ? "" : J.s(c, "name");
        return J.o("id", J.i(j, "id"), "uid", J.i(j, "com_id"), "name", J.s(j, "name"),
                "job_name", name("job_class", J.s(j, "job_post")),
                "minsalary", min, "maxsalary", max, "salary_text", salaryText(min, max),
                "education", name("job_edu", J.s(j, "edu")).isEmpty() ? name("edu", J.s(j, "edu")) : name("job_edu", J.s(j, "edu")),
                "experience", name("job_exp", J.s(j, "exp")).isEmpty() ? name("exp", J.s(j, "exp")) : name("job_exp", J.s(j, "exp")),
                "place", district.isEmpty() ? city : city + "·" + district,
                "city", city, "city_name", city, "three_city", district,
                "welfare", welfare, "welfare2", welfare,
                "comName", comName, "enterpriseInfo", c == null ? "" : info(c),
                "status", J.i(j, "status"), "status_name", J.i(j, "status") == 0 ? "招聘中" : "已下线",
                "is_new", now() - J.l(j, "ctime") < 86400 * 3 ? 1 : 0,
                "lastupdate", J.l(j, "lastupdate"), "lastupdate_name", ago(J.l(j, "lastupdate")),
                "HR", hrMember == null ? J.o() : hr(hrMember));
    }

    List<String> welfare(JsonObject j) {
        return names("welfare", J.s(j, "welfare"));
    }

    /** A seeker's row in talent lists (search, received, collected, viewers). */
    JsonObject talent(JsonObject m) {
        JsonObject r = J.obj(m, "resume") == null ? new JsonObject() : J.obj(m, "resume");
        List<JsonObject> expects = J.list(J.arr(m, "expect"));
        List<JsonObject> works = J.list(J.arr(m, "work"));
        JsonObject work = works.isEmpty() ? null : works.get(works.size() - 1);
        JsonObject ex = expects.isEmpty() ? new JsonObject() : expects.get(0);
        int min = J.i(ex, "minSalary");
        int max = J.i(ex, "maxSalary");
        int age = age(J.s(r, "birthday"));
        String edu = name("edu", J.s(r, "edu"));
        String exp = name("exp", J.s(r, "exp"));
        String city = name("area", J.s(r, "city_id"));
        return J.o("uid", J.i(m, "uid"), "name", J.s(ex, "name"), "uname", J.s(r, "name"), "photo", J.s(r, "photo"),
                "sex", J.i(r, "sex"), "age", age, "edu", J.in(r, "edu"), "exp", J.in(r, "exp"),
                "edu_name", edu, "exp_name", exp, "eduName", edu, "expName", exp,
                "sexName", J.i(r, "sex") == 2 ? "女" : "男", "live_city_name", city,
                "info", String.join(" | ", List.of(age > 0 ? age + "岁" : "", edu, exp).stream().filter(s -> !s.isEmpty()).collect(Collectors.toList())),
                "minsalary", min, "maxsalary", max, "salary_text", salaryText(min, max),
                "job_name", J.s(ex, "name"),
                "resume_work", work == null ? J.o() : J.o("com_name", J.s(work, "name"), "title", J.s(work, "title")));
    }

    /** System message to a member (shown under message/index for that identity). */
    void notify(int uid, int usertype, String content, int jumpType, Object jumpVar) {
        sysMsgs.add(J.o("id", next(), "uid", uid, "usertype", usertype, "content", content, "ctime", now(),
                "jump_type", jumpType, "jump_var", jumpVar, "is_read", 0));
    }
}
