/*
 * Result screen that paints an oval header in the pay_state_success colour and reads an
 * OpenHongBaoResp from the "hgResp" extra. It shows that response's open money, formatted by
 * MoneyUtils, followed by the amount_of_hong_bao label. The back button leaves the screen.
 */
package com.dranelin.hshq.ui.my.envelopes.result;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.core.content.ContextCompat;

import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.OpenHongBaoResp;
import com.dranelin.hshq.databinding.ActivityOpenResultBinding;
import com.dranelin.hshq.utils.MoneyUtils;
import com.dranelin.hshq.widget.OvalShapeDrawable;

import java.io.Serializable;

public class OpenResultActivity extends BaseActivity<ActivityOpenResultBinding> {
  @Override
  protected ActivityOpenResultBinding getViewBinding() {
    return ActivityOpenResultBinding.inflate(getLayoutInflater());
  }
  
  @Override
  protected void initView() {
    mBinding.topBgView.setBackground(new OvalShapeDrawable(ContextCompat.getColor(this, R.color.pay_state_success)));
    
    Serializable serializable = getIntent().getSerializableExtra("hgResp");
    // If the extra is missing or of another type, this whole block is skipped and valueTv keeps
    // whatever text the layout gives it.
    if (serializable instanceof OpenHongBaoResp) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // Only the amount gets the hg_balance_text_size span; the label appended next stays at the
      // view's own size.
      SpannedUtils.appendSpan(builder, MoneyUtils.handleMoney(((OpenHongBaoResp) serializable).getOpenMoney()),
          new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size)));
      builder.append(getString(R.string.amount_of_hong_bao));
      mBinding.valueTv.setText(builder);
    }
    
    mBinding.backBtn.setOnClickListener(v -> onBackPressed());
  }
  
  @Override
  protected void initData() {
  
  }
}
