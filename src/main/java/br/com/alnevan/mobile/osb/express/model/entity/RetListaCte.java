package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCte;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RetListaCte {

    private List<Cte> ctes;

    /**
     * Never returns null. An empty list is created and kept on first read, so sorting it in place
     * sorts this object's list.
     */
    public List<Cte> getCtes() {
        if (ctes == null) ctes = new ArrayList<>();
        return ctes;
    }

    /**
     * One row of the CT-e list, not the full document.
     */
    public static class Cte {
        private String hash;
        private String chaveAcesso;
        private Integer nrDocumento;
        private String dataEmissao;
        private String nomeRemetente;
        private String nomeDestinatario;
        private String cnpjCpfRemetente;
        private String cnpjCpfDestinatario;
        private BigDecimal valor;
        private StatusCte status;

        public String getHash() {return hash;}
        public String getChaveAcesso() {return chaveAcesso;}
        public Integer getNrDocumento() {return nrDocumento;}
        public String getDataEmissao() {return dataEmissao;}
        public String getNomeRemetente() {return nomeRemetente;}
        public String getNomeDestinatario() {return nomeDestinatario;}
        public String getCnpjCpfRemetente() {return cnpjCpfRemetente;}
        public String getCnpjCpfDestinatario() {return cnpjCpfDestinatario;}
        public BigDecimal getValor() {return valor;}
        public StatusCte getStatus() {return status;}
    }
}
