package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The seeker's ways through the app that several tests take. */
final class Steps {
    private Steps() {
    }

    /** Taps a tab of the main screen's bottom bar: 0 home, 1 messages, 2 me. */
    static void tab(AppDriver app, MainActivity main, int index) {
        app.current = main;
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.findViewById(nav.getMenu().getItem(index).getItemId()).performClick();
        app.settle();
    }

    /** From the home feed of a logged-in seeker to the page of the job with this name. */
    static Activity openJob(AppDriver app, String jobName) {
        RecyclerView feed = app.view(R.id.jobs_view);
        app.until("the feed", () -> feed.getAdapter() != null && !((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().isEmpty());
        for (int i = 0; i < feed.getAdapter().getItemCount() && find(feed, jobName) == null; i++) {
            feed.scrollToPosition(i);
            app.settle();
        }
        tap(app, jobName);
        return app.follow();
    }

    /** Taps the row (or tile) that shows this text, as a finger on it reaches the row's listener. */
    static void tap(AppDriver app, String text) {
        app.until("\"" + text + "\"", () -> app.shows(text));
        View v = find(app.current.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + app.texts(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle();
    }

    /** The list of the fragment of this class shown in the current screen. */
    static RecyclerView list(AppDriver app, Class<? extends Fragment> page, int listId) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.requireView().findViewById(listId);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(c)) {
                    return c.requireView().findViewById(listId);
                }
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Waits for the list to show this text, then taps the row that holds it. */
    static void tapRow(AppDriver app, RecyclerView list, String text) {
        app.until("\"" + text + "\" in the list", () -> find(list, text) != null);
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle();
    }

    /** How many rows the list has loaded, shown or not. */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Swipes the list up to its first row and down to its last, as a user looking for more does. */
    static void scrollToEnd(AppDriver app, RecyclerView list) {
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        app.settle();
    }

    /**
     * Pulls the list down as a finger does: the layout shows its spinner and calls its listener
     * (a real pull calls it when the spinner's animation ends, which Robolectric never reports).
     */
    static void pull(AppDriver app, SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        app.settle();
    }

    /** Whether a row of the list shows this text. */
    static boolean lists(RecyclerView list, String text) {
        return find(list, text) != null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
