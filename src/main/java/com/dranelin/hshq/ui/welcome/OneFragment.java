/*
 * Inflates the welcome page layout, puts the launcher icon into its logo image and returns the
 * root view. It keeps no reference to the binding afterward.
 */
package com.dranelin.hshq.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.FragmentWelcomeOneBinding;

/**
 * The welcome pager's page: the app's logo over the intro picture.
 */
public class OneFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentWelcomeOneBinding binding = FragmentWelcomeOneBinding.inflate(inflater, container, false);
        // The logo is set in code from the launcher mipmap, so it follows the app icon.
        binding.logoImage.setImageResource(R.mipmap.ic_launcher);
        return binding.getRoot();
    }
}
