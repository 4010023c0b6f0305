/*
 * Builds the central service's HTTP stack once and hands out one shared API proxy. The private
 * constructor wires Gson, OkHttp and Retrofit. getInstance creates the singleton on its first
 * call, and getCentralService creates the CentralService proxy the first time it is asked for.
 */
package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.data.api.ApiEndPoint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit client for the central service (login, companies, Firebase token), like
 * ServiceOSB. Lenient Gson also reads the bare true/false that validarToken answers.
 */
public class ServiceCentral {

    private static ServiceCentral instance;

    private Retrofit retrofit;
    private CentralService serviceCentral;

    private ServiceCentral() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing, so the interceptor is installed but silent.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Both connecting and reading give up after 30 seconds, and the Rx call then ends with an
        // error.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        // The base URL is read once, here, so a later change to what ApiEndPoint returns does not
        // reach this client.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndPoint.base(ApiEndPoint.CENTRAL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();
    }

    /**
     * The first call builds the instance. Later calls return the same object, so every caller
     * shares one Retrofit and one OkHttpClient.
     */
    public static ServiceCentral getInstance() {
        if (instance == null) {
            instance = new ServiceCentral();
        }
        return instance;
    }

    public CentralService getCentralService() {
        // The proxy is created once and cached in the field, so every caller gets the same
        // CentralService.
        if (serviceCentral == null) serviceCentral = retrofit.create(CentralService.class);
        return serviceCentral;
    }
}
