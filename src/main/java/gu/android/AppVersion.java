/*
 * Static version name, code and a time value, readable app-wide.
 */
package gu.android;

public final class AppVersion {
 public static String versionName = "1.1.0";
 public static long time = 1747357466675L;
 public static int versionCode = 110;
}
