/*
 * Connects the main screen to MainModel. Each request method hands the model a ViewCallback whose
 * onSuccess forwards the result to one view method. Because ViewCallback only hides progress on
 * failure, none of these requests shows an error message; an expired token reaches the view
 * through accessTokenFailed. The presenter holds no state beyond the view and the model.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * Passes the main screen's requests to the model and turns the results into view updates. The
 * accounts call goes on to fetch the balance of the first account.
 */
public class MainPresenter implements MainContract.Presenter {
    private MainContract.View view;
    private MainModel model;

    public MainPresenter(MainContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // The presenter registers itself with the view before the model exists. The model is
        // created right after, from the same session and preferences.
        this.view.setPresenter(this);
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
    public void getContactDetails() {
        model.getCustomerDetails(new MainModel.ViewCallback<CustomerDetail2>(view) {
            @Override
            public void onSuccess(CustomerDetail2 data) {
                // Only the customer's full name and mobile number reach the view.
                view.setUpUserDetails(data.getFullName(), data.getMobileNumber());
            }
        });
    }

    @Override
    public void getServices(String type) {
        model.getServices(type, new MainModel.ViewCallback<ArrayList<ServiceDetail>>(view) {
            @Override
            public void onSuccess(ArrayList<ServiceDetail> data) {
                view.onServicesFetched(data);
            }
        });
    }

    @Override
    public void getBeneficiaries() {
        model.getBeneficiaries(new MainModel.ViewCallback<ArrayList<BeneficiaryDetail>>(view) {
            @Override
            public void onSuccess(ArrayList<BeneficiaryDetail> data) {
                view.onBeneficiariesFetched(data);
            }
        });
    }

    @Override
    public void getAccounts() {
        model.getAccounts(new MainModel.ViewCallback<ArrayList<AccountDetail>>(view) {
            @Override
            public void onSuccess(ArrayList<AccountDetail> data) {
                view.onAccountsFetched(data);
                // With no accounts, only the empty list is shown. Otherwise the first account's
                // number is shown and its balance is fetched with that account's own branch code,
                // so every non-empty result, cached ones included, is followed by a balance
                // request.
                if (!data.isEmpty()) {
                    view.setUpUserAccount(data.get(0).getAccountNumber());
                    getBalance(data.get(0), data.get(0).getBranchCode());
                }
            }
        });
    }

    @Override
    public void getBalance(AccountDetail account, String branchCode) {
        model.getBalance(account, branchCode, new MainModel.ViewCallback<BalanceResponse>(view) {
            @Override
            public void onSuccess(BalanceResponse data) {
                // The whole balance response goes to the view, which picks what to show.
                view.onBalanceFetched(data);
            }
        });
    }

    @Override
    public void syncViewedNotices() {
        model.syncViewedNotices(new MainModel.ViewCallback<String>(view) {
            @Override
            public void onSuccess(String data) {
                // The server's message is ignored; the view is only told that the sync finished.
                view.onNoticeRetrieved();
            }
        });
    }
}
