/*
 * Shows a pre-call screen that forwards the call bundle from the "ext" extra to the
 * "BaseCallActivity" screen and then closes itself. For a calling user of type 2, entry first
 * waits on an interview request. Its reply arrives on an OkHttp callback and is parsed with Gson,
 * and the resulting button state and dialogs are applied on the UI thread. The bundle mParam
 * brings in the role and the videoGuide flag, and it gains the usable time before being handed on.
 * Refusals and most errors show a dialog whose dismissal closes the screen.
 */
package com.tencent.liteav.trtccalling.ui.prepare;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dranelin.base.retrofit.NetException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.model.TRTCProvider;
import com.tencent.liteav.trtccalling.model.bean.InterviewResp;
import com.tencent.liteav.trtccalling.ui.TipsDialog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.interfaces.ITUICalling;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PrepareActivity extends BaseLightActivity {

    private TipsDialog  mTipsDialog;
    private Bundle      mParam;
    private ITUICalling.Role    mRole;
    private Button      mEnterBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 9 and later the window goes full screen and draws into the short-edge display
        // cutout; older versions keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
        }
        setContentView(R.layout.activity_prepare);

        Intent intent = getIntent();
        // Both the role and the videoGuide flag come from this bundle; when it is null the role
        // stays null, no request is made, and the enter button does nothing.
        mParam = intent.getBundleExtra("ext");
        if (mParam != null) {
            mRole = (ITUICalling.Role) mParam.get("role");
        }

        findViewById(R.id.back_view).setOnClickListener(view -> onBackPressed());

        mEnterBtn = findViewById(R.id.enter_room_btn);
        mEnterBtn.setOnClickListener(view -> entryRoom());

        // A missing or zero "videoGuide" skips this screen and opens the call screen at once,
        // except for a calling user type 2: the interview check below opens it once it allows entry.
        if (mRole != null && mRole == ITUICalling.Role.CALL && TUILogin.getUserType() == 2) {
            // Stays disabled until a successful interview reply with canInterview true enables it.
            mEnterBtn.setEnabled(false);
            requestInterview();
        } else if (mParam != null && mParam.getInt("videoGuide", 0) == 0) {
            entryRoom();
        }
    }

    private void entryRoom() {
        if (mParam != null) {
            // The same bundle is passed on, including any usable_time added by the interview
            // reply; finishing ends this screen so it is not returned to.
            TUICore.startActivity(PrepareActivity.this, "BaseCallActivity", mParam);
            finish();
        }
    }

    private void requestInterview() {
        // Repeats the user-type check, so a call for any other user type sends nothing.
        if (TUILogin.getUserType() == 2) {
            TRTCProvider.getInstance().requestInterview(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp delivers callbacks off the main thread, so view and dialog work is
                    // posted to the UI thread.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        mEnterBtn.setEnabled(false);
                        showTipsDialog(NetException.handleException(e).msg, false);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(response);
                }
            });
        }
    }

    private void handleResponse(Response response) {
        try {
            // Reads the whole body on the callback thread. A read error or malformed JSON falls to
            // the catch below, and a null parse result, as for an empty body, is turned into a
            // JsonParseException so it takes the same path.
            String json = response.body().string();
            Gson gson = new Gson();
            InterviewResp resp = gson.fromJson(json, InterviewResp.class);
            if (resp == null) {
                throw new JsonParseException("empty reply");
            }
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                if (resp.getCode() == 0) {
                    if (resp.getData().canInterview()) {
                        mEnterBtn.setEnabled(true);
                        // Stored before entryRoom so the next screen receives the usable time.
                        mParam.putSerializable("usable_time", resp.getData().getUsableTime());
                        if (mParam.getInt("videoGuide", 0) == 0) {
                            entryRoom();
                        }
                        // At 600 or less a user still on this screen is warned, but enableContinue
                        // is true, so closing the dialog keeps this screen open.
                        if (resp.getData().getUsableTime() <= 600) {
                            showTipsDialog(getString(R.string.trtccalling_surplus_time_not_enough), true);
                        }
                    } else {
                        //剩余时间用完时，关闭进房权限
                        mEnterBtn.setEnabled(false);
                        showTipsDialog(resp.getData().getDescribe(), false);
                    }
                } else {
                    mEnterBtn.setEnabled(false);
                    showTipsDialog(resp.getMsg(), false);
                }
            });
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            // The button is left as it is here, which on this path is already disabled by
            // onCreate.
            BackgroundTasks.getInstance().runOnUiThread(() -> showTipsDialog(NetException.handleException(e).msg, false));
        }
    }

    private void showTipsDialog(String message, boolean enableContinue) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this, getString(R.string.trctcalling_tips_interview), message, enableContinue);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                }
            });
            // Dismissal finishes the screen only for a dialog built with enableContinue false, as
            // for refusals and errors.
            mTipsDialog.setOnDismissListener(dialog -> {
                if (!enableContinue) {
                    finish();
                }
            });
        }
        // If entryRoom has already called finish, for example with videoGuide 0 and 500 usable
        // seconds, the low-time warning is not shown.
        if (!isFinishing()) {
            mTipsDialog.show();
        }
    }
}
