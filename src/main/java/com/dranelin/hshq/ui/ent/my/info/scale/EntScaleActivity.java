/*
 * Shows a list of enterprise scale options and returns the one the user taps to the calling screen
 * as an activity result. createPresenter builds an EntScalePresenter, whose constructor starts
 * loading the list, so initData has nothing to do. The loaded list arrives in onEntScaleResult and
 * fills ScaleAdapter. A tap puts the chosen EnterpriseScale into an Intent, sets RESULT_OK and
 * finishes the activity.
 */
package com.dranelin.hshq.ui.ent.my.info.scale;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.databinding.ActivityIndustryBinding;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

public class EntScaleActivity extends BaseMvpActivity<ActivityIndustryBinding, EntScalePresenter>
        implements EntScaleContract.View {

    /**
     * Intent action and extra key for the result; the caller reads the chosen EnterpriseScale from
     * the extra named PARAMS_SCALE.
     */
    public static final String ACTION_SCALE = "action.scale";
    public static final String PARAMS_SCALE = "params_scale";
    private ScaleAdapter mAdapter;

    @Override
    protected ActivityIndustryBinding getViewBinding() {
        return ActivityIndustryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mBinding.industryView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.industryView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new ScaleAdapter();
        // bindToRecyclerView attaches the adapter to the list view, so no separate setAdapter call
        // is needed.
        mAdapter.bindToRecyclerView(mBinding.industryView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // getItem gives null for a position outside the data, so a tap that maps to no row
            // returns nothing and keeps the screen open.
            EnterpriseScale scale = mAdapter.getItem(i);
            if (scale != null) {
                setResult(scale);
            }
        });
        mHeaderTitleTv.setText(R.string.enterprise_scale);
        fillToStatusBar();
    }


    /**
     * The status bar background becomes white. On API 23 and up, the light-status-bar flag
     * switches its icons to dark so they stay visible on white, and LAYOUT_FULLSCREEN lets the
     * content lay out under the bar.
     */
    private void fillToStatusBar() {
        //白色状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//黑色字体
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * This overload wraps the choice in a RESULT_OK Intent and closes the screen, so a tap ends
     * the selection at once.
     */
    private void setResult(EnterpriseScale scale) {
        Intent intent = new Intent(ACTION_SCALE);
        intent.putExtra(PARAMS_SCALE, scale);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected EntScalePresenter createPresenter() {
        return new EntScalePresenter(this);
    }

    /**
     * Left empty because the presenter's constructor already starts the load.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onEntScaleResult(List<EnterpriseScale> result) {
        // setNewData replaces the adapter's whole list, so a second result shows only the newest
        // data.
        mAdapter.setNewData(result);
    }

    /**
     * Shows only each scale's name, reusing the industry item layout.
     */
    private static class ScaleAdapter extends BaseQuickAdapter<EnterpriseScale, BaseViewHolder> {

        public ScaleAdapter() {
            super(R.layout.industry_item_industry);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnterpriseScale item) {
            helper.setText(R.id.tv_industry_name, item.getName());
        }
    }
}
