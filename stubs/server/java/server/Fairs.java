// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonObject;
import server.Server.Api;
import server.Server.Fail;
import server.Server.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Job fairs (jobfairs.json): lists, details, sign-ups of seekers and companies, fair statistics. */
final class Fairs {

    private Fairs() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/jobfair/index/index", Fairs::list);
        r.put("api2/jobfair/index/jobfairInfo", Fairs::info);
        r.put("api2/jobfair/index/jobfairUser", Fairs::signSeeker);
        r.put("api2/jobfair/index/jobfairCom", Fairs::signCompany);
        r.put("api2/jobfair/index/userList", q -> {
            fair(q, q.i("zid"));
            return J.o("list", Messages.page(q, q.db.fairSigns, s -> J.i(s, "fair") == q.i("zid") && J.i(s, "type") == 1
                    && q.db.members.containsKey(J.i(s, "uid")), "time").stream()
                    .map(s -> q.db.talent(q.db.members.get(J.i(s, "uid")))).collect(Collectors.toList()));
        });
        r.put("api2/jobfair/index/comList", Fairs::companies);
        r.put("api2/jobfair/index/addVideo", q -> log(q, "video"));
        r.put("api2/jobfair/index/addJobView", q -> log(q, "jobview"));
        r.put("api2/jobfair/index/addChat", q -> log(q, "chat"));
    }

    static JsonObject fair(Req q, int id) {
        return q.db.fairs.stream().filter(f -> J.i(f, "id") == id).findFirst()
                .orElseThrow(() -> new Fail(1, "招聘会不存在"));
    }

    private static long time(JsonObject f, String key) {
        try {
            SimpleDateFormat p = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            p.setTimeZone(Db.CHINA);
            return p.parse(J.s(f, key)).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String state(JsonObject f) {
        long now = Db.now();
        return now < time(f, "starttime") ? "未开始" : now > time(f, "endtime") ? "已结束" : "进行中";
    }

    private static long signed(Req q, JsonObject f, int type) {
        return q.db.fairSigns.stream().filter(s -> J.i(s, "fair") == J.i(f, "id") && J.i(s, "type") == type).count();
    }

    private static JsonObject row(Req q, JsonObject f) {
        JsonObject v = f.deepCopy();
        J.merge(v, J.o("typeid_name", J.i(f, "typeid") == 2 ? "网络招聘会" : "现场招聘会",
                "date", J.s(f, "starttime").length() >= 10 ? J.s(f, "starttime").substring(0, 10) : "",
                "booked", signed(q, f, 2), "state_name", state(f)));
        return v;
    }

    private static Object list(Req q) {
        String title = q.s("title").trim();
        List<JsonObject> found = q.db.fairs.stream().filter(f -> q.i("typeid") == 0 || J.i(f, "typeid") == q.i("typeid"))
                .filter(f -> title.isEmpty() || J.s(f, "title").contains(title))
                .sorted((a, b) -> Long.compare(time(b, "starttime"), time(a, "starttime"))).collect(Collectors.toList());
        int size = q.size();
        return J.o("list", J.page(found, q.page(), size).stream().map(f -> row(q, f)).collect(Collectors.toList()),
                "current_page", q.page(), "last_page", Math.max(1, (found.size() + size - 1) / size), "pagesize", size, "total", found.size());
    }

    /** A fair and the caller's sign-up state as a seeker and as a company. */
    private static Object info(Req q) {
        JsonObject f = fair(q, q.i("id"));
        JsonObject me = q.meOrNull();
        int uid = me == null ? -1 : J.i(me, "uid");
        JsonObject c = me == null ? null : q.db.companyOf(me);
        boolean user = q.db.fairSigns.stream().anyMatch(s -> J.i(s, "fair") == J.i(f, "id") && J.i(s, "type") == 1 && J.i(s, "uid") == uid);
        boolean com = c != null && q.db.fairSigns.stream().anyMatch(s -> J.i(s, "fair") == J.i(f, "id") && J.i(s, "type") == 2
                && J.i(s, "com_id") == J.i(c, "com_id"));
        return J.merge(row(q, f), J.o("signup", J.o("user_sign", user ? "已报名" : "求职报名", "user_sign_status", user ? 1 : 0,
                "com_sign", com ? "已报名" : "企业报名", "com_sign_status", com ? 1 : 0)));
    }

    private static void open(JsonObject f) {
        if ("已结束".equals(state(f))) {
            throw new Fail(1, "招聘会已结束");
        }
    }

    /** A seeker signs up: needs basic resume (20012) and an expectation (20011); 1000 when signed. */
    private static Object signSeeker(Req q) {
        JsonObject f = fair(q, q.i("id"));
        JsonObject me = q.me();
        open(f);
        if (J.obj(me, "resume") == null) {
            throw new Fail(20012, "报名前请先完善简历基本信息");
        }
        if (J.arr(me, "expect").size() == 0) {
            throw new Fail(20011, "报名前请先添加求职期望");
        }
        int uid = J.i(me, "uid");
        if (q.db.fairSigns.stream().anyMatch(s -> J.i(s, "fair") == J.i(f, "id") && J.i(s, "type") == 1 && J.i(s, "uid") == uid)) {
            throw new Fail(1000, "您已报名该招聘会");
        }
        q.db.fairSigns.add(J.o("id", q.db.next(), "fair", J.i(f, "id"), "type", 1, "uid", uid, "time", Db.now()));
        q.db.notify(uid, 1, "您已成功报名「" + J.s(f, "title") + "」", 4, J.i(f, "id"));
        return J.o("success", 1, "remarks", "报名成功");
    }

    /**
     * A company signs up: its certification must be complete (14002) and it must have an open job
     * (14010); 1000 when signed, 1001 when the booths are taken.
     */
    private static Object signCompany(Req q) {
        JsonObject f = fair(q, q.i("id"));
        JsonObject me = q.me();
        open(f);
        JsonObject c = q.db.companyOf(me);
        if (J.i(Companies.process(q.db, me), "next_id") != 15 || c == null) {
            throw new Fail(14002, "报名前请先完成企业认证");
        }
        if (q.db.openJobs(J.i(c, "com_id")).isEmpty()) {
            throw new Fail(14010, "报名前请先发布职位");
        }
        if (q.db.fairSigns.stream().anyMatch(s -> J.i(s, "fair") == J.i(f, "id") && J.i(s, "type") == 2 && J.i(s, "com_id") == J.i(c, "com_id"))) {
            throw new Fail(1000, "贵公司已报名该招聘会");
        }
        if (J.i(f, "plan_num") > 0 && signed(q, f, 2) >= J.i(f, "plan_num")) {
            throw new Fail(1001, "该招聘会展位已满");
        }
        q.db.fairSigns.add(J.o("id", q.db.next(), "fair", J.i(f, "id"), "type", 2, "uid", J.i(me, "uid"), "com_id", J.i(c, "com_id"), "time", Db.now()));
        q.db.notify(J.i(me, "uid"), 2, "贵公司已成功报名「" + J.s(f, "title") + "」", 4, J.i(f, "id"));
        return J.o("success", 1, "remarks", "报名成功");
    }

    /** Companies signed up for a fair, with the company filters of the job search. */
    private static Object companies(Req q) {
        JsonObject f = fair(q, q.i("zid"));
        String keyword = q.s("keyword").trim();
        Set<String> only = Resumes.split(q.s("comuids"));
        Set<String> pr = Resumes.split(q.s("pr"));
        Set<String> mun = Resumes.split(q.s("mun"));
        List<JsonObject> found = q.db.fairSigns.stream().filter(s -> J.i(s, "fair") == J.i(f, "id") && J.i(s, "type") == 2)
                .map(s -> q.db.companies.get(J.i(s, "com_id"))).filter(c -> c != null)
                .filter(c -> keyword.isEmpty() || J.s(c, "name").contains(keyword))
                .filter(c -> only.isEmpty() || only.contains(J.s(c, "com_id")))
                .filter(c -> q.i("city_id") == 0 || J.i(c, "cityid") == q.i("city_id"))
                .filter(c -> q.i("region_id") == 0 || J.i(c, "districtid") == q.i("region_id"))
                .filter(c -> pr.isEmpty() || pr.contains(J.s(c, "pr")))
                .filter(c -> mun.isEmpty() || mun.contains(J.s(c, "mun")))
                .collect(Collectors.toList());
        return J.o("list", J.page(found, q.page(), q.size()).stream().map(q.db::company).collect(Collectors.toList()));
    }

    private static Object log(Req q, String kind) {
        fair(q, q.i("zid"));
        q.db.fairLogs.add(J.merge(J.o("id", q.db.next(), "kind", kind, "by", J.i(q.me(), "uid"), "time", Db.now()), q.p));
        return J.o("success", 1, "remarks", "");
    }
}
