/*
 * Inflates two placeholder views against parent without attaching them, so the caller adds them
 * itself: a login prompt whose loginView opens LoginActivity when tapped, and an empty-state view
 * whose whole root passes taps to the caller's listener.
 */
package com.dranelin.hshq.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.databinding.LoginLayoutBinding;
import com.dranelin.hshq.ui.login.LoginActivity;

public class ViewUtils {

    public static View getLoginView(LayoutInflater layoutInflater, ViewGroup parent) {
        LoginLayoutBinding binding = LoginLayoutBinding.inflate(layoutInflater, parent, false);
        // The login screen starts from the tapped view's own context, so no activity has to be
        // passed in.
        binding.loginView.setOnClickListener(v ->
                IntentUtils.startActivity(v.getContext(), LoginActivity.class)
        );
        return binding.getRoot();
    }

    public static View getEmptyView(LayoutInflater layoutInflater, ViewGroup parent, View.OnClickListener listener) {
        EmptyViewBinding binding = EmptyViewBinding.inflate(layoutInflater, parent, false);
        // The listener sits on the root, so a tap anywhere on the empty view triggers it.
        binding.getRoot().setOnClickListener(listener);
        return binding.getRoot();
    }
}
