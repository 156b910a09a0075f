/*
 * Runs a fingerprint scan while the dialog is shown and reports to one listener. On a match it
 * reads the stored mPIN from TmkSharedPreferences, passes it through AESHelper.decrypt and hands
 * over the result. On an error it sends a message. The Use mPIN button cancels the scan and asks
 * the listener for manual entry. The cancellation signal is the shared state that tells a
 * user-requested cancel apart from a real error. Create it with newInstance, set the listener,
 * then show it.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;

/**
 * Asks for a fingerprint. On success it hands the listener the PIN stored (encrypted) when
 * fingerprint use was enabled; "Use mPIN" lets the user type the PIN instead.
 */
public class FingerPrintDialogFragment extends DialogFragment {
    private static final String MESSAGE = "message";
    private OnFingerPrintListener listener;
    /**
     * Created fresh in each onCreateView, so a recreated view starts a new scan with its own
     * signal.
     */
    private CancellationSignal cancellationSignal;

    public static FingerPrintDialogFragment newInstance(String message) {
        FingerPrintDialogFragment fragment = new FingerPrintDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFingerPrintListener(OnFingerPrintListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finger_print, container, false);
        // Arguments exist only when built through newInstance; a null or empty message keeps the
        // layout's default text.
        String message = getArguments().getString(MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        }
        view.findViewById(R.id.btnUsemPin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first marks the signal, so the error callback the cancel triggers is
                // ignored below instead of being reported as a failure.
                cancellationSignal.cancel();
                listener.onUsemPin();
            }
        });
        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        // No crypto object and flags 0: the scan only confirms a matching finger, and the PIN
        // itself comes from preferences.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (!cancellationSignal.isCanceled()) {
                    listener.onPinAccessFaild("There was an Auth Error." + errString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                try {
                    // Any exception from reading or decrypting is passed on as its message, which
                    // may be null.
                    listener.onPinAccessSuccess(AESHelper.decrypt(new TmkSharedPreferences(getContext()).getMpinForEnableBiometric()));
                } catch (Exception e) {
                    listener.onPinAccessFaild(e.getMessage());
                }
            }
        }, null);
        return view;
    }

    public interface OnFingerPrintListener {
        void onPinAccessSuccess(String pin);

        void onPinAccessFaild(String errorMessage);

        void onUsemPin();
    }
}
