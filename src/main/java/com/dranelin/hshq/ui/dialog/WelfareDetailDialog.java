/*
 * Shows an enterprise's work hours, rest arrangement and welfare list in a bottom sheet. The
 * dialog expects an EnterpriseDetail: initViews builds one hours line from on_work, off_work and
 * rest, and fills a three-column grid of welfare icons and names through the inner adapter. The
 * cancel view only dismisses. The back key also tells the optional listener about a cancel.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.EnterpriseDetail;
import com.dranelin.hshq.data.bean.Welfare;
import com.dranelin.hshq.databinding.DialogWelfareDetailBinding;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class WelfareDetailDialog extends BaseDialog<DialogWelfareDetailBinding> {

    /**
     * Set only by the EnterpriseDetail constructor; initViews uses it to build the grid layout and
     * read dimensions.
     */
    Context context;
    private OnClickListener mListener;
    private String mContent;
    private EnWelfareAdapter mAdapter;
    /**
     * initViews reads this without a null check, so the dialog has to be built with the
     * EnterpriseDetail constructor.
     */
    private EnterpriseDetail mEnterpriseDetail;


    public WelfareDetailDialog(Context context) {
        super(context);
    }

    public WelfareDetailDialog(Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    public WelfareDetailDialog(Context context, EnterpriseDetail enterpriseDetail) {
        super(context);
        this.context = context;
        mEnterpriseDetail = enterpriseDetail;

    }

    public WelfareDetailDialog(Context context, String content, OnClickListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The sheet is full width and 85% of the screen height, 1700 px on a 2000 px screen, and
        // is anchored to the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.85);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected DialogWelfareDetailBinding getViewBinding() {
        return DialogWelfareDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);

        mBinding.cancelView.setOnClickListener(view -> {
            // This closes without telling the listener; only the back key reports onCancelClick.
            dismiss();
        });

        StringBuilder stringBuilder = new StringBuilder();

        // && binds tighter than ||, so hours are shown when either on_work or off_work is
        // non-empty. A null side becomes empty, so on_work "09:00" with off_work null gives
        // "09:00-".
        if (mEnterpriseDetail.getOn_work() != null && !mEnterpriseDetail.getOn_work().equals("") || mEnterpriseDetail.getOff_work() != null && !mEnterpriseDetail.getOff_work().equals("")) {

            stringBuilder.append((mEnterpriseDetail.getOn_work() != null ? mEnterpriseDetail.getOn_work() : "") + "-" + (mEnterpriseDetail.getOff_work() != null ? mEnterpriseDetail.getOff_work() : ""));
        }
        // Rest follows two spaces, giving "09:00-18:00  " plus the rest text. With no hours, the
        // line starts with those two spaces.
        if (mEnterpriseDetail.getRest() != null && !mEnterpriseDetail.getRest().equals("")) {
            stringBuilder.append("  " + mEnterpriseDetail.getRest());
        }
        mBinding.onWorkView.setText(stringBuilder.toString());

        // With a null or empty welfare list the grid gets no layout manager or adapter and stays
        // empty.
        if (mEnterpriseDetail.getWelfare_list() != null && mEnterpriseDetail.getWelfare_list().size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            mBinding.jobView.setLayoutManager(layoutManager);
            // Both gaps use the same 10dp dimension, converted to whole pixels by the cast.
            int spacingHorizontal = (int) context.getResources().getDimension(R.dimen.dimen_10dp);
            int spacingVertical = (int) context.getResources().getDimension(R.dimen.dimen_10dp);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spacingHorizontal, spacingVertical);
            mBinding.jobView.addItemDecoration(spaceItemDecoration);
            mAdapter = new EnWelfareAdapter();
            mBinding.jobView.setAdapter(mAdapter);
            // Taps on welfare items are accepted but do nothing.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
            mAdapter.setNewData(mEnterpriseDetail.getWelfare_list());

        }
    }

    public void show(String tips) {
        super.show();
        // tipsView is filled only through these overloads; initViews never sets it.
        mBinding.tipsView.setText(tips);
    }

    public void show(int tipsId) {
        super.show();
        mBinding.tipsView.setText(tipsId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mListener != null) {
            mListener.onCancelClick(WelfareDetailDialog.this);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onSureClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }

    /**
     * Binds each Welfare to one grid cell, a circular icon loaded with Glide and the name below
     * it.
     */
    public class EnWelfareAdapter extends BaseQuickAdapter<Welfare, BaseViewHolder> {
        public EnWelfareAdapter() {
            super(R.layout.item_en_welfare_dialog);
        }


        @Override
        protected void convert(BaseViewHolder helper, Welfare item) {
            // mContext is the context field provided by BaseQuickAdapter.
            GlideUtils.loadCircleImage(mContext, item.getIcon(), helper.getView(R.id.portrait_view));
            helper.setText(R.id.content_view, item.getName());
        }
    }
}
