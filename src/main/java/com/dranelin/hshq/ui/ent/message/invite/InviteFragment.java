package com.dranelin.hshq.ui.ent.message.invite;

/**
 * The interview-schedule tab of the recruitment records: every interview invitation the company
 * has sent.
 */
public class InviteFragment extends InvitedAllFragment {

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }
}
