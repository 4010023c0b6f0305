/*
 * Holds the weights, volume count, distance, monetary values and per-group component charges of
 * one freight calculation. The constructor sets each numeric field to zero, so a fresh instance
 * reads as zero rather than null. unidadeMedida stays null until it is set. getComponentes creates
 * its collection on first access, so callers can add components without a null check.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.UnidadeMedida;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

public class CalculoFreteDTO {

    private UnidadeMedida unidadeMedida;
    private Double pesoDeclarado;
    private Double pesoCubado;
    private Double pesoBaseCalculo;
    private Integer quantidadeVolume;
    private Integer distanciaKM;
    private BigDecimal valorNotaFiscal;
    private BigDecimal valor;
    private Collection<ComponenteFreteDTO> componentes;

    public CalculoFreteDTO() {
        pesoDeclarado = 0D;
        pesoCubado = 0D;
        pesoBaseCalculo = 0D;
        quantidadeVolume = 0;
        distanciaKM = 0;
        // new BigDecimal(0) has scale 0, so compareTo is the reliable zero test; equals would
        // treat 0 and 0.00 as different.
        valorNotaFiscal = new BigDecimal(0);
        valor = new BigDecimal(0);
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public Double getPesoDeclarado() {
        return pesoDeclarado;
    }

    /**
     * These setters accept null, which overrides the constructor's zero default; the matching
     * getter then returns null.
     */
    public void setPesoDeclarado(Double pesoDeclarado) {
        this.pesoDeclarado = pesoDeclarado;
    }

    public Double getPesoCubado() {
        return pesoCubado;
    }

    public void setPesoCubado(Double pesoCubado) {
        this.pesoCubado = pesoCubado;
    }

    public Double getPesoBaseCalculo() {
        return pesoBaseCalculo;
    }

    public void setPesoBaseCalculo(Double pesoBaseCalculo) {
        this.pesoBaseCalculo = pesoBaseCalculo;
    }

    public Integer getQuantidadeVolume() {
        return quantidadeVolume;
    }

    public void setQuantidadeVolume(Integer quantidadeVolume) {
        this.quantidadeVolume = quantidadeVolume;
    }

    public Integer getDistanciaKM() {
        return distanciaKM;
    }

    public void setDistanciaKM(Integer distanciaKM) {
        this.distanciaKM = distanciaKM;
    }

    public BigDecimal getValorNotaFiscal() {
        return valorNotaFiscal;
    }

    public void setValorNotaFiscal(BigDecimal valorNotaFiscal) {
        this.valorNotaFiscal = valorNotaFiscal;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    /**
     * Creates an ArrayList on the first call and then returns that same live collection, so
     * additions through the returned reference change this object. After setComponentes(null), the
     * next call starts a new empty list.
     */
    public Collection<ComponenteFreteDTO> getComponentes() {
        if (componentes == null) {
            componentes = new ArrayList<>();
        }
        return componentes;
    }

    /**
     * Stores the caller's collection itself, so later changes the caller makes to it show through
     * getComponentes.
     */
    public void setComponentes(Collection<ComponenteFreteDTO> componentes) {
        this.componentes = componentes;
    }
}
