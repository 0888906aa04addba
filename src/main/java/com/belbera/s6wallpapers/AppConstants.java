/*
 * Holds app-wide values: two storage paths under the external storage root, one for a hidden files
 * folder and one for saved wallpapers, plus plain text labels for screens, actions and messages.
 */
package com.belbera.s6wallpapers;

import android.os.Environment;

public class AppConstants
{
    public static String gcmSenderId = "YOUR_GCM_SENDER_ID";
    /**
     * Read once when the class is first loaded. The two final paths below keep this value even if
     * this non-final field is reassigned later.
     */
    public static String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String hiddenFilesDir = externalStorageDir + "/.IFiles/";
    public static final String wallpapersDir = externalStorageDir + "/SGHDWalls/";

    public static String mainScreenName = "MAIN SCREEN";
    public static String wallForLabel = "WALL FOR";
    public static String loadWallpaperScreenName = "LOAD WALLPAPER SCREEN";
    public static String downloadInitiatedMessage = "WALLPAPER DOWNLOAD INITIATED ";
    public static String settingsScreenName = "SETTINGS SCREEN";
    public static String categoriesScreenName = "MAIN SCREEN - CATEGORIES";
    public static String newArrivalsScreenName = "MAIN SCREEN- NEW ARRIVALS";
    public static String topDownloadedScreenName = "MAIN SCREEN- TOP DOWNLOADED";
    public static String setWallpaperAction = "SET WALLPAPER";
    public static String downloadWallpaperAction = "DOWNLOAD WALLPAPER";
}
