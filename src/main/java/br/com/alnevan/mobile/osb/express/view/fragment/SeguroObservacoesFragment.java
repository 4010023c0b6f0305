/*
 * Shows and edits the insurance and notes part of the Cte that `listener.getSelected()` returns.
 * The checkbox decides whether that Cte has a `Seguro` at all, and the three spinners write the
 * responsible party, insurer CNPJ and policy number into it. The text box writes the notes on
 * every keystroke. The insurer list is fetched by the emitter's CNPJ, then refilled in place into
 * `lstSeguradora` and the saved insurer is reselected. `populateView` runs when the activity is
 * created and on every `NovoCteActivity.publishUpdateData` emission, and that subscription is
 * disposed in `onDestroy`.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.alnevan.mobile.osb.express.data.model.RetListaSeguradora;
import br.com.alnevan.mobile.osb.express.databinding.FragmentSeguroObservacoesBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SeguroObservacoesFragment extends Fragment {
    /**
     * Shared by the insurer spinner, the checkbox default and `getPositionSeguro`; it is final, so
     * the server response refills this same list object instead of replacing it.
     */
    final List<RetListaSeguradora.Seguradora> lstSeguradora = new ArrayList<>();
    // views
    CheckBox mChAverb;
    RelativeLayout mRlSeguro;
    Spinner mSpRespSeguro;
    Spinner mSpSeguradoura;
    Spinner mSpApolice;
    EditText mObservacoes;
    // private
    private OnDetalheCteListener listener;
    private FragmentSeguroObservacoesBinding binding;
    private Disposable disposableUpdateData;
    /**
     * Rebuilt each time an insurer is picked, holding only that insurer's policies.
     */
    private ArrayAdapter<String> adapterApolice;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every other method reaches the Cte through `listener`, so a host that does not implement
        // `OnDetalheCteListener` fails here at attach time.
        if (context instanceof OnDetalheCteListener) {
            listener = (OnDetalheCteListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no container, so the root is not attached
        // here.
        binding = FragmentSeguroObservacoesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // Each emission only triggers `populateView`; the emitted value itself is ignored.
        disposableUpdateData = NovoCteActivity.publishUpdateData.subscribe(s -> populateView());

        // `cfgBinding` must run before `cfgView`, which uses the `m*` fields. The fetch goes last
        // so its callback finds the spinners already configured.
        cfgBinding();
        cfgView();
        consultarSeguradora(listener.getSelected().getEmitente().getCnpj());

        return view;
    }

    private void cfgBinding() {
        mChAverb = binding.chAverb;
        mRlSeguro = binding.rlSeguro;
        mSpRespSeguro = binding.spRespSeguro;
        mSpSeguradoura = binding.spSeguradora;
        mSpApolice = binding.spApolice;
        mObservacoes = binding.edtObservacoes;
    }

    private void cfgView() {
        // Runs before the change listener is attached, so restoring the checked state does not
        // replace an existing `Seguro` with a new one.
        mChAverb.setChecked(listener.getSelected().getSeguro() != null);
        mRlSeguro.setVisibility(mChAverb.isChecked()?View.VISIBLE:View.GONE);
        mChAverb.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                // Checking builds a fresh `Seguro`: the averbação value defaults to the freight
                // total, the responsible party to `EMITENTE`, and, once the list is loaded, the
                // first insurer and its first policy.
                listener.getSelected().setSeguro(new Cte.Seguro());
                listener.getSelected().getSeguro().setValorAverbacao(
                        listener.getSelected().getTotais().getValorFrete()
                );
                listener.getSelected().getSeguro().setResponsavel(Cte.ResponsavelSeguro.EMITENTE);
                // Position equals ordinal because the responsible adapter is built from `values()`
                // in enum order.
                mSpRespSeguro.setSelection(Cte.ResponsavelSeguro.EMITENTE.ordinal());
                if (lstSeguradora != null && !lstSeguradora.isEmpty()) {
                    listener.getSelected().getSeguro().setCnpjSeguradora(lstSeguradora.get(0).getCnpj());
                    listener.getSelected().getSeguro().setNrApolice(lstSeguradora.get(0).getApolices().get(0));
                }
                mRlSeguro.setVisibility(View.VISIBLE);
            } else {
                mRlSeguro.setVisibility(View.GONE);
                // Unchecking drops the whole `Seguro`; the spinner listeners test for null, so
                // they stop writing.
                listener.getSelected().setSeguro(null);
            }
        });

        mSpRespSeguro.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, Cte.ResponsavelSeguro.values()));
        mSpRespSeguro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener.getSelected().getSeguro() != null) {
                    listener.getSelected().getSeguro().setResponsavel(Cte.ResponsavelSeguro.values()[i]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        // `lstSeguradora` is still empty at this point; the real entries arrive in
        // `consultarSeguradora`, which sets a new adapter.
        mSpSeguradoura.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, lstSeguradora));
        mSpSeguradoura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting an insurer swaps in its policy list. When a `Seguro` exists, it stores
                // the CNPJ and tries to reselect the saved policy number; `getPosition` yields -1
                // if that number is not in this insurer's list.
                RetListaSeguradora.Seguradora item = lstSeguradora.get(i);
                adapterApolice = new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, item.getApolices());
                mSpApolice.setAdapter(adapterApolice);
                if (listener.getSelected().getSeguro() != null) {
                    listener.getSelected().getSeguro().setCnpjSeguradora(item.getCnpj());
                    mSpApolice.setSelection(adapterApolice.getPosition(listener.getSelected().getSeguro().getNrApolice()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        mSpApolice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener.getSelected().getSeguro() != null) {
                    // Reads from whichever policy adapter is current, so the value always belongs
                    // to the last selected insurer.
                    listener.getSelected().getSeguro().setNrApolice(mSpApolice.getAdapter().getItem(i).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        binding.edtObservacoes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the full current text on each change, including when `populateView` sets
                // it.
                listener.getSelected().setObservacao(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a missing or already disposed subscription before disposing.
        if (disposableUpdateData != null && !disposableUpdateData.isDisposed()) {
            disposableUpdateData.dispose();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the fields from the Cte once the views and listeners exist.
        populateView();
    }

    private void consultarSeguradora(final String cnpj) {
        new CtePresenter(this.getActivity()).consultaSeguradora(new RequestListener<RetListaSeguradora>() {
            @Override
            public void onSuccess(RetListaSeguradora retListaSeguradora) {
                // Only `SUCESSO` reaches the nested switch, where the list is replaced and the
                // saved insurer reselected. Both error statuses disable the checkbox and show the
                // server's message.
                switch (retListaSeguradora.getStatus()) {
                    case SUCESSO:
                        switch (retListaSeguradora.getStatus()) {
                            case SUCESSO:
                                // Clear then `addAll` keeps the list object that the checkbox
                                // listener and `getPositionSeguro` read.
                                lstSeguradora.clear();
                                lstSeguradora.addAll(retListaSeguradora.getSeguradoras());
                                mSpSeguradoura.setAdapter(
                                        new ArrayAdapter<>(getContext(),
                                                android.R.layout.simple_selectable_list_item,
                                                lstSeguradora));
                                if (listener.getSelected().getSeguro() != null) {
                                    // Restores the Cte's insurer. An unknown or blank CNPJ selects
                                    // position 0.
                                    mSpSeguradoura.setSelection(getPositionSeguro(listener.getSelected().getSeguro().getCnpjSeguradora()));
                                }
                                break;
                            case ERRO_VALIDACAO:
                                mChAverb.setEnabled(false);
                                break;
                            case ERRO_GERAL:
                                mChAverb.setEnabled(false);
                                break;
                        }
                        break;
                    case ERRO_VALIDACAO:
                        mChAverb.setEnabled(false);
                        Snackbar.make(mSpSeguradoura, retListaSeguradora.getMensagem(),
                                Snackbar.LENGTH_LONG)
                                .show();
                        break;
                    case ERRO_GERAL:
                        mChAverb.setEnabled(false);
                        Snackbar.make(mSpSeguradoura, retListaSeguradora.getMensagem(),
                                Snackbar.LENGTH_LONG)
                                .show();
                        break;
                }
            }

            @Override
            public void onError(String error) {
                // A failed request only shows the error; the checkbox stays enabled.
                Snackbar.make(mSpSeguradoura, error,
                        Snackbar.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onUnauthoried(String error) {
                // Confirming the dialog finishes the host activity and opens `LoginActivity`.
                Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                    getActivity().finish();
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                });
            }
        }, cnpj);
    }

    private void populateView() {
        // Calling `setText` also fires the `TextWatcher`, which writes the same notes back.
        mObservacoes.setText(listener.getSelected().getObservacao());
        if (listener.getSelected().getSeguro() != null) {
            // The `false` argument selects without animation. The responsible party must be
            // non-null here, or `ordinal()` throws.
            mSpRespSeguro.setSelection(listener.getSelected().getSeguro().getResponsavel().ordinal(), false);
        }
    }

    /**
     * Returns the index of the insurer with this CNPJ. It returns 0 for a null or blank CNPJ and
     * also 0 when nothing matches.
     */
    private int getPositionSeguro(String cnpj) {
        // Example: with the list [A, B, C], B's CNPJ returns 1. The match uses exact `equals`, so
        // a CNPJ that differs only in spacing or formatting falls through to 0.
        int position = 0;
        if (cnpj != null && !cnpj.trim().isEmpty()) {
            for (RetListaSeguradora.Seguradora seguradora : lstSeguradora) {
                if (seguradora.getCnpj().equals(cnpj)) {
                    return position;
                }
                position++;
            }
        }
        return 0;
    }
}
