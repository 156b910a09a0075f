/*
 * Fills a dialog with either the sign-in help or the general FAQ text, chosen by the "type"
 * argument when the view is built, and closes it from its own button.
 */
package com.nornerix.mbankcore.login.faq;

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
 * Answers to common questions. With the argument type "signin" it shows the sign-in help instead.
 */
public class FAQFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        TextView tvFaqTitle = rootView.findViewById(R.id.tvFaqTitle);
        TextView tvFaqContent = rootView.findViewById(R.id.tvFaqContent);
        // Without arguments, without a "type" key, or with any other value, the general FAQ is
        // shown. Putting the constant first in equals keeps a null type from throwing.
        if (getArguments() != null && "signin".equals(getArguments().getString("type"))) {
            tvFaqTitle.setText(R.string.signin_help);
            tvFaqContent.setText(R.string.signin_help_content);
        } else {
            tvFaqTitle.setText(R.string.faq);
            tvFaqContent.setText(R.string.faq_content);
        }
        // The close button only dismisses the dialog and passes no result back.
        rootView.findViewById(R.id.btnFaqClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }
}
