/*
 * Shows a bottom dialog, 80% of the screen height, that lists ComInfo search results. Tapping a
 * row checks it, reports it to the OnSelectedListener and dismisses. When the list is null or
 * empty, the llAuth section appears. Its authView sends the listener a new ComInfo whose name is
 * the text "null". The adapter also shows an inflated empty view when it has no rows.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ComNameSerchResponse;
import com.dranelin.hshq.databinding.DialogComSearchBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

public class ComSearchDialog extends BaseDialog<DialogComSearchBinding> {
    private OnSelectedListener mListener;
    private EducationAdapter mAdapter;
    private List<ComNameSerchResponse.ComInfo> mComInfos;
    Context context;

    public ComSearchDialog(Context context, List<ComNameSerchResponse.ComInfo> comInfos) {
        super(context);
        this.context=context;
        this.mComInfos = comInfos;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 80% of the screen height, truncated: a 2000px screen gives 1600px.
        lp.height = (int) (ScreenUtil.getScreenHeight(getContext())*0.8);

        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogComSearchBinding getViewBinding() {
        return DialogComSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0,getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp),0,0));
        // llAuth is visible only when there are no results, whether the list is null or has size
        // 0.
        if (mComInfos == null || mComInfos.size()<1){
            mBinding.llAuth.setVisibility(View.VISIBLE);
        }else {
            mBinding.llAuth.setVisibility(View.GONE);
        }
        mAdapter = new EducationAdapter(mComInfos);
        mBinding.listView.setAdapter(mAdapter);
        // The empty view is inflated with the RecyclerView as parent for its layout params but is
        // not attached (attachToRoot false), leaving the adapter to place it.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
        mBinding.authView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The name is the four-letter string "null", not a null reference. With no
                    // listener set, this tap neither reports nor dismisses.
                    ComNameSerchResponse.ComInfo comInfo=new ComNameSerchResponse.ComInfo();
                    comInfo.setName("null");
                    mListener.onSelect(comInfo);
                    dismiss();
                }
            }
        });
    }


    /**
     * 创建空页面布局
     */
    private View createEmptyView() {
        return EmptyViewBinding.inflate(getLayoutInflater(), mBinding.listView, false).getRoot();
    }


    public interface OnSelectedListener {
        void onSelect(ComNameSerchResponse.ComInfo comInfo);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }


    /**
     * A static nested class, so convert uses only its own fields and no dialog state.
     */
    public static class EducationAdapter extends BaseQuickAdapter<ComNameSerchResponse.ComInfo, BaseViewHolder> {

        /**
         * -1 means no row is checked until the first tap.
         */
        private int mSelectPos = -1;

        public EducationAdapter(List<ComNameSerchResponse.ComInfo> comInfos) {
            super(R.layout.item_simple_single_selected, comInfos);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ComNameSerchResponse.ComInfo comInfo) {
            CheckBox textView = (CheckBox) holder.getView(R.id.text_view);
            textView.setText(comInfo.getName());
            textView.setChecked(mSelectPos == holder.getAdapterPosition());
        }

        /**
         * The old and new positions are both refreshed so exactly the new row shows checked.
         */
        public void setSelect(int pos) {
            final int temp = mSelectPos;
            mSelectPos = pos;
            notifyItemChanged(temp);
            notifyItemChanged(mSelectPos);
        }


    }
}
