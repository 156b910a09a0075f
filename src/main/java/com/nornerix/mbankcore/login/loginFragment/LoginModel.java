/*
 * Runs the network side of the login screen over Retrofit and stores the results in the DAO
 * session and a local bank database. getBanks fetches the banks for a mobile number and replaces
 * the stored list; when offline it falls back to SMS mode, but only if banks are already stored.
 * getToken drives the login chain: a token request, then bank verification, then either a resend
 * of the verification code or a check of the stored SMS token. Each outcome of that chain is
 * reported through TokenCallback. Every lookup of the login token reads the first TokenResponse
 * row, so getToken must store one before verifyToken or resendVerificationCode runs.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.login.global_login.getbanks_database.GetBanksDatabase;
import com.nornerix.mbankcore.login.global_login.global_login_model.Detail;
import com.nornerix.mbankcore.login.global_login.global_login_model.GetBanksModel;
import com.nornerix.mbankcore.model.BankVerificationResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.ShortCodeResponseDao;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyTokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps one Retrofit instance from NetworkUtil along with the NetworkService built from it; the
 * Retrofit instance is also needed to convert error bodies in Utility.getErrorObjectFromResponse.
 */
public class LoginModel implements BaseModel {
    /**
     * Replaced by a new GetBanksDatabase on each getBanks call, both online and offline.
     */
    private GetBanksDatabase database;
    private NetworkService networkService;
    private final Retrofit retrofit;
    private LoginContract.View view;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;

    /**
     * The service is created once per model, so every request shares the Retrofit setup held by
     * NetworkUtil's singleton.
     */
    LoginModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Online, asks the server for the banks tied to mobileNumber and reports to onVerifyListener;
     * offline, only reads the local bank table. Connectivity is checked before the request, so a
     * connection lost mid-request ends in onFailure instead.
     */
    void getBanks(final Context context, String mobileNumber, final VerifyResponsefromAPI onVerifyListener)

    {
        boolean network = Utility.isNetworkConnected();
        if (network) {
            networkService.getbanks("YOUR_API_KEY", mobileNumber, Constant.CLIENT_CHANNEL).enqueue(new Callback<GetBanksModel>() {
                @Override
                public void onResponse(Call<GetBanksModel> call, Response<GetBanksModel> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The old bank rows are deleted before the loop inserts, so the table
                            // is rebuilt from this response alone; three details in the body give
                            // three inserted rows.
                            database = new GetBanksDatabase(context);
                            database.getWritableDatabase();
                            database.deleteBanks();
                            // The loop bound comes from a copy of the detail list, while each
                            // field is read again from the body by index.
                            ArrayList<Detail> detail = new ArrayList<Detail>(response.body().getDetail());
                            for (int i = 0; i < detail.size(); i++) {
                                String clientID = response.body().getDetail().get(i).getClientId();
                                String clientSecret = response.body().getDetail().get(i).getClientSecret();
                                String bankName = response.body().getDetail().get(i).getBank();
                                database.insertBanks(clientID, clientSecret, bankName);
                            }
                            // On success the server message is sent first, then onVerified(true).
                            onVerifyListener.successmessage(response.body().getMessage());
                            onVerifyListener.onVerified(true);

                        } catch (NullPointerException e) {
                            onVerifyListener.errorMessage(response.body().getMessage());
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx status only reports false; no server message is passed on.
                        onVerifyListener.onVerified(false);
                        Log.i("show_res: ", "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<GetBanksModel> call, Throwable t) {
                    Log.i("show_res: ", "No internet");
                    onVerifyListener.errorMessage("No internet connection!!");
                }
            });

        } else {
            // Offline with banks stored by an earlier fetch, the user can go on in SMS mode; an
            // empty table gives the offline error.
            database = new GetBanksDatabase(context);
            List banks = database.getBanksList();
            if (banks.size() > 0) {
                onVerifyListener.showOnSmsMode();
            } else {
                onVerifyListener.errorMessage("No internet connection!!");
            }
        }
    }

    /**
     * Login chain entry point. Every step after the token request receives Constant.CLIENT_ID
     * prefixed to the entered username, so username "98" sends Constant.CLIENT_ID + "98".
     * verificationCode may be null, which is what the presenter passes.
     */
    void getToken(final String username, final String mpin, final TokenCallback callback, String verificationCode, String deviceId) {
        boolean isConnected = Utility.isNetworkConnected();
        if (isConnected) {
            networkService.getToken("password", Constant.CLIENT_ID, Constant.CLIENT_SECRET,
                    Constant.CLIENT_ID + username,
                    mpin,
                    verificationCode,
                    deviceId)
                    .enqueue(new Callback<TokenResponse>() {
                        @Override
                        public void onResponse(Call<TokenResponse> call,
                                               final Response<TokenResponse> response) {
                            if (response.isSuccessful()) {
                                Log.e("fasadfsa", String.valueOf(response.code()));

                                // Only one token row is kept, so this response is the row that the
                                // get(0) lookups below and in verifyToken and
                                // resendVerificationCode read.
                                daoSession.getTokenResponseDao().deleteAll();
                                daoSession.getTokenResponseDao().insert(response.body());

                                // Derived from the stored row; used later to register the FCM
                                // token under this login.
                                final String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                                // Token type and access token are joined with no separator and
                                // passed as verifyBank's first argument.
                                String type = response.body().getTokenType() + response.body().getAccessToken();
                                verifyBank(type, Constant.CLIENT_ID, Constant.CLIENT_ID + username, new VerifyBankCallback() {
                                    @Override
                                    public void onBankVerified() {
                                        // Constant.IS_GOODWILL picks which stored table decides
                                        // the branch: the SMS token table when true, the
                                        // verify-response table when false.
                                        List<SmsTokenDetails> smsToken = daoSession.getSmsTokenDetailsDao().loadAll();
                                        List<VerifyResponse> verifyResponse = daoSession.getVerifyResponseDao().loadAll();

                                        // An empty table means this device has no stored token, so
                                        // a new verification code is requested and the user is
                                        // sent to the verify screen.
                                        if (Constant.IS_GOODWILL ? smsToken.isEmpty() : verifyResponse.isEmpty()) {
                                            resendVerificationCode(Constant.CLIENT_ID + username
                                                    , mpin, callback);
                                            registerFcmToken(token);

                                        } else {
                                            // Only the first stored row is used as the token to
                                            // check.
                                            String smsTokenValue = Constant.IS_GOODWILL ? smsToken.get(0).getToken() : verifyResponse.get(0).getDetails();
                                            verifyToken(smsTokenValue, Constant.CLIENT_ID + username, new VerifyTokenCallback() {
                                                @Override
                                                public void onTokenVerified() {
                                                    // After the device check passes, the token row is
                                                    // written again and stored account details are
                                                    // cleared before onTokenSuccess is called.
                                                    daoSession.getTokenResponseDao().deleteAll();
                                                    daoSession.getTokenResponseDao().insert(response.body());
                                                    daoSession.getAccountDetailDao().deleteAll();
                                                    callback.onTokenSuccess(response.body(), mpin);
                                                    registerFcmToken(token);
                                                }

                                                @Override
                                                public void onTokenVerificationFailed() {
                                                    callback.onTokenFailed("Unverified account for this device");
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onBankVerificationFailed(String errorMessage) {
                                        callback.onTokenFailed(errorMessage);
                                    }
                                });
                            } else {
                                // A non-2xx token response is converted into an error object, and
                                // the object's type selects the message.
                                Object errorMSG = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorMSG instanceof OauthError) {
                                    String description = ((OauthError) errorMSG).getErrorDescription();
                                    // When the description equals this exact text, no callback is
                                    // made.
                                    String error = "Incorrect result size: expected 1, actual 2";
                                    if (!error.equals(description)) {
                                        // The match ignores case, so "bad credentials" also
                                        // matches; the message shown ends with Constant.BANK.
                                        if (description.equalsIgnoreCase("Bad credentials")) {
                                            callback.onTokenFailed("Your mobile number and PIN did not match." +
                                                    " Please retry with valid mobile number and PIN \n" + Constant.BANK);
                                        }
                                        else
                                            if(description.contains("unauthorized device.")){
                                                // Removes the prefix including its trailing space,
                                                // so "unauthorized device. Code sent" reaches
                                                // showVerify as "Code sent".
                                                callback.showVerify(mpin, description.replace("unauthorized device. ",""));}else
                                            callback.onTokenFailed(description);

                                    }
                                } else if (errorMSG instanceof ErrorResponse) {
                                    callback.onTokenFailed(((ErrorResponse) errorMSG).getMessage());
                                } else {
                                    callback.onTokenFailed("Unable to login. Please contact support.");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TokenResponse> call, Throwable t) {
                            // A transport failure on the token request stops the chain before bank
                            // verification.
                            callback.onTokenFailed("Unable to login. Please check your internet connection.");
                        }
                    });
        } else {
            // Offline, no request is made and the failure is reported at once.
            callback.onTokenFailed("Network not available. Please check your internet connection.");
        }
    }

    /**
     * Registers the Firebase token from Constant.getFirebaseToken for Constant.FCM_PROJECT under
     * the login token. The result is only logged and is not passed to any login callback.
     */
    private void registerFcmToken(String token) {
        String fcmToken = Constant.getFirebaseToken();
        networkService.registerDeviceToken(token, fcmToken, Constant.FCM_PROJECT)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.i("FCM DEVICE TOKEN", "registered");
                        } else {
                            Log.i("FCM DEVICE TOKEN", "failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.i("FCM DEVICE TOKEN", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Reads the stored token row, so getToken must have stored one first; a 2xx response opens the
     * verify screen with an empty error description.
     */
    private void resendVerificationCode(String clientUsername, final String mpin, final TokenCallback callback) {
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.resendVerificationCode(token, clientUsername)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            callback.showVerify(mpin, "");
                        } else {
                            // An ErrorResponse body supplies the message; any other error type
                            // gets the fixed support text.
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (error instanceof ErrorResponse) {
                                callback.onTokenFailed(((ErrorResponse) error).getMessage());
                            } else {
                                callback.onTokenFailed("Unable to send verification code request. Please contact support.");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callback.onTokenFailed("Unable to send verification code request. Please check your internet connection");
                    }
                });
    }

    /**
     * Checks the stored SMS token (or verify details) for clientUsername, authorised by the stored
     * login token. The caller learns only pass or fail, with no message.
     */
    private void verifyToken(String token, final String clientUsername,
                             final VerifyTokenCallback callback) {
        TokenResponse tResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        networkService.verifyToken(Utility.getToken(tResponse), token, clientUsername)
                .enqueue(new Callback<VerifyTokenResponse>() {
                    @Override
                    public void onResponse(Call<VerifyTokenResponse> call,
                                           Response<VerifyTokenResponse> response) {
                        // A 2xx status verifies the device. Any other status fails the verification.
                        if (response.isSuccessful()) callback.onTokenVerified();
                        else callback.onTokenVerificationFailed();
                    }

                    @Override
                    public void onFailure(Call<VerifyTokenResponse> call, Throwable t) {
                        callback.onTokenVerificationFailed();
                    }
                });
    }

    /**
     * Asks the server to verify the user's bank. An error body is mapped by type: an ErrorResponse
     * gives its message, an OauthError gives its description, and anything else is cast to String.
     */
    private void verifyBank(final String tokenType, String accessToken, String username, final VerifyBankCallback callback) {
        try {
            networkService.verifyBank(tokenType, accessToken, username).
                    enqueue(new Callback<BankVerificationResponse>() {
                        @Override
                        public void onResponse(Call<BankVerificationResponse> call, Response<BankVerificationResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onBankVerified();
                            } else {
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (error instanceof ErrorResponse) {
                                    callback.onBankVerificationFailed(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    callback.onBankVerificationFailed(((OauthError) error).getErrorDescription());
                                } else {
                                    callback.onBankVerificationFailed((String) error);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BankVerificationResponse> call, Throwable t) {
                            // The throwable's localized message may be null, and is passed on as
                            // it is.
                            callback.onBankVerificationFailed(t.getLocalizedMessage());
                        }
                    });
        } catch (Exception e) {
            Log.e("error", "errrrrr", e);
        }
    }

    /**
     * Requests an SMS token for clientUsername using the given login token. On success it replaces
     * the stored verify response, which getToken checks when Constant.IS_GOODWILL is false, then
     * reports success with an empty PIN.
     */
    private void getSmsToken(String clientUsername, final TokenCallback callback, final TokenResponse tokenResponse) {
        String token = Utility.getToken(tokenResponse);
        networkService.resendSmsToken(token, clientUsername).enqueue(
                new Callback<VerifyResponse>() {
                    @Override
                    public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                        if (response.isSuccessful()) {
                            daoSession.getVerifyResponseDao().deleteAll();
                            daoSession.getVerifyResponseDao().insertOrReplaceInTx(response.body());
                            callback.onTokenSuccess(tokenResponse, "");
                        } else
                            callback.onTokenFailed("Unable to connect to server");
                    }

                    @Override
                    public void onFailure(Call<VerifyResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Only a 2xx response changes the short-code table, and the stored row is replaced rather than
     * added to.
     */
    public void getSmsShortCode(final SmsShortCodeCallback callback) {
        networkService.getShortCode().enqueue(new Callback<ShortCodeResponse>() {
            @Override
            public void onResponse(Call<ShortCodeResponse> call, Response<ShortCodeResponse> response) {
                if (response.isSuccessful()) {
                    ShortCodeResponseDao dao = daoSession.getShortCodeResponseDao();
                    dao.deleteAll();
                    dao.insert(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShortCodeResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Outcomes of getToken: showVerify when the device needs verification, onTokenSuccess with the
     * token and PIN, and onTokenFailed with a message for the user.
     */
    public interface TokenCallback {
        void showVerify(String mpin, String error_desc);

        void onTokenSuccess(TokenResponse result, String mPin);

        void onTokenFailed(String errorMsg);
    }

    private interface VerifyBankCallback {
        void onBankVerified();

        void onBankVerificationFailed(String error);
    }

    private interface VerifyTokenCallback {
        void onTokenVerified();

        void onTokenVerificationFailed();
    }

    /**
     * Outcomes of getBanks: onVerified for the server result, successmessage and errorMessage for
     * texts, and showOnSmsMode for offline use when banks are stored.
     */
    interface VerifyResponsefromAPI {
        boolean onVerified(boolean verified);

        void successmessage(String message);

        void errorMessage(String error);

        void showOnSmsMode();
    }

    public interface SmsShortCodeCallback {
        void onSmsShortCodeReceived();

        void onSmsShortCodeFailed();
    }
}
