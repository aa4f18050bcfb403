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
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Messages: interview invitations and answers, video-interview rooms, system messages, who
 * viewed whom, received applications, read marks and unread counts.
 */
final class Messages {

    private Messages() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/company/interview/invite_interview", Messages::invite);
        r.put("api2/company/interview/is_invite", q -> {
            JsonObject c = Companies.mine(q);
            boolean invited = q.db.interviews.stream().anyMatch(i -> J.i(i, "com_id") == J.i(c, "com_id")
                    && J.i(i, "uid") == q.i("invite_uid") && (q.in("jobid") == null || J.i(i, "jobid") == q.i("jobid")));
            return J.o("invited", invited ? 1 : 0);
        });
        r.put("api2/company/interview/interview_invite_list2", q -> J.o("list", companyInvites(q)));
        r.put("api2/company/interview/interview_invite_list", q -> J.o("list", companyInvites(q)));
        r.put("api2/company/interview/myInterview", q -> interview(q.db, visible(q, true)));
        r.put("api2/company/interview/myInterviewEdit", q -> answer(q, false));
        r.put("api2/message/index/myInterviewEdit", q -> answer(q, true));
        r.put("api2/message/index/myInterviewList", Messages::seekerInterviews);
        r.put("api2/message/index/interview_notice_list", q -> J.o("list", page(q, q.db.interviews,
                i -> J.i(i, "uid") == J.i(q.me(), "uid"), "ctime").stream().map(i -> interview(q.db, i)).collect(Collectors.toList())));
        r.put("api2/message/index/interviewRead", q -> read(q, q.db.interviews, "uid", "read"));
        r.put("api2/imchat/Interview/dismissRoom", Messages::dismissRoom);
        r.put("miniapp/imchat/Interview/dismissRoom", Messages::dismissRoom);
        r.put("miniapp/imchat/Interview/is_open_video", Messages::videoCheck);
        r.put("api2/message/index", q -> J.o("list", page(q, q.db.sysMsgs, m -> J.i(m, "uid") == J.i(q.me(), "uid")
                && J.i(m, "usertype") == (q.i("usertype") == 2 ? 2 : 1), "ctime").stream().map(Messages::sysMsg).collect(Collectors.toList())));
        r.put("api2/message/index/isRead", q -> read(q, q.db.sysMsgs, "uid", "is_read"));
        r.put("api2/message/index/look_me_list", Messages::lookMe);
        r.put("api2/message/index/lookJobRead", q -> {
            read(q, q.db.resumeViews, "uid", "read");
            return J.o("uid", J.i(q.me(), "uid"));
        });
        r.put("api2/message/index/look_company_list", q -> J.o("list", companyLooks(q)));
        r.put("api2/message/index/look_company_list2", q -> J.o("list", companyLooks(q)));
        r.put("api2/message/index/lookResumeRead", q -> readCompany(q, q.db.jobViews, "read"));
        r.put("api2/message/index/resume_received_list2", Messages::received);
        r.put("api2/message/index/getResumeRead", q -> readCompany(q, q.db.applies, "read"));
        // the seeker's records name an application by its job's id
        r.put("api2/message/index/applyJobRead", q -> read(q, q.db.applies, "uid", "jobid", "per_read"));
        r.put("api2/message/index/msgCount", Messages::counts);
        r.put("api2/company/settings/addAtn", Messages::collectTalent);
        r.put("api2/company/settings/atnlist", q -> {
            JsonObject c = Companies.mine(q);
            return J.o("list", page(q, q.db.talents, t -> J.i(t, "com_id") == J.i(c, "com_id") && q.db.members.containsKey(J.i(t, "uid")), "time")
                    .stream().map(t -> q.db.talent(q.db.members.get(J.i(t, "uid")))).collect(Collectors.toList()));
        });
    }

    /** One page of the rows a test picks, newest first by the time field. */
    static List<JsonObject> page(Req q, List<JsonObject> rows, Predicate<JsonObject> mine, String time) {
        return J.page(rows.stream().filter(mine).sorted(Comparator.comparingLong(x -> -J.l(x, time)))
                .collect(Collectors.toList()), q.page(), q.size());
    }

    /** Marks one row (id) or all (id 0) of the caller's rows read. */
    private static Object read(Req q, List<JsonObject> rows, String owner, String flag) {
        return read(q, rows, owner, "id", flag);
    }

    /** The same, the row named by its key field. */
    private static Object read(Req q, List<JsonObject> rows, String owner, String key, String flag) {
        int uid = J.i(q.me(), "uid");
        rows.stream().filter(x -> J.i(x, owner) == uid && (q.i("id") == 0 || J.i(x, key) == q.i("id")))
                .forEach(x -> {
                    x.addProperty(flag, 1);
                    if (flag.equals("read") && J.i(x, "browse") == 1) {
                        x.addProperty("browse", 2);
                    }
                });
        return J.o("success", 1);
    }

    /** The same for rows of the caller's company; a read application tells the seeker. */
    private static Object readCompany(Req q, List<JsonObject> rows, String flag) {
        JsonObject c = Companies.mine(q);
        rows.stream().filter(x -> J.i(x, "com_id") == J.i(c, "com_id") && (q.i("id") == 0 || J.i(x, "id") == q.i("id")) && J.i(x, flag) == 0)
                .forEach(x -> {
                    x.addProperty(flag, 1);
                    if (rows == q.db.applies) {
                        x.addProperty("per_read", 0);
                        q.db.notify(J.i(x, "uid"), 1, J.s(c, "name") + " 查看了您的简历", 1, J.i(c, "com_id"));
                    }
                });
        return J.o("success", 1);
    }

    // -------------------------------------------------------------------------- interviews

    private static Object invite(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        JsonObject c = Jobs.verifiedCompany(q);
        JsonObject seeker = db.members.get(q.i("uid"));
        if (seeker == null || J.obj(seeker, "resume") == null) {
            throw new Fail(1, "求职者不存在");
        }
        JsonObject job = Jobs.job(q, q.i("jobid"));
        if (J.i(job, "com_id") != J.i(c, "com_id") || J.i(job, "status") != 0) {
            throw new Fail(1, "请选择本企业在招的职位");
        }
        if (q.l("intertime") <= Db.now()) {
            throw new Fail(1, "面试时间须晚于当前时间");
        }
        JsonObject i = J.o("id", db.next(), "com_id", J.i(c, "com_id"), "hr", J.i(me, "uid"), "uid", J.i(seeker, "uid"),
                "jobid", J.i(job, "id"), "type", q.i("type"), "intertime", q.l("intertime"), "content", q.s("content"),
                "linkman", q.s("linkman"), "linktel", q.s("linktel"),
                "entName", q.s("entName").isEmpty() ? J.s(c, "name") : q.s("entName"),
                "entAddress", q.s("entAddress").isEmpty() ? J.s(c, "address") : q.s("entAddress"),
                "ctime", Db.now(), "browse", 1, "read", 0);
        db.interviews.add(i);
        db.notify(J.i(seeker, "uid"), 1, J.s(c, "name") + " 邀请您面试「" + J.s(job, "name") + "」", 2, J.i(job, "id"));
        return J.o("id", J.i(i, "id"), "uid", J.i(i, "uid"), "jobid", J.i(i, "jobid"), "type", J.i(i, "type"),
                "entName", J.s(i, "entName"), "intertime", J.l(i, "intertime"), "content", J.s(i, "content"),
                "linkman", J.s(i, "linkman"), "linktel", J.s(i, "linktel"), "entAddress", J.s(i, "entAddress"));
    }

    private static String status(JsonObject i) {
        switch (J.i(i, "browse")) {
            case 3:
                return J.l(i, "intertime") < Db.now() ? "已结束" : "即将开始";
            case 4:
                return "已拒绝";
            case 5:
                return "已录用";
            case 6:
                return "未录用";
            default:
                return J.l(i, "intertime") < Db.now() ? "已过期" : "待接受";
        }
    }

    /** An interview as lists and the detail page read it. */
    static JsonObject interview(Db db, JsonObject i) {
        JsonObject seeker = db.members.get(J.i(i, "uid"));
        JsonObject c = db.companies.get(J.i(i, "com_id"));
        JsonObject job = db.jobs.get(J.i(i, "jobid"));
        JsonObject hr = db.members.get(J.i(i, "hr"));
        JsonObject t = seeker == null ? J.o() : db.talent(seeker);
        String time = Db.date(J.l(i, "intertime"), "yyyy-MM-dd HH:mm");
        return J.o("id", J.i(i, "id"), "uid", J.i(i, "uid"), "uname", J.s(t, "uname"), "photo", J.s(t, "photo"),
                "edu_name", J.s(t, "edu_name"), "exp_name", J.s(t, "exp_name"),
                "jobid", J.i(i, "jobid"), "jobName", job == null ? "" : J.s(job, "name"),
                "entName", J.s(i, "entName"), "logo", c == null ? "" : J.s(c, "logo"),
                "city", job == null ? "" : db.name("area", J.s(job, "cityid")),
                "salary_text", job == null ? "" : Db.salaryText(J.i(job, "minsalary"), J.i(job, "maxsalary")),
                "intertime", time, "datetime", J.l(i, "intertime"), "interview_status", status(i), "content", J.s(i, "content"),
                "linkman", J.s(i, "linkman"), "linktel", J.s(i, "linktel"), "address", J.s(i, "entAddress"),
                "entAddress", J.s(i, "entAddress"), "x", c == null ? "" : J.s(c, "x"), "y", c == null ? "" : J.s(c, "y"),
                "map_url", Db.mapUrl(c), "browse", J.i(i, "browse"), "is_browse", J.i(i, "browse"), "state", J.i(i, "read"),
                "type", J.i(i, "type"), "HR", hr == null ? J.o() : db.hr(hr));
    }

    /** An interview the caller takes part in (seeker or company); the seeker opening it reads it. */
    private static JsonObject visible(Req q, boolean markRead) {
        JsonObject me = q.me();
        JsonObject i = q.db.interviews.stream().filter(x -> J.i(x, "id") == q.i("id")).findFirst().orElse(null);
        JsonObject c = q.db.companyOf(me);
        boolean seeker = i != null && J.i(i, "uid") == J.i(me, "uid");
        if (i == null || !seeker && (c == null || J.i(c, "com_id") != J.i(i, "com_id"))) {
            throw new Fail(1, "面试邀请不存在");
        }
        if (seeker && markRead) {
            i.addProperty("read", 1);
            if (J.i(i, "browse") == 1) {
                i.addProperty("browse", 2);
            }
        }
        return i;
    }

    /** The seeker accepts (3) or declines (4); the company marks the outcome (5 hired, 6 not). */
    private static Object answer(Req q, boolean seeker) {
        JsonObject i = visible(q, false);
        JsonObject me = q.me();
        int browse = q.i("browse");
        if (seeker != (J.i(i, "uid") == J.i(me, "uid"))) {
            throw new Fail(1, "无权操作该面试");
        }
        if (seeker ? browse != 3 && browse != 4 || J.i(i, "browse") > 2 : browse != 5 && browse != 6 || J.i(i, "browse") == 4) {
            throw new Fail(1, "该面试邀请已处理");
        }
        i.addProperty("browse", browse);
        JsonObject job = q.db.jobs.get(J.i(i, "jobid"));
        String jobName = job == null ? "" : J.s(job, "name");
        String title;
        if (seeker) {
            title = browse == 3 ? "已接受面试邀请" : "已拒绝面试邀请";
            q.db.notify(J.i(i, "hr"), 2, J.s(Resumes.basic(q.db, me), "name") + title + "「" + jobName + "」", 3, J.i(i, "uid"));
        } else {
            title = browse == 5 ? "已通知录用" : "已通知未录用";
            q.db.notify(J.i(i, "uid"), 1, J.s(i, "entName") + (browse == 5 ? " 决定录用您" : " 暂不录用您") + "「" + jobName + "」", 2, J.i(i, "jobid"));
        }
        return J.o("title", title, "content", status(i), "browse", browse);
    }

    /** Invitations the company sent: type 0 all, 1 unanswered, 2 accepted, 3 declined or over. */
    private static List<JsonObject> companyInvites(Req q) {
        JsonObject c = Companies.mine(q);
        int type = q.i("type");
        return page(q, q.db.interviews, i -> J.i(i, "com_id") == J.i(c, "com_id") && (type == 0
                || type == 1 && J.i(i, "browse") <= 2 || type == 2 && (J.i(i, "browse") == 3 || J.i(i, "browse") == 5)
                || type >= 3 && (J.i(i, "browse") == 4 || J.i(i, "browse") == 6)), "intertime")
                .stream().map(i -> interview(q.db, i)).collect(Collectors.toList());
    }

    /** The seeker's interviews: type 0 all, 1 to come (not declined, not past), 2 finished. */
    private static Object seekerInterviews(Req q) {
        int uid = J.i(q.me(), "uid");
        int type = q.i("type");
        long now = Db.now();
        return J.o("list", page(q, q.db.interviews, i -> J.i(i, "uid") == uid && (type == 0
                || type == 1 && J.i(i, "browse") <= 3 && J.l(i, "intertime") >= now
                || type == 2 && (J.l(i, "intertime") < now || J.i(i, "browse") >= 4)), "intertime")
                .stream().map(i -> interview(q.db, i)).collect(Collectors.toList()));
    }

    /**
     * The video-interview check of the call screen: an enterprise may open a room while its
     * company has interview time (seconds) left; the room is then open until dismissed.
     */
    private static Object videoCheck(Req q) {
        JsonObject me = q.me();
        JsonObject c = q.db.companyOf(me);
        long left = c == null ? 0 : J.l(c, "interview_time");
        if (J.i(me, "usertype") != 2 || c == null) {
            return J.o("video_open", 0, "video_usetime", 0, "video_info", "请先完成企业认证");
        }
        if (left <= 0) {
            return J.o("video_open", 0, "video_usetime", 0, "video_info", "视频面试时长不足，请先兑换面试时长");
        }
        q.db.rooms.removeIf(x -> J.i(x, "com_id") == J.i(c, "com_id"));
        q.db.rooms.add(J.o("roomId", J.i(me, "uid"), "com_id", J.i(c, "com_id"), "start", System.currentTimeMillis()));
        return J.o("video_open", 1, "video_usetime", left, "video_info", "");
    }

    /** Closes a room (id = the HR's uid) and takes the time it was open from the company's time. */
    private static Object dismissRoom(Req q) {
        JsonObject room = q.db.rooms.stream().filter(x -> J.i(x, "roomId") == q.i("roomId")).findFirst().orElse(null);
        if (room != null) {
            q.db.rooms.remove(room);
            JsonObject c = q.db.companies.get(J.i(room, "com_id"));
            long used = Math.max(1, (System.currentTimeMillis() - J.l(room, "start") + 999) / 1000);
            if (c != null) {
                c.addProperty("interview_time", Math.max(0, J.l(c, "interview_time") - used));
            }
        }
        return J.o("invited", 0);
    }

    // ------------------------------------------------------------------- system messages

    private static JsonObject sysMsg(JsonObject m) {
        return J.o("id", J.i(m, "id"), "content", J.s(m, "content"), "ctime", J.l(m, "ctime"),
                "date", Db.date(J.l(m, "ctime"), "yyyy-MM-dd HH:mm"), "jump_type", J.i(m, "jump_type"),
                "jump_var", J.i(m, "jump_var"), "state", J.i(m, "is_read"));
    }

    /** Unread counts of the identity: one per list, and their total. */
    private static Object counts(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        int uid = J.i(me, "uid");
        int type = q.i("usertype") == 2 ? 2 : 1;
        JsonObject out;
        if (type == 1) {
            long invites = db.interviews.stream().filter(i -> J.i(i, "uid") == uid && J.i(i, "read") == 0).count();
            long looks = db.resumeViews.stream().filter(v -> J.i(v, "uid") == uid && J.i(v, "read") == 0).count();
            long applies = db.applies.stream().filter(a -> J.i(a, "uid") == uid && J.i(a, "per_read") == 0).count();
            out = J.o("interview", invites, "look", looks, "resume", applies, "total", invites + looks + applies);
        } else {
            JsonObject c = db.companyOf(me);
            int comId = c == null ? -1 : J.i(c, "com_id");
            long looks = db.jobViews.stream().filter(v -> J.i(v, "com_id") == comId && J.i(v, "read") == 0).count();
            long received = db.applies.stream().filter(a -> J.i(a, "com_id") == comId && J.i(a, "read") == 0).count();
            long invites = db.interviews.stream().filter(i -> J.i(i, "com_id") == comId && (J.i(i, "browse") == 3 || J.i(i, "browse") == 4)
                    && J.l(i, "intertime") >= Db.now()).count();
            out = J.o("interview", invites, "look", looks, "resume", received, "total", invites + looks + received);
        }
        return out;
    }

    // ------------------------------------------------------------------ who viewed whom

    /** Companies that opened the seeker's resume, and views per day of the last week. */
    private static Object lookMe(Req q) {
        Db db = q.db;
        int uid = J.i(q.me(), "uid");
        List<JsonObject> mine = page(q, db.resumeViews, v -> J.i(v, "uid") == uid && db.companies.containsKey(J.i(v, "com_id")), "time");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : mine) {
            JsonObject c = db.companies.get(J.i(v, "com_id"));
            List<JsonObject> open = db.openJobs(J.i(c, "com_id"));
            JsonObject job = open.isEmpty() ? J.o() : db.job(open.get(0));
            JsonObject hr = db.members.get(J.i(v, "hr"));
            // the row opens the job it shows by id; look_id marks the view read
            list.add(J.o("id", J.in(job, "id"), "look_id", J.i(v, "id"), "entId", J.i(c, "com_id"), "entName", J.s(c, "name"),
                    "jobId", J.in(job, "id"), "name", J.s(job, "name"), "time", J.l(v, "time"), "look_date", Db.date(J.l(v, "time"), "MM-dd HH:mm"),
                    "salary_text", J.s(job, "salary_text"), "minsalary", J.i(job, "minsalary"), "maxsalary", J.i(job, "maxsalary"),
                    "edu_name", J.s(job, "education"), "exp_name", J.s(job, "experience"), "welfare2", job.get("welfare2"),
                    "HR", hr == null ? J.o() : db.hr(hr), "state", J.i(v, "read")));
        }
        List<JsonObject> own = new ArrayList<>();
        List<JsonObject> peers = new ArrayList<>();
        long seekers = Math.max(1, db.members.values().stream().filter(m -> J.obj(m, "resume") != null && J.i(m, "uid") != uid).count());
        for (int d = 6; d >= 0; d--) {
            String day = Db.date(Db.now() - d * 86400L, "MM-dd");
            long mineCount = db.resumeViews.stream().filter(v -> J.i(v, "uid") == uid && Db.date(J.l(v, "time"), "MM-dd").equals(day)).count();
            long others = db.resumeViews.stream().filter(v -> J.i(v, "uid") != uid && Db.date(J.l(v, "time"), "MM-dd").equals(day)).count();
            own.add(J.o("date", day, "count", mineCount));
            peers.add(J.o("date", day, "count", Math.round((double) others / seekers)));
        }
        return J.o("list", list, "colleague_data", own, "chart_data", peers,
                "day_count", db.resumeViews.stream().filter(v -> J.i(v, "uid") == uid && Db.now() - J.l(v, "time") < 86400 * 7).count());
    }

    /** Seekers who opened the company's jobs, with their resume line. */
    private static List<JsonObject> companyLooks(Req q) {
        Db db = q.db;
        JsonObject c = Companies.mine(q);
        return page(q, db.jobViews, v -> J.i(v, "com_id") == J.i(c, "com_id") && db.members.containsKey(J.i(v, "uid")), "time")
                .stream().map(v -> J.merge(db.talent(db.members.get(J.i(v, "uid"))), J.o("look_id", J.i(v, "id"), "id", J.i(v, "id"),
                        "datetime", J.l(v, "time"), "look_date", Db.date(J.l(v, "time"), "MM-dd HH:mm"),
                        "jobId", J.i(v, "jobid"), "isRead", J.i(v, "read")))).collect(Collectors.toList());
    }

    /** Applications the company received. */
    private static Object received(Req q) {
        Db db = q.db;
        JsonObject c = Companies.mine(q);
        return J.o("list", page(q, db.applies, a -> J.i(a, "com_id") == J.i(c, "com_id") && db.members.containsKey(J.i(a, "uid"))
                && db.jobs.containsKey(J.i(a, "jobid")), "time").stream().map(a -> {
                    JsonObject t = db.talent(db.members.get(J.i(a, "uid")));
                    return J.merge(t, J.o("id", J.i(a, "id"), "jobId", J.i(a, "jobid"), "name", J.s(db.jobs.get(J.i(a, "jobid")), "name"),
                            "time", J.l(a, "time"), "isRead", J.i(a, "read")));
                }).collect(Collectors.toList()));
    }

    /** The company adds (del 0) or removes (del 1) a seeker to its talent favourites. */
    private static Object collectTalent(Req q) {
        JsonObject c = Companies.mine(q);
        int uid = q.i("uid");
        if (!q.db.members.containsKey(uid)) {
            throw new Fail(1, "求职者不存在");
        }
        q.db.talents.removeIf(t -> J.i(t, "com_id") == J.i(c, "com_id") && J.i(t, "uid") == uid);
        if (q.i("del") == 0) {
            q.db.talents.add(J.o("id", q.db.next(), "com_id", J.i(c, "com_id"), "uid", uid, "time", Db.now()));
        }
        return J.o();
    }
}
