package br.com.alnevan.mobile.osb.express.data.api;

/**
 * @category Classe para armazenar as urls utilizados no app
 */
public class ApiEndPoint {
    /**
     * Each base ends with a slash so relative paths resolve beneath it.
     */
    public static final String CEP = "https://cloud.vendor.example/dne/service/busca/";
    public static final String OSB_PROD = "https://cloud.vendor.example/osb/service/";
    public static final String OSB_HOM = "https://cloudhom.vendor.example/osb/service/";
    public static final String CENTRAL = "https://central.vendor.example/central/service/";

    /**
     * The one place that reads the system property osb.server (e.g. http://127.0.0.1:8089): when it
     * is set, a base URL keeps its path and takes that scheme, host and port.
     */
    public static String base(String url) {
        String server = System.getProperty("osb.server");
        if (server == null || server.isEmpty()) return url;
        return server.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]+", "");
    }
}
