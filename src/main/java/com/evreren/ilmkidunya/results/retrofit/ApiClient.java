package com.evreren.ilmkidunya.results.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The service's address: the system property api.base.url when set (a run or test points it
     * at a server on this machine), else the lecture service.
     */
    public static String getBaseUrl() {
        return System.getProperty("api.base.url", "https://old.lectures.example/appservices.asmx/");
    }

    public static Retrofit getApiClient() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
