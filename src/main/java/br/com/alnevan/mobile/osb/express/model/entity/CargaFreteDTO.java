package br.com.alnevan.mobile.osb.express.model.entity;

/**
 * One cargo line of EnvCalculoFrete; peso is the gross weight.
 */
public class CargaFreteDTO {

    private Integer volume;
    private Double peso;
    private Double pesoLiquido;

    public void setVolume(Integer volume) {this.volume = volume;}
    public void setPeso(Double peso) {this.peso = peso;}
    public void setPesoLiquido(Double pesoLiquido) {this.pesoLiquido = pesoLiquido;}
}
