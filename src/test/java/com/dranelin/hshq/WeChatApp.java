package com.dranelin.hshq;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat app on the phone, for the WeChat SDK the app uses: installed and signed as the SDK
 * checks, it receives the requests the SDK sends, and answers them the way WeChat does, through
 * the SDK's own channel into the app's wxapi entry activities.
 */
public final class WeChatApp {
    public static final String PACKAGE = "com.tencent.mm";

    private WeChatApp() {
    }

    /** Installs WeChat, signed with the certificate the SDK looks for. */
    public static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(certificate())};
        // the screen that takes payments, as WeChat names it to the SDK
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        // a WeChat recent enough to take mini-program cards (older ones get them as plain links)
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x25000001);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        MINI_PROGRAMS.clear();
        Robolectric.setupContentProvider(Provider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** The mini programs the app had WeChat open, each as {app id, mini program, path, type, ext}. */
    public static final List<String[]> MINI_PROGRAMS = new ArrayList<>();

    /** WeChat's provider, through which the SDK hands over a mini program to open; it knows no other call. */
    public static class Provider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (!"/launchWXMiniprogram".equals(uri.getPath())) {
                return null;
            }
            MINI_PROGRAMS.add(args);
            return new MatrixCursor(new String[0]);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String certificate() {
        try {
            Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            f.setAccessible(true);
            return (String) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The extras of the request the app sent WeChat last (read them with the request's Bundle constructor). */
    public static Bundle request() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName())) {
                return intent.getExtras();
            }
        }
        throw new AssertionError("the app sent WeChat nothing");
    }

    /**
     * The user, in WeChat, comes back with its answer: the app's screen stops while WeChat shows,
     * WeChat starts the app's wxapi activity (it takes the answer and finishes in onCreate), and
     * the screen comes back.
     */
    @SuppressWarnings("unchecked")
    public static void handBack(AppDriver app, Intent answer) {
        Activity from = app.current;
        ActivityController<? extends Activity> screen = app.controllers.get(from);
        screen.pause().stop();
        try {
            String target = from.getPackageManager().getActivityInfo(answer.getComponent(), 0).targetActivity;
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(target != null ? target
                    : answer.getComponent().getClassName()), answer).create();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        screen.restart().resume();
        app.current = from;
        app.settle();
    }

    /**
     * WeChat's answer, written as WeChat writes it and started as WeChat starts it: payments to
     * the app's .wxapi.WXPayEntryActivity, the rest to .wxapi.WXEntryActivity. Open the returned
     * intent to deliver it.
     */
    public static Intent answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + (resp instanceof PayResp ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity");
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        MMessageActV2.send(wechat, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("WeChat could not answer", intent);
        return intent;
    }
}
