/*
 * Wraps the product descriptions; the list reads as empty, never null.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import java.util.ArrayList;
import java.util.List;

public class RetListaProduto {

    private List<Produto> produtos;

    /**
     * The empty list is stored, so edits through it stay on this object.
     */
    public List<Produto> getProdutos() {
        if (produtos == null) produtos = new ArrayList<>();
        return produtos;
    }

    public static class Produto {
        private String descricao;

        public String getDescricao() {return descricao;}
    }
}
