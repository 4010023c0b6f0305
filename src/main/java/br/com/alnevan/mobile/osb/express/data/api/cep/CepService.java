package br.com.alnevan.mobile.osb.express.data.api.cep;

import br.com.alnevan.mobile.osb.express.model.entity.RetCep;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Serviço para consultar o CEP.
 */
public interface CepService {

    /**
     * Consulta do CEP
     *
     * @param cep O CEP a consultar.
     * @return Single<RetCep> O retorno da consulta do CEP.
     */
    @Headers("Accept:application/json")
    @GET("cep/{cep}")
    Single<RetCep> buscarCep(@Path("cep") String cep);

}
