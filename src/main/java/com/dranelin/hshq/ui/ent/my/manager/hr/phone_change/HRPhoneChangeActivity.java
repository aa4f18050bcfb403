/*
 * Screen where an HR user replaces the account's mobile number: it shows the current number from
 * the HR passed in the launching Intent, asks the presenter for a verification code for the new
 * number, and submits the old number, new number and code together. Presenter results come back
 * through the Contract.View methods. Countdown ticks are posted to EventBus as Long values and
 * applied to the views on the main thread by onCountDownEvent. A successful change starts a
 * re-login with the new number, and the success toast waits for that to finish.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.phone_change;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.databinding.ActivityHrPhoneChanggeBinding;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HRPhoneChangeActivity extends BaseMvpActivity<ActivityHrPhoneChanggeBinding, HRPhoneChangePresenter> implements HRPhoneChangeContract.View, View.OnClickListener {

    public static final String PARAMS_INFO = "params_info";

    private final int code_camera = 100;

    private final int code_write_read = 101;

    private HR mHR;

    private String newPhone;

    /**
     * Starts the screen with the HR whose number will be changed; initView reads it back under
     * PARAMS_INFO.
     */
    public static void toActivity(Context context, HR mHR, String type) {
        Intent intent = new Intent(context, HRPhoneChangeActivity.class);
        intent.putExtra(PARAMS_INFO, mHR);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityHrPhoneChanggeBinding getViewBinding() {
        return ActivityHrPhoneChanggeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> {
            onBackPressed();
        });
        mBinding.titleBar.setTitle(R.string.my_resume_basic);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));


        Intent intent = getIntent();
        Serializable object = intent.getSerializableExtra(PARAMS_INFO);
        // A missing or non-HR extra falls back to an empty HR, so mHR is never null after this
        // point and later code only has to handle a null mobile.
        if (object instanceof HR) {
            mHR = (HR) object;
        } else {
            mHR = new HR();
        }

        // With no stored mobile the current-number label is left as it is.
        if (mHR != null && mHR.getMobile() != null) {
            //修改填写手机号的地方  ------
            mBinding.oldPhonenum.setText("当前手机号：" + mHR.getMobile());
        }

        initListener();
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消状态栏透明
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏颜色
        // LIGHT_STATUS_BAR, which gives dark icons on the white bar set above, exists only from
        // API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initListener() {

        mBinding.saveView.setOnClickListener(this);
        mBinding.getVerifyCode.setOnClickListener(this);



    }

    @Override
    protected void initData() {
        // Registration lets onCountDownEvent receive the Long ticks posted by onCountDown;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected HRPhoneChangePresenter createPresenter() {
        return new HRPhoneChangePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_view:
                onRequestChangePhone();
                break;
            case R.id.get_verify_code:
                onRequestPhoneCode();
                break;
            default:
                break;
        }
    }

    private void onRequestChangePhone() {

        // The new number comes from the input field and the old one from the HR passed in.
        // newPhone is kept in a field because onRequestChangePhoneResult needs it later for the
        // re-login.
        newPhone = mBinding.phoneView.getText().toString();
        String oldPhone = mHR.getMobile();
        String phoneCode = mBinding.verifyCodeView.getText().toString();
        // All three values must be non-empty. For example, an HR with no mobile stops every save
        // here with the empty-input toast.
        if (newPhone == null || newPhone.equals("") ||
                oldPhone == null || oldPhone.equals("") ||
                phoneCode == null || phoneCode.equals("")) {
            Toast.makeText(this, "手机号和验证码都不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter.requestChangePhone(oldPhone, newPhone, phoneCode);

    }

    private void onRequestPhoneCode() {

        String phone = mBinding.phoneView.getText().toString();

        // An empty number sends no request and shows no message.
        if (phone == null || phone.equals("")) {
            return;
        }

        mPresenter.requestPhoneCode(phone);

    }

    @Override
    public void onCountDown(Long time) {
        // Ticks are relayed through EventBus rather than written to the views here; they reach
        // onCountDownEvent on the main thread.
        EventBus.getDefault().post(time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownEvent(Long secondsLeft) {
        // The presenter counts from 59 down to 0, so only the last tick (0) makes the countdown
        // view clickable again and shows the resend text. Every earlier tick disables it and
        // formats the seconds left into the countdown string.
        if (secondsLeft == 0) {
            mBinding.loginCountdownTime.setClickable(true);
            mBinding.loginCountdownTime.setText(getString(R.string.resend_code));
        } else {
            mBinding.loginCountdownTime.setClickable(false);
            mBinding.loginCountdownTime.setText(String.format(getString(R.string.resend_code_count_down), secondsLeft));
        }
    }

    @Override
    public void onResult(boolean isLogin) {
        // Only success shows a message; onResult(false) after a failed re-login shows nothing.
        if (isLogin) {
            Toast.makeText(this, "修改手机号成功", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onPhoneCodeError(String msg) {
    }

    @Override
    public void onRequestChangePhoneResult(SuccessfulResponse response) {
        // A success flag of 1 means the server accepted the change. The session is then refreshed
        // by logging in again with newPhone, and onResult(true) reports the outcome.
        if (response.getSuccess() == 1) {
            mPresenter.checkLogin(newPhone);
        } else {
            Toast.makeText(this, "修改电话号码失败", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onThePhoneCodeError(String msg, int ret) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
