package com.fendeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.BuildConfig;
import com.game.test.R;

import gu.android.AppVersion;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Lets a test pick the package name the splash screen sees, without rebuilding the app under
     * another package name.
     */
    public static class Named extends SplashActivity {
        /**
         * Shared by every Named instance and never reset, so a later test inherits the last value.
         */
        static String name;

        @Override
        public String getPackageName() {
            return name;
        }
    }

    /**
     * Fails fast if the manifest's launcher entry is not SplashActivity. It then runs the full
     * create, start, resume and visible sequence, so every view exists and the delay is already
     * scheduled when this returns.
     */
    private static <T extends SplashActivity> T launch(Class<T> type) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    private static ViewGroup content(SplashActivity activity) {
        // Views the activity places in its content frame appear here in the order they are added,
        // which the child indices below rely on.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void splashShowsBackgroundHidesBarsAndNoLabelForBuiltPackage() {
        SplashActivity activity = launch(SplashActivity.class);
        // For the built package the background is the only child, so no label is shown.
        assertEquals(1, content(activity).getChildCount());
        // The shadow reports the resource id the drawable was loaded from, which pins the exact
        // image.
        assertEquals(R.drawable.img, shadowOf(content(activity).getChildAt(0).getBackground()).getCreatedFromResId());
        // Exact equality, so a seventh flag or a missing one fails.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void copyrightLabelFollowsPackageName() {
        // Each row pairs a package name with the exact label text, spacing included. The last row
        // shows the same app under another package name getting a different text.
        String[][] cases = {
                {"com.cxxc.klpyp.nearme.gamecenter", "著作权人：样例软件工作室    登记号：2025SA0005510"},
                {"com.deyue.sgzzp.honor", "著作权人：示例游戏工作室       登记号：2025SA0005436"},
                {"com.xchd.hlyxdhj.nearme.gamecenter", "著作权人：示例游戏工作室       登记号：2025SA0033593"},
                {"com.lmhd.zjjygs.nearme.gamecenter", "著作权人：示例游戏工作室       登记号：2025SA0059195"},
                {"com.deyue.sgzzp.nearme.gamecenter", "示例游戏工作室       登记号：2025SA0005436"},
        };
        for (String[] c : cases) {
            Named.name = c[0];
            ViewGroup content = content(launch(Named.class));
            // The package name is the failure message, so a failing row identifies itself.
            assertEquals(c[0], 2, content.getChildCount());
            // The label comes second, after the background.
            TextView label = (TextView) content.getChildAt(1);
            assertEquals(c[1], label.getText().toString());
            assertEquals(Color.BLACK, label.getCurrentTextColor());
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) label.getLayoutParams();
            assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, lp.gravity);
            // Layout margins are in pixels, so this is 50 px regardless of screen density.
            assertEquals(50, lp.bottomMargin);
        }
    }

    @Test
    public void startsGameAfterThreeSecondsAndFinishes() {
        // Read before launch because the 3 s delay is measured from here.
        long launched = SystemClock.uptimeMillis();
        SplashActivity activity = launch(SplashActivity.class);
        // Showing the window moves the clock on by a frame; the delay counts from launch.
        ShadowLooper.idleMainLooper(launched + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // At 2999 ms nothing has started, so the delay is not shorter.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The remaining millisecond reaches 3000 ms exactly.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen closes itself so Back does not return to it.
        assertTrue(activity.isFinishing());

        // Left (Back) or recreated within the 3 s: the old screen opens no game.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Calling finish before the lifecycle teardown matches what Back does.
        left.get().finish();
        left.pause().stop().destroy();
        // Three seconds passes the point where the delay would have fired.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void versionAgreesAcrossManifestBuildConfigAndAppVersion() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(AppVersion.versionName, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(AppVersion.versionCode, info.getLongVersionCode());
    }
}
