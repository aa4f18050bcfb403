/*
 * Shows a list of enterprise natures and returns the one the user taps as an activity result. The
 * presenter starts loading the list as soon as it is constructed, and onNatureResult replaces the
 * adapter's data with whatever arrives. Tapping a row puts that EnterpriseNature into an intent
 * with action ACTION_NATURE under PARAMS_NATURE, sets RESULT_OK and finishes.
 */
package com.dranelin.hshq.ui.ent.my.info.nature;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.databinding.ActivityIndustryBinding;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

public class EntNatureActivity extends BaseMvpActivity<ActivityIndustryBinding, EntNaturePresenter> implements EntNatureContract.View {
    public static final String ACTION_NATURE = "action.nature";
    public static final String PARAMS_NATURE = "params_nature";

    private NatureAdapter mAdapter;

    @Override
    protected ActivityIndustryBinding getViewBinding() {
        return ActivityIndustryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mBinding.industryView.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp item decoration separates the rows; the screen reuses the industry list binding
        // and row layout.
        mBinding.industryView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new NatureAdapter();
        mAdapter.bindToRecyclerView(mBinding.industryView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can yield null for a position outside the data, so a tap returns a result
            // only when a real item is found.
            EnterpriseNature nature = mAdapter.getItem(position);
            if (nature != null) {
                setResult(nature);
            }
        });
        mHeaderTitleTv.setText(R.string.enterprise_nature);
        fillToStatusBar();

    }

    /**
     * Same status bar setup as the description screen: a white background, with dark icons on API
     * 23 and up.
     */
    private void fillToStatusBar() {
        //设置状态栏相关方法
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏背景色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected EntNaturePresenter createPresenter() {
        return new EntNaturePresenter(this);
    }

    private void setResult(EnterpriseNature api) {
        Intent intent = new Intent(ACTION_NATURE);
        intent.putExtra(PARAMS_NATURE, api);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onNatureResult(List<EnterpriseNature> list) {
        // setNewData swaps in the whole list, so a repeated load replaces the rows rather than
        // appending to them.
        mAdapter.setNewData(list);
    }

    private static class NatureAdapter extends BaseQuickAdapter<EnterpriseNature, BaseViewHolder> {

        public NatureAdapter() {
            super(R.layout.industry_item_industry);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnterpriseNature item) {
            // Each row shows only the nature's name, in tv_industry_name.
            helper.setText(R.id.tv_industry_name, item.getName());
        }
    }
}
