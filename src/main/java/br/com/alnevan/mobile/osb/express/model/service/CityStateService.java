package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetLocalidade;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CityStateService {

	/**
	 * Metodo de consulta de CEP
	 *
	 * @param cep - CEP a ser pesquisado
	 * @return dados do cep informado
	 */
	@Headers({"Accept:application/json"})
	@GET("cep/{cep}")
	Call<RetCep> buscaCep(@Path("cep") String cep);

	/**
	 * Returns Observable, unlike buscaCep, so it needs the RxJava2 call adapter. The name goes in
	 * the nome query parameter.
	 */
	@GET("localidade")
	@Headers({"Accept:application/json"})
	Observable<RetLocalidade> localicacoes(@Query("nome") String localidade);
}
