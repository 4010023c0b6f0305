/*
 * Declares the data operations the app uses: remote lookups and actions for customers, vehicles,
 * drivers, insurers and MDF-e, NF-e and CT-e documents, returned as RxJava Single values, plus
 * synchronous reads of stored settings and the MDF-e sequence counter. In BaseDataHelper, each
 * call that sends a token reads it from preferences, and the setting getters return immediately
 * without any network use.
 */
package br.com.alnevan.mobile.osb.express.data;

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
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaVeiculo;
import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public interface DataManager {

    Single<RetCep> buscarCep(String cep);

    Single<RetListaCliente> listarCliente();

    Single<RetConsultaCliente> consultarCliente(String documento);

    /**
     * BaseDataHelper turns the HTTP status into the result and emits it as a success even for
     * error statuses, so callers check the success flag rather than relying on onError.
     */
    Single<RetResponseBody> criarCliente(Cliente cliente);

    /**
     * Works as criarCliente does, except that a 404 yields a not-found message.
     */
    Single<RetResponseBody> atualizarCliente(Cliente cliente);

    Single<RetListaVeiculo> listarVeiculo();

    Single<RetListaMotorista> listarMotorista();

    Single<RetListaSeguradora> listarSeguradora(String cnpjEmitente);

    Single<RetConverterCte> converterCteMdfe(String cnpj, List<String> chaves);

    Single<RetEnvioMdfe> enviarMdfe(Mdfe mdfe);

    Single<RetEnvioMdfe> salvarMdfe(Mdfe mdfe);

    Single<RetConsultaStatusMdfe> consultarStatus(String chave);

    Single<RetConsultaMdfe> consultarMdfe(String chave);

    Single<RetEventoMdfe> encerrarMdfe(
           String chave,
           Date dataEncerramento,
           String codigoMunicipioEncerramento);

    Single<RetEventoMdfe> cancelarMdfe(
       String chave,
       String justificativa);

    /**
     * Takes only the access key; BaseDataHelper sends no token for this call, and the raw
     * ResponseBody is returned for the caller to read.
     */
    Single<ResponseBody> downloadPdfMdfe(String chave);

    /**
     * The dates are plain strings; BaseDataHelper forwards them unparsed in a parameter map
     * alongside the CNPJ.
     */
    Single<RetListaMdfe> listarMdfes(String cnpj, String dataInicial, String dataFinal);

    /**
     * Read from preferences on every call, so a newly saved token is used by the next request
     * without rebuilding the helper.
     */
    String getToken();

    String getEmpresa();

    PeriodoDias getTipoPeriodo();

    /**
     * BaseDataHelper treats a missing setting as HOMOLOGACAO.
     */
    AmbienteSistema getEnviroment();

    /**
     * BaseDataHelper returns 1 when no sequence is stored; updateSequencialMdfe simply overwrites
     * it with the given value, so incrementing is up to the caller, for example reading 5 and then
     * storing 6.
     */
    Integer getSequencialMdfe();

    void updateSequencialMdfe(Integer sequencial);

    Single<RetListaNfeRecebida> listarNfes(String cnpj, String dataInicial, String dataFinal);

    Single<RetRecuperarNfe> recuperarNfe(String cnpjEmitente, String chaveAcesso);

    Single<RetConverterNfe> converterNfeMdfe(String cnpjEmitente, List<String> chaves);

    Single<RetConsulta> consultarCte(String chave);

    Single<RetCancelamento> cancelarInutilizarCte(String chave, String motivo);

    Single<ResponseBody> downloadPdfCte(String chave);
}
