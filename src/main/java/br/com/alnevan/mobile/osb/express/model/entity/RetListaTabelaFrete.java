/*
 * Adds to the RetPadrao fields a list of freight tables, each a codigo and descricao pair.
 * getTabelas returns a lazily created empty list when none was set.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.RetPadrao;

import java.util.ArrayList;
import java.util.List;

public class RetListaTabelaFrete extends RetPadrao {

    private List<TabelaFrete> tabelas;

    public List<TabelaFrete> getTabelas() {
        if (tabelas == null) {
            tabelas = new ArrayList<>();
        }
        return tabelas;
    }

    public void setTabelas(List<TabelaFrete> tabelas) {
        this.tabelas = tabelas;
    }

    /**
     * Both fields are final and have no setters, so an entry cannot change after it is
     * constructed. Either value may still be null if null was passed in.
     */
    public static class TabelaFrete {

        private final String codigo;
        private final String descricao;

        public TabelaFrete(String codigo, String descricao) {
            this.codigo = codigo;
            this.descricao = descricao;
        }

        public String getCodigo() {
            return codigo;
        }

        public String getDescricao() {
            return descricao;
        }
    }
}
