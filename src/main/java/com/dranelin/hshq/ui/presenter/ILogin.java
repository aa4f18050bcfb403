/*
 * Lets a presenter report whether a user is logged in.
 */
package com.dranelin.hshq.ui.presenter;

public interface ILogin {

    boolean isLogin();
}
