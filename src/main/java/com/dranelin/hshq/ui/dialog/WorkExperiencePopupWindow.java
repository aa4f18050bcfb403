/*
 * A popup of work-experience options in a three-column grid where only one option is highlighted
 * at a time. Building it dims the host activity to half opacity, and closing or confirming
 * restores full opacity. The highlighted index is stored in the static Commom.lastChoose, so a new
 * popup opens on the previous choice. Confirm hands one Experience to the listener, and reset
 * moves the highlight to the first option and notifies the reset listener.
 */
package com.dranelin.hshq.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.ui.ent.home.search.Commom;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作经验
 */
public class WorkExperiencePopupWindow extends PopupWindow {
     Context context;
     private List<Experience> mExperiences;
    private RecyclerView filter_view;
    private List<MultiItemEntity> screenSections;
    private ExperienceAdapter mAdapter;
    private OnSelectedListener mListener;
    private OnResetdListener mResetListener;
    private AppCompatImageView closeView;
    private AppCompatButton reset_view;
    private AppCompatButton sure_view;

    /** 背景遮罩的透明度 */
    private float  mAlpha = 0.5f;
    /**
     * Option clicked during this popup's life. It is null until a click happens while a select
     * listener is set, and it is cleared again by reset.
     */
    Experience mExperience;
    public WorkExperiencePopupWindow(Context context, List<Experience> experiences) {
        super(context);
        this.context = context;
        // A null list becomes an empty one, so the adapter and the confirm lookup always have a
        // list to work on.
        this.mExperiences = (experiences == null ? new ArrayList<>() : experiences);
        View contentView = LayoutInflater.from(context).inflate(R.layout.work_exp, null, false);

        // Listeners and the grid are wired first. Only then is the size set and the content
        // attached, and that same step applies the dimming.
        initView(contentView);

        setPopupWindowSize(contentView);
    }

    private void initView(View contentView) {
        closeView = contentView.findViewById(R.id.close_view);
        sure_view = contentView.findViewById(R.id.sure_view);
        reset_view = contentView.findViewById(R.id.reset_view);
        filter_view = contentView.findViewById(R.id.filter_view);


        // The dimming is on the activity window, not the popup, so it must be restored explicitly
        // before dismissing.
        closeView.setOnClickListener(v -> {
            setWindowBackgroundAlpha(1f);
            dismiss();
        });

        // Reset highlights position 0 rather than clearing the highlight. With mExperience nulled,
        // a following confirm returns the first option.
        reset_view.setOnClickListener(v -> {
            mAdapter.setSelect(0);
            mExperience = null;
            if (mResetListener != null) {
                mResetListener.onReset();
            }
        });

        // With no select listener set, confirm neither reports nor dismisses.
        sure_view.setOnClickListener(v -> {
            if (mListener != null) {
                if (mExperience != null){
                    mListener.onSelected(mExperience);
                    setWindowBackgroundAlpha(1f);
                    dismiss();
                }else {
                    // With no click recorded, the index comes from the adapter, which may still
                    // hold the value restored from Commom.lastChoose.
                    mListener.onSelected(mExperiences.get(mAdapter.getSelect()));
                    setWindowBackgroundAlpha(1f);
                    dismiss();
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        filter_view.setLayoutManager(gridLayoutManager);
        int spaceHorizontal = (int) (context.getResources().getDimension(R.dimen.dimen_10dp));
        int spaceVertical = (int) (context.getResources().getDimension(R.dimen.dimen_10dp));
        SpaceItemDecoration decoration = new SpaceItemDecoration(spaceHorizontal, spaceVertical);
        filter_view.addItemDecoration(decoration);
        mAdapter = new ExperienceAdapter(context, mExperiences);
        filter_view.setAdapter(mAdapter);
        // Every click moves the highlight, but the item is recorded only when a select listener is
        // already registered.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                  mExperience = (Experience) adapter.getItem(position);
            }
        });
        // Restores the highlight left by an earlier popup through the shared static field.
        mAdapter.setSelect(Commom.lastChoose);
    }

    private void setPopupWindowSize(View contentView) {
        // Half the screen height and full width. Outside touches are ignored, and the transparent
        // background drawable keeps the layout's own look.
        setHeight((int) (0.5 * ScreenUtil.getScreenHeight(context)));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setContentView(contentView);
        setWindowBackgroundAlpha(mAlpha);
    }

    /**
     * Has an effect only when the context is an Activity. lp.alpha fades the whole activity window
     * behind the popup.
     */
    private void setWindowBackgroundAlpha(float alpha) {
        if(context == null) {
            return;
        }

        if(context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }
    public void reset() {
        mAdapter.clear();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public void setOnResetListener(OnResetdListener listener) {
        this.mResetListener = listener;
    }

    static class ExperienceAdapter extends BaseQuickAdapter<Experience, BaseViewHolder> {
         Context context;
        List<Experience> data;
        /**
         * A value of -1 means nothing is highlighted. The field holds a position, not a flag on
         * each item.
         */
        private int mSelectPos = -1;

        public ExperienceAdapter(Context context, List<Experience> data) {
            super(R.layout.item_en_work_exp_search, data);
            this.context =context;
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, Experience item) {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.ctl_welfare);
            AppCompatTextView nameView = (AppCompatTextView) holder.getView(R.id.content_view);
            //选中和未选中时，背景和文字颜色不同
            if (mSelectPos == holder.getAdapterPosition()) {
                holder.setText(R.id.content_view, item.getName());
                constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare_choose));
                nameView.setTextColor(ContextCompat.getColor(context, R.color.mine_shiming_bg_color));
            } else {
                holder.setText(R.id.content_view, item.getName());
                constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.button_circle_blue_welfare));
                nameView.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            }
        }

        /**
         * Both the old and the new positions are notified, so the previous row loses its
         * highlight. The new index is also written to the shared static field for the next popup.
         */
        public void setSelect(int position) {
            int preSelectPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(preSelectPos);
            notifyItemChanged(mSelectPos);
            Commom.lastChoose = mSelectPos;
        }
        public int getSelect(){
            return mSelectPos;
        }
        public List<Experience> getSelectItem(){
            List<Experience> selectItems = new ArrayList<>();
            for (Experience itemDataBean: data) {
                if (itemDataBean instanceof Experience) {

                }
            }
            return selectItems;
        }
        public void clear() {
            for (Experience itemDataBean: data) {
                if (itemDataBean instanceof Experience) {

                }
            }
            notifyDataSetChanged();
        }
    }

    public interface OnResetdListener {
        void onReset();
    }

    public interface OnSelectedListener {
        void onSelected(Experience filterItems);
    }
}
