/*
 * Carries one client's identity, address and contact data. Only cnpjCpf can be read back; every
 * other field is write-only and is there to be serialized.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.TipoSegmento;

/**
 * Client sent to POST/PUT cliente.
 */
public class Cliente {

    /**
     * Kept as text, so leading zeros and any formatting survive exactly as set.
     */
    private String cnpjCpf;
    private String razaoSocial;
    private String fantasia;
    private String inscricaoEstadual;
    /**
     * Holds a TipoSegmento constant, and stays null until setSegmento is called.
     */
    private TipoSegmento segmento;
    /**
     * cep, numero and telefone are strings as well; stored as numbers, a CEP starting with 0 would
     * lose that digit.
     */
    private String cep;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String municipio;
    private String uf;
    private String email;
    private String telefone;

    public String getCnpjCpf() {return cnpjCpf;}
    public void setCnpjCpf(String cnpjCpf) {this.cnpjCpf = cnpjCpf;}
    public void setRazaoSocial(String razaoSocial) {this.razaoSocial = razaoSocial;}
    public void setFantasia(String fantasia) {this.fantasia = fantasia;}
    public void setInscricaoEstadual(String inscricaoEstadual) {this.inscricaoEstadual = inscricaoEstadual;}
    public void setSegmento(TipoSegmento segmento) {this.segmento = segmento;}
    public void setCep(String cep) {this.cep = cep;}
    public void setLogradouro(String logradouro) {this.logradouro = logradouro;}
    public void setNumero(String numero) {this.numero = numero;}
    public void setComplemento(String complemento) {this.complemento = complemento;}
    public void setBairro(String bairro) {this.bairro = bairro;}
    public void setMunicipio(String municipio) {this.municipio = municipio;}
    public void setUf(String uf) {this.uf = uf;}
    public void setEmail(String email) {this.email = email;}
    public void setTelefone(String telefone) {this.telefone = telefone;}
}
