/*
 * Adapts the RestApiManager contract onto two injected service objects: buscarCep goes to
 * CepService and every other method goes to OsbService. Most methods forward their arguments
 * unchanged. The MDF-e, NF-e and CT-e calls first build a fresh one-entry header map holding the
 * token. enviarMdfe and salvarMdfe add a boolean. encerrarMdfe turns its Date into a string. The
 * helper's only state is the two service references set in the constructor, so calls may come in
 * any order.
 */
package br.com.alnevan.mobile.osb.express.data.api;

import br.com.alnevan.mobile.osb.express.data.api.cep.CepService;
import br.com.alnevan.mobile.osb.express.data.api.osb.OsbService;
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
import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaVeiculo;
import br.com.alnevan.mobile.osb.express.util.Util;

import io.reactivex.Single;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Sharing one instance works here because the class keeps no per-call state; every request builds
 * its own local header map.
 */
@Singleton
public class RestApiHelper implements RestApiManager {

    /**
     * Set only by the constructor and never reassigned afterwards; both must be non-null before
     * any method is called, or the forwarding call throws.
     */
    OsbService mOsbService;
    CepService mCepService;

    /**
     * The parameter order (OsbService, then CepService) is what RestApiHelper_Factory matches when
     * it calls this constructor.
     */
    @Inject
    public RestApiHelper(OsbService mOsbService, CepService mCepService) {
        this.mCepService = mCepService;
        this.mOsbService = mOsbService;
    }

    @Override
    public Single<RetCep> buscarCep(String cep) {
        // The CEP lookup uses the separate CepService and sends no token.
        return mCepService.buscarCep(cep);
    }

    @Override
    public Single<RetListaCliente> listarCliente(String header) {
        // Client, driver and vehicle calls hand the token over as a plain String and leave to
        // OsbService how it is sent.
        return mOsbService.listarCliente(header);
    }

    @Override
    public Single<RetConsultaCliente> consultarCliente(String header, String cpfCnpj) {
        return mOsbService.consultarCliente(header, cpfCnpj);
    }

    @Override
    public Single<Response<ResponseBody>> criarCliente(String header, Cliente cliente) {
        return mOsbService.criarCliente(header, cliente);
    }

    @Override
    public Single<Response<ResponseBody>> atualizarCliente(String header, Cliente cliente) {
        return mOsbService.atualizarCliente(header, cliente);
    }

    @Override
    public Single<RetListaMotorista> listarMotorista(String header) {
        return mOsbService.listarMotorista(header);
    }

    @Override
    public Single<RetListaVeiculo> listarVeiculo(String header) {
        return mOsbService.listarVeiculo(header);
    }

    @Override
    public Single<RetConverterCte> converterCteMdfe(String header, EnvConverterCte cte) {

        // A new map is built on each call rather than kept in a field, so concurrent requests
        // never share or mutate one header map; a null token is stored as a null value, which
        // HashMap permits.
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);

        return mOsbService.converterCteMdfe(headers, cte);
    }

    @Override
    public Single<RetListaSeguradora> listarSeguradora(String header, String cnpj) {

        // Unlike converterCteMdfe just above, the insurer lookup keeps the token as a plain
        // argument next to the CNPJ.
        return mOsbService.listarSeguradora(header, cnpj);
    }

    @Override
    public Single<RetEnvioMdfe> enviarMdfe(String header, Mdfe mdfe) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);

        // Passes true, while salvarMdfe below passes false to the same service method with the
        // same header map and body, so a change to the request shape has to be made in both.
        return mOsbService.enviarMdfe(headers, true, mdfe);
    }

    @Override
    public Single<RetEnvioMdfe> salvarMdfe(String header, Mdfe mdfe) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);

        return mOsbService.enviarMdfe(headers, false, mdfe);
    }

    @Override
    public Single<RetConsultaStatusMdfe> consultarStatus(String header, String id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        return mOsbService.consultarStatus(headers, id);
    }

    @Override
    public Single<RetConsultaMdfe> consultarMdfe(String header, String id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        return mOsbService.consultarMdfe(headers, id);
    }

    @Override
    public Single<RetEventoMdfe> encerrarMdfe(String header, String id, Date dtaEnc, String codMun) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);

        // A null end date becomes an empty string instead of reaching the formatter; otherwise
        // only year, month and day are in the pattern, so the time of day is not sent.
        String data = dtaEnc != null ? Util.formatarData(dtaEnc, "yyyy-MM-dd") : "";
        // id and codMun pass through unchanged; nothing here checks that either is non-empty.
        return mOsbService.encerrarMdfe(headers, id, data, codMun);
    }

    @Override
    public Single<RetEventoMdfe> cancelarMdfe(String header, String id, String motivo) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        // The cancellation reason is forwarded as given, with no length or emptiness check in this
        // layer.
        return mOsbService.cancelarMdfe(headers, id, motivo);
    }

    @Override
    public Single<RetListaMdfe> listarMdfes(String header, Map<String, String> filtros) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        // The filter map is neither copied nor validated here; its keys and values go to the
        // service exactly as the caller built them.
        return mOsbService.listarMdfes(headers, filtros);
    }

    @Override
    public Single<ResponseBody> downloadPdfMdfe(String id) {
        // No header map is built for the PDF downloads; only the id reaches the service.
        return mOsbService.downloadPdfMdfe(id);
    }

    @Override
    public Single<RetListaNfeRecebida> listarNfes(String header, Map<String, String> filtros) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        return mOsbService.listarNfes(headers, filtros);
    }

    @Override
    public Single<RetRecuperarNfe> recuperarNfe(String header, EnvRecuperarNfe nfe) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        return mOsbService.recuperarNfe(headers, nfe);
    }

    @Override
    public Single<RetConverterNfe> converterNfeMdfe(String header, EnvConverterNfe nfe) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        return mOsbService.converterNfeMdfe(headers, nfe);
    }

    @Override
    public Single<RetConsulta> consultarCte(String header, String id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        // CT-e queries use the same header key as the MDF-e calls.
        return mOsbService.consultarCte(headers, id);
    }

    @Override
    public Single<RetCancelamento> cancelarInutilizarCte(String header, String id, String motivo) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Alnevan-Token", header);
        // Cancel and void share this one call; only id and motivo are sent, so which action
        // applies is decided on the service side.
        return mOsbService.cancelarInutilizarCte(headers, id, motivo);
    }

    @Override
    public Single<ResponseBody> downloadPdfCte(String id) {
        // Mirrors downloadPdfMdfe: the id is the only argument, with no token.
        return mOsbService.downloadPdfCte(id);
    }

}
