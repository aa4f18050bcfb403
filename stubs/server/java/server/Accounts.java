// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.Server.Api;
import server.Server.Fail;
import server.Server.Req;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Accounts: SMS login, tokens, identity, WeChat binding, centres, settings, IM, feedback, dictionaries, version. */
final class Accounts {

    private Accounts() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/login/register/sendCode", Accounts::sendCode);
        r.put("api2/login/register", Accounts::register);
        r.put("api2/login/index/islogin", Accounts::relogin);
        r.put("api2/login/index/usertype", q -> J.o("usertype", J.i(q.me(), "usertype")));
        r.put("api2/login/index/changeIdent", Accounts::changeIdent);
        r.put("api2/login/index/agreement", Accounts::agreement);
        r.put("api2/login/index/zhuxiao", Accounts::cancelAccount);
        r.put("api2/member/index/changePhone", Accounts::changePhone);
        r.put("api2/openweixin/appopen/userinfo", Accounts::wechatInfo);
        r.put("api2/openweixin/appopen/applogin", Accounts::wechatBind);
        r.put("api2/openweixin/appopen/mobile_bing_openid", Accounts::wechatBind);
        r.put("api2/webapi/tpush/batchoperate", q -> {
            q.me().addProperty("push_token", q.s("token"));
            return J.o();
        });
        r.put("api2/member", Accounts::personCentre);
        r.put("api2/company", Accounts::companyCentre);
        r.put("api2/member/settings/setPrivacy", q -> {
            q.me().addProperty("infostatus", q.i("infostatus"));
            return J.o();
        });
        r.put("api2/company/settings/setPrivacy", q -> {
            Companies.mine(q).addProperty("isOpenPhone", q.i("infostatus"));
            return J.o();
        });
        r.put("api2/member/settings/memberConfig", q -> J.o("uid", J.i(q.me(), "uid"), "is_push", J.i(q.me(), "is_push"),
                "infostatus", J.i(q.me(), "infostatus"), "config", ""));
        r.put("api2/member/settings/setMemberConfig", q -> {
            q.me().addProperty("is_push", q.i("is_push"));
            return J.o("is_push", q.i("is_push"));
        });
        r.put("api2/member/index/isOauth", q -> idcard(q.me()));
        r.put("api2/webapi/oauth", Accounts::submitIdcard);
        r.put("api2/imchat/usersig", q -> J.o("usersig", usersig(q.db, q.s("uid"))));
        r.put("api2/imchat/account/account_check", Accounts::imCheck);
        r.put("api2/imchat/account/account_import", Accounts::imImport);
        r.put("api2/message/index/add_advice", Accounts::addFeedback);
        r.put("api2/message/index/list_advice", q -> J.page(q.db.feedback.stream()
                .filter(f -> J.i(f, "uid") == J.i(q.me(), "uid"))
                .sorted(Comparator.comparingLong(f -> -J.l(f, "ctime"))).collect(Collectors.toList()), q.page(), q.size()));
        r.put("api2/common", q -> q.db.common);
        r.put("api2/common/version", Accounts::version);
        r.put("api2/common/index/salary", Accounts::salaryOptions);
        r.put("api2/imchat/settings/wordList", Accounts::words);
        r.put("api2/imchat/settings/addWord", Accounts::addWord);
        r.put("api2/imchat/settings/delWord", q -> {
            q.db.words.remove(word(q));
            return J.o("success", 1);
        });
        r.put("api2/imchat/settings/toTop", q -> {
            JsonObject w = word(q);
            q.db.words.forEach(x -> x.remove("top"));
            w.addProperty("top", 1);
            q.db.words.remove(w);
            q.db.words.add(0, w);
            return J.o("success", 1);
        });
    }

    // --------------------------------------------------------------------------- sign in

    private static Object sendCode(Req q) {
        String mobile = q.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        String type = q.s("type").isEmpty() ? "msgcode" : q.s("type");
        int digits = q.i("number") > 0 ? q.i("number") : 4;
        StringBuilder code = new StringBuilder();
        while (code.length() < digits) {
            code.append(Db.RANDOM.nextInt(10));
        }
        q.db.codes.put(mobile + "|" + type, J.o("code", code.toString(), "time", Db.now()));
        q.db.lastCode.put(mobile, code.toString());
        Server.log("SMS code for " + mobile + " (" + type + "): " + code);
        return J.o();
    }

    /** Checks and uses up an SMS code; codes last ten minutes. */
    static boolean codeOk(Db db, String mobile, String type, String code) {
        JsonObject c = db.codes.get(mobile + "|" + type);
        if (c == null || !J.s(c, "code").equals(code) || Db.now() - J.l(c, "time") > 600) {
            return false;
        }
        db.codes.remove(mobile + "|" + type);
        return true;
    }

    private static Object register(Req q) {
        String mobile = q.s("mobile");
        if (!codeOk(q.db, mobile, "msgcode", q.s("code"))) {
            throw new Fail(1001, "验证码错误或已过期");
        }
        JsonObject m = q.db.byMobile(mobile);
        if (m == null) {
            m = newMember(q.db, mobile);
            m.addProperty("usertype", q.i("usertype") == 2 ? 2 : 1);
            Money.referred(q.db, m, q.i("recom_uid"));
        } else {
            m.addProperty("isNew", 0);
        }
        if (q.i("usertype") == 1 || q.i("usertype") == 2) {
            m.addProperty("usertype", q.i("usertype"));
        }
        return login(q.db, m);
    }

    static JsonObject newMember(Db db, String mobile) {
        int uid = db.next();
        JsonObject m = J.o("uid", uid, "mobile", mobile, "salt", Db.random(16), "usertype", 1, "isNew", 1,
                "ctime", Db.now(), "is_push", 1, "infostatus", 1, "bean", 0, "integral", 0, "interview_time", 0,
                "hb_balance", 0);
        db.members.put(uid, m);
        return m;
    }

    /** A fresh token for the member (earlier ones stay valid, as on other devices), and the Login the app stores. */
    static JsonObject login(Db db, JsonObject m) {
        String token = Db.random(32);
        db.tokens.put(token, J.i(m, "uid"));
        return loginView(m, token);
    }

    private static JsonObject loginView(JsonObject m, String token) {
        return J.o("uid", J.i(m, "uid"), "mobile", J.s(m, "mobile"), "salt", J.s(m, "salt"), "token", token,
                "usertype", J.i(m, "usertype"), "isNew", J.i(m, "isNew"));
    }

    /** Re-login with the stored uid, mobile and salt (start-up and the token refresh). */
    private static Object relogin(Req q) {
        JsonObject m = q.db.members.get(q.i("uid"));
        if (m == null || !J.s(m, "mobile").equals(q.s("mobile")) || !J.s(m, "salt").equals(q.s("salt"))) {
            throw new Fail(10001, "登录信息已失效，请重新登录");
        }
        m.addProperty("isNew", 0);
        return login(q.db, m);
    }

    private static Object changeIdent(Req q) {
        JsonObject m = q.me();
        int type = q.i("usertype");
        if (type != 1 && type != 2) {
            throw new Fail(1, "身份不正确");
        }
        m.addProperty("usertype", type);
        String token = q.headers.getFirst("token");
        return loginView(m, token);
    }

    private static Object agreement(Req q) {
        JsonObject m = q.meOrNull();
        if (m != null) {
            JsonObject a = J.obj(m, "agreements") == null ? new JsonObject() : J.obj(m, "agreements");
            for (String t : q.s("atype").split(",")) {
                a.addProperty(t.trim(), Db.now());
            }
            m.add("agreements", a);
        }
        return J.o();
    }

    private static Object cancelAccount(Req q) {
        JsonObject m = q.me();
        if (!J.s(m, "mobile").equals(q.s("mobile")) || !codeOk(q.db, q.s("mobile"), "msgregcode", q.s("code"))) {
            throw new Fail(1001, "验证码错误或已过期");
        }
        int uid = J.i(m, "uid");
        q.db.members.remove(uid);
        q.db.tokens.values().removeIf(u -> u == uid);
        q.db.jobs.values().stream().filter(j -> J.i(j, "hr_uid") == uid).forEach(j -> j.addProperty("status", 1));
        return J.o();
    }

    private static Object changePhone(Req q) {
        JsonObject m = q.me();
        String phone = q.s("new_phone");
        if (!codeOk(q.db, phone, "msgcode", q.s("code"))) {
            throw new Fail(1001, "验证码错误或已过期");
        }
        if (q.db.byMobile(phone) != null) {
            throw new Fail(1, "该手机号已被其他账号使用");
        }
        m.addProperty("mobile", phone);
        return J.o("success", 1, "info", "手机号修改成功");
    }

    /**
     * The WeChat sign-in service (code to openid) cannot be had: the openid is derived from the
     * code the WeChat app hands back, so one WeChat user gives one openid.
     */
    private static Object wechatInfo(Req q) {
        if (q.s("code").isEmpty()) {
            throw new Fail(1, "微信授权失败");
        }
        String openid = "o" + Server.md5("openid:" + q.s("code")).substring(0, 27);
        JsonObject m = q.db.members.values().stream().filter(x -> J.s(x, "appopenid").equals(openid)).findFirst().orElse(null);
        if (m == null) {
            return J.o("openid", openid, "bound", false, "isBound", 0);
        }
        if (q.i("usertype") == 1 || q.i("usertype") == 2) {
            m.addProperty("usertype", q.i("usertype"));
        }
        return J.o("openid", openid, "bound", true, "isBound", 1, "member", login(q.db, m));
    }

    private static Object wechatBind(Req q) {
        JsonObject m = q.db.byMobile(q.s("mobile"));
        if (m == null || q.s("openid").isEmpty()) {
            throw new Fail(1, "请先用手机号登录");
        }
        q.db.members.values().forEach(x -> {
            if (J.s(x, "appopenid").equals(q.s("openid"))) {
                x.remove("appopenid");
                x.remove("wxopenid");
            }
        });
        m.addProperty("appopenid", q.s("openid"));
        m.addProperty("wxopenid", q.s("openid"));
        return J.o("openid", q.s("openid"), "bound", true, "isBound", 1, "member", login(q.db, m));
    }

    // ---------------------------------------------------------------------------- centres

    private static Object personCentre(Req q) {
        Db db = q.db;
        JsonObject m = q.me();
        int uid = J.i(m, "uid");
        JsonObject basic = Resumes.basic(db, m);
        JsonObject auth = J.obj(m, "idcard");
        long pendingInterviews = db.interviews.stream().filter(i -> J.i(i, "uid") == uid && J.i(i, "browse") <= 2).count();
        return J.o("uid", uid, "name", J.s(basic, "name"), "photo", J.s(basic, "photo"), "sex", J.in(basic, "sex"),
                "age", J.s(basic, "age"), "mobile", J.s(m, "mobile"), "weixin", J.s(basic, "wechat"),
                "appopenid", J.s(m, "appopenid"), "wxopenid", J.s(m, "wxopenid"),
                "idCartState", J.i(auth, "status") == 1 ? 1 : 0, "idcard_status", J.i(auth, "status"),
                "chatted_count", db.chats.stream().filter(c -> J.i(c, "uid") == uid).count(),
                "integrity", String.valueOf(Resumes.integrity(m)),
                "is_resume", J.obj(m, "resume") == null ? 0 : 1, "resume", basic,
                "is_expect", J.arr(m, "expect").size(), "expect", Resumes.expects(db, m),
                "invite_nums", pendingInterviews,
                "com_look", db.resumeViews.stream().filter(v -> J.i(v, "uid") == uid).count(),
                "apply_nums", db.applies.stream().filter(a -> J.i(a, "uid") == uid).count(),
                "com_atn", db.follows.stream().filter(f -> J.i(f, "uid") == uid).count(),
                "com_fav", db.favs.stream().filter(f -> J.i(f, "uid") == uid).count(),
                "IM", im(db, m, String.valueOf(uid)));
    }

    private static Object companyCentre(Req q) {
        Db db = q.db;
        JsonObject m = q.me();
        int uid = J.i(m, "uid");
        JsonObject c = db.companyOf(m);
        int comId = c == null ? -1 : J.i(c, "com_id");
        long looks = db.jobViews.stream().filter(v -> J.i(v, "com_id") == comId).count();
        return J.o("company", c == null ? J.o() : db.company(c),
                "member", J.o("uid", uid, "username", J.s(m, "mobile"), "mobile", J.s(m, "mobile"), "usertype", J.i(m, "usertype"),
                        "status", 1, "appopenid", J.s(m, "appopenid"), "wxopenid", J.s(m, "wxopenid"),
                        "idcard_status", J.i(J.obj(m, "hr_idcard"), "status"), "reg_date", J.l(m, "ctime")),
                "HR", db.hr(m),
                "resume_nums", db.applies.stream().filter(a -> J.i(a, "com_id") == comId).count(),
                "collect_nums", db.talents.stream().filter(t -> J.i(t, "com_id") == comId).count(),
                "interview_nums", db.interviews.stream().filter(i -> J.i(i, "com_id") == comId && J.i(i, "browse") <= 3).count(),
                "interested_nums", looks, "look_nums", looks,
                "samecom_count", c == null ? 0 : db.members.values().stream().filter(x -> J.i(x, "com_id") == comId && J.i(x, "bind") == 1).count(),
                "show_link", 0, "rating_url", new JsonArray(),
                "IM", im(db, m, "c" + uid));
    }

    /**
     * IM credentials; the IM id of a seeker is its uid, of an HR "c" + uid. The signature is the one
     * issued at the first import, kept for the id (the app asks imchat/usersig for a new one).
     */
    static JsonObject im(Db db, JsonObject m, String imuid) {
        db.imAccounts.add(imuid);
        return J.o("uid", J.i(m, "uid"), "imuid", imuid, "usersig", db.imSigs.computeIfAbsent(imuid, id -> usersig(db, id)), "nick", J.s(m, "mobile"));
    }

    /**
     * The IM service's user signature cannot be made without its secret: this is a token of this
     * server for the IM stand-in, bound to the id; a renewal expires the ones issued before.
     */
    static String usersig(Db db, String imuid) {
        return Server.md5(imuid + "|" + db.base + "|" + db.imRenewals.getOrDefault(imuid, 0));
    }

    // -------------------------------------------------------------------------- real name

    static JsonObject idcard(JsonObject m) {
        JsonObject a = J.obj(m, "idcard");
        return a == null ? J.o("status", 0, "name", "", "idCard", "", "idcard_zm", "", "idcard_fm", "") : a;
    }

    /**
     * The ID-card check (an outside OCR service) is a stand-in: the form sends only the phone and
     * the two pictures, so the name read off the card is the one the seeker entered in his resume;
     * it approves only when both pictures are stored here.
     */
    private static Object submitIdcard(Req q) {
        JsonObject m = q.me();
        String name = J.s(Resumes.basic(q.db, m), "name");
        boolean pictures = stored(q.db, q.s("obverse")) && stored(q.db, q.s("reverse"));
        if (name.isEmpty() || !pictures) {
            return J.o("isApprove", 0, "ishand", 0, "status", 0, "remark", name.isEmpty() ? "请先在简历中填写真实姓名" : "身份证照片上传失败，请重新上传");
        }
        m.add("idcard", J.o("status", 1, "name", name, "idCard", "", "idcard_zm", q.s("obverse"), "idcard_fm", q.s("reverse"),
                "time", Db.now()));
        q.db.notify(J.i(m, "uid"), 1, "您的实名认证已通过", 0, 0);
        return J.o("isApprove", 1, "ishand", 0, "status", 1, "name", name, "idCard", "", "remark", "实名认证成功",
                "idcard_zm", q.s("obverse"), "idcard_fm", q.s("reverse"));
    }

    /** Whether a CDN address names an object that was uploaded to this server. */
    static boolean stored(Db db, String url) {
        int at = url.indexOf("data/upload/");
        return at >= 0 && db.files.containsKey(url.substring(at));
    }

    // --------------------------------------------------------------------------------- IM

    private static Object imCheck(Req q) {
        String id = q.s("UserID");
        boolean imported = q.db.imAccounts.contains(id);
        chat(q.db, q.meOrNull(), id);
        return J.o("ActionStatus", "OK", "ErrorCode", 0, "ResultItem", List.of(J.o("UserID", id, "ResultCode", 0,
                "AccountStatus", imported ? "Imported" : "NotImported")));
    }

    /**
     * A chat between a seeker and a company starts when either side looks up the other's IM
     * account: a seeker from a job page (the job last viewed of that HR), an HR from a resume.
     */
    private static void chat(Db db, JsonObject me, String imId) {
        if (me == null) {
            return;
        }
        JsonObject row = null;
        if (J.i(me, "usertype") == 1 && imId.matches("c\\d+")) {
            int hr = Integer.parseInt(imId.substring(1));
            row = db.jobViews.stream().filter(v -> J.i(v, "uid") == J.i(me, "uid") && db.jobs.containsKey(J.i(v, "jobid"))
                    && J.i(db.jobs.get(J.i(v, "jobid")), "hr_uid") == hr).reduce((a, b) -> b)
                    .map(v -> J.o("uid", J.i(me, "uid"), "jobid", J.i(v, "jobid"), "com_id", J.i(v, "com_id"))).orElse(null);
        } else if (J.i(me, "usertype") == 2 && imId.matches("\\d+") && db.companyOf(me) != null) {
            int uid = Integer.parseInt(imId);
            int comId = J.i(db.companyOf(me), "com_id");
            int job = db.applies.stream().filter(a -> J.i(a, "uid") == uid && J.i(a, "com_id") == comId)
                    .mapToInt(a -> J.i(a, "jobid")).reduce((a, b) -> b).orElse(0);
            row = J.o("uid", uid, "jobid", job, "com_id", comId);
        }
        if (row != null) {
            JsonObject r = row;
            db.chats.removeIf(c -> J.i(c, "uid") == J.i(r, "uid") && J.i(c, "com_id") == J.i(r, "com_id"));
            r.addProperty("id", db.next());
            r.addProperty("time", Db.now());
            db.chats.add(r);
        }
    }

    private static Object imImport(Req q) {
        chat(q.db, q.me(), (q.i("usertype") == 2 ? "c" : "") + q.i("uid"));
        JsonObject m = q.db.members.get(q.i("uid"));
        if (m == null) {
            throw new Fail(1, "用户不存在");
        }
        String id = (q.i("usertype") == 2 ? "c" : "") + q.i("uid");
        q.db.imAccounts.add(id);
        JsonObject basic = Resumes.basic(q.db, m);
        JsonObject hr = q.db.hr(m);
        boolean company = q.i("usertype") == 2;
        return J.o("uid", q.i("uid"), "usersig", usersig(q.db, id), "nick", company ? J.s(hr, "username") : J.s(basic, "name"),
                "faceurl", company ? J.s(hr, "photo") : J.s(basic, "photo"));
    }

    // ------------------------------------------------------------------ feedback and misc

    private static Object addFeedback(Req q) {
        JsonObject m = q.me();
        if (q.s("content").trim().isEmpty()) {
            throw new Fail(1, "请填写内容");
        }
        q.db.feedback.add(J.o("id", q.db.next(), "uid", J.i(m, "uid"), "username", q.s("username"), "mobile", q.s("mobile"),
                "infotype", q.i("infotype"), "content", q.s("content"), "url", q.s("file_url"), "targetuid", q.s("targetuid"),
                "ctime", Db.now(), "status", 0, "handlecontent", ""));
        return J.o();
    }

    /** The release record of version.json against the app's version name. */
    private static Object version(Req q) {
        JsonObject v = q.db.version;
        boolean newer = compare(J.s(v, "version"), q.s("version")) > 0;
        boolean forced = newer && compare(J.s(v, "min_version"), q.s("version")) > 0;
        return J.o("state", !newer ? 0 : forced ? 2 : 1, "version", J.s(v, "version"), "versionDescribe", J.s(v, "versionDescribe"),
                "interval", J.i(v, "interval"), "url1", q.db.base + "/download/" + J.s(v, "file"));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(i < x.length ? x[i] : "0") - num(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Salary choices allowed for an education level (config.json "edu_salary": the minimums, each with its maximums). */
    private static Object salaryOptions(Req q) {
        JsonObject rules = q.db.config.getAsJsonObject("edu_salary");
        JsonObject rule = J.obj(rules, q.s("edu"));
        return J.o("minsalary", List.of(rule == null ? J.obj(rules, "default") : rule));
    }

    // ---------------------------------------------------------------------- quick replies

    private static Object words(Req q) {
        int uid = J.i(q.me(), "uid");
        int type = J.i(q.me(), "usertype");
        List<JsonObject> mine = q.db.words.stream().filter(w -> J.i(w, "uid") == uid && J.i(w, "usertype") == type).collect(Collectors.toList());
        if (mine.isEmpty()) {
            for (var w : q.db.config.getAsJsonObject("words").getAsJsonArray(String.valueOf(type))) {
                JsonObject word = J.o("id", q.db.next(), "uid", uid, "usertype", type, "words", w.getAsString(), "type", 0);
                q.db.words.add(word);
                mine.add(word);
            }
        }
        for (int i = 0; i < mine.size(); i++) {
            mine.get(i).addProperty("type", i == 0 && J.i(mine.get(i), "top") == 1 ? 1 : 0);
        }
        return J.o("list", mine);
    }

    private static Object addWord(Req q) {
        JsonObject m = q.me();
        String text = q.s("words").trim();
        if (text.isEmpty()) {
            throw new Fail(1, "请输入常用语");
        }
        int uid = J.i(m, "uid");
        int type = J.i(m, "usertype");
        if (q.db.words.stream().anyMatch(w -> J.i(w, "uid") == uid && J.i(w, "usertype") == type
                && J.s(w, "words").equals(text) && J.i(w, "id") != q.i("id"))) {
            throw new Fail(1, "已存在相同的常用语");
        }
        if (q.i("id") != 0) {
            word(q).addProperty("words", text);
        } else {
            q.db.words.add(J.o("id", q.db.next(), "uid", uid, "usertype", type, "words", text, "type", 0));
        }
        return J.o("success", 1);
    }

    private static JsonObject word(Req q) {
        int uid = J.i(q.me(), "uid");
        JsonObject w = q.db.words.stream().filter(x -> J.i(x, "id") == q.i("id") && J.i(x, "uid") == uid).findFirst().orElse(null);
        if (w == null) {
            throw new Fail(1, "常用语不存在");
        }
        return w;
    }
}
