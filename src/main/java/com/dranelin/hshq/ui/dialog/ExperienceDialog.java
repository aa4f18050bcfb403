/*
 * Full-screen picker that lists work experience entries and reports the one tapped. The caller's
 * list is kept by the constructor and handed to the adapter when initViews builds the list. A tap
 * marks that row checked, passes the item to the optional listener, and dismisses. The listener is
 * read at click time, so it may be set any time before the user taps.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class ExperienceDialog extends BaseDialog<DialogEducationBinding> {
    /**
     * Caller-supplied entries, unused until initViews passes them to the adapter.
     */
    private List<Experience> mExperiences;
    private ExperienceAdapter mAdapter;
    /**
     * Optional; a null listener means taps only close the dialog.
     */
    private OnSelectedListener mListener;

    public ExperienceDialog(@NonNull Context context, List<Experience> experiences) {
        super(context);
        mExperiences = experiences;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attr =  window.getAttributes();
        // With both sizes MATCH_PARENT the window covers the screen, so the bottom gravity has
        // little visible effect.
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The title and back icon are looked up by id instead of through mBinding, and the title
        // text is set here from a resource.
        AppCompatTextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.select_work_experience);

        // The back icon goes through onBackPressed, so it closes the dialog the same way the
        // system back key does.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());

        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider whose size is the 1dp dimension converted to pixels, given as the second
        // constructor argument; the others are zero.
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp),0,0));
        mAdapter = new ExperienceAdapter(mExperiences);
        mBinding.listView.setAdapter(mAdapter);

        // The checked row is updated first, then the listener gets the tapped item, then the
        // dialog closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if(mListener != null){
                mListener.onSelected(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    public void setOnSelectedListener(OnSelectedListener l){
        mListener = l;
    }

    static class ExperienceAdapter extends BaseQuickAdapter<Experience, BaseViewHolder> {
        /**
         * -1 means no row is checked yet, so a fresh list shows every CheckBox unchecked.
         */
        private int mSelectPos= -1;
        public ExperienceAdapter(List<Experience> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Experience item) {
            CheckBox view = helper.getView(R.id.text_view);
            view.setText(item.getName());
            // The check mark follows the stored position, not a field of the item, so rebinding a
            // row re-derives it from mSelectPos.
            view.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        /**
         * Both the old and the new row are refreshed so that only one CheckBox stays checked; on
         * the first call oldPos is still -1.
         */
        public void setSelect(int position){
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
        }
    }

    /**
     * Receives the chosen entry, called before the dialog dismisses.
     */
    public interface OnSelectedListener{
        void onSelected(Experience experience);
    }
}
