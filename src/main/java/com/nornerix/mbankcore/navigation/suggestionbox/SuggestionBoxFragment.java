/*
 * Feedback form that validates the user's input and hands it to a SuggestionBoxPresenter for
 * posting. onCreate builds the presenter, which must be in place before onViewCreated calls
 * presenter.initViews. Users without a stored MPIN also see name and number fields and post
 * through the tokenless call; others post email and description only. The presenter drives
 * feedback through the View callbacks for progress, errors and success.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSuggestionboxBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxContract;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxPresenter;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class SuggestionBoxFragment extends Fragment implements SuggestionBoxContract.View {
    /**
     * True when no MPIN is stored; decides which fields are shown, validated and sent.
     */
    boolean isNew = false;
    HashMap<String, String> hashMap;
    private SuggestionBoxContract.Presenter presenter;
    FragmentSuggestionboxBinding binding;
    private TmkSharedPreferences tmkSharedPreferences;
    private DaoSession daoSession;
    private SuggestionPostParam suggestionPostParam;
    CustomProgressDialogFragment progressDialogFragment;


    public SuggestionBoxFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SuggestionboxFragment.
     */
    public static SuggestionBoxFragment newInstance(String param1, String param2) {
        SuggestionBoxFragment fragment = new SuggestionBoxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO session comes from the application object, so the app's Application class must
        // be MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The presenter hands itself back through setPresenter
        new SuggestionBoxPresenter(this, tmkSharedPreferences, daoSession);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestionbox, container, false);
        View viewRoot = binding.getRoot();
        // Users without an MPIN must also give their name and number
        isNew = (tmkSharedPreferences.getMpin() == null || tmkSharedPreferences.getMpin().equals(""));
        if (isNew) {
            binding.nameNumberLayout.setVisibility(View.VISIBLE);
        } else {
            binding.nameNumberLayout.setVisibility(View.GONE);
        }


        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is posted unless the presenter reports the form valid.
                if (presenter.isValid()) {
                    if (!isNew) {

                        // Signed-in users send email and description wrapped in a
                        // SuggestionPostParam.
                        presenter.postSuggestion(new SuggestionPostParam(binding.etEmailId.getText().toString(), binding.etDescriptions.getText().toString()));
                    } else {
                        // New users pass name, number, email and description as separate strings.
                        presenter.postSuggestionWithoutToken(binding.etName.getText().toString(), binding.etNumber.getText().toString(), binding.etEmailId.getText().toString(), binding.etDescriptions.getText().toString());

                    }
                }
            }
        });

        return viewRoot;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails with a null presenter if setPresenter was not called during onCreate.
        presenter.initViews();
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initViews() {
        // Each watcher clears its field's error as soon as the text changes, so a message set by
        // isValid disappears once the user edits that field.
        binding.etEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilEmailId.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDescriptions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilDescriptions.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        // Every check runs rather than stopping early, so errors on name or number, email and
        // description can all show at once.
        boolean isValid = false;
        if (isNew) {
            // Only the first missing of name and number gets an error; with both empty, only the
            // name error shows.
            if (TextUtils.isEmpty(binding.etName.getText())) {
                binding.tilName.setError("Please Enter name");
            } else if (TextUtils.isEmpty(binding.etNumber.getText())) {
                binding.tilNumber.setError("Please Enter Phone number");
            } else {
                isValid = true;
            }
        } else {
            isValid = true;
        }
        // Email is checked for every user; for example "user@mail" fails the pattern because the
        // domain has no dot, so it shows "Invalid email type".
        if (TextUtils.isEmpty(binding.etEmailId.getText())) {
            binding.tilEmailId.setError("Email id must not be empty");
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmailId.getText().toString()).matches()) {
            binding.tilEmailId.setError("Invalid email type");
            isValid = false;
        }
        // A description error also overrides a valid result from the name and email checks, for
        // example a signed-in user with a good email but no text gets false.
        if (TextUtils.isEmpty(binding.etDescriptions.getText().toString())) {
            binding.tilDescriptions.setError("Descriptions field must not be empty");
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void setUpBankDetails(BankDetails bankDetails) {

    }

    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String content) {
        try {
            if (progressDialogFragment != null) {
                // Each call shows a new dialog and keeps only the latest reference for
                // hideProgress.
                progressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else {
                progressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());

            }

        } catch (Exception e) {
            // Any exception while showing the dialog is printed instead of being thrown.
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialogFragment != null) {
                // Allowing state loss lets the dismiss go through after the activity has saved its
                // state.
                progressDialogFragment.dismissAllowingStateLoss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String content) {
        // The dismiss listener does nothing, so closing the error dialog leaves the form as it
        // was.
        Utility.showInfoDialog(getActivity(), title, content).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void accessTokenFailed(boolean isDueToAccessToken) {


    }

    @Override
    public void showSuccessSms(String message) {
        // The presenter's message becomes an upper-cased title; the OK button only closes the
        // dialog and the fields keep their text.
        new MaterialDialog.Builder(getContext())
                .title(message.toUpperCase())
                .content("Submitted Successfully")
                .neutralText(R.string.ok)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                })
                .show();
    }

    public void onButtonPressed(Uri uri) {

    }


}
