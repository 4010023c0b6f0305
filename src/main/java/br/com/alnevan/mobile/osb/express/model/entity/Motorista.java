package br.com.alnevan.mobile.osb.express.model.entity;

/**
 * Driver as the "motorista" list sends it.
 */
public class Motorista {

    private String cpf;
    private String nome;

    public String getCpf() {return cpf;}
    public String getNome() {return nome;}
}
