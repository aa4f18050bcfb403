/*
 * Grid adapter that shows album pictures, followed by an add tile while there are fewer than
 * selectMax pictures. The position equal to list.size() is the add tile, and its click goes to
 * onAddPicClick. Every other position loads its picture with Glide and shows a status tip unless
 * the status is 0 or -1. Its delete button notifies the child listener and then removes the item
 * locally. setList keeps the caller's list reference, so deletions also change that list.
 */
package com.dranelin.hshq.ui.ent.my.info.en_album;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ComAlbumPicInfo;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    /**
     * Starts empty, so before setList is called getItemCount returns 1 and only the add tile
     * shows.
     */
    private List<ComAlbumPicInfo> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;

    private OnChildItemClickListener mOnChildItemClickListener;

    /**
     * Picture limit; once the list reaches it, the add tile is dropped.
     */
    private int selectMax = 10;
    private Context context;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener ,OnChildItemClickListener onChildItemClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        mOnChildItemClickListener = onChildItemClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<ComAlbumPicInfo> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 10, three pictures give 4 items, the last being the add tile; ten
        // pictures give exactly 10 with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last picture is the add tile, and that position exists
        // only when getItemCount added it.
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types share one layout; onBindViewHolder hides or shows its parts per type.
        View view = mInflater.inflate(R.layout.item_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        LinearLayout ll_tips;

        ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
            ll_tips = (LinearLayout) view.findViewById(R.id.ll_tips);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.icon_add_album);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });

            // INVISIBLE hides the delete control but keeps its space, so the add tile stays the
            // same size as picture tiles.
            holder.ll_del.setVisibility(View.INVISIBLE);
            holder.ll_tips.setVisibility(View.GONE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The position is read at click time because the position captured at bind
                    // time goes stale after earlier deletions.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {

                        if (mOnChildItemClickListener != null) {
                            // The listener is called before removal, so it gets the item while it
                            // is still in the list.
                            mOnChildItemClickListener.onDeleteClick(index, list.get(index));
                        }

                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinding from index onward refreshes the delete and click handlers of
                        // the items that shifted up, and brings the add tile back if the list
                        // drops below selectMax.
                        notifyItemRangeChanged(index, list.size());
                        Log.i("delete position:", index + "--->remove after:" + list.size());
                    }
                }
            });
            ComAlbumPicInfo companyImgInfo = list.get(position);
            String picurl = companyImgInfo.getPicurl();

            // Status -1 passes ic_empty_data_new as an extra drawable to GlideUtils.loadImage;
            // other statuses use the plain overload.
            if (companyImgInfo.getStatus() == -1) {
                GlideUtils.loadImage(context, picurl, R.drawable.ic_empty_data_new, holder.mImg);
            } else {
                GlideUtils.loadImage(context, picurl, holder.mImg);
            }

            // The status name is shown for any status other than 0 and -1.
            if (companyImgInfo.getStatus() != 0 && companyImgInfo.getStatus() != -1) {
                holder.tv_duration.setText(companyImgInfo.getStatus_name());
                holder.ll_tips.setVisibility(View.VISIBLE);
                holder.tv_duration.setVisibility(View.VISIBLE);
            } else {
                holder.ll_tips.setVisibility(View.GONE);
            }
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Read at click time for the same reason as in the delete handler.
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * item的点击事件
     */
    void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    interface OnChildItemClickListener {
        void onDeleteClick(int position, ComAlbumPicInfo item);

        void onEditClick(int position, int time);
    }
}
