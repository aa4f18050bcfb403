/*
 * Shows a company-sharing card built from the EnterpriseDetail given to the constructor. The card
 * holds the company name, a styled job count, the logo, the names of its listed jobs and its
 * address, plus a QR code that holds the company uid and the logged-in user's uid. Tapping
 * saveView renders shareView to a Bitmap, hands it to the share listener and dismisses the dialog,
 * so setOnViewShareClickListener must be called before that tap. The window is centered at 95% of
 * the screen width.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SizeUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.App;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EnterpriseDetail;
import com.dranelin.hshq.databinding.DialogShareCompanyBinding;
import com.dranelin.hshq.utils.BitmapUtils;

public class ShareComCodeDialog extends BaseDialog<DialogShareCompanyBinding> {

    private OnViewClickListener mListener;

    private OnViewShareClickListener mShareListener;

    Context context;

    EnterpriseDetail mDetail;

    public ShareComCodeDialog(@NonNull Context context, EnterpriseDetail detail) {
        super(context);
        this.context = context;
        this.mDetail = detail;
    }


    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast truncates: a 720 px screen gives 684, and a 1081 px screen gives 1026.95, which
        // is stored as 1026.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.95);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Touches outside do not close the dialog, and the decor above is transparent, so only the
        // layout's own drawing shows.
        setCanceledOnTouchOutside(false);
    }

    private SpannableStringBuilder builder;
    private ForegroundColorSpan colorSpan;

    @Override
    protected DialogShareCompanyBinding getViewBinding() {
        return DialogShareCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // A new builder is made on each initViews run, so the job-count text never builds up from
        // an earlier run.
        builder = new SpannableStringBuilder();
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue));
        mBinding.saveView.setOnClickListener(v -> {
            Bitmap bitmap = BitmapUtils.viewToBitmap(mBinding.shareView, mBinding.shareView.getWidth(),
                    mBinding.shareView.getHeight());
            // mShareListener has no null check, so it must already be set when saveView is tapped.
            mShareListener.onShare(bitmap);
            dismiss();
        });
        // 二维码中间加图片（Logo）
        BitmapDrawable drawable = (BitmapDrawable) App.getInstance().getResources().getDrawable(R.drawable.icon_share_hr);
        Bitmap logo = drawable.getBitmap();
        // The first %d takes the company's uid (not an id field) and the second takes the
        // logged-in uid; both must be integral values.
        mBinding.qrCodeView.setImageBitmap(BitmapUtils.createQRCodeWithLogo(String.format(miniProgramPath,mDetail.getUid(),
                AppDataManager.getInstance().getLoginInfo().getUid()), 600, logo));
        mBinding.tvHrName.setText(mDetail.getName());
        // Appends the job count, passing the text_size_35sp dimension in pixels and the blue_new
        // colour. The ent_has_count_of_share_job string is appended right after it, so a count of
        // 12 is followed directly by that string.
        SpannedUtils.appendSpan(builder, String.valueOf(mDetail.getJobCounts()),
                context.getResources().getDimensionPixelSize(R.dimen.text_size_35sp), ContextCompat.getColor(context, R.color.blue_new));
        builder.append(context.getString(R.string.ent_has_count_of_share_job));
        mBinding.tvXuwei.setText(builder);
        // A logo URL containing company.png is not loaded, which leaves ivLogo as inflated. Any
        // other URL goes to GlideUtils with 90 as its rounding argument.
        if (!mDetail.getLogo().contains("company.png")) {
            GlideUtils.loadRoundImage(context, mDetail.getLogo(), mBinding.ivLogo,90);
        }
        StringBuilder jobNames = new StringBuilder();
        // Puts 、 only between names, because (i+1) < size is false for the last one: A, B and C
        // give A、B、C. A null or empty list leaves tvJobName empty.
        if(mDetail.getJobList() != null && mDetail.getJobList().size() > 0){
            for (int i=0;i<mDetail.getJobList().size();i++){
                jobNames.append(mDetail.getJobList().get(i).getName());
                if((i+1) < mDetail.getJobList().size()){
                    jobNames.append("、") ;
                }
            }
        }
        mBinding.tvJobName.setText(jobNames.toString());
        // The address is shown after a fixed label prefix.
        mBinding.locationView.setText("地址："+mDetail.getAddress());
    }

    /**
     * Format string whose first %d is the company uid and whose second %d is the logged-in user's
     * uid.
     */
    private final String miniProgramPath = "https://www.app-host.example/miniprogram/public/company/detail/%d?recom_uid=%d";

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mListener = listener;
    }

    public void setOnViewShareClickListener(OnViewShareClickListener listener) {
        this.mShareListener = listener;
    }

    public interface OnViewClickListener {

        void onOpen();
    }

    public interface OnViewShareClickListener {

        void onShare(Bitmap bitmap);
    }

}
