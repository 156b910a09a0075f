/*
 * Static helpers with no state of their own, used by screens and presenters. They build the token
 * header and turn Retrofit error bodies into typed errors or text. They also check connectivity
 * through the application instance, read the device id, format the current time, and show the
 * common dialogs and colour changes.
 */
package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;

import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Static helpers shared by the screens and models: request headers, error bodies, connectivity and
 * the common dialogs.
 */
public class Utility {

    /**
     * The Authorization header value, e.g. "bearer 1f2e...".
     */
    public static String getToken(TokenResponse tokenResponse) {
        // Joins the token type and the access token with a single space.
        return tokenResponse.getTokenType() + " " + tokenResponse.getAccessToken();
    }

    /**
     * An error body with "error_description" becomes an OauthError, one with "message" an
     * ErrorResponse, both decoded through the given Retrofit's converter. Any other body is
     * returned as its text (null when it cannot be read).
     */
    public static Object getErrorObjectFromResponse(Response<?> response, Retrofit retrofit) {
        String body = null;
        try {
            // The error body can be read only once, so its text is kept and a new body is made
            // from that text for the converter below.
            body = response.errorBody().string();
            JSONObject json = new JSONObject(body);
            // error_description is checked first, so a body that has both keys becomes an
            // OauthError.
            Class<?> type = json.has("error_description") ? OauthError.class : json.has("message") ? ErrorResponse.class : null;
            if (type != null) {
                return retrofit.responseBodyConverter(type, new Annotation[0])
                        .convert(ResponseBody.create(MediaType.parse("application/json"), body));
            }
        } catch (Exception e) {
            // Any failure, including a body that is not JSON, falls through to returning the text.
            // The result is null when errorBody is null or cannot be read.
            e.printStackTrace();
        }
        return body;
    }

    public static String getErrorMessage(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            // When neither key is present, getString throws and the JSON error's own message is
            // returned instead.
            return json.has("error_description") ? json.getString("error_description") : json.getString("message");
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public static boolean isNetworkConnected() {
        // Uses the application instance, so it can be called from code that has no Context.
        ConnectivityManager connectivityManager = (ConnectivityManager) MoboScanApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network, as in airplane mode.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDate() {
        // Locale.US keeps the digits and separators in ASCII whatever the device language, giving
        // the pattern's 19-character form.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static MaterialDialog showInfoDialog(Context context, String title, String content) {
        // The dialog is shown at once and returned so the caller can dismiss it; the neutral OK
        // button also closes it.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .neutralText(R.string.ok)
                .show();
    }

    public static MaterialDialog showProgressDialog(Context context, String title, String content) {
        // progress(true, 0) makes the bar indeterminate. The dialog has no buttons, so the caller
        // must dismiss the returned dialog.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .progress(true, 0)
                .show();
    }

    public static CustomProgressDialogFragment showCustomDialog(AppCompatActivity activity) {
        CustomProgressDialogFragment dialogFragment = new CustomProgressDialogFragment();
        // The class name is used as the tag, and the returned fragment is what the caller
        // dismisses.
        dialogFragment.show(activity.getSupportFragmentManager(), CustomProgressDialogFragment.class.getSimpleName());
        return dialogFragment;
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // Takes a colour resource id and resolves it here; Window.setStatusBarColor needs API 21
        // or later.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void changeDrawableColor(Context context, ImageView imageView, int colorRes) {
        // SRC_IN paints the colour over the image's opaque pixels only, so the shape is kept.
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * A password field draws its hint in monospace; this gives the field the app font again and
     * keeps its text masked.
     */
    public static void applyHintTypeFaceCorrection(EditText editText, Context context) {
        // Loads the app font from assets again on every call.
        editText.setTypeface(Typeface.createFromAsset(context.getAssets(), Constant.DEFAULT_FONT_PATH));
        // A new password transformation keeps the entered text masked.
        editText.setTransformationMethod(new PasswordTransformationMethod());
    }
}
