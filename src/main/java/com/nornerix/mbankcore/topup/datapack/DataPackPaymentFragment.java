/*
 * Drives a two-step data pack purchase. The presenter fills the account and package spinners, and
 * the user enters a number and picks a package. Pay switches the screen to a review of the
 * collected details, and Confirm asks for a PIN or fingerprint before handing everything to the
 * presenter's dataPackPay. The hashResponse map, taken from the package details, is the shared
 * state: the number field, both spinners and the details list all read or write it, and it is sent
 * with the payment. The presenter field is set only through setPresenter, and onViewCreated needs
 * it set before it calls initViews, getAccounts and getPackages.
 */
package com.nornerix.mbankcore.topup.datapack;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.datapack.mvp.DataPackContract;
import com.nornerix.mbankcore.topup.datapack.mvp.DataPackPresenter;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackageDetails;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.CustomerDetailsAdapter;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * The fragment is the listener only for the account spinner. The package spinner gets its own
 * anonymous listener in initViews, which is why onItemSelected here checks the view id.
 */
public class DataPackPaymentFragment extends Fragment implements DataPackContract.View, AdapterView.OnItemSelectedListener {

    Map<Long, String> accountMap = new LinkedHashMap<>();
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * A new instance is created on every reloadAdpater call, so this always refers to the list
     * currently shown.
     */
    CustomerDetailsAdapter customerDetailsAdapter;
    FragmentDatapackPaymentBinding binding;
    DataPackPackageDetails dataPackPackageDetails;
    private TmkSharedPreferences preferences;
    private static final String SERVICE_DETAIL = "service_detail";
    private ServiceDetail serviceDetail;
    /**
     * Kept in the same order as the package spinner adapter's list, so a spinner position indexes
     * it directly.
     */
    private List<DataPackPackage> dataPackPackages;
    /**
     * Holds the display entries from the package response. As the form is filled, it also gains
     * code, Package, payment_amount, account_number and Mobile Number, and the whole map is passed
     * to dataPackPay.
     */
    private HashMap<String, String> hashResponse;
    /**
     * Refreshed from the input field on each isValid call.
     */
    private String mobile_number;
    /**
     * Base value added to the chosen package price. It stays "0" here, so a package priced "150"
     * shows a total of 0.0 + 150.0 = "150.0".
     */
    private String amount = "0";
    private String totalPayAmount;
    private DataPackContract.Presenter presenter;
    /**
     * Index 0 is always the "Select Account" placeholder, so spinner positions map directly onto
     * this list.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    /**
     * Reset to null whenever the placeholder at position 0 is chosen.
     */
    private AccountDetail selectedAccount;

    /**
     * The ServiceDetail is stored wrapped by Parceler under SERVICE_DETAIL, and onViewCreated
     * unwraps it with the same key.
     */
    public static DataPackPaymentFragment newInstance(ServiceDetail serviceDetail) {
        DataPackPaymentFragment fragment = new DataPackPaymentFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(SERVICE_DETAIL, Parcels.wrap(serviceDetail));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application object to be a MoboScanApplication; any other application class
        // fails the cast.
        daoSession = ((MoboScanApplication) getContext()
                .getApplicationContext())
                .getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter instance is not kept here. The field is filled only when setPresenter is
        // called with it.
        new DataPackPresenter(this, daoSession, preferences, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_datapack_payment, container, false);
        View view = binding.getRoot();
        binding.spinnerAccount.setOnItemSelectedListener(this);
        binding.btnproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (presenter.isValid()) {
                    // The button label doubles as the step flag: "Pay" means the form is being
                    // filled, and "Confirm" means the review is showing.
                    if (binding.btnproceed.getText().toString().equalsIgnoreCase("Pay")) {
                        binding.btnproceed.setText("Confirm");
                        // Hides the package and amount parts and shows the details list, which is
                        // then filled with the full hashResponse, including the number, package,
                        // amount and account.
                        showHideDetails(false);
                        reloadAdpater(hashResponse);

                    } else {
                        // The stored fingerprint preference decides whether the fingerprint dialog
                        // or the PIN dialog is offered first.
                        if (preferences.getFingerPrintPaymentEnableClicked())
                            showUsePinOrFingerprint(getActivity());
                        else {
                            preferences.setFingerPrintDialog(true);
                            showEnterPinDialog(getActivity());
                        }
                    }

                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the review step, Cancel goes back to the form; on the form, it closes the
                // activity.
                if (binding.btnproceed.getText().toString().equalsIgnoreCase("Confirm")) {
                    // Works on a copy, so the list shows only the response details while
                    // hashResponse keeps the user's choices for a later payment.
                    Map<String, String> linkMap = new LinkedHashMap<>();
                    linkMap.putAll(hashResponse);
                    linkMap.remove("Package");
                    linkMap.remove("account_number");
                    linkMap.remove("payment_amount");
                    linkMap.remove("Mobile Number");

                    showHideDetails(true);

                    // The cast succeeds because LinkedHashMap extends HashMap.
                    reloadAdpater((HashMap<String, String>) linkMap);
                    binding.btnproceed.setText("Pay");
                } else getActivity().finish();
            }
        });
        binding.imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });
        binding.cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state has already toggled when the click arrives, so this is the
                // new favourite state.
                boolean isFav = binding.cbFavourite.isChecked();
                presenter.setFavourite(serviceDetail, isFav);
            }
        });

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // This must happen before initViews, which reads the icon and label fields from
            // serviceDetail.
            serviceDetail = Parcels.unwrap(args.getParcelable(SERVICE_DETAIL));
        }

        presenter.initViews();
        presenter.getAccounts();
        presenter.getPackages(serviceDetail.getUniqueIdentifier());

        // Copies every non-empty edit into hashResponse under "Mobile Number", so setUpPackages
        // must have set the map first. Clearing the field leaves the last non-empty value in the
        // map.
        binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    hashResponse.put("Mobile Number", s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Both success paths, here and in showEnterPinDialog, pay with the same arguments: the typed
     * number, the pay amount text as displayed (for example "150.0"), the PIN and hashResponse.
     */
    public void showUsePinOrFingerprint(Activity activity) {

        FingerPrintDialogFragment fingerPrintDialogFragment =
                FingerPrintDialogFragment.newInstance("");

        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.dataPackPay(serviceDetail, selectedAccount, binding.etMobileNumber.getText().toString()
                        , binding.payAmount.getText().toString(), pin,
                        hashResponse);
            }

            @Override
            public void onPinAccessFaild(String errorMessage) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showSnackBarMessage(errorMessage);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showEnterPinDialog(getActivity());
            }
        });

        // Showing the dialog on the child fragment manager ties it to this fragment's lifecycle.
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showEnterPinDialog(Activity activity) {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();

        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();

                presenter.dataPackPay(serviceDetail, selectedAccount, binding.etMobileNumber.getText().toString()
                        , binding.payAmount.getText().toString(), pin,
                        hashResponse);

            }

            @Override
            public void onCancelClicked() {
                // Cancelling only closes the dialog; the button stays on "Confirm", so pressing it
                // again reopens authentication.
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });


        enterPinDialogFragment.show(getChildFragmentManager(), "");


    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailList) {
        accountDetails.clear();
        // The placeholder gets id -1L and is never stored in selectedAccount, because position 0
        // resets it to null.
        accountDetails.add(new AccountDetail(-1L, "Select Account"));
        for (AccountDetail accountDetail : accountDetailList) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        binding.spinnerAccount.setOnItemSelectedListener(this);
        binding.spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    @Override
    public void setUpPackages(DataPackPackageDetails dataPackPackageDetails) {
        dataPackPackages = dataPackPackageDetails.getPackages();
        hashResponse = dataPackPackageDetails.getHashResponse();
        this.dataPackPackageDetails = dataPackPackageDetails;
        binding.ivTitle1.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        if (dataPackPackageDetails.getPackages() != null && dataPackPackageDetails.getPackages().size() > 0) {
            ArrayList<DataPackPackage> dataPackPackageList = new ArrayList<>();
            dataPackPackageList.addAll(dataPackPackageDetails.getPackages());
            DataPackageSpinnerAdapter dataPackageSpinnerAdapter = new DataPackageSpinnerAdapter(dataPackPackageList, getContext());
            binding.spinnerPackages.setAdapter(dataPackageSpinnerAdapter);
        } else {
            binding.detailsPart.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSuccess(String transactionId, String dateTime) {
        // A payment that ends after the screen is stopped still shows its response on return.
        getFragmentManager().beginTransaction().add(ResponseFragment.getInstance(transactionId, dateTime), "RESPONSE").commitAllowingStateLoss();

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public boolean isValid() {
        boolean isvalid = true;
        mobile_number = binding.etMobileNumber.getText().toString();
        if (TextUtils.isEmpty(mobile_number)) {
            isvalid = false;
            if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName()))
                binding.tilMobileNUmber.setError(serviceDetail.getLabelName() + " must not be empty");
            else
                binding.tilMobileNUmber.setError("mobile number must not be empty");
        } else if (serviceDetail.getLabelPrefix() != null) {
            // The prefix list is comma separated. For "984,985", the number "9851234567" passes,
            // while "9801234567" fails with the message "... must begin from [984, 985]".
            String[] prefixArray = serviceDetail.getLabelPrefix().split(",");
            boolean isPrefixValid = false;
            for (String prefix : prefixArray) {
                if (mobile_number.startsWith(prefix)) {
                    isPrefixValid = true;
                    break;
                }
            }
            if (!isPrefixValid) {
                isvalid = false;
                binding.tilMobileNUmber.setError(String.format(serviceDetail.getLabelName() + " must begin from %1$s", Arrays.toString(prefixArray)));
            }
        }
        if (isvalid && serviceDetail.getLabelMaxLength() != null && serviceDetail.getLabelMinLength() != null) {
            // Both limits must parse as numbers. With min "10" and max "10", a 9-character entry
            // fails because 10 > 9.
            if ((Double.valueOf(serviceDetail.getLabelMaxLength()) < mobile_number.length()) || (Double.valueOf(serviceDetail.getLabelMinLength()) > mobile_number.length())) {
                isvalid = false;
                binding.tilMobileNUmber.setError(String.format(serviceDetail.getLabelName() + " must be at least %1$s and maximum %2$s characters long", serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));
            }
        }
        // Position 0 is the placeholder, so no real account has been chosen.
        if (binding.spinnerAccount.getSelectedItemPosition() == 0) {
            showSnackBarMessage("Please select accountNumber.");
            isvalid = false;
        }
        return isvalid;
    }

    private void showSnackBarMessage(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(DataPackContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showProgress(String title, String message) {
        try {
            if (progressDialog == null) {
                progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else {
                progressDialog.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        try {
            // Nothing needs hiding if showProgress never created a dialog.
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getActivity(), title, message);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initViews() {
        // Builds the icon address from the network base URL, the serviceIcon path and the
        // service's icon name.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        binding.ivImage.setImageURI(uri);

        if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName())) {
            binding.tvMobileNumber.setText(serviceDetail.getLabelName());
            binding.etMobileNumber.setHint(serviceDetail.getLabelName());
        } else {
            binding.tvMobileNumber.setText("Mobile Number*");
            binding.etMobileNumber.setHint("98xxxxxxxxxxx");
        }

        // Any edit clears the error shown by isValid.
        binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tilMobileNUmber.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.spinnerPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The list is null until setUpPackages has run, so selections made before that are
                // ignored.
                if (dataPackPackages != null) {
                    int selectedItemPosition = binding.spinnerPackages.getSelectedItemPosition();
                    DataPackPackage dataPackPackage = dataPackPackages.get(selectedItemPosition);
                    String code = dataPackPackage.getCode();
                    String amount = dataPackPackage.getAmount();
                    // Picking another package overwrites these three keys, so the map always
                    // describes the current choice.
                    hashResponse.put("code", code);
                    hashResponse.put("Package", dataPackPackage.getName());
                    hashResponse.put("payment_amount", amount);
                    String description = dataPackPackage.getDescription();
                    binding.tvPackageDisc.setVisibility(View.VISIBLE);
                    binding.tvPackageDisc.setText(description);

                    // For example, with a base of "0" and a package amount of "250", the total is
                    // 250.0, and both amount fields show "250.0".
                    double totalPay = Double.parseDouble(DataPackPaymentFragment.this.amount);
                    totalPay += Double.parseDouble(amount);
                    binding.amount.setText(Double.toString(totalPay));
                    binding.payAmount.setText(Double.toString(totalPay));
                    binding.layoutAmount.setVisibility(View.VISIBLE);
                    binding.layoutPayAmount.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void accessTokenFailed(boolean isTokenExp) {
        // Only an expired token is handled; any other token failure leaves the screen unchanged.
        if (isTokenExp) {
            preferences.setTokenExpired(true);
            // The lock screen appears after the dialog is dismissed. Inside that listener, this is
            // the anonymous listener, so its class name is what gets passed to showLockScreen.
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(this.getClass().getSimpleName());
                }
            });
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners can reach this method, and only the account spinner is handled here.
        if (parent.getId() == R.id.spinner_Account) {
            if (position > 0) {
                // The adapter was built from accountDetails, so the spinner position indexes the
                // same list.
                selectedAccount = accountDetails.get(position);
                if (selectedAccount != null) {
                    // Refreshes the details list with the full map, so it also shows
                    // account_number while the form is still showing.
                    hashResponse.put("account_number", selectedAccount.getAccountNumber());
                    reloadAdpater(hashResponse);
                }
            } else {
                selectedAccount = null;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Strips status keys from the response and shows the given map in the details list
    public void reloadAdpater(HashMap<String, String> map) {
        // The removals act on hashResponse, not on the map argument, so these status keys do not
        // reach dataPackPay once a reload has happened.
        hashResponse.remove("Result Message");
        hashResponse.remove("status");
        hashResponse.remove("paymentMessage");
        // A fresh adapter and layout manager are set on each call rather than reused.
        customerDetailsAdapter = new CustomerDetailsAdapter(getContext());
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvDetails.setAdapter(customerDetailsAdapter);
        customerDetailsAdapter.updateMap(map);
    }

    public void showHideDetails(boolean isHide) {
        // Passing true restores the form (package list and amounts) and hides the details list;
        // passing false gives the review layout.
        binding.line2.setVisibility(isHide ? View.VISIBLE : View.GONE);
        binding.lvPackages.setVisibility(isHide ? View.VISIBLE : View.GONE);
        binding.layoutPayAmount.setVisibility(isHide ? View.VISIBLE : View.GONE);
        binding.layoutAmount.setVisibility(isHide ? View.VISIBLE : View.GONE);
        binding.lvDetails.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }
}
