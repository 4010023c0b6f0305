/*
 * Carries the inputs of a freight calculation request: company and table identifiers, origin and
 * destination municipality and state, an invoice value, the parties responsible for freight and
 * insurance, and a list of cargo items. Every field starts null except carga. getCarga fills carga
 * with an empty ArrayList on first access, so cargo can be appended directly.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.util.ArrayList;
import java.util.List;

public class EnvCalculoFrete {

    private String cnpjEmpresa;
    private String codigoTabela;
    private String municipioOrigem;
    private String ufOrigem;
    private String municipioDestino;
    private String ufDestino;
    /**
     * A Double here, whereas CalculoFreteDTO keeps valorNotaFiscal as a BigDecimal, so a value
     * moved between the two passes through binary floating point.
     */
    private Double valorNotaFiscal;
    /**
     * Uses the same Cte.TipoTomador type as tipoTomador in RetParametroCte and EnvCalculoImposto,
     * so a value from either can be assigned directly.
     */
    private Cte.TipoTomador responsavelFrete;
    private Cte.ResponsavelSeguro responsavelSeguro;
    private List<CargaFreteDTO> carga;

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

    public String getCodigoTabela() {
        return codigoTabela;
    }

    public void setCodigoTabela(String codigoTabela) {
        this.codigoTabela = codigoTabela;
    }

    public String getMunicipioOrigem() {
        return municipioOrigem;
    }

    public void setMunicipioOrigem(String municipioOrigem) {
        this.municipioOrigem = municipioOrigem;
    }

    public String getUfOrigem() {
        return ufOrigem;
    }

    public void setUfOrigem(String ufOrigem) {
        this.ufOrigem = ufOrigem;
    }

    public String getMunicipioDestino() {
        return municipioDestino;
    }

    public void setMunicipioDestino(String municipioDestino) {
        this.municipioDestino = municipioDestino;
    }

    public String getUfDestino() {
        return ufDestino;
    }

    public void setUfDestino(String ufDestino) {
        this.ufDestino = ufDestino;
    }

    public Double getValorNotaFiscal() {
        return valorNotaFiscal;
    }

    public void setValorNotaFiscal(Double valorNotaFiscal) {
        this.valorNotaFiscal = valorNotaFiscal;
    }

    public Cte.TipoTomador getResponsavelFrete() {
        return responsavelFrete;
    }

    public void setResponsavelFrete(Cte.TipoTomador responsavelFrete) {
        this.responsavelFrete = responsavelFrete;
    }

    public Cte.ResponsavelSeguro getResponsavelSeguro() {
        return responsavelSeguro;
    }

    public void setResponsavelSeguro(Cte.ResponsavelSeguro responsavelSeguro) {
        this.responsavelSeguro = responsavelSeguro;
    }

    /**
     * Created lazily and returned live, so additions through the returned list change this
     * request.
     */
    public List<CargaFreteDTO> getCarga() {
        if (carga == null) {
            carga = new ArrayList<>();
        }
        return carga;
    }

    /**
     * Stores the caller's list as is. setCarga(null) makes the next getCarga start a new empty
     * list.
     */
    public void setCarga(List<CargaFreteDTO> carga) {
        this.carga = carga;
    }
}
