/*
 * Full-width drop-down list of sort options that dims the host activity while it is open. The
 * constructor stores the context, builds the list in initView, then sets size, touch handling and
 * content, and applies 0.5 window alpha. The chosen row is kept in the static Commom.lastSelect,
 * which initView restores and every setSelect writes back, so it carries over to later instances.
 * A tap updates the highlight, tells the optional listener, restores full alpha and dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Intelligent;
import com.dranelin.hshq.ui.ent.home.search.Commom;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class IntelligentSortPopupWindow extends PopupWindow {
    /**
     * Never null: the constructor swaps a null argument for an empty list.
     */
    private List<Intelligent> mSortOptions;
    private EducationAdapter mAdapter;
    private OnSelectedListener mListener;
    Window window;
    Context context;
    private RecyclerView listView;
    /**
     * Alpha for the activity window while the popup is open; 0.5 halves its opacity.
     */
    private float mAlpha = 0.5f;
    String lastname = "";

    public IntelligentSortPopupWindow(@NonNull Context context, List<Intelligent> sortOptions,String name) {
        super(context);
        // The context has to be stored before initView, which uses it for the layout manager, the
        // divider size and text colors.
        this.context = context;
        // A null options list becomes an empty ArrayList, so the adapter always gets a list.
        mSortOptions = sortOptions == null ? new ArrayList<>() : sortOptions;
        View contentView = LayoutInflater.from(context).inflate(R.layout.intelligent_sort_pop, null, false);
        initView(contentView);
        setPopupWindowSize(contentView);
    }

    private void setPopupWindowSize(View contentView) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高度随内容
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽度铺满

        // Outside touches close the popup, and focus lets it take key events such as back.
        setOutsideTouchable(true);//设置外部区域点击消失
        setFocusable(true);//设置外部区域点击消失

        // Fully transparent background drawable, which PopupWindow uses for outside-touch
        // handling, so no color is drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);//设置外部区域点击消失

        //设置内容视图
        setContentView(contentView);

        //给当前的activity窗口添加透明度
        setWindowBackgroundAlpha(mAlpha);
    }

    /**
     * Changes the whole activity window's alpha; a null or non-Activity context leaves it
     * unchanged, so no dimming happens.
     */
    private void setWindowBackgroundAlpha(float alpha) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // 0 is fully transparent and 1.0 fully opaque.
            params.alpha = alpha;//数值范围0-1.0
            window.setAttributes(params);
        }
    }

    /**
     * 初始化pop布局
     */
    private void initView( View contentView) {
        listView = contentView.findViewById(R.id.list_view);
        listView.setLayoutManager(new LinearLayoutManager(context));
        // Row divider: the 1dp dimension in pixels, given as the second LinearItemDecoration
        // argument.
        listView.addItemDecoration(new LinearItemDecoration(0, context.getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new EducationAdapter(mSortOptions);
        listView.setAdapter(mAdapter);

        // The selection and its static copy are updated first, then the listener gets the tapped
        // option.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }

            // Full alpha is restored before dismiss, so picking an option leaves the activity
            // undimmed.
            setWindowBackgroundAlpha(1.0f);
            dismiss();
        });
        // Restores the row chosen in any earlier instance through the static Commom.lastSelect.
        mAdapter.setSelect(Commom.lastSelect);
    }

    public void setOnSelectedListener(OnSelectedListener l) {
        mListener = l;
    }

    public interface OnSelectedListener {
        void onSelect(Intelligent option);
    }

    public class EducationAdapter extends BaseQuickAdapter<Intelligent, BaseViewHolder> {
        /**
         * -1 means nothing selected; setSelect in initView replaces it right away with
         * Commom.lastSelect.
         */
        private int mSelectPos = -1;

        public EducationAdapter(List<Intelligent> data) {
            super(R.layout.item_intelligent_sort_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Intelligent item) {
            CheckBox view = helper.getView(R.id.text_view);
            view.setText(item.getName());
            // Only the row at mSelectPos gets the home_rddio text color; the CheckBox checked
            // state is not used here.
            if(mSelectPos == helper.getAdapterPosition()){
                view.setTextColor(context.getResources().getColor(R.color.home_rddio));
            }

        }

        /**
         * Refreshes the old and the new row, then stores the position in Commom.lastSelect so the
         * next popup opens with it.
         */
        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
            Commom.lastSelect = mSelectPos;
        }

    }
}
