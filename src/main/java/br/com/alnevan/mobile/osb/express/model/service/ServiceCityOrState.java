/*
 * Builds one Retrofit client for the postal-code and locality service and hands out a cached
 * CityStateService proxy. The constructor wires lenient Gson, the RxJava2 call adapter and an
 * OkHttp client with 30-second timeouts and body logging; getInstance keeps one shared instance
 * and getCityState creates the proxy on first use.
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

public class ServiceCityOrState {
    private Retrofit retrofit;
    private CityStateService service;
    private static ServiceCityOrState instance;
    public static final String URL_PROD = "https://cloud.acme.example/dne/service/busca/";

    /**
     * Public, so callers can also build instances apart from the one getInstance shares.
     */
    public ServiceCityOrState() {
        // Lenient parsing accepts slightly malformed JSON, such as unquoted names, instead of
        // failing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient okHttpClient = getOkHttpClient();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndPoint.base(URL_PROD))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static ServiceCityOrState getInstance() {
        if (instance == null) {
            instance = new ServiceCityOrState();
        }
        return instance;
    }

    private static OkHttpClient getOkHttpClient() {
        OkHttpClient okHttpClient = null;
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs headers and full request and response bodies for every call.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);

            okHttpClient = builder.build();
        } catch (Exception e) {
            // Any builder failure is rethrown unchecked, so the constructor and getInstance need
            // no throws clause.
            throw new RuntimeException(e);
        }
        return okHttpClient;
    }

    public CityStateService getCityState() {
        // Created once per instance and reused, so repeated calls return the same proxy.
        if (service == null) {
            service = retrofit.create(CityStateService.class);
        }
        return service;
    }

}
