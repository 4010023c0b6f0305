/*
 * Retrofit endpoints for the central service: user login, token validation, the company list,
 * company data by CNPJ and Firebase token linking. Observable methods need an RxJava2 call adapter
 * on the Retrofit instance, while Call methods only run when the caller executes or enqueues them.
 */
package br.com.alnevan.mobile.osb.express.model.service;

import br.com.alnevan.mobile.osb.express.model.entity.AuthenticateResponse;
import br.com.alnevan.mobile.osb.express.model.entity.EnrollTokenResponse;
import br.com.alnevan.mobile.osb.express.model.entity.GetTokenResponse;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.entity.ReturnCompany;
import br.com.alnevan.mobile.osb.express.model.entity.UserDTO;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CentralService {

    /**
     * Headers are passed per call, so the caller supplies any session token; a null key or value
     * in the map makes Retrofit throw.
     */
    @GET("user/company")
    Observable<RetListCompany> obterEmpresas(@HeaderMap Map<String, String> headers);

    @POST("authenticate/user")
    Call<AuthenticateResponse> autenticar(@Body UserDTO dto);

    /**
     * A RequestBody is sent as given, bypassing the converter, so the caller chooses the content
     * type and bytes; the String response still goes through the configured converter.
     */
    @POST("authenticate/token/valid")
    Call<String> validarToken(@Body RequestBody data);

    @GET("empresa/{cnpj}")
    Observable<ReturnCompany> companyComplete(@Path("cnpj") String cnpj, @HeaderMap Map<String, String> headers);

    /**
     * The Firebase token linked to the user of the X-Alnevan-Token header.
     */
    @GET("firebase/token")
    Call<GetTokenResponse> consultarFirebaseToken(@HeaderMap Map<String, String> headers);

    /**
     * Links the Firebase token in the body (sent as given, like validarToken's) to that user.
     */
    @POST("firebase/token")
    Call<EnrollTokenResponse> vincularFirebaseToken(@Body RequestBody firebaseToken, @HeaderMap Map<String, String> headers);
}
