/*
 * Drives the data pack payment screen. Each request first checks connectivity, then sends the
 * Authorization header built from the first stored token, and the package and payment requests run
 * inside the view's progress dialog. Successful bodies go to the view's setUp or showSuccess
 * methods; every non-2xx response goes through onError, which turns the decoded error body into a
 * message or a token-failure signal. The view receives this presenter in the constructor, before
 * any other call.
 */
package com.nornerix.mbankcore.topup.datapack.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackageDetails;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the accounts (stored ones first) and the service's packages, pays with the stored access
 * token, and keeps the favourite mark of the service.
 */
public class DataPackPresenter implements DataPackContract.Presenter {
    private DataPackContract.View view;
    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;

    public DataPackPresenter(DataPackContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        // The view gets its presenter here, so the view holds it before any other presenter method
        // is called.
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        // Keeps the shared Retrofit instance, which onError also needs to decode error bodies with
        // its converter.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    private String getToken() {
        // Expects at least one stored token and uses the first row; with none stored, get(0)
        // throws.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    @Override
    public void getAccounts() {
        List<AccountDetail> accounts = daoSession.getAccountDetailDao().loadAll();
        // Stored accounts win: the server is asked only when the local table is empty, so stored
        // accounts are shown even when online.
        if (!accounts.isEmpty()) {
            view.setUpAccounts((ArrayList<AccountDetail>) accounts);
        } else if (Utility.isNetworkConnected()) {
            // CLIENT_ID goes along with the token; unlike the other requests, no progress dialog
            // is shown for this one.
            networkService.getAccounts(getToken(), Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        view.setUpAccounts(response.body().getDetails());
                    } else {
                        onError(response);
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    view.showErrorMsg("Error", "Failed to get accounts");
                }
            });
        } else {
            // Being offline with no stored accounts gives the same message as a network failure.
            view.showErrorMsg("Error", "Failed to get accounts");
        }
    }

    @Override
    public void getPackages(String serviceId) {
        // Offline returns early, before the progress dialog is shown, so there is nothing to hide
        // on this path.
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "Unable to get packages.");
            return;
        }
        view.showProgress("Process", "Fetching packages");
        networkService.getDataPackPackages(getToken(), serviceId).enqueue(new Callback<DataPackPackageDetails>() {
            @Override
            public void onResponse(Call<DataPackPackageDetails> call, Response<DataPackPackageDetails> response) {
                // The dialog is hidden first in both callbacks so it never outlives the request,
                // whatever the answer.
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.setUpPackages(response.body());
                } else {
                    onError(response);
                }
            }

            @Override
            public void onFailure(Call<DataPackPackageDetails> call, Throwable t) {
                view.hideProgress();
                // Transport failures show the exception's own text rather than a fixed message.
                view.showErrorMsg("Error", t.getMessage());
            }
        });
    }

    @Override
    public void dataPackPay(ServiceDetail serviceDetail, AccountDetail accountDetail, String mobileNumber,
                            String amount, String pin, HashMap<String, String> hashResponse) {
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "Unable to pay.");
            return;
        }
        view.showProgress("Please wait", "Paying...");
        // The package choice travels as the "code" entry of hashResponse; if the map lacks that
        // key, null is passed as the argument.
        networkService.dataPackPay(getToken(), serviceDetail.getUniqueIdentifier(), accountDetail.getAccountNumber(),
                mobileNumber, amount, pin, hashResponse.get("code")).enqueue(new Callback<DataPackPayResponse>() {
            @Override
            public void onResponse(Call<DataPackPayResponse> call, Response<DataPackPayResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // Transaction id and time are taken straight from the body for the view to
                    // show.
                    view.showSuccess(response.body().getTransactionId(), response.body().getDateTime());
                } else {
                    onError(response);
                }
            }

            @Override
            public void onFailure(Call<DataPackPayResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Error", t.getMessage());
            }
        });
    }

    private void onError(Response<?> response) {
        // There are three outcomes. An ErrorResponse shows its message, and an OauthError tells
        // the view the access token failed. Anything else, the raw body text, is shown as it is.
        Object o = Utility.getErrorObjectFromResponse(response, retrofit);
        if (o instanceof ErrorResponse) {
            view.showErrorMsg("Error", ((ErrorResponse) o).getMessage());
        } else if (o instanceof OauthError) {
            view.accessTokenFailed(true);
        } else {
            view.showErrorMsg("Error", (String) o);
        }
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        serviceDetail.setFavourite(isFavourite);
        // insertOrReplace writes the whole service row, so the flag is saved together with the
        // rest of the object's current fields.
        daoSession.getServiceDetailDao().insertOrReplace(serviceDetail);
    }

    @Override
    public boolean isValid() {
        // Validation lives in the view; the presenter only forwards it.
        return view.isValid();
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
    public void onDestroy() {

    }
}
