/*
 * Holds the details of one job fair, including times, organizers and state, plus a nested Signup
 * record. Signup keeps separate sign-up text and status for the user and for the company.
 * Everything is read-only here.
 */
package com.dranelin.hshq.data.bean;

/**
 * 招聘会详情
 */
public class JobfairInfoResult {
    private Integer id;
    private String title;
    private int typeid;  // 2 = 网络招聘会
    private String address;
    /**
     * starttime and endtime are plain strings, so no format or ordering check happens here.
     */
    private String starttime;
    private String endtime;
    private String organizers;
    private String co_organizer;
    private String state_name;
    /**
     * Starts null; calling getSignup().getUser_sign_status() on a missing signup throws
     * NullPointerException.
     */
    private Signup signup;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getAddress() {
        return address;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getOrganizers() {
        return organizers;
    }

    public String getCo_organizer() {
        return co_organizer;
    }

    public String getState_name() {
        return state_name;
    }

    public Signup getSignup() {
        return signup;
    }

    public static class Signup {
        private String user_sign;
        private int user_sign_status;  // 非 0 = 已报名
        private String com_sign;
        /**
         * Raw int like user_sign_status; nothing here interprets its values.
         */
        private int com_sign_status;

        public String getUser_sign() {
            return user_sign;
        }

        public int getUser_sign_status() {
            return user_sign_status;
        }

        public String getCom_sign() {
            return com_sign;
        }

        public int getCom_sign_status() {
            return com_sign_status;
        }
    }
}
