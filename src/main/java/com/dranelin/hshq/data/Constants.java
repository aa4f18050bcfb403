/*
 * Holds app-wide constants (agreement page URLs, resume section limits, page size, storage
 * permissions) and static helpers that turn numeric codes into localized labels through Context
 * string resources, build salary option lists and generate image file names. Each label helper
 * returns an empty string for a code it does not match, so callers get a blank label rather than
 * an error.
 */
package com.dranelin.hshq.data;

import android.Manifest;
import android.content.Context;

import com.dranelin.base.util.MD5Utils;
import com.dranelin.hshq.R;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    public static final String MINIPROGRAM = "YOUR_MINIPROGRAM_ID";
    public static final String APPID = "YOUR_WECHAT_APP_ID";

    /**
     * 用户协议
     */
    public static final String AGREEMENT_USER_URL = "https://h5.example/about/2021protocol.html";

    /**
     * 法律声明
     */
    public static final String AGREEMENT_LEGAL_DECLARATION_URL = "https://h5.example/about/2021statement.html";

    /**
     * 隐私政策
     */
    public static final String AGREEMENT_PRIVACY_POLICY_URL = "https://h5.example/about/2021privacy.html";

    /**
     * 招聘规则
     */
    public static final String AGREEMENT_JOB_RELEASE_URL = "https://h5.example/about/2021rule.html";

    /**
     * 注销协议
     */
    public static final String AGREEMENT_LOGOUT_ACCOUNT = "https://h5.example/about/2022zhuxiao.html";

    /**
     * 企业认证
     */
    public static final String EN_AUTH_RELEASE_URL = "https://h5.example/special/h5/licenseImg.html";

    /**
     * 个体认证
     */
    public static final String EN_PERSON_ACCOUNT = "https://h5.example/special/h5/authImg.html";

    /**
     * 最大教育经历数
     */
    public static final int MAX_EDUCATION_COUNT = 5;

    /**
     * 最大项目经历数
     */
    public static final int MAX_PROJECT_COUNT = 5;

    /**
     * 最大技能数
     */
    public static final int MAX_SKILL_COUNT = 5;

    /**
     * 最大工作经历数
     */
    public static final int MAX_WORK_COUNT = 5;

    /**
     * 最大期望职位
     */
    public static final int MAX_EXPECT_COUNT = 5;

    /**
     * 请求数量
     */
    public static final int PAGE_COUNT = 10;

    /**
     * 读写权限
     */
    public static String[] READWRITEPERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static int REQUEST_CODE_READWRITE = 101;

    /**
     * Maps 1 to the male label and 2 to the female label; null, 0 or any other value gives an
     * empty string. The null check comes first because switching on a null Integer would throw a
     * NullPointerException.
     */
    public static String getSex(Context context, Integer sex){
        if(sex == null){
            return "";
        }
        String strSex = "";
        switch (sex){
            case 1:
                strSex = context.getString(R.string.sex_male);
                break;
            case 2:
                strSex = context.getString(R.string.sex_female);
                break;
        }
        return strSex;
    }

    /**
     * Maps 0, 1 and 2 to the resigned, on-the-job and other labels; any other state yields an
     * empty string.
     */
    public static String getJobState(Context context, int state){
        String strJobState = "";
        switch (state){
            case 0:
                strJobState = context.getString(R.string.job_state_resigned);
                break;
            case 1:
                strJobState = context.getString(R.string.job_state_on_job);
                break;
            case 2:
                strJobState = context.getString(R.string.job_state_other);
                break;
        }
        return strJobState;
    }

    //薪资选项：2000起算，每档1000，最高5万
    public static String[] getSalary(){
        List<String> salary = new ArrayList<>();

        // The do-while adds 2000 first, then every 1000 up to and including 50000, giving 49
        // entries: 2000, 3000, ..., 50000.
        int amount = 2000;
        do {
            salary.add(amount + "");
            amount += 1000;
        } while (amount <= 50000);

        return salary.toArray(new String[salary.size()]);
    }

    /**
     * Offers five ascending maximum-salary choices above the given minimum, with a step that grows
     * with it: below 10000 the step is 500, 10000 to 19999 uses 1000, 20000 to 29999 uses 2000,
     * and 30000 or more uses 3000. For example "15000" gives 16000, 17000, 18000, 19000, 20000.
     */
    public static String[] getMaxSalary(String minSalary){
        int count = 5;
        List<String> salary = new ArrayList<>();
        try {
            int min = Integer.parseInt(minSalary);

            // The 500 set here is replaced by the branches below, which between them cover every
            // value of min.
            int step = 500;

            if(min < 10000){
                step = 500;
            }else if(min >= 10000 && min < 20000){
                step = 1000;
            }else if(min >= 20000 && min < 30000){
                step = 2000;
            }else {
                step = 3000;
            }

            // min is advanced before each add, so the minimum itself is never one of the choices.
            while (count > 0) {
                min += step;
                salary.add(min + "");
                count--;
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return salary.toArray(new String[salary.size()]);
    }

    //学历(12高中,13中专，14大专，15本科，16硕士,17博士，9高中以下)
    public static String getEducation(Context context, int education){
        String strEducation = "";
        // Codes follow the comment above; any other value, including 0, yields an empty string.
        switch (education){
            case 12:
                strEducation = context.getString(R.string.education_high);
                break;
            case 13:
                strEducation = context.getString(R.string.education_technical_secondary);
                break;
            case 14:
                strEducation = context.getString(R.string.education_junior_college);
                break;
            case 15:
                strEducation = context.getString(R.string.education_undergraduate);
                break;
            case 16:
                strEducation = context.getString(R.string.education_master_degree);
                break;
            case 17:
                strEducation = context.getString(R.string.education_doctor_degree);
                break;
            case 9:
                strEducation = context.getString(R.string.education_below_high);
                break;
        }
        return strEducation;
    }

    /**
     * Maps codes 0 to 5 onto labels running from any time to uncertain; other codes give an empty
     * string.
     */
    public static String getArrivalTime(Context context, int time){
        String strArrivalTime = "";
        switch (time){
            case 0:
                strArrivalTime = context.getString(R.string.arrival_any_time);
                break;
            case 1:
                strArrivalTime = context.getString(R.string.arrival_within_week);
                break;
            case 2:
                strArrivalTime = context.getString(R.string.arrival_within_three_weeks);
                break;
            case 3:
                strArrivalTime = context.getString(R.string.arrival_within_month);
                break;
            case 4:
                strArrivalTime = context.getString(R.string.arrival_within_three_months);
                break;
            case 5:
                strArrivalTime = context.getString(R.string.arrival_uncertain);
                break;
        }
        return strArrivalTime;
    }

    /**
     * 0 means unlimited, 1 full time and 2 part time; anything else gives an empty string.
     */
    public static String getNature(Context context, int nature){
        String strNature = "";
        switch (nature){
            case 0:
                strNature = context.getString(R.string.nature_unlimited);
                break;
            case 1:
                strNature = context.getString(R.string.nature_full_time);
                break;
            case 2:
                strNature = context.getString(R.string.nature_part_time);
                break;
        }
        return strNature;
    }

    /**
     * Only codes 1 to 4 have labels; other values, including 0, return an empty string.
     */
    public static String getPolitical(Context context, int political){
        String strPolitical = "";
        switch (political){
            case 1:
                strPolitical = context.getString(R.string.political_dang_yuan);
                break;
            case 2:
                strPolitical = context.getString(R.string.political_tuan_yuan);
                break;
            case 3:
                strPolitical = context.getString(R.string.political_dang_pai);
                break;
            case 4:
                strPolitical = context.getString(R.string.political_qun_zhong);
                break;
        }
        return strPolitical;
    }

    /**
     * The marriage codes 8, 11 and 285 are not a contiguous range, so a new status cannot be added
     * by counting on; unmatched values give an empty string.
     */
    public static String getMarriage(Context context, int marriage){
        String strMarriage = "";
        switch (marriage){
            case 8:
                strMarriage = context.getString(R.string.marriage_married);
                break;
            case 11:
                strMarriage = context.getString(R.string.marriage_unmarried);
                break;
            case 285:
                strMarriage = context.getString(R.string.marriage_divorce);
                break;
        }
        return strMarriage;
    }

    /**
     * Names a new image after the current time in milliseconds, so two calls within the same
     * millisecond produce the same name.
     */
    public static String getImageName(){
        return imageName(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Appends ".png" to the md5DigestAsHex result for the text, so how distinct the names from
     * getImageName are rests on the timestamp string passed here.
     */
    public static String imageName(String text) {
        return MD5Utils.md5DigestAsHex(text) + ".png";
    }

    /**
     * 推荐海报地址，后接推荐人uid
     */
    public static final String POSTER_URL = "https://www.portal.example/miniprogram/public/recom/open/index?recom_uid=";


}
