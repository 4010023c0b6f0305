package br.com.alnevan.mobile.osb.express.presenter;

/**
 * RequestCallback routes HTTP 401 and 403 to onUnauthoried, and the other handled errors to
 * onError.
 */
public interface RequestListener <T> {

    public void onSuccess (T response);

    //Os dados de acesso configurados não estão corretos, ou foram negados
    public void onUnauthoried (String error);

    public void onError (String erro);

}
