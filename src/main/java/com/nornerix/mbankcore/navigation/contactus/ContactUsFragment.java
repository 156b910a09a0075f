/*
 * Static contact screen: tapping a row dials the number shown in the layout, or opens a fixed mail
 * address, social page, map location or website. Apart from the phone row, no target is read from
 * the views; each is written into onClick.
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

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

public class ContactUsFragment extends Fragment implements View.OnClickListener {
    LinearLayout phonelayout, emaillayout, facebooklayout, addresslayout, webLayout;
    TextView tvphonenum, tvemail, tvaddress, tvfacebook;
    /**
     * Latitude, longitude and label are joined into the map query built for the address row.
     */
    Double myLatitude = 27.698751;
    Double myLongitude = 85.283352;
    String labelLocation = "Example Company Pvt. Ltd.";
    public ContactUsFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is empty and onCreate reads nothing from it.
     */
    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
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
       View v = inflater.inflate(R.layout.activity_contact_us , container , false);
        phonelayout=v.findViewById(R.id.phonelayout);
        tvphonenum=v.findViewById(R.id.tvphone);
        tvemail=v.findViewById(R.id.tvemail);
        emaillayout=v.findViewById(R.id.emaillayout);
        tvfacebook = v.findViewById(R.id.tvfacebook);
        facebooklayout=v.findViewById(R.id.facebooklayout);
        webLayout=v.findViewById(R.id.WebLayout);
        tvaddress=v.findViewById(R.id.tvaddress);
        addresslayout=v.findViewById(R.id.addresslayout);
        phonelayout.setOnClickListener(this);
        emaillayout.setOnClickListener(this);
        facebooklayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);
        // All five rows route to onClick, which branches on the clicked view's id.
        webLayout.setOnClickListener(this);
        return v ;
    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.phonelayout) {
            // The number comes from whatever the layout put in tvphone, encoded as the tel URI's
            // scheme-specific part.
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", tvphonenum.getText().toString(), null)));
        } else if (id == R.id.emaillayout) {
            Intent emailintent = new Intent(Intent.ACTION_SENDTO);
            emailintent.setData(Uri.parse("mailto:contact@company.example"));

            // Without a mail app, ActivityNotFoundException is caught and the tap is ignored.
            try {
                startActivity(emailintent);
            } catch (ActivityNotFoundException ex) {

            }
        } else if (id == R.id.facebooklayout) {
            Uri uriurl = Uri.parse("http://www.facebook.com/ExampleCompany/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uriurl);
            startActivity(intent);
        } else if (id == R.id.addresslayout) {
            // The Doubles print via Double.toString, giving q=27.698751,85.283352 followed by the
            // label in parentheses and the extra map parameters.
            String url = "http://maps.google.com/maps?q=" + myLatitude + ","
                    + myLongitude + "(" + labelLocation + ")&iwloc=A&hl=es";
            Intent inte = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(url));
            startActivity(inte);
        } else if (id == R.id.WebLayout) {
            Uri uriurl1 = Uri.parse("http://www.company.example/");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, uriurl1);
            startActivity(intent1);
        }

    }


}
