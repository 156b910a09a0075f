/*
 * Prepares startup data for a splash screen. It fills local greenDAO tables of states, cities,
 * banks and branches from a Retrofit service, probes the server, and compares the installed
 * version with the one on the app's store page. Each get method reads its table first and reports
 * success without a request only when the device is offline and the table already has rows;
 * otherwise it enqueues the call and writes the returned rows on a successful response. Results go
 * back only through the callback interfaces at the end, never as return values. A failed probe
 * offers SMS mode when token rows are stored, and a failed update check is reported as up to date.
 */
package com.nornerix.mbankcore.splash;

import android.content.Context;
import android.os.AsyncTask;

import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BankDetail;
import com.nornerix.mbankcore.model.BankDetailDao;
import com.nornerix.mbankcore.model.BanksResponse;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.BranchDetailDao;
import com.nornerix.mbankcore.model.CitiesResponse;
import com.nornerix.mbankcore.model.CityDetail;
import com.nornerix.mbankcore.model.CityDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.SmsTokenDetailsDao;
import com.nornerix.mbankcore.model.StateDetail;
import com.nornerix.mbankcore.model.StateDetailDao;
import com.nornerix.mbankcore.model.StatesResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.database.Database;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SplashModel {

    private DaoSession daoSession;
    private final Retrofit retrofit;
    private NetworkService networkService;

    public SplashModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The Retrofit instance comes from the shared NetworkUtil holder, and the service proxy is
        // built once here and reused by every request method below.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Reports success or failure through the callback and returns nothing; on the network path the
     * callback fires later, from Retrofit's enqueue.
     */
    public void getStates(final GetStatesCallback callback) {
        boolean isNetworkAvailable = Utility.isNetworkConnected();
        final StateDetailDao stateDetailDao = daoSession.getStateDetailDao();
        final List<StateDetail> stateDetailList = stateDetailDao.loadAll();
        // The cached shortcut needs both conditions. Being online always refreshes from the
        // server, and being offline with an empty table still tries the request so that its
        // failure reaches onStatesFailed.
        if (!isNetworkAvailable && !stateDetailList.isEmpty()) {
            if (!stateDetailList.isEmpty()) {
                callback.onStatesSuccess();
            } else {
                callback.onStatesFailed("Failed to connect to server");
            }
        } else {
            Call<StatesResponse> getStatesCall = networkService.getStates();
            getStatesCall.enqueue(new Callback<StatesResponse>() {
                @Override
                public void onResponse(Call<StatesResponse> call, Response<StatesResponse> response) {
                    if (response.isSuccessful()) {
                        // insertOrReplaceInTx writes all rows in one transaction and replaces rows
                        // with the same key, so repeated syncs update rows rather than duplicating
                        // them. Local rows that the server no longer returns stay in the table.
                        stateDetailDao.insertOrReplaceInTx(response.body().getDetails());
                        callback.onStatesSuccess();
                    } else {
                        callback.onStatesFailed("Failed to connect to server");
                    }
                }

                @Override
                public void onFailure(Call<StatesResponse> call, Throwable t) {
                    callback.onStatesFailed(t.getMessage());
                }
            });
        }
    }

    /**
     * Follows the same offline/cache and network path as getStates, using the city table and
     * callback.
     */
    public void getCities(final GetCitiesCallback callback) {
        boolean isNetworkAvailable = Utility.isNetworkConnected();
        final CityDetailDao cityDetailDao = daoSession.getCityDetailDao();
        final List<CityDetail> cityDetailList = cityDetailDao.loadAll();
        if (!isNetworkAvailable && !cityDetailList.isEmpty()) {
            if (!cityDetailList.isEmpty()) {
                callback.onCitiesSuccess();
            } else {
                callback.onCitiesFailed("Failed to connect to server");
            }
        } else {
            Call<CitiesResponse> getCitiesCall = networkService.getCities();
            getCitiesCall.enqueue(new Callback<CitiesResponse>() {
                @Override
                public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                    if (response.isSuccessful()) {
                        cityDetailDao.insertOrReplaceInTx(response.body().getDetails());
                        callback.onCitiesSuccess();
                    } else {
                        callback.onCitiesFailed("Failed to connect to server");
                    }
                }

                @Override
                public void onFailure(Call<CitiesResponse> call, Throwable t) {
                    callback.onCitiesFailed(t.getMessage());
                }
            });
        }
    }

    /**
     * Follows the same offline/cache and network path as getStates, using the bank table and
     * callback.
     */
    public void getBanks(final GetBanksCallback callback) {
        boolean isNetworkAvailable = Utility.isNetworkConnected();
        final BankDetailDao bankDetailDao = daoSession.getBankDetailDao();
        final List<BankDetail> bankDetailList = bankDetailDao.loadAll();
        if (!isNetworkAvailable && !bankDetailList.isEmpty()) {
            if (!bankDetailList.isEmpty()) {
                callback.onBanksSuccess();
            } else {
                callback.onBanksFailed("Failed to connect to server");
            }
        } else {
            Call<BanksResponse> getBanksCall = networkService.getBanks();
            getBanksCall.enqueue(new Callback<BanksResponse>() {
                @Override
                public void onResponse(Call<BanksResponse> call, Response<BanksResponse> response) {
                    if (response.isSuccessful()) {
                        bankDetailDao.insertOrReplaceInTx(response.body().getDetails());
                        callback.onBanksSuccess();
                    } else {
                        callback.onBanksFailed("Failed to connect to server");
                    }
                }

                @Override
                public void onFailure(Call<BanksResponse> call, Throwable t) {
                    callback.onBanksFailed(t.getMessage());
                }
            });
        }
    }

    /**
     * Same flow as the other get methods, with two additions: the branch table is rebuilt if it
     * can't be read or written, and the request carries a client id.
     */
    public void getBankBranches(final GetBranchesCallback callback) {
        boolean isNetworkAvailable = Utility.isNetworkConnected();
        final BranchDetailDao branchDetailDao = daoSession.getBranchDetailDao();
        List<BranchDetail> branchDetailList;
        try {
            branchDetailList = branchDetailDao.loadAll(); // Gives exception of no table
        }catch (Exception e) {
            // If loading fails, the branch table is dropped and recreated from the DAO's schema,
            // so the list reloaded afterwards is empty. That forces the network path below even
            // when offline.
            Database db = branchDetailDao.getDatabase();
            db.execSQL("DROP TABLE IF EXISTS " + branchDetailDao.getTablename());
            BranchDetailDao.createTable(db, true);
            branchDetailList = branchDetailDao.loadAll();
        }
        if (!isNetworkAvailable && branchDetailList != null && !branchDetailList.isEmpty()) {
            if (!branchDetailList.isEmpty()) {
                callback.onBranchesSuccess();
            } else {
                callback.onBranchesFailed("Failed to connect to server");
            }
        } else {
            // The client sent with the request is taken from the first stored SMS token row when
            // there is one, and otherwise falls back to the global Constant.CLIENT_ID, which
            // SwitchBankActivity sets when a bank is chosen.
            List<SmsTokenDetails> smsTokenDetailsList = daoSession.getSmsTokenDetailsDao().loadAll();
            String client = Constant.CLIENT_ID;
            if (smsTokenDetailsList != null && !smsTokenDetailsList.isEmpty()) {
                client = smsTokenDetailsList.get(0).getClient();
            }
            Call<BankBranchesResponse> getBranchesCall = networkService.getBankBranches(client);
            getBranchesCall.enqueue(new Callback<BankBranchesResponse>() {
                @Override
                public void onResponse(Call<BankBranchesResponse> call, Response<BankBranchesResponse> response) {
                    if (response.isSuccessful()) {
                        try {
                            branchDetailDao.insertOrReplaceInTx(response.body().getDetails());
                        }catch (Exception e) {
                            // The write gets the same drop-and-recreate recovery as the load,
                            // followed by one retry. An exception from the retry is not caught
                            // here.
                            Database db = branchDetailDao.getDatabase();
                            db.execSQL("DROP TABLE IF EXISTS " + branchDetailDao.getTablename());
                            BranchDetailDao.createTable(db, true);
                            branchDetailDao.insertOrReplaceInTx(response.body().getDetails());
                        }
                        callback.onBranchesSuccess();
                    } else {
                        callback.onBranchesFailed("Failed to connect to server");
                    }
                }

                @Override
                public void onFailure(Call<BankBranchesResponse> call, Throwable t) {
                    callback.onBranchesFailed(t.getMessage());
                }
            });
        }
    }

    /**
     * A successful HTTP status counts as reachable. A non-success status and a transport failure
     * are handled the same way: SMS mode if stored token rows exist, plain failure otherwise.
     */
    void ping(final PingCallback callback) {
        Call<ResponseBody> call = networkService.ping();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onPingSuccess();
                } else {
                    if (isSMSmodeAvailable()) {
                        callback.showSmsMode();
                    } else {
                        callback.onPingFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isSMSmodeAvailable()) {
                    callback.showSmsMode();
                } else {
                    callback.onPingFailed();
                }
            }
        });
    }

    /**
     * Runs the check off the main thread; AsyncTask then delivers the result through onPostExecute
     * on the UI thread.
     */
    void checkForUpdate(Context context, final UpdateCallback callback) {
        new CheckForUpdate(context, callback).execute();
    }

    /**
     * Produces an update type: -1 means a major update is required, 1 a minor update, and 0 up to
     * date or undetermined.
     */
    private class CheckForUpdate extends AsyncTask<Void, Void, Integer> {

        private Context context;
        private UpdateCallback callback;

        public CheckForUpdate(Context context, UpdateCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Integer doInBackground(Void... strings) {
            // Starts at 0, so any exception in the lookup or parsing ends in upToDate.
            int result = 0;
            try {
                String currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                // Fetches the app's store page with a 30 s timeout and takes the own text of the
                // eighth element matching the selector as the latest version string. If fewer
                // elements match, the exception is caught below.
                String latestVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();
                // Everything after the first hyphen is dropped before the numeric comparison.
                String currentVer = currentVersion.split("-")[0];
                String latestVer = latestVersion.split("-")[0];
                boolean isNewUpdateAvailable = value(currentVer) < value(latestVer);
                // A hyphen suffix on the latest version selects the major/other branch: newer and
                // tagged "major" gives -1; anything else gives 0, even when a newer version
                // exists.
                if (latestVersion.split("-").length > 1) {
                    String type = latestVersion.split("-")[1];
                    if (isNewUpdateAvailable && type.contentEquals("major")) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } else {
                    // Here the full strings are compared, so a current version with a hyphen
                    // suffix makes Long.valueOf throw and the result stays 0.
                    if (value(currentVersion) < value(latestVersion)) {
                        result = 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer updatetype) {
            super.onPostExecute(updatetype);
            if (updatetype == -1) {
                callback.requiresMajorUpdate();
            } else if (updatetype == 1) {
                callback.requiresMinorUpdate();
            } else {
                callback.upToDate();
            }
        }

        /**
         * Folds dotted parts into one number, weighting each part by 100 per position to its
         * right. For example, "1.2.3" is (1*100+2)*100+3 = 10203 and "1.10" is 110. Parts of 100
         * or more overlap the next place, and non-numeric text throws.
         */
        private long value(String version) {
            version = version.trim();
            if (version.contains(".")) {
                int index = version.lastIndexOf(".");
                return value(version.substring(0, index)) * 100 + value(version.substring(index + 1));
            } else {
                return Long.valueOf(version);
            }
        }
    }

    /**
     * The Constant.IS_GOODWILL flag chooses which table counts: SMS token rows when set, stored
     * verify responses otherwise. Any row in the chosen table enables SMS mode.
     */
    private boolean isSMSmodeAvailable() {
        boolean isSmsModeAvailable;
        if (Constant.IS_GOODWILL) {
            SmsTokenDetailsDao smsTokenDetailsDao = daoSession.getSmsTokenDetailsDao();
            List<SmsTokenDetails> smsTokenDetailsList = smsTokenDetailsDao.loadAll();
            isSmsModeAvailable = !smsTokenDetailsList.isEmpty();
        } else {
            VerifyResponseDao verifyResponseDao = daoSession.getVerifyResponseDao();
            List<VerifyResponse> verifyResponseList = verifyResponseDao.loadAll();
            isSmsModeAvailable = !verifyResponseList.isEmpty();
        }
        return isSmsModeAvailable;
    }

    interface GetStatesCallback {
        void onStatesSuccess();

        void onStatesFailed(String message);
    }

    interface GetCitiesCallback {
        void onCitiesSuccess();

        void onCitiesFailed(String message);
    }

    interface GetBanksCallback {
        void onBanksSuccess();

        void onBanksFailed(String message);
    }

    public interface GetBranchesCallback {
        void onBranchesSuccess();

        void onBranchesFailed(String message);
    }

    interface PingCallback {
        void onPingSuccess();

        void onPingFailed();

        void showSmsMode();
    }

    interface UpdateCallback {
        void requiresMajorUpdate();

        void requiresMinorUpdate();

        void upToDate();
    }
}
