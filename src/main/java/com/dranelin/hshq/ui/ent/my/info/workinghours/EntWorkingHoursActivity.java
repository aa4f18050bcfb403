/*
 * Lets a company choose its standard working hours, a rest arrangement and an overtime option,
 * then returns all four choices to the caller. initView seeds on_work, off_work, on_overtime and
 * rest from the values held by AppDataManager. The presenter loads the rest and overtime option
 * lists, and each is shown in a four-column grid that preselects the stored value by name. Tapping
 * the hours text opens TimeRangePickerDialog, and confirming it updates on_work and off_work;
 * tapping a grid cell updates rest or on_overtime. Save puts the four fields into the result
 * Intent and finishes.
 */
package com.dranelin.hshq.ui.ent.my.info.workinghours;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.db.CompanyOvertime;
import com.dranelin.hshq.data.bean.db.CompanyRest;
import com.dranelin.hshq.databinding.ActivityEnWorkingHoursBinding;
import com.dranelin.hshq.ui.dialog.WelfareGridViewDialog;
import com.dranelin.hshq.ui.dialog.WorkTimeChooseDialog;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EntWorkingHoursActivity extends BaseMvpActivity<ActivityEnWorkingHoursBinding, EntWorkingHoursPresenter>
        implements EntWorkingHoursContract.View {

    /**
     * Action and extra keys of the result Intent; two extra keys carry an "action." prefix and two
     * don't, so callers should read extras through these constants and not through literals.
     */
    public static final String ACTION_WORKINGHOURS = "action.workingHours";
    public static final String PARAMS_ON_WORK = "action.on_work";
    public static final String PARAMS_OFF_WORK = "params_off_work";
    public static final String PARAMS_ON_OVERTIME = "action.on_overtime";
    public static final String PARAMS_REST = "params_rest";


    private WelfareAdapter mAdapter;

    private WorkOvertimeAdapter mWorkOvertimeAdapter;

    List<CompanyRest> restList = new ArrayList<>();
    List<CompanyOvertime> overtimeList = new ArrayList<>();
    WorkTimeChooseDialog mWorkTimeChooseDialog;
    /**
     * The values returned on save. They start from the stored values, which can be null, and
     * change only through the time picker's confirm and the grid taps.
     */
    String on_work, off_work, on_overtime, rest;

    @Override
    protected ActivityEnWorkingHoursBinding getViewBinding() {
        return ActivityEnWorkingHoursBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());//设置返回键点击事件
        mBinding.titleBar.setTitle("公司标准工作时间");
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getRightText().setText("保存");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        // Save returns whatever the four fields hold at that moment, including nulls; nothing is
        // checked first.
        mBinding.titleBar.getRightText().setOnClickListener(this::onSave);

        // Both grids use four columns and the same 10dp gaps in both directions, and each grid
        // gets its own decoration instance.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mBinding.workRestView.setLayoutManager(layoutManager);

        GridLayoutManager workOvertimelayoutManager = new GridLayoutManager(this, 4);
        mBinding.workOvertimeView.setLayoutManager(workOvertimelayoutManager);

        int spaceInWidth = (int) getResources().getDimension(R.dimen.dimen_10dp);
        int spaceInHeight = (int) getResources().getDimension(R.dimen.dimen_10dp);
        SpaceItemDecoration workRestDecoration = new SpaceItemDecoration(spaceInWidth, spaceInHeight);
        mBinding.workRestView.addItemDecoration(workRestDecoration);

        SpaceItemDecoration workOvertimeDecoration = new SpaceItemDecoration(spaceInWidth, spaceInHeight);
        mBinding.workOvertimeView.addItemDecoration(workOvertimeDecoration);
        mBinding.workingHoursView.setOnClickListener(this::onShow);

        // The default "08:00 - 18:00" is shown only when both stored times are empty. If just one
        // is set, the other side shows as empty: on "09:00" with off null gives "09:00 - ".
        if (TextUtils.isEmpty(AppDataManager.getInstance().getOn_work()) && TextUtils.isEmpty(AppDataManager.getInstance().getOff_work())) {
            mBinding.workingHoursView.setText("08:00 - 18:00");
        } else {
            String onWork = AppDataManager.getInstance().getOn_work();
            String offWork = AppDataManager.getInstance().getOff_work();
            mBinding.workingHoursView.setText((onWork != null ? onWork : "") + " - " + (offWork != null ? offWork : ""));

        }
        // The default label is not copied into these fields, so saving without confirming the
        // picker returns the stored values (possibly null), not "08:00" and "18:00".
        on_work = AppDataManager.getInstance().getOn_work();
        off_work = AppDataManager.getInstance().getOff_work();
        on_overtime = AppDataManager.getInstance().getOn_overtime();
        rest = AppDataManager.getInstance().getRest();
        fillToStatusBar();
    }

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
     * The picker's initial text is built from the stored times, not from a range picked earlier in
     * this visit. For example, on "09:00" with off empty gives "09:00", on empty with off "18:00"
     * gives " - 18:00", and both empty falls back to the default.
     */
    private void onShow(View v) {
        StringBuilder workTime = new StringBuilder();

        if(!TextUtils.isEmpty(AppDataManager.getInstance().getOn_work())) {
            workTime.append(AppDataManager.getInstance().getOn_work());
        }

        if(!TextUtils.isEmpty(AppDataManager.getInstance().getOff_work())) {
            workTime.append(" - ");
            workTime.append(AppDataManager.getInstance().getOff_work());
        }

        String title = "08:00 - 18:00";
        if(workTime.length() > 0 ) {
            title = workTime.toString();
        }

        // onLeftClick leaves every field as it was. onRightClick shows the confirmed range and
        // stores its start and end for saving.
        TimeRangePickerDialog dialog = new TimeRangePickerDialog(this,title,new TimeRangePickerDialog.ConfirmAction() {

            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick(String startTime, String EndTime) {
                mBinding.workingHoursView.setText(startTime + " - " + EndTime);//设置时间选择器显示
                on_work = startTime;
                off_work = EndTime;

            }
        });
        dialog.show();

    }

    /**
     * This no-argument overload is the one onSave calls; it returns all four fields at once and
     * closes the screen.
     */
    private void setResult() {
        Intent intent = new Intent(ACTION_WORKINGHOURS);
        intent.putExtra(PARAMS_ON_WORK, on_work);
        intent.putExtra(PARAMS_OFF_WORK, off_work);
        intent.putExtra(PARAMS_ON_OVERTIME, on_overtime);
        intent.putExtra(PARAMS_REST, rest);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void onSave(View v) {
        setResult();
    }


    @Override
    protected EntWorkingHoursPresenter createPresenter() {
        return new EntWorkingHoursPresenter(this);
    }


    @Override
    protected void initData() {
        TextUtils.isEmpty(AppDataManager.getInstance().getOn_overtime());
        TextUtils.isEmpty(AppDataManager.getInstance().getOn_overtime());
    }

    /**
     * Each call builds a new adapter for the rest grid. A tap highlights that cell and records its
     * name in rest.
     */
    @Override
    public void onWorkRestsResult(List<CompanyRest> result) {
        mAdapter = new WelfareAdapter(result);
        mBinding.workRestView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            // Reads from the same list the adapter was built with, so the tapped position always
            // matches this item.
            rest = result.get(position).getName();
        });
        // Only the first item whose name equals the stored rest value is highlighted. If none
        // matches, nothing is highlighted while rest still holds the stored value.
        if (!TextUtils.isEmpty(AppDataManager.getInstance().getRest())) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getName().equals(AppDataManager.getInstance().getRest())) {
                    mAdapter.setSelect(i);
                    break;
                }
            }
        }
    }

    /**
     * Works the same way as the rest grid but for overtime options, recording the tapped name in
     * on_overtime and preselecting the first name that matches the stored overtime value.
     */
    @Override
    public void onWorkOvertimeResult(List<CompanyOvertime> result) {
        mWorkOvertimeAdapter = new WorkOvertimeAdapter(result);
        mBinding.workOvertimeView.setAdapter(mWorkOvertimeAdapter);
        mWorkOvertimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mWorkOvertimeAdapter.setSelect(position);
            on_overtime = result.get(position).getName();

        });
        if (!TextUtils.isEmpty(AppDataManager.getInstance().getOn_overtime())) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getName().equals(AppDataManager.getInstance().getOn_overtime())) {
                    mWorkOvertimeAdapter.setSelect(i);
                    break;
                }
            }
        }
    }

    private WelfareGridViewDialog.OnSelectedListener mListener;

    public void setOnSelectedListener(WelfareGridViewDialog.OnSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(String result);

    }

    private void showSalaryDialog() {
        if (mWorkTimeChooseDialog == null) {
            mWorkTimeChooseDialog = new WorkTimeChooseDialog(this, null);

            mWorkTimeChooseDialog.setOnSelectedListener((startTime, EndTime, minValue) -> {
                try {
                    mBinding.workingHoursView.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        mWorkTimeChooseDialog.show();
    }

    /**
     * A single-choice grid adapter. mSelectPos holds the chosen position, with -1 meaning none,
     * and convert compares it with each holder's position to pick the highlighted or the plain
     * background and text colour.
     */
    public class WelfareAdapter extends BaseQuickAdapter<CompanyRest, BaseViewHolder> {

        private int mSelectPos = -1;

        public WelfareAdapter(@Nullable List<CompanyRest> data) {
            super(R.layout.item_en_welfare_grid_noicon, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyRest item) {
            ConstraintLayout linearLayout = helper.getView(R.id.ctl_welfare);
            AppCompatTextView textView = helper.getView(R.id.content_view);
            if (mSelectPos == helper.getAdapterPosition()) {
                helper.setText(R.id.content_view, item.getName());
                linearLayout.setBackground(getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                textView.setTextColor(getResources().getColor(R.color.mine_shiming_bg_color));
            } else {
                helper.setText(R.id.content_view, item.getName());
                linearLayout.setBackground(getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                textView.setTextColor(getResources().getColor(R.color.text_color_light));
            }
        }

        /**
         * Only the previously selected row and the new one are rebound, so their styles swap.
         * Picking the same position again rebinds it and it stays selected.
         */
        public void setSelect(int pos) {
            int oldPos = mSelectPos;
            mSelectPos = pos;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
        }
    }

    /**
     * The same single-choice logic, layout and styles as WelfareAdapter, applied to overtime
     * options.
     */
    public class WorkOvertimeAdapter extends BaseQuickAdapter<CompanyOvertime, BaseViewHolder> {

        private int mSelectPos = -1;

        public WorkOvertimeAdapter(@Nullable List<CompanyOvertime> data) {
            super(R.layout.item_en_welfare_grid_noicon, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyOvertime item) {
            ConstraintLayout linearLayout = helper.getView(R.id.ctl_welfare);
            AppCompatTextView textView = helper.getView(R.id.content_view);
            if (mSelectPos == helper.getAdapterPosition()) {
                helper.setText(R.id.content_view, item.getName());
                linearLayout.setBackground(getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                textView.setTextColor(getResources().getColor(R.color.mine_shiming_bg_color));
            } else {
                helper.setText(R.id.content_view, item.getName());
                linearLayout.setBackground(getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                textView.setTextColor(getResources().getColor(R.color.text_color_light));
            }
        }

        public void setSelect(int pos) {
            int oldPos = mSelectPos;
            mSelectPos = pos;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
        }
    }
}
