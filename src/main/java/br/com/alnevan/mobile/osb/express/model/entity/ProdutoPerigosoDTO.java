/*
 * Carries one dangerous-product row as a mutable bean: the code that builds it fills each field
 * through a setter, and the screens read the fields back through getters. Because it is
 * Serializable, the whole object can travel in an Intent extra.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.io.Serializable;

/**
 * A dangerous product of one MDF-e document (chaveAcesso), flattened for the product screens,
 * which pass it in Intents.
 */
public class ProdutoPerigosoDTO implements Serializable {

    /**
     * Integer rather than int, so it stays null until setIbge is called.
     */
    private Integer ibge;
    /**
     * The document key is kept on each product, so a row still shows which document it came from
     * after the list is flattened.
     */
    private String chaveAcesso;
    private String numeroOnu;
    private String nomeApropriado;
    private String classeRisco;
    private String grupoEmbalagem;
    /**
     * Both quantities are kept as text, so any parsing or number formatting is left to whoever
     * sets or reads them.
     */
    private String quantidadeTotal;
    private String quantidadeVolume;

    public void setIbge(Integer ibge) {this.ibge = ibge;}
    public String getChaveAcesso() {return chaveAcesso;}
    public void setChaveAcesso(String chaveAcesso) {this.chaveAcesso = chaveAcesso;}
    public String getNumeroOnu() {return numeroOnu;}
    public void setNumeroOnu(String numeroOnu) {this.numeroOnu = numeroOnu;}
    public String getNomeApropriado() {return nomeApropriado;}
    public void setNomeApropriado(String nomeApropriado) {this.nomeApropriado = nomeApropriado;}
    public String getClasseRisco() {return classeRisco;}
    public void setClasseRisco(String classeRisco) {this.classeRisco = classeRisco;}
    public String getGrupoEmbalagem() {return grupoEmbalagem;}
    public void setGrupoEmbalagem(String grupoEmbalagem) {this.grupoEmbalagem = grupoEmbalagem;}
    public String getQuantidadeTotal() {return quantidadeTotal;}
    public void setQuantidadeTotal(String quantidadeTotal) {this.quantidadeTotal = quantidadeTotal;}
    public String getQuantidadeVolume() {return quantidadeVolume;}
    public void setQuantidadeVolume(String quantidadeVolume) {this.quantidadeVolume = quantidadeVolume;}
}
