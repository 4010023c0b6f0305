/*
 * Implements DataManager by forwarding each remote call to the injected RestApiManager and
 * answering local settings from SharedPreferences. Most remote methods read the stored session
 * token through getToken at call time and pass it along with their arguments; the CEP lookup and
 * the two PDF downloads send no token. Some methods first pack their arguments into a request
 * object or a parameter map before calling the API. Client creation and update wrap the API call
 * in a new Single that turns the HTTP status into a RetResponseBody with a success flag and a
 * message. The MDF-e sequence is the only value this class writes back to preferences.
 */
package br.com.alnevan.mobile.osb.express.data;

import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.data.api.RestApiManager;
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
import br.com.alnevan.mobile.osb.express.data.model.RetResponseBody;
import br.com.alnevan.mobile.osb.express.model.entity.Cliente;
import br.com.alnevan.mobile.osb.express.model.entity.EnvConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaVeiculo;
import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;

import io.reactivex.Single;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class BaseDataHelper implements DataManager {

    /**
     * Source of every remote call; its Singles are returned unchanged except in criarCliente and
     * atualizarCliente.
     */
    private final RestApiManager mApi;

    /**
     * Holds the token, company, list period, environment flag and MDF-e sequence, each under a
     * fixed string key read below.
     */
    private final SharedPreferences mPreferences;

    @Inject
    public BaseDataHelper(RestApiManager api, SharedPreferences preferences) {
        mApi = api;
        mPreferences = preferences;
    }

    @Override
    public Single<RetCep> buscarCep(String cep) {
        return mApi.buscarCep(cep);
    }

    @Override
    public Single<RetListaCliente> listarCliente() {
        return mApi.listarCliente(getToken());
    }

    @Override
    public Single<RetConsultaCliente> consultarCliente(String documento) {
        return mApi.consultarCliente(documento, getToken());
    }

    @Override
    public Single<RetResponseBody> criarCliente(final Cliente cliente) {
        // Single.create subscribes to the API call only when the returned Single is subscribed,
        // and getToken is read at that moment; setDisposable links the two, so disposing the outer
        // Single also disposes the inner subscription.
        return Single.create(emitter ->
                emitter.setDisposable(mApi.criarCliente(getToken(), cliente)
                        .subscribe(response -> {
                            RetResponseBody resultado = new RetResponseBody();
                            // Only the HTTP status is checked and no success body is read; for
                            // example, a 201 falls to default and emits a result on which neither
                            // setter was called.
                            switch (response.code()) {
                                case 200:
                                    resultado.setSucesso(true);
                                    resultado.setMensagem("Cliente criado com sucesso");
                                    break;
                                case 400:
                                    // On 400 the error body's text, as sent by the server, becomes
                                    // the message.
                                    resultado.setMensagem(response.errorBody().string());
                                    break;
                                default:
                                    break;
                            }
                            // Every status ends in onSuccess; only an error emitted by the API
                            // Single itself goes to onError, so callers must inspect the result's
                            // success flag.
                            emitter.onSuccess(resultado);
                        }, error -> emitter.onError(error))));
    }

    @Override
    public Single<RetResponseBody> atualizarCliente(final Cliente cliente) {
        // Same wrapping as criarCliente, with an extra 404 case that reports the CNPJ or CPF as
        // not found.
        return Single.create(emitter ->
                emitter.setDisposable(mApi.atualizarCliente(getToken(), cliente).subscribe(response -> {
                    RetResponseBody resultado = new RetResponseBody();
                    switch (response.code()) {
                        case 200:
                            resultado.setSucesso(true);
                            resultado.setMensagem("Dados atualizados com sucesso");
                            break;
                        case 400:
                            resultado.setMensagem(response.errorBody().string());
                            break;
                        case 404:
                            resultado.setMensagem("CNPJ ou CPF não encontrado");
                            break;
                        default:
                            break;
                    }
                    emitter.onSuccess(resultado);
                }, error -> emitter.onError(error))));
    }

    @Override
    public Single<RetListaVeiculo> listarVeiculo() {
        return mApi.listarVeiculo(getToken());
    }

    @Override
    public Single<RetListaMotorista> listarMotorista() {
        return mApi.listarMotorista(getToken());
    }

    @Override
    public Single<RetListaSeguradora> listarSeguradora(String cnpj) {
        return mApi.listarSeguradora(cnpj, getToken());
    }

    @Override
    public Single<RetConverterCte> converterCteMdfe(String cnpj, List<String> chaves) {
        // Packs the emitter CNPJ and the access keys into one EnvConverterCte body, which is sent
        // together with the token.
        EnvConverterCte cte = new EnvConverterCte();
        cte.setCnpjEmitente(cnpj);
        cte.setChavesAcesso(chaves);
        return mApi.converterCteMdfe(getToken(), cte);
    }

    @Override
    public Single<RetEnvioMdfe> enviarMdfe(Mdfe mdfe) {
        return mApi.enviarMdfe(getToken(), mdfe);
    }

    @Override
    public Single<RetEnvioMdfe> salvarMdfe(Mdfe mdfe) {
        return mApi.salvarMdfe(getToken(), mdfe);
    }

    @Override
    public Single<RetConsultaStatusMdfe> consultarStatus(String chave) {
        return mApi.consultarStatus(getToken(), chave);
    }

    @Override
    public Single<RetConsultaMdfe> consultarMdfe(String chave) {
        return mApi.consultarMdfe(getToken(), chave);
    }

    @Override
    public Single<RetEventoMdfe> encerrarMdfe(String chave, Date dataEncerramento, String codMunicipioEncerramento) {
        return mApi.encerrarMdfe(getToken(), chave, dataEncerramento, codMunicipioEncerramento);
    }

    @Override
    public Single<RetEventoMdfe> cancelarMdfe(String chave, String motivo) {
        return mApi.cancelarMdfe(getToken(), chave, motivo);
    }

    /**
     * Reads the token stored under uscToken; when none is stored this returns null, and callers
     * pass that null on to the API.
     */
    @Override
    public String getToken() {
        return mPreferences.getString("uscToken", null);
    }

    @Override
    public String getEmpresa() {
        return mPreferences.getString("listaEmpresa", null);
    }

    /**
     * Falls back to HOJE when nothing is stored; a stored name that matches no PeriodoDias
     * constant makes valueOf throw IllegalArgumentException.
     */
    @Override
    public PeriodoDias getTipoPeriodo() {
        return PeriodoDias.valueOf(mPreferences.getString("listaIniciar", "HOJE"));
    }

    /**
     * A missing ambiente flag counts as true, so the default is HOMOLOGACAO; only a stored false
     * selects PRODUCAO.
     */
    @Override
    public AmbienteSistema getEnviroment() {
        return mPreferences.getBoolean("ambiente", true)
                ? AmbienteSistema.HOMOLOGACAO
                : AmbienteSistema.PRODUCAO;
    }

    /**
     * Starts at 1 when nothing is stored; the int is boxed to an Integer, so this never returns
     * null.
     */
    @Override
    public Integer getSequencialMdfe() {
        return mPreferences.getInt("sequencialMdfe", 1);
    }

    /**
     * apply changes the in-memory preferences at once and writes to disk in the background, so a
     * following getSequencialMdfe already sees the new value; a null argument fails when it is
     * unboxed for putInt.
     */
    @Override
    public void updateSequencialMdfe(Integer sequencial) {
        final SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("sequencialMdfe", sequencial);
        editor.apply();
    }

    @Override
    public Single<RetListaMdfe> listarMdfes(String cnpj, String dataInicial, String dataFinal) {
        // The three filters travel as a map handed to the API together with the token; null
        // arguments are stored as null map values.
        HashMap<String, String> parametros = new HashMap<>();
        parametros.put("cnpj", cnpj);
        parametros.put("dataInicial", dataInicial);
        parametros.put("dataFinal", dataFinal);
        return mApi.listarMdfes(getToken(), parametros);
    }

    /**
     * Sends only the access key, with no token, as downloadPdfCte does.
     */
    @Override
    public Single<ResponseBody> downloadPdfMdfe(String chave) {
        return mApi.downloadPdfMdfe(chave);
    }

    @Override
    public Single<RetListaNfeRecebida> listarNfes(String cnpj, String dataInicial, String dataFinal) {
        HashMap<String, String> parametros = new HashMap<>();
        parametros.put("cnpj", cnpj);
        parametros.put("dataInicial", dataInicial);
        parametros.put("dataFinal", dataFinal);
        return mApi.listarNfes(getToken(), parametros);
    }

    @Override
    public Single<RetRecuperarNfe> recuperarNfe(String cnpj, String chave) {
        // Wraps the emitter CNPJ and a single access key in an EnvRecuperarNfe request.
        EnvRecuperarNfe envRecuperar = new EnvRecuperarNfe();
        envRecuperar.setCnpjEmitente(cnpj);
        envRecuperar.setChaveAcesso(chave);
        return mApi.recuperarNfe(getToken(), envRecuperar);
    }

    @Override
    public Single<RetConverterNfe> converterNfeMdfe(String cnpj, List<String> chaves) {
        // Same pattern as converterCteMdfe, but the request uses the EnvConverterNfe type from the
        // entity package.
        EnvConverterNfe converterNfe = new EnvConverterNfe();
        converterNfe.setCnpjEmitente(cnpj);
        converterNfe.setChavesAcesso(chaves);
        return mApi.converterNfeMdfe(getToken(), converterNfe);
    }

    @Override
    public Single<RetConsulta> consultarCte(String chave) {
        return mApi.consultarCte(getToken(), chave);
    }

    @Override
    public Single<RetCancelamento> cancelarInutilizarCte(String chave, String motivo) {
        return mApi.cancelarInutilizarCte(getToken(), chave, motivo);
    }

    @Override
    public Single<ResponseBody> downloadPdfCte(String chave) {
        return mApi.downloadPdfCte(chave);
    }

}
