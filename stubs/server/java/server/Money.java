// Stand-in for the app's backend server (the replacement backend in stubs/server); see Server.
package server;

import com.google.gson.JsonObject;
import server.Server.Api;
import server.Server.Fail;
import server.Server.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Money: points and referrals, red envelopes and cash-out, beans and their orders, video-interview
 * time, posters. WeChat Pay is billing: its orders stay unpaid until {@link Server#markPaid}.
 * Amounts of envelope money are in fen, prices in yuan, interview time in seconds.
 */
final class Money {

    private Money() {
    }

    static void routes(Map<String, Api> r) {
        r.put("api2/jifen", q -> points(q, J.i(q.me(), "uid")));
        r.put("api2/jifen/index/secondRecom", q -> {
            JsonObject child = q.db.members.get(q.i("uid"));
            if (child == null || J.i(child, "recom_uid") != J.i(q.me(), "uid")) {
                throw new Fail(1, "该用户不是您推荐的用户");
            }
            return points(q, q.i("uid"));
        });
        r.put("api2/jifen/index/detail", Money::pointLedger);
        r.put("api2/hongbao", Money::wallet);
        r.put("api2/hongbao/money/openHongBao", Money::open);
        r.put("api2/hongbao/money/moneyWarn", Money::tip);
        r.put("api2/hongbao/takemoney", Money::takeCash);
        r.put("api2/haibao", q -> J.o("default", "", "app_down", q.db.base + "/download/" + J.s(q.db.version, "file"),
                "icon_list", q.db.config.getAsJsonArray("posters"),
                "notice", q.db.hbLog.stream().filter(h -> J.s(h, "kind").equals("tixian")).limit(10)
                        .map(h -> J.o("money_num", -J.i(h, "money_num"), "settime", J.l(h, "settime"))).collect(Collectors.toList())));
        r.put("api2/haibao/index/getPoster", q -> J.list(q.db.config.getAsJsonArray("posters")).stream()
                .filter(p -> J.i(p, "id") == q.i("id")).findFirst().orElseThrow(() -> new Fail(1, "海报不存在")));
        r.put("api2/moneypay/wechatpay/appEnum", Money::plans);
        r.put("api2/moneypay/wechatpay/appOrder", Money::wechatOrder);
        r.put("api2/moneypay/wechatpay/outtradeno", q -> order(q, q.s("tradeno")));
        r.put("api2/moneypay/hongbaopay/appOrder", Money::payWithEnvelopes);
        r.put("api2/moneypay/jifenpay/appOrder", Money::payWithPoints);
        r.put("api2/moneypay/bean/interview", Money::buyInterviewTime);
        r.put("api2/moneypay/bean", Money::beanLedger);
    }

    static int cfg(Db db, String key) {
        return J.i(db.config.getAsJsonObject("money"), key);
    }

    // ---------------------------------------------------------------- points and referrals

    /** A new account; registering with recom_uid makes it a referral of that member. */
    static void referred(Db db, JsonObject m, int recomUid) {
        JsonObject parent = db.members.get(recomUid);
        if (parent != null && parent != m) {
            m.addProperty("recom_uid", recomUid);
            m.addProperty("recom_type", J.i(m, "usertype"));
        }
    }

    /**
     * A referral succeeded (its resume saved, or its company certified): points and an envelope
     * for the referrer, and for the referrer's referrer at level 2.
     */
    static void referralSuccess(Db db, JsonObject m, String kind) {
        if (J.i(m, "recom_" + kind) == 1) {
            return;
        }
        m.addProperty("recom_" + kind, 1);
        JsonObject parent = db.members.get(J.i(m, "recom_uid"));
        if (parent != null) {
            addPoints(db, parent, cfg(db, kind.equals("com") ? "points_com" : "points_per"), "推荐用户" + (kind.equals("com") ? "企业认证" : "完善简历"));
            envelope(db, parent, "recom", J.i(parent, "usertype"), "一级推荐红包");
            JsonObject grand = db.members.get(J.i(parent, "recom_uid"));
            if (grand != null) {
                addPoints(db, grand, cfg(db, "points_l2"), "二级推荐用户" + (kind.equals("com") ? "企业认证" : "完善简历"));
                envelope(db, grand, "l2", J.i(grand, "usertype"), "二级推荐红包");
            }
        }
    }

    static void addPoints(Db db, JsonObject m, int points, String remarks) {
        m.addProperty("integral", J.i(m, "integral") + points);
        db.pointLog.add(J.o("uid", J.i(m, "uid"), "points", points, "balance", J.i(m, "integral"), "remarks", remarks, "time", Db.now()));
    }

    private static Object points(Req q, int uid) {
        Db db = q.db;
        JsonObject me = q.me();
        List<JsonObject> direct = children(db, uid);
        List<JsonObject> second = direct.stream().flatMap(c -> children(db, J.i(c, "uid")).stream()).collect(Collectors.toList());
        JsonObject count = J.o("userIntegral", J.i(me, "integral"),
                "LJRecom", direct.size() + second.size(),
                "LJRecomSuc", direct.stream().filter(Money::succeeded).count() + second.stream().filter(Money::succeeded).count(),
                "nextPerNum", direct.stream().filter(c -> J.i(c, "recom_type") != 2).count(),
                "nextPerNumSuc", direct.stream().filter(c -> J.i(c, "recom_type") != 2 && J.i(c, "recom_per") == 1).count(),
                "nextComNum", direct.stream().filter(c -> J.i(c, "recom_type") == 2).count(),
                "nextComNumSuc", direct.stream().filter(c -> J.i(c, "recom_type") == 2 && J.i(c, "recom_com") == 1).count(),
                "L2PerNum", second.stream().filter(c -> J.i(c, "recom_type") != 2).count(),
                "L2PerSucNum", second.stream().filter(c -> J.i(c, "recom_type") != 2 && J.i(c, "recom_per") == 1).count(),
                "L2ComNum", second.stream().filter(c -> J.i(c, "recom_type") == 2).count(),
                "L2ComSucNum", second.stream().filter(c -> J.i(c, "recom_type") == 2 && J.i(c, "recom_com") == 1).count());
        return J.o("countMsg", count, "recomList", J.page(direct, q.page(), q.size()).stream().map(c -> {
            String mobile = J.s(c, "mobile");
            int grandChildren = children(db, J.i(c, "uid")).size();
            return J.o("uid", J.i(c, "uid"), "second_num", grandChildren, "recom_num", grandChildren,
                    "per_score", J.i(c, "recom_per") == 1 ? cfg(db, "points_per") : 0,
                    "com_score", J.i(c, "recom_com") == 1 ? cfg(db, "points_com") : 0,
                    "recipient_name", J.s(Resumes.basic(db, c), "name").isEmpty() ? mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : J.s(Resumes.basic(db, c), "name"),
                    "recipient_mobile", mobile, "recipient_time", Db.date(J.l(c, "ctime"), "yyyy-MM-dd"),
                    "recipient_type", J.i(c, "recom_type") == 2 ? "企业" : "求职者",
                    "recipient_msg", succeeded(c) ? "" : J.i(c, "recom_type") == 2 ? "未完成企业认证" : "未完善简历",
                    "recipient_ps", succeeded(c) ? "已完成" : "未完成");
        }).collect(Collectors.toList()));
    }

    private static List<JsonObject> children(Db db, int uid) {
        return db.members.values().stream().filter(c -> J.i(c, "recom_uid") == uid).collect(Collectors.toList());
    }

    private static boolean succeeded(JsonObject c) {
        return J.i(c, "recom_per") == 1 || J.i(c, "recom_com") == 1;
    }

    /** The points ledger of a month (sdate/edate "yyyy-MM"), paytype 0 all, 1 earned, 2 spent. */
    /** A month as yyyy-MM (the month picker sends it unpadded, e.g. "2026-3"). */
    private static String month(String date) {
        String[] p = date.split("-");
        return p.length == 2 ? p[0] + "-" + (p[1].length() == 1 ? "0" : "") + p[1] : date;
    }

    private static Object pointLedger(Req q) {
        JsonObject me = q.me();
        String from = month(q.s("sdate"));
        String to = q.s("edate").isEmpty() ? from : month(q.s("edate"));
        List<JsonObject> month = q.db.pointLog.stream().filter(p -> J.i(p, "uid") == J.i(me, "uid"))
                .filter(p -> from.isEmpty() || Db.date(J.l(p, "time"), "yyyy-MM").compareTo(from) >= 0 && Db.date(J.l(p, "time"), "yyyy-MM").compareTo(to) <= 0)
                .collect(Collectors.toList());
        int in = month.stream().filter(p -> J.i(p, "points") > 0).mapToInt(p -> J.i(p, "points")).sum();
        int out = -month.stream().filter(p -> J.i(p, "points") < 0).mapToInt(p -> J.i(p, "points")).sum();
        List<JsonObject> rows = month.stream().filter(p -> q.i("paytype") == 0 || (q.i("paytype") == 1) == (J.i(p, "points") > 0))
                .sorted((a, b) -> Long.compare(J.l(b, "time"), J.l(a, "time"))).collect(Collectors.toList());
        return J.o("subtotal", in - out, "subtotal_in", in, "subtotal_out", out, "total", J.i(me, "integral"),
                "list", J.page(rows, q.page(), q.size()).stream().map(p -> J.o("orderPrice", J.i(p, "points"), "balance", J.i(p, "balance"),
                        "payTime", J.l(p, "time"), "remarks", J.s(p, "remarks"), "stateCN", J.i(p, "points") > 0 ? "获得" : "消耗"))
                        .collect(Collectors.toList()));
    }

    // ------------------------------------------------------------------------ envelopes

    static void envelope(Db db, JsonObject m, String kind, int userType, String remarks) {
        db.envelopes.add(J.o("id", db.next(), "uid", J.i(m, "uid"), "kind", kind, "userType", userType, "remarks", remarks,
                "settime", Db.now(), "opened", 0));
    }

    /** The task envelope: a seeker's for a resume with an expectation, a company's for its first job. */
    private static void taskEnvelope(Db db, JsonObject m, int userType) {
        boolean done = userType == 1 ? J.obj(m, "resume") != null && J.arr(m, "expect").size() > 0
                : db.companyOf(m) != null && db.jobs.values().stream().anyMatch(j -> J.i(j, "hr_uid") == J.i(m, "uid"));
        boolean has = db.envelopes.stream().anyMatch(e -> J.i(e, "uid") == J.i(m, "uid") && J.s(e, "kind").equals("resume") && J.i(e, "userType") == userType);
        if (done && !has) {
            envelope(db, m, "resume", userType, userType == 1 ? "完善简历红包" : "发布职位红包");
        }
    }

    private static JsonObject next(Db db, int uid, String kind, int userType) {
        return db.envelopes.stream().filter(e -> J.i(e, "uid") == uid && J.s(e, "kind").equals(kind) && J.i(e, "userType") == userType
                && J.i(e, "opened") == 0).findFirst().orElse(null);
    }

    private static JsonObject redEnv(JsonObject e) {
        return e == null ? null : J.o("id", J.i(e, "id"), "remarks", J.s(e, "remarks"), "settime", J.l(e, "settime"), "userType", J.i(e, "userType"));
    }

    private static JsonObject detail(JsonObject h) {
        boolean cash = J.s(h, "kind").equals("tixian");
        // the app writes the sign itself
        return J.o("money_num", Math.abs(J.i(h, "money_num")), "remarks", J.s(h, "remarks"), "settime", J.l(h, "settime"),
                "sign", J.i(h, "money_num") >= 0 && !cash ? 1 : 2, "order_status", cash ? J.i(h, "state") : 3,
                "order_status_ps", cash ? (J.i(h, "state") == 3 ? "已到账" : "提现处理中") : "",
                "istixian", cash ? 2 : 1, "to_pay_time", cash && J.i(h, "state") != 3 ? J.l(h, "settime") + 86400 : null);
    }

    /** The envelope wallet of the caller's identity; money_type 1 income, 2 spending. */
    private static Object wallet(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        int uid = J.i(me, "uid");
        int type = q.i("user_type") == 2 ? 2 : 1;
        taskEnvelope(db, me, type);
        JsonObject task = db.envelopes.stream().filter(e -> J.i(e, "uid") == uid && J.s(e, "kind").equals("resume") && J.i(e, "userType") == type)
                .findFirst().orElse(null);
        int fulfil = task == null ? 0 : J.i(task, "opened") == 1 ? 2 : 1;
        List<JsonObject> mine = db.hbLog.stream().filter(h -> J.i(h, "uid") == uid).collect(Collectors.toList());
        int moneyType = q.i("money_type");
        List<JsonObject> details = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject d = detail(mine.get(i));
            if (moneyType == 0 || J.i(d, "sign") == moneyType) {
                details.add(d);
            }
        }
        long recom = db.envelopes.stream().filter(e -> J.i(e, "uid") == uid && J.s(e, "kind").equals("recom") && J.i(e, "opened") == 0).count();
        long l2 = db.envelopes.stream().filter(e -> J.i(e, "uid") == uid && J.s(e, "kind").equals("l2") && J.i(e, "opened") == 0).count();
        return J.o("balance", J.i(me, "hb_balance"), "tixian_money", J.i(me, "hb_balance"),
                "money_total", mine.stream().filter(h -> J.s(h, "kind").equals("open")).mapToInt(h -> J.i(h, "money_num")).sum(),
                "detail_list", details, "tixian_list", mine.stream().filter(h -> J.s(h, "kind").equals("tixian")).map(Money::detail).collect(Collectors.toList()),
                "reg_name", type == 1 ? "完善简历领红包" : "发布职位领红包",
                "fulfil_name", fulfil == 0 ? (type == 1 ? "去完善" : "去发布") : fulfil == 1 ? "领取红包" : "已领取",
                "is_fulfil_resume", fulfil, "resume_hb", redEnv(fulfil == 1 ? task : null),
                "recom_name", "邀请好友领红包", "recom_num", recom, "recom_hb", redEnv(next(db, uid, "recom", J.i(me, "usertype"))),
                "L2_recom_name", "好友邀请好友领红包", "L2_recom_num", l2, "l2Num",
                db.members.values().stream().filter(c -> db.members.containsKey(J.i(c, "recom_uid")) && J.i(db.members.get(J.i(c, "recom_uid")), "recom_uid") == uid).count(),
                "L2_recom_hb", redEnv(next(db, uid, "l2", J.i(me, "usertype"))));
    }

    /** Opens an envelope once: a random amount within config.json money.envelope_min..max (fen). */
    private static Object open(Req q) {
        JsonObject me = q.me();
        JsonObject e = q.db.envelopes.stream().filter(x -> J.i(x, "id") == q.i("hong_bao_id") && J.i(x, "uid") == J.i(me, "uid"))
                .findFirst().orElseThrow(() -> new Fail(1, "红包不存在"));
        if (J.i(e, "opened") == 1) {
            throw new Fail(1, "红包已领取");
        }
        int min = cfg(q.db, "envelope_min");
        int amount = min + Db.RANDOM.nextInt(Math.max(1, cfg(q.db, "envelope_max") - min + 1));
        e.addProperty("opened", 1);
        hb(q.db, me, "open", amount, J.s(e, "remarks"));
        return J.o("openMoney", amount);
    }

    static void hb(Db db, JsonObject m, String kind, int fen, String remarks) {
        m.addProperty("hb_balance", J.i(m, "hb_balance") + (kind.equals("open") ? fen : -fen));
        db.hbLog.add(J.o("id", db.next(), "uid", J.i(m, "uid"), "kind", kind, "money_num", kind.equals("open") ? fen : -fen,
                "remarks", remarks, "settime", Db.now(), "state", kind.equals("tixian") ? 2 : 3));
    }

    private static Object tip(Req q) {
        JsonObject me = q.me();
        int type = q.i("user_type") == 2 ? 2 : 1;
        taskEnvelope(q.db, me, type);
        JsonObject e = q.db.envelopes.stream().filter(x -> J.i(x, "uid") == J.i(me, "uid") && J.i(x, "opened") == 0 && J.i(x, "userType") == type)
                .findFirst().orElse(null);
        if (e != null) {
            // id tells the app which envelope of api2/hongbao to open: 0 task, 1 referral, 2 level 2
            int which = J.s(e, "kind").equals("resume") ? 0 : J.s(e, "kind").equals("recom") ? 1 : 2;
            return J.o("msgType", 2, "msg", "您有一个" + J.s(e, "remarks") + "待领取", "id", which);
        }
        boolean taskDone = q.db.envelopes.stream().anyMatch(x -> J.i(x, "uid") == J.i(me, "uid") && J.s(x, "kind").equals("resume") && J.i(x, "userType") == type);
        return taskDone ? J.o("msgType", 0, "msg", "") : J.o("msgType", 1, "msg", type == 1 ? "完善简历即可领取红包" : "发布职位即可领取红包");
    }

    /**
     * Cash-out to WeChat (yuan, 1..10): needs real-name and a bound WeChat; the transfer itself is
     * WeChat's, so the withdrawal stays in progress until a test marks it paid.
     */
    private static Object takeCash(Req q) {
        JsonObject me = q.me();
        int yuan = q.i("money_num");
        if (!Server.md5("uid=" + J.i(me, "uid") + "&money_num=" + yuan).equals(q.s("sign"))) {
            throw new Fail(1, "签名错误");
        }
        if (J.i(Accounts.idcard(me), "status") != 1) {
            throw new Fail(1, "请先完成实名认证");
        }
        if (J.s(me, "appopenid").isEmpty()) {
            throw new Fail(1, "请先绑定微信");
        }
        if (yuan < 1 || yuan > 10) {
            throw new Fail(1, "单次提现金额为1-10元");
        }
        if (J.i(me, "hb_balance") < yuan * 100) {
            throw new Fail(1, "可提现余额不足");
        }
        hb(q.db, me, "tixian", yuan * 100, "提现到微信");
        JsonObject h = q.db.hbLog.get(q.db.hbLog.size() - 1);
        h.addProperty("tradeno", "TX" + J.i(h, "id"));
        return J.o("tx", "提现申请已提交，预计24小时内到账");
    }

    // ---------------------------------------------------------------------- beans, orders

    private static Object plans(Req q) {
        Db db = q.db;
        JsonObject me = q.me();
        JsonObject c = db.companyOf(me);
        return J.o("open", 1, "open_info", "", "rmb_bean", cfg(db, "rmb_bean"), "bean_hb", cfg(db, "bean_hb"),
                "jifen_ratio", cfg(db, "jifen_ratio"), "bean_interview", cfg(db, "bean_interview"),
                "money_type", db.config.getAsJsonArray("plans"),
                "member", J.o("interview_time", c == null ? 0 : J.l(c, "interview_time"), "integral", J.i(me, "integral"),
                        "bean", J.i(me, "bean"), "tixian_money", J.i(me, "hb_balance") / 100f));
    }

    /** Beans for a plan (id) or a custom amount (id 0, total yuan at the given beans per yuan). */
    private static int beansFor(Req q, int perYuan) {
        int total = q.i("total");
        if (q.i("money_type") == 0) {
            if (total <= 0) {
                throw new Fail(1, "请输入充值金额");
            }
            return total * perYuan;
        }
        JsonObject plan = J.list(q.db.config.getAsJsonArray("plans")).stream().filter(p -> J.i(p, "id") == q.i("money_type"))
                .findFirst().orElseThrow(() -> new Fail(1, "充值套餐不存在"));
        if (J.i(plan, "price") != total) {
            throw new Fail(1, "充值金额与套餐不符");
        }
        return J.i(plan, "amount");
    }

    private static JsonObject newOrder(Req q, int payway, float total, int beans) {
        JsonObject o = J.o("tradeno", "HS" + Db.date(Db.now(), "yyyyMMddHHmmss") + q.db.next(), "uid", J.i(q.me(), "uid"),
                "total", total, "beans", beans, "payway", payway, "state", 0, "addtime", Db.now());
        q.db.orders.add(o);
        return o;
    }

    /**
     * A WeChat Pay order: the prepay data the app hands to WeChat (the app's WeChat app id and a
     * stand-in merchant id from config.json). WeChat's merchant key is no one's here, so the
     * signature is made with this server's own key; the order stays unpaid until markPaid.
     */
    private static Object wechatOrder(Req q) {
        JsonObject o = newOrder(q, 1, q.i("total"), beansFor(q, cfg(q.db, "rmb_bean")));
        JsonObject money = q.db.config.getAsJsonObject("money");
        // The prepayid is built here from the trade number with a "wx" prefix, while in WeChat
        // Pay's app flow the prepay id is issued by WeChat in answer to a unified-order request.
        JsonObject pay = J.o("appid", J.s(money, "wechat_appid"), "noncestr", Db.random(32), "package", "Sign=WXPay",
                "partnerid", J.s(money, "wechat_mchid"), "prepayid", "wx" + J.s(o, "tradeno"), "timestamp", String.valueOf(Db.now()));
        StringBuilder signed = new StringBuilder();
        pay.entrySet().forEach(e -> signed.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&'));
        pay.addProperty("sign", Server.md5(signed + "key=" + Server.md5("merchant|" + q.db.base)).toUpperCase());
        pay.add("packageValue", pay.remove("package"));
        pay.addProperty("tradeno", J.s(o, "tradeno"));
        return pay;
    }

    /** WeChat's payment notice (tests only): the order is paid and its beans credited. */
    static void paid(Db db, String tradeNo) {
        JsonObject o = db.orders.stream().filter(x -> J.s(x, "tradeno").equals(tradeNo)).findFirst().orElse(null);
        if (o != null && J.i(o, "state") == 0) {
            settle(db, o);
            return;
        }
        db.hbLog.stream().filter(h -> J.s(h, "tradeno").equals(tradeNo)).forEach(h -> h.addProperty("state", 3));
    }

    private static void settle(Db db, JsonObject o) {
        JsonObject m = db.members.get(J.i(o, "uid"));
        o.addProperty("state", 1);
        o.addProperty("paytime", Db.now());
        if (m != null) {
            beans(db, m, J.i(o, "beans"), 1, J.i(o, "payway") == 1 ? "微信充值" : J.i(o, "payway") == 2 ? "红包余额充值" : "积分兑换");
        }
    }

    static void beans(Db db, JsonObject m, int beans, int type, String remark) {
        m.addProperty("bean", J.i(m, "bean") + beans);
        db.beanLog.add(J.o("uid", J.i(m, "uid"), "bean", beans, "bean_aft", J.i(m, "bean"), "type", type,
                "type_name", type == 1 ? "充值" : "消费", "remark", remark, "addTime", Db.now()));
    }

    private static Object order(Req q, String tradeNo) {
        JsonObject o = q.db.orders.stream().filter(x -> J.s(x, "tradeno").equals(tradeNo) && J.i(x, "uid") == J.i(q.me(), "uid"))
                .findFirst().orElseThrow(() -> new Fail(1, "订单不存在"));
        boolean paid = J.i(o, "state") == 1;
        int payway = J.i(o, "payway");
        return J.o("total", J.d(o, "total"), "state", J.i(o, "state"), "payway", payway,
                "payway_name", payway == 1 ? "微信支付" : payway == 2 ? "红包余额" : "积分兑换",
                "trade_state", paid ? "SUCCESS" : "NOTPAY", "trade_state_desc", paid ? "支付成功" : "未支付",
                "trade_state_remark", paid ? "已到账" + J.i(o, "beans") + "金豆" : "订单未支付", "addtime", J.l(o, "addtime"),
                "paytime", paid ? J.l(o, "paytime") : null, "uid", J.i(o, "uid"), "goods_name", J.i(o, "beans") + "金豆", "tradeno", tradeNo);
    }

    /** Beans bought with envelope money (total yuan), paid at once. */
    private static Object payWithEnvelopes(Req q) {
        JsonObject me = q.me();
        int beans = beansFor(q, cfg(q.db, "bean_hb"));
        if (J.i(me, "hb_balance") < q.i("total") * 100) {
            throw new Fail(1, "红包余额不足");
        }
        JsonObject o = newOrder(q, 2, q.i("total"), beans);
        hb(q.db, me, "pay", q.i("total") * 100, "兑换金豆");
        settle(q.db, o);
        return order(q, J.s(o, "tradeno"));
    }

    /** Points exchanged for beans at jifen_ratio points a bean. */
    private static Object payWithPoints(Req q) {
        JsonObject me = q.me();
        int points = q.i("total");
        int ratio = cfg(q.db, "jifen_ratio");
        if (points <= 0 || points % ratio != 0) {
            throw new Fail(1, "兑换积分须为" + ratio + "的整数倍");
        }
        if (J.i(me, "integral") < points) {
            throw new Fail(1, "积分不足");
        }
        JsonObject o = newOrder(q, 3, points, points / ratio);
        addPoints(q.db, me, -points, "兑换金豆");
        settle(q.db, o);
        return order(q, J.s(o, "tradeno"));
    }

    /** Beans exchanged for the company's video-interview time (bean_interview seconds a bean). */
    private static Object buyInterviewTime(Req q) {
        JsonObject me = q.me();
        JsonObject c = Companies.mine(q);
        int beans = q.i("total");
        if (beans <= 0) {
            throw new Fail(1, "请输入兑换的金豆数");
        }
        if (J.i(me, "bean") < beans) {
            throw new Fail(1, "金豆不足");
        }
        int seconds = beans * cfg(q.db, "bean_interview");
        beans(q.db, me, -beans, 2, "兑换面试时长");
        c.addProperty("interview_time", J.l(c, "interview_time") + seconds);
        return J.o("videotime", J.l(c, "interview_time"), "hour", seconds / 3600f,
                "remark", "成功兑换" + seconds / 60 + "分钟面试时长");
    }

    /** The bean ledger, type 1 income, 2 spending. */
    private static Object beanLedger(Req q) {
        JsonObject me = q.me();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = q.db.beanLog.size() - 1; i >= 0; i--) {
            JsonObject b = q.db.beanLog.get(i);
            if (J.i(b, "uid") == J.i(me, "uid") && (q.i("type") == 0 || J.i(b, "type") == q.i("type"))) {
                rows.add(b);
            }
        }
        return J.o("total", J.i(me, "bean"), "list", J.page(rows, q.page(), q.size()));
    }
}
