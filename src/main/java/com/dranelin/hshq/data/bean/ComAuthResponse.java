/*
 * Data holder for a company verification reply: uid, com_name and shortname, the yyzz and
 * cert_info strings, three status codes and a nested AiInfo block. It has no logic; each getter
 * returns its field unchanged and each setter overwrites it. Only the nested AiInfo implements
 * Serializable; the outer class does not. Codes are stored as received, with no check against any
 * set of allowed values.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

public class ComAuthResponse {

    /**
     * uid, yyzz_status and success are boxed Integers that stay null when unset, so code that
     * unboxes their getters, for instance to compare with an int, must rule out null first.
     */
    private Integer uid;
    private String com_name;
    private String shortname;
    private AiInfo ai_info;
    private Integer yyzz_status;
    /**
     * Primitive int, so an unset status reads as 0 rather than null, unlike the boxed yyzz_status
     * and success.
     */
    private int status;
    private String yyzz;  //营业执照
    private String cert_info; //法人手持照片
    private Integer success;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public Integer getYyzz_status() {
        return yyzz_status;
    }

    public void setYyzz_status(Integer yyzz_status) {
        this.yyzz_status = yyzz_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getYyzz() {
        return yyzz;
    }

    public void setYyzz(String yyzz) {
        this.yyzz = yyzz;
    }

    public String getCert_info() {
        return cert_info;
    }

    public void setCert_info(String cert_info) {
        this.cert_info = cert_info;
    }

    /**
     * Returns the stored AiInfo itself, not a copy, so setters called on the result change this
     * response.
     */
    public AiInfo getAi_info() {
        return ai_info;
    }

    public void setAi_info(AiInfo ai_info) {
        this.ai_info = ai_info;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing ComAuthResponse object.
     * Only status and ishand are boxed Integers that may be null; every other field is a String,
     * including money, the dates and valid_period, none of which is parsed or checked here.
     */
    public class AiInfo implements Serializable {

        private String com_name;
        private String address;
        private String person;
        private String com_type;
        private String money;
        private String credit_code;
        private String establish_date;
        private String verify_date;
        private String risk_type;
        private String log_id;
        /**
         * AiInfo's status is separate from the outer status and yyzz_status, and nothing here
         * copies one into the other.
         */
        private Integer status;
        private Integer ishand;
        private String msg;
        private String valid_period;

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getValid_period() {
            return valid_period;
        }

        public void setValid_period(String valid_period) {
            this.valid_period = valid_period;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public String getEstablish_date() {
            return establish_date;
        }

        public void setEstablish_date(String establish_date) {
            this.establish_date = establish_date;
        }

        public String getVerify_date() {
            return verify_date;
        }

        public void setVerify_date(String verify_date) {
            this.verify_date = verify_date;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCom_type() {
            return com_type;
        }

        public void setCom_type(String com_type) {
            this.com_type = com_type;
        }

        public String getRisk_type() {
            return risk_type;
        }

        public void setRisk_type(String risk_type) {
            this.risk_type = risk_type;
        }

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getIshand() {
            return ishand;
        }

        public void setIshand(Integer ishand) {
            this.ishand = ishand;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
