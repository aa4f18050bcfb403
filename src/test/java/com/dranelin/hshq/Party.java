package com.dranelin.hshq;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import server.Server;

/**
 * Another user on another phone (the recruiter a seeker applies to, the seeker an HR invites):
 * talks to the replacement server over its API as that user's app would, so a test can set up the
 * other side of a job. Every step goes through the server's own rules (codes, certification).
 */
public class Party {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private final Server server = Server.shared();
    public final String phone;
    public final String token;
    public final int uid;
    /** The IM id: a seeker's uid, an HR's "c" + uid. */
    public final String imId;

    private Party(String phone, int userType) {
        this(phone, userType, 0);
    }

    private Party(String phone, int userType, int recomUid) {
        this.phone = phone;
        post("api2/login/register/sendCode", "{\"mobile\":\"" + phone + "\",\"type\":\"msgcode\",\"number\":4}", null);
        JsonObject login = post("api2/login/register", "{\"mobile\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone)
                + "\",\"usertype\":" + userType + ",\"recom_uid\":" + recomUid + "}", null).getAsJsonObject("data");
        token = login.get("token").getAsString();
        uid = login.get("uid").getAsInt();
        imId = (userType == AppDriver.ENTERPRISE ? "c" : "") + uid;
    }

    /** A job seeker with a resume (basic info, one expectation, one education). */
    public static Party seeker(String name) {
        return seeker(name, 0);
    }

    /** This phone's account, logged in on another phone. */
    public static Party existing(String phone, int userType) {
        return new Party(phone, userType);
    }

    /** Moves the account to a new phone number, confirmed by the code sent to that number. */
    public void changePhone(String newPhone) {
        post("api2/login/register/sendCode", "{\"mobile\":\"" + newPhone + "\",\"type\":\"msgcode\",\"number\":4}");
        post("api2/member/index/changePhone", "{\"new_phone\":\"" + newPhone + "\",\"code\":\"" + server.lastCode(newPhone) + "\"}");
    }

    /** Invites a seeker to an interview for one of this HR's jobs, a day from now. */
    public void invite(int seekerUid, int jobId) {
        post("api2/company/interview/invite_interview", "{\"uid\":" + seekerUid + ",\"jobid\":" + jobId + ",\"type\":1,\"intertime\":"
                + (System.currentTimeMillis() / 1000 + 86400) + ",\"content\":\"带上简历\",\"linkman\":\"王经理\",\"linktel\":\"" + phone + "\"}");
    }

    /** A seeker who registered from the referral link of member recomUid, then wrote a resume. */
    public static Party seeker(String name, int recomUid) {
        Party p = new Party(AppDriver.newPhone(), AppDriver.SEEKER, recomUid);
        p.post("api2/member/resume/upResume", "{\"name\":\"" + name + "\",\"sex\":1,\"birthday\":\"1995-05-01\",\"edu\":5,\"exp\":3,\"city_id\":101,\"moblie\":\"" + p.phone + "\"}");
        p.post("api2/member/resume/upResumeExpect", "{\"jobId\":112,\"name\":\"Android开发\",\"cityId\":101,\"minSalary\":8000,\"maxSalary\":15000,\"type\":57,\"report\":45,\"jobStatus\":114,\"hy\":1}");
        p.post("api2/member/resume/upResumeEdu", "{\"name\":\"浙江大学\",\"sdate\":\"2013-09\",\"edate\":\"2017-07\",\"specialty\":\"计算机\",\"edu\":5}");
        return p;
    }

    /** An HR whose company has passed every certification step the server asks for. */
    public static Party certifiedHr(String company) {
        return hr().withHrInfo().withRealName().withLicence(company).withCompanyInfo();
    }

    /** An enterprise account that has taken no certification step yet. */
    public static Party hr() {
        return new Party(AppDriver.newPhone(), AppDriver.ENTERPRISE);
    }

    /** Certification step 1: the HR's name and job title. */
    public Party withHrInfo() {
        post("api2/company/account/addHRInfo", "{\"username\":\"王经理\",\"jobname\":\"人事经理\",\"sex\":1}");
        return this;
    }

    /** Step 2: the HR's real-name check with both ID-card pictures. */
    public Party withRealName() {
        String front = upload("data/upload/xcxFile/idcard/" + uid + "obverse.jpg");
        String back = upload("data/upload/xcxFile/idcard/" + uid + "reverse.jpg");
        post("api2/company/cert/uploadIdCard", "{\"uid\":" + uid + ",\"phone\":\"\",\"obverse\":\"" + front + "\",\"reverse\":\"" + back + "\",\"is_again\":0,\"is_hand\":0}");
        return this;
    }

    /** Steps 3 and 4: the company's business licence, recognised and saved; the HR becomes its admin. */
    public Party withLicence(String company) {
        post("api2/company/index/getDropdown", "{\"com_name\":\"" + company + "\",\"limit\":100}");
        JsonObject licence = post("api2/company/cert/uploadLicense", "{\"license_url\":\"" + upload("data/upload/xcxFile/licence/" + uid + ".jpg")
                + "\",\"is_again\":0,\"is_hand\":0}").getAsJsonObject("data");
        String logId = licence.getAsJsonObject("ai_info").get("log_id").getAsString();
        post("api2/company/cert/saveLicense", "{\"com_name\":\"" + company + "\",\"shortname\":\"\",\"log_id\":\"" + logId + "\",\"is_again\":0,\"is_hand\":0}");
        return this;
    }

    /** Instead of steps 3 and 4: applies to be linked to a company registered before (its admin decides). */
    public Party applyingTo(String company) {
        int comId = post("api2/company/index/isComNameReg", "{\"com_name\":\"" + company + "\"}").getAsJsonObject("data").get("com_id").getAsInt();
        post("api2/company/account/applyBindComHR", "{\"com_id\":" + comId + ",\"username\":\"王经理\",\"jobname\":\"人事经理\"}");
        return this;
    }

    /** Step 6: the company's industry, nature, scale, place and welfare. */
    public Party withCompanyInfo() {
        post("api2/company/index/updateCompanyInfo", "{\"hy\":1,\"pr\":1,\"mun\":2,\"provinceid\":1,\"cityid\":101,\"districtid\":1013,"
                + "\"address\":\"西湖区文三路1号\",\"x\":\"120.15\",\"y\":\"30.27\",\"welfare\":\"1,3\"}");
        return this;
    }

    /** Posts an open job; returns its id. */
    public int postJob(String name) {
        return postJob(name, "");
    }

    /** Posts an open job, with fields that replace the usual ones (",\"cityid\":102"); returns its id. */
    public int postJob(String name, String fields) {
        return post("api2/company/job/add_job", "{\"name\":\"" + name + "\",\"job1\":1,\"job1_son\":11,\"job_post\":112,\"provinceid\":1,\"cityid\":101,"
                + "\"three_cityid\":1013,\"number\":2,\"exp\":4,\"edu\":5,\"report\":45,\"sex\":0,\"age\":1,\"marriage\":1,\"description\":\"负责App开发\","
                + "\"welfare\":\"五险一金\",\"minsalary\":10000,\"maxsalary\":15000,\"address\":\"文三路1号\"" + fields + "}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Beans bought with WeChat Pay, paid as WeChat's payment notice marks it. */
    public void buyBeans(int yuan) {
        server.markPaid(post("api2/moneypay/wechatpay/appOrder", "{\"money_type\":0,\"total\":" + yuan + ",\"charge_type\":1}")
                .getAsJsonObject("data").get("tradeno").getAsString());
    }

    /** The seeker's real-name check passed, with both ID-card pictures uploaded. */
    public void realName() {
        post("api2/webapi/oauth", "{\"phone\":\"" + phone + "\",\"obverse\":\"" + upload("data/upload/xcxFile/idcard/" + uid + "obverse.jpg")
                + "\",\"reverse\":\"" + upload("data/upload/xcxFile/idcard/" + uid + "reverse.jpg") + "\"}");
    }

    /**
     * Writes to another user over the IM service from this user's phone (sign in, send, sign out);
     * done before the app's user signs in, as the service here keeps one signed-in user.
     */
    public void sendIm(String toImId, String text) {
        sendIm(toImId, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** The same for a card: a custom message with this JSON. */
    public void sendCard(String toImId, String json) {
        sendIm(toImId, V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
    }

    private void sendIm(String toImId, V2TIMMessage message) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.login(imId, userSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new IllegalStateException(desc);
            }
        });
        im.getMessageManager().sendMessage(message, toImId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new IllegalStateException(desc);
            }
        });
        im.logout(null);
    }

    /** The IM user signature the backend issues for this user now. */
    public String userSig() {
        return post("api2/imchat/usersig", "{\"uid\":\"" + imId + "\"}").getAsJsonObject("data").get("usersig").getAsString();
    }

    /** A call that must succeed (code 0). */
    public JsonObject post(String path, String json) {
        JsonObject reply = post(path, json, token);
        if (reply.get("code").getAsInt() != 0) {
            throw new IllegalStateException(path + " -> " + reply);
        }
        return reply;
    }

    private JsonObject post(String path, String json, String token) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/" + path))
                    .header("token", token == null ? "" : token).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(json)).build();
            return JsonParser.parseString(HTTP.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }

    private String upload(String key) {
        try {
            String auth = HTTP.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "//api2/webapi/oss/apposs?uid=" + uid + "&type=5&osscode="
                    + md5("uid=" + uid))).build(), HttpResponse.BodyHandlers.ofString()).body();
            String keyId = JsonParser.parseString(auth).getAsJsonObject().get("AccessKeyId").getAsString();
            HTTP.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/hsrc-xcx/" + key)).header("Authorization", "OSS " + keyId + ":x")
                    .PUT(HttpRequest.BodyPublishers.ofByteArray(new byte[]{1, 2, 3})).build(), HttpResponse.BodyHandlers.ofString());
            return server.baseUrl() + "/" + key;
        } catch (Exception e) {
            throw new IllegalStateException(key, e);
        }
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
