/*
 * Binds each resume skill entry to a row. The row shows the skill name, the year derived from the
 * entry's time value, and an icon loaded through the image helper. The icon is hidden when the
 * picture value is empty.
 */
package com.dranelin.hshq.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;

public class SkillInfoAdapter extends BaseQuickAdapter<ResumeInfo.SkillInfo, BaseViewHolder> {

    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public SkillInfoAdapter(int color) {
        super(R.layout.my_resume_item_skill_info_en);
        colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfo.SkillInfo item) {
        helper.setText(R.id.content_view, item.getName());
        TextView timeView = helper.getView(R.id.time_view);
        // A time of zero or less clears the year; otherwise only the four-digit year is
        // shown.
        if (item.getTime() > 0) {
            timeView.setText(DateUtils.toDate("yyyy", item.getTime()));
        } else {
            timeView.setText("");
        }

        ImageView iconView = helper.getView(R.id.skill_picture_view);
        // The image load is started for every item. The visibility call right after it decides
        // whether the icon view shows.
        GlideUtils.loadImage(helper.itemView.getContext(), item.getPic(), iconView);
        // Visibility follows only whether the picture value is empty, not whether the load
        // succeeds. A non-empty value that fails to load therefore leaves the icon view visible.
        helper.setVisible(R.id.skill_picture_view, !TextUtils.isEmpty(item.getPic()));
    }
}
