/*
 * Receives the tax calculation and adds to RetPadrao's outcome the CFOP, the operation nature, a
 * note, the approximate tax total and the ICMS block.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.math.BigDecimal;

/**
 * Answer of cte/calcular/imposto. icms has the shape of Cte.Imposto, DIFAL included.
 */
public class RetCalculoImposto extends RetPadrao {

    private Integer cfop;
    private String naturezaOperacao;
    private String observacao;
    /**
     * BigDecimal keeps the amount exactly as received, with no double rounding.
     */
    private BigDecimal valorAproximadoTributos;
    private Cte.Imposto icms;

    public Integer getCfop() {return cfop;}
    public String getNaturezaOperacao() {return naturezaOperacao;}
    public String getObservacao() {return observacao;}
    public BigDecimal getValorAproximadoTributos() {return valorAproximadoTributos;}
    public Cte.Imposto getIcms() {return icms;}
}
