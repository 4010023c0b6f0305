package br.com.alnevan.mobile.osb.express.data.model;

import java.io.Serializable;

/**
 * A driver. Two drivers are equal when their CPFs are, so a copy read back from an Intent still
 * matches the one already in a list.
 */
public class Motorista implements Serializable {

    private String cpf;
    private String nome;

    public String getCpf() {
        return cpf;
    }

    public String getNome() {
        return nome;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Motorista && cpf != null && cpf.equals(((Motorista) o).cpf);
    }

    @Override
    public int hashCode() {
        return cpf != null ? cpf.hashCode() : 0;
    }

    /**
     * Spinners show the name.
     */
    @Override
    public String toString() {
        return nome;
    }
}
