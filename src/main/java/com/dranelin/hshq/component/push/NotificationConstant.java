/*
 * String constants for notification payloads: page identifiers, action kinds and the key names of
 * the payload parameters. The class has only public static final fields and no logic.
 */
package com.dranelin.hshq.component.push;

public class NotificationConstant {
    public static final String PAGE_INDEX = "index";
    public static final String PAGE_JOB = "job";
    public static final String PAGE_RESUME = "resume_detail";
    public static final String PAGE_ENTERPRISE = "company";
    public static final String PAGE_ENT_INDEX = "com_index";
    public static final String PAGE_PER_INDEX = "per_index";
    public static final String PAGE_ENT_HONGBAO = "com_hongbao";
    public static final String PAGE_PER_HONGBAO = "per_hongbao";

    public static final String ACTION_PUSH = "push";
    public static final String ACTION_H5 = "h5";

    // 推送通知参数
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_ACTION = "action";
    public static final String PARAM_URL = "url";
    public static final String PARAM_TITLE = "title";
    /**
     * Key text does not always match the constant name: PARAM_ENT_ID is "com_uid", PARAM_PER_ID is
     * "uid" and PARAM_JOB_ID is "jobid".
     */
    public static final String PARAM_JOB_ID = "jobid";
    public static final String PARAM_ENT_ID = "com_uid";
    public static final String PARAM_PER_ID = "uid";
}
