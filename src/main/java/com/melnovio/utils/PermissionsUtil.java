/*
 * Runtime permission helper for an Activity: it reads every permission the app's own package
 * declares, drops a fixed ignore list, checks each remaining one and sends the denied ones in a
 * single ActivityCompat request, whose answer arrives in the Activity's
 * onRequestPermissionsResult. It also keeps a one-shot first-run flag in the private "config"
 * SharedPreferences.
 */
package com.melnovio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限管理
 */

public class PermissionsUtil {
    private static final String TAG = "PermissionsUtil";
    /*请求码静态变量*/
    private static final int REQUEST_STATUS_CODE = 1;
    private static final int REQUEST_PERMISSION_SETTING = 2;

    /**
     * Permissions in this list are never checked or requested, even when the package declares them
     * and they are denied.
     */
    private static String[] PERMISSIONS_IGNORE = {
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.READ_LOGS,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    };


    /**
     * 检查并请求权限
     */
    public static void checkAndRequestPermissions(Activity activity) {
        // Check for permissions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23 permissions are granted at install, so there is nothing to ask for at
            // runtime.
            return;
        }

        /*要求的权限*/
        String[] permissions = null;
        try {
            PackageManager pm = activity.getPackageManager();
            // GET_PERMISSIONS fills requestedPermissions from the manifest; if the app declares
            // none it is null, and the method ends with nothing to request.
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            permissions = packageInfo.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, permissions stays null, so no request is made.
            e.printStackTrace();
        }

        // Determine which permissions are not granted
        List<String> permissionsNotGranted = new ArrayList<>();
        if (permissions != null && permissions.length > 0) {
            List<String> ignoreList = Arrays.asList(PERMISSIONS_IGNORE);
            for (String permission : permissions) {

                if (ignoreList != null && ignoreList.contains(permission)) {
                    continue;
                }

                if (ActivityCompat.checkSelfPermission(activity, permission) ==
                        PackageManager.PERMISSION_DENIED) {
                    permissionsNotGranted.add(permission);
                }
            }
        }

        String[] permissionsToRequest = permissionsNotGranted.toArray(new String[permissionsNotGranted.size()]);

        // If there are any non-granted permissions
        if (permissionsToRequest.length > 0) {
            // Check whether it is necessary to show the UI (only the first permission is checked)
            for (String permission : permissionsNotGranted) {
                // The rationale result is only logged; the request below is sent either way.
                if (!showRationaleUI(activity, permission)) {
                    Log.i(TAG, "Denied permission: " + permission);
                }
                break;
            }

            // Request permissions
            requestPermissions(activity, permissionsToRequest);
        }
    }


    public static boolean showRationaleUI(Activity activity, String permission) {
        // Returns true if it is necessary to show the UI, false otherwise
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }


    public static void requestPermissions(Activity activity, String[] permissions) {
        // The code passed here is 1, the value the Activity must match when it handles the result.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_STATUS_CODE); // Response is received in onRequestPermissionsResult()
    }

    /**
     * 应用是否是首次运行
     */
    public static boolean isAppFirstRun(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // A missing key reads as true, so only the first call on fresh app data returns true;
        // every call writes false, so later calls return false until the app data is cleared.
        // commit writes synchronously, so the flag is already stored when the method returns.
        boolean isFirstRun = sharedPreferences.getBoolean("first_run", true);

        if (isFirstRun) {
            editor.putBoolean("first_run", false);
            editor.commit();
            return true;
        } else {
            editor.putBoolean("first_run", false);
            editor.commit();
            return false;
        }
    }

}
