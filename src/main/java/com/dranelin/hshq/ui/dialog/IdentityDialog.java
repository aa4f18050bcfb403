/*
 * Full-screen picker listing user identity types, returning the tapped one to a listener. The
 * constructor stores the list, and initViews sets the title, the back icon, the divided vertical
 * list and the click handling. A tap checks that row, passes its item to the listener if one is
 * set, then dismisses. The adapter tracks a single checked position, refreshing the old and new
 * rows on each change.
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
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.databinding.DialogIdentityBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class IdentityDialog extends BaseDialog<DialogIdentityBinding> {
    /**
     * The caller's list, given to the adapter in initViews; the dialog does not change it.
     */
    private List<RegUsertype> mUserTypes;
    private EducationAdapter mAdapter;
    /**
     * May stay null, and then a selection only closes the dialog.
     */
    private OnSelectedListener mListener;

    public IdentityDialog(@NonNull Context context, List<RegUsertype> regUsertypes) {
        super(context);
        mUserTypes = regUsertypes;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attr =  window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both sizes fill the screen, so the window covers it whatever the gravity.
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        // The decor gets the app background color, so nothing behind the dialog shows through.
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogIdentityBinding getViewBinding() {
        return DialogIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The title view comes from findViewById rather than mBinding, and its text is set to the
        // identity prompt.
        AppCompatTextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.select_identity);
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row divider: the 1dp dimension in pixels, given as the second LinearItemDecoration
        // argument.
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp),0,0));
        mAdapter = new EducationAdapter(mUserTypes);
        mBinding.listView.setAdapter(mAdapter);

        // The order is check row, notify listener, dismiss; the listener receives
        // getItem(position) for the tapped row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if(mListener != null){
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    public void setOnSelectedListener(OnSelectedListener l){
        mListener = l;
    }

    public interface OnSelectedListener{
        /**
         * Called with the chosen type just before the dialog closes.
         */
        void onSelect(RegUsertype userType);
    }

    /**
     * Single-choice adapter; its selection lives only in this instance and starts empty each time
     * the dialog builds it.
     */
    public class EducationAdapter extends BaseQuickAdapter<RegUsertype, BaseViewHolder> {
        /**
         * -1 stands for no checked row.
         */
        private int mSelectPos= -1;
        public EducationAdapter(List<RegUsertype> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegUsertype item) {
            CheckBox view = helper.getView(R.id.text_view);
            view.setText(item.getName());
            // Each bind compares the row's adapter position with mSelectPos, so recycled views get
            // the right check state.
            view.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        /**
         * Refreshing both positions unchecks the previous row and checks the new one; on the first
         * call the old position is -1.
         */
        public void setSelect(int position){
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
        }
    }
}
