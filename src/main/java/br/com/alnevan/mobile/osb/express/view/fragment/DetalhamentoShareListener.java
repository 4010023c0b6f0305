/*
 * Receives the PDF download started by the share button and passes the bytes, with the Cte
 * captured at click time, to DetalhamentoFragment.compartilharCte. Read failures and server errors
 * show a snackbar. An unauthorized reply shows the same authentication dialog as the print
 * listener, closing the activity and opening LoginActivity.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

class DetalhamentoShareListener implements RequestListener<ResponseBody> {
    final DetalhamentoFragment fragment;
    /**
     * Kept so the share message can quote this CT-e's number once the download finishes.
     */
    final Cte cte;

    DetalhamentoShareListener(DetalhamentoFragment fragment, Cte cte) {
        this.fragment = fragment;
        this.cte = cte;
    }

    @Override
    public void onSuccess(ResponseBody ret) {
        try {
            // The whole body is read into memory before the file is written and shared.
            fragment.compartilharCte(cte, ret.bytes());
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
        // The server's msg is not shown; the fixed text says the user is connected in another
        // system.
        Util.msgAutenticacao(fragment.getActivity(), "Erro de Autenticação",
                "Usuario já conectado em outro sistema.", (dialog, which) -> {
                    fragment.getActivity().finish();
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    fragment.startActivity(intent);
                });
    }
}
