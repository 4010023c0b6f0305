/*
 * Carries one client's registry record as read-only fields: identity, state registration, segment,
 * full address and contact data. Every field is text except segment, which is a TipoSegmento.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;
import br.com.alnevan.mobile.osb.express.model.enumerated.TipoSegmento;

import java.io.Serializable;

/**
 * Answer of GET cliente/{cnpjCpf}. The IBGE code arrives as text. Serializable for the client
 * list's Bundle; status and mensagem, in the non-serializable RetPadrao, do not travel.
 */
public class RetConsultaCliente extends RetPadrao implements Serializable {

    /**
     * A single field holds either a CNPJ or a CPF, so code that reads it must accept both kinds of
     * number.
     */
    private String cnpjCpf;
    private String razaoSocial;
    private String fantasia;
    private String inscricaoEstadual;
    /**
     * This is the only typed field, so a segment has to match a TipoSegmento constant; every other
     * field keeps its text unchanged.
     */
    private TipoSegmento segmento;
    private String cep;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String municipio;
    private String uf;
    private String email;
    private String telefone;
    /**
     * Because it is text, leading zeros survive. Code that needs a number must parse it, as
     * ProdutoPerigosoDTO.setIbge takes an Integer.
     */
    private String nrIbgeMunicipio;

    public String getCnpjCpf() {return cnpjCpf;}
    public String getRazaoSocial() {return razaoSocial;}
    public String getFantasia() {return fantasia;}
    public String getInscricaoEstadual() {return inscricaoEstadual;}
    public TipoSegmento getSegmento() {return segmento;}
    public String getCep() {return cep;}
    public String getLogradouro() {return logradouro;}
    public String getNumero() {return numero;}
    public String getComplemento() {return complemento;}
    public String getBairro() {return bairro;}
    public String getMunicipio() {return municipio;}
    public String getUf() {return uf;}
    public String getEmail() {return email;}
    public String getTelefone() {return telefone;}
    public String getNrIbgeMunicipio() {return nrIbgeMunicipio;}
}
