/*
 * Plain data classes for one MDF-e and its nested parts: issuer, loading and unloading
 * municipalities, route, totals, the road modal with vehicles, drivers, CIOTs and toll vouchers,
 * and insurance. The top-level object owns each nested object and list, and nothing here validates
 * or converts a value, so numbers, codes and dates pass through exactly as stored. List fields
 * have no setters and are created on first get, so code that fills an MDF-e adds to the returned
 * lists. The only logic is that lazy creation and the label built by Municipio.toString.
 */
package br.com.alnevan.mobile.osb.express.data.model;

import br.com.alnevan.mobile.osb.express.data.enumerated.ResponsavelSeguro;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusMdfe;
import br.com.alnevan.mobile.osb.express.data.enumerated.TipoCarga;
import br.com.alnevan.mobile.osb.express.data.enumerated.TipoCombinacaoVeicular;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MDF-e as sent to and read from the OSB service. Dates are kept as "yyyy-MM-dd HH:mm:ss" strings.
 * List getters never return null: a missing list becomes an empty one, stored on the object.
 */
public class Mdfe {

    private String nrReferencia;
    /**
     * Boxed, like serie, so an unset number stays null instead of reading as 0; unboxing it while
     * null throws NullPointerException.
     */
    private Integer numero;
    private Short serie;
    /**
     * Typed with data.enumerated.StatusMdfe, a different type from the model.enumerated.StatusMdfe
     * in RetListaMdfe summaries, so one status can't be assigned to the other without a
     * conversion.
     */
    private StatusMdfe status;
    private String mensagem;
    /**
     * The four date fields are held unparsed; nothing here checks their format, and null only
     * means no value was set on this object.
     */
    private String dataEmissao;
    private String dataAutorizacao;
    private String dataCancelamento;
    private String dataEncerramento;
    private Emitente emitente;
    /**
     * Start and end states are plain strings, separate from percurso, so the route list holds
     * neither of them.
     */
    private String ufInicio;
    private String ufTermino;
    private List<Carregamento> carregamento;
    private List<Descarregamento> descarregamento;
    private List<String> percurso;
    /**
     * Primitive, so it reads 0 when never set, unlike the boxed numero and serie.
     */
    private int totalDocumentos;
    private Totais totais;
    private Modal modal;
    private List<Seguro> seguro;
    private String observacao;

    public void setNrReferencia(String nrReferencia) {
        this.nrReferencia = nrReferencia;
    }

    public Integer getNumero() {
        return numero;
    }

    public Short getSerie() {
        return serie;
    }

    public StatusMdfe getStatus() {
        return status;
    }

    public String getMensagem() {
        return mensagem;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public String getDataAutorizacao() {
        return dataAutorizacao;
    }

    public String getDataCancelamento() {
        return dataCancelamento;
    }

    public String getDataEncerramento() {
        return dataEncerramento;
    }

    public Emitente getEmitente() {
        return emitente;
    }

    public String getUfInicio() {
        return ufInicio;
    }

    public String getUfTermino() {
        return ufTermino;
    }

    /**
     * The created list is kept on the field, so callers fill it by adding to the result; on a
     * fresh Mdfe, getCarregamento().add(c) makes a later getCarregamento().size() return 1, and
     * both calls return the same list.
     */
    public List<Carregamento> getCarregamento() {
        if (carregamento == null) {
            carregamento = new ArrayList<>();
        }
        return carregamento;
    }

    /**
     * Same lazy creation as getCarregamento; each Descarregamento in turn lazily creates its own
     * document list, so a full tree can be built through getters alone.
     */
    public List<Descarregamento> getDescarregamento() {
        if (descarregamento == null) {
            descarregamento = new ArrayList<>();
        }
        return descarregamento;
    }

    /**
     * UFs crossed between ufInicio and ufTermino, as EstadosBrasil constant names.
     */
    public List<String> getPercurso() {
        if (percurso == null) {
            percurso = new ArrayList<>();
        }
        return percurso;
    }

    public int getTotalDocumentos() {
        return totalDocumentos;
    }

    public Totais getTotais() {
        return totais;
    }

    public Modal getModal() {
        return modal;
    }

    /**
     * Creates the list on demand like the other list getters, so adding an insurance entry needs
     * no setter.
     */
    public List<Seguro> getSeguro() {
        if (seguro == null) {
            seguro = new ArrayList<>();
        }
        return seguro;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /**
     * Has no setters, so code here can only read the issuer's cnpj and razaoSocial.
     */
    public static class Emitente {

        private String cnpj;
        private String razaoSocial;

        public String getCnpj() {
            return cnpj;
        }

        public String getRazaoSocial() {
            return razaoSocial;
        }
    }

    /**
     * A municipality with its UF and IBGE code. toString is what list pickers show.
     */
    public static class Municipio implements Serializable {

        private String municipio;
        private String uf;
        /**
         * Primitive int, so a municipality with no code set reads 0.
         */
        private int nrIbge;

        public String getMunicipio() {
            return municipio;
        }

        public void setMunicipio(String municipio) {
            this.municipio = municipio;
        }

        public String getUf() {
            return uf;
        }

        public void setUf(String uf) {
            this.uf = uf;
        }

        public int getNrIbge() {
            return nrIbge;
        }

        public void setNrIbge(int nrIbge) {
            this.nrIbge = nrIbge;
        }

        @Override
        public String toString() {
            // Joins name and state with " / ": municipio "Curitiba" and uf "PR" give "Curitiba /
            // PR"; a null field prints as the text "null".
            return String.format("%s / %s", municipio, uf);
        }
    }

    /**
     * Adds nothing to Municipio; the separate type keeps a List<Carregamento> from accepting
     * unloading entries at compile time.
     */
    public static class Carregamento extends Municipio {
    }

    /**
     * Serializable through Municipio, so every field added here must be serializable as well, or
     * writing the object throws NotSerializableException; Documento, ProdutoPerigoso and ArrayList
     * all are.
     */
    public static class Descarregamento extends Municipio {

        private List<Documento> documentos;
        /**
         * Boxed, so null means no total was set, which differs from a weight of 0.0.
         */
        private Double totalPesoBruto;

        public List<Documento> getDocumentos() {
            if (documentos == null) {
                documentos = new ArrayList<>();
            }
            return documentos;
        }

        public Double getTotalPesoBruto() {
            return totalPesoBruto;
        }
    }

    public static class Documento implements Serializable {

        private String chaveAcesso;
        /**
         * Created on first get, so a document without dangerous products returns an empty list,
         * never null.
         */
        private List<ProdutoPerigoso> produtoPerigoso;

        public String getChaveAcesso() {
            return chaveAcesso;
        }

        public List<ProdutoPerigoso> getProdutoPerigoso() {
            if (produtoPerigoso == null) {
                produtoPerigoso = new ArrayList<>();
            }
            return produtoPerigoso;
        }
    }

    public static class ProdutoPerigoso implements Serializable {

        private String numeroOnu;
        private String nomeApropriado;
        private String classeRisco;
        private String grupoEmbalagem;
        /**
         * Both quantities are text; no number or unit parsing happens in this class.
         */
        private String quantidadeTotal;
        private String quantidadeVolume;

        public String getNumeroOnu() {
            return numeroOnu;
        }

        public void setNumeroOnu(String numeroOnu) {
            this.numeroOnu = numeroOnu;
        }

        public String getNomeApropriado() {
            return nomeApropriado;
        }

        public void setNomeApropriado(String nomeApropriado) {
            this.nomeApropriado = nomeApropriado;
        }

        public String getClasseRisco() {
            return classeRisco;
        }

        public void setClasseRisco(String classeRisco) {
            this.classeRisco = classeRisco;
        }

        public String getGrupoEmbalagem() {
            return grupoEmbalagem;
        }

        public void setGrupoEmbalagem(String grupoEmbalagem) {
            this.grupoEmbalagem = grupoEmbalagem;
        }

        public String getQuantidadeTotal() {
            return quantidadeTotal;
        }

        public void setQuantidadeTotal(String quantidadeTotal) {
            this.quantidadeTotal = quantidadeTotal;
        }

        public String getQuantidadeVolume() {
            return quantidadeVolume;
        }

        public void setQuantidadeVolume(String quantidadeVolume) {
            this.quantidadeVolume = quantidadeVolume;
        }
    }

    public static class Totais {

        /**
         * Boxed Doubles: null means unset, distinct from 0.0, and unboxing a null value throws
         * NullPointerException.
         */
        private Double pesoBruto;
        private Double valorCarga;

        public Double getPesoBruto() {
            return pesoBruto;
        }

        public void setPesoBruto(Double pesoBruto) {
            this.pesoBruto = pesoBruto;
        }

        public Double getValorCarga() {
            return valorCarga;
        }

        public void setValorCarga(Double valorCarga) {
            this.valorCarga = valorCarga;
        }
    }

    public static class Modal {

        /**
         * The only modal held is road; getRodoviario returns null until one is set, so callers
         * check it before reading vehicles or drivers.
         */
        private Rodoviario rodoviario;

        public Rodoviario getRodoviario() {
            return rodoviario;
        }
    }

    /**
     * Road transport data: the traction vehicle, its trailers, drivers, CIOTs and toll vouchers.
     */
    public static class Rodoviario {

        /**
         * The traction vehicle is a single field while trailers use the same Veiculo type in a
         * list, so the tractor is never counted among reboques.
         */
        private Veiculo veiculo;
        private List<Veiculo> reboques;
        /**
         * Motorista equality compares CPF only, so list lookups such as contains and remove match
         * a driver by CPF.
         */
        private List<Motorista> motoristas;
        private List<Ciot> ciots;
        private List<ValePedagio> valePedagio;
        private TipoCombinacaoVeicular tipoCombinacao;
        private TipoCarga tipoCarga;
        private String produto;

        public Veiculo getVeiculo() {
            return veiculo;
        }

        public void setVeiculo(Veiculo veiculo) {
            this.veiculo = veiculo;
        }

        public List<Veiculo> getReboques() {
            if (reboques == null) {
                reboques = new ArrayList<>();
            }
            return reboques;
        }

        public List<Motorista> getMotoristas() {
            if (motoristas == null) {
                motoristas = new ArrayList<>();
            }
            return motoristas;
        }

        public List<Ciot> getCiots() {
            if (ciots == null) {
                ciots = new ArrayList<>();
            }
            return ciots;
        }

        public List<ValePedagio> getValePedagio() {
            if (valePedagio == null) {
                valePedagio = new ArrayList<>();
            }
            return valePedagio;
        }

        public TipoCombinacaoVeicular getTipoCombinacao() {
            return tipoCombinacao;
        }

        public void setTipoCombinacao(TipoCombinacaoVeicular tipoCombinacao) {
            this.tipoCombinacao = tipoCombinacao;
        }

        public TipoCarga getTipoCarga() {
            return tipoCarga;
        }

        public void setTipoCarga(TipoCarga tipoCarga) {
            this.tipoCarga = tipoCarga;
        }

        public String getProduto() {
            return produto;
        }

        public void setProduto(String produto) {
            this.produto = produto;
        }
    }

    public static class Veiculo {

        private String placa;
        private String uf;
        /**
         * Reuses the CT-e entity's TipoVeiculo, so vehicles in both documents share the same
         * constants.
         */
        private Cte.TipoVeiculo tipoVeiculo;

        public String getPlaca() {
            return placa;
        }

        public void setPlaca(String placa) {
            this.placa = placa;
        }

        public String getUf() {
            return uf;
        }

        public void setUf(String uf) {
            this.uf = uf;
        }

        public Cte.TipoVeiculo getTipoVeiculo() {
            return tipoVeiculo;
        }

        public void setTipoVeiculo(Cte.TipoVeiculo tipoVeiculo) {
            this.tipoVeiculo = tipoVeiculo;
        }
    }

    public static class Ciot {

        private String ciot;
        private String cnpjCiot;

        public String getCiot() {
            return ciot;
        }

        public void setCiot(String ciot) {
            this.ciot = ciot;
        }

        public String getCnpjCiot() {
            return cnpjCiot;
        }

        public void setCnpjCiot(String cnpjCiot) {
            this.cnpjCiot = cnpjCiot;
        }
    }

    public static class ValePedagio implements Serializable {

        private String cnpjRespPgto;
        private String comprovante;
        private String cnpjFornecedor;
        /**
         * Boxed, so a voucher with no amount keeps null rather than 0.0.
         */
        private Double valor;

        public String getCnpjRespPgto() {
            return cnpjRespPgto;
        }

        public void setCnpjRespPgto(String cnpjRespPgto) {
            this.cnpjRespPgto = cnpjRespPgto;
        }

        public String getComprovante() {
            return comprovante;
        }

        public void setComprovante(String comprovante) {
            this.comprovante = comprovante;
        }

        public String getCnpjFornecedor() {
            return cnpjFornecedor;
        }

        public void setCnpjFornecedor(String cnpjFornecedor) {
            this.cnpjFornecedor = cnpjFornecedor;
        }

        public Double getValor() {
            return valor;
        }

        public void setValor(Double valor) {
            this.valor = valor;
        }
    }

    /**
     * Cargo insurance. cnpjCpf is the insured party's document.
     */
    public static class Seguro implements Serializable {

        /**
         * Enum field; enums are serializable, so Seguro stays serializable along with its strings
         * and list.
         */
        private ResponsavelSeguro responsavel;
        private String cnpjCpf;
        private String cnpjSeguradora;
        private String nomeSeguradora;
        private String numeroApolice;
        /**
         * Endorsement numbers are kept as strings in a list that is created on first get, so a
         * policy with none returns an empty list.
         */
        private List<String> nrAverbacao;

        public ResponsavelSeguro getResponsavel() {
            return responsavel;
        }

        public void setResponsavel(ResponsavelSeguro responsavel) {
            this.responsavel = responsavel;
        }

        public void setCnpjCpf(String cnpjCpf) {
            this.cnpjCpf = cnpjCpf;
        }

        public String getCnpjSeguradora() {
            return cnpjSeguradora;
        }

        public void setCnpjSeguradora(String cnpjSeguradora) {
            this.cnpjSeguradora = cnpjSeguradora;
        }

        public String getNomeSeguradora() {
            return nomeSeguradora;
        }

        public void setNomeSeguradora(String nomeSeguradora) {
            this.nomeSeguradora = nomeSeguradora;
        }

        public String getNumeroApolice() {
            return numeroApolice;
        }

        public void setNumeroApolice(String numeroApolice) {
            this.numeroApolice = numeroApolice;
        }

        public List<String> getNrAverbacao() {
            if (nrAverbacao == null) {
                nrAverbacao = new ArrayList<>();
            }
            return nrAverbacao;
        }
    }
}
