/*
 * A filter popup where the user picks one education level, one salary band, one sex option and an
 * age range, then hands these to an OnSelectedListener when the confirm button is pressed. The
 * constructor inflates the layout and sets up three three-column grids and the range slider in
 * initView. It then sizes the popup and dims the host Activity window. Each grid's adapter holds
 * one selected position and also writes it to a static field on Commom, so the next popup instance
 * reopens with the same choices. Close and confirm restore the host window's opacity before
 * dismissing.
 */
package com.dranelin.hshq.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.SexInfo;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.ui.ent.home.search.Commom;
import com.dranelin.hshq.ui.ent.home.search.FilterAdapter;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;
import com.dranelin.hshq.widget.RangeView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreFilterPopupWindows extends PopupWindow {

    /**
     * Opacity applied to the host window while the popup shows; setPopupWindowSize passes it to
     * setWindowBackgroundAlpha, and close and confirm set it back to 1.
     */
    private float mAlpha = 0.5f;
    private AppCompatImageView closeView;
    private AppCompatButton sure_view;
    private AppCompatButton reset_view;
    private RecyclerView filter_view;
    private RecyclerView salary_view;
    private RecyclerView sex_view;
    private RangeView rang_view;
    private List<MultiItemEntity> screenSections;
    // 1.引入适配器
    private FilterAdapter mFilterAdapter;

    private OnSelectedListener mListener;
    private int salaryId;

    /**
     * Used for inflation, for resources in all three inner adapters and for dimming; only an
     * Activity context gets the dimming.
     */
    Context context;

    private EducationAdapter mEducationAdapter;

    private SalaryAdapter mSalaryAdapter;

    private SexAdapter mAdapter;

    /**
     * Education options for the first grid; never null, because the constructor replaces a null
     * argument with an empty list.
     */
    private List<Education> Educations;

    /**
     * Salary bands built once by getSalary and shared by the salary grid and its click handler.
     */
    private List<SalaryRegion> Salarys;

    /**
     * Last chosen salary band; set on item click and set again on confirm from a freshly built
     * getSalary list.
     */
    SalaryRegion mSalaryRegion;

    /**
     * Field initializers such as sexInfoData and the age and id defaults run right after
     * super(context), before this body, so they are ready when initView uses them.
     */
    public MoreFilterPopupWindows(Context context, List<Education> data) {
        super(context);
        this.context = context;
        if (data == null) {
            Educations = new ArrayList<>();
        } else {
            Educations = data;
        }
        // With a null parent the root's layout width and height are not applied; the popup size
        // comes from setPopupWindowSize instead.
        View view = LayoutInflater.from(context).inflate(R.layout.more_filter_dialog_screen_en_new, null, false);
        initView(view);
        setPopupWindowSize(view);
    }


    private void initView(final View contentView) {
        closeView = contentView.findViewById(R.id.close_view);
        sure_view = contentView.findViewById(R.id.sure_view);
        reset_view = contentView.findViewById(R.id.reset_view);
        filter_view = contentView.findViewById(R.id.filter_view);
        sex_view = contentView.findViewById(R.id.sex_view);
        salary_view = contentView.findViewById(R.id.salary_view);
        rang_view = contentView.findViewById(R.id.rang_view);
        // Set up with 1, 100 and 1; each move reported by the RangeView overwrites minAge and
        // maxAge, which keep their initial 0 until then.
        rang_view.setupData(1, 100, 1, new RangeView.OnRangeValueListener() {
            @Override
            public void onMoveValue(int leftValue, int rightValue) {
                minAge = leftValue;
                maxAge = rightValue;
            }
        });
        // Close does not call the listener, but the choices are still kept in the Commom fields,
        // because every grid selection has already stored them there.
        closeView.setOnClickListener(view -> {
            setWindowBackgroundAlpha(1f);
            this.dismiss();
        });
        // Reset moves each grid back to its first item: sex id 0, the salary band built from array
        // index 0 and the first education. The age slider and minAge and maxAge are not touched
        // here.
        reset_view.setOnClickListener(view -> {
            mAdapter.setSelect(0);
            mEducationAdapter.setSelect(0);
            mSalaryAdapter.setSelect(0);
            if(mResetListener!=null){
                mResetListener.onReset();
            }
        });
        // Confirm reads the selections from the adapters, not from the click-time fields, so a
        // choice restored from Commom is reported even if the user never tapped. The salary comes
        // from a newly built getSalary list at the same index. The window is restored and
        // dismissed whether or not a listener is set.
        sure_view.setOnClickListener(view -> {
            if (mListener != null) {
                educationId = Educations.get(mEducationAdapter.getSelect()).getId();
                mSalaryRegion = getSalary().get(mSalaryAdapter.getSelect());
                sexId = sexInfoData.get(mAdapter.getSelect()).getId();
                mListener.onSelect(educationId, mSalaryRegion, minAge, maxAge, sexId);
            }
            setWindowBackgroundAlpha(1f);
            this.dismiss();
        });
        mFilterAdapter = new FilterAdapter(screenSections);
        // 2.添加布局管理器
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
        filter_view.setLayoutManager(mLayoutManager);
        // 3.添加分割线
        int horizontalSpace = (int) context.getResources().getDimension(R.dimen.dimen_8dp);
        int verticalSpace = (int) context.getResources().getDimension(R.dimen.dimen_8dp);
        SpaceItemDecoration decoration = new SpaceItemDecoration(horizontalSpace, verticalSpace);
        filter_view.addItemDecoration(decoration);
        mEducationAdapter = new EducationAdapter(Educations);
        filter_view.setAdapter(mEducationAdapter);
        // The third lambda argument is the tapped position; it both highlights the item and
        // records that education's id for confirm.
        mEducationAdapter.setOnItemClickListener((adapter, view, lastChooseEducation) -> {
            mEducationAdapter.setSelect(lastChooseEducation);
            Log.v("Education", "Education: " + Educations.get(lastChooseEducation).getId());
            educationId = Educations.get(lastChooseEducation).getId();
            Commom.lastChooseEducation = lastChooseEducation;
        });
        // Restores the education chosen in an earlier popup; setSelect writes the same value
        // straight back to Commom.
        mEducationAdapter.setSelect(Commom.lastChooseEducation);

        // 2.添加布局管理器
        GridLayoutManager mSalaryLayoutManager = new GridLayoutManager(context, 3);
        salary_view.setLayoutManager(mSalaryLayoutManager);
        // Built before the adapter so that the adapter and the click handler read the same list.
        Salarys = getSalary();
        SpaceItemDecoration mSalaryDecoration = new SpaceItemDecoration(horizontalSpace, verticalSpace);
        salary_view.addItemDecoration(mSalaryDecoration);
        mSalaryAdapter = new SalaryAdapter(Salarys);
        salary_view.setAdapter(mSalaryAdapter);
        // A click stores the SalaryRegion object itself rather than an id; the two log lines print
        // its max and min.
        mSalaryAdapter.setOnItemClickListener((adapter, view, lastChooseSalary) -> {
            mSalaryAdapter.setSelect(lastChooseSalary);
            Log.v("Education", "Salary: " + Salarys.get(lastChooseSalary).getMax());
            Log.v("Education", "Salary: " + Salarys.get(lastChooseSalary).getMin());
            mSalaryRegion = Salarys.get(lastChooseSalary);
            Commom.lastChooseSalary = lastChooseSalary;
        });
        mSalaryAdapter.setSelect(Commom.lastChooseSalary);

        // 2.添加布局管理器
        GridLayoutManager mSexLayoutManager = new GridLayoutManager(context, 3);
        sex_view.setLayoutManager(mSexLayoutManager);
        // 3.添加分割线
        SpaceItemDecoration SexDecoration = new SpaceItemDecoration(horizontalSpace, verticalSpace);
        sex_view.addItemDecoration(SexDecoration);
        // The three sex options are built in code with ids 0, 1 and 2 in list order, so a grid
        // position equals the sex id; for example, position 2 gives sexId 2. initView runs once
        // per instance, so the list holds exactly these three entries.
        SexInfo unlimited = new SexInfo();
        unlimited.setId(0);
        unlimited.setName("不限");
        sexInfoData.add(unlimited);

        SexInfo male = new SexInfo();
        male.setId(1);
        male.setName("男");
        sexInfoData.add(male);

        SexInfo female = new SexInfo();
        female.setId(2);
        female.setName("女");
        sexInfoData.add(female);

        mAdapter = new SexAdapter(sexInfoData);
        sex_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            sexId = sexInfoData.get(position).getId();
            Log.v("Education", "sexId: " + sexId);
        });
        // Restores the sex option chosen in the last popup.
        mAdapter.setSelect(Commom.lastChooseSex);
    }

    private void setPopupWindowSize(View contentView) {
        // Example: on a 2000 px tall screen the popup is (int)(2000 × 0.85) = 1700 px high and
        // spans the full width.
        int screenHeight = ScreenUtil.getScreenHeight(context);
        //设置PopupWindow尺寸
        this.setHeight((int) (screenHeight * 0.85));
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //点击外部不关闭
        this.setOutsideTouchable(false);
        //设置焦点为可点击
        this.setFocusable(true);
        // A fully transparent drawable, so only the content layout's own background shows.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));    //透明背景
        this.setContentView(contentView);
        setWindowBackgroundAlpha(mAlpha);
    }

    /**
     * @param bgAlpha 透明度
     */
    private void setWindowBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host Activity window: 0.5 half-fades it behind the popup
        // and 1 restores it. Non-Activity contexts are skipped, since only an Activity's Window is
        // adjusted here.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = bgAlpha;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Only clears mFilterAdapter's items; the three grids' selections, the Commom values and the
     * age range stay as they are.
     */
    public void reset() {
        mFilterAdapter.clear();
    }


    /**
     * Declared here, while the reset callback field and its setter use the OnResetdListener nested
     * in WorkExperiencePopupWindow.
     */
    public interface OnResetdListener {
        void onReset();
    }

    // 4.包装一个监听器
    public interface OnSelectedListener {
        /**
         * 选择监听
         *
         * @param educationId
         * @param mSalaryRegion
         * @param minAge
         * @param maxAge
         * @param sexId
         */
        void onSelect(int educationId, SalaryRegion mSalaryRegion, int minAge, int maxAge, int sexId);
    }

    /**
     * Called after the grids are reset; if null, reset only updates the grids.
     */
    private WorkExperiencePopupWindow.OnResetdListener mResetListener;

    /**
     * Without a listener, confirm skips reading the selections and just closes.
     */
    public void setListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public void setOnResetListener(final WorkExperiencePopupWindow.OnResetdListener listener) {
        mResetListener = listener;
    }

    /**
     * 薪资待遇
     */
    private List<SalaryRegion> getSalary() {
        // Maps each entry of the salary_region string array to a band by index. Index 0 uses the
        // constructor without an id and the bounds "0" and "0". Index 1 has only the bound 4000,
        // indices 2 to 8 have two bounds, and index 9 has only 50000. Entries past index 9 match
        // no case and are skipped, so at most ten bands come back, in a new list on each call.
        String[] salary_region = context.getResources().getStringArray(R.array.salary_region);
        List<SalaryRegion> data = new ArrayList<>();
        for (int i = 0; i < salary_region.length; i++) {
            switch (i) {
                case 0:
                    data.add(new SalaryRegion(salary_region[i], "0", "0"));
                    break;
                case 1:
                    data.add(new SalaryRegion(i, salary_region[i], null, "4000"));
                    break;
                case 2:
                    data.add(new SalaryRegion(i, salary_region[i], "4000", "6000"));
                    break;
                case 3:
                    data.add(new SalaryRegion(i, salary_region[i], "6000", "8000"));
                    break;
                case 4:
                    data.add(new SalaryRegion(i, salary_region[i], "8000", "10000"));
                    break;
                case 5:
                    data.add(new SalaryRegion(i, salary_region[i], "10000", "15000"));
                    break;
                case 6:
                    data.add(new SalaryRegion(i, salary_region[i], "15000", "25000"));
                    break;
                case 7:
                    data.add(new SalaryRegion(i, salary_region[i], "25000", "35000"));
                    break;
                case 8:
                    data.add(new SalaryRegion(i, salary_region[i], "35000", "50000"));
                    break;
                case 9:
                    data.add(new SalaryRegion(i, salary_region[i], "50000", null));
                    break;
            }
        }
        return data;
    }

    /**
     * Ages start at 0 and change only through the RangeView listener.
     */
    private int minAge = 0;
    private int maxAge = 0;
    /**
     * Defaults until a grid click or confirm assigns them from the adapters.
     */
    private int sexId = -1;
    private int educationId = 0;
    /**
     * Filled with three options in initView; it must be set here because initView runs from the
     * constructor.
     */
    List<SexInfo> sexInfoData = new ArrayList<>();


    /**
     * An inner class, so it can use the popup's context for drawables and colors. It holds one
     * selected position, where -1 means none until setSelect is called.
     */
    public class EducationAdapter extends BaseQuickAdapter<Education, BaseViewHolder> {

        private int mSelectPos = -1;

        public EducationAdapter(List<Education> data) {
            super(R.layout.item_en_work_exp_search, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, Education item) {
            ConstraintLayout ctl_welfare = helper.getView(R.id.ctl_welfare);
            AppCompatTextView education_value = helper.getView(R.id.content_view);
            helper.setText(R.id.content_view, item.getName());
            // Only the row at the selected adapter position gets the chosen background and
            // highlight color; every other row is set back to the plain style, so recycled holders
            // drop old styling.
            if (mSelectPos == helper.getAdapterPosition()) {
                helper.setText(R.id.content_view, item.getName());
                ctl_welfare.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                education_value.setTextColor(context.getResources().getColor(R.color.mine_shiming_bg_color));
            } else {
                helper.setText(R.id.content_view, item.getName());
                ctl_welfare.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                education_value.setTextColor(context.getResources().getColor(R.color.text_color_light));
            }
        }

        /**
         * 获取所选中的选项
         *
         * @return 获取所选中的选项
         */
        public int getSelect() {
            return mSelectPos;
        }

        /**
         * 设置选中文本框
         */
        public void setSelect(int position) {
            // Notifying the old and new positions rebinds just those two rows, moving the
            // highlight. The position is also copied to Commom, so the next popup starts on it.
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
            Commom.lastChooseEducation = mSelectPos;
        }
    }

    /**
     * Same single-selection pattern as EducationAdapter, bound to a LinearLayoutCompat item; its
     * position is stored in Commom.lastChooseSex.
     */
    public class SexAdapter extends BaseQuickAdapter<SexInfo, BaseViewHolder> {

        private int mSelectPos = -1;

        public SexAdapter(List<SexInfo> data) {
            super(R.layout.item_en_sex, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, SexInfo item) {
            LinearLayoutCompat ctl_welfare = helper.getView(R.id.ctl_welfare);
            AppCompatTextView sex_value = helper.getView(R.id.content_view);
            helper.setText(R.id.content_view, item.getName());
            if (mSelectPos == helper.getAdapterPosition()) {
                helper.setText(R.id.content_view, item.getName());
                ctl_welfare.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                sex_value.setTextColor(context.getResources().getColor(R.color.mine_shiming_bg_color));
            } else {
                helper.setText(R.id.content_view, item.getName());
                ctl_welfare.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                sex_value.setTextColor(context.getResources().getColor(R.color.text_color_light));
            }
        }

        /**
         * 获取所选中的选项
         *
         * @return 获取所选中的选项
         */
        public int getSelect() {
            return mSelectPos;
        }

        /**
         * 设置选中文本框
         */
        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
            Commom.lastChooseSex = mSelectPos;
        }
    }

    /**
     * Same pattern again, reusing the education item layout, but the selected label uses the
     * blue_search color.
     */
    public class SalaryAdapter extends BaseQuickAdapter<SalaryRegion, BaseViewHolder> {

        private int mSelectPos = -1;

        public SalaryAdapter(List<SalaryRegion> data) {
            super(R.layout.item_en_work_exp_search, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, SalaryRegion item) {
            ConstraintLayout ctl_welfare = helper.getView(R.id.ctl_welfare);
            AppCompatTextView Salary_value = helper.getView(R.id.content_view);
            helper.setText(R.id.content_view, item.getName());
            if (mSelectPos == helper.getAdapterPosition()) {
                helper.setText(R.id.content_view, item.getName());
                ctl_welfare.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                Salary_value.setTextColor(context.getResources().getColor(R.color.blue_search));
            } else {
                helper.setText(R.id.content_view, item.getName());
                ctl_welfare.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                Salary_value.setTextColor(context.getResources().getColor(R.color.text_color_light));
            }
        }

        /**
         * 获取所选中的选项
         *
         * @return 获取所选中的选项
         */
        public int getSelect() {
            return mSelectPos;
        }

        /**
         * 设置选中文本框
         */
        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
            Commom.lastChooseSalary = mSelectPos;
        }
    }

}
