/*
 * Abstract base for the recommendation popups. It sets up a full-width centered window, a
 * two-column grid spaced by the dimen_4dp resource, and a checkbox that stores the user's
 * display-recommend preference. Subclasses supply the title and the see-more action. They attach
 * their own adapter after calling super.initViews().
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.databinding.RecommendDialogBinding;
import com.dranelin.hshq.widget.CommonItemDecoration;

public abstract class RecommendDialog extends BaseDialog<RecommendDialogBinding> {

    /**
     * Column count for the grid, so each row holds two items.
     */
    private int SPAN_COUNT = 2;

    public RecommendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Only outside touches are blocked here. Back press is left alone, and the close button
        // reuses onBackPressed.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected RecommendDialogBinding getViewBinding() {
        return RecommendDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.closeView.setOnClickListener(view -> onBackPressed());
        mBinding.previewView.setOnClickListener(view -> seeMore());
        // getTitle is called during setup, so a subclass must be able to produce its title as soon
        // as views are initialized.
        mBinding.titleView.setText(getTitle());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getContext().getResources().
                getDimensionPixelOffset(R.dimen.dimen_4dp)));
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only persist changes made by the user, not programmatic ones
            if (buttonView.isPressed()) {
                // The preference is written through the AppDataManager singleton. Its value is the
                // checkbox's new checked state.
                AppDataManager.getInstance().putDisplayRecommend(isChecked);
            }
        });
    }

    /**
     * Used both for the header text and, in subclasses, as the title passed to the see-more
     * screen.
     */
    protected abstract String getTitle();

    protected abstract void seeMore();
}
