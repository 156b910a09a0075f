/*
 * Presenter for the home tab that forwards each request to a MainModel it creates over the given
 * DAO session and preferences. Recent services are read synchronously. The other data comes
 * through MainModel.ViewCallback objects, each built with the view and overriding onSuccess to
 * hand the result to one view method. A successful services load also refreshes the recent list.
 */
package com.nornerix.mbankcore.home;

import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the home screen's requests to the model shared with the main screen and hands each
 * result to its setUp callback.
 */
public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View view;
    private MainModel model;

    public HomePresenter(HomeContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // Registers with the view before the model exists, so the view must not call presenter
        // methods from inside setPresenter.
        this.view.setPresenter(this);
        // Each presenter builds its own MainModel over the session and preferences it is given.
        model = new MainModel(daoSession, preferences);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void getRecentServices() {
        // Wraps the model's result in a new ArrayList because the view method takes an ArrayList.
        // The call is synchronous, unlike the callback-based loads.
        view.setUpRecentServices(new ArrayList<>(model.getRecentServices()));
    }

    @Override
    public void getBankingService() {
        model.getBankingServices(new MainModel.ViewCallback<ArrayList<BankingService>>(view) {
            @Override
            public void onSuccess(ArrayList<BankingService> data) {
                view.onBankingServiceFetched(data);
            }
        });
    }

    @Override
    public void getBanner() {
        model.getBanners(new MainModel.ViewCallback<List<BannerDetail>>(view) {
            @Override
            public void onSuccess(List<BannerDetail> data) {
                view.setUpBanner(data);
            }
        });
    }

    @Override
    public void getHtBanner() {
        model.getFooterBanners(new MainModel.ViewCallback<List<FooterBannerDetail>>(view) {
            @Override
            public void onSuccess(List<FooterBannerDetail> data) {
                view.setUpHtBanner(data);
            }
        });
    }

    @Override
    public void getAccounts() {
        model.getAccounts(new MainModel.ViewCallback<ArrayList<AccountDetail>>(view) {
            @Override
            public void onSuccess(ArrayList<AccountDetail> data) {
                // Only the first account's number is shown. An empty list leaves the account text
                // and the host's account detail unchanged.
                if (!data.isEmpty()) {
                    view.setUpAccount(data.get(0).getAccountNumber());
                }
            }
        });
    }

    @Override
    public void getServices(String type) {
        model.getServices(type, new MainModel.ViewCallback<ArrayList<ServiceDetail>>(view) {
            @Override
            public void onSuccess(ArrayList<ServiceDetail> data) {
                view.setUpServices(data);
                // The recent marks come with the services, so the recent list is read again.
                getRecentServices();
            }
        });
    }

    @Override
    public void getContactDetails() {
        model.getCustomerDetails(new MainModel.ViewCallback<CustomerDetail2>(view) {
            @Override
            public void onSuccess(CustomerDetail2 data) {
                // Only the full name and mobile number are passed on; the view shows them and
                // forwards them to the host.
                view.setUpUserDetails(data.getFullName(), data.getMobileNumber());
            }
        });
    }
}
