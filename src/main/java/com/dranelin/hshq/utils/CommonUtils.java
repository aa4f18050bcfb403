/*
 * Static helpers that turn raw values into display text: status codes into string resources,
 * salary bounds into a range phrase, amounts in hundredths into two-decimal text, city and area
 * into one label, and phone numbers into a masked form. They also test strings against a URL
 * pattern and escape query values. Each method works on its arguments alone; the only shared state
 * is the two regex strings.
 */
package com.dranelin.hshq.utils;

import android.content.Context;

import com.dranelin.hshq.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class CommonUtils {

    private static String PATTERN_URL = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";

    private static String PATTERN_PHONE = "(\\d{3})\\d{4}(\\d{4})";

    /**
     * Status 1 and 2 each pick their own string; every other value, including 0 and negatives,
     * gets the third.
     */
    public static String licenseState(Context context, int status) {
        String result;
        if (status == 1) {
            result = context.getString(R.string.license_state_certified);
        } else if (status == 2) {
            result = context.getString(R.string.license_state_certifying);
        } else {
            result = context.getString(R.string.license_state_not_certify);
        }
        return result;
    }

    /**
     * 处理面议
     *
     * @param context     上下文
     * @param minSalary   最小工资
     * @param maxSalary   最大工资
     * @return 薪资拼接
     */
    public static String handleSalary(Context context, Integer minSalary, Integer maxSalary) {
        // Null and 0 both mean no bound. With both missing the result is the discussion text, and
        // with only a positive maximum or only a positive minimum that single bound is formatted.
        // Two bounds form a range only when min is below max; otherwise, as with 3000 and 3000,
        // the result is an empty string.
        if ((minSalary == null || minSalary == 0) && (maxSalary == null || maxSalary == 0)) {
            return context.getString(R.string.salary_discussion);

        } else if ((minSalary == null || minSalary == 0) && (maxSalary != null && maxSalary > 0)) {
            return String.format(context.getString(R.string.salary_over), maxSalary);

        } else if ((minSalary != null && minSalary > 0) && (maxSalary == null || maxSalary == 0)) {
            return String.format(context.getString(R.string.salary_above), minSalary);

        } else if (minSalary < maxSalary) {
            return String.format(context.getString(R.string.salary_region), minSalary, maxSalary);

        }
        return "";

    }

    /**
     * 处理城市和区域拼接
     *
     * @param city 城市
     * @param area 区域
     * @return 城市和区域拼接
     */
    public static String handleArea(String city, String area) {
        StringBuilder builder = new StringBuilder();
        // Joins with a middle dot, so "A" and "B" give "A·B"; a null part is appended as the text
        // "null".
        builder.append(city)
                .append("·")
                .append(area);

        return builder.toString();
    }

    /**
     * Integer division by 1000 drops the remainder, so 12500 becomes 12; null is passed through.
     */
    private static Integer convertUnit(Integer originMoney){
        if(Objects.nonNull(originMoney)){
            return originMoney / 1000;
        }
        return originMoney;
    }

    /**
     * 格式化金额（分转元，保留两位小数）
     *
     * @param originMoney     原生的金额
     * @return 格式化的金额
     */
    public static String handleMoney(Integer originMoney) {

        if (originMoney == null) {
            return "0";
        }
        // valueOf with scale 2 reads the integer as hundredths, so 12345 gives 123.45 and 5 gives
        // 0.05; the format then pads to two decimals. A null amount returns "0" with no decimals.
        BigDecimal val = BigDecimal.valueOf(originMoney, 2);

        return new DecimalFormat("0.00").format(val);

    }

    /**
     * 获取红包状态
     * @param context 上下文
     * @param status 红包状态
     */
    public static String getHongbaoState(Context context,int status){
        // Statuses 0 through 4 map to their own strings; any other value gives an empty string.
        switch (status) {
            case 0:
                return context.getString(R.string.hongbao_state_verifying);
            case 1:
                return context.getString(R.string.hongbao_state_non_verify);
            case 2:
                return context.getString(R.string.hongbao_state_taking);
            case 3:
                return context.getString(R.string.hongbao_state_complete);
            case 4:
                return context.getString(R.string.hongbao_state_error);
            default:
                return "";
        }
    }

    /**
     * 判断是否是网址
     *
     * @param url 网址
     * @return 是否是网络
     */
    public static boolean isUrl(String url) {
        Pattern pattern = Pattern.compile(PATTERN_URL);
        return pattern.matcher(url).matches();
    }

    /**
     * 隐藏手机号
     *
     * @param phoneNo 手机号
     * @return 隐藏中间4位
     */
    public static String onEncryptPhone(String phoneNo){
        // Masks the middle four of each run of eleven digits, so "13812345678" becomes
        // "138****5678"; text with no such run comes back unchanged.
        return phoneNo.replaceAll(PATTERN_PHONE,"$1****$2");
    }

    /**
     * Escapes the characters that would split a query value (%, &, = and #). Other text, Chinese
     * included, stays as it is, and null gives "null".
     */
    public static String toQueryValue(Object value) {
        // The % sign is replaced first so that the % signs added by later replacements are not
        // escaped again: "a&b" gives "a%26b" rather than "a%2526b".
        return String.valueOf(value).replace("%", "%25").replace("&", "%26").replace("=", "%3D").replace("#", "%23");
    }
}
