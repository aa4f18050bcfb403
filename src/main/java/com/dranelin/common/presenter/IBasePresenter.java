package com.dranelin.common.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A presenter observes the lifecycle of the screen that registers it (getLifecycle().addObserver)
 * and receives each event through the matching no-argument method.
 */
public interface IBasePresenter extends DefaultLifecycleObserver {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    @Override
    default void onStart(@NonNull LifecycleOwner owner) {
        onStart();
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    default void onStop(@NonNull LifecycleOwner owner) {
        onStop();
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }
}
