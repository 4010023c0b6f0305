// Stand-in for the vendor's cloud service (OSB, CEP/localidade and central endpoints), used for runs
// and tests. One port serves every base path the app uses:
//   /osb/service/...          OSB (production and homologação hosts share these paths)
//   /dne/service/busca/...    CEP and localidade
//   /central/service/...      central (login, token check, companies, Firebase token)
// State lives in memory (Osb), seeded from the class-path resource /osbstub/seed.json.
package osbstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Osb osb;
    /** Each request as "METHOD uri headers body", for tests that check what the app sent. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private StubServer(HttpServer http, ExecutorService pool, Osb osb) {
        this.http = http;
        this.pool = pool;
        this.osb = osb;
    }

    /** Starts a server on 127.0.0.1 with fresh seeded state; port 0 takes a free port. */
    public static StubServer start(int port) {
        return start("127.0.0.1", port);
    }

    public static StubServer start(String host, int port) {
        try {
            Osb osb = Osb.load();
            HttpServer http = HttpServer.create(new InetSocketAddress(host, port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "osbstub-http");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, osb);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL of this server, e.g. http://127.0.0.1:8089 (no trailing slash). */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Usage: StubServer [port (default 8089)] [bind host (default 127.0.0.1)]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(args.length > 1 ? args[1] : "127.0.0.1", port);
        System.out.println("OSB stub server at " + s.baseUrl()
                + "  (OSB " + s.baseUrl() + "/osb/service/, CEP " + s.baseUrl() + "/dne/service/busca/, central " + s.baseUrl() + "/central/service/)");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** One request: method, path segments after the base path, query, headers and body. */
    private static final class Req {
        String method, body;
        List<String> seg = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        HttpExchange ex;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (body == null || body.isBlank()) return null;
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                throw new Osb.Fail(400, "JSON inválido: " + e.getMessage());
            }
        }

        boolean is(String m, String... path) {
            if (!method.equals(m) || seg.size() != path.length) return false;
            for (int i = 0; i < path.length; i++) if (!path[i].equals("*") && !path[i].equals(seg.get(i))) return false;
            return true;
        }
    }

    private static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private static Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok(JsonElement e) {
        return json(200, e);
    }

    private static Reply text(int code, String s) {
        return new Reply(code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Req q = new Req();
            q.ex = ex;
            q.method = ex.getRequestMethod();
            q.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(q.method + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().entrySet() + " " + q.body);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String p : raw.split("&")) {
                if (p.isEmpty()) continue;
                int i = p.indexOf('=');
                q.query.put(dec(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : dec(p.substring(i + 1)));
            }
            String path = ex.getRequestURI().getRawPath();
            String base = null;
            for (String b : new String[]{"/osb/service/", "/dne/service/busca/", "/central/service/"})
                if (path.startsWith(b)) base = b;
            if (base != null) for (String s : path.substring(base.length()).split("/")) if (!s.isEmpty()) q.seg.add(dec(s));
            synchronized (osb) {
                r = base == null ? text(404, "Caminho desconhecido: " + path)
                        : base.startsWith("/osb") ? osb(q) : base.startsWith("/dne") ? dne(q) : central(q);
            }
        } catch (Osb.Fail f) {
            r = f.code == 200 ? ok(Osb.obj("status", "ERRO_VALIDACAO", "mensagem", f.getMessage()))
                    : f.code == 400 || f.code == 404 ? text(f.code, f.getMessage())
                    : json(f.code, Osb.obj("status", "ERRO_GERAL", "mensagem", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(500, Osb.obj("status", "ERRO_GERAL", "mensagem", "Erro interno: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Runs a call whose business error must still carry the list the app reads (lists are never null). */
    private static Reply withList(java.util.function.Supplier<JsonObject> call, String listKey) {
        try {
            return ok(call.get());
        } catch (Osb.Fail f) {
            if (f.code != 200) throw f;
            return ok(Osb.obj("status", "ERRO_VALIDACAO", "mensagem", f.getMessage(), listKey, new JsonArray()));
        }
    }

    private Osb.Session auth(Req q) {
        Osb.Session s = osb.session(q.header("X-Alnevan-Token"));
        if (s == null) throw new Osb.Fail(401, "Token inválido ou expirado");
        return s;
    }

    // ------------------------------------------------------------------ OSB

    private Reply osb(Req q) {
        // PDF downloads carry no token.
        if (q.is("GET", "download", "mdfe", "*", "pdf") || q.is("GET", "download", "*", "pdf")) {
            byte[] pdf = osb.pdf(q.seg.get(q.seg.size() - 2), q.seg.size() == 4 ? Osb.MDFE : null);
            return pdf == null ? text(404, "Documento não encontrado") : new Reply(200, "application/pdf", pdf);
        }
        Osb.Session s = auth(q);
        // MDF-e
        if (q.is("POST", "mdfe", "converter")) return ok(osb.converterCteMdfe(s, q.json()));
        if (q.is("POST", "mdfe")) return ok(osb.save(s, Osb.MDFE, q.json(), bool(q)));
        if (q.is("GET", "mdfe")) return withList(() -> osb.list(s, Osb.MDFE, q.query), "mdfes");
        if (q.is("GET", "mdfe", "*", "status")) return ok(osb.status(s, Osb.MDFE, q.seg.get(1)));
        if (q.is("GET", "mdfe", "*")) return ok(osb.detail(s, Osb.MDFE, q.seg.get(1)));
        if (q.is("POST", "mdfe", "*", "cancelar")) return ok(osb.cancel(s, Osb.MDFE, q.seg.get(1), q.query.get("justificativa")));
        if (q.is("POST", "mdfe", "*", "encerrar")) return ok(osb.close(s, q.seg.get(1), q.query.get("data"), q.query.get("ibge")));
        // CT-e
        if (q.is("POST", "cte", "calcular", "imposto")) return ok(osb.calcularImposto(s, q.json()));
        if (q.is("POST", "cte")) return ok(osb.save(s, Osb.CTE, q.json(), bool(q)));
        if (q.is("GET", "cte")) return withList(() -> osb.list(s, Osb.CTE, q.query), "ctes");
        if (q.is("GET", "cte", "*", "parametros")) return ok(osb.parametrosCte(s, q.seg.get(1)));
        if (q.is("GET", "cte", "*", "status")) return ok(osb.status(s, Osb.CTE, q.seg.get(1)));
        if (q.is("GET", "cte", "*")) return ok(osb.detail(s, Osb.CTE, q.seg.get(1)));
        if (q.is("POST", "cte", "*", "cancelar")) return ok(osb.cancel(s, Osb.CTE, q.seg.get(1), q.query.get("justificativa")));
        // NF-e received
        if (q.is("GET", "nfe", "recebida")) return withList(() -> osb.listNfes(s, q.query), "nfes");
        if (q.is("POST", "nfe", "recebida", "recuperar")) return ok(osb.recuperarNfe(s, q.json()));
        if (q.is("POST", "nfe", "recebida", "converter")) return ok(osb.converterNfeCte(s, q.json()));
        if (q.is("POST", "nfe", "recebida", "converter", "mdfe")) return ok(osb.converterNfeMdfe(s, q.json()));
        // registries
        if (q.is("GET", "cliente")) return ok(osb.listClientes());
        if (q.is("GET", "cliente", "*")) return ok(osb.cliente(q.seg.get(1)));
        if (q.is("POST", "cliente") || q.is("PUT", "cliente")) {
            String msg = osb.saveCliente(q.json(), q.method.equals("POST"));
            return ok(Osb.obj("status", "SUCESSO", "mensagem", msg));
        }
        if (q.is("GET", "veiculo")) return ok(osb.listOf("veiculos", osb.veiculos));
        if (q.is("GET", "motorista")) return ok(osb.listOf("motoristas", osb.motoristas));
        if (q.is("GET", "produto")) return ok(osb.listOf("produtos", osb.produtos));
        if (q.is("GET", "seguradora", "*")) return withList(() -> osb.seguradoras(s, q.seg.get(1)), "seguradoras");
        if (q.is("GET", "frete")) return ok(osb.tabelasFrete());
        if (q.is("POST", "frete", "calcular")) return ok(osb.calcularFrete(s, q.json()));
        return text(404, "Endpoint OSB desconhecido: " + q.method + " " + String.join("/", q.seg));
    }

    private static boolean bool(Req q) {
        String v = q.query.get("autorizar");
        if (v == null || !(v.equals("true") || v.equals("false"))) throw new Osb.Fail("Parâmetro autorizar deve ser true ou false");
        return v.equals("true");
    }

    // ------------------------------------------------------------------ CEP / localidade

    private Reply dne(Req q) {
        if (q.is("GET", "cep", "*")) return ok(osb.cep(q.seg.get(1)));
        if (q.is("GET", "localidade")) return ok(osb.localidades(q.query.getOrDefault("nome", "")));
        return text(404, "Endpoint DNE desconhecido: " + String.join("/", q.seg));
    }

    // ------------------------------------------------------------------ central

    private Reply central(Req q) {
        if (q.is("POST", "authenticate", "user")) {
            JsonObject body = q.json();
            return ok(body == null ? Osb.obj("status", "ERRO", "msg", "Credenciais não informadas") : osb.authenticate(body));
        }
        if (q.is("POST", "authenticate", "token", "valid")) {
            String token = q.body.trim();
            if (token.startsWith("\"")) token = JsonParser.parseString(token).getAsString();
            return new Reply(200, "application/json; charset=utf-8",
                    String.valueOf(osb.session(token) != null).getBytes(StandardCharsets.UTF_8));
        }
        Osb.Session s = auth(q);
        String app = q.header("X-Alnevan-App");
        if (app != null && !"osb".equalsIgnoreCase(decode64(app)))
            return ok(Osb.obj("status", "ERRO", "msg", "Aplicativo não liberado: " + decode64(app), "companies", new JsonArray()));
        String env = q.header("X-Alnevan-Enviroment");
        if (env != null && !List.of("PRODUCAO", "HOMOLOGACAO").contains(decode64(env)))
            return ok(Osb.obj("status", "ERRO", "msg", "Ambiente desconhecido: " + decode64(env), "companies", new JsonArray()));
        if (q.is("GET", "user", "company")) return ok(osb.userCompanies(s));
        if (q.is("GET", "empresa", "*")) {
            try {
                return ok(osb.returnCompany(s, q.seg.get(1)));
            } catch (Osb.Fail f) {
                return json(404, Osb.obj("status", "ERRO", "msg", f.getMessage()));
            }
        }
        if (q.is("GET", "firebase", "token")) return ok(osb.firebaseToken(s));
        if (q.is("POST", "firebase", "token")) {
            String token = q.body.trim();
            if (token.startsWith("{")) {
                JsonObject b = q.json();
                token = Osb.s(b, "fireBaseToken") != null ? Osb.s(b, "fireBaseToken") : Osb.s(b, "token");
            } else if (token.startsWith("\"")) {
                token = JsonParser.parseString(token).getAsString();
            }
            return ok(osb.enrollFirebaseToken(s, token));
        }
        return text(404, "Endpoint central desconhecido: " + String.join("/", q.seg));
    }

    private static String decode64(String v) {
        try {
            return new String(Base64.getDecoder().decode(v.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }
}
