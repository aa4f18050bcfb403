package com.luck.picture.lib.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The dialogs of this package use the app's binding dialog base.
 */
public abstract class BaseDialog<B extends ViewBinding> extends com.dranelin.common.base.BaseDialog<B> {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }
}
