/*
 * Declares the contract between the main screen's view and presenter. The presenter methods start
 * requests for contact details, services of a given type, beneficiaries, accounts, an account's
 * balance for a branch code, and syncing of viewed notices. The matching view methods receive the
 * results as lists or a balance response.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void setUpUserDetails(String name, String number);

        void setUpUserAccount(String accountNo);

        void onServicesFetched(ArrayList<ServiceDetail> data);

        void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> data);

        void onNoticeRetrieved();

        void onAccountsFetched(ArrayList<AccountDetail> data);

        void onBalanceFetched(BalanceResponse data);
    }

    interface Presenter extends BasePresenter {
        void getContactDetails();

        void getServices(String type);

        void getBeneficiaries();

        void getAccounts();

        /**
         * Takes both the account and a branch code; the balance result comes back through
         * View.onBalanceFetched.
         */
        void getBalance(AccountDetail account, String branchCode);

        void syncViewedNotices();
    }
}
