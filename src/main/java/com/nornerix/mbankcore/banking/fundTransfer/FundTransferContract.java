package com.nornerix.mbankcore.banking.fundTransfer;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import java.util.ArrayList;

/**
 * Fund transfer screen and its presenter. Accounts and beneficiaries arrive through the setUp
 * methods; the transfer outcome through showSuccessMsg, showSuccessSms or showErrorMsg.
 */
public interface FundTransferContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void showSuccessMsg(String msg);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {

        void getBeneficiaries();

        void getAccounts();

        void fundTransfer(String sourceAccount, BeneficiaryDetail beneficiary,
                          String amount, String narration, String remark);

        boolean isValid();
    }
}
