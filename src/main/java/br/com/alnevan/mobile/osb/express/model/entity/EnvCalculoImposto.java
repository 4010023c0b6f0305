/*
 * Carries the inputs for a tax calculation: the CNPJ of the emitente, remetente, destinatario and
 * tomador; the UF of the emitente and tomador plus the origin and destination UF; the tomador
 * type; the predominant product and NCM; and two BigDecimal amounts. No field has a default and no
 * getter creates a value, so anything left unset reads back as null.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.math.BigDecimal;

public class EnvCalculoImposto {

    private String cnpjEmitente;
    private String ufEmitente;
    /**
     * Same Cte.TipoTomador type as RetParametroCte.tipoTomador, so that parameter can be copied
     * across without conversion.
     */
    private Cte.TipoTomador tipoTomador;
    private String cnpjRemetente;
    private String cnpjDestinatario;
    private String ufOrigem;
    private String ufDestino;
    private String cnpjTomador;
    private String ufTomador;
    /**
     * produtoPredominante and ncmPredominante match the String fields of the same names in
     * RetParametroCte.
     */
    private String produtoPredominante;
    private String ncmPredominante;
    /**
     * Unlike the amounts in CalculoFreteDTO, these are not zeroed by a constructor, so an unset
     * value stays null.
     */
    private BigDecimal valorTotal;
    private BigDecimal baseCalculo;

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getUfEmitente() {
        return ufEmitente;
    }

    public void setUfEmitente(String ufEmitente) {
        this.ufEmitente = ufEmitente;
    }

    public Cte.TipoTomador getTipoTomador() {
        return tipoTomador;
    }

    public void setTipoTomador(Cte.TipoTomador tipoTomador) {
        this.tipoTomador = tipoTomador;
    }

    public String getCnpjRemetente() {
        return cnpjRemetente;
    }

    public void setCnpjRemetente(String cnpjRemetente) {
        this.cnpjRemetente = cnpjRemetente;
    }

    public String getCnpjDestinatario() {
        return cnpjDestinatario;
    }

    public void setCnpjDestinatario(String cnpjDestinatario) {
        this.cnpjDestinatario = cnpjDestinatario;
    }

    public String getUfOrigem() {
        return ufOrigem;
    }

    public void setUfOrigem(String ufOrigem) {
        this.ufOrigem = ufOrigem;
    }

    public String getUfDestino() {
        return ufDestino;
    }

    public void setUfDestino(String ufDestino) {
        this.ufDestino = ufDestino;
    }

    public String getCnpjTomador() {
        return cnpjTomador;
    }

    public void setCnpjTomador(String cnpjTomador) {
        this.cnpjTomador = cnpjTomador;
    }

    public String getUfTomador() {
        return ufTomador;
    }

    public void setUfTomador(String ufTomador) {
        this.ufTomador = ufTomador;
    }

    public String getProdutoPredominante() {
        return produtoPredominante;
    }

    public void setProdutoPredominante(String produtoPredominante) {
        this.produtoPredominante = produtoPredominante;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public BigDecimal getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(BigDecimal baseCalculo) {
        this.baseCalculo = baseCalculo;
    }

    public String getNcmPredominante() {
        return ncmPredominante;
    }

    public void setNcmPredominante(String ncmPredominante) {
        this.ncmPredominante = ncmPredominante;
    }
}
