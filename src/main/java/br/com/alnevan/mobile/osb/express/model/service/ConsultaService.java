package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.data.model.RetListaMotorista;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaVeiculo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Both lists take the session token in the X-Alnevan-Token header; Retrofit omits the header when
 * the token is null.
 */
public interface ConsultaService {

	@GET("veiculo")
	Observable<RetListaVeiculo> listarVeiculos(@Header("X-Alnevan-Token") String token);

	@GET("motorista")
	Observable<RetListaMotorista> listarMotoristas(@Header("X-Alnevan-Token") String token);

}
