/*
 * Pairs the home screen's View and Presenter roles. Every Presenter method returns void and takes
 * no callback, so fetched data reaches the screen only through the View's setters, for example a
 * list of BankingService passed to onBankingServiceFetched. The View is bound to this Presenter
 * through BaseView's type parameter.
 */
package com.nornerix.mbankcore.home;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
        interface View extends BaseView<Presenter> {
            @Override
            void initViews();

            void setUpUserDetails(String name, String number);

            void setUpAccount(String account);

            void setUpRecentServices(ArrayList<ServiceDetail> recentServiceList);
            void setUpServices(ArrayList<ServiceDetail> serviceList);

            void setUpBanner(List<BannerDetail> bannerDetail);

            void setUpHtBanner(List<FooterBannerDetail> data);

            void onBankingServiceFetched(ArrayList<BankingService> serviceList);
        }

        interface Presenter extends BasePresenter {

            void getRecentServices();
            void getBankingService();
            void getBanner();
            void getHtBanner();
            void getAccounts();
            /**
             * Passes the type string through unchanged; the contract puts no rule on its values.
             */
            void getServices(String type);
            void getContactDetails();
        }
}
