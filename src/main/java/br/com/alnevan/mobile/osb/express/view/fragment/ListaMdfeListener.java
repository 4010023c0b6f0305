/*
 * Receives the outcome of the presenter's MDF-e list request for a ListaMdfeFragment. It writes
 * the result into that fragment's shared list and views, or shows the error, or sends the user to
 * the login screen.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import br.com.alnevan.mobile.osb.express.model.entity.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

import java.util.Collections;

class ListaMdfeListener implements RequestListener<RetListaMdfe> {
    final ListaMdfeFragment fragment;

    ListaMdfeListener(ListaMdfeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RetListaMdfe retListaMdfe) {
        // The list is cleared first so that a reload replaces the previous results instead of
        // adding to them.
        fragment.mLstMdfe.clear();
        // Highest number first
        Collections.sort(retListaMdfe.getMdfes(), (ret1, ret2) -> {
            if (ret1.getNumero().equals(ret2.getNumero())) {
                return 0;
            }
            return ret1.getNumero() > ret2.getNumero() ? -1 : 1;
        });
        fragment.mLstMdfe.addAll(retListaMdfe.getMdfes());
        fragment.configData();
        fragment.checkRegistro();
    }

    @Override
    public void onError(String message) {
        // A null or empty company filter gets a fixed prompt to choose the default company in
        // settings instead of the message from the request.
        if (fragment.mCnpjEmitente == null || fragment.mCnpjEmitente.isEmpty()) {
            Snackbar.make(fragment.mRecyclerView, "Selecione a empresa padrão em configurações.", Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(fragment.mRecyclerView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onUnauthoried(String msg) {
        // When the dialog button is pressed, the current activity is finished and the login screen
        // is started.
        Util.msgAutenticacao(fragment.getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
            fragment.getActivity().finish();
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        });
    }
}
