package com.fendeno;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.R;

/**
 * 启动页：显示背景图与著作权信息，3 秒后进入主界面
 *
 */
public class SplashActivity extends Activity {

    /**
     * Stays empty, and no text view is added, when no package suffix below matches.
     */
    String copyrightText = "";

    /**
     * Created while the activity is constructed on the main thread, so the posted runnable runs on
     * the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
        FrameLayout layout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layout.setBackgroundResource(R.drawable.img);
        // Added beside the existing content rather than replacing it, so the text view added later
        // by setText draws on top of this background.
        addContentView(layout, lp);
        // Fires after 3000 ms unless onDestroy removes it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 3000);

        // 按包名选择要显示的著作权信息
        if (!(this.getPackageName().endsWith("com.deyue.sgzzp.nearme.gamecenter") || this.getPackageName().endsWith("huawei"))) {
            // Reached only when the first suffix check fails; each matching branch sets the text
            // and returns early, and if none matches, nothing is shown.
            if (this.getPackageName().endsWith("com.cxxc.klpyp.nearme.gamecenter") || this.getPackageName().endsWith("huawei")) {
                copyrightText = "著作权人：样例软件工作室    登记号：2025SA0005510";
                setText();
                return;
            } else if (this.getPackageName().endsWith("com.deyue.sgzzp.honor") || this.getPackageName().endsWith("huawei")) {
                copyrightText = "著作权人：示例游戏工作室       登记号：2025SA0005436";
                setText();
                return;
            } else if (this.getPackageName().endsWith("com.xchd.hlyxdhj.nearme.gamecenter") || this.getPackageName().endsWith("huawei")) {
                copyrightText = "著作权人：示例游戏工作室       登记号：2025SA0033593";
                setText();
                return;
            } else if (this.getPackageName().endsWith("com.lmhd.zjjygs.nearme.gamecenter") || this.getPackageName().endsWith("huawei")) {
                copyrightText = "著作权人：示例游戏工作室       登记号：2025SA0059195";
                setText();
                return;
            }
        } else {
            // Text used when the first suffix check matches.
            copyrightText = "示例游戏工作室       登记号：2025SA0005436";
            setText();
        }

    }

    @Override
    protected void onDestroy() {
        // Back or a recreation within the 3 s must not open the game from this screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoMainActivity(){

        Intent intent=new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the game does not return
        // here.
        this.finish();
    }
    public void hideNavigationBar() {
        int uiFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and later, IMMERSIVE_STICKY replaces the earlier flags: a swipe shows the
            // bars briefly and they hide again on their own.
            uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }
    public void setText() {
        TextView tv = new TextView(this);
        tv.setText(copyrightText);
        tv.setTextColor(Color.BLACK);
        // The plain setTextSize overload treats 17 as scaled pixels.
        tv.setTextSize(17);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // The 50 is in raw pixels, so the gap varies with screen density.
        lp.bottomMargin = 50;

        addContentView(tv, lp);
    }

}
