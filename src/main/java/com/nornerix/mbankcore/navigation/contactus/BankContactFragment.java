/*
 * Shows the bank's contact details and turns taps on each row into a dial, mail, browser or map
 * intent. onCreateView finds the views, builds a SuggestionBoxPresenter and asks it for bank
 * details. The result comes back through setUpBankDetails, which caches it as JSON in
 * TmkSharedPreferences or falls back to that cache. onClick reads the text views, so each intent
 * targets whatever setUpDetails last wrote there.
 */
package com.nornerix.mbankcore.navigation.contactus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxContract;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

public class BankContactFragment extends Fragment implements View.OnClickListener, SuggestionBoxContract.View {
    LinearLayout phonelayout, emaillayout, facebooklayout, addresslayout;
    /**
     * The phone, email and social-page text views also serve as the source of the URIs built in
     * onClick.
     */
    TextView tvphone, tvemail, tvaddress, tvFacebook, bankname;
    /**
     * Set only when details are restored from the cached JSON; fresh details are passed straight
     * to setUpDetails.
     */
    BankDetails bankDetails;
    SuggestionBoxContract.Presenter presenter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    CustomProgressDialogFragment customProgressDialogFragment;
    Toolbar toolbar;
    TextView tvVersionName;


    public BankContactFragment() {

    }

    FragmentTransaction fragmentTransaction;

    /**
     * Both parameters are ignored; the fragment always gets an empty argument bundle.
     */
    public static BankContactFragment newInstance(String param1, String param2) {
        BankContactFragment fragment = new BankContactFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_bank_contact, container, false);
        phonelayout = v.findViewById(R.id.phonelayout);
        emaillayout = v.findViewById(R.id.emaillayout);
        facebooklayout = v.findViewById(R.id.facebooklayout);
        addresslayout = v.findViewById(R.id.addresslayout);
        tvphone = v.findViewById(R.id.tvphone);
        tvemail = v.findViewById(R.id.tvemail);
        tvaddress = v.findViewById(R.id.tvaddress);
        tvFacebook = v.findViewById(R.id.tvfacebook);
        tvVersionName = v.findViewById(R.id.tv_version_name);
        bankname = v.findViewById(R.id.bankName);

        // All four rows share this fragment as listener; onClick tells them apart by view id.
        phonelayout.setOnClickListener(this);
        emaillayout.setOnClickListener(this);
        facebooklayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);

        tvVersionName.setText("App Version:-3.0");


        // The preferences and DAO session must exist before the presenter is built, because both
        // are passed to its constructor.
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        presenter = new SuggestionBoxPresenter(this, tmkSharedPreferences, daoSession);

        // The answer arrives in setUpBankDetails, which writes into the views looked up above, so
        // this call has to come after those lookups.
        presenter.getBankDetails();

        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.phonelayout) {
            // fromParts treats the number as the scheme-specific part and encodes it, so
            // characters such as '#' survive in the dial URI.
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", tvphone.getText().toString(), null)));
        } else if (id == R.id.emaillayout) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            String uriText = "mailto:" + tvemail.getText().toString();
            emailIntent.setData(Uri.parse(uriText));
            // A device with no mail app throws ActivityNotFoundException; catching it makes the
            // tap do nothing instead of ending the screen.
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException ex) {

            }
        } else if (id == R.id.facebooklayout) {
            // setUpDetails never leaves this text empty, falling back to a fixed URL.
            Uri uriurl = Uri.parse(tvFacebook.getText().toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uriurl);
            startActivity(intent);
        } else if (id == R.id.addresslayout) {
            // The address text is not passed along, so the map opens without a search query.
            String url = "http://maps.google.com/maps";
            Uri uriAddress = Uri.parse(url);
            Intent intentAddress = new Intent(Intent.ACTION_VIEW, uriAddress);
            startActivity(intentAddress);
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    /**
     * A null result means no fresh details; cached JSON is used if present, else only the bank
     * name is set to the app name.
     */
    @Override
    public void setUpBankDetails(BankDetails bankDetails) {
        if (bankDetails != null) {
            // Each non-null result overwrites the cache, so later null results show the latest
            // details received.
            tmkSharedPreferences.setBankDetails(new Gson().toJson(bankDetails));
            setUpDetails(bankDetails);
        } else {
            // Fall back to the details cached from an earlier response
            if (tmkSharedPreferences.getBankDetails() != null) {
                this.bankDetails = new Gson().fromJson(tmkSharedPreferences.getBankDetails(), new TypeToken<BankDetails>() {
                }.getType());
                setUpDetails(this.bankDetails);
            } else {
                bankname.setText(R.string.app_name);
            }
        }
    }

    /**
     * Every null field becomes an empty string, except the bank name, which falls back to the app
     * name.
     */
    private void setUpDetails(BankDetails bankDetails) {
        bankname.setText(bankDetails.getBankName() != null ? bankDetails.getBankName() : getResources().getText(R.string.app_name));
        tvphone.setText(bankDetails.getContactNumber() != null ? bankDetails.getContactNumber() : "");
        tvemail.setText(bankDetails.getEmail() != null ? bankDetails.getEmail() : "");
        tvaddress.setText(bankDetails.getAddress() != null ? bankDetails.getAddress() : "");
        // Both null and "" count as missing; for example, an empty URL makes the row open the
        // fixed page.
        if (bankDetails.getFacebookUrl() != null && bankDetails.getFacebookUrl().length() != 0) {
            tvFacebook.setText(bankDetails.getFacebookUrl());
        } else {
            tvFacebook.setText("http://www.facebook.com");
        }


    }

    @Override
    public void accessTokenFailed(boolean isDueToAccessToken) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        // This screen has no form to check, so it always reports invalid.
        return false;
    }

    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        // Replaces the presenter created in onCreateView if the presenter hands itself back.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String content) {
        // Title and content are ignored; the dialog is kept so hideProgress can dismiss it.
        customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());

    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // Allowing state loss lets the dismiss go through even after the activity has saved
            // its state.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String content) {
        Utility.showInfoDialog(getContext(), title, content);
    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void showSuccessSms(String message) {

    }
}
