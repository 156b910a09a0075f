/*
 * Fetches the movie list from the server using the stored token and reports the outcome through
 * MovieCallback. getMovieList checks connectivity, reads the first stored TokenResponse, builds a
 * NetworkService from the shared Retrofit instance and queues the request asynchronously. Each
 * path ends in one callback call, carrying either the list, a failure message or token expiry.
 */
package com.nornerix.mbankcore.movie.availabilityCheck;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.MovieListResponse;
import com.nornerix.mbankcore.model.movies.MoviesDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MovieTicketBookingModel implements BaseModel {
    private DaoSession daoSession;
    private Retrofit retrofit;
    private TmkSharedPreferences preferences;

    public MovieTicketBookingModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.preferences = preferences;

    }


    public void getMovieList(final MovieCallback callback) {

        // Without a connection no request is attempted and the failure callback gets a fixed
        // message.
        if (Utility.isNetworkConnected()) {
            // Expects at least one stored token row; with an empty table, get(0) throws
            // IndexOutOfBoundsException before any request is made.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final NetworkService networkService = retrofit.create(NetworkService.class);
            String accessToken = Utility.getToken(tokenResponse);
            Call<MovieListResponse> call = networkService.getMoviesList(accessToken);
            // enqueue returns at once and the result arrives later in one of the two methods
            // below; on Android, Retrofit runs them on the main thread, so the presenter can
            // update views directly.
            call.enqueue(new Callback<MovieListResponse>() {
                @Override
                public void onResponse(Call<MovieListResponse> call, Response<MovieListResponse> response) {
                    if (response.isSuccessful()) {
                        ArrayList<MoviesDetail> movieList = (ArrayList<MoviesDetail>) response.body().getDetails();
                        // A successful response with no details list counts as a failure, while a
                        // present but empty list still goes to onMovieListFetched.
                        if (movieList != null) {
                            callback.onMovieListFetched(movieList);
                        } else {
                            callback.onMovieFetchedFail("No movies available");
                        }
                    } else {
                        // Error bodies become ErrorResponse, whose message is shown, or
                        // OauthError, which is treated as token expiry. Anything else falls back
                        // to the error body's text.
                        Object o = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (o instanceof ErrorResponse) {
                            callback.onMovieFetchedFail(((ErrorResponse) o).getMessage());
                        } else if (o instanceof OauthError) {
                            //handle OauthError errors
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onMovieFetchedFail((String) o);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MovieListResponse> call, Throwable t) {
                    // Reached on transport failures such as timeouts or no route, not on HTTP
                    // error codes, which arrive in onResponse instead.
                    callback.onMovieFetchedFail(t.getMessage());
                }
            });
        } else {
            callback.onMovieFetchedFail("Unable to get movies list.");
        }
    }


    /**
     * Every path in getMovieList ends in exactly one of these calls, and onAccessTokenExpired is
     * only called with true here.
     */
    interface MovieCallback {
        void onMovieListFetched(ArrayList<MoviesDetail> list);

        void onMovieFetchedFail(String message);

        void onAccessTokenExpired(boolean isNew);
    }
}
