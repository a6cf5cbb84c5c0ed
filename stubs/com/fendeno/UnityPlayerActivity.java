package com.fendeno;

import android.app.Activity;

/**
 * Stand-in for the game engine's player activity, which is not rebuilt here: the splash screen
 * hands over to it.
 */
public class UnityPlayerActivity extends Activity {
}
