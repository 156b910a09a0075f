/*
 * Holds the account spinner adapter used by the top-up and payment screens. The adapter reads
 * straight from the list it is given and shows each account as its number in a single text row.
 */
package com.nornerix.mbankcore.topup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.AccountDetail;

import java.util.List;

/**
 * Top-up screen; its account spinner adapter is shared by the payment screens.
 */
public class TopUpFragment extends Fragment {

    /**
     * Shows each account by its account number.
     */
    public static class AccountSpinnerAdapter extends BaseAdapter {
        private Context context;
        private List<AccountDetail> accountDetails;

        public AccountSpinnerAdapter(Context context, List<AccountDetail> accountDetails) {
            this.context = context;
            this.accountDetails = accountDetails;
        }

        @Override
        public int getCount() {
            // The list reference is kept rather than copied, so later changes to the caller's list
            // show after the spinner redraws.
            return accountDetails.size();
        }

        @Override
        public AccountDetail getItem(int position) {
            return accountDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so the spinner's selected id equals the index into
            // accountDetails.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // BaseAdapter's dropdown view defaults to getView, so this one row layout serves
                // both the closed spinner and its open list. The layout's root is a text view,
                // which the cast below relies on.
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            }
            ((TextView) convertView).setText(accountDetails.get(position).getAccountNumber());
            return convertView;
        }
    }
}
