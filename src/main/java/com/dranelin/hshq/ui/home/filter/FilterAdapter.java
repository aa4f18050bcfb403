/*
 * Renders a grouped filter list in which LevelParent rows act as headers and LevelChild rows as
 * selectable options, keeping each option's selection as a flag on the child object itself. Every
 * bound row gets a click listener that finds the clicked child's group header and applies the
 * single-choice or multi-choice rules across that group's sub-items. Because selection lives only
 * in the LevelChild flags, getSelectItem and clear work by walking the flat data list and reading
 * or resetting those flags.
 */
package com.dranelin.hshq.ui.home.filter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.level.LevelChild;
import com.dranelin.hshq.data.bean.level.LevelParent;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids that each entity's getItemType must return; FilterDialog checks TYPE_TITLE to
     * make header rows span the full grid width.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public FilterAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.screen_item_title);
        addItemType(TYPE_CONTENT, R.layout.screen_item_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A title row shows text only when the entity really is a LevelParent, and an option row
        // mirrors the child's flag in the view's selected state so its layout can style it.
        switch (item.getItemType()) {
            case TYPE_TITLE:
                if (item instanceof LevelParent) {
                    helper.setText(R.id.tv_title, ((LevelParent) item).getTitle());
                }
                break;

            case TYPE_CONTENT:
                TextView textView = helper.getView(R.id.tv_option);
                if (item instanceof LevelChild) {
                    LevelChild child = (LevelChild) item;
                    textView.setSelected(child.isSelected());
                    // The wrapped value's type decides which getName is shown; a value of any
                    // other type leaves whatever text the recycled view already held.
                    Object obj = child.getT();
                    if (obj instanceof SalaryRegion) {
                        textView.setText( ((SalaryRegion) obj).getName());
                    } else if (obj instanceof JobEducation) {
                        textView.setText( ((JobEducation) obj).getName());
                    } else if (obj instanceof JobExperience) {
                        textView.setText( ((JobExperience) obj).getName());
                    } else if (obj instanceof EnterpriseNature) {
                        textView.setText( ((EnterpriseNature) obj).getName());
                    } else if (obj instanceof EnterpriseScale) {
                        textView.setText( ((EnterpriseScale) obj).getName());
                    } else if (obj instanceof Education) {
                        textView.setText( ((Education) obj).getName());
                    } else if (obj instanceof Experience) {
                        textView.setText( ((Experience) obj).getName());
                    }
                }
                break;
        }

        // The position is read when the click happens rather than at bind time, so it stays
        // correct after rows shift.
        helper.itemView.setOnClickListener(v -> {
            int pos = helper.getAdapterPosition();
            int parentPosition = getParentPositionInAll(pos);
            handleSelectedItem(pos, parentPosition);
        });
    }

    /**
     * Deselecting changes only one row, so only that row is redrawn; selecting may clear siblings,
     * so the whole list is redrawn. Example: a group holds single option S and multi options A and
     * B, with S selected. Tapping A clears S, keeps B and selects A; tapping S afterwards clears A
     * and B. A click on a title row fails the LevelChild cast, and the catch leaves the state
     * unchanged.
     */
    private void handleSelectedItem(int selectedPos, int parentPosition) {
        try {
            LevelChild selectedChild = (LevelChild) getItem(selectedPos);
            LevelParent parent = (LevelParent) getItem(parentPosition);

            if (selectedChild.isSelected()) {
                selectedChild.setSelected(false);
                notifyItemChanged(selectedPos);

            } else {
                //所选项为单选时，清除同组其它选中项
                if (selectedChild.isSingle()) {
                    for (LevelChild child : (List<LevelChild>) parent.getSubItems()) {
                        child.setSelected(false);
                    }

                } else {
                    //所选项为多选时，只清除同组的单选项
                    for (LevelChild child : (List<LevelChild>) parent.getSubItems()) {
                        if (child.isSingle()) {
                            child.setSelected(false);
                        }
                    }
                }

                selectedChild.setSelected(true);

                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the selected children in display order, read from the flat adapter list.
     */
    public List<MultiItemEntity> getSelectItem() {
        List<MultiItemEntity> result = new ArrayList<>();

        for (MultiItemEntity entity : mData) {
            if (entity instanceof LevelChild && ((LevelChild) entity).isSelected()) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Only the flags change, so a full redraw is needed for the views to drop their selected look.
     */
    public void clear() {
        for (MultiItemEntity entity : mData) {
            if (entity instanceof LevelChild) {
                ((LevelChild) entity).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    private boolean isSelectedPos(int pos) {
        int parentPos = getParentPositionInAll(pos);
        MultiItemEntity entity = getItem(parentPos);
        if (entity instanceof LevelParent) {
            return ((LevelParent) entity).getSelectedPos() == pos;
        }

        return false;
    }


}
