/*
 * Sends suggestions and fetches bank details through Retrofit, reporting to a
 * SuggestionBoxContract view. postSuggestion sends the first stored token with the post,
 * postSuggestionWithoutToken sends Constant.CLIENT_ID instead, and both share one callback that
 * shows the server's message or an error. getBankDetails hands the view the body or null. Each
 * request shows progress first, and every callback path hides it.
 */
package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Posts suggestions and fetches the bank's contact details for either screen of the contract.
 */
public class SuggestionBoxPresenter implements SuggestionBoxContract.Presenter {
    private SuggestionBoxContract.View view;
    /**
     * Read only by postSuggestion, for the stored token.
     */
    private DaoSession daoSession;
    /**
     * Kept so the error bodies of failed responses can be converted by
     * Utility.getErrorObjectFromResponse.
     */
    private Retrofit retrofit;
    private NetworkService networkService;

    public SuggestionBoxPresenter(SuggestionBoxContract.View view, TmkSharedPreferences preferences, DaoSession daoSession) {
        this.view = view;
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * initToolbar and initViews only forward to the view's own methods.
     */
    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void postSuggestion(SuggestionPostParam suggestionPostParam) {
        view.showProgress("Please wait", "Sending suggestion...");
        // Needs at least one stored token row: with an empty table get(0) throws before the
        // request is sent, while progress is showing.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.postSuggestion(token, suggestionPostParam).enqueue(suggestionCallback);
    }

    @Override
    public void postSuggestionWithoutToken(String name, String number, String email, String description) {
        view.showProgress("Please wait", "Sending suggestion...");
        // Uses Constant.CLIENT_ID in place of a user token and sends the form fields as separate
        // arguments.
        networkService.postSuggestionWithoutToken(Constant.CLIENT_ID, name, number, email, description).enqueue(suggestionCallback);
    }

    @Override
    public void getBankDetails() {
        view.showProgress("Please wait", "Fetching bank details...");
        networkService.getBankDetails(Constant.CLIENT_ID).enqueue(new Callback<BankDetails>() {
            @Override
            public void onResponse(Call<BankDetails> call, Response<BankDetails> response) {
                view.hideProgress();
                // Any failure hands null on, so the view falls back to its cached copy.
                view.setUpBankDetails(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<BankDetails> call, Throwable t) {
                view.hideProgress();
                // A transport failure, such as no connection, also gives null, and no error dialog
                // is shown.
                view.setUpBankDetails(null);
            }
        });
    }

    /**
     * One field, initialised with the presenter, serves both post methods, so both report outcomes
     * the same way.
     */
    private final Callback<FundTransferResponse> suggestionCallback = new Callback<FundTransferResponse>() {
        @Override
        public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
            view.hideProgress();
            if (response.isSuccessful()) {
                view.showSuccessSms(response.body().getMessage());
            } else {
                // The error body is converted to an app error type: an ErrorResponse shows its own
                // message, an OauthError goes to accessTokenFailed(true), and anything else gets a
                // generic message.
                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                if (errorObject instanceof ErrorResponse) {
                    view.showErrorMsg("Error", ((ErrorResponse) errorObject).getMessage());
                } else if (errorObject instanceof OauthError) {
                    view.accessTokenFailed(true);
                } else {
                    view.showErrorMsg("Error", "Unable to send suggestion");
                }
            }
        }

        @Override
        public void onFailure(Call<FundTransferResponse> call, Throwable t) {
            view.hideProgress();
            // The throwable's own message is shown as the error text.
            view.showErrorMsg("Error", t.getMessage());
        }
    };
}
