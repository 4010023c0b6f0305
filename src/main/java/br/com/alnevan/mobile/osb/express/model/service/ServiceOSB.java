/*
 * Builds one shared Retrofit client for the OSB web services and hands out API interfaces created
 * from it. getInstance creates the singleton on its first call and picks the homologation or
 * production base URL from the environment passed then. The constructor sets up lenient Gson
 * parsing, RxJava2 call adapting and an OkHttp client with 30-second timeouts and basic logging.
 * Each of the three getters creates its Retrofit proxy on first use and keeps it in a field for
 * later calls.
 */
package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.data.api.ApiEndPoint;
import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceOSB {

    private static final String URL_PROD = "https://cloud.vendor.example/osb/service/";
    private static final String URL_HOM = "https://cloudhom.vendor.example/osb/service/";


    private static ServiceOSB instance;

    private Retrofit retrofit;
    private CteService serviceCte;
    private ConsultaService serviceConsulta;
    private NfeRecebidaService serviceNFe;


    /**
     * HOMOLOGACAO selects URL_HOM; any other value, null included, selects URL_PROD, since null
     * never equals HOMOLOGACAO.
     */
    private ServiceOSB(AmbienteSistema ambiente) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient httpClient = getOkHttpClient();

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndPoint.base(ambiente == AmbienteSistema.HOMOLOGACAO ? URL_HOM : URL_PROD))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();
    }

    /**
     * Only the first call's environment takes effect: later calls return the existing instance
     * whatever amb they pass.
     */
    public static ServiceOSB getInstance(AmbienteSistema amb) {
        if (instance == null) {
            instance = new ServiceOSB(amb);
        }
        return instance;
    }

    /**
     * Any exception from building the client is wrapped in an unchecked RuntimeException, so the
     * constructor and getInstance declare no checked exceptions.
     */
    private static OkHttpClient getOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC level logs only the request and response lines, without headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(interceptor);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public ConsultaService getConsultaService() {
        // Retrofit builds a proxy for the interface here; keeping it means each later call returns
        // that same object.
        if (serviceConsulta == null) serviceConsulta = retrofit.create(ConsultaService.class);
        return serviceConsulta;
    }

    public CteService getCteService() {
        if (serviceCte == null) serviceCte = retrofit.create(CteService.class);
        return serviceCte;
    }

    public NfeRecebidaService getNFeService() {
        if (serviceNFe == null) serviceNFe = retrofit.create(NfeRecebidaService.class);
        return serviceNFe;
    }

}
