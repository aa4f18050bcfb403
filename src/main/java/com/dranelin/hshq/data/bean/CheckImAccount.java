/*
 * Plain data holder for an account-check reply: an action status, error code and text, and a list
 * of per-account result items. isImported looks only at the first item in that list, and that item
 * counts as imported when its AccountStatus is exactly "Imported".
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class CheckImAccount {

    private List<ResultItem> ResultItem;
    private String           ActionStatus;
    private String           ErrorInfo;
    private int              ErrorCode;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public List<ResultItem> getResultItem() {
        return ResultItem;
    }

    public void setResultItem(List<ResultItem> ResultItem) {
        this.ResultItem = ResultItem;
    }

    /**
     * True only when the list is non-null and non-empty and its first item is imported. Later
     * items are never checked, and a null or empty list gives false rather than an exception.
     */
    public boolean isImported(){
        return ResultItem!=null&&!ResultItem.isEmpty()&&ResultItem.get(0).isImported();
    }

    public static class ResultItem {

        private String AccountStatus;
        private int    ResultCode;
        private String UserID;
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public int getResultCode() {
            return ResultCode;
        }

        public void setResultCode(int ResultCode) {
            this.ResultCode = ResultCode;
        }

        public String getAccountStatus() {
            return AccountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            AccountStatus = accountStatus;
        }

        /**
         * The constant is on the left, so a null AccountStatus gives false instead of throwing.
         * The match is case-sensitive, so "imported" gives false.
         */
        public boolean isImported(){
            return "Imported".equals(AccountStatus);
        }


    }
}
