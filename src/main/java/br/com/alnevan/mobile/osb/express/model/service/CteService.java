/*
 * Retrofit endpoints for transport documents: customer, insurer and parameter lookups by CNPJ,
 * products and freight tables, freight and tax calculation, sending, listing, status checks, PDF
 * download and cancellation. Existing documents are addressed by a hash path segment.
 */
package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.data.model.RetConsulta;
import br.com.alnevan.mobile.osb.express.data.model.RetListaSeguradora;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.EnvCalculoFrete;
import br.com.alnevan.mobile.osb.express.model.entity.EnvCalculoImposto;
import br.com.alnevan.mobile.osb.express.model.entity.RetCalculoFrete;
import br.com.alnevan.mobile.osb.express.model.entity.RetCalculoImposto;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaStatus;
import br.com.alnevan.mobile.osb.express.model.entity.RetEnvio;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaProduto;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaTabelaFrete;
import br.com.alnevan.mobile.osb.express.model.entity.RetParametroCte;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Most calls carry the session token in X-Alnevan-Token. Retrofit URL-encodes the values bound to
 * path segments.
 */
public interface CteService {

	@GET("cliente/{cnpjCpf}")
	Call<RetConsultaCliente> detalheCliente(@Path("cnpjCpf") String cnpjCpf,
											@Header("X-Alnevan-Token") String token);

	@GET("seguradora/{cnpj}")
	Call<RetListaSeguradora> consultaSeguradora(@Path("cnpj") String cnpj,
												@Header("X-Alnevan-Token") String token);

	@GET("cte/{cnpj}/parametros")
	Call<RetParametroCte> consultaParametros(@Path("cnpj") String cnpj,
											 @Header("X-Alnevan-Token") String token);

	/**
	 * Fetches a whole document by hash; consultaStatusCte uses the same hash with /status appended
	 * to get only its state.
	 */
	@GET("cte/{hash}")
	Call<RetConsulta> consultarCte(@Path("hash") String hash,
								   @Header("X-Alnevan-Token") String token);

	/**
	 * Sends no token header and returns the raw body, which the caller must read or close so
	 * OkHttp can release the connection.
	 */
	@GET("download/{hash}/pdf")
	Call<ResponseBody> consultarPdf(@Path("hash") String hash);

    @GET("produto")
	Call<RetListaProduto> listarProdutos(@Header("X-Alnevan-Token") String token);

	@GET("frete")
	Observable<RetListaTabelaFrete> listarTabelaFrete(@Header("X-Alnevan-Token") String token);

	/**
	 * Here the token comes first and the body second, unlike the lookups, which take the path
	 * value before the token.
	 */
	@POST("frete/calcular")
	Call<RetCalculoFrete> calculoFrete(@Header("X-Alnevan-Token") String token,
	                                   @Body EnvCalculoFrete envio);

	@POST("cte/calcular/imposto")
	Call<RetCalculoImposto> calculoImposto(@Header("X-Alnevan-Token") String token,
	                                       @Body EnvCalculoImposto envio);

	@GET("cte/{hash}/status")
	Call<RetConsultaStatus> consultaStatusCte(@Path("hash") String hash,
											  @Header("X-Alnevan-Token") String token);

	/**
	 * autorizar is a primitive boolean, so the query parameter is always present as "true" or
	 * "false".
	 */
	@POST("cte")
	Call<RetEnvio> enviarCTe(@Header("X-Alnevan-Token") String token,
							 @Query("autorizar") boolean autorizar,
							 @Body Cte cte);

	/**
	 * Each map entry becomes one query parameter; an empty map lists without filters, and a null
	 * key or value makes Retrofit throw.
	 */
	@GET("cte")
	Call<RetListaCte> lista(@Header("X-Alnevan-Token") String token,
							@QueryMap Map<String, String> filtros);

	/**
	 * The justification travels URL-encoded as a query parameter rather than in a body; a null
	 * justificativa leaves the parameter out.
	 */
	@POST("cte/{hash}/cancelar")
	Observable<RetCancelamento> cancelarInutilizarCte(@Header("X-Alnevan-Token") String token,
													  @Path("hash") String hash,
													  @Query("justificativa") String justificativa);
}
