package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.model.entity.EnvConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NfeRecebidaService {

	/**
	 * The token goes in X-Alnevan-Token; the configured converter serialises the body.
	 */
	@POST("nfe/recebida/converter")
	Call<RetConverterNfe> converterNFe(@Header("X-Alnevan-Token") String token, @Body EnvConverterNfe data);

}
