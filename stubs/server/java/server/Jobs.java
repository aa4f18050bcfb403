// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonObject;
import server.Server.Api;
import server.Server.Fail;
import server.Server.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Jobs: home pages, job and company search, detail pages, favourites, follows, applications, job posts. */
final class Jobs {

    private Jobs() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/index", q -> home(q, "home"));
        r.put("api2/index/index/comindex", q -> home(q, "comhome"));
        r.put("api2/index/search/perHotkey", Jobs::hotKeys);
        r.put("api2/index/search/perSearch", q -> J.o("data", search(q, false)));
        r.put("api2/jiazheng/index/search", q -> search(q, true).stream().map(j -> J.o("id", J.i(j, "id"), "name", J.s(j, "name"),
                "min_salary", J.i(j, "minsalary"), "max_salary", J.i(j, "maxsalary"))).collect(Collectors.toList()));
        r.put("api2/index/search/perSearchCom", Jobs::searchCompanies);
        r.put("api2/index/index/hotCompany", Jobs::hotCompanies);
        r.put("api2/company/job/getJobInfo", Jobs::detail);
        r.put("api2/company/index/detail", Jobs::companyPage);
        r.put("api2/member/position/addFav", q -> toggle(q, q.db.favs, "jobid", q.i("id")));
        r.put("api2/member/position/favlist", Jobs::favList);
        r.put("api2/member/position/addAtnCom", q -> toggle(q, q.db.follows, "com_id", q.i("com_id")));
        r.put("api2/member/position/atnlist", Jobs::followList);
        r.put("api2/member/position/addJobApply", Jobs::apply);
        r.put("api2/member/position/applyJobList", q -> J.o("list", records(q, q.db.applies, "time")));
        r.put("api2/member/position/chattedList", q -> J.o("list", records(q, q.db.chats, "time")));
        r.put("api2/company/job/add_job", Jobs::saveJob);
        r.put("api2/company/job/update_job", Jobs::saveJob);
        r.put("api2/company/job/get_job_list", Jobs::myJobs);
        r.put("api2/company/job/del_job", q -> {
            q.db.jobs.remove(J.i(ownJob(q), "id"));
            return J.o();
        });
        r.put("api2/company/job/open_job", q -> {
            JsonObject j = ownJob(q);
            j.addProperty("status", q.i("status") == 1 ? 1 : 0);
            j.addProperty("lastupdate", Db.now());
            return J.o();
        });
        r.put("api2/company/job/lookPhone", Jobs::lookPhone);
        r.put("api2/company/index/hr_job", Jobs::hrPage);
    }

    // ------------------------------------------------------------------------------ home

    /**
     * Banners are companies with a logo and open jobs (opening their page); the tiles come from
     * config.json.
     */
    private static Object home(Req q, String tiles) {
        Db db = q.db;
        List<JsonObject> banners = db.companies.values().stream()
                .filter(c -> J.i(c, "yyzz_status") == 1 && !J.s(c, "logo").isEmpty() && !db.openJobs(J.i(c, "com_id")).isEmpty())
                .limit(5).map(c -> J.o("url", J.s(c, "logo"), "name", J.s(c, "name"), "src", "", "android_type", 1,
                        "android_var", J.o("type", "企业详情", "toid", J.i(c, "com_id")))).collect(Collectors.toList());
        return J.o("banners", banners, "jobs", db.config.getAsJsonArray(tiles));
    }

    private static Object hotKeys(Req q) {
        String prefix = (q.i("type") == 2 ? 2 : 1) + "|";
        return q.db.hotKeys.entrySet().stream().filter(e -> e.getKey().startsWith(prefix))
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                .map(e -> J.o("name", e.getKey().substring(prefix.length()))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------------------- search

    /** The request's fields with its free-form action ("is_myjob=1&is_rec=1") added as filters. */
    static JsonObject withAction(Req q) {
        JsonObject f = q.p.deepCopy();
        for (String kv : q.s("action").split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                f.addProperty(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
            }
        }
        return f;
    }

    /** The first of the given keys that the request carries (the beans spell some keys two ways). */
    static String any(JsonObject f, String... keys) {
        for (String k : keys) {
            if (!J.s(f, k).isEmpty() && !J.s(f, k).equals("0")) {
                return J.s(f, k);
            }
        }
        return "";
    }

    private static int anyInt(JsonObject f, String... keys) {
        Integer n = J.num(any(f, keys));
        return n == null ? 0 : n;
    }

    /** Whether a job passes a flag such as is_nurse=1, per config.json "flags" (a field and its ids). */
    private static boolean flag(Db db, JsonObject f, JsonObject job, JsonObject company) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : db.config.getAsJsonObject("flags").entrySet()) {
            if (J.i(f, e.getKey()) != 1) {
                continue;
            }
            JsonObject rule = e.getValue().getAsJsonObject();
            String field = J.s(rule, "field");
            String value = J.s(job, field).isEmpty() && company != null ? J.s(company, field) : J.s(job, field);
            if (rule.getAsJsonArray("ids").asList().stream().noneMatch(id -> id.getAsString().equals(value))) {
                return false;
            }
        }
        return true;
    }

    /** Open jobs of verified companies matching the filters the app sends (is_recommend or is_myjob=1: the seeker's expectations), in the order asked for. */
    static List<JsonObject> search(Req q, boolean nurse) {
        Db db = q.db;
        JsonObject f = withAction(q);
        if (nurse) {
            f.addProperty("is_nurse", 1);
        }
        String keyword = J.s(f, "keyword").trim();
        if (!keyword.isEmpty()) {
            db.hotKeys.merge("1|" + keyword, 1, Integer::sum);
        }
        String city = any(f, "cityId", "city_id");
        String region = any(f, "regionId", "region_id");
        String jobClass = any(f, "jobId", "job_id");
        Set<String> edu = Resumes.split(any(f, "edu"));
        Set<String> exp = Resumes.split(any(f, "exp"));
        int min = anyInt(f, "minSalary", "minsalary");
        int max = anyInt(f, "maxSalary", "maxsalary");
        Set<String> pr = Resumes.split(any(f, "pr"));
        Set<String> mun = Resumes.split(any(f, "mun"));
        JsonObject me = q.meOrNull();
        List<JsonObject> expects = me == null ? List.of() : J.list(J.arr(me, "expect"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject j : db.jobs.values()) {
            JsonObject c = db.companies.get(J.i(j, "com_id"));
            if (J.i(j, "status") != 0 || c == null || J.i(c, "yyzz_status") != 1) {
                continue;
            }
            boolean ok = keyword.isEmpty() || J.s(j, "name").contains(keyword) || J.s(c, "name").contains(keyword)
                    || db.name("job_class", J.s(j, "job_post")).contains(keyword);
            ok &= city.isEmpty() || city.equals(J.s(j, "cityid")) || city.equals(J.s(j, "provinceid"));
            ok &= region.isEmpty() || region.equals(J.s(j, "three_cityid"));
            ok &= jobClass.isEmpty() || jobClass.equals(J.s(j, "job_post")) || jobClass.equals(J.s(j, "job1_son")) || jobClass.equals(J.s(j, "job1"));
            ok &= edu.isEmpty() || edu.contains(J.s(j, "edu"));
            ok &= exp.isEmpty() || exp.contains(J.s(j, "exp"));
            ok &= max == 0 || J.i(j, "minsalary") <= max;
            ok &= min == 0 || J.i(j, "maxsalary") == 0 || J.i(j, "maxsalary") >= min;
            ok &= pr.isEmpty() || pr.contains(J.s(c, "pr"));
            ok &= mun.isEmpty() || mun.contains(J.s(c, "mun"));
            ok &= J.i(f, "is_recommend") != 1 && J.i(f, "is_myjob") != 1 || expects.isEmpty() || expects.stream().anyMatch(e ->
                    (J.s(e, "jobId").equals(J.s(j, "job_post")) || J.s(e, "jobId").equals(J.s(j, "job1_son")))
                            && (J.i(e, "cityId") == 0 || J.s(e, "cityId").equals(J.s(j, "cityid"))));
            ok &= J.i(f, "is_new") != 1 || Db.now() - J.l(j, "ctime") < 86400 * 7;
            ok &= flag(db, f, j, c);
            if (ok) {
                found.add(j);
            }
        }
        double x = J.d(f, "x");
        double y = J.d(f, "y");
        boolean nearby = x != 0 || y != 0;
        if (nearby) {
            found.sort(Comparator.comparingDouble(j -> distance(db, j, x, y)));
        } else {
            found.sort(Comparator.comparingLong(j -> -J.l(j, J.i(f, "is_new") == 1 ? "ctime" : "lastupdate")));
        }
        return J.page(found, q.page(), q.size()).stream().map(j -> {
            JsonObject v = db.job(j);
            if (nearby && distance(db, j, x, y) < Double.MAX_VALUE) {
                v.addProperty("distance", String.format("%.1fkm", distance(db, j, x, y)));
            }
            return v;
        }).collect(Collectors.toList());
    }

    /** Kilometres between a job's company and a point (lng x, lat y); MAX_VALUE when the company has no place. */
    static double distance(Db db, JsonObject job, double x, double y) {
        JsonObject c = db.companies.get(J.i(job, "com_id"));
        if (J.d(c, "x") == 0 && J.d(c, "y") == 0) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians(y);
        double lat2 = Math.toRadians(J.d(c, "y"));
        double dLng = Math.toRadians(J.d(c, "x") - x);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Verified companies with open jobs, filtered like jobs; a filter on jobs keeps the companies that have one. */
    private static Object searchCompanies(Req q) {
        Db db = q.db;
        JsonObject f = withAction(q);
        String keyword = J.s(f, "keyword").trim();
        if (!keyword.isEmpty()) {
            db.hotKeys.merge("1|" + keyword, 1, Integer::sum);
        }
        String city = any(f, "city_id", "cityId");
        String region = any(f, "region_id", "regionId");
        Set<String> pr = Resumes.split(any(f, "pr"));
        Set<String> mun = Resumes.split(any(f, "mun"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : db.companies.values()) {
            List<JsonObject> open = db.openJobs(J.i(c, "com_id"));
            if (J.i(c, "yyzz_status") != 1 || open.isEmpty()) {
                continue;
            }
            boolean ok = keyword.isEmpty() || J.s(c, "name").contains(keyword) || open.stream().anyMatch(j -> J.s(j, "name").contains(keyword));
            ok &= city.isEmpty() || city.equals(J.s(c, "cityid")) || open.stream().anyMatch(j -> city.equals(J.s(j, "cityid")));
            ok &= region.isEmpty() || region.equals(J.s(c, "districtid")) || open.stream().anyMatch(j -> region.equals(J.s(j, "three_cityid")));
            ok &= pr.isEmpty() || pr.contains(J.s(c, "pr"));
            ok &= mun.isEmpty() || mun.contains(J.s(c, "mun"));
            ok &= open.stream().anyMatch(j -> flag(db, f, j, c));
            ok &= J.i(f, "is_new") != 1 || Db.now() - J.l(c, "ctime") < 86400 * 30;
            if (ok) {
                found.add(c);
            }
        }
        if (J.i(f, "is_rec") == 1 || J.i(f, "is_recommend") == 1) {
            found.sort(Comparator.comparingInt(c -> -db.openJobs(J.i(c, "com_id")).size()));
        } else {
            found.sort(Comparator.comparingLong(c -> -J.l(c, "ctime")));
        }
        return J.o("list", J.page(found, q.page(), q.size()).stream().map(db::company).collect(Collectors.toList()));
    }

    /** Companies ranked by open jobs, then by how often their jobs were viewed. */
    private static Object hotCompanies(Req q) {
        Db db = q.db;
        int size = q.in("num") == null ? 6 : q.size();
        int page = q.in("num") == null ? 1 : Math.max(1, q.i("num"));
        List<JsonObject> ranked = db.companies.values().stream()
                .filter(c -> J.i(c, "yyzz_status") == 1 && !db.openJobs(J.i(c, "com_id")).isEmpty())
                .sorted(Comparator.comparingLong((JsonObject c) -> -db.openJobs(J.i(c, "com_id")).size())
                        .thenComparingLong(c -> -db.jobViews.stream().filter(v -> J.i(v, "com_id") == J.i(c, "com_id")).count()))
                .collect(Collectors.toList());
        return J.o("list", J.page(ranked, page, size).stream().map(c -> {
            JsonObject v = db.company(c);
            return J.o("uid", J.i(c, "com_id"), "name", J.s(c, "name"), "shortname", J.s(c, "shortname"), "logo", J.s(c, "logo"),
                    "pr", J.i(c, "pr"), "hy", J.i(c, "hy"), "mun", J.i(c, "mun"), "job_nums", J.i(v, "jobCount"),
                    "pr_name", J.s(v, "pr_name"), "hy_name", J.s(v, "hy_name"), "mun_name", J.s(v, "mun_name"));
        }).collect(Collectors.toList()));
    }

    // --------------------------------------------------------------------------- details

    static JsonObject job(Req q, int id) {
        JsonObject j = q.db.jobs.get(id);
        if (j == null) {
            throw new Fail(1, "职位不存在或已删除");
        }
        return j;
    }

    /** A job page; a seeker opening it is recorded for the company's "who viewed". */
    private static Object detail(Req q) {
        Db db = q.db;
        JsonObject j = job(q, q.i("id"));
        JsonObject me = q.meOrNull();
        int uid = me == null ? 0 : J.i(me, "uid");
        JsonObject c = db.companies.get(J.i(j, "com_id"));
        if (me != null && J.i(me, "usertype") == 1) {
            db.jobViews.add(J.o("id", db.next(), "uid", uid, "jobid", J.i(j, "id"), "com_id", J.i(j, "com_id"), "time", Db.now(), "read", 0));
        }
        JsonObject v = db.job(j);
        JsonObject hr = J.obj(v, "HR");
        if (c != null && J.i(c, "isOpenPhone") == 0 && J.i(me, "uid") != J.i(j, "hr_uid")) {
            hr.addProperty("mobile", "");
        }
        int sex = J.i(j, "sex");
        J.merge(v, J.o("job1", J.in(j, "job1"), "job2", J.in(j, "job1_son"), "job3", J.in(j, "job_post"),
                "provinceid", J.in(j, "provinceid"), "cityid", J.in(j, "cityid"), "districtId", J.in(j, "three_cityid"),
                "places", J.s(v, "place"), "address", J.s(j, "address"), "province", db.name("area", J.s(j, "provinceid")),
                "district", db.name("area", J.s(j, "three_cityid")), "description", J.s(j, "description"),
                "number_name", db.name("number", J.s(j, "number")), "report_name", db.name("report", J.s(j, "report")),
                "sex", sex, "sex_name", sex == 1 ? "男" : sex == 2 ? "女" : "不限", "ageName", db.name("age", J.s(j, "age")),
                "marriage", db.name("job_marriage", J.s(j, "marriage")), "map_url", Db.mapUrl(c),
                "isApply", db.applies.stream().anyMatch(a -> J.i(a, "uid") == uid && J.i(a, "jobid") == J.i(j, "id")) ? 1 : 0,
                "isCollect", db.favs.stream().anyMatch(x -> J.i(x, "uid") == uid && J.i(x, "jobid") == J.i(j, "id")) ? 1 : 0,
                "company", c == null ? J.o() : db.company(c)));
        return v;
    }

    /** A company's public page: open jobs, HRs, album, and whether the caller follows it. */
    private static Object companyPage(Req q) {
        Db db = q.db;
        JsonObject c = db.companies.get(q.i("uid"));
        if (c == null) {
            throw new Fail(1, "企业不存在");
        }
        JsonObject me = q.meOrNull();
        int comId = J.i(c, "com_id");
        JsonObject v = db.company(c);
        List<String> welfare = db.names("welfare", J.s(c, "welfare"));
        List<JsonObject> open = db.openJobs(comId);
        J.merge(v, J.o("uid", comId, "welfareArray", welfare,
                "welfare_list", welfare.stream().map(w -> J.o("name", w, "icon", "")).collect(Collectors.toList()),
                "jobCounts", open.size(), "jobList", open.stream().map(db::job).collect(Collectors.toList()),
                "hrlist", db.members.values().stream().filter(m -> J.i(m, "com_id") == comId && J.i(m, "bind") == 1)
                        .map(db::hr).collect(Collectors.toList()),
                "com_pic", J.o("list", J.list(J.arr(c, "pics")).stream().filter(p -> J.i(p, "status") == 0).collect(Collectors.toList())),
                "isFollow", me != null && db.follows.stream().anyMatch(x -> J.i(x, "uid") == J.i(me, "uid") && J.i(x, "com_id") == comId) ? 1 : 0));
        if (J.i(c, "isOpenPhone") == 0) {
            v.addProperty("linkphone", "");
            v.addProperty("linktel", "");
            v.addProperty("secondlinkphone", "");
        }
        return v;
    }

    /** An HR's page: profile, company and open jobs. Called with an id it gives that job instead. */
    private static Object hrPage(Req q) {
        Db db = q.db;
        if (q.in("uid") == null && q.in("id") != null) {
            return detail(q);
        }
        JsonObject m = db.members.get(q.i("uid"));
        if (m == null) {
            throw new Fail(1, "HR不存在");
        }
        JsonObject c = db.companyOf(m);
        List<JsonObject> jobs = db.jobs.values().stream().filter(j -> J.i(j, "hr_uid") == J.i(m, "uid") && J.i(j, "status") == 0)
                .map(db::job).collect(Collectors.toList());
        jobs.forEach(j -> J.merge(j, J.o("edu_name", J.s(j, "education"), "exp_name", J.s(j, "experience"))));
        return J.o("HR", db.hr(m), "company", c == null ? J.o() : db.company(c), "jobs", jobs.size(), "job_list", jobs);
    }

    // ------------------------------------------------------------- favourites and follows

    /** Adds (del 0) or removes (del 1) the caller's link to a job or company. */
    private static Object toggle(Req q, List<JsonObject> links, String key, int target) {
        JsonObject me = q.me();
        int uid = J.i(me, "uid");
        if (key.equals("jobid")) {
            job(q, target);
        } else if (q.db.companies.get(target) == null) {
            throw new Fail(1, "企业不存在");
        }
        links.removeIf(x -> J.i(x, "uid") == uid && J.i(x, key) == target);
        if (q.i("del") == 0) {
            links.add(J.o("id", q.db.next(), "uid", uid, key, target, "time", Db.now()));
        }
        return J.o();
    }

    /** Saved jobs; a row's id is its job's, as the list opens and unsaves a row by it. */
    private static Object favList(Req q) {
        Db db = q.db;
        int uid = J.i(q.me(), "uid");
        List<JsonObject> mine = db.favs.stream().filter(x -> J.i(x, "uid") == uid && db.jobs.containsKey(J.i(x, "jobid")))
                .sorted(Comparator.comparingLong(x -> -J.l(x, "time"))).collect(Collectors.toList());
        return J.o("list", J.page(mine, q.page(), q.size()).stream().map(x -> {
            JsonObject j = db.jobs.get(J.i(x, "jobid"));
            JsonObject v = db.job(j);
            JsonObject c = db.companies.get(J.i(j, "com_id"));
            return J.o("id", J.i(j, "id"), "jobId", J.i(j, "id"), "name", J.s(v, "name"), "jobName", J.s(v, "name"),
                    "eName", J.s(v, "comName"), "city", J.s(v, "city"), "three_city", J.s(v, "three_city"),
                    "edu_name", J.s(v, "education"), "exp_name", J.s(v, "experience"),
                    "mun_name", c == null ? "" : db.name("mun", J.s(c, "mun")),
                    "minsalary", J.i(v, "minsalary"), "maxsalary", J.i(v, "maxsalary"), "salary_text", J.s(v, "salary_text"),
                    "welfare2", v.get("welfare2"), "status", J.i(v, "status"), "HR", J.obj(v, "HR"),
                    "job", J.o("education", J.s(v, "education"), "experience", J.s(v, "experience"),
                            "minsalary", J.i(v, "minsalary"), "maxsalary", J.i(v, "maxsalary"), "place", J.s(v, "place")));
        }).collect(Collectors.toList()));
    }

    private static Object followList(Req q) {
        Db db = q.db;
        int uid = J.i(q.me(), "uid");
        List<JsonObject> mine = db.follows.stream().filter(x -> J.i(x, "uid") == uid && db.companies.containsKey(J.i(x, "com_id")))
                .sorted(Comparator.comparingLong(x -> -J.l(x, "time"))).collect(Collectors.toList());
        return J.o("list", J.page(mine, q.page(), q.size()).stream()
                .map(x -> J.o("sc_uid", J.i(x, "com_id"), "company", db.company(db.companies.get(J.i(x, "com_id")))))
                .collect(Collectors.toList()));
    }

    // ------------------------------------------------------------------------ applications

    private static Object apply(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        int uid = J.i(me, "uid");
        JsonObject j = job(q, q.i("id"));
        if (q.i("del") == 1) {
            db.applies.removeIf(a -> J.i(a, "uid") == uid && J.i(a, "jobid") == J.i(j, "id"));
            return J.o();
        }
        if (J.i(me, "usertype") != 1) {
            throw new Fail(1, "请切换到求职者身份后投递");
        }
        if (J.obj(me, "resume") == null) {
            throw new Fail(20012, "请先完善简历基本信息");
        }
        if (J.arr(me, "expect").size() == 0) {
            throw new Fail(20011, "请先添加求职期望");
        }
        if (J.i(j, "status") != 0) {
            throw new Fail(1, "该职位已停止招聘");
        }
        if (db.applies.stream().anyMatch(a -> J.i(a, "uid") == uid && J.i(a, "jobid") == J.i(j, "id"))) {
            throw new Fail(20001, "您已投递过该职位");
        }
        db.applies.add(J.o("id", db.next(), "uid", uid, "jobid", J.i(j, "id"), "com_id", J.i(j, "com_id"), "time", Db.now(),
                "read", 0, "per_read", 1));
        db.notify(J.i(j, "hr_uid"), 2, J.s(Resumes.basic(db, me), "name") + " 投递了您的职位「" + J.s(j, "name") + "」", 3, uid);
        return J.o();
    }

    /**
     * The seeker's applications or chats, each with a snapshot of its job and company; a row's id
     * is its job's, as the lists open and drop a row by it.
     */
    private static List<JsonObject> records(Req q, List<JsonObject> rows, String timeKey) {
        Db db = q.db;
        int uid = J.i(q.me(), "uid");
        List<JsonObject> mine = rows.stream().filter(a -> J.i(a, "uid") == uid && db.jobs.containsKey(J.i(a, "jobid")))
                .sorted(Comparator.comparingLong(a -> -J.l(a, timeKey))).collect(Collectors.toList());
        return J.page(mine, q.page(), q.size()).stream().map(a -> {
            JsonObject j = db.jobs.get(J.i(a, "jobid"));
            JsonObject v = db.job(j);
            JsonObject c = db.companies.get(J.i(j, "com_id"));
            String date = Db.date(J.l(a, timeKey), "yyyy-MM-dd");
            return J.o("id", J.i(j, "id"), "jobId", J.i(j, "id"), "name", J.s(v, "name"), "jobName", J.s(v, "name"),
                    "entName", J.s(v, "comName"), "applyTime", J.s(a, timeKey), "date", date, "chat_date", date,
                    "pub_time", Db.date(J.l(j, "ctime"), "yyyy-MM-dd"), "status", J.i(j, "status"),
                    "state", J.i(a, "per_read"), "is_read", J.i(a, "read"),
                    "edu_name", J.s(v, "education"), "exp_name", J.s(v, "experience"),
                    "mun_name", c == null ? "" : db.name("mun", J.s(c, "mun")),
                    "minsalary", J.i(v, "minsalary"), "maxsalary", J.i(v, "maxsalary"), "salary_text", J.s(v, "salary_text"),
                    "welfare2", v.get("welfare2"), "HR", J.obj(v, "HR"));
        }).collect(Collectors.toList());
    }

    // -------------------------------------------------------------------------- job posts

    /** The HR's verified company; 14002 while the account is no enterprise or not yet certified. */
    static JsonObject verifiedCompany(Req q) {
        JsonObject me = q.me();
        JsonObject c = q.db.companyOf(me);
        if (J.i(me, "usertype") != 2 || c == null || J.i(c, "yyzz_status") != 1) {
            throw new Fail(14002, "请先完成企业认证");
        }
        return c;
    }

    private static Object saveJob(Req q) {
        JsonObject c = verifiedCompany(q);
        JsonObject me = q.me();
        if (q.s("name").trim().isEmpty() || q.s("job_post").isEmpty() && q.s("job1_son").isEmpty()) {
            throw new Fail(1, "请填写职位名称和类别");
        }
        if (q.i("maxsalary") > 0 && q.i("minsalary") > q.i("maxsalary")) {
            throw new Fail(1, "薪资范围不正确");
        }
        JsonObject j = q.path.endsWith("update_job") ? ownJob(q) : null;
        JsonObject fields = q.p.deepCopy();
        fields.remove("id");
        if (j == null) {
            int id = q.db.next();
            j = J.o("id", id, "com_id", J.i(c, "com_id"), "hr_uid", J.i(me, "uid"), "status", 0, "ctime", Db.now());
            q.db.jobs.put(id, j);
        }
        J.merge(j, fields).addProperty("lastupdate", Db.now());
        return releaseJob(q.db, j);
    }

    /** A job of the caller's company. */
    private static JsonObject ownJob(Req q) {
        JsonObject c = verifiedCompany(q);
        JsonObject j = job(q, q.i("id"));
        if (J.i(j, "com_id") != J.i(c, "com_id")) {
            throw new Fail(1, "无权操作该职位");
        }
        return j;
    }

    /** A job as the HR's job lists read it (ReleaseJob), ids with their names. */
    static JsonObject releaseJob(Db db, JsonObject j) {
        JsonObject v = db.job(j);
        String district = db.name("area", J.s(j, "three_cityid"));
        J.merge(v, J.o("job1", J.in(j, "job1"), "job2", J.in(j, "job1_son"), "job3", J.in(j, "job_post"),
                "job1_son", J.in(j, "job1_son"), "job_post", J.in(j, "job_post"),
                "provinceid", J.in(j, "provinceid"), "cityid", J.in(j, "cityid"), "districtId", J.in(j, "three_cityid"),
                "three_cityid", J.in(j, "three_cityid"), "number", J.in(j, "number"), "exp", J.in(j, "exp"), "edu", J.in(j, "edu"),
                "report", J.in(j, "report"), "sex", J.in(j, "sex"), "age", J.in(j, "age"), "marriage", J.in(j, "marriage"),
                "description", J.s(j, "description"), "address", J.s(j, "address"), "welfares", J.s(j, "welfare"),
                "posTypeName", J.s(v, "job_name"), "cityName", J.s(v, "city"), "districtName", district,
                "numName", db.name("number", J.s(j, "number")), "timeName", db.name("report", J.s(j, "report")),
                "ageName", db.name("age", J.s(j, "age")), "sexName", J.i(j, "sex") == 1 ? "男" : J.i(j, "sex") == 2 ? "女" : "不限",
                "expName", J.s(v, "experience"), "eduName", J.s(v, "education"), "marName", db.name("job_marriage", J.s(j, "marriage"))));
        return v;
    }

    /** The company's jobs, by status when asked (0 open, 1 closed). */
    private static Object myJobs(Req q) {
        JsonObject c = verifiedCompany(q);
        List<JsonObject> mine = q.db.jobs.values().stream().filter(j -> J.i(j, "com_id") == J.i(c, "com_id"))
                .filter(j -> q.in("status") == null || J.i(j, "status") == q.i("status"))
                .sorted(Comparator.comparingLong(j -> -J.l(j, "lastupdate"))).collect(Collectors.toList());
        return J.o("list", J.page(mine, q.page(), q.size()).stream().map(j -> releaseJob(q.db, j)).collect(Collectors.toList()));
    }

    /**
     * A seeker's phone: shown to a verified company the seeker applied to, chatted with or accepted
     * an interview from.
     */
    private static Object lookPhone(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        JsonObject c = db.companyOf(me);
        JsonObject seeker = db.members.get(q.i("uid"));
        if (seeker == null) {
            throw new Fail(1, "用户不存在");
        }
        if (c == null || J.i(c, "yyzz_status") != 1) {
            return J.o("allow", 0, "telphone", "", "hint", "企业认证后才能查看求职者电话");
        }
        int comId = J.i(c, "com_id");
        boolean allowed = Resumes.contacted(db, J.i(seeker, "uid"), comId) || db.interviews.stream()
                .anyMatch(i -> J.i(i, "uid") == J.i(seeker, "uid") && J.i(i, "com_id") == comId && J.i(i, "browse") == 3);
        if (!allowed) {
            return J.o("allow", 0, "telphone", "", "hint", "对方投递简历、与您沟通或接受面试邀请后才能查看电话");
        }
        db.notify(J.i(seeker, "uid"), 1, J.s(c, "name") + " 查看了您的联系电话", 1, comId);
        String phone = J.s(J.obj(seeker, "resume"), "moblie");
        return J.o("allow", 1, "telphone", phone.isEmpty() ? J.s(seeker, "mobile") : phone, "hint", "");
    }
}
