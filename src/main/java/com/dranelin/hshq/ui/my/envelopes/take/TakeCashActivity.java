/*
 * Cash-out screen started through an ActivityResultLauncher with a balance, which it shows and
 * uses to prefill the amount field. A confirmed amount from 1 to 10 goes to TakeCashPresenter. On
 * a response it shows the tx text, posts a TakeCashEvent on the default EventBus and closes.
 */
package com.dranelin.hshq.ui.my.envelopes.take;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.TakeResponse;
import com.dranelin.hshq.data.bean.event.TakeCashEvent;
import com.dranelin.hshq.databinding.ActivityTakeCashBinding;
import com.dranelin.hshq.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class TakeCashActivity extends BaseMvpActivity<ActivityTakeCashBinding, TakeCashPresenter> implements TakeCashContract.View {
  private static final String PARAM_BALANCE = "param_balance";
  /**
   * Raw balance from the intent, or 0 if the extra is absent; onAllClick divides it by 100.
   */
  private int mBalance;
  
  public static void toActivity(Context context, ActivityResultLauncher<Intent> launcher, int balance) {
    Intent intent = new Intent(context, TakeCashActivity.class);
    intent.putExtra(PARAM_BALANCE, balance);
    launcher.launch(intent);
  }
  
  @Override
  public void onTakeCashResult(TakeResponse result) {
    // The tx text goes through error(), the same view method the presenter uses for request
    // failures.
    error(result.getTx());
    
    EventBus.getDefault().post(new TakeCashEvent());
    
    finish();
  }
  
  @Override
  protected ActivityTakeCashBinding getViewBinding() {
    return ActivityTakeCashBinding.inflate(getLayoutInflater());
  }
  
  @Override
  protected void initView() {
    initHeader(R.id.left_icon, R.id.title_view);
    
    mHeaderTitleTv.setText(R.string.take_cash);
    
    mBalance = getIntent().getIntExtra(PARAM_BALANCE, 0);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(getString(R.string.takeable_cash_amount)).
        append(getString(R.string.money_unit)).append(" ");
    SpannedUtils.appendSpan(builder, CommonUtils.handleMoney(mBalance),
        getResources().getDimensionPixelSize(R.dimen.text_size_main),
        ContextCompat.getColor(this, R.color.blue));
    mBinding.balanceView.setText(builder);
    
    mBinding.allView.setOnClickListener(this::onAllClick);
    mBinding.sureView.setOnClickListener(this::onSureClick);
    
    fillToStatusBar();
  }
  
  @Override
  protected void initData() {
  
  }
  
  /**
   * Makes the status bar opaque white. On API 23 and later it also asks for dark status-bar icons
   * and lets the layout extend under the bar; older versions only get the colour.
   */
  private void fillToStatusBar() {
    // 由窗口绘制系统栏背景
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // 去掉状态栏透明
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // 状态栏背景为白色
    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
    // 文字颜色为黑色
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }
  
  private void onAllClick(View view) {
    // Integer division drops the remainder: a balance of 250 fills in 2, and anything below 100
    // fills in 0.
    if (mBalance >= 100) {
      int amount = mBalance / 100;
      mBinding.moneyView.setText(String.valueOf(amount));
    } else {
      mBinding.moneyView.setText(String.valueOf(0));
    }
  }
  
  private void onSureClick(View view) {
    try {
      String s =  mBinding.moneyView.getText().toString();
      // An empty field does nothing and shows no message.
      if (!TextUtils.isEmpty(s)) {
        Integer money = Integer.valueOf(s);
        // Both bounds are inclusive: 1 and 10 are sent, while 0 or 11 show
        // error_amount_inconformity.
        if (money >= 1 && money <= 10) {
          mPresenter.requestTakeCash(money);
        } else {
          error(getString(R.string.error_amount_inconformity));
        }
      }
    } catch (Exception e){
      e.printStackTrace();
    }
  }
  
  @Override
  protected TakeCashPresenter createPresenter() {
    return new TakeCashPresenter(this);
  }
}
