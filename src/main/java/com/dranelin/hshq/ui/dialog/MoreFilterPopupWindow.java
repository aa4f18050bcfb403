/*
 * Popup that gathers search filters and reports them together in one callback. It combines grouped
 * options from FilterAdapter, an age range from a RangeView, and a sex choice among three fixed
 * rows with ids 0, 1 and 2. Listeners keep minAge, maxAge and sexId up to date, and the confirm
 * button reads them. The sex selection survives between popup instances through the static
 * Commom.lastChooseSex. Building the popup inflates and wires the views, sizes the popup and dims
 * the host activity. Any dismissal restores the host to full opacity.
 */
package com.dranelin.hshq.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.SexInfo;
import com.dranelin.hshq.ui.ent.home.search.Commom;
import com.dranelin.hshq.ui.ent.home.search.FilterAdapter;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;
import com.dranelin.hshq.widget.CommonItemDecoration;
import com.dranelin.hshq.widget.RangeView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreFilterPopupWindow extends PopupWindow {

    /**
     * Alpha applied to the host activity's window while the popup exists.
     */
    private float mAlpha = 0.5f;
    private RecyclerView filter_view;
    private AppCompatImageView closeView;
    Context context;
    private List<MultiItemEntity> screenSections;
    private FilterAdapter mFilterAdapter;
    private SexAdapter mAdapter;
    private RangeView rang_view;
    private OnSelectedListener mListener;
    private AppCompatButton reset_view;
    private RecyclerView sex_view;
    List<SexInfo> sexInfoData = new ArrayList<>();

    /**
     * These hold 0 until their listeners first report a value; confirm passes them unchanged.
     */
    private int sexId;
    private int minAge;
    private int maxAge;
    private AppCompatButton sure_view;

    public MoreFilterPopupWindow(Context context, List<MultiItemEntity> sections) {
        super(context);
        this.context = context;
        // A null sections list becomes an empty one, so FilterAdapter always receives a non-null
        // list.
        screenSections = sections != null ? sections : new ArrayList<>();

        final View view = LayoutInflater.from(context).inflate(
                R.layout.more_filter_dialog_screen_en, null, false);
        initView(view);
        setPopupWindowSize(view);
    }

    private void initView(View view) {
        closeView = (AppCompatImageView) view.findViewById(R.id.close_view);
        sure_view = (AppCompatButton) view.findViewById(R.id.sure_view);
        reset_view = (AppCompatButton) view.findViewById(R.id.reset_view);
        filter_view = view.findViewById(R.id.filter_view);
        sex_view = (RecyclerView) view.findViewById(R.id.sex_view);

        rang_view = (RangeView) view.findViewById(R.id.rang_view);
        // Each reported bound is copied into minAge and maxAge, which confirm later reads.
        rang_view.setupData(1, 100, 1, new RangeView.OnRangeValueListener() {
            @Override
            public void onMoveValue(int minValue, int maxValue) {
                minAge = minValue;
                maxAge = maxValue;
            }
        });
        // Restores the activity's full opacity before closing.
        closeView.setOnClickListener(v -> {
            setWindowBackgroundAlpha(1.0f);
            dismiss();
        });
        // Clears the option selections and returns sex to row 0. That also writes 0 into
        // Commom.lastChooseSex and sets sexId to 0. The age fields are left as they are.
        reset_view.setOnClickListener(v -> {
            mFilterAdapter.clear();
            mAdapter.setSelect(0);
            sexId = 0;
        });
        // Reports the selected options, the age bounds and sexId, then closes. The dismiss
        // listener also restores full opacity.
        sure_view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelect(mFilterAdapter.getSelectItem(), minAge, maxAge, sexId);
            }
            setWindowBackgroundAlpha(1.0f);
            dismiss();
        });

        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // Title rows take all three columns and option rows take one each. For example, a title
        // followed by five options lays out as the title row, then a row of three options, then a
        // row of two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 spans the full row
                return mFilterAdapter.getItemViewType(position) == FilterAdapter.TYPE_TITLE
                        ? layoutManager.getSpanCount() : 1;
            }
        });
        filter_view.addItemDecoration(new CommonItemDecoration(
                context.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mFilterAdapter = new FilterAdapter(screenSections);
        filter_view.setAdapter(mFilterAdapter);
        filter_view.setLayoutManager(layoutManager);
        // Called after the adapter is attached, so every section shows its options without first
        // being tapped.
        mFilterAdapter.expandAll();


        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        sex_view.setLayoutManager(gridLayoutManager);
        int spacingHorizontal = (int) context.getResources().getDimension(R.dimen.dimen_8dp); // 水平间距
        int spacingVertical = (int) context.getResources().getDimension(R.dimen.dimen_8dp); // 垂直间距
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spacingHorizontal, spacingVertical);
        sex_view.addItemDecoration(spaceItemDecoration);

        // Ids are added in list order, so each row's position equals its id. This is why reset can
        // select position 0 and assign id 0.
        SexInfo sexInfo = new SexInfo();
        sexInfo.setId(0);
        sexInfo.setName("不限");
        sexInfoData.add(sexInfo);

        SexInfo sexInfo_nan = new SexInfo();
        sexInfo_nan.setId(1);
        sexInfo_nan.setName("男");
        sexInfoData.add(sexInfo_nan);

        SexInfo sexInfo_nv = new SexInfo();
        sexInfo_nv.setId(2);
        sexInfo_nv.setName("女");
        sexInfoData.add(sexInfo_nv);
        mAdapter = new SexAdapter(sexInfoData);
        sex_view.setAdapter(mAdapter);
        // Highlights the tapped row and takes sexId from that row's SexInfo id.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            mAdapter.setSelect(position);
            sexId = sexInfoData.get(position).getId();
        });
        // Restores the selection from the previous popup, because setSelect stores it in the
        // static Commom.lastChooseSex; sexId follows it so confirm reports the row shown checked.
        mAdapter.setSelect(Commom.lastChooseSex);
        sexId = sexInfoData.get(Commom.lastChooseSex).getId();
    }

    private void setPopupWindowSize(View view) {
        // Height is 85% of the screen height, cast down to whole pixels; a 2000px screen gives
        // 1700.
        this.setHeight((int) (ScreenUtil.getScreenHeight(context) * 0.85));
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Touches outside do not dismiss the popup, and being focusable lets it receive key events
        // such as Back.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        //透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setContentView(view);
        // The host window is dimmed when the popup is constructed, not when it is shown, and
        // brightened again whenever the popup is dismissed, the Back key included.
        setWindowBackgroundAlpha(mAlpha);
        setOnDismissListener(() -> setWindowBackgroundAlpha(1.0f));
    }

    /**
     * Only an Activity context provides a window to change; any other context, or null, leaves the
     * alpha alone.
     */
    private void setWindowBackgroundAlpha(float alpha) {
        if (null == context) {
            return;
        }
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    /**
     * Clears only the FilterAdapter selections; sex and age values are kept.
     */
    public void reset() {
        mFilterAdapter.clear();
    }

    public void setListener(OnSelectedListener listener) {
        mListener = listener;
    }


    public interface OnSelectedListener {
        void onSelect(List<MultiItemEntity> data, int minAge, int maxAge, int sexId);
    }

    /**
     * Declared as an inner class so it can use the popup's context for drawables and colours.
     */
    public class SexAdapter extends BaseQuickAdapter<SexInfo, BaseViewHolder> {
        /**
         * Stays at -1 only until initView selects Commom.lastChooseSex.
         */
        private int mSelectPos = -1;

        public SexAdapter(List<SexInfo> data) {
            super(R.layout.item_en_sex, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SexInfo item) {
            LinearLayoutCompat welfareView = helper.getView(R.id.ctl_welfare);
            AppCompatTextView contentView = helper.getView(R.id.content_view);
            helper.setText(R.id.content_view, item.getName());
            // The selected row gets the "choose" background and a different text colour. Every
            // branch sets both properties, so recycled views never keep a stale highlight.
            if (mSelectPos == helper.getAdapterPosition()) {
                helper.setText(R.id.content_view, item.getName());
                welfareView.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                contentView.setTextColor(ContextCompat.getColor(context, R.color.mine_shiming_bg_color));
            } else {
                helper.setText(R.id.content_view, item.getName());
                welfareView.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                contentView.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            }
        }

        /**
         * Rebinds the old and new rows, then stores the new position in the static field so the
         * next popup starts with this row selected.
         */
        public void setSelect(int position) {
            int lastPosition = mSelectPos;
            mSelectPos = position;

            notifyItemChanged(lastPosition);
            notifyItemChanged(mSelectPos);
            Commom.lastChooseSex = mSelectPos;
        }
    }

}
