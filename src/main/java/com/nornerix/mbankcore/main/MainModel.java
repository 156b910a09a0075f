/*
 * Fetches the main screen's data from the bank API and keeps copies in the greenDAO session or in
 * the preferences. Each request carries the first stored access token, and most also carry a
 * client code. Retrofit responses pass through enqueue, which sorts them into a success, a failure
 * message, or an expired token. Forward subclasses store the parsed body before handing its
 * details on, while cached data is posted to the main looper through deliver. Presenters pass in
 * ViewCallback or ErrorShowingCallback to drive their views.
 */
package com.nornerix.mbankcore.main;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BankingServiceResponse;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.BannerResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.CustomerDetailResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.FooterBannerResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Data layer of the main and home screens. It calls the bank API with the stored access token,
 * stores what later screens read, and reports every outcome through DataCallback.
 */
public class MainModel implements BaseModel {
    /**
     * Source of the DAOs for every table this model reads and writes, the token table included.
     */
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private Retrofit retrofit;
    private NetworkService networkService;

    public MainModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        // The Retrofit instance is kept as a field because enqueue needs it to parse error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    private String getToken() {
        // Reads the first token row on every request, so a token stored after this model was built
        // is still used. At least one token row must exist.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    private String getClientCode() {
        // With the IS_GOODWILL flag on, the client code comes from the first stored SMS token row
        // instead of the constant.
        if (Constant.IS_GOODWILL) {
            return daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient();
        }
        return Constant.CLIENT_ID;
    }

    /**
     * Only the first call after the main screen is created goes to the server; later calls, and
     * calls while offline, get the stored rows.
     */
    public void getServices(String type, final DataCallback<ArrayList<ServiceDetail>> callback) {
        final ServiceDetailDao dao = daoSession.getServiceDetailDao();
        List<ServiceDetail> services = dao.loadAll();
        // The stored rows win when offline, even if there are none, or when this is not the first
        // call and some rows exist. Example: online, first-call flag false, 12 rows stored: the 12
        // rows are delivered. Online, flag false, no rows: the request is sent.
        if (!Utility.isNetworkConnected() || (!preferences.isServiceFirstCall() && !services.isEmpty())) {
            deliver(callback, new ArrayList<>(services));
            return;
        }
        enqueue(networkService.getServices(getToken(), getClientCode(), type), new Forward<ServiceResponse, ArrayList<ServiceDetail>>(callback) {
            @Override
            public void onSuccess(ServiceResponse data) {
                // Favourite marks are kept on the device, so they survive the refresh.
                for (ServiceDetail detail : data.getDetails()) {
                    // Each fetched service is looked up by id. A service with no stored row keeps
                    // whatever favourite value the server sent.
                    ServiceDetail stored = dao.load(detail.getId());
                    if (stored != null) {
                        detail.setFavourite(stored.getFavourite());
                    }
                }
                // Insert-or-replace works by key, so services missing from the response stay
                // stored and still appear in later cached reads.
                dao.insertOrReplaceInTx(data.getDetails());
                callback.onSuccess(data.getDetails());
            }
        });
    }

    public List<ServiceDetail> getRecentServices() {
        // Reads the local table only; no request is made.
        return daoSession.getServiceDetailDao().queryBuilder()
                .where(ServiceDetailDao.Properties.Recentservice.eq(true)).list();
    }

    /**
     * Same first-call rule as getServices. Fetched accounts replace the stored ones.
     */
    public void getAccounts(final DataCallback<ArrayList<AccountDetail>> callback) {
        final AccountDetailDao dao = daoSession.getAccountDetailDao();
        List<AccountDetail> accounts = dao.loadAll();
        // Offline with no stored accounts, an empty list is delivered rather than a failure.
        if (!Utility.isNetworkConnected() || (!preferences.isAccountsFirstCall() && !accounts.isEmpty())) {
            deliver(callback, new ArrayList<>(accounts));
            return;
        }
        enqueue(networkService.getAccounts(getToken(), getClientCode()), new Forward<AccountResponse, ArrayList<AccountDetail>>(callback) {
            @Override
            public void onSuccess(AccountResponse data) {
                // Clearing the table first drops accounts the server no longer returns, unlike the
                // merge used for services.
                dao.deleteAll();
                dao.insertInTx(data.getDetails());
                callback.onSuccess(data.getDetails());
            }
        });
    }

    public void getBalance(AccountDetail account, String branchCode, DataCallback<BalanceResponse> callback) {
        // Balances are never cached. The account number and the given branch code go straight into
        // the request, with no client code.
        enqueue(networkService.getBalance(getToken(), account.getAccountNumber(), branchCode), callback);
    }

    public void getBeneficiaries(final DataCallback<ArrayList<BeneficiaryDetail>> callback) {
        enqueue(networkService.getBeneficiaries(getToken(), getClientCode()), new Forward<BeneficiariesResponse, ArrayList<BeneficiaryDetail>>(callback) {
            @Override
            public void onSuccess(BeneficiariesResponse data) {
                // Beneficiaries are always fetched and merged by key. This model writes them but
                // never reads them back.
                daoSession.getBeneficiaryDetailDao().insertOrReplaceInTx(data.getDetails());
                callback.onSuccess(data.getDetails());
            }
        });
    }

    /**
     * The customer is stored as the only CustomerDetail2 row; offline the stored row is given.
     */
    public void getCustomerDetails(final DataCallback<CustomerDetail2> callback) {
        // Offline with an empty table, the callback gets a failure message instead of a null
        // customer.
        if (!Utility.isNetworkConnected()) {
            List<CustomerDetail2> stored = daoSession.getCustomerDetail2Dao().loadAll();
            if (stored.isEmpty()) {
                callback.onFailed("Unable to get customer details");
            } else {
                deliver(callback, stored.get(0));
            }
            return;
        }
        enqueue(networkService.getCustomerDetails(getToken(), getClientCode()), new Forward<CustomerDetailResponse, CustomerDetail2>(callback) {
            @Override
            public void onSuccess(CustomerDetailResponse data) {
                // Deleting before the insert keeps exactly one customer row, which is the row that
                // stored.get(0) reads when offline.
                daoSession.getCustomerDetail2Dao().deleteAll();
                daoSession.getCustomerDetail2Dao().insert(data.getDetails());
                callback.onSuccess(data.getDetails());
            }
        });
    }

    /**
     * The list is stored as JSON in the preferences, where the Banking tab reads it.
     */
    public void getBankingServices(final DataCallback<ArrayList<BankingService>> callback) {
        // Offline with nothing stored, the request is still sent, and its outcome reaches the
        // callback as usual.
        if (!Utility.isNetworkConnected() && preferences.getBankingServices() != null) {
            // The TypeToken carries the generic list type, which Gson cannot get from a class
            // literal.
            deliver(callback, new Gson().<ArrayList<BankingService>>fromJson(preferences.getBankingServices(),
                    new TypeToken<ArrayList<BankingService>>() {
                    }.getType()));
            return;
        }
        enqueue(networkService.getBankingServices(getToken(), getClientCode()), new Forward<BankingServiceResponse, ArrayList<BankingService>>(callback) {
            @Override
            public void onSuccess(BankingServiceResponse data) {
                // The whole list is rewritten as one JSON string on each successful fetch.
                preferences.setBankingServices(new Gson().toJson(data.getDetails()));
                callback.onSuccess(data.getDetails());
            }
        });
    }

    public void getBanners(final DataCallback<List<BannerDetail>> callback) {
        enqueue(networkService.getBanners(getToken(), getClientCode()), new Forward<BannerResponse, List<BannerDetail>>(callback) {
            @Override
            public void onSuccess(BannerResponse data) {
                // Banners are replaced wholesale. This model stores them but never serves them
                // from the table.
                daoSession.getBannerDetailDao().deleteAll();
                daoSession.getBannerDetailDao().insertInTx(data.getDetails());
                callback.onSuccess(data.getDetails());
            }
        });
    }

    public void getFooterBanners(final DataCallback<List<FooterBannerDetail>> callback) {
        enqueue(networkService.getFooterBanners(getToken(), getClientCode()), new Forward<FooterBannerResponse, List<FooterBannerDetail>>(callback) {
            @Override
            public void onSuccess(FooterBannerResponse data) {
                daoSession.getFooterBannerDetailDao().deleteAll();
                daoSession.getFooterBannerDetailDao().insertInTx(data.getDetails());
                callback.onSuccess(data.getDetails());
            }
        });
    }

    public void getSeatInfo(String showId, DataCallback<MovieDetails> callback) {
        // Seat and show data pass straight through enqueue, with no storing and no client code.
        enqueue(networkService.getSeatInfo(getToken(), showId), callback);
    }

    public void getShowInfo(String showId, DataCallback<ShowNTicketDetail> callback) {
        enqueue(networkService.getShowInfo(getToken(), showId), callback);
    }

    /**
     * Sends the ids of the notices opened on this device and not yet reported, then marks them
     * viewed.
     */
    public void syncViewedNotices(final DataCallback<String> callback) {
        final NoticeDetailDao dao = daoSession.getNoticeDetailDao();
        final List<NoticeDetail> notices = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        // Collects the notices opened locally whose viewed flag is not TRUE, so both false and
        // null count. Example: pending notices 3 and 7 give ids "3,7".
        for (NoticeDetail notice : dao.queryBuilder().where(NoticeDetailDao.Properties.ViewedLocally.eq(true)).list()) {
            if (!Boolean.TRUE.equals(notice.getViewed())) {
                notices.add(notice);
                ids.append(ids.length() > 0 ? "," : "").append(notice.getId());
            }
        }
        // The notice list is fixed before the request goes out, so a notice opened while it is in
        // flight waits for the next sync.
        enqueue(networkService.syncViewedNotices(getToken(), ids.toString()), new Forward<FundTransferResponse, String>(callback) {
            @Override
            public void onSuccess(FundTransferResponse data) {
                for (NoticeDetail notice : notices) {
                    // Rows are marked viewed only after the server accepts them, so a failed sync
                    // leaves them to be sent again.
                    notice.setViewed(true);
                }
                dao.updateInTx(notices);
                callback.onSuccess(data.getMessage());
            }
        });
    }

    /**
     * Stored rows are handed over on a later turn of the main looper, as network results are, so
     * the caller sees one order whatever the source.
     */
    private <T> void deliver(final DataCallback<T> callback, final T data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(data));
    }

    /**
     * A parsed bank error gives its message; an OAuth error means the token must be renewed.
     */
    private <T> void enqueue(Call<T> call, final DataCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers the 2xx codes. The body is passed on as it is and may be
                // null for an empty reply.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // Any error body that is neither a bank error nor an OAuth error is cast to a
                    // String and passed on as the message.
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof ErrorResponse) {
                        callback.onFailed(((ErrorResponse) errorObject).getMessage());
                    } else if (errorObject instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onFailed((String) errorObject);
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport failures give the throwable's message, which can be null.
                callback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Each request ends in exactly one of these three calls.
     */
    public interface DataCallback<T> {
        void onSuccess(T data);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    /**
     * Passes failures on to the outer callback; the subclass handles the response.
     */
    private abstract static class Forward<R, T> implements DataCallback<R> {
        /**
         * Typed to the outer result type, while the class itself receives the raw response type R.
         */
        final DataCallback<T> callback;

        Forward(DataCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailed(String msg) {
            callback.onFailed(msg);
        }

        @Override
        public void onAccessTokenExpired(boolean isTokenExpired) {
            callback.onAccessTokenExpired(isTokenExpired);
        }
    }

    /**
     * A presenter's callback: a failure hides the progress, an expired token goes to the view.
     */
    public abstract static class ViewCallback<T> implements DataCallback<T> {
        private final BaseView view;

        public ViewCallback(BaseView view) {
            this.view = view;
        }

        @Override
        public void onFailed(String msg) {
            // The message is dropped here; only ErrorShowingCallback puts it on screen.
            view.hideProgress();
        }

        @Override
        public void onAccessTokenExpired(boolean isTokenExpired) {
            view.hideProgress();
            // Progress is hidden before the view handles the expired token.
            view.accessTokenFailed(isTokenExpired);
        }
    }

    /**
     * A ViewCallback that also shows the failure's message.
     */
    public abstract static class ErrorShowingCallback<T> extends ViewCallback<T> {
        /**
         * Keeps its own reference to the view because the parent's field is private.
         */
        private final BaseView view;

        public ErrorShowingCallback(BaseView view) {
            super(view);
            this.view = view;
        }

        @Override
        public void onFailed(String msg) {
            super.onFailed(msg);
            // Runs after the parent has hidden the progress dialog.
            view.showErrorMsg("Error", msg);
        }
    }
}
