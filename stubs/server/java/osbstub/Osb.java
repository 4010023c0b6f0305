// Stand-in for the vendor's cloud service (OSB, CEP/localidade and central endpoints), used for runs
// and tests. This file holds the in-memory state (seeded from /osbstub/seed.json) and the business
// rules: sessions, registries, MDF-e / CT-e storage, numbering and statuses, NF-e import,
// conversions into drafts, freight and tax calculation and the document PDFs.
package osbstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every registry, imported NF-e and stored MDF-e or CT-e in memory, seeded again from a
 * class-path resource at each load, so nothing outlives the process, unlike the real cloud
 * service, which keeps issued documents.
 */
final class Osb {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String MDFE = "MDF-e", CTE = "CT-e";
    /** Seconds after which a document still EM_PROCESSAMENTO is resolved even if nobody polled it. */
    static final int PROCESSING_SECONDS = 10;

    /** A reply other than success: code 200 = business error (status in the body), else that HTTP code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(200, msg); }
    }

    static final class Session {
        final String token; final JsonObject user; final int env;
        Session(String token, JsonObject user, int env) { this.token = token; this.user = user; this.env = env; }
        String ambiente() { return env == 0 ? "PRODUCAO" : "HOMOLOGACAO"; }
    }

    /** A stored MDF-e or CT-e; json is exactly what the app gets back. */
    static final class Doc {
        final String kind, cnpj, hash; final JsonObject json;
        int polls; String rejection; LocalDateTime sentAt;
        /** The session that stored it: a reference (timestamp + the device's counter, reset at each login) names a document only there. */
        String token;
        Doc(String kind, String cnpj, String hash, JsonObject json) { this.kind = kind; this.cnpj = cnpj; this.hash = hash; this.json = json; }
    }

    final int pollsToAuthorize;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> firebaseTokens = new HashMap<>();
    final Map<String, JsonObject> companies = new LinkedHashMap<>();
    final Map<String, JsonObject> municipios = new LinkedHashMap<>();
    final Map<String, JsonObject> ceps = new LinkedHashMap<>();
    final List<JsonObject> veiculos = new ArrayList<>(), motoristas = new ArrayList<>(), produtos = new ArrayList<>(), tabelas = new ArrayList<>();
    final Map<String, JsonObject> clientes = new LinkedHashMap<>();
    /** The seed's clients: an imported NF-e's recipient is one of them, whatever clients come later. */
    final List<JsonObject> clientesSeed = new ArrayList<>();
    final Map<String, JsonObject> nfes = new LinkedHashMap<>();
    final Map<String, Doc> docs = new LinkedHashMap<>();
    final Map<String, Integer> lastNumber = new HashMap<>();
    long protocolSeq = 1;

    // ------------------------------------------------------------------ seed

    static Osb load() {
        try (InputStream in = Osb.class.getResourceAsStream("/osbstub/seed.json")) {
            if (in == null) throw new IllegalStateException("resource /osbstub/seed.json is not on the class path");
            return new Osb(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Osb(JsonObject seed) {
        pollsToAuthorize = Math.max(1, seed.getAsJsonObject("settings").get("pollsToAuthorize").getAsInt());
        for (JsonElement e : seed.getAsJsonArray("municipios")) {
            JsonArray m = e.getAsJsonArray();
            municipios.put(m.get(0).getAsString(), obj("ibge", m.get(0).getAsString(), "nome", m.get(1).getAsString(),
                    "uf", m.get(2).getAsString(), "lat", m.get(3).getAsDouble(), "lon", m.get(4).getAsDouble()));
        }
        for (JsonElement e : seed.getAsJsonArray("ceps")) {
            JsonArray c = e.getAsJsonArray();
            JsonObject m = municipios.get(c.get(3).getAsString());
            ceps.put(c.get(0).getAsString(), obj("cep", c.get(0).getAsString(), "logradouro", c.get(1).getAsString(),
                    "bairro", c.get(2).getAsString(), "municipio", s(m, "nome"), "uf", s(m, "uf"), "ibge", s(m, "ibge")));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(s(e.getAsJsonObject(), "login"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject m = municipios.get(s(c, "ibge"));
            c.addProperty("municipio", s(m, "nome"));
            c.addProperty("uf", s(m, "uf"));
            companies.put(s(c, "cnpj"), c);
        }
        seed.getAsJsonArray("veiculos").forEach(e -> veiculos.add(e.getAsJsonObject()));
        seed.getAsJsonArray("motoristas").forEach(e -> motoristas.add(e.getAsJsonObject()));
        seed.getAsJsonArray("produtos").forEach(e -> produtos.add(e.getAsJsonObject()));
        seed.getAsJsonArray("tabelasFrete").forEach(e -> tabelas.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("clientes")) {
            JsonObject c = e.getAsJsonObject();
            completeCliente(c);
            clientes.put(s(c, "cnpjCpf"), c);
            clientesSeed.add(c);
        }
        Map<String, JsonObject> nfeRefs = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("nfes")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject rec = nfeRecord(s(n, "empresa"), s(n, "emit"), s(n, "dest"), n.get("numero").getAsLong(), 1,
                    seedTime(n), d(n, "valor"), d(n, "peso"), d(n, "pesoLiq"), n.get("vol").getAsInt(), s(n, "produto"));
            nfes.put(s(rec, "chaveAcesso"), rec);
            nfeRefs.put(s(n, "ref"), rec);
        }
        Map<String, Doc> cteRefs = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("ctes")) {
            JsonObject c = e.getAsJsonObject();
            cteRefs.put(s(c, "ref"), seedCte(c, nfeRefs));
        }
        for (JsonElement e : seed.getAsJsonArray("mdfes")) seedMdfe(e.getAsJsonObject(), nfeRefs, cteRefs);
    }

    private static LocalDateTime seedTime(JsonObject e) {
        LocalDateTime t = LocalDate.now().minusDays(e.get("daysAgo").getAsInt()).atTime(LocalTime.parse(s(e, "time")));
        LocalDateTime latest = now().minusMinutes(1).isBefore(LocalDate.now().atStartOfDay()) ? now() : now().minusMinutes(1);
        return t.isAfter(latest) ? latest : t;
    }

    private Doc seedCte(JsonObject c, Map<String, JsonObject> nfeRefs) {
        String cnpj = s(c, "empresa");
        JsonObject company = companies.get(cnpj);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : c.getAsJsonArray("nfes")) list.add(nfeRefs.get(r.getAsString()));
        LocalDateTime at = seedTime(c);
        JsonObject cte = cteDraft(company, list, "HOMOLOGACAO");
        cte.add("veiculos", arr(veiculoOf(s(c, "placa"))));
        cte.add("motoristas", arr(motoristaOf(s(c, "cpf"))));
        JsonObject carga = cte.getAsJsonObject("informacaoCarga");
        JsonObject frete = freight(tabela(s(c, "tabela")), s(cte, "municipioInicio"), s(cte, "ufInicio"), s(cte, "municipioTermino"),
                s(cte, "ufTermino"), d(carga, "valorCarga"), d(carga, "pesoBruto"), (int) d(carga, "quantidadeVolume"));
        applyFreight(cte, frete);
        int numero = c.get("numero").getAsInt();
        String hash = newHash();
        Doc doc = new Doc(CTE, cnpj, hash, cte);
        cte.addProperty("hash", hash);
        cte.addProperty("nrReferencia", at.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + Fiscal.pad(String.valueOf(numero), 6));
        cte.addProperty("nrDocumento", numero);
        cte.addProperty("dataEmissao", at.format(DT));
        cte.addProperty("chaveAcesso", key(company, "57", s(cte, "nrSerie"), numero, hash, at));
        completeTax(cte, company);
        lastNumber.merge(CTE + cnpj, numero, Math::max);
        docs.put(hash, doc);
        finishSeed(doc, s(c, "status"), at, s(c, "mensagem"), s(c, "justificativa"));
        return doc;
    }

    private void seedMdfe(JsonObject m, Map<String, JsonObject> nfeRefs, Map<String, Doc> cteRefs) {
        String cnpj = s(m, "empresa");
        JsonObject company = companies.get(cnpj);
        LocalDateTime at = seedTime(m);
        JsonObject mdfe;
        if (m.has("ctes")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : m.getAsJsonArray("ctes")) list.add(cteRefs.get(r.getAsString()).json);
            mdfe = mdfeDraft(company, loadsFromCtes(list), "PRESTADOR");
        } else {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : m.getAsJsonArray("nfes")) list.add(nfeRefs.get(r.getAsString()));
            mdfe = mdfeDraft(company, loadsFromNfes(list), "NAO_PRESTADOR");
        }
        JsonObject rod = mdfe.getAsJsonObject("modal").getAsJsonObject("rodoviario");
        rod.add("veiculo", veiculoOf(s(m, "placa")));
        JsonArray reboques = new JsonArray();
        for (JsonElement p : m.getAsJsonArray("reboques")) reboques.add(veiculoOf(p.getAsString()));
        rod.add("reboques", reboques);
        JsonArray mot = new JsonArray();
        for (JsonElement p : m.getAsJsonArray("cpfs")) mot.add(motoristaOf(p.getAsString()));
        rod.add("motoristas", mot);
        rod.addProperty("tipoCarga", s(m, "tipoCarga"));
        if (m.has("seguradora")) {
            JsonObject seg = company.getAsJsonArray("seguradoras").get(m.get("seguradora").getAsInt()).getAsJsonObject();
            mdfe.add("seguro", arr(obj("responsavel", "EMITENTE", "cnpjCpf", cnpj, "cnpjSeguradora", s(seg, "cnpj"),
                    "nomeSeguradora", s(seg, "razaoSocial"), "numeroApolice", seg.getAsJsonArray("apolices").get(0).getAsString(),
                    "nrAverbacao", new JsonArray())));
        }
        int numero = m.get("numero").getAsInt();
        String hash = newHash();
        mdfe.addProperty("hash", hash);
        mdfe.addProperty("nrReferencia", at.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + Fiscal.pad(String.valueOf(numero), 6));
        mdfe.addProperty("numero", numero);
        mdfe.addProperty("dataEmissao", at.format(DT));
        mdfe.addProperty("chaveAcesso", key(company, "58", s(mdfe, "serie"), numero, hash, at));
        lastNumber.merge(MDFE + cnpj, numero, Math::max);
        Doc doc = new Doc(MDFE, cnpj, hash, mdfe);
        docs.put(hash, doc);
        finishSeed(doc, s(m, "status"), at, s(m, "mensagem"), s(m, "justificativa"));
    }

    private void finishSeed(Doc doc, String status, LocalDateTime at, String mensagem, String justificativa) {
        JsonObject j = doc.json;
        j.addProperty("status", status);
        if (!status.equals("EM_DIGITACAO") && !status.equals("REJEITADO")) {
            j.addProperty("dataAutorizacao", at.plusMinutes(1).format(DT));
            j.addProperty("protocoloAutorizacao", protocol(doc, 2));
            j.addProperty("mensagem", "Autorizado o uso do " + doc.kind);
            markNfes(doc);
        }
        LocalDateTime event = at.plusHours(3).isAfter(now()) ? now() : at.plusHours(3);
        if (status.equals("CANCELADO")) {
            j.addProperty("dataCancelamento", event.format(DT));
            j.addProperty("justificativa", justificativa);
            j.addProperty("mensagem", "Cancelamento homologado");
        } else if (status.equals("ENCERRADO")) {
            JsonArray desc = j.getAsJsonArray("descarregamento");
            JsonObject last = desc.get(desc.size() - 1).getAsJsonObject();
            j.addProperty("dataEncerramento", event.format(DT));
            j.addProperty("municipioEncerramento", s(last, "municipio"));
            j.addProperty("nrIbgeEncerramento", s(last, "nrIbge"));
            j.addProperty("mensagem", "Encerramento homologado");
        } else if (status.equals("REJEITADO")) {
            j.addProperty("mensagem", mensagem);
        }
    }

    // ------------------------------------------------------------------ sessions and central

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    JsonObject authenticate(JsonObject body) {
        JsonObject user = users.get(s(body, "username"));
        String app = s(body, "app");
        String env = s(body, "enviroment");
        if (user == null || !s(user, "password").equals(s(body, "password")))
            return obj("status", "ERRO", "msg", "Usuário ou senha inválidos");
        if (app != null && !app.equalsIgnoreCase("osb"))
            return obj("status", "ERRO", "msg", "Aplicativo não liberado para o usuário: " + app);
        if (env != null && !env.equals("0") && !env.equals("1"))
            return obj("status", "ERRO", "msg", "Ambiente inválido: " + env);
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token, user, "0".equals(env) ? 0 : 1));
        return obj("status", "SUCESSO", "msg", "Autenticado", "user",
                obj("authToken", token, "email", s(user, "email"), "name", s(user, "name"), "username", s(user, "login")));
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token.trim());
    }

    JsonObject userCompanies(Session s) {
        JsonArray list = new JsonArray();
        for (JsonElement c : s.user.getAsJsonArray("companies")) {
            JsonObject co = companies.get(c.getAsString());
            list.add(obj("federalTaxNumber", s(co, "cnpj"), "companyName", s(co, "razaoSocial"), "tradingName", s(co, "nomeFantasia")));
        }
        return obj("status", "SUCESSO", "msg", list.size() + " empresa(s)", "companies", list);
    }

    JsonObject returnCompany(Session s, String cnpj) {
        JsonObject c = company(s, cnpj);
        return obj("federalTaxNumber", s(c, "cnpj"), "estadualInscrition", s(c, "ie"), "rntrc", s(c, "rntrc"),
                "companyName", s(c, "razaoSocial"), "tradingName", s(c, "nomeFantasia"), "phoneNumber", s(c, "telefone"),
                "address", obj("street", s(c, "logradouro"), "number", s(c, "numero"), "complement", s(c, "complemento"),
                        "district", s(c, "bairro"), "ibge", s(c, "ibge"), "city", s(c, "municipio"), "postalCode", s(c, "cep"),
                        "stateShort", s(c, "uf")));
    }

    JsonObject firebaseToken(Session s) {
        return obj("status", "SUCESSO", "msg", "", "fireBaseToken", firebaseTokens.get(s(s.user, "login")));
    }

    JsonObject enrollFirebaseToken(Session s, String token) {
        if (token == null || token.isBlank()) return obj("status", "ERRO", "msg", "Token do Firebase não informado");
        firebaseTokens.put(s(s.user, "login"), token.trim());
        return obj("status", "SUCESSO", "msg", "Token do Firebase vinculado ao usuário " + s(s.user, "login"));
    }

    /** The user's company with this CNPJ, or a business error. */
    JsonObject company(Session s, String cnpj) {
        String c = Fiscal.digits(cnpj);
        for (JsonElement e : s.user.getAsJsonArray("companies"))
            if (e.getAsString().equals(c)) return companies.get(c);
        throw new Fail(c.isEmpty() ? "CNPJ da empresa não informado" : "Empresa " + Fiscal.formatCnpjCpf(c) + " não liberada para o usuário");
    }

    // ------------------------------------------------------------------ CEP and municipalities

    JsonObject cep(String cep) {
        JsonObject c = ceps.get(Fiscal.digits(cep));
        if (c == null) throw new Fail(404, "CEP não encontrado: " + cep);
        return c.deepCopy();
    }

    JsonObject localidades(String nome) {
        String q = Fiscal.fold(nome);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : municipios.values()) if (Fiscal.fold(s(m, "nome")).contains(q)) found.add(m);
        found.sort(Comparator.comparing((JsonObject m) -> !Fiscal.fold(s(m, "nome")).equals(q)).thenComparing(m -> s(m, "nome")));
        JsonArray list = new JsonArray();
        for (JsonObject m : found) list.add(obj("nome", s(m, "nome"), "uf", s(m, "uf"), "ibge", s(m, "ibge")));
        return obj("municipio", list);
    }

    JsonObject munByName(String nome, String uf) {
        for (JsonObject m : municipios.values())
            if (Fiscal.fold(s(m, "nome")).equals(Fiscal.fold(nome)) && (uf == null || uf.equalsIgnoreCase(s(m, "uf")))) return m;
        return null;
    }

    JsonObject firstMunOfUf(String uf) {
        for (JsonObject m : municipios.values()) if (s(m, "uf").equals(uf)) return m;
        return null;
    }

    // ------------------------------------------------------------------ registries

    JsonObject veiculoOf(String placa) {
        for (JsonObject v : veiculos) if (s(v, "placa").equalsIgnoreCase(placa)) return obj("placa", s(v, "placa"), "uf", s(v, "uf"), "tipoVeiculo", s(v, "tipoVeiculo"));
        return null;
    }

    JsonObject motoristaOf(String cpf) {
        for (JsonObject m : motoristas) if (s(m, "cpf").equals(Fiscal.digits(cpf))) return m.deepCopy();
        return null;
    }

    JsonObject tabela(String codigo) {
        for (JsonObject t : tabelas) if (s(t, "codigo").equals(codigo)) return t;
        throw new Fail("Tabela de frete não encontrada: " + codigo);
    }

    JsonObject listOf(String key, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(i.deepCopy()));
        return obj("status", "SUCESSO", "mensagem", a.size() + " registro(s)", key, a);
    }

    JsonObject tabelasFrete() {
        JsonArray a = new JsonArray();
        for (JsonObject t : tabelas) a.add(obj("codigo", s(t, "codigo"), "descricao", s(t, "descricao")));
        return obj("status", "SUCESSO", "mensagem", "", "tabelas", a);
    }

    JsonObject seguradoras(Session s, String cnpj) {
        JsonObject c = company(s, cnpj);
        return obj("status", "SUCESSO", "mensagem", "", "seguradoras", c.getAsJsonArray("seguradoras").deepCopy());
    }

    JsonObject parametrosCte(Session s, String cnpj) {
        JsonObject c = company(s, cnpj);
        JsonObject p = c.getAsJsonObject("parametros").deepCopy();
        p.addProperty("status", "SUCESSO");
        p.addProperty("mensagem", "");
        p.addProperty("rntrc", s(c, "rntrc"));
        p.addProperty("nrSerieFiscal", c.get("serieCte").getAsInt());
        return p;
    }

    // ------------------------------------------------------------------ clients

    JsonObject listClientes() {
        List<JsonObject> l = new ArrayList<>(clientes.values());
        l.sort(Comparator.comparing(c -> Fiscal.fold(s(c, "razaoSocial"))));
        return listOf("clientes", l);
    }

    JsonObject cliente(String cnpjCpf) {
        JsonObject c = clientes.get(Fiscal.digits(cnpjCpf));
        if (c == null) throw new Fail("Cliente " + Fiscal.formatCnpjCpf(cnpjCpf) + " não encontrado");
        JsonObject r = c.deepCopy();
        r.addProperty("status", "SUCESSO");
        r.addProperty("mensagem", "");
        return r;
    }

    /** POST (create) or PUT (update) of a client: 400 with a text message for invalid data, 404 when updating an unknown one. */
    String saveCliente(JsonObject body, boolean create) {
        if (body == null) throw new Fail(400, "Dados do cliente não informados");
        String doc = Fiscal.digits(s(body, "cnpjCpf"));
        if (!String.valueOf(s(body, "cnpjCpf")).matches("[\\d./ -]+") || !Fiscal.validCnpjCpf(doc)) throw new Fail(400, "CNPJ/CPF inválido: " + s(body, "cnpjCpf"));
        if (create && clientes.containsKey(doc)) throw new Fail(400, "CNPJ/CPF " + Fiscal.formatCnpjCpf(doc) + " já cadastrado");
        if (!create && !clientes.containsKey(doc)) throw new Fail(404, "CNPJ ou CPF não encontrado");
        if (blank(s(body, "razaoSocial"))) throw new Fail(400, "Razão social obrigatória");
        JsonObject c = new JsonObject();
        for (String k : new String[]{"razaoSocial", "fantasia", "inscricaoEstadual", "segmento", "cep", "logradouro", "numero",
                "complemento", "bairro", "municipio", "uf", "email", "telefone"})
            if (!blank(s(body, k))) c.addProperty(k, s(body, k).trim());
        c.addProperty("cnpjCpf", doc);
        if (c.has("segmento") && !List.of("NENHUM", "INDUSTRIA", "COMERCIO", "GOVERNO", "NAO_CONTRIBUINTE", "PRODUTOR_RURAL",
                "SERVICO_COMUNICACAO", "ENERGIA_ELETRICA", "TRANSPORTADOR", "CONTRIBUINTE_NAOCONTRIBUINTE", "OUTROS").contains(s(c, "segmento")))
            throw new Fail(400, "Segmento inválido: " + s(c, "segmento"));
        if (c.has("municipio") && munByName(s(c, "municipio"), s(c, "uf")) == null && !(c.has("cep") && ceps.containsKey(Fiscal.digits(s(c, "cep")))))
            throw new Fail(400, "Município não encontrado: " + s(c, "municipio") + "/" + s(c, "uf"));
        completeCliente(c);
        clientes.put(doc, c);
        return create ? "Cliente criado com sucesso" : "Dados atualizados com sucesso";
    }

    /** Fills the address from the CEP table and the IBGE code from the municipality. */
    private void completeCliente(JsonObject c) {
        if (!c.has("segmento")) c.addProperty("segmento", "NENHUM");
        JsonObject cep = c.has("cep") ? ceps.get(Fiscal.digits(s(c, "cep"))) : null;
        if (c.has("cep")) c.addProperty("cep", Fiscal.digits(s(c, "cep")));
        if (cep != null) for (String k : new String[]{"logradouro", "bairro", "municipio", "uf"})
            if (blank(s(c, k))) c.addProperty(k, s(cep, k));
        JsonObject m = c.has("municipio") ? munByName(s(c, "municipio"), s(c, "uf")) : null;
        if (m != null) {
            c.addProperty("municipio", s(m, "nome"));
            c.addProperty("uf", s(m, "uf"));
            c.addProperty("nrIbgeMunicipio", s(m, "ibge"));
        }
    }

    // ------------------------------------------------------------------ NF-e received

    private JsonObject nfeRecord(String empresa, String emit, String dest, long numero, int serie, LocalDateTime at,
                                 double valor, double peso, double pesoLiq, int vol, String produto) {
        JsonObject e = clientes.get(emit), de = clientes.get(dest);
        String uf = e != null ? s(e, "uf") : "SP";
        String key = Fiscal.buildKey(uf, at.getYear(), at.getMonthValue(), emit, "55", serie, numero, (numero * 7919L + emit.hashCode()) % 100000000L);
        return nfe(empresa, key, at, numero, serie, emit, e != null ? s(e, "razaoSocial") : null, dest,
                de != null ? s(de, "razaoSocial") : null, valor, peso, pesoLiq, vol, produto);
    }

    private JsonObject nfe(String empresa, String key, LocalDateTime at, long numero, int serie, String emit, String nomeEmit,
                           String dest, String nomeDest, double valor, double peso, double pesoLiq, int vol, String produto) {
        JsonObject e = clientes.get(emit), de = clientes.get(dest);
        JsonObject orig = e != null && e.has("nrIbgeMunicipio") ? municipios.get(s(e, "nrIbgeMunicipio"))
                : firstMunOfUf(Fiscal.ufOfCode(key.substring(0, 2)));
        JsonObject dst = de != null && de.has("nrIbgeMunicipio") ? municipios.get(s(de, "nrIbgeMunicipio")) : orig;
        String ncm = null;
        for (JsonObject p : produtos) if (s(p, "descricao").equals(produto)) ncm = s(p, "ncm");
        return obj("chaveAcesso", key, "dataEmissao", at.format(DT), "nrDocumento", numero, "serie", serie,
                "cnpjCpfEmitente", emit, "nomeEmitente", nomeEmit != null ? nomeEmit : "Emitente " + Fiscal.formatCnpjCpf(emit),
                "cnpjCpfDestinatario", dest, "nomeDestinatario", nomeDest != null ? nomeDest : "Destinatário " + Fiscal.formatCnpjCpf(dest),
                "status", "IMPORTADA", "cnpjEmpresa", empresa, "valorTotal", Fiscal.money(valor), "pesoBruto", peso,
                "pesoLiquido", pesoLiq, "volumes", vol, "produtoPredominante", produto, "ncm", ncm,
                "ibgeOrigem", orig == null ? null : s(orig, "ibge"), "ibgeDestino", dst == null ? null : s(dst, "ibge"));
    }

    JsonObject listNfes(Session s, Map<String, String> q) {
        String cnpj = company(s, q.get("cnpj")).get("cnpj").getAsString();
        LocalDateTime[] range = range(q);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : nfes.values())
            if (s(n, "cnpjEmpresa").equals(cnpj) && in(s(n, "dataEmissao"), range)) l.add(n);
        l.sort(Comparator.comparing((JsonObject n) -> s(n, "dataEmissao")).reversed());
        JsonObject r = listOf("nfes", l);
        r.addProperty("mensagem", l.size() + " NF-e(s)");
        return r;
    }

    /** Imports an NF-e by its key: issuer, UF, number and series come from the key digits. */
    JsonObject recuperarNfe(Session s, JsonObject body) {
        String cnpj = company(s, s(body, "cnpjEmitente")).get("cnpj").getAsString();
        JsonObject n = importNfe(cnpj, s(body, "chaveAcesso"));
        return obj("status", "SUCESSO", "mensagem", "NF-e " + s(n, "nrDocumento") + " importada", "numero", n.get("nrDocumento").getAsInt(),
                "serie", n.get("serie").getAsInt(), "cnpjEmitente", s(n, "cnpjCpfEmitente"), "razaoSocialEmitente", s(n, "nomeEmitente"),
                "cnpjCpfDestinatario", s(n, "cnpjCpfDestinatario"), "nomeDestinatario", s(n, "nomeDestinatario"), "chaveAcesso", s(n, "chaveAcesso"));
    }

    private JsonObject importNfe(String cnpj, String chave) {
        String key = Fiscal.digits(chave);
        String bad = Fiscal.checkKey(key, "55");
        if (bad != null) throw new Fail(bad);
        JsonObject known = nfes.get(key);
        if (known != null) {
            if (!s(known, "cnpjEmpresa").equals(cnpj)) throw new Fail("NF-e " + key + " pertence a outra empresa");
            return known;
        }
        String emit = key.substring(6, 20);
        long cnf = Long.parseLong(key.substring(35, 43));
        List<JsonObject> dests = new ArrayList<>();
        for (JsonObject c : clientesSeed) if (!s(c, "cnpjCpf").equals(emit)) dests.add(c);
        String dest = dests.isEmpty() ? cnpj : s(dests.get((int) (cnf % dests.size())), "cnpjCpf");
        JsonObject ec = clientes.get(emit), dc = clientes.get(dest);
        // In this stub, weight, value, volumes, product and recipient are made up from the digits
        // of the key's numeric code, so any well-formed key imports. The real import reads these
        // from an NF-e that was actually issued.
        double peso = 100 + cnf % 4900;
        JsonObject n = nfe(cnpj, key, now(), Long.parseLong(key.substring(25, 34)), Integer.parseInt(key.substring(22, 25)),
                emit, ec != null ? s(ec, "razaoSocial") : companies.containsKey(emit) ? s(companies.get(emit), "razaoSocial") : null,
                dest, dc != null ? s(dc, "razaoSocial") : s(companies.get(cnpj), "razaoSocial"), peso * (8 + cnf % 17), peso,
                Math.round(peso * 95) / 100.0, (int) (1 + cnf % 60), s(produtos.get((int) (cnf % produtos.size())), "descricao"));
        nfes.put(key, n);
        return n;
    }

    // ------------------------------------------------------------------ conversions into drafts

    JsonObject converterNfeCte(Session s, JsonObject body) {
        JsonObject company = company(s, s(body, "cnpjEmitente"));
        List<JsonObject> list = nfesOf(company, body);
        JsonObject cte = cteDraft(company, list, s.ambiente());
        list.forEach(n -> n.addProperty("status", "CONVERTIDA"));
        return obj("status", "SUCESSO", "mensagem", list.size() + " NF-e(s) convertida(s) em CT-e", "cte", cte);
    }

    JsonObject converterNfeMdfe(Session s, JsonObject body) {
        JsonObject company = company(s, s(body, "cnpjEmitente"));
        List<JsonObject> list = nfesOf(company, body);
        JsonObject mdfe = mdfeDraft(company, loadsFromNfes(list), "NAO_PRESTADOR");
        list.forEach(n -> n.addProperty("status", "CONVERTIDA"));
        return obj("status", "SUCESSO", "mensagem", list.size() + " NF-e(s) convertida(s) em MDF-e", "mdfe", mdfe);
    }

    JsonObject converterCteMdfe(Session s, JsonObject body) {
        JsonObject company = company(s, s(body, "cnpjEmitente"));
        String cnpj = s(company, "cnpj");
        List<JsonObject> list = new ArrayList<>();
        for (String key : keys(body)) {
            String bad = Fiscal.checkKey(key, "57");
            if (bad != null) throw new Fail(bad);
            Doc found = null;
            for (Doc d : docs.values()) if (d.kind.equals(CTE) && key.equals(s(d.json, "chaveAcesso"))) found = d;
            if (found == null || !found.cnpj.equals(cnpj)) throw new Fail("CT-e " + key + " não encontrado para a empresa " + Fiscal.formatCnpjCpf(cnpj));
            advance(found, false);
            if (!"AUTORIZADO".equals(s(found.json, "status")))
                throw new Fail("CT-e " + s(found.json, "nrDocumento") + " está " + s(found.json, "status") + "; só CT-e autorizado entra no MDF-e");
            list.add(found.json);
        }
        return obj("status", "SUCESSO", "mensagem", list.size() + " CT-e(s) convertido(s) em MDF-e", "mdfe", mdfeDraft(company, loadsFromCtes(list), "PRESTADOR"));
    }

    private List<String> keys(JsonObject body) {
        List<String> keys = new ArrayList<>();
        if (body != null && body.has("chavesAcesso") && body.get("chavesAcesso").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("chavesAcesso")) if (!e.isJsonNull()) keys.add(Fiscal.digits(e.getAsString()));
        if (keys.isEmpty()) throw new Fail("Nenhuma chave de acesso informada");
        return keys;
    }

    private List<JsonObject> nfesOf(JsonObject company, JsonObject body) {
        List<JsonObject> list = new ArrayList<>();
        for (String key : keys(body)) list.add(importNfe(s(company, "cnpj"), key));
        return list;
    }

    /** A CT-e draft for NF-e of one sender and one receiver: parties, route, cargo, zeroed totals, company defaults. */
    JsonObject cteDraft(JsonObject company, List<JsonObject> list, String ambiente) {
        JsonObject first = list.get(0);
        for (JsonObject n : list)
            if (!s(n, "cnpjCpfEmitente").equals(s(first, "cnpjCpfEmitente")) || !s(n, "cnpjCpfDestinatario").equals(s(first, "cnpjCpfDestinatario")))
                throw new Fail("As NF-e informadas têm remetentes ou destinatários diferentes; converta-as em CT-e separados");
        JsonObject p = company.getAsJsonObject("parametros");
        JsonObject rem = party(s(first, "cnpjCpfEmitente"), s(first, "nomeEmitente"), s(first, "ibgeOrigem"));
        JsonObject dest = party(s(first, "cnpjCpfDestinatario"), s(first, "nomeDestinatario"), s(first, "ibgeDestino"));
        JsonArray documentos = new JsonArray();
        double peso = 0, pesoLiq = 0, valor = 0;
        int vol = 0;
        for (JsonObject n : list) {
            documentos.add(obj("tipo", "NFE", "chaveAcesso", s(n, "chaveAcesso"), "nrDocumento", s(n, "nrDocumento"),
                    "dataEmissao", s(n, "dataEmissao"), "valorTotalNf", n.get("valorTotal"), "valorTotalProduto", n.get("valorTotal"),
                    "mercadorias", arr(obj("pesoBruto", n.get("pesoBruto"), "pesoLiquido", n.get("pesoLiquido"), "quantidade", n.get("volumes")))));
            peso += d(n, "pesoBruto");
            pesoLiq += d(n, "pesoLiquido");
            valor += d(n, "valorTotal");
            vol += (int) d(n, "volumes");
        }
        JsonObject totais = new JsonObject();
        for (String k : new String[]{"valorFrete", "valorColeta", "valorEntrega", "valorSeguro", "valorPedagio", "valorHospedagem",
                "valorOutros", "valorIcms", "valorTotal", "valorBaseCalculoSemIcms", "valorTotalFreteSemIcms", "valorAproximadoTributos"})
            totais.add(k, new JsonPrimitive(BigDecimal.ZERO.setScale(2)));
        for (String k : new String[]{"coleta", "entrega", "seguro", "pedagio", "hospedagem"}) totais.addProperty(k + "CompoeBC", true);
        JsonObject cte = obj("status", "EM_DIGITACAO", "ambiente", ambiente, "nrDocumento", 0, "nrSerie", company.get("serieCte").getAsInt(),
                "dataEmissao", now().format(DT), "municipioEmissao", s(company, "municipio"), "ufEmissao", s(company, "uf"),
                "nrIbgeEmissao", Integer.parseInt(s(company, "ibge")),
                "tipoTomador", s(p, "tipoTomador"), "formaPagamento", s(p, "formaPagamento"), "observacao", "",
                "emitente", emitente(company), "remetente", rem, "destinatario", dest, "documentos", documentos,
                "informacaoCarga", obj("produtoPredominante", s(first, "produtoPredominante") != null ? s(first, "produtoPredominante") : s(p, "produtoPredominante"),
                        "ncmPredominante", s(first, "ncm") != null ? s(first, "ncm") : s(p, "ncmPredominante"), "pesoBruto", round3(peso),
                        "pesoLiquido", round3(pesoLiq), "quantidadeVolume", vol, "valorCarga", Fiscal.money(valor)),
                "totais", totais);
        route(cte, "Inicio", rem);
        route(cte, "Termino", dest);
        JsonObject v = veiculoOf(s(p, "placaVeiculo")), m = motoristaOf(s(p, "cpfMotorista"));
        cte.add("veiculos", v == null ? new JsonArray() : arr(v));
        cte.add("motoristas", m == null ? new JsonArray() : arr(m));
        return cte;
    }

    private static void route(JsonObject cte, String suffix, JsonObject party) {
        cte.addProperty("municipio" + suffix, s(party, "municipio"));
        cte.addProperty("uf" + suffix, s(party, "uf"));
        if (party.has("nrIbgeMunicipio")) cte.add("nrIbge" + suffix, party.get("nrIbgeMunicipio"));
    }

    private JsonObject emitente(JsonObject c) {
        return obj("cnpj", s(c, "cnpj"), "ie", s(c, "ie"), "rntrc", s(c, "rntrc"), "razaoSocial", s(c, "razaoSocial"),
                "nomeFantasia", s(c, "nomeFantasia"), "logradouro", s(c, "logradouro"), "numero", s(c, "numero"),
                "complemento", s(c, "complemento"), "bairro", s(c, "bairro"), "nrIbgeMunicipio", Integer.parseInt(s(c, "ibge")),
                "municipio", s(c, "municipio"), "cep", s(c, "cep"), "nrUf", Integer.parseInt(s(c, "ibge").substring(0, 2)),
                "uf", s(c, "uf"), "telefone", s(c, "telefone"));
    }

    /** A CT-e party from the client registry, or from the name and municipality the NF-e gives. */
    private JsonObject party(String doc, String nome, String ibge) {
        JsonObject c = clientes.get(doc);
        if (c != null) {
            JsonObject p = obj("cnpjCpf", doc, "ie", s(c, "inscricaoEstadual"), "razaoSocial", s(c, "razaoSocial"), "nomeFantasia", s(c, "fantasia"),
                    "logradouro", s(c, "logradouro"), "numero", s(c, "numero"), "complemento", s(c, "complemento"), "bairro", s(c, "bairro"),
                    "municipio", s(c, "municipio"), "uf", s(c, "uf"), "cep", s(c, "cep"), "email", s(c, "email"), "telefone", s(c, "telefone"));
            if (c.has("nrIbgeMunicipio")) p.addProperty("nrIbgeMunicipio", Integer.parseInt(s(c, "nrIbgeMunicipio")));
            return p;
        }
        JsonObject m = ibge == null ? null : municipios.get(ibge);
        JsonObject p = obj("cnpjCpf", doc, "razaoSocial", nome, "municipio", s(m, "nome"), "uf", s(m, "uf"));
        if (m != null) p.addProperty("nrIbgeMunicipio", Integer.parseInt(ibge));
        return p;
    }

    /** One load per document of an MDF-e: key, origin, destination, weight, value, product, transport. */
    private List<JsonObject> loadsFromCtes(List<JsonObject> ctes) {
        List<JsonObject> loads = new ArrayList<>();
        for (JsonObject c : ctes) {
            JsonObject carga = c.getAsJsonObject("informacaoCarga");
            loads.add(obj("chave", s(c, "chaveAcesso"), "origem", s(c, "nrIbgeInicio"), "destino", s(c, "nrIbgeTermino"),
                    "peso", d(carga, "pesoBruto"), "valor", d(carga, "valorCarga"), "produto", s(carga, "produtoPredominante"),
                    "veiculos", c.get("veiculos"), "motoristas", c.get("motoristas")));
        }
        return loads;
    }

    private List<JsonObject> loadsFromNfes(List<JsonObject> list) {
        List<JsonObject> loads = new ArrayList<>();
        for (JsonObject n : list)
            loads.add(obj("chave", s(n, "chaveAcesso"), "origem", s(n, "ibgeOrigem"), "destino", s(n, "ibgeDestino"),
                    "peso", d(n, "pesoBruto"), "valor", d(n, "valorTotal"), "produto", s(n, "produtoPredominante")));
        return loads;
    }

    /** An MDF-e draft: loading and unloading municipalities, documents per unloading point, route, totals, transport. */
    JsonObject mdfeDraft(JsonObject company, List<JsonObject> loads, String tipoEmitente) {
        JsonArray carregamento = new JsonArray();
        Map<String, JsonObject> descarregamento = new LinkedHashMap<>();
        JsonObject veiculo = null;
        JsonArray reboques = new JsonArray(), motoristasMdfe = new JsonArray();
        double peso = 0, valor = 0;
        for (JsonObject l : loads) {
            JsonObject o = municipios.get(s(l, "origem")), dm = municipios.get(s(l, "destino"));
            if (o == null || dm == null) throw new Fail("Município de carregamento ou descarregamento não identificado para o documento " + s(l, "chave"));
            JsonObject load = obj("municipio", s(o, "nome"), "uf", s(o, "uf"), "nrIbge", Integer.parseInt(s(o, "ibge")));
            if (!carregamento.contains(load)) carregamento.add(load);
            JsonObject desc = descarregamento.computeIfAbsent(s(dm, "ibge"), k -> obj("municipio", s(dm, "nome"), "uf", s(dm, "uf"),
                    "nrIbge", Integer.parseInt(s(dm, "ibge")), "totalPesoBruto", 0.0, "documentos", new JsonArray()));
            desc.addProperty("totalPesoBruto", round3(d(desc, "totalPesoBruto") + d(l, "peso")));
            desc.getAsJsonArray("documentos").add(obj("chaveAcesso", s(l, "chave"), "produtoPerigoso", new JsonArray()));
            peso += d(l, "peso");
            valor += d(l, "valor");
            if (l.has("veiculos") && l.get("veiculos").isJsonArray())
                for (JsonElement v : l.getAsJsonArray("veiculos")) {
                    JsonObject full = veiculoOf(s(v.getAsJsonObject(), "placa"));
                    if (full == null) continue;
                    if ("TRACAO".equals(s(full, "tipoVeiculo")) && veiculo == null) veiculo = full;
                    else if ("REBOQUE".equals(s(full, "tipoVeiculo")) && !reboques.contains(full)) reboques.add(full);
                }
            if (l.has("motoristas") && l.get("motoristas").isJsonArray())
                for (JsonElement m : l.getAsJsonArray("motoristas")) if (!motoristasMdfe.contains(m)) motoristasMdfe.add(m);
        }
        JsonObject p = company.getAsJsonObject("parametros");
        if (veiculo == null) veiculo = veiculoOf(s(p, "placaVeiculo"));
        if (motoristasMdfe.size() == 0 && motoristaOf(s(p, "cpfMotorista")) != null) motoristasMdfe.add(motoristaOf(s(p, "cpfMotorista")));
        JsonArray desc = new JsonArray();
        descarregamento.values().forEach(desc::add);
        String ufInicio = s(carregamento.get(0).getAsJsonObject(), "uf");
        String ufTermino = s(desc.get(desc.size() - 1).getAsJsonObject(), "uf");
        JsonObject rodoviario = obj("rntrc", s(company, "rntrc"), "veiculo", veiculo, "reboques", reboques, "motoristas", motoristasMdfe,
                "ciots", new JsonArray(), "valePedagio", new JsonArray(), "tipoCarga", "CARGA_GERAL",
                "produto", s(loads.get(0), "produto") != null ? s(loads.get(0), "produto") : s(p, "produtoPredominante"));
        return obj("status", "EM_DIGITACAO", "tipoEmitente", tipoEmitente, "serie", company.get("serieMdfe").getAsInt(),
                "dataEmissao", now().format(DT), "emitente", obj("cnpj", s(company, "cnpj"), "razaoSocial", s(company, "razaoSocial"),
                        "nomeFantasia", s(company, "nomeFantasia"), "ie", s(company, "ie"), "uf", s(company, "uf")),
                "ufInicio", ufInicio, "ufTermino", ufTermino, "percurso", strings(percursoOf(ufInicio, desc)),
                "carregamento", carregamento, "descarregamento", desc, "totalDocumentos", loads.size(),
                "totais", obj("pesoBruto", round3(peso), "valorCarga", Fiscal.money(valor)), "seguro", new JsonArray(),
                "modal", obj("rodoviario", rodoviario), "observacao", "");
    }

    /** The UFs crossed from the start UF through each unloading UF to the last one. */
    private static List<String> percursoOf(String ufInicio, JsonArray desc) {
        List<String> path = new ArrayList<>();
        String at = ufInicio;
        for (JsonElement e : desc) {
            String uf = s(e.getAsJsonObject(), "uf");
            if (uf.equals(at)) continue;
            if (!at.equals(ufInicio)) path.add(at);
            path.addAll(Fiscal.route(at, uf));
            at = uf;
        }
        return path;
    }

    // ------------------------------------------------------------------ MDF-e and CT-e storage

    /** POST mdfe / POST cte: stores (or updates a not yet authorized) document, numbers it and starts authorization. */
    JsonObject save(Session s, String kind, JsonObject body, boolean autorizar) {
        if (body == null) throw new Fail("Documento não informado");
        JsonObject company = company(s, s(body, "emitente.cnpj"));
        String cnpj = s(company, "cnpj");
        Doc doc = null;
        for (Doc d : docs.values())
            if (d.kind.equals(kind) && d.cnpj.equals(cnpj) && (d.hash.equals(s(body, "hash"))
                    || (s(body, "nrReferencia") != null && s.token.equals(d.token) && s(body, "nrReferencia").equals(s(d.json, "nrReferencia"))))) doc = d;
        boolean mdfe = kind.equals(MDFE);
        String numKey = mdfe ? "numero" : "nrDocumento", serKey = mdfe ? "serie" : "nrSerie";
        int numero;
        JsonObject json = body.deepCopy();
        if (doc != null) {
            advance(doc, false);
            String st = s(doc.json, "status");
            if (!List.of("EM_DIGITACAO", "REJEITADO", "ERRO").contains(st))
                throw new Fail(kind + " nº " + s(doc.json, numKey) + " está " + st + " e não pode ser alterado");
            numero = doc.json.get(numKey).getAsInt();
            json.add(serKey, doc.json.get(serKey));
            for (String k : List.copyOf(doc.json.keySet())) doc.json.remove(k);
        } else {
            numero = lastNumber.merge(kind + cnpj, 1, Integer::sum);
            doc = new Doc(kind, cnpj, newHash(), new JsonObject());
            doc.token = s.token;
            docs.put(doc.hash, doc);
            if (d(json, serKey) <= 0) json.addProperty(serKey, company.get(mdfe ? "serieMdfe" : "serieCte").getAsInt());
        }
        for (Map.Entry<String, JsonElement> e : json.entrySet()) doc.json.add(e.getKey(), e.getValue());
        JsonObject j = doc.json;
        for (String k : new String[]{"dataAutorizacao", "protocoloAutorizacao", "dataCancelamento", "dataEncerramento", "mensagem"}) j.remove(k);
        j.addProperty("hash", doc.hash);
        j.addProperty(numKey, numero);
        j.addProperty("ambiente", s.ambiente());
        LocalDateTime at = autorizar ? now() : dateOr(s(j, "dataEmissao"), now());
        j.addProperty("dataEmissao", at.format(DT));
        j.addProperty("chaveAcesso", key(company, mdfe ? "58" : "57", s(j, serKey), numero, doc.hash, at));
        JsonObject em = obj(j, "emitente");
        JsonObject full = mdfe ? obj("razaoSocial", s(company, "razaoSocial"), "nomeFantasia", s(company, "nomeFantasia"), "ie", s(company, "ie"), "uf", s(company, "uf")) : emitente(company);
        for (Map.Entry<String, JsonElement> e : full.entrySet()) if (blank(s(em, e.getKey()))) em.add(e.getKey(), e.getValue());
        if (mdfe) shapeMdfe(j);
        else shapeCte(j, company);
        j.addProperty("status", autorizar ? "EM_PROCESSAMENTO" : "EM_DIGITACAO");
        doc.polls = 0;
        doc.sentAt = now();
        doc.rejection = autorizar ? (mdfe ? validateMdfe(doc) : validateCte(doc)) : null;
        String msg = kind + " nº " + numero + (autorizar ? " enviado para autorização" : " salvo em digitação");
        if (autorizar) j.addProperty("mensagem", "Em processamento");
        return mdfe ? obj("status", "SUCESSO", "mensagem", msg, "hash", doc.hash, "numero", numero, "serie", j.get("serie"))
                : obj("status", "SUCESSO", "mensagem", msg, "hash", doc.hash, "nrConhecimento", numero, "nrSerie", j.get("nrSerie"));
    }

    private static void shapeMdfe(JsonObject j) {
        for (String k : new String[]{"carregamento", "descarregamento", "percurso", "seguro"}) arr(j, k);
        for (JsonElement e : arr(j, "descarregamento")) for (JsonElement d : arr(e.getAsJsonObject(), "documentos")) arr(d.getAsJsonObject(), "produtoPerigoso");
        JsonObject rod = obj(obj(j, "modal"), "rodoviario");
        for (String k : new String[]{"reboques", "motoristas", "ciots", "valePedagio"}) arr(rod, k);
        JsonObject totais = obj(j, "totais");
        if (!totais.has("pesoBruto")) totais.addProperty("pesoBruto", 0.0);
        if (!totais.has("valorCarga")) totais.addProperty("valorCarga", 0.0);
        int n = 0;
        for (JsonElement e : arr(j, "descarregamento")) n += arr(e.getAsJsonObject(), "documentos").size();
        j.addProperty("totalDocumentos", n);
        if (!j.has("observacao") || j.get("observacao").isJsonNull()) j.addProperty("observacao", "");
    }

    private static void shapeCte(JsonObject j, JsonObject company) {
        for (String k : new String[]{"documentos", "veiculos", "motoristas"}) arr(j, k);
        obj(j, "informacaoCarga");
        JsonObject t = obj(j, "totais");
        BigDecimal sum = BigDecimal.ZERO;
        for (String k : new String[]{"valorFrete", "valorColeta", "valorEntrega", "valorSeguro", "valorPedagio", "valorHospedagem", "valorOutros", "valorIcms"}) {
            if (!t.has(k) || t.get(k).isJsonNull()) t.addProperty(k, BigDecimal.ZERO.setScale(2));
            sum = sum.add(t.get(k).getAsBigDecimal());
        }
        if (d(t, "valorTotal") <= 0) t.add("valorTotal", new JsonPrimitive(sum.setScale(2, RoundingMode.HALF_UP)));
        for (String k : new String[]{"valorBaseCalculoSemIcms", "valorTotalFreteSemIcms"})
            if (d(t, k) <= 0) t.add(k, t.get("valorTotal"));
        if (blank(s(j, "tipoTomador"))) j.addProperty("tipoTomador", "REMETENTE");
        if (!j.has("observacao") || j.get("observacao").isJsonNull()) j.addProperty("observacao", "");
    }

    /** The rejection SEFAZ would give for an MDF-e, or null when it is authorized. */
    private String validateMdfe(Doc doc) {
        JsonObject j = doc.json;
        List<String> errors = new ArrayList<>();
        JsonArray carr = arr(j, "carregamento"), desc = arr(j, "descarregamento");
        if (carr.size() == 0) errors.add("município de carregamento não informado");
        if (desc.size() == 0) errors.add("município de descarregamento não informado");
        for (JsonElement e : carr) if (!validIbge(s(e.getAsJsonObject(), "nrIbge"))) errors.add("código IBGE de carregamento inválido");
        List<String> keys = new ArrayList<>();
        for (JsonElement e : desc) {
            JsonObject dsc = e.getAsJsonObject();
            if (!validIbge(s(dsc, "nrIbge"))) errors.add("código IBGE de descarregamento inválido");
            if (arr(dsc, "documentos").size() == 0) errors.add("descarregamento em " + s(dsc, "municipio") + " sem documentos");
            for (JsonElement dd : arr(dsc, "documentos")) {
                String key = s(dd.getAsJsonObject(), "chaveAcesso"), bad = Fiscal.checkKey(key, null);
                if (bad != null) errors.add(bad);
                else if (!key.substring(20, 22).equals("55") && !key.substring(20, 22).equals("57")) errors.add("documento " + key + " não é NF-e nem CT-e");
                keys.add(key);
            }
        }
        JsonObject rod = j.getAsJsonObject("modal").getAsJsonObject("rodoviario");
        if (blank(s(rod, "veiculo.placa"))) errors.add("veículo de tração não informado");
        if (arr(rod, "motoristas").size() == 0) errors.add("condutor não informado");
        for (JsonElement m : arr(rod, "motoristas")) if (!Fiscal.validCpf(s(m.getAsJsonObject(), "cpf"))) errors.add("CPF do condutor inválido: " + s(m.getAsJsonObject(), "cpf"));
        if (blank(s(rod, "tipoCarga"))) errors.add("tipo de carga não informado");
        if (d(j, "totais.pesoBruto") <= 0) errors.add("peso bruto da carga deve ser maior que zero");
        for (JsonElement e : arr(j, "seguro")) {
            JsonObject sg = e.getAsJsonObject();
            if (blank(s(sg, "responsavel")) || blank(s(sg, "cnpjSeguradora")) || blank(s(sg, "numeroApolice")))
                errors.add("seguro sem responsável, seguradora ou apólice");
        }
        String ufIni = s(j, "ufInicio"), ufFim = s(j, "ufTermino");
        if (blank(ufIni) || blank(ufFim)) errors.add("UF de início ou de término não informada");
        else {
            List<String> seq = new ArrayList<>(List.of(ufIni));
            arr(j, "percurso").forEach(e -> seq.add(e.getAsString()));
            seq.add(ufFim);
            for (int i = 1; i < seq.size(); i++)
                if (!Fiscal.BORDERS.containsKey(seq.get(i)) || !Fiscal.adjacent(seq.get(i - 1), seq.get(i))) {
                    errors.add("percurso " + String.join(" > ", seq) + " não é contínuo (sugerido: " + String.join(" > ", Fiscal.route(ufIni, ufFim)) + ")");
                    break;
                }
        }
        for (Doc other : docs.values())
            if (other != doc && other.kind.equals(MDFE) && other.cnpj.equals(doc.cnpj) && "AUTORIZADO".equals(s(other.json, "status")))
                for (String k : keys) if (containsKey(other.json, k))
                    errors.add("documento " + k + " já consta no MDF-e nº " + s(other.json, "numero") + " não encerrado");
        return errors.isEmpty() ? null : "Rejeição: " + String.join("; ", errors);
    }

    /** The rejection SEFAZ would give for a CT-e, or null; also completes the tax when the app left it out. */
    private String validateCte(Doc doc) {
        JsonObject j = doc.json;
        JsonObject company = companies.get(doc.cnpj);
        List<String> errors = new ArrayList<>();
        if (!Fiscal.validCnpjCpf(s(j, "remetente.cnpjCpf"))) errors.add("CNPJ/CPF do remetente inválido");
        if (!Fiscal.validCnpjCpf(s(j, "destinatario.cnpjCpf"))) errors.add("CNPJ/CPF do destinatário inválido");
        if (blank(s(j, "emitente.rntrc"))) errors.add("RNTRC do emitente não informado");
        if (arr(j, "documentos").size() == 0) errors.add("nenhum documento de carga informado");
        for (JsonElement e : arr(j, "documentos")) {
            JsonObject dd = e.getAsJsonObject();
            if ("NFE".equals(s(dd, "tipo"))) {
                String bad = Fiscal.checkKey(Fiscal.digits(s(dd, "chaveAcesso")), "55");
                if (bad != null) errors.add(bad);
            }
        }
        if (arr(j, "veiculos").size() == 0) errors.add("veículo não informado");
        if (arr(j, "motoristas").size() == 0) errors.add("motorista não informado");
        if (blank(s(j, "informacaoCarga.produtoPredominante"))) errors.add("produto predominante não informado");
        if (d(j, "informacaoCarga.valorCarga") <= 0) errors.add("valor da carga deve ser maior que zero");
        if (d(j, "totais.valorTotal") <= 0) errors.add("valor da prestação deve ser maior que zero");
        if (!validIbge(s(j, "nrIbgeInicio")) || !validIbge(s(j, "nrIbgeTermino"))) errors.add("município de início ou de término inválido");
        if (errors.isEmpty()) completeTax(j, company);
        return errors.isEmpty() ? null : "Rejeição: " + String.join("; ", errors);
    }

    private void completeTax(JsonObject cte, JsonObject company) {
        if (cte.has("imposto") && cte.get("imposto").isJsonObject() && cte.has("cfop") && !cte.get("cfop").isJsonNull()) return;
        String tomador = "REMETENTE".equals(s(cte, "tipoTomador")) ? s(cte, "remetente.cnpjCpf") : s(cte, "destinatario.cnpjCpf");
        JsonObject tax = tax(company, s(cte, "ufInicio"), s(cte, "ufTermino"), tomador, cte.getAsJsonObject("totais").get("valorTotal").getAsBigDecimal());
        cte.add("cfop", tax.get("cfop"));
        cte.add("naturezaOperacao", tax.get("naturezaOperacao"));
        JsonObject imposto = tax.getAsJsonObject("icms").deepCopy();
        cte.add("imposto", imposto);
        cte.getAsJsonObject("totais").add("valorAproximadoTributos", tax.get("valorAproximadoTributos"));
    }

    private static boolean containsKey(JsonObject mdfe, String key) {
        for (JsonElement e : arr(mdfe, "descarregamento"))
            for (JsonElement d : arr(e.getAsJsonObject(), "documentos")) if (key.equals(s(d.getAsJsonObject(), "chaveAcesso"))) return true;
        return false;
    }

    /** Moves a document EM_PROCESSAMENTO on: after pollsToAuthorize polls (or 10 s) it is AUTORIZADO or REJEITADO. */
    void advance(Doc doc, boolean poll) {
        if (!"EM_PROCESSAMENTO".equals(s(doc.json, "status"))) return;
        if (poll) doc.polls++;
        // In this stub, a document is decided here after a set number of polls, or once
        // PROCESSING_SECONDS have passed since sending. The result comes from the rejection worked
        // out at send time, and nothing goes to a tax authority, whose answer would decide it in
        // the real service.
        if (doc.polls < pollsToAuthorize && doc.sentAt.plusSeconds(PROCESSING_SECONDS).isAfter(now())) return;
        if (doc.rejection != null) {
            doc.json.addProperty("status", "REJEITADO");
            doc.json.addProperty("mensagem", doc.rejection);
            return;
        }
        doc.json.addProperty("status", "AUTORIZADO");
        doc.json.addProperty("dataAutorizacao", now().format(DT));
        doc.json.addProperty("protocoloAutorizacao", protocol(doc, sessionsEnv(doc)));
        doc.json.addProperty("mensagem", "Autorizado o uso do " + doc.kind);
        markNfes(doc);
    }

    private static int sessionsEnv(Doc doc) {
        return "PRODUCAO".equals(s(doc.json, "ambiente")) ? 1 : 2;
    }

    private void markNfes(Doc doc) {
        List<String> keys = new ArrayList<>();
        if (doc.kind.equals(CTE)) arr(doc.json, "documentos").forEach(e -> keys.add(s(e.getAsJsonObject(), "chaveAcesso")));
        else for (JsonElement e : arr(doc.json, "descarregamento"))
            arr(e.getAsJsonObject(), "documentos").forEach(d -> keys.add(s(d.getAsJsonObject(), "chaveAcesso")));
        for (String k : keys) {
            JsonObject n = k == null ? null : nfes.get(Fiscal.digits(k));
            if (n != null && s(n, "cnpjEmpresa").equals(doc.cnpj)) n.addProperty("status", "CONVERTIDA");
        }
    }

    Doc find(Session s, String kind, String hash) {
        Doc d = hash == null ? null : docs.get(hash);
        if (d == null || !d.kind.equals(kind)) return null;
        for (JsonElement e : s.user.getAsJsonArray("companies")) if (e.getAsString().equals(d.cnpj)) { advance(d, false); return d; }
        return null;
    }

    private Doc need(Session s, String kind, String hash) {
        Doc d = find(s, kind, hash);
        if (d == null) throw new Fail(kind + " não encontrado: " + hash);
        return d;
    }

    JsonObject status(Session s, String kind, String hash) {
        Doc d = find(s, kind, hash);
        boolean mdfe = kind.equals(MDFE);
        if (d == null) return obj("hash", hash, "status", "ERRO", "mensagem", kind + " não encontrado: " + hash);
        advance(d, true);
        JsonObject j = d.json;
        return obj("hash", d.hash, mdfe ? "numero" : "nrConhecimento", j.get(mdfe ? "numero" : "nrDocumento"),
                mdfe ? "serie" : "nrSerie", j.get(mdfe ? "serie" : "nrSerie"), "status", s(j, "status"),
                "mensagem", s(j, "mensagem") == null ? s(j, "status") : s(j, "mensagem"), "dataAutorizacao", s(j, "dataAutorizacao"),
                "protocoloAutorizacao", s(j, "protocoloAutorizacao"), "chaveAcesso", s(j, "chaveAcesso"));
    }

    JsonObject detail(Session s, String kind, String hash) {
        Doc d = need(s, kind, hash);
        return obj("status", "SUCESSO", "mensagem", "", kind.equals(MDFE) ? "mdfe" : "cte", d.json.deepCopy());
    }

    JsonObject list(Session s, String kind, Map<String, String> q) {
        String cnpj = s(company(s, q.get("cnpj")), "cnpj");
        LocalDateTime[] range = range(q);
        List<JsonObject> items = new ArrayList<>();
        for (Doc d : docs.values()) {
            if (!d.kind.equals(kind) || !d.cnpj.equals(cnpj)) continue;
            advance(d, false);
            JsonObject j = d.json;
            if (!in(s(j, "dataEmissao"), range)) continue;
            if (kind.equals(MDFE)) {
                JsonObject rod = j.getAsJsonObject("modal").getAsJsonObject("rodoviario");
                JsonArray mot = arr(rod, "motoristas");
                items.add(obj("hash", d.hash, "numero", j.get("numero"), "serie", j.get("serie"), "status", s(j, "status"),
                        "dataEmissao", s(j, "dataEmissao"), "chaveAcesso", s(j, "chaveAcesso"),
                        "placa", blank(s(rod, "veiculo.placa")) ? "" : s(rod, "veiculo.placa"),
                        "motorista", mot.size() == 0 ? "" : s(mot.get(0).getAsJsonObject(), "nome"),
                        "ufInicio", blank(s(j, "ufInicio")) ? "" : s(j, "ufInicio"), "ufFim", blank(s(j, "ufTermino")) ? "" : s(j, "ufTermino"),
                        "pesoBruto", d(j, "totais.pesoBruto"), "valorCarga", d(j, "totais.valorCarga"), "mensagem", s(j, "mensagem")));
            } else {
                items.add(obj("hash", d.hash, "chaveAcesso", s(j, "chaveAcesso"), "nrDocumento", j.get("nrDocumento"), "nrSerie", j.get("nrSerie"),
                        "dataEmissao", s(j, "dataEmissao"), "status", s(j, "status"),
                        "nomeRemetente", nz(s(j, "remetente.razaoSocial")), "cnpjCpfRemetente", nz(s(j, "remetente.cnpjCpf")),
                        "nomeDestinatario", nz(s(j, "destinatario.razaoSocial")), "cnpjCpfDestinatario", nz(s(j, "destinatario.cnpjCpf")),
                        "valor", Fiscal.money(d(j, "totais.valorTotal")), "mensagem", s(j, "mensagem")));
            }
        }
        String numKey = kind.equals(MDFE) ? "numero" : "nrDocumento";
        items.sort(Comparator.comparing((JsonObject i) -> i.get(numKey).getAsInt()).reversed());
        JsonObject r = listOf(kind.equals(MDFE) ? "mdfes" : "ctes", items);
        r.addProperty("mensagem", items.size() + " " + kind);
        return r;
    }

    /** MDF-e: AUTORIZADO -> CANCELADO. CT-e: AUTORIZADO -> CANCELADO, or a number never authorized -> INUTILIZADO. */
    JsonObject cancel(Session s, String kind, String hash, String justificativa) {
        Doc d = need(s, kind, hash);
        // In this stub, only the justification length is checked and there is no deadline. SEFAZ
        // refuses to cancel an MDF-e more than 24 hours after authorization, and a CT-e more than
        // 168 hours after.
        if (justificativa == null || justificativa.trim().length() < 15)
            throw new Fail("Justificativa deve ter no mínimo 15 caracteres");
        String st = s(d.json, "status"), at = now().format(DT);
        if ("AUTORIZADO".equals(st)) {
            d.json.addProperty("status", "CANCELADO");
            d.json.addProperty("dataCancelamento", at);
            d.json.addProperty("justificativa", justificativa.trim());
            d.json.addProperty("mensagem", "Cancelamento homologado");
            return obj("status", "SUCESSO", "mensagem", kind + " cancelado com sucesso", "data", at, "protocolo", protocol(d, sessionsEnv(d)));
        }
        if (kind.equals(CTE) && List.of("EM_DIGITACAO", "REJEITADO", "ERRO").contains(st)) {
            d.json.addProperty("status", "INUTILIZADO");
            completeTax(d.json, companies.get(d.cnpj)); // the detail of an inutilized CT-e shows its CFOP and ICMS too
            d.json.addProperty("dataInutilizacao", at);
            d.json.addProperty("justificativa", justificativa.trim());
            d.json.addProperty("mensagem", "Inutilização de número homologada");
            return obj("status", "SUCESSO", "mensagem", "Número " + s(d.json, "nrDocumento") + " inutilizado com sucesso", "data", at);
        }
        throw new Fail(kind + " nº " + s(d.json, kind.equals(MDFE) ? "numero" : "nrDocumento") + " está " + st + " e não pode ser cancelado");
    }

    JsonObject close(Session s, String hash, String data, String ibge) {
        Doc d = need(s, MDFE, hash);
        String st = s(d.json, "status");
        if (!"AUTORIZADO".equals(st)) throw new Fail("MDF-e nº " + s(d.json, "numero") + " está " + st + " e não pode ser encerrado");
        LocalDate day;
        try {
            day = LocalDate.parse(data == null ? "" : data.trim());
        } catch (RuntimeException e) {
            throw new Fail("Data de encerramento inválida (use yyyy-MM-dd): " + data);
        }
        if (day.isAfter(LocalDate.now())) throw new Fail("Data de encerramento não pode ser futura");
        if (day.isBefore(LocalDateTime.parse(s(d.json, "dataEmissao"), DT).toLocalDate()))
            throw new Fail("Data de encerramento anterior à emissão do MDF-e");
        JsonObject m = ibge == null ? null : municipios.get(ibge.trim());
        String nome = m == null ? null : s(m, "nome");
        for (JsonElement e : arr(d.json, "descarregamento"))
            if (String.valueOf(ibge).trim().equals(s(e.getAsJsonObject(), "nrIbge"))) nome = s(e.getAsJsonObject(), "municipio");
        if (nome == null) throw new Fail("Município de encerramento inválido: " + ibge);
        String at = now().format(DT);
        d.json.addProperty("status", "ENCERRADO");
        d.json.addProperty("dataEncerramento", at);
        d.json.addProperty("dataEncerramentoInformada", day.toString());
        d.json.addProperty("municipioEncerramento", nome);
        d.json.addProperty("nrIbgeEncerramento", ibge.trim());
        d.json.addProperty("mensagem", "Encerramento homologado");
        return obj("status", "SUCESSO", "mensagem", "MDF-e encerrado em " + nome, "data", at, "protocolo", protocol(d, sessionsEnv(d)));
    }

    // ------------------------------------------------------------------ freight and tax

    JsonObject calcularFrete(Session s, JsonObject body) {
        if (body == null) throw new Fail("Dados do cálculo não informados");
        if (!blank(s(body, "cnpjEmpresa"))) company(s, s(body, "cnpjEmpresa"));
        JsonObject t = tabela(s(body, "codigoTabela"));
        double peso = 0;
        int vol = 0;
        for (JsonElement e : arr(body, "carga")) {
            peso += d(e.getAsJsonObject(), "peso");
            vol += (int) d(e.getAsJsonObject(), "volume");
        }
        if (peso <= 0) throw new Fail("Peso da carga deve ser maior que zero");
        JsonObject frete = freight(t, s(body, "municipioOrigem"), s(body, "ufOrigem"), s(body, "municipioDestino"), s(body, "ufDestino"),
                d(body, "valorNotaFiscal"), peso, vol);
        return obj("status", "SUCESSO", "mensagem", frete.get("distanciaKM").getAsInt() == 0 ? "Distância não calculada: município de origem ou destino não encontrado" : "",
                "frete", frete);
    }

    private JsonObject freight(JsonObject t, String munO, String ufO, String munD, String ufD, double valorNf, double peso, int vol) {
        JsonObject o = munByName(munO, ufO), de = munByName(munD, ufD);
        int km = 0;
        if (o != null && de != null) {
            double la1 = Math.toRadians(d(o, "lat")), la2 = Math.toRadians(d(de, "lat")), dl = Math.toRadians(d(de, "lon") - d(o, "lon"));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            km = (int) Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 1.25);
        }
        JsonArray comps = new JsonArray();
        component(comps, "FRETE", "FRETE_PESO", Math.max(d(t, "minimo"), peso * d(t, "valorKg") + km * d(t, "valorKm")));
        component(comps, "SEGURO", "AD_VALOREM", valorNf * d(t, "adValorem") / 100);
        component(comps, "OUTROS", "GRIS", valorNf * d(t, "gris") / 100);
        component(comps, "PEDAGIO", "PEDAGIO", Math.ceil(peso / 100) * d(t, "pedagio100kg"));
        component(comps, "COLETA", "COLETA", d(t, "coleta"));
        component(comps, "ENTREGA", "ENTREGA", d(t, "entrega"));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement c : comps) total = total.add(c.getAsJsonObject().get("valor").getAsBigDecimal());
        return obj("codigoTabela", s(t, "codigo"), "unidadeMedida", "KG", "pesoDeclarado", round3(peso), "pesoCubado", 0.0,
                "pesoBaseCalculo", round3(peso), "quantidadeVolume", vol, "distanciaKM", km, "valorNotaFiscal", Fiscal.money(valorNf),
                "valor", total, "componentes", comps);
    }

    private static void component(JsonArray comps, String grupo, String tarifa, double valor) {
        if (valor > 0) comps.add(obj("grupo", grupo, "tarifas", strings(List.of(tarifa)), "valor", Fiscal.money(valor)));
    }

    /** Copies the freight components into the CT-e totals, the way the app does after frete/calcular. */
    private static void applyFreight(JsonObject cte, JsonObject frete) {
        Map<String, String> field = Map.of("COLETA", "valorColeta", "ENTREGA", "valorEntrega", "SEGURO", "valorSeguro",
                "PEDAGIO", "valorPedagio", "HOSPEDAGEM", "valorHospedagem", "OUTROS", "valorOutros");
        JsonObject t = cte.getAsJsonObject("totais");
        for (JsonElement e : frete.getAsJsonArray("componentes")) {
            JsonObject c = e.getAsJsonObject();
            String f = field.getOrDefault(s(c, "grupo"), "valorFrete");
            t.add(f, new JsonPrimitive(t.get(f).getAsBigDecimal().add(c.get("valor").getAsBigDecimal())));
        }
        for (String k : new String[]{"valorTotal", "valorBaseCalculoSemIcms", "valorTotalFreteSemIcms"}) t.add(k, frete.get("valor"));
    }

    JsonObject calcularImposto(Session s, JsonObject body) {
        if (body == null) throw new Fail("Dados do cálculo não informados");
        JsonObject company = company(s, s(body, "cnpjEmitente"));
        if (blank(s(body, "ufOrigem")) || blank(s(body, "ufDestino"))) throw new Fail("UF de origem e de destino são obrigatórias");
        BigDecimal base = BigDecimal.valueOf(d(body, "baseCalculo") > 0 ? d(body, "baseCalculo") : d(body, "valorTotal"));
        if (base.signum() <= 0) throw new Fail("Valor da prestação não informado");
        String tomador = s(body, "cnpjTomador");
        if (blank(tomador)) tomador = "DESTINATARIO".equals(s(body, "tipoTomador")) ? s(body, "cnpjDestinatario") : s(body, "cnpjRemetente");
        JsonObject r = tax(company, s(body, "ufOrigem"), s(body, "ufDestino"), tomador, base);
        r.addProperty("status", "SUCESSO");
        r.addProperty("mensagem", "");
        return r;
    }

    private JsonObject tax(JsonObject company, String ufO, String ufD, String tomador, BigDecimal base) {
        base = base.setScale(2, RoundingMode.HALF_UP);
        JsonObject cli = tomador == null ? null : clientes.get(Fiscal.digits(tomador));
        String seg = cli == null ? "" : s(cli, "segmento");
        boolean naoContribuinte = "NAO_CONTRIBUINTE".equals(seg) || Fiscal.digits(tomador).length() == 11;
        boolean inter = ufO != null && !ufO.equals(ufD);
        int cfop;
        String natureza;
        if (!s(company, "uf").equals(ufO)) {
            cfop = inter ? 6932 : 5932;
            natureza = "PRESTACAO DE SERVICO DE TRANSPORTE INICIADA EM UF DIVERSA DA DO PRESTADOR";
        } else if (naoContribuinte) {
            cfop = inter ? 6357 : 5357;
            natureza = "PRESTACAO DE SERVICO DE TRANSPORTE A NAO CONTRIBUINTE";
        } else if ("INDUSTRIA".equals(seg)) {
            cfop = inter ? 6352 : 5352;
            natureza = "PRESTACAO DE SERVICO DE TRANSPORTE A ESTABELECIMENTO INDUSTRIAL";
        } else {
            cfop = inter ? 6353 : 5353;
            natureza = "PRESTACAO DE SERVICO DE TRANSPORTE A ESTABELECIMENTO COMERCIAL";
        }
        boolean simples = "SIMPLES_NACIONAL".equals(s(company, "regime"));
        BigDecimal rate = simples ? BigDecimal.ZERO.setScale(2) : Fiscal.icmsRate(ufO, ufD);
        BigDecimal icms = Fiscal.pct(base, rate);
        BigDecimal zero = BigDecimal.ZERO.setScale(2);
        JsonObject icmsObj = obj("situacaoTributaria", simples ? "90" : "00", "percentualReducaoBC", zero, "baseCalculo", simples ? zero : base,
                "aliquota", rate, "valorCredito", zero, "valor", icms);
        JsonObject r = obj("cfop", cfop, "naturezaOperacao", natureza,
                "observacao", simples ? "Documento emitido por empresa optante pelo Simples Nacional; não gera direito a crédito de ICMS." : "",
                "valorOutros", zero, "valorAproximadoTributos", icms.add(Fiscal.pct(base, new BigDecimal("3.65"))), "icms", icmsObj);
        if (inter && naoContribuinte && !simples) {
            BigDecimal[] internal = Fiscal.internalRate(ufD);
            JsonObject difal = obj("baseCalculo", base, "aliquotaFCP", internal[1], "aliquotaInterna", internal[0], "aliquotaInterestadual", rate,
                    "percentualProvisorio", new BigDecimal("100.00"), "valorICMSUFDestino", Fiscal.pct(base, internal[0].subtract(rate)),
                    "valorICMSUFRemetente", zero, "valorICMSFCP", Fiscal.pct(base, internal[1]));
            icmsObj.add("difal", difal);
            r.add("difal", difal.deepCopy());
        }
        return r;
    }

    // ------------------------------------------------------------------ PDF

    /** The DAMDFE / DACTE of a stored document (any user: the download calls carry no token), or null. */
    byte[] pdf(String hash, String kind) {
        Doc d = docs.get(hash);
        if (d == null || (kind != null && !d.kind.equals(kind))) return null;
        advance(d, false);
        JsonObject j = d.json;
        String st = s(j, "status");
        List<String> l = new ArrayList<>();
        l.add("Emitente: " + s(j, "emitente.razaoSocial") + "  CNPJ " + Fiscal.formatCnpjCpf(d.cnpj));
        boolean mdfe = d.kind.equals(MDFE);
        l.add("Numero: " + s(j, mdfe ? "numero" : "nrDocumento") + "  Serie: " + s(j, mdfe ? "serie" : "nrSerie") + "  Modelo: " + (mdfe ? "58" : "57")
                + "  Ambiente: " + s(j, "ambiente"));
        l.add("Status: " + st);
        l.add("Chave de acesso: " + s(j, "chaveAcesso"));
        l.add("Emissao: " + s(j, "dataEmissao") + (j.has("dataAutorizacao") ? "  Autorizacao: " + s(j, "dataAutorizacao") + "  Protocolo: " + s(j, "protocoloAutorizacao") : ""));
        if (mdfe) {
            l.add("UF inicio: " + s(j, "ufInicio") + "  UF fim: " + s(j, "ufTermino") + "  Percurso: " + String.join(" > ", strings(arr(j, "percurso"))));
            for (JsonElement e : arr(j, "carregamento")) l.add("Carregamento: " + s(e.getAsJsonObject(), "municipio") + "/" + s(e.getAsJsonObject(), "uf"));
            for (JsonElement e : arr(j, "descarregamento")) {
                JsonObject x = e.getAsJsonObject();
                l.add("Descarregamento: " + s(x, "municipio") + "/" + s(x, "uf") + "  documentos: " + arr(x, "documentos").size());
                for (JsonElement k : arr(x, "documentos")) l.add("   " + s(k.getAsJsonObject(), "chaveAcesso"));
            }
            l.add("Veiculo: " + s(j, "modal.rodoviario.veiculo.placa") + "  Tipo de carga: " + s(j, "modal.rodoviario.tipoCarga"));
            for (JsonElement e : arr(j.getAsJsonObject("modal").getAsJsonObject("rodoviario"), "motoristas"))
                l.add("Condutor: " + s(e.getAsJsonObject(), "nome") + "  CPF " + Fiscal.formatCnpjCpf(s(e.getAsJsonObject(), "cpf")));
            l.add("Peso bruto (kg): " + s(j, "totais.pesoBruto") + "  Valor da carga: R$ " + s(j, "totais.valorCarga"));
        } else {
            l.add("Remetente: " + s(j, "remetente.razaoSocial") + "  " + Fiscal.formatCnpjCpf(s(j, "remetente.cnpjCpf")));
            l.add("Destinatario: " + s(j, "destinatario.razaoSocial") + "  " + Fiscal.formatCnpjCpf(s(j, "destinatario.cnpjCpf")));
            l.add("Inicio: " + s(j, "municipioInicio") + "/" + s(j, "ufInicio") + "  Termino: " + s(j, "municipioTermino") + "/" + s(j, "ufTermino"));
            l.add("CFOP: " + s(j, "cfop") + "  " + s(j, "naturezaOperacao"));
            l.add("Valor da prestacao: R$ " + s(j, "totais.valorTotal") + "  ICMS: R$ " + s(j, "imposto.valor"));
            for (JsonElement e : arr(j, "documentos")) l.add("Documento: " + s(e.getAsJsonObject(), "tipo") + " " + s(e.getAsJsonObject(), "chaveAcesso"));
        }
        if (j.has("dataCancelamento")) l.add("CANCELADO em " + s(j, "dataCancelamento") + ": " + s(j, "justificativa"));
        if (j.has("dataEncerramento")) l.add("ENCERRADO em " + s(j, "dataEncerramento") + " em " + s(j, "municipioEncerramento"));
        if (!List.of("AUTORIZADO", "ENCERRADO", "CANCELADO").contains(st)) l.add("SEM VALOR FISCAL - documento nao autorizado");
        return Fiscal.pdf(mdfe ? "DAMDFE - Manifesto Eletronico de Documentos Fiscais" : "DACTE - Conhecimento de Transporte Eletronico", l);
    }

    // ------------------------------------------------------------------ small helpers

    private String key(JsonObject company, String model, String serie, int numero, String hash, LocalDateTime at) {
        return Fiscal.buildKey(s(company, "uf"), at.getYear(), at.getMonthValue(), s(company, "cnpj"), model,
                (int) Double.parseDouble(serie == null ? "1" : serie), numero, Long.parseLong(hash.substring(0, 7), 16));
    }

    private String protocol(Doc doc, int tpAmb) {
        return tpAmb + Fiscal.UF_CODE.get(s(companies.get(doc.cnpj), "uf")) + String.format("%02d", LocalDate.now().getYear() % 100)
                + Fiscal.pad(String.valueOf(protocolSeq++), 10);
    }

    private static String newHash() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static boolean validIbge(String ibge) {
        return ibge != null && ibge.matches("\\d{7}") && Fiscal.ufOfCode(ibge.substring(0, 2)) != null;
    }

    /** dataInicial / dataFinal of a list query; "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; missing = open. */
    private static LocalDateTime[] range(Map<String, String> q) {
        return new LocalDateTime[]{date(q.get("dataInicial"), false), date(q.get("dataFinal"), true)};
    }

    private static LocalDateTime date(String v, boolean end) {
        if (blank(v)) return null;
        try {
            v = v.trim();
            if (v.length() == 10) return end ? LocalDate.parse(v).atTime(23, 59, 59) : LocalDate.parse(v).atStartOfDay();
            return LocalDateTime.parse(v.replace('T', ' '), DT);
        } catch (RuntimeException e) {
            throw new Fail("Data inválida (use yyyy-MM-dd HH:mm:ss): " + v);
        }
    }

    private static boolean in(String when, LocalDateTime[] range) {
        if (when == null) return false;
        LocalDateTime t = LocalDateTime.parse(when, DT);
        return (range[0] == null || !t.isBefore(range[0])) && (range[1] == null || !t.isAfter(range[1]));
    }

    private static LocalDateTime dateOr(String v, LocalDateTime fallback) {
        try {
            return LocalDateTime.parse(v.trim().replace('T', ' ').substring(0, 19), DT);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static double round3(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    /** Value at a dotted path as a string (numbers in plain form), or null. */
    static String s(JsonObject o, String path) {
        JsonElement e = at(o, path);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.getAsString();
    }

    static double d(JsonObject o, String path) {
        JsonElement e = at(o, path);
        try {
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String part : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(part);
        }
        return e;
    }

    /** The object under key, created when missing or null. */
    static JsonObject obj(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    /** The array under key, created when missing or null (lists are never null in replies). */
    static JsonArray arr(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) if (i != null) a.add(i);
        return a;
    }

    static List<String> strings(JsonArray items) {
        List<String> l = new ArrayList<>();
        items.forEach(e -> l.add(e.getAsString()));
        return l;
    }

    static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
