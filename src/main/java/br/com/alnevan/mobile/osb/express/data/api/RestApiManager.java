package br.com.alnevan.mobile.osb.express.data.api;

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

import io.reactivex.Single;

import java.util.Date;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Contract for the app's remote calls. Each method returns an RxJava Single that emits one result
 * or one error. The header argument carries the access token; RestApiHelper sends it as
 * X-Alnevan-Token for the MDF-e, NF-e and CT-e calls and as a plain argument for the client, driver,
 * vehicle and insurer calls. buscarCep, downloadPdfMdfe and downloadPdfCte take no token at all.
 * criarCliente and atualizarCliente return the raw Retrofit Response, so callers must check the
 * status code themselves; an HTTP error status does not fail the Single. encerrarMdfe accepts a
 * null dtaEnc, in which case an empty date string is sent. enviarMdfe and salvarMdfe go through
 * the same service request and differ only in the boolean flag passed to it. The two download
 * methods return an open ResponseBody that the caller must read and close.
 */
public interface RestApiManager {

    /**
     * Realiza o envio do dado de cep para o servidor, retornando obtendo um objeto de retorno da
     * execução da requisição e/ou um json léxico
     *
     * @param cep String
     * @return RetCep
     */
    Single<RetCep> buscarCep(String cep);

    /**
     * Realiza o envio do token para o servidor, retornando obtendo um objeto de retorno da execução
     * da requisição e/ou um json léxico
     *
     * @param header String
     * @return RetListaCliente
     */
    Single<RetListaCliente> listarCliente(String header);

    /**
     * Realiza o envio do cnpj para o servidor, retornando obtendo um objeto de retorno da execução
     * da requisição e/ou um json léxico
     *
     * @param header String
     * @param cpfCnpj String
     * @return RetConsultaCliente
     */
    Single<RetConsultaCliente> consultarCliente(String header, String cpfCnpj);

    /**
     * Realiza o envio do cliente para o servidor, retornando obtendo um objeto de retorno da
     * execução da requisição e/ou um json léxico
     *
     * @param header String
     * @param cliente Cliente
     * @return Retrofit.Response<ResponseBody>
     */
    Single<Response<ResponseBody>> criarCliente(String header, Cliente cliente);

    /**
     * Realiza o envio do cliente a ser atualizado para o servidor, retornando obtendo um objeto de
     * retorno da execução da requisição e/ou um json léxico
     *
     * @param header String
     * @param cliente Cliente
     * @return Retrofit.Response<ResponseBody>
     */
    Single<Response<ResponseBody>> atualizarCliente(String header, Cliente cliente);

    /**
     * Realiza o envio do token para o servidor, retornando obtendo um objeto de retorno da execução
     * da requisição e/ou um json léxico
     *
     * @param header String
     * @return RetListaMotorista
     */
    Single<RetListaMotorista> listarMotorista(String header);

    /**
     * Realiza o envio do token para o servidor, retornando obtendo um objeto de retorno da execução
     * da requisição e/ou um json léxico
     *
     * @param header String
     * @return RetListaVeiculo
     */
    Single<RetListaVeiculo> listarVeiculo(String header);

    /**
     * Realiza o envio do envio de chaves cte para convertê-los em mdfe
     *
     * @param header String
     * @param cte EnvConverterCte
     * @return RetConverterCte
     */
    Single<RetConverterCte> converterCteMdfe(String header, EnvConverterCte cte);

    /**
     * Realiza o envio do envio seguradora para o servidor, retornando obtendo um objeto de retorno
     * da execução da requisição e/ou um json léxico
     *
     * @param header     String
     * @param cnpjEmitID String
     * @return RetListaSeguradora
     */
    Single<RetListaSeguradora> listarSeguradora(String header, String cnpjEmitID);

    /**
     * Realiza o envio do envio do objeto mdfe para o servidor, retornando obtendo um objeto de
     * retorno
     *
     * @param header String
     * @param mdfe   Mdfe
     * @return RetEnvioMdfe
     */
    Single<RetEnvioMdfe> enviarMdfe(String header, Mdfe mdfe);

    /**
     * Realiza o envio do envio do objeto mdfe para o servidor, retornando obtendo um objeto de
     * retorno
     *
     * @param header String
     * @param mdfe   Mdfe
     * @return RetEnvioMdfe
     */
    Single<RetEnvioMdfe> salvarMdfe(String header, Mdfe mdfe);

    /**
     * Consulta no servidor o status do mdfe informado, retornando obtendo um objeto de retorno
     *
     * @param header String
     * @param id     String
     * @return RetConsultaStatusMdfe
     */
    Single<RetConsultaStatusMdfe> consultarStatus(String header, String id);

    /**
     * Consulta no servidor o mdfe informado, retornando obtendo um objeto de retorno
     *
     * @param header String
     * @param id     String
     * @return RetConsultaMdfe
     */
    Single<RetConsultaMdfe> consultarMdfe(String header, String id);

    /**
     * Solicita ao servidor o encerramento do mdfe informado, retornando obtendo um objeto de retorno
     *
     * @param header String
     * @param id     String
     * @return RetEventoMdfe
     */
    Single<RetEventoMdfe> encerrarMdfe(String header, String id, Date dtaEnc, String codMun);

    /**
     * Solicita ao servidor o cancelamento do mdfe informado, retornando obtendo um objeto de retorno
     *
     * @param header String
     * @param id     String
     * @return RetEventoMdfe
     */
    Single<RetEventoMdfe> cancelarMdfe(String header, String id, String motivo);

    /**
     * Lista no servidor os mdfes conforme os filtros, retornando obtendo um objeto de retorno
     *
     * @param header  String
     * @param filtros Map<String, String>
     * @return RetListaMDFe
     */
    Single<RetListaMdfe> listarMdfes(String header, Map<String, String> filtros);

    /**
     * Realiza o download do Pdf do MDFe
     *
     * @param id String
     * @return ResponseBody
     */
    Single<ResponseBody> downloadPdfMdfe(String id);

    /**
     * Lista no servidor as nfes recebidas conforme os filtros, retornando obtendo um objeto de retorno
     *
     * @param header  String
     * @param filtros Map<String, String>
     * @return RetListaNfeRecebida
     */
    Single<RetListaNfeRecebida> listarNfes(String header, Map<String, String> filtros);

    /**
     * Realiza o envio do objeto nfe para o servidor, retornando obtendo um objeto de retorno
     *
     * @param header String
     * @param nfe    EnvRecuperarNfe
     * @return RetRecuperarNfe
     */
    Single<RetRecuperarNfe> recuperarNfe(String header, EnvRecuperarNfe nfe);

    /**
     * Realiza o envio do objeto nfe para o servidor para convertê-lo em mdfe, retornando obtendo um
     * objeto de retorno
     *
     * @param header String
     * @param nfe    EnvConverterNfe
     * @return RetConverterNfe
     */
    Single<RetConverterNfe> converterNfeMdfe(String header, EnvConverterNfe nfe);

    /**
     * Consulta no servidor o cte informado, retornando obtendo um objeto de retorno
     *
     * @param header String
     * @param id     String
     * @return RetConsulta
     */
    Single<RetConsulta> consultarCte(String header, String id);

    /**
     * Solicita ao servidor o cancelamento ou inutilização do cte informado, retornando obtendo um
     * objeto de retorno
     *
     * @param header String
     * @param id     String
     * @param motivo String
     * @return RetCancelamento
     */
    Single<RetCancelamento> cancelarInutilizarCte(String header, String id, String motivo);

    /**
     * Realiza o download do Pdf do CTe
     *
     * @param id String
     * @return ResponseBody
     */
    Single<ResponseBody> downloadPdfCte(String id);

}
