/*
 * Shows a job-sharing card in a centered dialog, filled from the JobDetail given to the
 * constructor, with a QR code whose content holds the job id and the logged-in user's uid. Tapping
 * saveView renders shareView to a Bitmap, passes it to the share listener and then dismisses the
 * dialog. For that reason setOnViewShareClickListener has to be called before the user taps save.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dranelin.base.util.SizeUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.App;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.databinding.DialogShareCodesBinding;
import com.dranelin.hshq.utils.BitmapUtils;

public class ShareCodeDialog extends BaseDialog<DialogShareCodesBinding> {

    private OnViewClickListener mListener;

    private OnViewShareClickListener mShareListener;
    Context context;
    JobDetail mDetail;

    public ShareCodeDialog(@NonNull Context context, JobDetail detail) {
        super(context);
        this.context = context;
        this.mDetail = detail;
    }


    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width, truncated by the int cast: a 1081 px wide screen gives
        // 972.9, which is stored as 972.
        params.width = (int) (SizeUtils.getScreenWidth(getContext()) * 0.90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent decor background means the window adds no colour of its own behind the
        // inflated layout.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Touches outside the dialog never close it; the back key is not affected by this setting.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogShareCodesBinding getViewBinding() {
        return DialogShareCodesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.saveView.setOnClickListener(v -> {
            // Captures shareView at its current laid-out width and height, so the bitmap has the
            // size shown on screen.
            Bitmap bitmap = BitmapUtils.viewToBitmap(mBinding.shareView, mBinding.shareView.getWidth(),
                    mBinding.shareView.getHeight());
            // mShareListener is used here without a null check, so it must be set before this tap.
            mShareListener.onShare(bitmap);
            dismiss();
        });

        // 二维码中间加图片（Logo）
        BitmapDrawable drawable = (BitmapDrawable) App.getInstance().getResources().getDrawable(R.drawable.icon_share_hr);
        Bitmap logo = drawable.getBitmap();
        // The two %d slots of miniProgramPath take the job id and the logged-in uid, in that
        // order, and both must be integral for %d. The value 600 and the logo bitmap are passed on
        // to the QR builder.
        mBinding.qrCodeView.setImageBitmap(BitmapUtils.createQRCodeWithLogo(String.format(miniProgramPath,mDetail.getId(),
                AppDataManager.getInstance().getLoginInfo().getUid()), 600, logo));

        // HR name and company name are written only when both the HR object and the field are
        // non-null; otherwise those views keep their inflated text.
        if(mDetail.getHR() != null && mDetail.getHR().getUsername() != null){
            mBinding.tvHrName.setText(mDetail.getHR().getUsername());
        }
        mBinding.jobNameView.setText(mDetail.getName());
        mBinding.salaryView.setText(mDetail.getSalary_text());
        if(mDetail.getHR() != null && mDetail.getHR().getCom_name() != null){
            mBinding.entNameView.setText(mDetail.getHR().getCom_name());
        }
        // Joins the three job attributes with " | ", so A, B and C show as A | B | C.
        mBinding.placeView.setText(mDetail.getPlaces() + " | " + mDetail.getExperience() + " | " +
                mDetail.getEducation());
        mBinding.tvTime.setText(mDetail.getLastupdate_name());
    }

    /**
     * Format string with two %d slots: the first is the job id, the second is the logged-in user's
     * uid.
     */
    private final String miniProgramPath = "https://www.app-host.example/miniprogram/public/job/%d?recom_uid=%d";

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
