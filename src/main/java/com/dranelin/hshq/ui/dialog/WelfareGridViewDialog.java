/*
 * Lets the user pick any number of welfare items from a three-column grid and hands back their
 * names as one comma-separated string. Selection state lives on each Welfare object's isSelected
 * field, and the adapter both toggles and reads it. Each tap flips one item and rewrites a
 * "selected/total" counter. The save button passes the joined names to the listener and closes the
 * dialog.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.databinding.DialogWelfareBinding;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利GridViewDialog
 */
public class WelfareGridViewDialog extends BaseDialog<DialogWelfareBinding> {

    /**
     * List shown in the grid. Toggling writes isSelected on these same objects, so the choices
     * stay on the caller's list after the dialog closes.
     */
    private List<Welfare> mWelfare;
    private WelfareAdapter mAdapter;
    private OnSelectedListener mListener;
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder;

    public WelfareGridViewDialog(Context context, List<Welfare> welfare) {
        super(context);
        this.mWelfare = welfare;
    }

    @Override
    protected void configDialog(Window window) {
        // The window fills the screen in both directions, is anchored to the bottom, and gets the
        // background colour on its decor view.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogWelfareBinding getViewBinding() {
        return DialogWelfareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        ((AppCompatTextView) findViewById(com.dranelin.hshq.R.id.title_view)).setText(R.string.select_welfare);
        findViewById(com.dranelin.hshq.R.id.left_icon).setVisibility(View.VISIBLE);
        findViewById(com.dranelin.hshq.R.id.left_icon).setOnClickListener(view -> onBackPressed());
        // Save sends the names of the currently selected items, or an empty string when none are
        // selected, and dismisses even when no listener is set.
        findViewById(com.dranelin.hshq.R.id.save_view).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelect(mAdapter.getSelectedWelfare());
            }
            dismiss();
        });

        // Three columns with 6dp spacing both horizontally and vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.listView.setLayoutManager(gridLayoutManager);
        int spaceHorizontal = (int) (getContext().getResources().getDimension(R.dimen.dimen_6dp));
        int spaceVertical = (int) (getContext().getResources().getDimension(R.dimen.dimen_6dp));
        SpaceItemDecoration decoration = new SpaceItemDecoration(spaceHorizontal, spaceVertical);
        mBinding.listView.addItemDecoration(decoration);
        mAdapter = new WelfareAdapter(mWelfare);
        mBinding.listView.setAdapter(mAdapter);
        // A tap toggles one item and then rebuilds the counter text from a full scan of the data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            builder = new SpannableStringBuilder();
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue));

            // Only the count and slash are coloured blue. For example, 2 selected out of 9 shows
            // "2/" in blue followed by a plain "9", where the total is mWelfare.size().
            SpannedUtils.appendSpan(builder, mAdapter.getSelectedWelfareSum() + "/", colorSpan);
            builder.append(""+mWelfare.size());
            mBinding.chooseSumView.setText(builder);
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public class WelfareAdapter extends BaseQuickAdapter<Welfare, BaseViewHolder> {

        public WelfareAdapter(List<Welfare> data) {
            super(R.layout.item_en_welfare_grid, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Welfare item) {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.ctl_welfare);
            AppCompatTextView nameView = (AppCompatTextView) holder.getView(R.id.content_view);
            //选中和未选中时，图标、背景和文字颜色不同
            if (item.isSelected) {
                // A selected item loads getIcon_3 and an unselected item loads getIcon_2, each
                // drawn as a circle.
                GlideUtils.loadCircleImage(mContext, item.getIcon_3(), (ImageView) holder.getView(R.id.portrait_view));
                holder.setText(R.id.content_view, item.getName());
                constraintLayout.setBackground(WelfareGridViewDialog.this.getContext().getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                nameView.setTextColor(ContextCompat.getColor(WelfareGridViewDialog.this.getContext(), R.color.mine_shiming_bg_color));

            } else {
                GlideUtils.loadCircleImage(mContext, item.getIcon_2(), (ImageView) holder.getView(R.id.portrait_view));
                holder.setText(R.id.content_view, item.getName());
                constraintLayout.setBackground(WelfareGridViewDialog.this.getContext().getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                nameView.setTextColor(ContextCompat.getColor(WelfareGridViewDialog.this.getContext(), R.color.text_color_light));

            }
        }

        /**
         * Flips the flag instead of setting it, so a second tap on the same item deselects it.
         * Only that row is redrawn, and a null item is skipped but still notified.
         */
        public void setSelect(int position) {
            Welfare welfare = getItem(position);
            if (welfare != null){
                welfare.isSelected = !welfare.isSelected;
            }
            notifyItemChanged(position);
        }

        /**
         * Names follow list order, and a comma is added only once the builder holds text. For
         * example, with the first and third items selected this yields "A,C", not ",A,C".
         */
        public String getSelectedWelfare(){
            StringBuilder builder = new StringBuilder();
            for (Welfare welfare :getData()){
                if (welfare.isSelected){
                    if (!TextUtils.isEmpty(builder)){
                        builder.append(",");
                    }
                    builder.append(welfare.getName());
                }
            }
            return builder.toString();
        }

        /**
         * Recounts by scanning all of the data on every call, so there is no separate counter to
         * keep in step.
         */
        public int getSelectedWelfareSum(){
            List<Welfare> welfares = new ArrayList<>();
            for (Welfare welfare :getData()){
                if (welfare.isSelected){
                    welfares.add(welfare);
                }
            }
            return welfares.size();
        }
    }

    public interface OnSelectedListener {
        void onSelect(String name);
    }
}
