/*
 * Runs the network side of account verification and code resend, keeping results in the DAO
 * session and reporting outcomes through the two callback interfaces at the end. The
 * Constant.IS_GOODWILL flag picks one of two verify flows. One sends the code with a stored access
 * token and saves the returned SMS token details. The other runs an OAuth password grant that
 * carries the code, stores the token, fetches a device record with it, and then registers a push
 * notification token. Resend repeats the password grant with no code. All requests use Retrofit's
 * enqueue, so results arrive later through the callbacks, never as return values.
 */
package com.nornerix.mbankcore.login.verify;

import android.util.Log;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetailsDao;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseGoodWill;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VerifyModel implements BaseModel {


    /**
     * Built from retrofit in the constructor, so it has to be assigned after retrofit.
     */
    private NetworkService networkService;
    /**
     * Kept so that Utility.getErrorObjectFromResponse can convert non-successful response bodies.
     */
    private final Retrofit retrofit;
    /**
     * Shared store for the token, SMS token details, verify response and account detail tables
     * that both flows replace or clear.
     */
    private DaoSession daoSession;
    /**
     * Read only by registerFcmToken, as the fallback source of the notification token.
     */
    private TmkSharedPreferences preferences;


    /**
     * Constructor for login module . Initialises retrofit object .
     */
    VerifyModel(final DaoSession daoSession , TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        this .preferences = preferences;
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * username, password and deviceId are used only when IS_GOODWILL is false; verificationCode is
     * sent in both flows.
     */
    void verifyAccount(String username , String password , String deviceId , String verificationCode , VerificationCallback callback) {

        if(Constant.IS_GOODWILL) {
            // Needs a TokenResponse row stored earlier: loadAll().get(0) on an empty table throws
            // IndexOutOfBoundsException.
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.verifyAccountGoodWill(accessToken , verificationCode).enqueue(new Callback<VerifyResponseGoodWill>() {
                @Override
                public void onResponse(Call<VerifyResponseGoodWill> call, Response<VerifyResponseGoodWill> response) {
                    if(response.isSuccessful()) {
                        SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
                        // Clearing the table first leaves only the details from this response.
                        smsTokenDetailsDao.deleteAll();

                        smsTokenDetailsDao.insertOrReplace(response.body().getDetails());

                        callback.onVerificationSuccess();
                    }
                    else {
                        // In this flow an OauthError is reported as an expired token, and any
                        // other error object is passed through as the message text.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if(errorResponse instanceof ErrorResponse) {
                            callback.onVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                        }
                        else if(errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        }
                        else {
                            callback.onVerificationFailed((String) errorResponse);
                        }

                    }
                }

                @Override
                public void onFailure(Call<VerifyResponseGoodWill> call, Throwable t) {
                    // The throwable's message is passed as is and may be null.
                    callback.onVerificationFailed(t.getMessage());
                }
            });
        }

        else {
            // The username sent is Constant.CLIENT_ID with the entered username appended, with no
            // separator. The verification code and device id go in the same password-grant request.
            networkService.getToken("password" , Constant.CLIENT_ID , Constant.CLIENT_SECRET , Constant.CLIENT_ID + username , password , verificationCode , deviceId).enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {

                    if(response.isSuccessful()) {
                        // The old token is replaced, so the loadAll().get(0) below reads the one
                        // just received.
                        daoSession.getTokenResponseDao().deleteAll();
                        daoSession.getTokenResponseDao().insert(response.body());

                        // This request is sent only after the token request succeeds, and it is
                        // authenticated with the newly stored token.
                        networkService.getDeviceToken(Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0))).enqueue(new Callback<VerifyResponse>() {
                            @Override
                            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                                if(response.isSuccessful()) {
                                    daoSession.getVerifyResponseDao().deleteAll();
                                    daoSession.getVerifyResponseDao().insertOrReplace(response.body());
                                    // Clears cached account details, so later screens don't read
                                    // rows stored before this login.
                                    daoSession.getAccountDetailDao().deleteAll();
                                    // Success is reported before push registration, so the
                                    // registration result never affects the verification outcome.
                                    callback.onVerificationSuccess();

                                    String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                                    registerFcmToken(accessToken);
                                } else {
                                    // In this flow ErrorResponse gives its message, OauthError
                                    // gives its description, and any other result is reported as
                                    // an expired token.
                                    Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                    if (errorResponse instanceof ErrorResponse) {
                                        callback.onVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                                    } else if (errorResponse instanceof OauthError) {
                                        callback.onVerificationFailed(((OauthError) errorResponse).getErrorDescription());
                                    } else {
                                        callback.onAccessTokenExpired(true);
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                                callback.onVerificationFailed(t.getMessage());
                            }
                        });
                    }
                    else {
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            callback.onVerificationFailed(((ErrorResponse) errorResponse).getMessage());
                        } else if (errorResponse instanceof OauthError) {
                            callback.onVerificationFailed(((OauthError) errorResponse).getErrorDescription());
                        } else {
                            callback.onAccessTokenExpired(true);
                        }

                    }

                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // The order matters: SocketTimeoutException is a subclass of IOException, so
                    // it must be checked first or timeouts would show "No Internet Connection".
                    if (t instanceof HttpException) {
                        final ResponseBody responseBody = ((HttpException) t).response().errorBody();
                        callback.onVerificationFailed(Utility.getErrorMessage(responseBody));
                    } else if (t instanceof SocketTimeoutException) {
                        callback.onVerificationFailed(t.getMessage());
                    } else if (t instanceof IOException) {
                        callback.onVerificationFailed("No Internet Connection");
                    } else {
                        callback.onVerificationFailed("Connection Error . Please , try again .");
                    }
                }
            });


        }
    }

    /**
     * Uses the Firebase token held in Constant if there is one, otherwise the device token from
     * preferences, which may itself be null. The outcome is only logged and reaches no callback.
     */
    public void registerFcmToken(String accessToken) {

        String tokenForNotification = null;
        if (Constant.getFirebaseToken() != null) {
            tokenForNotification = Constant.getFirebaseToken();
        }
        else {
            tokenForNotification = preferences.getDeviceToken();


        }
        // Sends the chosen token with the access token and Constant.FCM_PROJECT.
        networkService
                .registerDeviceToken(accessToken, tokenForNotification, Constant.FCM_PROJECT)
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
                        // String.valueOf turns a null message into the text "null".
                        Log.i("FCM DEVICE TOKEN", String.valueOf(t.getMessage()));

                    }
                });
    }

    /**
     * Sends the same password grant as verifyAccount but with a null verification code. On success
     * it only replaces the stored token and reports success.
     */
    void resendVerificationCode(String username , String password , String deviceId , ResendVerificationCallback callback) {
        networkService.getToken("password" , Constant.CLIENT_ID , Constant.CLIENT_SECRET , Constant.CLIENT_ID + username , password , null , deviceId).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if(response.isSuccessful()) {
                    daoSession.getTokenResponseDao().deleteAll();
                    daoSession.getTokenResponseDao().insert(response.body());
                    callback.onResendSuccess();
                } else {
                    Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorResponse instanceof ErrorResponse) {
                        callback.onResendFailed(((ErrorResponse) errorResponse).getMessage());
                    } else if (errorResponse instanceof OauthError) {
                        callback.onResendFailed(((OauthError) errorResponse).getErrorDescription());
                    } else {
                        callback.onAccessTokenExpired(true);
                    }

                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // Failures are classified the same way as in verifyAccount, with the timeout check
                // placed before the IOException check.
                if (t instanceof HttpException) {
                    final ResponseBody responseBody = ((HttpException) t).response().errorBody();
                    callback.onResendFailed(Utility.getErrorMessage(responseBody));
                } else if (t instanceof SocketTimeoutException) {
                    callback.onResendFailed(t.getMessage());
                } else if (t instanceof IOException) {
                    callback.onResendFailed("No Internet Connection");
                } else {
                    callback.onResendFailed("Connection Error . Please , try again .");
                }
            }




        });
    }

    /**
     * Implemented by VerifyPresenter. The model always passes true to onAccessTokenExpired.
     */
    interface VerificationCallback {

        void onVerificationSuccess();

        void onVerificationFailed(String message);

        void onAccessTokenExpired(boolean value);
    }

    /**
     * Shares the onAccessTokenExpired signature with VerificationCallback, so one implementing
     * method serves both interfaces.
     */
    interface ResendVerificationCallback {
        void onResendSuccess();

        void onResendFailed(String message);

        void onAccessTokenExpired(boolean value);
    }
}
