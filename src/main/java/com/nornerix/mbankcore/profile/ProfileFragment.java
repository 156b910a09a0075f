package com.nornerix.mbankcore.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProfileFragment extends Fragment {

 Toolbar toolbar;
 private DaoSession daoSession;

    TextView tvUsername;
    TextView tvAddress;
    TextView tvEmail;
    TextView tvNumber;
    TextView tvlandline;
    TextView tvfirstname;
    TextView tvlastname;
    TextView tvaccount;
    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_profile, container, false);
        tvUsername = view.findViewById(R.id.tvname);
        tvEmail = view.findViewById(R.id.tvemail);
        tvNumber = view.findViewById(R.id.tvphone);
        tvAddress = view.findViewById(R.id.tvaddress);
        tvlandline = view.findViewById(R.id.tvlandline);
        tvfirstname=view.findViewById(R.id.tvfirstname);
        tvlastname=view.findViewById(R.id.tvlastname);
        tvaccount=view.findViewById(R.id.tvaccount);
        // The application object must be a MoboScanApplication. Any other Application class makes
        // this cast throw.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // Shows only the first stored customer row, or none when no row is stored. Any later rows
        // are ignored.
        CustomerDetail2 customerDetail2 = daoSession.getCustomerDetail2Dao().queryBuilder().limit(1).unique();

        // The contact and account fields are filled only when a customer row was found.
        if (customerDetail2 != null) {
            // Without a full name, tvUsername keeps the text set in the layout.
            if (customerDetail2.getFullName() != null) {
                tvUsername.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFullName()));
            }
            // Each field is passed as the only argument to the hello_1_s format resource. A null
            // field becomes "" so the view never shows the text "null".
            tvfirstname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFirstName() != null ? customerDetail2.getFirstName() : ""));
            tvlastname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLastName() != null ? customerDetail2.getLastName() : ""));
            tvEmail.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getEmail() != null ? customerDetail2.getEmail() : ""));
            tvNumber.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getMobileNumber() != null ? customerDetail2.getMobileNumber() : ""));
            tvlandline.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLandline() != null ? customerDetail2.getLandline() : ""));
            // The two address parts are joined with a comma and a tab, e.g. "Street" and "City"
            // give "Street,\tCity"; without a second part only the first shows.
            tvAddress.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getAddressOne() + (customerDetail2.getAddressTwo() != null ? ",\t" + customerDetail2.getAddressTwo() : "")));

                // Like the customer row, only the first stored account is shown, if any.
                AccountDetail accountDetail = daoSession.getAccountDetailDao().queryBuilder().limit(1).unique();

                tvaccount.setText(String.format(getString(R.string.hello_1_s), accountDetail != null && accountDetail.getAccountNumber() != null ? accountDetail.getAccountNumber() : ""));

        }


        return view;
    }

    public void onButtonPressed(Uri uri) {

    }
}
