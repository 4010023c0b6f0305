package br.com.alnevan.mobile.osb.express.model.entity;

import java.io.Serializable;

/**
 * Vehicle of the registry; Serializable because the picker returns it in an Intent.
 */
public class Veiculo implements Serializable {

    private String placa;
    private String uf;
    private Cte.TipoVeiculo tipoVeiculo;

    public String getPlaca() {return placa;}
    public String getUf() {return uf;}
    public Cte.TipoVeiculo getTipoVeiculo() {return tipoVeiculo;}
}
