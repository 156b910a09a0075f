package com.nornerix.mbankcore.network;

import com.nornerix.mbankcore.utility.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client on Constant.BaseURL, read again on every build. BASE_URL is that
 * address with a trailing slash, so a relative path can be appended directly.
 */
public class NetworkUtil {
    public static String BASE_URL = baseUrl();

    private static NetworkUtil instance;

    public static NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        BASE_URL = baseUrl();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static String baseUrl() {
        return Constant.BaseURL.endsWith("/") ? Constant.BaseURL : Constant.BaseURL + "/";
    }
}
