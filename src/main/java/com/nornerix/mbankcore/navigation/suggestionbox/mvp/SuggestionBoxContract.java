package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;

/**
 * Shared by the suggestion box and the bank contact screen. The bank details arrive through
 * setUpBankDetails, null when the server gave none.
 */
public interface SuggestionBoxContract {

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void setUpBankDetails(BankDetails bankDetails);
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void postSuggestion(SuggestionPostParam suggestionPostParam);

        void postSuggestionWithoutToken(String name, String number, String email, String description);

        void getBankDetails();
    }
}
