/*
 * Receives the PDF download started by the print button and hands the body bytes to
 * DetalhamentoFragment.print. Failures to read the body and server errors show a snackbar on the
 * fragment's list view. An unauthorized reply shows an authentication dialog whose button closes
 * the activity and opens LoginActivity.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

class DetalhamentoPrintListener implements RequestListener<ResponseBody> {
    final DetalhamentoFragment fragment;

    DetalhamentoPrintListener(DetalhamentoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(ResponseBody response) {
        try {
            // bytes reads the whole body into memory and throws IOException if reading fails.
            fragment.print(response.bytes());
        } catch (IOException e) {
            Snackbar.make(fragment.mRecyclerView, e.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(String msg) {
        Snackbar.make(fragment.mRecyclerView, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onUnauthoried(String msg) {
        // The dialog text says the user is connected in another system; the msg from the server is
        // not shown.
        Util.msgAutenticacao(fragment.getActivity(), "Erro de Autenticação",
                "Usuario já conectado em outro sistema.", (dialog, which) -> {
                    fragment.getActivity().finish();
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    fragment.startActivity(intent);
                });
    }
}
