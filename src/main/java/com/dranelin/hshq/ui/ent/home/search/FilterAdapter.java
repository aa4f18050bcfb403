/*
 * Shows a flat list of filter groups, where title rows come from LevelParent items and option rows
 * from LevelChild items. Each option's selected state lives on its LevelChild in mData, so
 * binding, clicking, collecting and clearing all read or write the same objects. A click finds the
 * row's position and its parent group's position, then handleSelectedItem applies the group's
 * single/multi rules and refreshes the list. getSelectItem gathers the chosen options from every
 * group, and clear resets them all.
 */
package com.dranelin.hshq.ui.ent.home.search;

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
     * Item types that the items' getItemType must return; the constructor gives each one its
     * layout.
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
        switch (item.getItemType()) {
            case TYPE_TITLE: {
                // Only a LevelParent supplies a title, so the cast is guarded.
                if (item instanceof LevelParent) {
                    helper.setText(R.id.tv_title, ((LevelParent) item).getTitle());
                }
                break;
            }
            case TYPE_CONTENT: {
                TextView tvOption = helper.getView(R.id.tv_option);
                if (item instanceof LevelChild) {
                    LevelChild levelChild = (LevelChild) item;
                    // Set on every bind because views are recycled, so a reused view never keeps
                    // another option's selected look.
                    tvOption.setSelected(levelChild.isSelected());
                    // The wrapped bean is checked against each known type in order, and the first
                    // match supplies the option's name.
                    Object o = levelChild.getT();
                    if (o instanceof JobEducation) {
                        tvOption.setText(((JobEducation) o).getName());
                    } else if (o instanceof SalaryRegion) {
                        tvOption.setText(((SalaryRegion) o).getName());
                    } else if (o instanceof JobExperience) {
                        tvOption.setText(((JobExperience) o).getName());
                    } else if (o instanceof EnterpriseNature) {
                        tvOption.setText(((EnterpriseNature) o).getName());
                    } else if (o instanceof EnterpriseScale) {
                        tvOption.setText(((EnterpriseScale) o).getName());
                    } else if (o instanceof Education) {
                        tvOption.setText(((Education) o).getName());
                    } else if (o instanceof Experience) {
                        tvOption.setText(((Experience) o).getName());
                    }
                }
                break;
            }
        }
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after items move; clicks on title rows land here too.
        helper.itemView.setOnClickListener(v -> {
            int pos = helper.getAdapterPosition();
            handleSelectedItem(pos, getParentPositionInAll(pos));
        });
    }

    /**
     * Toggles one option within its group. For example, if the single option "Any" is selected and
     * A is clicked, Any is cleared and A is selected. Clicking B then adds B. Clicking Any again
     * clears A and B and selects only Any.
     */
    private void handleSelectedItem(int pos, int posParent) {
        try {
            LevelChild levelChild = (LevelChild) getItem(pos);
            LevelParent levelParent = (LevelParent) getItem(posParent);
            if (levelChild.isSelected()) {
                levelChild.setSelected(false);
                // Deselecting changes only this row, so only this row is redrawn.
                notifyItemChanged(pos);
            } else {
                if (levelChild.isSingle()) {
                    //单选项被选中，其他项均取消选中
                    for (LevelChild curChild : (List<LevelChild>) levelParent.getSubItems()) {
                        curChild.setSelected(false);
                    }
                } else {
                    //多选项被选中，清除所有单选项的选中
                    for (LevelChild curChild : (List<LevelChild>) levelParent.getSubItems()) {
                        if (curChild.isSingle()) {
                            curChild.setSelected(false);
                        }
                    }
                }
                levelChild.setSelected(true);
                // Sibling rows may have changed as well, so the whole list is rebound.
                notifyDataSetChanged();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Scans every group in list order and returns an empty list when nothing is chosen.
     */
    public List<MultiItemEntity> getSelectItem() {
        List<MultiItemEntity> selected = new ArrayList<>();
        for (MultiItemEntity it : mData) {
            if (it instanceof LevelChild && ((LevelChild) it).isSelected()) {
                selected.add(it);
            }
        }
        return selected;
    }

    /**
     * Unselects every option in all groups, then redraws.
     */
    public void clear() {
        for (MultiItemEntity it : mData) {
            if (it instanceof LevelChild) {
                ((LevelChild) it).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True only when the item at the parent position is a LevelParent whose stored selected
     * position equals pos.
     */
    private boolean isSelectedPos(int pos) {
        MultiItemEntity it = getItem(getParentPositionInAll(pos));
        return it instanceof LevelParent && ((LevelParent) it).getSelectedPos() == pos;
    }
}
