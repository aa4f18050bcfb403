/*
 * Shows a bottom sheet listing Education entries, and tapping a row highlights it, hands the
 * chosen entry to the registered OnSelectedListener and closes the dialog, while the cancel view
 * closes it with no selection. The window spans the full width, takes 35% of the screen height and
 * sits at the bottom. CustomItemDecoration spaces the rows. EducationAdapter paints them and keeps
 * a single selected position, which starts on the first row.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.databinding.DialogBeanPayTypeBinding;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

public class BeanTypeDialog extends BaseDialog<DialogBeanPayTypeBinding> {
    private OnSelectedListener mListener;
    private EducationAdapter mAdapter;
    private List<Education> mEducations;
    /**
     * Held apart from getContext() for the resource lookups in initViews and in the inner
     * adapter's convert.
     */
    private Context context;

    public BeanTypeDialog(Context context, List<Education> educations) {
        super(context);
        this.context=context;
        // The list is stored as passed in, and initViews later builds the adapter from it.
        this.mEducations = educations;
    }

    @Override
    protected DialogBeanPayTypeBinding getViewBinding() {
        return DialogBeanPayTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 35% of the screen height, truncated to int: a 2000px screen gives 700px.
        lp.height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.35);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.school_serch_bg_ll));
    }

    @Override
    protected void initViews() {
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new CustomItemDecoration(context.getResources().getDimensionPixelOffset(R.dimen.dimen_2dp)));
        mAdapter = new EducationAdapter(mEducations);
        mBinding.listView.setAdapter(mAdapter);
        // The highlight is updated first, then the listener gets the item, and the dialog is
        // dismissed even when no listener is set.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
        mBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Adds vertical spacing only when the list uses a LinearLayoutManager, with half the given
     * size on each side between rows and the full size under the last row. If the dimension
     * resolves to 4px, the first row gets bottom 2, middle rows get top 2 and bottom 2 (4px
     * between neighbours), and the last row gets top 2 and bottom 4.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin;
        private int mItemDivider;

        public CustomItemDecoration(int itemDivider) {
            mMargin = itemDivider;
            mItemDivider = itemDivider / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager fitLayoutManager = (LinearLayoutManager) layoutManager;
                int position = parent.getChildAdapterPosition(view);
                // A one-item list matches this first branch, so its single row gets only the
                // half-size bottom offset. A view with no adapter position (-1) falls through to
                // the middle-row case.
                if (position == 0) {
                    outRect.bottom = mItemDivider;
                } else if (position == fitLayoutManager.getItemCount() - 1) {
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }
    }

    public interface OnSelectedListener {
        void onSelect(Education education);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public class EducationAdapter extends BaseQuickAdapter<Education, BaseViewHolder> {

        /**
         * Starts at 0, so the first row shows highlighted before any tap.
         */
        private int mSelectPos = 0;

        public EducationAdapter(List<Education> educations) {
            super(R.layout.item_bean_type_selected, educations);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Education education) {
            AppCompatTextView textView = holder.getView(R.id.text_view);
            textView.setText(education.getName());
            ConstraintLayout bean_type =  holder.getView(R.id.bean_type);
            // convert receives only the item, so the holder's adapter position decides whether
            // this row is the selected one.
            if(mSelectPos == holder.getAdapterPosition()) {
                bean_type.setBackgroundColor(context.getResources().getColor(R.color.home_rddio));
                textView.setTextColor(context.getResources().getColor(R.color.white));
            }else{
                bean_type.setBackgroundColor(context.getResources().getColor(R.color.white));
                textView.setTextColor(context.getResources().getColor(R.color.text_color_dark));

            }
        }

        /**
         * The old and new rows are both refreshed so the previous row loses its highlight.
         * Re-tapping the same row refreshes it twice.
         */
        public void setSelect(int pos) {
            final int temp = mSelectPos;
            mSelectPos = pos;
            notifyItemChanged(temp);
            notifyItemChanged(mSelectPos);
        }
    }
}
