/*
 * Covers the app's start, driven through a fresh AppDriver for each test. The tests either log in
 * with a new phone, launch and answer the privacy dialog, or start SplashActivity again after a
 * login. The fragments helper lists the classes attached to MainActivity's fragment manager, so
 * the seeker's tabs can be checked by type.
 */
package com.dranelin.hshq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.home.HomeFragment;
import com.dranelin.hshq.ui.my.PersonalCenterFragment;
import com.dranelin.hshq.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The start: privacy consent, welcome, the login chain, and the silent re-login of a stored account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void firstStartLeadsThroughWelcomeAndLoginToTheSeekersTabs() {
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.until("the seeker's tabs", () -> fragments(main).contains(HomeFragment.class)
                && fragments(main).contains(PersonalCenterFragment.class));
        // Yields the menu size only when nav_view is a BottomNavigationView and 0 otherwise, so a
        // missing or different view fails as 3 against 0.
        assertEquals(3, main.findViewById(R.id.nav_view) instanceof com.google.android.material.bottomnavigation.BottomNavigationView
                ? ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu().size() : 0);
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        app.launch();
        app.clickDialog("不同意");
        assertTrue(app.current.isFinishing());
        // Refusing must leave the stored consent unset as well as finish the screen.
        assertTrue(!AppDataManager.getInstance().isAgreePrivacy());
    }

    @Test
    public void aStoredLoginGoesStraightToTheMainScreen() {
        String phone = AppDriver.newPhone();
        app.loginAs(AppDriver.SEEKER, phone);
        // the next start of the app
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        app.current = splash;
        MainActivity main = app.follow();
        assertEquals(MainActivity.class, main.getClass());
    }

    /**
     * Keeps the fragment manager's order and any repeated classes; the callers only use contains,
     * so neither matters to them.
     */
    private static List<Class<?>> fragments(MainActivity main) {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            out.add(f.getClass());
        }
        return out;
    }
}
