/*
 * Builds the network clients: an OkHttpClient with 30-second timeouts, a Retrofit set up for
 * RxJava 2 and lenient Gson, and from these the OsbService and CepService interfaces, plus the
 * RestApiManager binding. Each service calls provideOkHttpClient itself, so the two services get
 * separate OkHttpClient instances with separate connection pools.
 */
package br.com.alnevan.mobile.osb.express.di;

import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.data.api.ApiEndPoint;
import br.com.alnevan.mobile.osb.express.data.api.RestApiHelper;
import br.com.alnevan.mobile.osb.express.data.api.RestApiManager;
import br.com.alnevan.mobile.osb.express.data.api.cep.CepService;
import br.com.alnevan.mobile.osb.express.data.api.osb.OsbService;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ServicesModule {

    @Provides
    static OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor passes every request through without logging anything.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    Retrofit provideRetrofit(String baseUrl, OkHttpClient client) {
        // RxJava2CallAdapterFactory.create() yields calls that run on whichever thread subscribes.
        // setLenient lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names.
        return new Retrofit.Builder()
                .baseUrl(ApiEndPoint.base(baseUrl))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(client)
                .build();
    }

    /**
     * The environment is read once, when the component first builds the service: the "ambiente"
     * flag of Prefs.getAmbiente, where a missing value means homologação.
     */
    @Provides
    @Singleton
    OsbService provideOsbService(SharedPreferences prefs) {
        // Only an explicitly stored false selects ApiEndPoint.OSB_PROD. provideRetrofit and
        // provideOkHttpClient are called directly here, not obtained from the graph.
        String url = prefs.getBoolean("ambiente", true) ? ApiEndPoint.OSB_HOM : ApiEndPoint.OSB_PROD;
        return provideRetrofit(url, provideOkHttpClient()).create(OsbService.class);
    }

    @Provides
    @Singleton
    CepService provideCepService() {
        return provideRetrofit(ApiEndPoint.CEP, provideOkHttpClient()).create(CepService.class);
    }

    @Provides
    @Singleton
    RestApiManager provideRestApiManager(RestApiHelper restApiHelper) {
        // Code asking for RestApiManager receives the RestApiHelper that Dagger supplies.
        return restApiHelper;
    }
}
