/*
 * Construction goes through Builder, which only captures the activity, and each request call keeps
 * no state between calls. Callers branch on the result: continue at once on -1, or move the work
 * into the activity's result callback on 0.
 */
package com.veltanor.kori_world.modules.common;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission check: request() returns -1 when the permission is already held (always
 * below API 23), otherwise asks for it and returns 0. The answer arrives in the activity's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionRequester {
    private Activity activity;

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public int request(String permission, int requestCode, OnClickDenyButtonListener denyListener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return -1;
        }
        // Denied before: the caller may explain why before the system asks again.
        if (denyListener != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // The rationale check is false on the first ask and after the user chose not to be
            // asked again, so the listener runs only after an earlier plain denial; the request
            // below is made either way.
            denyListener.onClick(activity);
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return 0;
    }

    public interface OnClickDenyButtonListener {
        void onClick(Activity activity);
    }

    public static class Builder {
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequester create() {
            return new PermissionRequester(activity);
        }
    }
}
