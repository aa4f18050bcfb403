/*
 * Shows a list of industries for the user to pick from, or takes a typed custom one, and returns
 * the choice to the caller as an activity result. The presenter delivers the list through
 * onIndustryResult, which replaces the adapter's data. Tapping a row and pressing the custom
 * button both end in setResult(Industry), which packs the industry into an intent and finishes the
 * screen.
 */
package com.dranelin.hshq.ui.my.resume.industry;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.databinding.ActivityIndustryBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class IndustryActivity extends BaseMvpActivity<ActivityIndustryBinding, IndustryPresenter>
        implements IndustryContract.View {

    /**
     * Holds the industries shown in the list. It is built in initView and refilled by
     * onIndustryResult.
     */
    private IndustryAdapter mAdapter;

    /**
     * Action set on the result intent. The chosen industry travels under the PARAMS_INDUSTRY
     * extra.
     */
    public static final String ACTION_INDUSTRY = "action.industry";

    public static final String PARAMS_INDUSTRY = "params_industry";

    @Override
    protected ActivityIndustryBinding getViewBinding() {
        return ActivityIndustryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);

        mBinding.industryView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.industryView.addItemDecoration(new LinearItemDecoration(0,
                getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new IndustryAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Industry item = mAdapter.getItem(position);
            // BaseQuickAdapter.getItem returns null for a position outside its data, so such a
            // click is ignored rather than returned.
            if (item != null) {
                setResult(item);
            }
        });
        mBinding.industryView.setAdapter(mAdapter);
        mBinding.resumeIndustryCustomBtnView.setOnClickListener(view -> {
            // Concatenating with an empty string turns the field's text into a String. It is not
            // trimmed, so only a zero-length entry triggers the toast.
            String text = mBinding.resumeIndustryCustomView.getText() + "";
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(this, "请输入自定义行业");
                return;
            }

            // A custom industry carries id 0, order 0 and the typed name, so the caller receives
            // the same type as for a list pick.
            Industry industry = new Industry();
            industry.setId(0);
            industry.setName(text);
            industry.setOrder(0);
            setResult(industry);
        });
        fillToStatusBar();
    }

    /**
     * Makes the status bar opaque white. The window draws the bar background itself and the
     * translucent flag is cleared, otherwise the color set below would not show.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Light-status-bar mode needs API 23. It switches the bar icons to dark so they stay
        // visible on white, and LAYOUT_FULLSCREEN lets content lay out under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Overloads the framework setResult. Both the list and the custom button end here, returning
     * RESULT_OK with the industry under PARAMS_INDUSTRY and closing the screen.
     */
    private void setResult(Industry industry) {
        Intent intent = new Intent(ACTION_INDUSTRY);
        intent.putExtra(PARAMS_INDUSTRY, industry);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        mHeaderTitleTv.setText(R.string.select_industry);
    }

    @Override
    protected IndustryPresenter createPresenter() {
        return new IndustryPresenter(this);
    }

    @Override
    public void onIndustryResult(List<Industry> industries) {
        mAdapter.setNewData(industries);
    }
}
