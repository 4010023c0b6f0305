/*
 * Retrofit interface for the HTTP endpoints that convert documents into MDF-e, send, query, cancel
 * and close MDF-e, query and cancel CT-e, list and recover received NF-e, and read or write
 * client, vehicle, driver and insurer records. Each method returns an RxJava Single that emits the
 * decoded reply once. That return type needs an RxJava call adapter and a body converter
 * registered where Retrofit builds this interface. Paths containing {hash} put the given document
 * hash in that URL segment. Query parameters are appended to the URL and percent-encoded by
 * Retrofit.
 */
package br.com.alnevan.mobile.osb.express.data.api.osb;

import br.com.alnevan.mobile.osb.express.data.model.EnvConverterCte;
import br.com.alnevan.mobile.osb.express.data.model.EnvRecuperarNfe;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetConsulta;
import br.com.alnevan.mobile.osb.express.data.model.RetConsultaMdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetConsultaStatusMdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetConverterCte;
import br.com.alnevan.mobile.osb.express.data.model.RetEnvioMdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetEventoMdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetListaCliente;
import br.com.alnevan.mobile.osb.express.data.model.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetListaMotorista;
import br.com.alnevan.mobile.osb.express.data.model.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.data.model.RetListaSeguradora;
import br.com.alnevan.mobile.osb.express.data.model.RetRecuperarNfe;
import br.com.alnevan.mobile.osb.express.model.entity.Cliente;
import br.com.alnevan.mobile.osb.express.model.entity.EnvConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaVeiculo;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OsbService {

    /**
     * Calls taking a header map send each entry as a request header. The client, vehicle, driver
     * and insurer calls send only X-Alnevan-Token.
     */
    @POST("nfe/recebida/converter/mdfe")
    Single<RetConverterNfe> converterNfeMdfe(@HeaderMap Map<String, String> headers, @Body EnvConverterNfe envConverterNfe);

    /**
     * Posts the issuer CNPJ and CT-e access keys of an EnvConverterCte. The RetConverterCte reply
     * carries the resulting Mdfe plus the status and message inherited from RetPadrao.
     */
    @POST("mdfe/converter")
    Single<RetConverterCte> converterCteMdfe(@HeaderMap Map<String, String> headers, @Body EnvConverterCte envConverterCte);

    /**
     * The autorizar flag travels as the query parameter autorizar=true or autorizar=false. The
     * Mdfe itself is the request body.
     */
    @POST("mdfe")
    Single<RetEnvioMdfe> enviarMdfe(@HeaderMap Map<String, String> headers, @Query("autorizar") boolean autorizar, @Body Mdfe mdfe);

    /**
     * Returns the full MDF-e record, while consultarStatus below returns only its state, number,
     * series and authorization data.
     */
    @GET("mdfe/{hash}")
    Single<RetConsultaMdfe> consultarMdfe(@HeaderMap Map<String, String> headers, @Path("hash") String hashMdfe);

    @GET("mdfe/{hash}/status")
    Single<RetConsultaStatusMdfe> consultarStatus(@HeaderMap Map<String, String> headers, @Path("hash") String hashMdfe);

    /**
     * The justificativa text goes in the URL query, not in a body, so Retrofit percent-encodes
     * spaces and accents.
     */
    @POST("mdfe/{hash}/cancelar")
    Single<RetEventoMdfe> cancelarMdfe(@HeaderMap Map<String, String> headers, @Path("hash") String hashMdfe, @Query("justificativa") String justificativa);

    /**
     * Both data and ibge are sent as plain strings in the query. Their format is not checked on
     * this side.
     */
    @POST("mdfe/{hash}/encerrar")
    Single<RetEventoMdfe> encerrarMdfe(@HeaderMap Map<String, String> headers, @Path("hash") String hashMdfe, @Query("data") String data, @Query("ibge") String ibge);

    @POST("cte/{hash}/cancelar")
    Single<RetCancelamento> cancelarInutilizarCte(@HeaderMap Map<String, String> headers, @Path("hash") String hashCte, @Query("justificativa") String justificativa);

    /**
     * Returns the raw body. The caller must read and close its stream, or the connection is not
     * released.
     */
    @GET("download/mdfe/{hash}/pdf")
    Single<ResponseBody> downloadPdfMdfe(@Path(value = "hash") String hash);

    /**
     * Sends an EnvRecuperarNfe, which holds the issuer CNPJ and the access key.
     */
    @POST("nfe/recebida/recuperar")
    Single<RetRecuperarNfe> recuperarNfe(@HeaderMap Map<String, String> headers, @Body EnvRecuperarNfe envRecuperarNfe);

    /**
     * Unlike the header-map calls, this one takes only the token header. The CNPJ or CPF forms the
     * path segment.
     */
    @GET("cliente/{cnpjCpf}")
    Single<RetConsultaCliente> consultarCliente(@Path("cnpjCpf") String cnpjCpf, @Header("X-Alnevan-Token") String token);

    /**
     * Wrapping the body in Response means non-2xx HTTP statuses arrive as a successful emission
     * with the status code, rather than as an error of the Single.
     */
    @PUT("cliente")
    Single<Response<ResponseBody>> atualizarCliente(@Header("X-Alnevan-Token") String token, @Body Cliente cliente);

    @POST("cliente")
    Single<Response<ResponseBody>> criarCliente(@Header("X-Alnevan-Token") String token, @Body Cliente cliente);

    /**
     * Lists insurers for the given CNPJ in the path.
     */
    @GET("seguradora/{cnpj}")
    Single<RetListaSeguradora> listarSeguradora(@Path("cnpj") String cnpj, @Header("X-Alnevan-Token") String token);

    /**
     * CT-e counterpart of consultarMdfe, answered with RetConsulta.
     */
    @GET("cte/{hash}")
    Single<RetConsulta> consultarCte(@HeaderMap Map<String, String> headers, @Path("hash") String hashCte);

    /**
     * This path has no document-type segment, unlike download/mdfe/{hash}/pdf.
     */
    @GET("download/{hash}/pdf")
    Single<ResponseBody> downloadPdfCte(@Path(value = "hash") String hash);

    /**
     * Each map entry becomes one query parameter. Retrofit fails the call if a key or value is
     * null.
     */
    @GET("mdfe")
    Single<RetListaMdfe> listarMdfes(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryMap);

    /**
     * Same query-map rule as listarMdfes, applied to received NF-e.
     */
    @GET("nfe/recebida")
    Single<RetListaNfeRecebida> listarNfes(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    /**
     * Takes no filters. The token header is the only input.
     */
    @GET("cliente")
    Single<RetListaCliente> listarCliente(@Header("X-Alnevan-Token") String token);

    @GET("veiculo")
    Single<RetListaVeiculo> listarVeiculo(@Header("X-Alnevan-Token") String token);

    @GET("motorista")
    Single<RetListaMotorista> listarMotorista(@Header("X-Alnevan-Token") String token);

}
