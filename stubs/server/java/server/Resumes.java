// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.Server.Api;
import server.Server.Fail;
import server.Server.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Resumes: the seeker's own resume with every section, someone else's resume, talent search. */
final class Resumes {

    /** The section lists of a member and the type names delResumes takes. */
    private static final Map<String, String> SECTIONS = Map.of("edu", "edu", "work", "work", "project", "project",
            "skill", "skill", "expect", "expect");

    private Resumes() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/member/resume/myResume", q -> resume(q.db, q.me(), null));
        r.put("api2/member/resume", Resumes::otherResume);
        r.put("api2/member/resume/upResume", Resumes::saveBasic);
        r.put("api2/member/resume/checkResume", Resumes::check);
        r.put("api2/member/resume/upResumeExpect", q -> section(q, "expect"));
        r.put("api2/member/resume/upResumeEdu", q -> section(q, "edu"));
        r.put("api2/member/resume/upResumeWork", q -> section(q, "work"));
        r.put("api2/member/resume/upResumeProject", q -> section(q, "project"));
        r.put("api2/member/resume/upResumeSkill", q -> section(q, "skill"));
        r.put("api2/member/resume/upDescription", q -> {
            q.me().addProperty("description", q.s("description"));
            touch(q.me());
            return J.o();
        });
        r.put("api2/member/resume/delResumes", Resumes::delete);
        r.put("api2/member/soldier/upRetire", q -> {
            if (q.s("sdate").isEmpty()) {
                throw new Fail(1, "请选择服役时间");
            }
            q.me().add("soldier", J.o("sdate", q.s("sdate"), "edate", q.s("edate")));
            return J.o();
        });
        r.put("api2/member/soldier/delRetire", q -> {
            q.me().remove("soldier");
            return J.o();
        });
        r.put("api2/member/resume/refreshResume", q -> {
            if (J.obj(q.me(), "resume") == null) {
                throw new Fail(20012, "请先创建简历");
            }
            touch(q.me());
            return J.o("success", 1, "info", "简历已刷新");
        });
        r.put("api2/index/search/comSearch", Resumes::search);
    }

    private static void touch(JsonObject m) {
        m.addProperty("resume_time", Db.now());
    }

    // ------------------------------------------------------------------------------ views

    /** The basic-info part as ResumeInfo.BasicInfo reads it, names filled from the dictionaries. */
    static JsonObject basic(Db db, JsonObject m) {
        JsonObject r = J.obj(m, "resume") == null ? new JsonObject() : J.obj(m, "resume");
        JsonObject soldier = J.obj(m, "soldier");
        String city = db.name("area", J.s(r, "city_id"));
        return J.o("uid", J.i(m, "uid"), "photo", J.s(r, "photo"), "name", J.s(r, "name"), "nameType", J.in(r, "nametype"),
                "sex", J.in(r, "sex"), "birthday", J.s(r, "birthday"), "age", String.valueOf(Db.age(J.s(r, "birthday"))),
                "edu", J.in(r, "edu"), "eduName", db.name("edu", J.s(r, "edu")),
                "exp", J.in(r, "exp"), "expName", db.name("exp", J.s(r, "exp")),
                "marriage", J.i(r, "marriage"), "marriageName", db.name("marriage", J.s(r, "marriage")),
                "living", J.s(r, "living"), "address", J.s(r, "address"), "city", city, "mobile", J.s(r, "moblie").isEmpty() ? J.s(m, "mobile") : J.s(r, "moblie"),
                "isOpen", J.i(m, "infostatus"), "nationality", J.s(r, "nationality"),
                "politicId", J.in(r, "face_id"), "politicName", J.s(r, "face_name").isEmpty() ? db.name("politic_countenance", J.s(r, "face_id")) : J.s(r, "face_name"),
                "wechat", J.s(r, "weixin"), "email", J.s(r, "email"),
                "provinceId", J.in(r, "province_id"), "cityId", J.in(r, "city_id"), "districtId", J.in(r, "three_cityid"),
                "province", db.name("area", J.s(r, "province_id")), "three_city", db.name("area", J.s(r, "three_cityid")),
                "reg_usertype", J.i(r, "reg_usertype"), "reg_usertype_name", db.name("reg_usertype", J.s(r, "reg_usertype")),
                "start_job", J.s(r, "start_job"), "start_job_date", J.s(r, "start_job"),
                "is_soldier", soldier != null || J.i(r, "is_soldier") == 1 ? 1 : 0,
                "soldier_start", soldier != null ? J.s(soldier, "sdate") : J.s(r, "soldier_start"),
                "soldier_end", soldier != null ? J.s(soldier, "edate") : J.s(r, "soldier_end"),
                "student_grade", J.in(r, "student_grade"), "student_grade_name", db.name("student_grade", J.s(r, "student_grade")),
                "idcard_status", J.i(J.obj(m, "idcard"), "status"), "description", J.s(m, "description"),
                "personalProfile", J.s(m, "description"));
    }

    static List<JsonObject> expects(Db db, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : J.list(J.arr(m, "expect"))) {
            JsonObject v = e.deepCopy();
            v.addProperty("salary_text", Db.salaryText(J.i(e, "minSalary"), J.i(e, "maxSalary")));
            v.addProperty("cityName", db.name("area", J.s(e, "cityId")));
            v.addProperty("cityCount", J.s(e, "cityClassId").isEmpty() ? 0 : J.s(e, "cityClassId").split(",").length);
            // every chosen city (a chosen district names its city), the first city's name when none is listed
            String cities = Arrays.stream(J.s(e, "cityClassId").split(",")).map(id -> db.name("area", id))
                    .map(n -> {
                        String city = Companies.cityOf(db, n);
                        return city.isEmpty() ? n : city;
                    }).distinct().collect(Collectors.joining("、"));
            v.addProperty("cityClassName", cities.isEmpty() ? J.s(v, "cityName") : cities);
            v.addProperty("hyName", J.i(e, "hy") == 0 && !J.s(e, "hyName").isEmpty() ? J.s(e, "hyName") : db.name("hy", J.s(e, "hy")));
            v.addProperty("typeName", db.name("user_type", J.s(e, "type")));
            v.addProperty("reportName", db.name("report", J.s(e, "report")));
            v.addProperty("jobStatusName", db.name("user_jobstatus", J.s(e, "jobStatus")));
            // the post is named by its job class (an edit sends the new jobId with the old name)
            String post = db.name("job_class", J.s(e, "jobId"));
            if (!post.isEmpty() || J.s(e, "name").isEmpty()) {
                v.addProperty("name", post);
            }
            out.add(v);
        }
        return out;
    }

    /** The whole resume as ResumeInfo reads it; viewerCom is the company looking at it, if any. */
    static JsonObject resume(Db db, JsonObject m, JsonObject viewerCom) {
        List<JsonObject> edu = new ArrayList<>();
        for (JsonObject e : J.list(J.arr(m, "edu"))) {
            JsonObject v = e.deepCopy();
            String end = J.s(e, "edate");
            v.remove("sdate");
            v.addProperty("sdate_date", J.s(e, "sdate"));
            v.addProperty("edate_date", end);
            v.addProperty("edu_name", db.name("edu", J.s(e, "edu")));
            v.add("year", J.el(end.matches("\\d{4}.*") ? Integer.parseInt(end.substring(0, 4)) : null));
            v.add("edate", J.el(Db.parse(end)));
            edu.add(v);
        }
        List<JsonObject> work = new ArrayList<>();
        for (JsonObject w : J.list(J.arr(m, "work"))) {
            JsonObject v = w.deepCopy();
            v.addProperty("job_name", db.name("job_class", J.s(w, "job_id")));
            v.addProperty("hy_name", db.name("hy", J.s(w, "hy")));
            work.add(v);
        }
        List<JsonObject> skill = new ArrayList<>();
        for (JsonObject s : J.list(J.arr(m, "skill"))) {
            JsonObject v = s.deepCopy();
            v.addProperty("time", J.l(s, "longtime"));
            skill.add(v);
        }
        JsonObject soldier = J.obj(m, "soldier");
        int uid = J.i(m, "uid");
        boolean collected = viewerCom != null && db.talents.stream()
                .anyMatch(t -> J.i(t, "com_id") == J.i(viewerCom, "com_id") && J.i(t, "uid") == uid);
        return J.o("basicInfo", J.obj(m, "resume") == null ? null : basic(db, m), "expectationInfos", expects(db, m),
                "educationInfos", edu, "workInfos", work, "projectInfos", J.list(J.arr(m, "project")), "skillInfos", skill,
                "soldier", soldier, "is_soldier", soldier == null ? 0 : 1, "integrity", integrity(m),
                "videoGuide", 1, "is_atn", collected ? 1 : 0, "description", J.s(m, "description"));
    }

    /** How complete a resume is, in percent: basic info 40, expectation 20, the sections the rest. */
    static int integrity(JsonObject m) {
        int p = J.obj(m, "resume") == null ? 0 : 40;
        p += J.arr(m, "expect").size() > 0 ? 20 : 0;
        p += J.arr(m, "edu").size() > 0 ? 10 : 0;
        p += J.arr(m, "work").size() > 0 ? 10 : 0;
        p += J.arr(m, "project").size() > 0 ? 5 : 0;
        p += J.arr(m, "skill").size() > 0 ? 5 : 0;
        return p + (J.s(m, "description").isEmpty() ? 0 : 10);
    }

    /**
     * Someone else's resume. A company that opens it is recorded (the seeker's "who viewed me");
     * a hidden resume shows only to companies the seeker applied to or talked with.
     */
    private static Object otherResume(Req q) {
        Db db = q.db;
        JsonObject viewer = q.me();
        JsonObject m = db.members.get(q.i("uid"));
        if (m == null || J.obj(m, "resume") == null) {
            throw new Fail(1, "简历不存在");
        }
        JsonObject com = J.i(viewer, "usertype") == 2 ? db.companyOf(viewer) : null;
        int uid = J.i(m, "uid");
        if (J.i(viewer, "uid") != uid && J.i(m, "infostatus") == 0 && (com == null || !contacted(db, uid, J.i(com, "com_id")))) {
            throw new Fail(1, "该简历已设置为隐藏");
        }
        if (com != null) {
            db.resumeViews.add(J.o("id", db.next(), "uid", uid, "com_id", J.i(com, "com_id"), "hr", J.i(viewer, "uid"),
                    "time", Db.now(), "read", 0));
        }
        return resume(db, m, com);
    }

    static boolean contacted(Db db, int uid, int comId) {
        return db.applies.stream().anyMatch(a -> J.i(a, "uid") == uid && J.i(a, "com_id") == comId)
                || db.chats.stream().anyMatch(c -> J.i(c, "uid") == uid && J.i(c, "com_id") == comId)
                || db.fairSigns.stream().anyMatch(s -> J.i(s, "uid") == uid && J.i(s, "type") == 1);
    }

    // ----------------------------------------------------------------------------- saving

    private static Object saveBasic(Req q) {
        JsonObject m = q.me();
        if (q.s("name").trim().isEmpty()) {
            throw new Fail(1, "请填写姓名");
        }
        if (J.obj(m, "resume") == null) {
            Money.referralSuccess(q.db, m, "per");
        }
        JsonObject r = J.obj(m, "resume") == null ? new JsonObject() : J.obj(m, "resume");
        q.p.remove("uid");
        J.merge(r, q.p);
        m.add("resume", r);
        if (q.in("info_status") != null) {
            m.addProperty("infostatus", q.i("info_status"));
        }
        touch(m);
        return J.o();
    }

    /** Adds (no id) or updates (by id) one row of a resume section. */
    private static JsonObject section(Req q, String list) {
        JsonObject m = q.me();
        JsonArray rows = J.arr(m, list);
        JsonObject fields = q.p.deepCopy();
        fields.addProperty("uid", J.i(m, "uid"));
        JsonObject row = q.i("id") == 0 ? null : J.find(rows, x -> J.i(x, "id") == q.i("id"));
        if (q.i("id") != 0 && row == null) {
            throw new Fail(1, "记录不存在");
        }
        if (row == null) {
            // a new expectation saved without arrival or job state gets the expectation editor's defaults
            // (LocalDataManager: arrival 45, job state 114)
            if (list.equals("expect") && !fields.has("report")) {
                fields.addProperty("report", 45);
            }
            if (list.equals("expect") && !fields.has("jobStatus")) {
                fields.addProperty("jobStatus", 114);
            }
            fields.addProperty("id", q.db.next());
            rows.add(fields);
            row = fields;
        } else {
            J.merge(row, fields);
        }
        touch(m);
        return row;
    }

    private static Object delete(Req q) {
        String list = SECTIONS.get(q.s("type"));
        if (list == null) {
            throw new Fail(1, "类型不正确");
        }
        JsonArray rows = J.arr(q.me(), list);
        JsonObject row = J.find(rows, x -> J.i(x, "id") == q.i("id"));
        if (row == null) {
            throw new Fail(1, "记录不存在");
        }
        rows.remove(row);
        return J.o();
    }

    /** Plausibility of a quick resume: age against experience and education, salary range. */
    private static Object check(Req q) {
        int age = Db.age(q.s("birthday"));
        String exp = q.db.name("exp", q.s("exp"));
        int years = exp.matches("\\D*(\\d+).*") ? Integer.parseInt(exp.replaceAll("\\D*(\\d+).*", "$1")) : 0;
        String remarks = "";
        if (!q.s("birthday").isEmpty() && (age < 16 || age > 70)) {
            remarks = "出生日期不正确，请核对";
        } else if (age > 0 && years > 0 && age - years < 16) {
            remarks = "工作经验与年龄不符，请核对";
        } else if (q.i("maxsalary") > 0 && q.i("minsalary") > q.i("maxsalary")) {
            remarks = "期望薪资范围不正确";
        }
        return J.o("success", remarks.isEmpty() ? 1 : 0, "remarks", remarks);
    }

    // ------------------------------------------------------------------------ talent search

    /**
     * Open resumes (privacy on) by keyword, places, education, experience, sex, age and salary;
     * officeIds names the company's job posts whose job classes the expectations must match (with
     * is_recommend or action is_myjob=1 and no post named: all the company's open jobs).
     */
    private static Object search(Req q) {
        Db db = q.db;
        JsonObject me = q.meOrNull();
        JsonObject com = me == null ? null : db.companyOf(me);
        JsonObject f = Jobs.withAction(q);
        String keyword = J.s(f, "keyword").trim();
        if (!keyword.isEmpty()) {
            db.hotKeys.merge("2|" + keyword, 1, Integer::sum);
        }
        Set<String> cities = split(J.s(f, "cityIds"));
        Set<String> districts = split(J.s(f, "districtIds"));
        List<JsonObject> posts = new ArrayList<>();
        for (String id : split(J.s(f, "officeIds"))) {
            JsonObject j = db.jobs.get(J.num(id));
            if (j != null) {
                posts.add(j);
            }
        }
        if (posts.isEmpty() && com != null && (J.i(f, "is_recommend") == 1 || J.i(f, "is_myjob") == 1)) {
            posts.addAll(db.openJobs(J.i(com, "com_id")));
        }
        Set<String> offices = new java.util.HashSet<>();
        posts.forEach(j -> {
            offices.add(J.s(j, "job_post"));
            offices.add(J.s(j, "job1_son"));
        });
        offices.remove("");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : db.members.values()) {
            JsonObject r = J.obj(m, "resume");
            if (r == null || J.i(m, "infostatus") == 0) {
                continue;
            }
            List<JsonObject> ex = J.list(J.arr(m, "expect"));
            int age = Db.age(J.s(r, "birthday"));
            boolean ok = keyword.isEmpty() || J.s(r, "name").contains(keyword)
                    || ex.stream().anyMatch(e -> J.s(e, "name").contains(keyword))
                    || J.list(J.arr(m, "work")).stream().anyMatch(w -> J.s(w, "title").contains(keyword) || J.s(w, "name").contains(keyword));
            ok &= cities.isEmpty() || cities.contains(J.s(r, "city_id")) || ex.stream().anyMatch(e -> cities.contains(J.s(e, "cityId")));
            ok &= districts.isEmpty() || districts.contains(J.s(r, "three_cityid"));
            ok &= offices.isEmpty() || ex.stream().anyMatch(e -> offices.contains(J.s(e, "jobId")));
            ok &= split(J.s(f, "edu")).isEmpty() || split(J.s(f, "edu")).contains(J.s(r, "edu"));
            ok &= split(J.s(f, "exp")).isEmpty() || split(J.s(f, "exp")).contains(J.s(r, "exp"));
            ok &= J.in(f, "sex") == null || J.i(f, "sex") == 0 || J.i(r, "sex") == J.i(f, "sex");
            ok &= J.i(f, "age1") == 0 || age >= J.i(f, "age1");
            ok &= J.i(f, "age2") == 0 || age <= J.i(f, "age2");
            ok &= J.i(f, "maxsalary") == 0 || ex.isEmpty() || ex.stream().anyMatch(e -> J.i(e, "minSalary") <= J.i(f, "maxsalary"));
            ok &= J.i(f, "minsalary") == 0 || ex.isEmpty() || ex.stream().anyMatch(e -> J.i(e, "maxSalary") == 0 || J.i(e, "maxSalary") >= J.i(f, "minsalary"));
            ok &= J.i(f, "is_active") == 0 || Db.now() - J.l(m, "resume_time") < 86400 * 30;
            ok &= J.i(f, "isNearby") != 1 && J.i(f, "is_nearby") != 1 || com == null || J.s(r, "city_id").equals(J.s(com, "cityid"));
            ok &= J.i(f, "is_nurse") != 1 || ex.stream().anyMatch(e -> db.config.getAsJsonObject("flags").getAsJsonObject("is_nurse")
                    .getAsJsonArray("ids").asList().stream().anyMatch(id -> id.getAsString().equals(db.jobRoot(J.s(e, "jobId")))));
            if (ok) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparingLong(m -> -J.l(m, "resume_time")));
        return J.o("list", J.page(found, q.page(), q.size()).stream().map(db::talent).collect(Collectors.toList()));
    }

    static Set<String> split(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty() && !s.equals("0"))
                .collect(Collectors.toCollection(java.util.HashSet::new));
    }
}
