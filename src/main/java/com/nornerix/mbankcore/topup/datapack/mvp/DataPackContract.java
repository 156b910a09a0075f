package com.nornerix.mbankcore.topup.datapack.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackageDetails;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * MVP contract of the data pack payment. The presenter loads accounts and packages and pays; the
 * view validates the form and shows the results.
 */
public interface DataPackContract {
    interface Presenter extends BasePresenter {
        void getAccounts();

        void getPackages(String serviceId);

        boolean isValid();

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        void dataPackPay(ServiceDetail serviceDetail, AccountDetail accountDetail, String mobileNumber,
                         String amount, String pin, HashMap<String, String> hashResponse);
    }

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetailList);

        void setUpPackages(DataPackPackageDetails dataPackPackageDetails);

        void showSuccess(String transactionId, String dateTime);

        boolean isValid();
    }
}
