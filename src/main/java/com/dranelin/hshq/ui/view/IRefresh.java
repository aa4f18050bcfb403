/*
 * Single callback a screen implements to react when a refresh fails.
 */
package com.dranelin.hshq.ui.view;

public interface IRefresh {
    /**
     * 加载错误
     */
    void onRefreshError();
}
