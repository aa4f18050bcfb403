// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.Server.Api;
import server.Server.Fail;
import server.Server.Req;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Companies and HR accounts: company info, the certification steps, HR binding, album, agreement. */
final class Companies {

    private Companies() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/company/index/updateCompanyInfo", Companies::update);
        r.put("api2/company/index/updateSimpleInfo", Companies::update);
        r.put("api2/webapi/map/address2xy", Companies::geocode);
        r.put("api2/company/index/isComOauth", Companies::licenceState);
        r.put("api2/company/cert/uploadLicense", Companies::uploadLicence);
        r.put("api2/company/cert/saveLicense", Companies::saveLicence);
        r.put("api2/company/cert/process", q -> process(q.db, q.me()));
        r.put("api2/company/index/getDropdown", Companies::dropdown);
        r.put("api2/company/index/isComNameReg", q -> {
            JsonObject c = byName(q.db, q.s("com_name"));
            return J.o("com_id", c == null ? null : J.i(c, "com_id"), "yyzz_status", c == null ? 0 : J.i(c, "yyzz_status"),
                    "HR_list", c == null ? List.of() : accounts(q.db, J.i(c, "com_id")));
        });
        r.put("api2/company/index/samecomname", q -> {
            JsonObject c = byName(q.db, q.s("com_name"));
            return J.o("list", c == null ? List.of() : accounts(q.db, J.i(c, "com_id")));
        });
        r.put("api2/company/settings/com_cancel", q -> {
            if (!Accounts.stored(q.db, q.s("picurl"))) {
                throw new Fail(1, "请上传证明材料");
            }
            q.db.cancels.add(J.merge(J.o("id", q.db.next(), "by", J.i(q.me(), "uid"), "time", Db.now(), "status", 0), q.p));
            return J.o();
        });
        r.put("api2/company/account/getComRegList", q -> {
            JsonObject c = q.in("com_id") != null ? q.db.companies.get(q.i("com_id")) : byName(q.db, q.s("com_name"));
            return J.o("com_id", c == null ? null : J.i(c, "com_id"), "list", c == null ? List.of() : accounts(q.db, J.i(c, "com_id")));
        });
        r.put("api2/company/account/applyBindComHR", Companies::applyBind);
        r.put("api2/company/account/bindMyComHR", Companies::bind);
        r.put("api2/company/account/unbindingComHR", Companies::unbind);
        r.put("api2/company/account/myComHRList", q -> {
            JsonObject me = q.me();
            return J.o("list", J.i(me, "com_id") == 0 ? List.of() : accounts(q.db, J.i(me, "com_id")));
        });
        r.put("api2/company/account/myHRInfo", q -> q.db.hr(q.me()));
        r.put("api2/company/account/addHRInfo", Companies::saveHr);
        r.put("api2/company/cert/idcard", q -> hrIdcard(q.me()));
        r.put("api2/company/cert/uploadIdCard", Companies::submitHrIdcard);
        r.put("api2/company/settings/com_pic_list", q -> J.o("list", J.arr(mine(q), "pics")));
        r.put("api2/company/settings/add_com_pic", Companies::addPicture);
        r.put("api2/company/settings/del_com_pic", q -> {
            JsonArray pics = J.arr(mine(q), "pics");
            JsonObject p = J.find(pics, x -> J.i(x, "id") == q.i("id"));
            if (p == null) {
                throw new Fail(1, "图片不存在");
            }
            pics.remove(p);
            return J.o("success", 1, "info", "删除成功");
        });
        r.put("api2/company/settings/setAgreement", Companies::agreement);
    }

    /** The caller's company (bound HR); 14002 when there is none. */
    static JsonObject mine(Req q) {
        JsonObject c = q.db.companyOf(q.me());
        if (c == null) {
            throw new Fail(14002, "请先完成企业认证");
        }
        return c;
    }

    static JsonObject byName(Db db, String name) {
        return db.companies.values().stream().filter(c -> J.s(c, "name").equals(name.trim())).findFirst().orElse(null);
    }

    /** HR accounts bound to or applying for a company. */
    private static List<JsonObject> accounts(Db db, int comId) {
        return db.members.values().stream().filter(m -> J.i(m, "com_id") == comId && J.i(m, "bind") > 0).map(m -> {
            JsonObject h = db.hr(m);
            return J.merge(h, J.o("job_name", J.s(h, "jobname"), "ctime", J.l(m, "bind_time"), "addtime", J.l(m, "bind_time"),
                    "ctime_date", Db.date(J.l(m, "bind_time"), "yyyy-MM-dd"),
                    "linkman", J.s(h, "username"), "linktel", J.s(m, "mobile"), "status", J.i(m, "bind"),
                    "info", J.i(m, "bind") == 2 ? "待审核" : J.i(m, "role_id") == 1 ? "管理员" : "已关联"));
        }).collect(Collectors.toList());
    }

    // -------------------------------------------------------------------------- company

    private static Object update(Req q) {
        JsonObject me = q.me();
        JsonObject c = mine(q);
        if (J.i(me, "role_id") != 1) {
            throw new Fail(1, "仅企业管理员可以修改企业信息");
        }
        JsonObject fields = q.p.deepCopy();
        List.of("uid", "com_id", "yyzz_status", "pics", "agreement", "licence").forEach(fields::remove);
        J.merge(c, fields);
        return J.o();
    }

    /** Geocoding without a map service: the centre of the city from config.json "geo"; a district counts as its city. */
    private static Object geocode(Req q) {
        JsonObject geo = q.db.config.getAsJsonObject("geo");
        String place = q.s("city") + " " + cityOf(q.db, q.s("city").trim()) + " " + q.s("address");
        for (String city : geo.keySet()) {
            if (!city.isEmpty() && place.contains(city)) {
                JsonObject p = geo.getAsJsonObject(city);
                return J.o("x", J.s(p, "x"), "y", J.s(p, "y"));
            }
        }
        throw new Fail(1, "无法解析该地址");
    }

    /** The city of the area dictionary that holds this district, "" when none does. */
    static String cityOf(Db db, String district) {
        for (JsonObject province : J.list(J.arr(db.common, "area"))) {
            for (JsonObject city : J.list(J.arr(province, "child"))) {
                if (J.find(J.arr(city, "child"), d -> J.s(d, "name").equals(district)) != null) {
                    return J.s(city, "name");
                }
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ certification steps

    /** The next onboarding step of an HR account (see ProcessResp). */
    static JsonObject process(Db db, JsonObject m) {
        JsonObject h = J.obj(m, "hr");
        JsonObject c = db.companies.get(J.i(m, "com_id"));
        int next;
        String info;
        if (J.s(h, "username").isEmpty() || J.s(h, "jobname").isEmpty()) {
            next = 1;
            info = "请先完善您的HR信息";
        } else if (J.i(J.obj(m, "hr_idcard"), "status") != 1) {
            next = 2;
            info = "请先完成实名认证";
        } else if (J.i(m, "bind") == 2) {
            return J.o("next_id", 0, "current_id", 9, "yyzz_status", c == null ? 0 : J.i(c, "yyzz_status"),
                    "current_info", "等待企业管理员审核", "next_info", "您的关联申请正在等待企业管理员审核");
        } else if (c == null || J.i(m, "bind") != 1) {
            next = 3;
            info = "请先认证营业执照";
        } else if (J.i(c, "yyzz_status") != 1) {
            next = 4;
            info = "营业执照审核中";
        } else if (J.i(m, "role_id") == 1 && (J.s(c, "hy").isEmpty() || J.s(c, "address").isEmpty())) {
            next = 6;
            info = "请完善企业信息";
        } else {
            next = 15;
            info = "认证已完成";
        }
        return J.o("next_id", next, "current_id", next, "yyzz_status", c == null ? 0 : J.i(c, "yyzz_status"),
                "current_info", info, "next_info", info);
    }

    private static Object licenceState(Req q) {
        JsonObject me = q.me();
        JsonObject c = q.db.companyOf(me);
        JsonObject l = J.obj(me, "licence");
        if (c != null) {
            return J.o("state", J.i(c, "yyzz_status") == 1 ? 1 : 2, "license", J.s(c, "license"), "name", J.s(c, "name"));
        }
        return J.o("state", l == null ? 0 : 2, "license", J.s(l, "url"), "name", J.s(l, "com_name"));
    }

    /** The names the HR typed in the company search; the licence stand-in reads the last one. */
    private static Object dropdown(Req q) {
        String name = q.s("com_name").trim();
        if (!name.isEmpty()) {
            q.me().addProperty("com_query", name);
        }
        return J.o("list", q.db.companies.values().stream().filter(c -> !name.isEmpty() && J.s(c, "name").contains(name))
                .limit(q.i("limit") > 1 ? q.i("limit") : 100).map(c -> J.o("name", J.s(c, "name"))).collect(Collectors.toList()));
    }

    /**
     * Licence recognition (an outside OCR service) is a stand-in: the company name is the one the
     * HR typed in the company search, and the picture must be stored here.
     */
    private static Object uploadLicence(Req q) {
        JsonObject me = q.me();
        String url = q.s("license_url");
        String name = J.s(me, "com_query");
        JsonObject c = q.db.companyOf(me);
        String logId = Db.random(16);
        JsonObject ai;
        if (!Accounts.stored(q.db, url)) {
            ai = J.o("status", 0, "com_name", "", "msg", "营业执照上传失败，请重新上传", "log_id", logId);
        } else if (name.isEmpty()) {
            ai = J.o("status", 0, "com_name", "", "msg", "未能识别企业名称，请先输入企业名称后重新上传", "log_id", logId);
        } else {
            ai = J.o("status", 1, "com_name", name, "msg", "识别成功", "log_id", logId, "ishand", q.i("is_hand"));
            me.add("licence", J.o("url", url, "log_id", logId, "com_name", name, "time", Db.now()));
        }
        return J.o("uid", J.i(me, "uid"), "com_name", J.s(ai, "com_name"), "ai_info", ai,
                "yyzz_status", c == null ? 0 : J.i(c, "yyzz_status"), "status", J.i(ai, "status"), "yyzz", url);
    }

    /** Creates the company of a recognised licence with the HR as its admin, or renews its licence. */
    private static Object saveLicence(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        JsonObject l = J.obj(me, "licence");
        String name = q.s("com_name").trim();
        if (l == null || !J.s(l, "log_id").equals(q.s("log_id"))) {
            throw new Fail(1, "请先上传营业执照");
        }
        if (name.isEmpty()) {
            throw new Fail(1, "请填写企业名称");
        }
        JsonObject c = db.companyOf(me);
        JsonObject same = byName(db, name);
        if (same != null && same != c) {
            throw new Fail(1000, "该企业已注册，请关联已有企业");
        }
        if (c == null) {
            int comId = J.i(me, "uid");
            c = J.o("com_id", comId, "uid", comId, "ctime", Db.now(), "isOpenPhone", 1);
            db.companies.put(comId, c);
            me.addProperty("com_id", comId);
            me.addProperty("bind", 1);
            me.addProperty("role_id", 1);
            me.addProperty("bind_time", Db.now());
            Money.referralSuccess(db, me, "com");
        }
        J.merge(c, J.o("name", name, "shortname", q.s("shortname").isEmpty() ? J.s(c, "shortname") : q.s("shortname"),
                "license", J.s(l, "url"), "yyzz_status", 1, "linkman", J.s(c, "linkman").isEmpty() ? J.s(J.obj(me, "hr"), "username") : J.s(c, "linkman"),
                "linkphone", J.s(c, "linkphone").isEmpty() ? J.s(me, "mobile") : J.s(c, "linkphone")));
        me.remove("licence");
        db.notify(J.i(me, "uid"), 2, "您的营业执照认证已通过", 0, 0);
        return J.o("uid", J.i(me, "uid"), "com_name", name, "yyzz_status", 1, "success", 1, "cert_info", "营业执照认证成功");
    }

    // ------------------------------------------------------------------------ HR accounts

    private static Object saveHr(Req q) {
        JsonObject me = q.me();
        if (q.s("username").trim().isEmpty() || q.s("jobname").trim().isEmpty()) {
            throw new Fail(1, "请填写姓名和职位");
        }
        JsonObject h = J.obj(me, "hr") == null ? new JsonObject() : J.obj(me, "hr");
        J.merge(h, q.p);
        me.add("hr", h);
        return J.o();
    }

    static JsonObject hrIdcard(JsonObject m) {
        JsonObject a = J.obj(m, "hr_idcard");
        return a == null ? J.o("status", 0, "cert_info", "未认证", "id_card", "", "idCard", "", "name", "", "idcard_zm", "", "idcard_fm", "") : a;
    }

    /**
     * The HR's ID-card check, the same stand-in as the seeker's: the name is the one the HR
     * entered (the form's, else the HR profile's) and both pictures must be stored here; a manual
     * review waits (nobody reviews here).
     */
    private static Object submitHrIdcard(Req q) {
        JsonObject me = q.me();
        String name = q.s("phone").isEmpty() ? J.s(J.obj(me, "hr"), "username") : q.s("phone");
        boolean pictures = Accounts.stored(q.db, q.s("obverse")) && Accounts.stored(q.db, q.s("reverse"));
        JsonObject a;
        if (pictures && !name.isEmpty()) {
            a = J.o("status", 1, "cert_info", "实名认证成功");
        } else if (q.i("is_hand") == 1 && pictures) {
            a = J.o("status", 2, "cert_info", "已提交人工审核，请耐心等待");
        } else {
            return J.o("status", 0, "cert_info", name.isEmpty() ? "请先完善HR姓名" : "身份证照片上传失败，请重新上传");
        }
        J.merge(a, J.o("name", name, "id_card", "", "idCard", "", "idcard_zm", q.s("obverse"), "idcard_fm", q.s("reverse")));
        me.add("hr_idcard", a);
        return a;
    }

    private static Object applyBind(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        JsonObject c = db.companies.get(q.i("com_id"));
        if (c == null) {
            throw new Fail(1, "企业不存在");
        }
        if (J.i(me, "bind") == 1) {
            throw new Fail(1, "您已关联企业，请先解除关联");
        }
        JsonObject h = J.obj(me, "hr") == null ? new JsonObject() : J.obj(me, "hr");
        J.merge(h, J.o("username", q.s("username").isEmpty() ? null : q.s("username"), "jobname", q.s("jobname").isEmpty() ? null : q.s("jobname")));
        me.add("hr", h);
        J.merge(me, J.o("com_id", J.i(c, "com_id"), "bind", 2, "role_id", 2, "bind_time", Db.now()));
        db.members.values().stream().filter(m -> J.i(m, "com_id") == J.i(c, "com_id") && J.i(m, "role_id") == 1)
                .forEach(admin -> db.notify(J.i(admin, "uid"), 2, J.s(h, "username") + " 申请关联您的企业", 0, 0));
        return J.o("success", 1, "info", "申请已提交，请等待企业管理员审核", "yyzz_status", J.i(c, "yyzz_status"),
                "HR_list", accounts(db, J.i(c, "com_id")));
    }

    /** The admin approves (status 1) or rejects/unbinds (status 0) an HR of the company. */
    private static Object bind(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        JsonObject c = mine(q);
        if (J.i(me, "role_id") != 1) {
            throw new Fail(1, "仅企业管理员可以审核");
        }
        JsonObject m = db.byMobile(q.s("mobile"));
        if (m == null || J.i(m, "com_id") != J.i(c, "com_id") || m == me) {
            throw new Fail(1, "该账号未申请关联本企业");
        }
        if (q.i("status") == 1) {
            J.merge(m, J.o("bind", 1, "role_id", 2, "bind_time", Db.now()));
            db.notify(J.i(m, "uid"), 2, "您已成功关联企业「" + J.s(c, "name") + "」", 0, 0);
            return J.o("success", 1, "info", "已通过");
        }
        List.of("com_id", "bind", "role_id").forEach(m::remove);
        db.notify(J.i(m, "uid"), 2, "您与企业「" + J.s(c, "name") + "」的关联已解除", 0, 0);
        return J.o("success", 1, "info", "已解除关联");
    }

    private static Object unbind(Req q) {
        JsonObject me = q.me();
        if (J.i(me, "com_id") == 0 || J.i(me, "com_id") != q.i("com_id")) {
            throw new Fail(1, "您未关联该企业");
        }
        if (J.i(me, "role_id") == 1 && q.db.members.values().stream().anyMatch(m -> m != me && J.i(m, "com_id") == q.i("com_id") && J.i(m, "bind") == 1)) {
            throw new Fail(1, "请先解除其他账号的关联");
        }
        List.of("com_id", "bind", "role_id").forEach(me::remove);
        return J.o("success", 1, "info", "已解除关联");
    }

    // ---------------------------------------------------------------- album and agreement

    /** Adds the pictures of a batch (picurl: remote paths, comma-separated), all or none. */
    private static Object addPicture(Req q) {
        JsonObject c = mine(q);
        JsonArray pics = J.arr(c, "pics");
        List<String> urls = List.of(q.s("picurl").split(","));
        for (String url : urls) {
            if (!Accounts.stored(q.db, url)) {
                throw new Fail(1000, "图片上传失败，请重新上传");
            }
            if (J.find(pics, p -> J.s(p, "picurl").equals(url)) != null || urls.indexOf(url) != urls.lastIndexOf(url)) {
                throw new Fail(1000, "该图片已在相册中");
            }
        }
        if (pics.size() + urls.size() > 9) {
            throw new Fail(1000, "企业相册最多9张图片");
        }
        urls.forEach(url -> pics.add(J.o("id", q.db.next(), "picurl", url, "status", 0, "status_name", "已通过")));
        return J.o("list", pics);
    }

    /** The signed service agreement: read with just uid, saved when a picture comes with it. */
    private static Object agreement(Req q) {
        JsonObject c = mine(q);
        if (!q.s("picurl").isEmpty()) {
            if (!Accounts.stored(q.db, q.s("picurl"))) {
                throw new Fail(1, "协议图片上传失败，请重新上传");
            }
            c.add("agreement", J.o("picurl", q.s("picurl"), "linkman", q.s("linkman"), "mobile", q.s("mobile"), "time", Db.now()));
        }
        JsonObject a = J.obj(c, "agreement");
        return a == null ? J.o("picurl", "", "linkman", "", "mobile", "") : a;
    }
}
