/*
 * Shows the filter options in a full-screen dialog anchored to the bottom, laid out as a
 * three-column grid in which group titles span a whole row. The FilterAdapter is built in
 * initViews, so reset and the button listeners depend on that having run first. Confirming hands
 * the adapter's selected children to the registered OnSelectedListener and then dismisses the
 * dialog.
 */
package com.dranelin.hshq.ui.home.filter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.HomeDialogScreenBinding;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BaseDialog<HomeDialogScreenBinding> {

    private List<MultiItemEntity> screenSections;
    private FilterAdapter mFilterAdapter;

    private OnSelectedListener mListener;

    public FilterDialog (Context context, List<MultiItemEntity> sections) {
        super(context);
        // A null section list becomes an empty one, so the adapter always receives a list.
        screenSections = sections != null ? sections : new ArrayList<>();
    }

    @Override
    protected HomeDialogScreenBinding getViewBinding() {
        return HomeDialogScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;

        // Display cutout mode exists from API 28; the NEVER setting keeps the window out of the
        // cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void initViews() {
        mBinding.closeView.setOnClickListener(v -> onBackPressed());
        mBinding.resetView.setOnClickListener(v -> mFilterAdapter.clear());
        // With no listener set, confirming only closes the dialog and the selection is dropped.
        mBinding.sureView.setOnClickListener(v -> {
            if (mListener != null) mListener.onSelect(mFilterAdapter.getSelectItem());
            dismiss();
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Titles take all three spans and options take one each, so options sit three per
                // row. Example: a group of five options fills one row of three and one row of two.
                boolean isHeader = mFilterAdapter.getItemViewType(position) == FilterAdapter.TYPE_TITLE;
                return isHeader ? layoutManager.getSpanCount() : 1;
            }
        });
        mBinding.filterView.addItemDecoration(
                new CommonItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mFilterAdapter = new FilterAdapter(screenSections);
        mBinding.filterView.setAdapter(mFilterAdapter);
        mBinding.filterView.setLayoutManager(layoutManager);
        // Expanding every group inserts its children into the data, so all options are visible at
        // once.
        mFilterAdapter.expandAll();

    }

    public void reset() {
        mFilterAdapter.clear();
    }

    public void setListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(List<MultiItemEntity> list);
    }
}
