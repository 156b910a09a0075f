/*
 * Loads beneficiaries and accounts and submits fund transfers for the fund transfer screen. Reads
 * go to the local DaoSession tables first and call the NetworkService over Retrofit only when the
 * table is empty and a network is available. Each method reports through one of the callback
 * interfaces at the end, which FundTransferPresenter implements, so cached results arrive at once
 * and network results arrive later from enqueue. Every network path needs a stored token row, and
 * Constant.IS_GOODWILL picks the client code or the transfer endpoint. With no network, a transfer
 * is sent as an SMS instead.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FundTransferModel {
    private final Context context;
    /**
     * Kept as a field because failed responses are decoded with it in
     * Utility.getErrorObjectFromResponse.
     */
    private Retrofit retrofit;
    private NetworkService networkService;
    private DaoSession daoSession;

    public FundTransferModel(DaoSession daoSession, Context context) {

        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        // The service is built once per model from the shared Retrofit instance and reused by all
        // three methods.
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Gets beneficiaries.
     *
     * @param callback the callback
     */
    public void getBeneficiaries(final BeneficiaryCallback callback) {
        final BeneficiaryDetailDao beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
        final List<BeneficiaryDetail> beneficiaries = beneficiaryDetailDao.loadAll();

        // Cached rows are returned without contacting the server even when online, so the server
        // is asked only while the beneficiary table is empty.
        if (Utility.isNetworkConnected() && beneficiaries.isEmpty()) {
            // Uses the first stored token row; an empty token table makes get(0) throw
            // IndexOutOfBoundsException before any request is sent.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            String clientCode;
            // Goodwill builds send the client stored with the SMS token details, which then must
            // hold at least one row; other builds send the fixed CLIENT_ID.
            if (Constant.IS_GOODWILL) {
                clientCode = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();
            } else {
                clientCode = Constant.CLIENT_ID;
            }
            networkService.getBeneficiaries(token, clientCode).enqueue(new Callback<BeneficiariesResponse>() {
                @Override
                public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {

                    if (response.isSuccessful()) {
                        ArrayList<BeneficiaryDetail> details = response.body().getDetails();
                        // A null details list is not stored but is still handed to
                        // beneficiariesSuccess below.
                        if (details != null) {
                            // Writes all rows in one transaction, replacing rows with the same
                            // key, so later calls take the cached branch.
                            beneficiaryDetailDao.insertOrReplaceInTx(details);
                        }
                        callback.beneficiariesSuccess(details);
                    } else {
                        // The error body becomes an ErrorResponse carrying a server message, an
                        // OauthError meaning the token was rejected, or otherwise a value cast to
                        // String for display.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.beneficiariesFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.beneficiariesFailed((String) errorObject);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
                    // Reached on transport failures such as no connection or a timeout;
                    // Throwable.getMessage may be null.
                    callback.beneficiariesFailed(t.getMessage());
                }
            });
        } else if (!beneficiaries.isEmpty()) {
            // The cast requires the list from loadAll to be an ArrayList.
            callback.beneficiariesSuccess((ArrayList<BeneficiaryDetail>) beneficiaries);
        } else {
            // Reached only when offline with nothing cached.
            callback.beneficiariesFailed("Unable to get beneficiaries");
        }
    }

    /**
     * Gets accounts.
     *
     * @param callback the callback
     */
    public void getAccounts(final AccountsCallback callback) {

        final boolean isNetworkConnected = Utility.isNetworkConnected();
        final List<AccountDetail> accounts = daoSession.getAccountDetailDao().loadAll();

        if (isNetworkConnected && accounts.isEmpty()) {
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // Read before the Goodwill check, so a stored SMS token details row is needed even
            // when the value is replaced by CLIENT_ID.
            String clientCode = daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();

            if (!Constant.IS_GOODWILL) {
                clientCode = Constant.CLIENT_ID;
            }
            networkService.getAccounts(token, clientCode).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        // Accounts from the server are passed on without being written to the
                        // account table here.
                        callback.onAccountSuccess(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onAccountFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            // Passes false, while the beneficiary and transfer paths pass true;
                            // the flag goes unchanged to the view.
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onAccountFailed((String) errorObject);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Reports a fixed message instead of the throwable's message.
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        } else if (!accounts.isEmpty()) {
            callback.onAccountSuccess((ArrayList<AccountDetail>) accounts);
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Fund transfer.
     *
     * @param sourceAccount Source account.
     * @param beneficiary   Beneficiary details.
     * @param amount        the amount
     * @param narration     the narration
     */
    public void fundTransfer(String sourceAccount, BeneficiaryDetail beneficiary, String amount,
                             String narration, String remark, final FundTransferCallback callback) {
        // Transfers never use cached data: online goes to the API, offline falls back to SMS.
        if (Utility.isNetworkConnected()) {

            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

            if (Constant.IS_GOODWILL) {
                // The Goodwill endpoint also takes the beneficiary's branch id, turned into text
                // by concatenation, so 12 is sent as "12".
                networkService.transferFundGoodWill(token, sourceAccount, beneficiary.getAccountNumber(), beneficiary.getBankBranchId() + "", amount, narration, remark).enqueue(new Callback<FundTransferResponse>() {
                    @Override
                    public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {

                        if (response.isSuccessful()) {
                            callback.onFundTransferSuccess(response.body().getMessage());
                        } else {
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof ErrorResponse) {
                                callback.onFundTransferFailed(((ErrorResponse) errorObject).getMessage());
                            } else if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else {
                                callback.onFundTransferFailed((String) errorObject);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                        callback.onFundTransferFailed(t.getMessage());
                    }
                });
            } else {
                // Same handling as the Goodwill branch, but without the branch id.
                networkService.transferFund(token, sourceAccount, beneficiary.getAccountNumber(),
                        amount, narration, remark).enqueue(new Callback<FundTransferResponse>() {
                    @Override
                    public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onFundTransferSuccess(response.body().getMessage());
                        } else {
                            Object errorObject = Utility.getErrorObjectFromResponse(
                                                        response, retrofit);
                            if (errorObject instanceof ErrorResponse) {
                                callback.onFundTransferFailed(((ErrorResponse) errorObject).getMessage());
                            } else if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else {
                                callback.onFundTransferFailed((String) errorObject);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                        callback.onFundTransferFailed(t.getMessage());
                    }
                });
            }

        } else {
            // The SMS is composed from the account, beneficiary, amount and narration; remark is
            // not passed to it.
            final SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String sms = smsHelper.composeFundTransferSms(daoSession, sourceAccount, beneficiary, amount, narration);

            smsHelper.sendSMS(sms, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String msg) {
                    // A sent SMS is reported through its own callback, separate from
                    // onFundTransferSuccess.
                    callback.onFundTransferSmsSend(msg);
                }

                @Override
                public void onSmsFailed(String msg) {
                    callback.onFundTransferFailed(msg);
                }
            });
        }
    }

    /**
     * Package-private; each interface has exactly one failure path that carries a message and one
     * for a rejected token.
     */
    interface BeneficiaryCallback {
        void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void beneficiariesFailed(String msg);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String msg);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    interface FundTransferCallback {
        void onFundTransferSuccess(String msg);

        void onFundTransferSmsSend(String msg);

        void onFundTransferFailed(String msg);

        void onAccessTokenExpired(boolean isTokenExpired);
    }
}
