/*
 * Models a CT-e as exchanged with the OSB service: header numbers, status and dates; issue, start
 * and end places; tomador and payment kind; the Emitente, Remetente and Destinatario; documents
 * with their Mercadoria lines; cargo, Seguro, ICMS and freight Totais; and lists of Veiculo and
 * Motorista. Callers build it in place through setters and through the live lists the lazy getters
 * return. Totais computes the full freight sum and the ICMS base from its own flags. Nested enums
 * keep their constant names as values and put display text in toString, and those feeding Spinners
 * depend on declaration order.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.data.model.Motorista;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * CT-e as the OSB service sends and receives it. Serializable, with every nested type, so it can
 * travel in an Intent; the lists are never null, and totais is created on first read.
 */
public class Cte implements Serializable {

    /**
     * Setter only: nrReferencia is written here and never read back by this class.
     */
    private String nrReferencia;
    /**
     * nrDocumento is an Integer and nrSerie a Short, so a serie above 32767 cannot be held; both
     * are null until set.
     */
    private Integer nrDocumento;
    private Short nrSerie;
    /**
     * With getters only, status and mensagem change only when an instance is filled by
     * deserialization.
     */
    private Status status;
    private String mensagem;
    /**
     * Dates are plain strings; nothing here parses or checks their format, so they are kept
     * exactly as received or set.
     */
    private String dataEmissao;
    /**
     * dataAutorizacao and dataCancelamento, like status, have no setters in this class.
     */
    private String dataAutorizacao;
    private String dataCancelamento;
    private String municipioEmissao;
    private String ufEmissao;
    /**
     * The three nrIbge fields have setters only, while each place's municipio and uf have both
     * getter and setter.
     */
    private Integer nrIbgeEmissao;
    private String municipioInicio;
    private String ufInicio;
    private Integer nrIbgeInicio;
    private String municipioTermino;
    private String ufTermino;
    private Integer nrIbgeTermino;
    /**
     * Short like nrSerie: a four-digit value fits, anything above 32767 does not.
     */
    private Short cfop;
    private String naturezaOperacao;
    private TipoTomador tipoTomador;
    /**
     * formaPagamento is write-only; tipoTomador can be read back, and its position in the enum
     * drives its Spinner position.
     */
    private FormaPagamento formaPagamento;
    /**
     * Starts empty, not null: the tax step appends to it before the notes step is shown.
     */
    private String observacao = "";
    /**
     * Each nested object starts null. Unlike the lists and totais, getEmitente, getSeguro and the
     * like return null until their setter runs.
     */
    private Emitente emitente;
    private Remetente remetente;
    private Destinatario destinatario;
    private List<Documento> documentos;
    private InformacaoCarga informacaoCarga;
    private Seguro seguro;
    private Imposto imposto;
    private Totais totais;
    private List<Veiculo> veiculos;
    private List<Motorista> motoristas;

    public void setNrReferencia(String nrReferencia) {this.nrReferencia = nrReferencia;}
    public Integer getNrDocumento() {return nrDocumento;}
    public void setNrDocumento(Integer nrDocumento) {this.nrDocumento = nrDocumento;}
    public Short getNrSerie() {return nrSerie;}
    public void setNrSerie(Short nrSerie) {this.nrSerie = nrSerie;}
    public Status getStatus() {return status;}
    public String getMensagem() {return mensagem;}
    public String getDataEmissao() {return dataEmissao;}
    public void setDataEmissao(String dataEmissao) {this.dataEmissao = dataEmissao;}
    public String getDataAutorizacao() {return dataAutorizacao;}
    public String getDataCancelamento() {return dataCancelamento;}
    public String getMunicipioEmissao() {return municipioEmissao;}
    public void setMunicipioEmissao(String municipioEmissao) {this.municipioEmissao = municipioEmissao;}
    public String getUfEmissao() {return ufEmissao;}
    public void setUfEmissao(String ufEmissao) {this.ufEmissao = ufEmissao;}
    public void setNrIbgeEmissao(Integer nrIbgeEmissao) {this.nrIbgeEmissao = nrIbgeEmissao;}
    public String getMunicipioInicio() {return municipioInicio;}
    public void setMunicipioInicio(String municipioInicio) {this.municipioInicio = municipioInicio;}
    public String getUfInicio() {return ufInicio;}
    public void setUfInicio(String ufInicio) {this.ufInicio = ufInicio;}
    public void setNrIbgeInicio(Integer nrIbgeInicio) {this.nrIbgeInicio = nrIbgeInicio;}
    public String getMunicipioTermino() {return municipioTermino;}
    public void setMunicipioTermino(String municipioTermino) {this.municipioTermino = municipioTermino;}
    public String getUfTermino() {return ufTermino;}
    public void setUfTermino(String ufTermino) {this.ufTermino = ufTermino;}
    public void setNrIbgeTermino(Integer nrIbgeTermino) {this.nrIbgeTermino = nrIbgeTermino;}
    public Short getCfop() {return cfop;}
    public void setCfop(Short cfop) {this.cfop = cfop;}
    public String getNaturezaOperacao() {return naturezaOperacao;}
    public void setNaturezaOperacao(String naturezaOperacao) {this.naturezaOperacao = naturezaOperacao;}
    public TipoTomador getTipoTomador() {return tipoTomador;}
    public void setTipoTomador(TipoTomador tipoTomador) {this.tipoTomador = tipoTomador;}
    public void setFormaPagamento(FormaPagamento formaPagamento) {this.formaPagamento = formaPagamento;}
    public String getObservacao() {return observacao;}
    /**
     * Replaces the whole text. Passing null here undoes the empty starting value, and
     * getObservacao then returns null.
     */
    public void setObservacao(String observacao) {this.observacao = observacao;}
    public Emitente getEmitente() {return emitente;}
    public void setEmitente(Emitente emitente) {this.emitente = emitente;}
    public Remetente getRemetente() {return remetente;}
    public void setRemetente(Remetente remetente) {this.remetente = remetente;}
    public Destinatario getDestinatario() {return destinatario;}
    public void setDestinatario(Destinatario destinatario) {this.destinatario = destinatario;}
    public InformacaoCarga getInformacaoCarga() {return informacaoCarga;}
    public void setInformacaoCarga(InformacaoCarga informacaoCarga) {this.informacaoCarga = informacaoCarga;}
    public Seguro getSeguro() {return seguro;}
    /**
     * Setters keep the object given, not a copy, so later changes to that object show up in this
     * Cte.
     */
    public void setSeguro(Seguro seguro) {this.seguro = seguro;}
    public Imposto getImposto() {return imposto;}
    public void setImposto(Imposto imposto) {this.imposto = imposto;}

    /**
     * Creates the list on first call and returns that same live list. With no setter for
     * documentos, adding to or clearing the returned list is the only way to change it.
     */
    public List<Documento> getDocumentos() {
        if (documentos == null) documentos = new ArrayList<>();
        return documentos;
    }

    /**
     * The same lazy creation: a Totais made here starts with every amount at zero and every
     * CompoeBC flag true.
     */
    public Totais getTotais() {
        if (totais == null) totais = new Totais();
        return totais;
    }

    /**
     * Like getDocumentos: even an instance read back with a null veiculos gets an empty list here,
     * not null.
     */
    public List<Veiculo> getVeiculos() {
        if (veiculos == null) veiculos = new ArrayList<>();
        return veiculos;
    }

    /**
     * Motorista comes from data.model rather than from this class's nested types. The list is
     * created on demand and returned live, like the others.
     */
    public List<Motorista> getMotoristas() {
        if (motoristas == null) motoristas = new ArrayList<>();
        return motoristas;
    }

    /**
     * The CT-e statuses of StatusCte, under the names the service sends.
     */
    public enum Status {
        /**
         * The constant names are the values exchanged; reordering them changes ordinal() but not
         * name().
         */
        EM_DIGITACAO, EM_PROCESSAMENTO, CONTINGENCIA_ENVIO, AUTORIZADO, REJEITADO, DENEGADO, CANCELADO,
        INUTILIZADO, ERRO, CONTINGENCIA_RETORNO
    }

    /**
     * Spinner order: REMETENTE is position 0 and DESTINATARIO position 1.
     */
    public enum TipoTomador {
        /**
         * toString gives the label a Spinner shows, while name() stays REMETENTE or DESTINATARIO,
         * which is what Gson writes by default.
         */
        REMETENTE { @Override public String toString() { return "Remetente"; } },
        DESTINATARIO { @Override public String toString() { return "Destinatário"; } }
    }

    public enum FormaPagamento {
        /**
         * There is no toString override, so anything that lists these shows A_PAGAR exactly as
         * written.
         */
        PAGO, A_PAGAR, OUTROS
    }

    /**
     * Spinner positions follow this order, and ordinal() maps a stored value back to a position.
     */
    public enum ResponsavelSeguro {
        /**
         * For example, a stored DESTINATARIO has ordinal 2 and selects position 2; inserting a
         * constant above it would shift every later position by one.
         */
        TOMADOR { @Override public String toString() { return "Tomador"; } },
        REMETENTE { @Override public String toString() { return "Remetente"; } },
        DESTINATARIO { @Override public String toString() { return "Destinatário"; } },
        EMITENTE { @Override public String toString() { return "Emitente"; } }
    }

    public enum TipoVeiculo {
        /**
         * The accented labels exist only in toString; TRACAO and REBOQUE remain the names.
         */
        TRACAO { @Override public String toString() { return "Tração"; } },
        REBOQUE { @Override public String toString() { return "Reboque"; } }
    }

    public enum TipoDocumento {
        NFE, OUTROS
    }

    public enum TipoDocumentoOutro {
        /**
         * values() returns these in declaration order, DECLARACAO first and OUTROS last, and each
         * label comes from toString.
         */
        DECLARACAO { @Override public String toString() { return "Declaração"; } },
        DUTOVIARIO { @Override public String toString() { return "Dutoviário"; } },
        CFE_SAT { @Override public String toString() { return "CF-e SAT"; } },
        NFCE { @Override public String toString() { return "NFC-e"; } },
        OUTROS { @Override public String toString() { return "Outros"; } }
    }

    /**
     * Emitente keeps the numeric nrUf and the text uf as separate fields with nothing keeping them
     * in step. ie, razaoSocial, the address parts and telefone are write-only.
     */
    public static class Emitente implements Serializable {
        private String cnpj;
        private String ie;
        private String rntrc;
        private String razaoSocial;
        private String nomeFantasia;
        private String logradouro;
        private String numero;
        private String complemento;
        private String bairro;
        /**
         * An Integer rather than text, so an unset nrIbgeMunicipio is null, not an empty string.
         */
        private Integer nrIbgeMunicipio;
        private String municipio;
        private String cep;
        private Short nrUf;
        private String uf;
        private String telefone;

        public String getCnpj() {return cnpj;}
        public void setCnpj(String cnpj) {this.cnpj = cnpj;}
        public void setIe(String ie) {this.ie = ie;}
        public String getRntrc() {return rntrc;}
        public void setRntrc(String rntrc) {this.rntrc = rntrc;}
        public void setRazaoSocial(String razaoSocial) {this.razaoSocial = razaoSocial;}
        public String getNomeFantasia() {return nomeFantasia;}
        public void setNomeFantasia(String nomeFantasia) {this.nomeFantasia = nomeFantasia;}
        public void setLogradouro(String logradouro) {this.logradouro = logradouro;}
        public void setNumero(String numero) {this.numero = numero;}
        public void setComplemento(String complemento) {this.complemento = complemento;}
        public void setBairro(String bairro) {this.bairro = bairro;}
        public Integer getNrIbgeMunicipio() {return nrIbgeMunicipio;}
        public void setNrIbgeMunicipio(Integer nrIbgeMunicipio) {this.nrIbgeMunicipio = nrIbgeMunicipio;}
        public void setMunicipio(String municipio) {this.municipio = municipio;}
        public void setCep(String cep) {this.cep = cep;}
        public void setNrUf(Short nrUf) {this.nrUf = nrUf;}
        public String getUf() {return uf;}
        public void setUf(String uf) {this.uf = uf;}
        public void setTelefone(String telefone) {this.telefone = telefone;}
    }

    /**
     * What sender and receiver share; both are filled from a RetConsultaCliente.
     */
    public abstract static class Participante implements Serializable {
        /**
         * These fields are shared by Remetente and Destinatario. ie, cep, email and telefone have
         * setters only.
         */
        private String cnpjCpf;
        private String ie;
        private String razaoSocial;
        private String logradouro;
        private String numero;
        private String complemento;
        private String bairro;
        private Integer nrIbgeMunicipio;
        private String municipio;
        private String cep;
        private String uf;
        private String email;
        private String telefone;

        public String getCnpjCpf() {return cnpjCpf;}
        public void setCnpjCpf(String cnpjCpf) {this.cnpjCpf = cnpjCpf;}
        public void setIe(String ie) {this.ie = ie;}
        public String getRazaoSocial() {return razaoSocial;}
        public void setRazaoSocial(String razaoSocial) {this.razaoSocial = razaoSocial;}
        public String getLogradouro() {return logradouro;}
        public void setLogradouro(String logradouro) {this.logradouro = logradouro;}
        public String getNumero() {return numero;}
        public void setNumero(String numero) {this.numero = numero;}
        public String getComplemento() {return complemento;}
        public void setComplemento(String complemento) {this.complemento = complemento;}
        public String getBairro() {return bairro;}
        public void setBairro(String bairro) {this.bairro = bairro;}
        public Integer getNrIbgeMunicipio() {return nrIbgeMunicipio;}
        public void setNrIbgeMunicipio(Integer nrIbgeMunicipio) {this.nrIbgeMunicipio = nrIbgeMunicipio;}
        public String getMunicipio() {return municipio;}
        public void setMunicipio(String municipio) {this.municipio = municipio;}
        public void setCep(String cep) {this.cep = cep;}
        public String getUf() {return uf;}
        public void setUf(String uf) {this.uf = uf;}
        public void setEmail(String email) {this.email = email;}
        public void setTelefone(String telefone) {this.telefone = telefone;}
    }

    /**
     * Adds nomeFantasia, write-only, on top of the shared Participante fields.
     */
    public static class Remetente extends Participante {
        private String nomeFantasia;

        public void setNomeFantasia(String nomeFantasia) {this.nomeFantasia = nomeFantasia;}
    }

    /**
     * Adds no fields. Being its own subclass, it cannot be passed to setRemetente, nor can a
     * Remetente be passed to setDestinatario.
     */
    public static class Destinatario extends Participante {
    }

    public static class Documento implements Serializable {
        /**
         * Nothing in this class ties tipoOutro or chaveAcesso to which TipoDocumento is chosen;
         * any combination can be set.
         */
        private TipoDocumento tipo;
        private TipoDocumentoOutro tipoOutro;
        private String chaveAcesso;
        private String descricao;
        private String nrDocumento;
        /**
         * For OUTROS documents, the text the date picker wrote (dd/MM/yyyy HH:mm:ss).
         */
        private String dataEmissao;
        /**
         * Amounts are BigDecimal, so a value such as 0.10 is stored exactly. Unlike the Totais
         * amounts, they stay null until set.
         */
        private BigDecimal valorTotalNf;
        private BigDecimal valorTotalProduto;
        private List<Mercadoria> mercadorias;

        public TipoDocumento getTipo() {return tipo;}
        public void setTipo(TipoDocumento tipo) {this.tipo = tipo;}
        public TipoDocumentoOutro getTipoOutro() {return tipoOutro;}
        public void setTipoOutro(TipoDocumentoOutro tipoOutro) {this.tipoOutro = tipoOutro;}
        public String getChaveAcesso() {return chaveAcesso;}
        public void setChaveAcesso(String chaveAcesso) {this.chaveAcesso = chaveAcesso;}
        public String getDescricao() {return descricao;}
        public void setDescricao(String descricao) {this.descricao = descricao;}
        public String getNrDocumento() {return nrDocumento;}
        public void setNrDocumento(String nrDocumento) {this.nrDocumento = nrDocumento;}
        public String getDataEmissao() {return dataEmissao;}
        public void setDataEmissao(String dataEmissao) {this.dataEmissao = dataEmissao;}
        public BigDecimal getValorTotalNf() {return valorTotalNf;}
        public void setValorTotalNf(BigDecimal valorTotalNf) {this.valorTotalNf = valorTotalNf;}
        public BigDecimal getValorTotalProduto() {return valorTotalProduto;}
        public void setValorTotalProduto(BigDecimal valorTotalProduto) {this.valorTotalProduto = valorTotalProduto;}

        /**
         * The same lazy, live list as the Cte-level getters: changes made through it stay on this
         * Documento.
         */
        public List<Mercadoria> getMercadorias() {
            if (mercadorias == null) mercadorias = new ArrayList<>();
            return mercadorias;
        }

        /**
         * One goods line: two weights as BigDecimal and a whole-number quantidade, all three null
         * until set.
         */
        public static class Mercadoria implements Serializable {
            private BigDecimal pesoBruto;
            private BigDecimal pesoLiquido;
            private Integer quantidade;

            public BigDecimal getPesoBruto() {return pesoBruto;}
            public void setPesoBruto(BigDecimal pesoBruto) {this.pesoBruto = pesoBruto;}
            public BigDecimal getPesoLiquido() {return pesoLiquido;}
            public void setPesoLiquido(BigDecimal pesoLiquido) {this.pesoLiquido = pesoLiquido;}
            public Integer getQuantidade() {return quantidade;}
            public void setQuantidade(Integer quantidade) {this.quantidade = quantidade;}
        }
    }

    /**
     * Cargo summary whose weights, volume count and value are set directly; nothing here derives
     * them from the Mercadoria lines.
     */
    public static class InformacaoCarga implements Serializable {
        private String produtoPredominante;
        /**
         * ncmPredominante is text, so any leading zero of the code is kept.
         */
        private String ncmPredominante;
        private BigDecimal pesoBruto;
        private BigDecimal pesoLiquido;
        private Integer quantidadeVolume;
        private BigDecimal valorCarga;

        public String getProdutoPredominante() {return produtoPredominante;}
        public void setProdutoPredominante(String produtoPredominante) {this.produtoPredominante = produtoPredominante;}
        public String getNcmPredominante() {return ncmPredominante;}
        public void setNcmPredominante(String ncmPredominante) {this.ncmPredominante = ncmPredominante;}
        public BigDecimal getPesoBruto() {return pesoBruto;}
        public void setPesoBruto(BigDecimal pesoBruto) {this.pesoBruto = pesoBruto;}
        public BigDecimal getPesoLiquido() {return pesoLiquido;}
        public void setPesoLiquido(BigDecimal pesoLiquido) {this.pesoLiquido = pesoLiquido;}
        public Integer getQuantidadeVolume() {return quantidadeVolume;}
        public void setQuantidadeVolume(Integer quantidadeVolume) {this.quantidadeVolume = quantidadeVolume;}
        public BigDecimal getValorCarga() {return valorCarga;}
        public void setValorCarga(BigDecimal valorCarga) {this.valorCarga = valorCarga;}
    }

    /**
     * responsavel takes a ResponsavelSeguro constant; valorAverbacao has a setter but no getter.
     */
    public static class Seguro implements Serializable {
        private ResponsavelSeguro responsavel;
        private String cnpjSeguradora;
        private String nrApolice;
        private BigDecimal valorAverbacao;

        public ResponsavelSeguro getResponsavel() {return responsavel;}
        public void setResponsavel(ResponsavelSeguro responsavel) {this.responsavel = responsavel;}
        public String getCnpjSeguradora() {return cnpjSeguradora;}
        public void setCnpjSeguradora(String cnpjSeguradora) {this.cnpjSeguradora = cnpjSeguradora;}
        public String getNrApolice() {return nrApolice;}
        public void setNrApolice(String nrApolice) {this.nrApolice = nrApolice;}
        public void setValorAverbacao(BigDecimal valorAverbacao) {this.valorAverbacao = valorAverbacao;}
    }

    /**
     * ICMS of the service; RetCalculoImposto returns the same shape as its icms.
     */
    public static class Imposto implements Serializable {
        /**
         * situacaoTributaria is text, so a code with a leading zero keeps it; every amount below
         * starts null.
         */
        private String situacaoTributaria;
        private BigDecimal percentualReducaoBC;
        private BigDecimal baseCalculo;
        private BigDecimal aliquota;
        private BigDecimal valorCredito;
        private BigDecimal valor;
        /**
         * getDifal returns null until setDifal runs, so a reader has to handle a missing Difal.
         */
        private Difal difal;

        public String getSituacaoTributaria() {return situacaoTributaria;}
        public void setSituacaoTributaria(String situacaoTributaria) {this.situacaoTributaria = situacaoTributaria;}
        public BigDecimal getPercentualReducaoBC() {return percentualReducaoBC;}
        public void setPercentualReducaoBC(BigDecimal percentualReducaoBC) {this.percentualReducaoBC = percentualReducaoBC;}
        public BigDecimal getBaseCalculo() {return baseCalculo;}
        public void setBaseCalculo(BigDecimal baseCalculo) {this.baseCalculo = baseCalculo;}
        public BigDecimal getAliquota() {return aliquota;}
        public void setAliquota(BigDecimal aliquota) {this.aliquota = aliquota;}
        public BigDecimal getValorCredito() {return valorCredito;}
        public void setValorCredito(BigDecimal valorCredito) {this.valorCredito = valorCredito;}
        public BigDecimal getValor() {return valor;}
        public void setValor(BigDecimal valor) {this.valor = valor;}
        public Difal getDifal() {return difal;}
        public void setDifal(Difal difal) {this.difal = difal;}

        /**
         * Groups a calculation base, four rates or percentages and three resulting valor fields,
         * all BigDecimal and null until set.
         */
        public static class Difal implements Serializable {
            private BigDecimal baseCalculo;
            private BigDecimal aliquotaFCP;
            private BigDecimal aliquotaInterna;
            private BigDecimal aliquotaInterestadual;
            private BigDecimal percentualProvisorio;
            private BigDecimal valorICMSUFDestino;
            private BigDecimal valorICMSUFRemetente;
            private BigDecimal valorICMSFCP;

            public BigDecimal getBaseCalculo() {return baseCalculo;}
            public void setBaseCalculo(BigDecimal baseCalculo) {this.baseCalculo = baseCalculo;}
            public BigDecimal getAliquotaFCP() {return aliquotaFCP;}
            public void setAliquotaFCP(BigDecimal aliquotaFCP) {this.aliquotaFCP = aliquotaFCP;}
            public BigDecimal getAliquotaInterna() {return aliquotaInterna;}
            public void setAliquotaInterna(BigDecimal aliquotaInterna) {this.aliquotaInterna = aliquotaInterna;}
            public BigDecimal getAliquotaInterestadual() {return aliquotaInterestadual;}
            public void setAliquotaInterestadual(BigDecimal aliquotaInterestadual) {this.aliquotaInterestadual = aliquotaInterestadual;}
            public BigDecimal getPercentualProvisorio() {return percentualProvisorio;}
            public void setPercentualProvisorio(BigDecimal percentualProvisorio) {this.percentualProvisorio = percentualProvisorio;}
            public BigDecimal getValorICMSUFDestino() {return valorICMSUFDestino;}
            public void setValorICMSUFDestino(BigDecimal valorICMSUFDestino) {this.valorICMSUFDestino = valorICMSUFDestino;}
            public BigDecimal getValorICMSUFRemetente() {return valorICMSUFRemetente;}
            public void setValorICMSUFRemetente(BigDecimal valorICMSUFRemetente) {this.valorICMSUFRemetente = valorICMSUFRemetente;}
            public BigDecimal getValorICMSFCP() {return valorICMSFCP;}
            public void setValorICMSFCP(BigDecimal valorICMSFCP) {this.valorICMSFCP = valorICMSFCP;}
        }
    }

    /**
     * Money fields start at zero, as the screens add them up without null checks. Every optional
     * component composes the ICMS base unless unchecked.
     */
    public static class Totais implements Serializable {
        /**
         * Every amount begins as BigDecimal.ZERO, an immutable shared constant, so sharing it
         * between Cte objects leaks nothing; each setter replaces the reference.
         */
        private BigDecimal valorFrete = BigDecimal.ZERO;
        private BigDecimal valorColeta = BigDecimal.ZERO;
        private BigDecimal valorEntrega = BigDecimal.ZERO;
        private BigDecimal valorSeguro = BigDecimal.ZERO;
        private BigDecimal valorPedagio = BigDecimal.ZERO;
        private BigDecimal valorHospedagem = BigDecimal.ZERO;
        private BigDecimal valorOutros = BigDecimal.ZERO;
        /**
         * valorIcms, valorTotal and valorAproximadoTributos are stored exactly as set; neither sum
         * below includes them.
         */
        private BigDecimal valorIcms = BigDecimal.ZERO;
        private BigDecimal valorTotal = BigDecimal.ZERO;
        private BigDecimal valorAproximadoTributos = BigDecimal.ZERO;
        /**
         * These flags affect only getValorBaseCalculoSemIcms; getValorTotalFreteSemIcms adds every
         * component regardless of them.
         */
        private boolean coletaCompoeBC = true;
        private boolean entregaCompoeBC = true;
        private boolean pedagioCompoeBC = true;
        private boolean hospedagemCompoeBC = true;
        private boolean seguroCompoeBC = true;

        public BigDecimal getValorFrete() {return valorFrete;}
        public void setValorFrete(BigDecimal valorFrete) {this.valorFrete = valorFrete;}
        public BigDecimal getValorColeta() {return valorColeta;}
        public void setValorColeta(BigDecimal valorColeta) {this.valorColeta = valorColeta;}
        public BigDecimal getValorEntrega() {return valorEntrega;}
        public void setValorEntrega(BigDecimal valorEntrega) {this.valorEntrega = valorEntrega;}
        public BigDecimal getValorSeguro() {return valorSeguro;}
        public void setValorSeguro(BigDecimal valorSeguro) {this.valorSeguro = valorSeguro;}
        public BigDecimal getValorPedagio() {return valorPedagio;}
        public void setValorPedagio(BigDecimal valorPedagio) {this.valorPedagio = valorPedagio;}
        public BigDecimal getValorHospedagem() {return valorHospedagem;}
        public void setValorHospedagem(BigDecimal valorHospedagem) {this.valorHospedagem = valorHospedagem;}
        public BigDecimal getValorOutros() {return valorOutros;}
        public void setValorOutros(BigDecimal valorOutros) {this.valorOutros = valorOutros;}
        public BigDecimal getValorIcms() {return valorIcms;}
        public void setValorIcms(BigDecimal valorIcms) {this.valorIcms = valorIcms;}
        public BigDecimal getValorTotal() {return valorTotal;}
        public void setValorTotal(BigDecimal valorTotal) {this.valorTotal = valorTotal;}
        /**
         * Write-only: nothing in Totais reads valorAproximadoTributos back.
         */
        public void setValorAproximadoTributos(BigDecimal valorAproximadoTributos) {this.valorAproximadoTributos = valorAproximadoTributos;}
        public boolean isColetaCompoeBC() {return coletaCompoeBC;}
        public void setColetaCompoeBC(boolean coletaCompoeBC) {this.coletaCompoeBC = coletaCompoeBC;}
        public boolean isEntregaCompoeBC() {return entregaCompoeBC;}
        public void setEntregaCompoeBC(boolean entregaCompoeBC) {this.entregaCompoeBC = entregaCompoeBC;}
        public boolean isPedagioCompoeBC() {return pedagioCompoeBC;}
        public void setPedagioCompoeBC(boolean pedagioCompoeBC) {this.pedagioCompoeBC = pedagioCompoeBC;}
        public boolean isHospedagemCompoeBC() {return hospedagemCompoeBC;}
        public void setHospedagemCompoeBC(boolean hospedagemCompoeBC) {this.hospedagemCompoeBC = hospedagemCompoeBC;}
        public boolean isSeguroCompoeBC() {return seguroCompoeBC;}
        public void setSeguroCompoeBC(boolean seguroCompoeBC) {this.seguroCompoeBC = seguroCompoeBC;}

        /**
         * The seven freight components, without ICMS.
         */
        public BigDecimal getValorTotalFreteSemIcms() {
            // Example: frete 100, coleta 10, entrega 5, seguro 2, pedagio 8, hospedagem 0 and
            // outros 3 give 128. A null set through any of these setters makes add throw
            // NullPointerException. The result's scale is the largest scale among the terms, so
            // 100.00 plus 3.5 gives 103.50.
            return valorFrete.add(valorColeta).add(valorEntrega).add(valorSeguro).add(valorPedagio)
                    .add(valorHospedagem).add(valorOutros);
        }

        /**
         * Freight and other charges, plus each optional component checked as composing the base.
         */
        public BigDecimal getValorBaseCalculoSemIcms() {
            // frete and outros always count. With the amounts above and pedagioCompoeBC false: 100
            // + 3 = 103, then coleta 10, entrega 5, hospedagem 0 and seguro 2 give 120. With every
            // flag true the result equals the 128 of the full sum.
            BigDecimal base = valorFrete.add(valorOutros);
            if (coletaCompoeBC) base = base.add(valorColeta);
            if (entregaCompoeBC) base = base.add(valorEntrega);
            if (pedagioCompoeBC) base = base.add(valorPedagio);
            if (hospedagemCompoeBC) base = base.add(valorHospedagem);
            if (seguroCompoeBC) base = base.add(valorSeguro);
            return base;
        }
    }
}
