/*
 * Home tab that wires the home view contract to HomePresenter. onCreate builds the presenter,
 * which registers itself through setPresenter. onViewCreated then asks it for customer, account,
 * banners, banking services and payment services, and each answer arrives in a setUp or fetched
 * callback that fills a text view, banner strip or adapter. Customer and account details are also
 * forwarded to the host through Onsetdetail. Progress, error and success messages from the
 * presenter are not displayed by this tab.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the customer, the account, banners, banking-service tiles and the payment services.
 * The host activity must implement Onsetdetail; it gets the customer and account as well.
 */
public class HomeFragment extends Fragment implements HomeContract.View {
    /**
     * Set by HomePresenter's constructor during onCreate, so it is non-null by onViewCreated.
     */
    private HomeContract.Presenter presenter;
    private Onsetdetail onsetdetail;
    private TextView tvUserName, tvUserNumber, tvAccount;
    private LinearLayout llBanner, llHtBanner;
    private RecyclerView rvBankingServices, rvRecentServices, rvServices;
    private BankingServiceAdapter bankingServiceAdapter;
    private ServiceAdapter recentServiceAdapter, serviceAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement Onsetdetail.
        onsetdetail = (Onsetdetail) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter hands itself back through setPresenter.
        new HomePresenter(this, ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession(),
                new TmkSharedPreferences(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tvUserName = view.findViewById(R.id.tvUserName);
        tvUserNumber = view.findViewById(R.id.tvUserNumber);
        tvAccount = view.findViewById(R.id.tvAccount);
        llBanner = view.findViewById(R.id.llBanner);
        llHtBanner = view.findViewById(R.id.llHtBanner);
        rvBankingServices = view.findViewById(R.id.rvBankingServices);
        rvRecentServices = view.findViewById(R.id.rvRecentServices);
        rvServices = view.findViewById(R.id.rvServices);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first: it creates the adapters that the later callbacks fill.
        // Calling a getter earlier would hit a null adapter.
        presenter.initViews();
        presenter.getContactDetails();
        presenter.getAccounts();
        presenter.getBanner();
        presenter.getBankingService();
        presenter.getRecentServices();
        // Passes the device id as the argument the presenter forwards to the model's service
        // request. On success the presenter also reloads recent services.
        presenter.getServices(Utility.getDeviceId(getContext()));
        presenter.getHtBanner();
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initViews() {
        // New adapters are created each time the view is built, so they always belong to the
        // current view's RecyclerViews.
        bankingServiceAdapter = new BankingServiceAdapter(getContext());
        // The bank transfer tile opens fund transfer.
        bankingServiceAdapter.setOnBankingServiceClickListener(data -> {
            // Comparison ignores case, so an identifier in any capitalisation selects fund
            // transfer. Other banking tiles do nothing on tap.
            if (Constant.BankingService.bank_transfer.name().equalsIgnoreCase(data.getUniqueIdentifier())) {
                ((MainActivity) getActivity()).showFundTransfer();
            }
        });
        rvBankingServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvBankingServices.setAdapter(bankingServiceAdapter);
        recentServiceAdapter = new ServiceAdapter(getActivity());
        rvRecentServices.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRecentServices.setAdapter(recentServiceAdapter);
        serviceAdapter = new ServiceAdapter(getActivity());
        rvServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvServices.setAdapter(serviceAdapter);
    }

    @Override
    public void setUpUserDetails(String name, String number) {
        tvUserName.setText(name);
        tvUserNumber.setText(number);
        // The host receives the same name and number that the header shows.
        onsetdetail.setDetail(name, number);
    }

    @Override
    public void setUpAccount(String account) {
        tvAccount.setText(account);
        onsetdetail.setAccountDetail(account);
    }

    @Override
    public void setUpRecentServices(ArrayList<ServiceDetail> recentServiceList) {
        recentServiceAdapter.updateList(recentServiceList);
    }

    @Override
    public void setUpServices(ArrayList<ServiceDetail> serviceList) {
        serviceAdapter.updateList(serviceList);
    }

    @Override
    public void setUpBanner(List<BannerDetail> bannerDetail) {
        // Clearing first means a repeated callback replaces the banners instead of appending
        // duplicates. An empty list leaves the strip empty.
        llBanner.removeAllViews();
        for (BannerDetail banner : bannerDetail) {
            addBanner(llBanner, banner.getImage());
        }
    }

    @Override
    public void setUpHtBanner(List<FooterBannerDetail> data) {
        // Same replace-not-append rule as the main banner strip, applied to the second banner
        // strip.
        llHtBanner.removeAllViews();
        for (FooterBannerDetail banner : data) {
            addBanner(llHtBanner, banner.getImage());
        }
    }

    /**
     * Banner images are served under BANNER_IMG; the placeholder stays when the load fails.
     */
    private void addBanner(LinearLayout layout, String image) {
        ImageView imageView = new ImageView(layout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new LinearLayout.LayoutParams(
                layout.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(imageView)
                .load(NetworkUtil.BASE_URL + Constant.BANNER_IMG + "/" + image)
                .error(R.drawable.banner_placeholder)
                .placeholder(R.drawable.banner_placeholder)
                .into(imageView);
    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> serviceList) {
        bankingServiceAdapter.updateList(serviceList);
    }

    /**
     * This empty method and the next four make presenter progress, error, success and clear
     * requests no-ops on this tab.
     */
    @Override
    public void showProgress(String title, String message) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorMsg(String title, String message) {
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }

    /**
     * An expired session is told, then sends the user back to log in; a reply that comes after
     * this tab was replaced does nothing.
     */
    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        if (isTokenExpired && isAdded()) {
            // Captured as final so the dismiss listener can still reach the activity after the
            // dialog closes.
            final BaseActivity activity = (BaseActivity) getActivity();
            // The expired flag is saved before the dialog appears, so it persists even if the
            // dialog is never dismissed.
            new TmkSharedPreferences(activity).setTokenExpired(true);
            Utility.showInfoDialog(activity, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The "home" argument is passed to showLockScreen when the user
                            // dismisses the dialog.
                            activity.showLockScreen("home");
                        }
                    });
        }
    }

    /**
     * Implemented by the host to show the customer and account outside this fragment.
     */
    public interface Onsetdetail {
        /**
         * Receives the customer's full name and mobile number exactly as shown in the home header.
         */
        void setDetail(String userfullname, String mobileno);

        /**
         * Receives the first account's number, only when the account list is not empty.
         */
        void setAccountDetail(String accountDetail);
    }
}
