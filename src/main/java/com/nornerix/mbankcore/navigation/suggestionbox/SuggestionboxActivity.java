/*
 * Hosts SuggestionBoxFragment under a toolbar titled "Feedback Box", whose up arrow finishes the
 * activity.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySuggestionboxBinding;

public class SuggestionboxActivity extends BaseActivity {

    ActivitySuggestionboxBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to the toolbar and the frame container used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestionbox);
        setSupportActionBar(binding.tlToolbar.toolbar);
        getSupportActionBar().setTitle("Feedback Box");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // commitNow adds the fragment at once rather than queuing it, and replace swaps out any
        // fragment already in the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.frameContainer.getId(), new SuggestionBoxFragment())
                .commitNow();
        // Sets the same finish handler again, replacing the one set before the fragment was added.
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
