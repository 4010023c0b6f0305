/*
 * Lets the user edit the observation text of the MDF-e that the host activity reports as selected.
 * onAttach requires the host to implement OnDetalheMdfeListener, and onCreateView then keeps the
 * selected item's observation equal to the text in the field.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ObsMdfeFragment extends Fragment {

    /**
     * Set to the host activity in onAttach; onCreateView depends on it already being set.
     */
    private OnDetalheMdfeListener listener;

    @BindView(R.id.edt_observacoesMdfe)
    EditText mObservacoes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnDetalheMdfeListener) {
            listener = (OnDetalheMdfeListener) context;
        } else {
            // Any other kind of host fails here at attach time, with a ClassCastException that has
            // no message.
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_obs_mdfe, container, false);
        ButterKnife.bind(this, v);

        // Copies the field's text, as it stands right after inflation, into the selected item.
        // Later edits are written by the watcher below.
        listener.getSelected().setObservacao(mObservacoes.getText().toString());
        // getSelected is called at each edit, so if the host changes its selection, the next edit
        // goes to the newly selected item.
        mObservacoes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.getSelected().setObservacao(s.toString());
            }
        });

        return v;
    }
}
