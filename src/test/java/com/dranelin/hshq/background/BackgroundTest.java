/*
 * Drives the whole app under Robolectric through an AppDriver and checks the work that happens
 * away from any single screen: the dictionary sync, silent re-login and token renewal, IM login
 * with push registration, the messages badge, the update download and push taps. Tests create the
 * accounts they need through Party against app.server, enter with app.loginAs or app.launch, move
 * the UI with click, follow and settle, and wait for asynchronous results with app.until, given a
 * label and a condition. State shared across steps sits in the AppDataManager singleton and the
 * Robolectric application, whose started services and activities are read back through shadowOf.
 */
package com.dranelin.hshq.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.PushService;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CommonInfo;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.service.DownloadService;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * What runs behind the screens: B1 the dictionary sync at start, B2 the silent re-login (refused
 * when the account changed elsewhere; an expired token refreshed mid-session), B3 IM login and push
 * registration with the user's tabs, B4 the unread badge, B5 the APK download and install, B6 push
 * notification taps (a job or resume page; H24's H5 pushes among them).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own driver and no
     * driver state carries over between tests.
     */
    private final AppDriver app = new AppDriver();
    /**
     * The Robolectric application serves both as the Context for preferences and files and,
     * through shadowOf, as the record of the services and activities the app starts.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void theDictionariesAreSyncedAtStart() throws InterruptedException {
        // Launching alone triggers the sync; afterwards the stored common version is the one the
        // start brings, 1.
        app.launch();
        assertEquals("1", AppDataManager.getInstance().getCommonVersion());
        // A two-slot array lets the worker thread hand back its results, since the lambda can only
        // capture effectively final locals.
        String[] names = new String[2];
        // Room answers off the main thread
        Thread reader = new Thread(() -> {
            names[0] = AppDataManager.getInstance().getAreaName(101);
            names[1] = AppDataManager.getInstance().getAreaName(1013);
        });
        // join blocks until the reader ends, so both slots are filled and visible to this thread
        // before the assertions read them.
        reader.start();
        reader.join();
        // Both a three-digit and a four-digit area id must resolve to stored names.
        assertEquals("杭州市", names[0]);
        assertEquals("西湖区", names[1]);
    }

    /** B1: a newer dictionary replaces the stored one; a grade only the older one listed is gone. */
    @Test
    public void aNewerDictionaryDropsTheGradesItNoLongerLists() throws InterruptedException {
        AppDataManager data = AppDataManager.getInstance();
        // an older dictionary (version 0) stored first: it had one more grade under edu 6
        Thread older = new Thread(() -> {
            // The current dictionary is fetched and altered into an older copy; like the reads
            // above, this runs off the main thread, where the blocking Rx calls and the write can
            // wait.
            CommonInfo info = data.requestCommonInfo("").blockingFirst().getData();
            StudentGrade grade = new StudentGrade();
            grade.setId(11);
            grade.setName("研四");
            // Index 2 of the grade tree is the entry that getStudentGrade(6) reads back below; the
            // added grade with id 11 exists only in this older copy.
            info.getStudentGrade().get(2).getChild().add(grade);
            // Version 0 is below the 1 the start sync brings, so launching must replace this copy.
            info.setVersion("0");
            data.putCommonInfo(info).blockingFirst();
        });
        older.start();
        older.join();
        app.launch();
        assertEquals("1", data.getCommonVersion());
        List<String> names = new ArrayList<>();
        // The grades are collected in the subscriber callback and awaited with until, since they
        // need not arrive before subscribe returns.
        data.getStudentGrade(6).subscribe(grades -> grades.forEach(g -> names.add(g.getName())));
        app.until("the grades", () -> !names.isEmpty());
        // Exactly three names, in order: the extra grade from the older copy would have made a
        // fourth.
        assertEquals(List.of("研一", "研二", "研三"), names);
    }

    @Test
    public void aStoredLoginWhosePhoneChangedElsewhereLeadsToTheLoginScreen() {
        String phone = AppDriver.newPhone();
        app.loginAs(AppDriver.SEEKER, phone);
        // The phone is changed from outside the app, so the stored login now names a phone the
        // account no longer has.
        Party.existing(phone, AppDriver.SEEKER).changePhone(AppDriver.newPhone());
        // Building SplashActivity by hand replays a cold start with the stored login; follow
        // returns where it leads, and the refused silent login must land on LoginActivity.
        app.current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class, app.follow().getClass());
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheCallGoesThrough() {
        String phone = AppDriver.newPhone();
        MainActivity main = app.loginAs(AppDriver.SEEKER, phone);
        // The token from before expiry is kept so renewal can be shown by a changed value.
        String before = AppDataManager.getInstance().getLoginInfo().getToken();
        // The server now rejects that token; the wallet request below is the first call to meet
        // it.
        app.server.expireToken(phone);
        main.findViewById(R.id.shell_nav_my).performClick();
        app.settle();
        app.click(R.id.red_envelopes_view);
        app.follow();
        // The wallet showing its balance means the call that met the expired token went through
        // after renewal instead of failing.
        app.until("the wallet", () -> app.shows("0金豆"));
        assertTrue(!before.equals(AppDataManager.getInstance().getLoginInfo().getToken()));
    }

    @Test
    public void theMainScreenLogsIntoImAndRegistersForPush() {
        Party hr = Party.certifiedHr("绍兴登录科技有限公司");
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        // The IM user id is built as the letter c followed by the account uid.
        app.until("the IM login", () -> ("c" + hr.uid).equals(V2TIMManager.getInstance().getLoginUser()));
        app.until("the push token at the backend", () -> app.server.pushToken(hr.phone) != null);
        // The token kept in the app's shared preferences under the key token must equal the one
        // the backend recorded, so registration sent the device's own token.
        assertEquals(context.getSharedPreferences("tpns_stand_in", Context.MODE_PRIVATE).getString("token", null),
                app.server.pushToken(hr.phone));
        // An enterprise login must end with the enterprise HomeFragment among the main screen's
        // fragments.
        app.until("the enterprise tabs", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.dranelin.hshq.ui.ent.home.HomeFragment));

        // the signature the account keeps has expired: IM refuses it, and the next start fetches a new one
        app.server.expireUserSig(hr.imId);
        // Logging out of IM makes the next start log in again, which the expired signature would
        // refuse unless a new one is fetched.
        V2TIMManager.getInstance().logout(null);
        app.current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class, app.follow().getClass());
        app.until("the IM login with a new signature", () -> hr.imId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void theMessagesTabBadgeCountsWhatIsUnread() {
        Party seeker = Party.seeker("孙候选");
        Party hr = Party.certifiedHr("绍兴角标科技有限公司");
        // One invitation to a freshly posted job and two resume views by the HR make up the unread
        // total of 3 the badge must reach.
        hr.invite(seeker.uid, hr.postJob("测试工程师"));
        hr.post("api2/member/resume", "{\"uid\":" + seeker.uid + "}");
        hr.post("api2/member/resume", "{\"uid\":" + seeker.uid + "}");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // the invitation and the two views of the resume, as the tab counts them
        app.until("the badge", () -> nav.getBadge(R.id.shell_nav_message) != null && nav.getBadge(R.id.shell_nav_message).getNumber() == 3);
        main.findViewById(R.id.shell_nav_message).performClick();
        app.settle();
        // The tab splits that total: 1 invitation plus 2 views gives the 3 on the badge.
        app.until("the counts", () -> "1".equals(((android.widget.TextView) main.findViewById(R.id.invitation_count)).getText().toString())
                && "2".equals(((android.widget.TextView) main.findViewById(R.id.seen_count)).getText().toString()));

        // the invitation opened, then one view read in 谁看过我, then the rest cleared there
        app.click(R.id.invitation_view);
        app.follow();
        app.until("the invitation", () -> app.shows("绍兴角标科技有限公司"));
        app.clickItem("绍兴角标科技有限公司");
        app.follow();
        app.until("the invitation opened", () -> app.shows("待接受"));
        // follow moved app.current away; pointing it back at the main screen lets the next click
        // find the views row there.
        app.current = main;
        app.click(R.id.seen_view);
        app.follow();
        app.until("the views", () -> app.shows("绍兴角标科技有限公司"));
        app.clickItem(R.id.recycler_view, "绍兴角标科技有限公司");
        // Opening the invitation cleared one and reading one view cleared another, so 3 minus 2
        // leaves 1.
        app.until("the badge after the read", () -> nav.getBadge(R.id.shell_nav_message) != null && nav.getBadge(R.id.shell_nav_message).getNumber() == 1);
        app.clickText("一键清除");
        // Once everything is read the badge is removed entirely rather than showing 0.
        app.until("no badge when all is read", () -> nav.getBadge(R.id.shell_nav_message) == null);
    }

    @Test
    public void theNewVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        // Logging in brings up the update dialog; accepting it must start DownloadService rather
        // than download inside the activity.
        app.clickDialog("立即更新");
        Intent start = shadowOf(context).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the recorded intent is handed to
        // a built service and onStartCommand is called directly.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        app.until("the installer", () -> shadowOf(context).peekNextStartedActivity() != null);
        Intent install = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name carries the offered version; opening it as a zip and finding an asset
        // shows a whole package arrived, since a cut-off archive would not open.
        File apk = new File(context.getExternalFilesDir(null), "hshq-1.1.0.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("assets/version.json"));
        }
    }

    @Test
    public void aDroppedDownloadIsOfferedAgainAndResumed() throws Exception {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.clickDialog("立即更新");
        // The next request for the APK path fails, so the first service run drops.
        app.server.failNext("download/hshq-1.1.0.apk");
        DownloadService dropped = Robolectric.buildService(DownloadService.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1).get();
        app.until("the update offered again", () -> app.shows("立即更新"));
        // After the drop no task is recorded and the service has stopped itself, which lets the
        // dialog start a new one.
        assertFalse(AppDataManager.getInstance().hasAppDownloadTask());
        assertTrue(shadowOf(dropped).isStoppedBySelf());

        app.clickDialog("立即更新");
        // The second accept starts a fresh service that must complete the file, hand it to the
        // installer and stop itself.
        DownloadService resumed = Robolectric.buildService(DownloadService.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1).get();
        app.until("the installer", () -> shadowOf(context).peekNextStartedActivity() != null);
        try (ZipFile zip = new ZipFile(new File(context.getExternalFilesDir(null), "hshq-1.1.0.apk"))) {
            assertNotNull(zip.getEntry("assets/version.json"));
        }
        app.until("the service stopped", () -> shadowOf(resumed).isStoppedBySelf());
    }

    @Test
    public void aTappedJobPushOpensTheJob() {
        Party hr = Party.certifiedHr("绍兴推送科技有限公司");
        int job = hr.postJob("推送职位工程师");
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        PushService.tap(app, "新职位", "推送职位工程师", "hshq://push?action=push&page=job&jobid=" + job);
        JobDetailsActivity detail = app.follow();
        app.until("the job", () -> app.shows("推送职位工程师"));
        assertEquals(JobDetailsActivity.class, detail.getClass());
    }

    @Test
    public void aTappedResumePushOpensTheResumeForAnHr() {
        Party hr = Party.certifiedHr("绍兴简历推送科技有限公司");
        Party seeker = Party.seeker("简历推送人");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        // page=resume_detail with a uid opens that candidate's resume for an HR account.
        PushService.tap(app, "新简历", "简历推送人", "hshq://push?action=push&page=resume_detail&uid=" + seeker.uid);
        app.follow();
        app.until("the resume and its expected place", () -> app.shows("简历推送人") && app.shows("杭州市 离职-随时到岗"));
    }

    @Test
    public void aJobPushNeedsALogin() {
        app.launch();
        app.clickDialog("同意");
        app.follow();
        // With only the consent dialog accepted and no login, a job push must start no activity at
        // all.
        PushService.tap(app, "新职位", "职位", "hshq://push?action=push&page=job&jobid=1");
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void anH5PushOpensItsPageWithoutALogin() {
        app.launch();
        app.clickDialog("同意");
        app.follow();
        // action=h5 carries a title and a URL-encoded url; the page must load the decoded address
        // and show the title, with no login.
        PushService.tap(app, "招聘会", "春季招聘会开幕", "hshq://push?action=h5&title=春季招聘会&url=https%3A%2F%2Fh5.example%2Ffair%2F12");
        WebActivity page = app.follow();
        assertEquals("https://h5.example/fair/12", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(app.shows("春季招聘会"));
    }
}
