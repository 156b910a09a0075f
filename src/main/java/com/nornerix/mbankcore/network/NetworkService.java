/*
 * Declares the bank server's HTTP endpoints for Retrofit, which builds the implementation from
 * these annotations when NetworkUtil's Retrofit instance creates the interface. Each method only
 * builds a Call: nothing is sent until the caller runs execute or enqueue, and a Call runs once.
 * Paths have no leading slash, so they resolve under NetworkUtil.BASE_URL, which ends in a slash.
 * Replies are parsed into the declared type by the Gson converter, while ResponseBody replies stay
 * raw for the caller to read and close.
 */
package com.nornerix.mbankcore.network;

import com.nornerix.mbankcore.login.global_login.global_login_model.GetBanksModel;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BankVerificationResponse;
import com.nornerix.mbankcore.model.BankingServiceResponse;
import com.nornerix.mbankcore.model.BannerResponse;
import com.nornerix.mbankcore.model.BanksResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.CitiesResponse;
import com.nornerix.mbankcore.model.CustomerDetailResponse;
import com.nornerix.mbankcore.model.FooterBannerResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.StatesResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseGoodWill;
import com.nornerix.mbankcore.model.VerifyTokenResponse;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.MovieListResponse;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackageDetails;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call to the bank server. Calls that need a login take the "Authorization" header, whose
 * value is made by Utility.getToken.
 */
public interface NetworkService {

    /**
     * The reply is returned as a raw body with no Gson mapping, so a caller can read only the HTTP
     * status or the raw text.
     */
    @GET("api/ping")
    Call<ResponseBody> ping();

    /**
     * States, cities and banks take no header and no parameter, so the client needs no token to
     * request them.
     */
    @GET("api/states")
    Call<StatesResponse> getStates();

    @GET("api/cities")
    Call<CitiesResponse> getCities();

    @GET("api/banks")
    Call<BanksResponse> getBanks();

    /**
     * Retrofit drops a query parameter whose value is null, so a null client sends the request
     * with no client parameter.
     */
    @GET("api/branches")
    Call<BankBranchesResponse> getBankBranches(@Query("client") String client);

    /**
     * Authenticates with an api_key header instead of the Authorization header, and both other
     * values go in the URL query string.
     */
    @GET("api/getbanks")
    Call<GetBanksModel> getbanks(@Header("api_key") String apiKey, @Query("mobile_number") String mobileNumber,
                                 @Query("channel") String channel);

    /**
     * A form-encoded POST with no Authorization header: every credential, including client_secret,
     * password and the verification code, is written as a body field in parameter order, and a
     * null field is left out.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getToken(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                 @Field("client_secret") String clientSecret, @Field("username") String username,
                                 @Field("password") String password, @Field("verification_code") String verificationCode,
                                 @Field("device_id") String deviceId);

    /**
     * Both identifiers travel in the URL query, whereas getToken sends its values in the request
     * body.
     */
    @GET("api/bank/verify")
    Call<BankVerificationResponse> verifyBank(@Header("Authorization") String token, @Query("client_id") String clientId,
                                              @Query("username") String username);

    @FormUrlEncoded
    @POST("api/verification/resend")
    Call<ResponseBody> resendVerificationCode(@Header("Authorization") String token, @Field("username") String username);

    /**
     * Sends only the token and the code, with no username field, unlike resendVerificationCode and
     * verifyToken.
     */
    @FormUrlEncoded
    @POST("api/verification/goodwill")
    Call<VerifyResponseGoodWill> verifyAccountGoodWill(@Header("Authorization") String token,
                                                       @Field("verification_code") String verificationCode);

    /**
     * Takes only the Authorization header, and its reply is parsed as VerifyResponse, the same
     * type resendSmsToken returns.
     */
    @GET("api/device/token")
    Call<VerifyResponse> getDeviceToken(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/device/verify")
    Call<VerifyTokenResponse> verifyToken(@Header("Authorization") String token, @Field("device_token") String deviceToken,
                                          @Field("username") String username);

    @FormUrlEncoded
    @POST("api/sms/token")
    Call<VerifyResponse> resendSmsToken(@Header("Authorization") String token, @Field("username") String username);

    /**
     * fcm_token and project go as form fields, and the reply is left raw.
     */
    @FormUrlEncoded
    @POST("api/device/register")
    Call<ResponseBody> registerDeviceToken(@Header("Authorization") String token, @Field("fcm_token") String fcmToken,
                                           @Field("project") String project);

    /**
     * Takes no header. SmsHelper reads its SMS destination from stored ShortCodeResponse rows.
     */
    @GET("api/shortcode")
    Call<ShortCodeResponse> getShortCode();

    @GET("api/customer")
    Call<CustomerDetailResponse> getCustomerDetails(@Header("Authorization") String token, @Query("client") String client);

    @GET("api/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Query("client") String client);

    /**
     * Balance is per account: account_number and branch_code are both sent in the query string.
     */
    @GET("api/balance")
    Call<BalanceResponse> getBalance(@Header("Authorization") String token, @Query("account_number") String accountNumber,
                                     @Query("branch_code") String branchCode);

    @GET("api/beneficiaries")
    Call<BeneficiariesResponse> getBeneficiaries(@Header("Authorization") String token, @Query("client") String client);

    /**
     * amount is a String sent exactly as the caller formats it, with no number parsing here, so
     * "500" and "500.00" reach the server as different text.
     */
    @FormUrlEncoded
    @POST("api/transfer")
    Call<FundTransferResponse> transferFund(@Header("Authorization") String token, @Field("from_account") String fromAccount,
                                            @Field("to_account") String toAccount, @Field("amount") String amount,
                                            @Field("narration") String narration, @Field("remark") String remark);

    /**
     * Same fields as transferFund plus branch_id, which is written between to_account and amount
     * because form fields follow parameter order.
     */
    @FormUrlEncoded
    @POST("api/transfer/goodwill")
    Call<FundTransferResponse> transferFundGoodWill(@Header("Authorization") String token, @Field("from_account") String fromAccount,
                                                    @Field("to_account") String toAccount, @Field("branch_id") String branchId,
                                                    @Field("amount") String amount, @Field("narration") String narration,
                                                    @Field("remark") String remark);

    /**
     * type narrows the service list, and a null type is dropped from the query.
     */
    @GET("api/services")
    Call<ServiceResponse> getServices(@Header("Authorization") String token, @Query("client") String client,
                                      @Query("type") String type);

    @GET("api/bankingservices")
    Call<BankingServiceResponse> getBankingServices(@Header("Authorization") String token, @Query("client") String client);

    @GET("api/banners")
    Call<BannerResponse> getBanners(@Header("Authorization") String token, @Query("client") String client);

    @GET("api/footerbanners")
    Call<FooterBannerResponse> getFooterBanners(@Header("Authorization") String token, @Query("client") String client);

    /**
     * Every id goes in the single notice_ids field, so the caller joins them into one string. The
     * reply reuses FundTransferResponse.
     */
    @FormUrlEncoded
    @POST("api/notices/viewed")
    Call<FundTransferResponse> syncViewedNotices(@Header("Authorization") String token, @Field("notice_ids") String noticeIds);

    @GET("api/movies")
    Call<MovieListResponse> getMoviesList(@Header("Authorization") String token);

    @GET("api/movies/show")
    Call<ShowNTicketDetail> getShowInfo(@Header("Authorization") String token, @Query("show_id") String showId);

    @GET("api/movies/seats")
    Call<MovieDetails> getSeatInfo(@Header("Authorization") String token, @Query("show_id") String showId);

    /**
     * serviceId is sent under the query name service.
     */
    @GET("api/datapack/packages")
    Call<DataPackPackageDetails> getDataPackPackages(@Header("Authorization") String token, @Query("service") String serviceId);

    /**
     * Field names here are camelCase (accountNumber, mobileNumber), unlike the snake_case names
     * elsewhere, and Retrofit sends them exactly as written.
     */
    @FormUrlEncoded
    @POST("api/datapack/pay")
    Call<DataPackPayResponse> dataPackPay(@Header("Authorization") String token, @Field("service") String serviceId,
                                          @Field("accountNumber") String accountNumber, @Field("mobileNumber") String mobileNumber,
                                          @Field("amount") String amount, @Field("pin") String pin, @Field("code") String code);

    /**
     * Takes no Authorization header, so bank contact details load without a token.
     */
    @GET("api/bank/details")
    Call<BankDetails> getBankDetails(@Query("client") String client);

    @POST("api/suggestion")
    Call<FundTransferResponse> postSuggestion(@Header("Authorization") String token, @Body SuggestionPostParam param);

    /**
     * Has no token, so name, number and email are sent as form fields alongside client and
     * description.
     */
    @FormUrlEncoded
    @POST("api/suggestion/guest")
    Call<FundTransferResponse> postSuggestionWithoutToken(@Field("client") String client, @Field("name") String name,
                                                          @Field("number") String number, @Field("email") String email,
                                                          @Field("description") String description);
}
