/*
 * Requests only the permissions still missing, and calls the listener at once when none are
 * missing. Otherwise a PermissionFragment without a view is added and asks the system. Its result
 * callback combines the grants, removes the fragment and reports success or failure. The activity
 * passed in must be a FragmentActivity for the cast to hold.
 */
package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions not granted yet and reports the outcome to the listener. The request
 * goes through a fragment without a view, so the answer comes back here without the activity
 * having to pass it on.
 */
public class RequestPermissionHandler {

    public void requestPermission(Activity activity, String[] permissions, int requestCode, RequestPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onSuccess();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // The listener is a plain field and is not saved in state, so a fragment recreated by the
        // system comes back without one; the result callback checks for that.
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permission" + requestCode).commitNow();
        // commitNow above attaches the fragment synchronously, so it can issue the request
        // straight away.
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public static class PermissionFragment extends Fragment {
        RequestPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is cancelled, counts as denied. With one grant
            // and one denial the result is also false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself after each answer, so every later request adds a fresh
            // one.
            getFragmentManager().beginTransaction().remove(this).commit();
            if (listener == null) {
                return;
            }
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFailed();
            }
        }
    }

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }
}
