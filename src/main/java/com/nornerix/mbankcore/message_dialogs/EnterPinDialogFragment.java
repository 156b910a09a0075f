/*
 * Shows a PIN entry dialog with two buttons. OK passes the typed text to a single registered
 * listener, and Cancel tells that listener the user cancelled. The caller creates it with
 * newInstance, registers the listener, then shows it. The dialog never dismisses itself; the
 * listener decides what happens next.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * Asks for the PIN of a payment and hands it to the listener; Cancel tells the listener too.
 */
public class EnterPinDialogFragment extends DialogFragment {
    /**
     * Set through setOnPinEnterSuccessListener and used without a null check, so it must be set
     * before either button can be pressed.
     */
    private OnPinEnterSuccessListener listener;

    public static EnterPinDialogFragment newInstance() {
        return new EnterPinDialogFragment();
    }

    public void setOnPinEnterSuccessListener(OnPinEnterSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_pin, container, false);
        final EditText etPin = view.findViewById(R.id.etPin);
        view.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw text, which may be empty; no length or digit check happens here.
                listener.onPinFetched(etPin.getText().toString());
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClicked();
            }
        });
        return view;
    }

    public interface OnPinEnterSuccessListener {
        void onPinFetched(String pin);

        void onCancelClicked();
    }
}
