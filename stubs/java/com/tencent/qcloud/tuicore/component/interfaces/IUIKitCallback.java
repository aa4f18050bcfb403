// Stand-in for TUIKit core (not served): result callback of the chat stand-ins.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
