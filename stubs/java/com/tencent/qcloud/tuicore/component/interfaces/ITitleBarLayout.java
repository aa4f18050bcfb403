// Stand-in for TUIKit core (not served): the title bar's contract.
package com.tencent.qcloud.tuicore.component.interfaces;

import android.view.View;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, Position position);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);
}
