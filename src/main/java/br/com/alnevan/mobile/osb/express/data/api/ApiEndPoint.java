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
}
