// Stand-in for TUIKit core (not served): base of the TUIKit screens.
package com.tencent.qcloud.tuicore.component.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.TUIConfig;

public class BaseLightActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIConfig.setAppContext(this);
    }
}
