/*
 * Inflates the More tab's layout and puts a new LoanRequestFragment, made with two empty
 * arguments, into its moreContainer through the child fragment manager.
 */
package com.nornerix.mbankcore.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.more.loanRequest.LoanRequestFragment;

/**
 * More tab: hosts the loan request.
 */
public class MoreFragment extends Fragment {

    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // replace drops any fragment already in moreContainer, so each new view holds one loan
        // request rather than a stack of them.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.moreContainer, LoanRequestFragment.newInstance("", ""))
                .commit();
        return view;
    }
}
