/*
 * Dialog that shows a title and a message passed in through getInstance; its OK button just
 * dismisses it.
 */
package com.nornerix.mbankcore.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * Shows a title and a message (a notice, or a payment's reference and time) with an OK button.
 */
public class ResponseFragment extends DialogFragment {

    /**
     * Bundle keys for the two texts. Arguments survive recreation of the fragment, so the dialog
     * keeps its text after rotation.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    public static ResponseFragment getInstance(String title, String message) {
        ResponseFragment fragment = new ResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        // Use getInstance to create this dialog, because onCreateView reads these arguments and a
        // fragment built without them fails there.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_response, container, false);
        ((TextView) rootView.findViewById(R.id.tvResponseTitle)).setText(getArguments().getString(TITLE));
        ((TextView) rootView.findViewById(R.id.tvResponseMessage)).setText(getArguments().getString(MESSAGE));
        rootView.findViewById(R.id.btnResponseOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK only closes the dialog; nothing is sent back to the caller.
                dismiss();
            }
        });
        return rootView;
    }
}
