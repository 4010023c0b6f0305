/*
 * Declares the two Retrofit requests behind MdfePresenter. One is a GET that lists records
 * filtered by a free query map. The other is a POST that sends one Mdfe with an autorizar flag.
 */
package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetEnvio;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaMdfe;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface for the "mdfe" endpoint; every call sends the session token in the
 * X-Alnevan-Token header.
 */
public interface MdfeService {

    /**
     * Each map entry becomes its own query parameter; MdfePresenter supplies cnpj, dataInicial and
     * dataFinal.
     */
    @GET("mdfe")
    Call<RetListaMdfe> lista(@Header("X-Alnevan-Token") String authToken, @QueryMap Map<String, String> map);

    /**
     * autorizar is sent as a true or false query parameter beside the serialized Mdfe body.
     */
    @POST("mdfe")
    Call<RetEnvio> enviarMDFe(@Header("X-Alnevan-Token") String authToken,
            @Query("autorizar") boolean autorizar,
            @Body Mdfe body);
}
