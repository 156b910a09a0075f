package com.nornerix.mbankcore.more.loanRequest;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LoanRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LoanRequestFragment extends Fragment {



    /**
     * Android recreates fragments through this no-argument constructor after a configuration
     * change or process death, so it must stay public and empty.
     */
    public LoanRequestFragment() {
        // Required empty public constructor
    }
    /**
     * The returned fragment always carries an arguments bundle, even an empty one, so
     * getArguments() is non-null in onCreate.
     */
    public static LoanRequestFragment newInstance(String param1, String param2) {
        LoanRequestFragment fragment = new LoanRequestFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loan_request, container, false);
    }



    public void onButtonPressed(Uri uri) {

    }

}
