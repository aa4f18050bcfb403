/*
 * Callback for edit and delete taps, given row position and item id.
 */
package com.dranelin.hshq.ui.ent.message.invite;

public interface OnItemChildToClickListener {

    void onEditClick(int position, int id);

    void onDeleteClick(int position, int id);

}
