/*
 * Holds the default parameters returned for building a Cte: identifiers such as rntrc,
 * nrSerieFiscal, cpfMotorista and placaVeiculo, the tomador type and payment form, and product,
 * NCM and freight table codes. Every field is a plain nullable value with no default, on top of
 * the fields inherited from RetPadrao.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

public class RetParametroCte extends RetPadrao {

    private String rntrc;
    /**
     * A Short, the same type as nrSerie in RetEnvio and RetConsultaStatus.
     */
    private Short nrSerieFiscal;
    /**
     * Same Cte.TipoTomador type as EnvCalculoImposto.tipoTomador and
     * EnvCalculoFrete.responsavelFrete, so a default can be assigned directly to either.
     */
    private Cte.TipoTomador tipoTomador;
    private String cpfMotorista;
    private String placaVeiculo;
    private Cte.FormaPagamento formaPagamento;

    /**
     * These three Strings line up with produtoPredominante and ncmPredominante in
     * EnvCalculoImposto and with codigoTabela in EnvCalculoFrete, so they can be passed over
     * without conversion.
     */
    private String produtoPredominante;
    private String codigoTabelaFrete;
    private String ncmPredominante;

    public String getRntrc() {
        return rntrc;
    }

    public void setRntrc(String rntrc) {
        this.rntrc = rntrc;
    }

    public Short getNrSerieFiscal() {
        return nrSerieFiscal;
    }

    public void setNrSerieFiscal(Short nrSerieFiscal) {
        this.nrSerieFiscal = nrSerieFiscal;
    }

    public Cte.TipoTomador getTipoTomador() {
        return tipoTomador;
    }

    public void setTipoTomador(Cte.TipoTomador tipoTomador) {
        this.tipoTomador = tipoTomador;
    }

    public String getCpfMotorista() {
        return cpfMotorista;
    }

    public void setCpfMotorista(String cpfMotorista) {
        this.cpfMotorista = cpfMotorista;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public Cte.FormaPagamento getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(Cte.FormaPagamento formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public String getProdutoPredominante() {
        return produtoPredominante;
    }

    public void setProdutoPredominante(String produtoPredominante) {
        this.produtoPredominante = produtoPredominante;
    }

    public String getCodigoTabelaFrete() {
        return codigoTabelaFrete;
    }

    public void setCodigoTabelaFrete(String codigoTabelaFrete) {
        this.codigoTabelaFrete = codigoTabelaFrete;
    }

    public String getNcmPredominante() {
        return ncmPredominante;
    }

    public void setNcmPredominante(String ncmPredominante) {
        this.ncmPredominante = ncmPredominante;
    }
}
