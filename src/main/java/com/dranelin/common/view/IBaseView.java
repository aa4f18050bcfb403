/*
 * View contract that presenters call for loading state and error messages.
 */
package com.dranelin.common.view;

public interface IBaseView
{
    // 显示对话框
    void showLoading();

    // 隐藏对话框
    void hideLoading();

    // 错误提示
    void error(String errorMsg);
}
