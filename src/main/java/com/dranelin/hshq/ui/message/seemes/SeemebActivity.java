/*
 * Shows the signed-in user who has viewed their resume as a paged list, along with a line chart of
 * daily view counts and a seven-day total. Each time the screen resumes, onRefresh resets the
 * shared paging state and asks the presenter for page one; scrolling asks for the next page. The
 * presenter answers through onMessageResult, which fills the adapter and picks the single-series
 * or two-series chart drawing. Tapping an item opens the job details and reports it as read. The
 * clear button reports look id 0 and sets isALL, so the onLookJobRead callback reloads the list;
 * every read result also posts a MsgEvent.
 */
package com.dranelin.hshq.ui.message.seemes;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.LookMeResp;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.databinding.ActivitySeemeBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.filter.FilterDialog;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives the presenter's result callbacks as the contract's View, and receives location
 * permission outcomes from EasyPermissions as its PermissionCallbacks.
 */
public class SeemebActivity extends BaseMvpActivity<ActivitySeemeBinding, SeemePresenter> implements SeemeContract.View,
        EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra keys read back in initView: the two-string toActivity sets the first two, and
     * the Bundle overload lets callers pass any of them.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";

    /**
     * Checked and requested as a pair by requestPermission.
     */
    private final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Paging state shared by onRefresh, onLoadMore and onMessageResult; it is created in initView,
     * so none of those may run before it.
     */
    private PageConfig mPageConfig;
    private SearchJobParams mSearchParams;
    private SeemeAdapter mAdapter;
    private FilterDialog mFilterDialog;
    private ActivityResultLauncher<Intent> mIntentLauncher;
    private CurrentLocation mLocation;
    /**
     * Scratch lists reused by both drawDayData overloads, each of which clears them first, so they
     * only ever hold the latest chart's labels and counts.
     */
    private List<String> xDayData = new ArrayList<>();
    private List<String> yDayData = new ArrayList<>();


    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, SeemebActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SeemebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected SeemePresenter createPresenter() {
        return new SeemePresenter(this);
    }

    @Override
    protected ActivitySeemeBinding getViewBinding() {
        return ActivitySeemeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Either string is null when the caller did not supply it; the nearby flag falls back to
        // false.
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        boolean isNearby = getIntent().getBooleanExtra(PARAMS_NEARBY, false);

        mPageConfig = new PageConfig();
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));//设置标题栏文字颜色

        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));//设置标题栏背景色
        mBinding.titleBar.getRightText().setText("一键清除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.setOnRightTextClickListener(this::onClearClick);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());

        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.setTitle(title);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_4dp)));
        mAdapter = new SeemeAdapter();
        // disableLoadMoreIfNotFullPage follows bindToRecyclerView because it inspects the
        // RecyclerView the adapter is bound to.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position outside the list, so the click is ignored in
            // that case.
            LookPerResponse.LookPerMsg item = mAdapter.getItem(position);
            if(item!=null){
                JobDetailsActivity.toActivity(this,item.getId());
                // Marks this one item read; because isALL is false here, onLookJobRead only posts
                // the event and does not reload.
                mPresenter.requestLookJobRead(item.getLook_id(),AppDataManager.getInstance().getLoginInfo().getUid());
            }

        });
        mBinding.flashResumeView.setOnClickListener(this::onFlashResume);
        fillToStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again after returning from JobDetailsActivity, which is why
        // initData has nothing to load.
        onRefresh();
    }

    private void onFlashResume(View view) {
        // The server's reply text comes back through onRefreshResumeResult and is shown as a
        // toast.
        mPresenter.requestRefreshResume(0);
    }
    /**
     * Set only by onClearClick and reset in onLookJobRead, so only a clear-all request, not a
     * single item read, triggers a reload of the list.
     */
    private boolean isALL=false;
    private void onClearClick(View view) {
        isALL=true;
        // Passes 0 as the look id instead of an item's id.
        mPresenter.requestLookJobRead(0,AppDataManager.getInstance().getLoginInfo().getUid());
    }


    @Override
    protected void initData() {
    }

    private void fillToStatusBar() {
        // Together with the white status bar colour, this lets content draw under the bar; the
        // light-status-bar flag, which exists from API 23, switches the bar's icons to dark so
        // they stay visible on white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void requestPermission() {
        // If both permissions are already held, it goes straight to getCurLocation; otherwise it
        // shows the rationale string with request code 0, and the answer comes back through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, perms)) {
            getCurLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location),
                    0, perms);
        }
    }


    private void getCurLocation() {
    }

    private View createEmptyView() {
        // Inflated against the RecyclerView without attaching it, so its layout params resolve
        // correctly while the adapter decides when to show it.
        EmptyViewBinding mEmptyView = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        mEmptyView.getRoot().setOnClickListener(v -> onRefresh());
        return mEmptyView.getRoot();
    }

    protected void onRefresh() {
        // The page is reset before the request so that onMessageResult sees isFirstPage and
        // replaces the old rows instead of appending to them.
        mPageConfig.refresh();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    private void onLoadMore() {
        // The page advances before the request, so the page number already points at the page
        // being fetched.
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    @Override
    public void onRefreshError() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Re-entering requestPermission now finds the permissions held and goes on to
        // getCurLocation.
        requestPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 初始化LineChart
     */
    private void initChartView(List<String> xInfo) {
        Description description = mBinding.linechart.getDescription();
        description.setYOffset(10f);
        description.setEnabled(true);
        description.setText("时间");
        //触摸，拖拽，缩放
        mBinding.linechart.setTouchEnabled(true);
        //拖拽
        mBinding.linechart.setDragEnabled(true);
        //缩放
        mBinding.linechart.setScaleEnabled(false);
        //捏拉放大
        mBinding.linechart.setPinchZoom(true);

        float topOffset = 10f;
        // Extra padding around the drawing area, in the order left, top, right, bottom.
        mBinding.linechart.setExtraOffsets(10f, topOffset, 10f, 0f);

        YAxis yAxis = mBinding.linechart.getAxisLeft();                    //左侧y轴
        yAxis.setDrawLabels(true);                          //显示坐标数值
        yAxis.setTextColor(getResources().getColor(R.color.text_color_hint));
        yAxis.setDrawGridLines(true);                   //显示网格线
        // Dashes and gaps are each 10 units long, with no phase shift.
        yAxis.enableGridDashedLine(10f,10f,0f); //设置网格为虚线模式
        yAxis.setDrawZeroLine(false);                           //不显示0线
        yAxis.setAxisMinimum(0f);                              //从y轴的0坐标开始显示


        //隐藏右端y轴
        mBinding.linechart.getAxisRight().setEnabled(false);
        XAxis xAxis = mBinding.linechart.getXAxis();

        //设置x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);                          //不显示标签的网格线
        xAxis.setDrawAxisLine(true);                           //显示X轴
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.GRAY);                            //设置x轴字体颜色
        // Entries use their list index as x, so the formatter labels point i with xInfo.get(i);
        // with three labels, the point at x=2 shows the third one.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xInfo));
        xAxis.setAxisLineWidth(1f); // 设置轴线的宽度
    }

    /**
     * Each y string is parsed with Float.valueOf, so it must be numeric; xInfo must be at least as
     * long as yInfo. The caller builds the strings from getCount() + "", so they parse back to the
     * counts.
     */
    private void setChartData(List<String> xInfo, List<String> yInfo, int viewpaperIndex) {
        mBinding.linechart.invalidate();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < yInfo.size(); i++) {
            // The x label is also stored as the entry's data object.
            Entry entry = new Entry(i, Float.valueOf(yInfo.get(i)), xInfo.get(i));
            values.add(entry);
        }
        // If the chart already holds exactly one data set, it is replaced in place and keeps its
        // existing styling. Otherwise a new single data set replaces whatever the chart held.
        if (mBinding.linechart.getData() != null &&
                mBinding.linechart.getData().getDataSetCount() == 1) {
            LineDataSet set1 = (LineDataSet) mBinding.linechart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            if (viewpaperIndex == 0) {
                set1.setLabel("次数");
                set1.setDrawFilled(false);
            } else {
                set1.setLabel("次数");
                set1.setDrawFilled(false);
            }
            // The first call recomputes the data's min and max after setValues, and the second
            // makes the chart recompute its axes from them; without both, the chart keeps its old
            // scale.
            mBinding.linechart.getData().notifyDataChanged();
            mBinding.linechart.notifyDataSetChanged();
        } else {

            LineDataSet set1 = new LineDataSet(values, "我的");
            set1.setDrawFilled(true);
            set1.setFillColor(getResources().getColor(R.color.msg_line_fill_color));

            set1.setColor(getResources().getColor(R.color.mine_shiming_bg_color));
            set1.setLineWidth(1.5f);
            set1.setDrawCircles(true);
            set1.setCircleHoleColor(getResources().getColor(R.color.mine_shiming_bg_color));
            set1.setCircleColor(getResources().getColor(R.color.mine_shiming_bg_color));
            set1.setDrawValues(true);

            LineData data = new LineData(set1);
            mBinding.linechart.setData(data);

            // Animating over 1000 ms also redraws the chart with the new data.
            mBinding.linechart.animateX(1000);

        }
    }

    private static String lineName;
    private static String lineName1;

    @Override
    public void onMessageResult(LookPerResponse result) {
        // Only a page-one answer stops the pull-to-refresh spinner and clears the old rows before
        // the new ones are added.
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            // A page shorter than the page size is treated as the last one; for example, with a
            // page size of 10, 7 items stop further loading, while exactly 10 keep load-more
            // enabled.
            if (result.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            // A null or empty page also ends paging; the empty view is replaced with one whose
            // click reloads page one.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, view -> {
                onRefresh();
            }));

        }
        // When both lists have data, the two-series chart is drawn; otherwise whichever list is
        // non-empty is drawn alone, and if neither has data the chart is left untouched.
        if (result.getChart_data() != null && result.getChart_data().size() > 0 && result.getColleague_data() != null && result.getColleague_data().size() > 0) {
            drawDayData(result.getChart_data(), result.getColleague_data());
        } else if (result.getChart_data() != null && result.getChart_data().size() > 0) {
            drawDayData(result.getChart_data());
        } else if (result.getColleague_data() != null && result.getColleague_data().size() > 0) {
            drawDayData(result.getColleague_data());
        }
        // Updated on every page, whatever the chart branch.
        mBinding.salaryView.setText("近7天您的简历查看总次数: " + result.getDay_count());
    }


    @Override
    public void onRefreshResumeResult(SuccessfulResponse result) {
        Toast.makeText(this, result.getInfo(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLookJobRead(LookMeResp result) {
        Log.v("onLookJobRead","onLookJobRead: "+result.getUid());
        //发送红点通知
        EventBus.getDefault().post(new MsgEvent());
        // Only a clear-all request reloads the list, so that the rows now marked read are fetched
        // again from page one.
        if(isALL){
            isALL=false;
            onRefresh();
        }
    }

    private boolean isFirst = true;

    /**
     * ownData holds the user's own counts and peerData the peers' counts: set2 ("我的") is drawn
     * from ownData and set1 ("同行") from peerData.
     */
    private void drawDayData(List<LookPerResponse.chartData> ownData, List<LookPerResponse.chartData> peerData) {
        // Only peerData fills the shared lists, so the x labels come from the peers' dates and
        // both series share those indices.
        xDayData.clear();
        yDayData.clear();
        List<Entry> entries = new ArrayList<>();
        List<Entry> entriesPerson = new ArrayList<>();
        List<String> xday = new ArrayList<>();
        try {
            for (int i = 0; i < peerData.size(); i++) {
                xDayData.add(peerData.get(i).getDate());
                yDayData.add(peerData.get(i).getCount() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initChartView(xDayData);
        for (int i = 0; i < peerData.size(); i++) {
            Entry entry = new Entry(i, Float.valueOf(peerData.get(i).getCount()), peerData.get(i).getDate());
            entries.add(entry);
        }

        // This loop runs to peerData's length but reads ownData, so ownData must
        // have at least as many items as peerData.
        for (int i = 0; i < peerData.size(); i++) {
            Entry entry = new Entry(i, Float.valueOf(ownData.get(i).getCount()), ownData.get(i).getDate());
            entriesPerson.add(entry);
        }
        LineDataSet set1 = new LineDataSet(entries, "同行");
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.msg_line_fill_color));

        set1.setColor(getResources().getColor(R.color.mine_shiming_bg_color));
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(true);
        set1.setCircleHoleColor(getResources().getColor(R.color.mine_shiming_bg_color));
        set1.setCircleColor(getResources().getColor(R.color.mine_shiming_bg_color));
        // Both series use the left axis, so they share one scale that starts at 0.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getResources().getColor(R.color.mine_shiming_bg_color));


        LineDataSet set2 = new LineDataSet(entriesPerson, "我的");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(getResources().getColor(R.color.en_welfare_color_un));
        set2.setDrawFilled(true);
        set2.setFillColor(getResources().getColor(R.color.en_welfare_color_un));

        set2.setColor(getResources().getColor(R.color.en_welfare_color_un));
        set2.setLineWidth(1.5f);
        set2.setDrawCircles(true);
        set2.setCircleHoleColor(getResources().getColor(R.color.en_welfare_color_un));
        set2.setCircleColor(getResources().getColor(R.color.en_welfare_color_un));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        // setData replaces everything the chart held, so the chart now has two data sets; a later
        // single-series call therefore fails setChartData's count-of-one check and builds a fresh
        // data set.
        LineData data = new LineData(dataSets);
        mBinding.linechart.setData(data);
        mBinding.linechart.invalidate();
    }

    private void drawDayData(List<LookPerResponse.chartData> chart_data) {
        xDayData.clear();
        yDayData.clear();

        try {
            for (int i = 0; i < chart_data.size(); i++) {
                xDayData.add(chart_data.get(i).getDate());
                yDayData.add(chart_data.get(i).getCount() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When nothing was collected, the method returns early and the chart keeps whatever it
        // last showed.
        if (xDayData.size() == 0 && yDayData.size() == 0) {
            return;
        }
        initChartView(xDayData);
        // The 0 selects the first branch when setChartData reuses an existing data set.
        setChartData(xDayData, yDayData, 0);
        mBinding.linechart.invalidate();
    }
}
