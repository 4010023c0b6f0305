/*
 * Lets the user edit the issuer, driver, vehicle, trailer and issue date of the manifest held by
 * the host activity, reached through OnDetalheMdfeListener.getSelected(). onCreateView binds the
 * views, installs the spinner and date listeners, then loads companies, drivers and vehicles in
 * the background. Once all three loads complete, loadData fills the spinners from the presenter's
 * lists and preselects the document's current values. Each later spinner choice or date pick
 * writes straight back into the selected document. The presenters are created in onCreate and the
 * listener is set in onAttach, and both must exist before onCreateView runs.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.Motorista;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.entity.ReturnCompany;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.presenter.ConsultaPresenter;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class EmitenteMdfeFragment extends Fragment {

    @BindView(R.id.nrDocumentoMDFe)
    TextView mNrDoc;

    @BindView(R.id.dataEmissaoMDFe)
    TextView mDataEmissao;

    @BindView(R.id.spEmitenteMdfe)
    Spinner mSpEmitente;

    @BindView(R.id.spMotoristaMDFe)
    Spinner mSpMotorista;

    @BindView(R.id.spVeiculoMDFe)
    Spinner mSpVeiculo;

    @BindView(R.id.spReboqueMDFe)
    Spinner mSpReboque;

    @BindView(R.id.edtDataMDFe)
    ImageButton mEdtData;

    private Calendar dataHoraEmissao;

    private OnDetalheMdfeListener listener;

    private ConsultaPresenter consultaPresenter;
    private CentralPresenter centralPresenter;

    private Disposable loadDisposable;

    /**
     * Requires the host to implement OnDetalheMdfeListener, because every handler reads and
     * changes the document through listener.getSelected(); any other host fails here with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDetalheMdfeListener) {
            listener = (OnDetalheMdfeListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consultaPresenter = new ConsultaPresenter(getActivity());
        centralPresenter = new CentralPresenter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dados_emitente_mdfe, container, false);
        ButterKnife.bind(this, view);

        cfgListener();
        // Carrega empresas, motoristas e veículos antes de preencher a tela
        Observable.mergeArray(3, 5,
                consultaPresenter.listaEmpresas(),
                consultaPresenter.listaMotoristas(),
                consultaPresenter.listaVeiculos()
        )
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    // The handle is kept so that onDestroyView can cancel a load that is still
                    // running.
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callbacks arrive on an io thread, so the Snackbar is posted to the
                        // spinner's UI thread.
                        mSpEmitente.post(() -> Snackbar.make(mSpEmitente, "Erro ao carregar parâmetros: " + e.getMessage(), Snackbar.LENGTH_LONG).show());
                    }

                    @Override
                    public void onComplete() {
                        // Posted so that adapters and selections are set on the UI thread.
                        mSpEmitente.post(() -> loadData());
                    }
                });

        return view;
    }

    /**
     * Disposing before the views are torn down keeps a late onComplete from calling loadData on
     * views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        if (loadDisposable != null)
            loadDisposable.dispose();
        super.onDestroyView();
    }

    private void cfgListener() {

        // Changes only the hour and minute of dataHoraEmissao, which the button click loads first,
        // then shows the result and stores it.
        TimePickerDialog.OnTimeSetListener tListener = (t, h, m) -> {
            dataHoraEmissao.set(Calendar.HOUR_OF_DAY, h);
            dataHoraEmissao.set(Calendar.MINUTE, m);
            changeDataHoraEmissao(dataHoraEmissao);
        };

        // The DatePicker month is zero-based like Calendar.MONTH, so m is stored unchanged.
        DatePickerDialog.OnDateSetListener dListener = (d, a, m, dia) -> {
            dataHoraEmissao.set(Calendar.YEAR, a);
            dataHoraEmissao.set(Calendar.MONTH, m);
            dataHoraEmissao.set(Calendar.DATE, dia);
            changeDataHoraEmissao(dataHoraEmissao);
        };

        // Each click reparses the document's stored date, so the pickers start from the saved
        // value rather than from an earlier edit that was not applied. Both dialogs are shown, and
        // each one changes only its own fields.
        mEdtData.setOnClickListener(v -> {
            dataHoraEmissao = Util.StringToCalendar(listener.getSelected().getDataEmissao(), "yyyy-MM-dd HH:mm:ss");
            new DatePickerDialog(getActivity(), dListener, dataHoraEmissao.get(Calendar.YEAR), dataHoraEmissao.get(Calendar.MONTH), dataHoraEmissao.get(Calendar.DAY_OF_MONTH)).show();
            new TimePickerDialog(getActivity(), tListener, dataHoraEmissao.get(Calendar.HOUR_OF_DAY), dataHoraEmissao.get(Calendar.MINUTE), true).show();
        });

        mSpEmitente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Fetches the full record for the chosen company by its federal tax number and
                // copies its identity, address, phone and RNTRC into the document. This also runs
                // for selections made by loadData.
                centralPresenter.companyCompletefinal(new Observer<ReturnCompany>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReturnCompany returnCompany) {
                        listener.getSelected().getEmitente().setCnpj(returnCompany.getFederalTaxNumber());
                        listener.getSelected().getEmitente().setIe(returnCompany.getEstadualInscrition());
                        listener.getSelected().getModal().getRodoviario().setRntrc(returnCompany.getRntrc());
                        listener.getSelected().getEmitente().setRazaoSocial(returnCompany.getCompanyName());
                        listener.getSelected().getEmitente().setNomeFantasia(returnCompany.getTradingName());
                        listener.getSelected().getEmitente().setLogradouro(returnCompany.getAddress().getStreet());
                        listener.getSelected().getEmitente().setNumero(returnCompany.getAddress().getNumber());
                        listener.getSelected().getEmitente().setComplemento(returnCompany.getAddress().getComplement());
                        listener.getSelected().getEmitente().setBairro(returnCompany.getAddress().getDistrict());
                        // The IBGE city code is parsed as an Integer. The state code is derived
                        // from the same string through Util.obterIBGEEstado and parsed as a Short.
                        listener.getSelected().getEmitente().setNrIbgeMunicipio(Integer.valueOf(returnCompany.getAddress().getIbge()));
                        listener.getSelected().getEmitente().setMunicipio(returnCompany.getAddress().getCity());
                        listener.getSelected().getEmitente().setCep(returnCompany.getAddress().getPostalCode());
                        listener.getSelected().getEmitente().setNrUf(Short.valueOf(Util.obterIBGEEstado(returnCompany.getAddress().getIbge())));
                        listener.getSelected().getEmitente().setUf(returnCompany.getAddress().getStateShort());
                        listener.getSelected().getEmitente().setTelefone(returnCompany.getPhoneNumber());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSpEmitente.post(() -> Snackbar.make(mSpEmitente, "Erro ao carregar empresa: " + e.getMessage(), Snackbar.LENGTH_LONG).show());
                    }

                    @Override
                    public void onComplete() {

                    }
                }, ((RetListCompany.Company) adapterView.getItemAtPosition(i)).getFederalTaxNumber());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSpMotorista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Replaces whatever drivers the document had with just the chosen one. Nothing is
                // recorded if the document's driver list is null.
                if (listener.getSelected().getModal().getRodoviario().getMotoristas() != null) {
                    listener.getSelected().getModal().getRodoviario().getMotoristas().clear();
                    listener.getSelected().getModal().getRodoviario().getMotoristas().add((Motorista) adapterView.getItemAtPosition(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mSpVeiculo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Removes only the first TRACAO entry, breaking out right after the remove so the
                // iteration never continues over a changed list. It then adds the vehicle whose
                // plate was chosen. Trailer entries in the same list are left alone.
                if (listener.getSelected().getModal().getRodoviario().getReboques() != null) {
                    for (Veiculo veiculo : listener.getSelected().getModal().getRodoviario().getReboques())
                        if (veiculo.getTipoVeiculo() == Cte.TipoVeiculo.TRACAO) {
                            listener.getSelected().getModal().getRodoviario().getReboques().remove(veiculo);
                            break;
                        }
                    listener.getSelected().getModal().getRodoviario().getReboques().add(getVeiculo((String) adapterView.getItemAtPosition(i)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSpReboque.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same swap as for the traction vehicle, but for REBOQUE entries.
                if (listener.getSelected().getModal().getRodoviario().getReboques() != null) {
                    for (Veiculo veiculo : listener.getSelected().getModal().getRodoviario().getReboques())
                        if (veiculo.getTipoVeiculo() == Cte.TipoVeiculo.REBOQUE) {
                            listener.getSelected().getModal().getRodoviario().getReboques().remove(veiculo);
                            break;
                        }
                    // A posição 0 é "Não selecionado"
                    if (i != 0)
                        listener.getSelected().getModal().getRodoviario().getReboques().add(getVeiculo((String) adapterView.getItemAtPosition(i)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The display uses dd/MM/yyyy, but the document stores yyyy-MM-dd HH:mm:ss, the same pattern
     * the date button parses, so the value survives repeated edits.
     */
    private void changeDataHoraEmissao(Calendar calendar) {
        mDataEmissao.setText(TextFormat.formataDataHora(calendar, "dd/MM/yyyy HH:mm:ss"));
        listener.getSelected().setDataEmissao(TextFormat.formataDataHora(calendar, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Fills every view from the selected document and the presenter's lists, which must already be
     * loaded. Each setSelection call can reach the listeners above, which write the selection back
     * into the document.
     */
    private void loadData() {
        // A document without a number shows 0 padded to 8 places, followed by "/000". Otherwise it
        // shows the number padded to 8 and the series padded to 3.
        if (listener.getSelected().getNumero() != null)
            mNrDoc.setText(Util.preencheZeroEsquerda(String.valueOf(listener.getSelected().getNumero()), 8) + "/" + Util.preencheZeroEsquerda(listener.getSelected().getSerie().toString(), 3));
        else
            mNrDoc.setText(Util.preencheZeroEsquerda(String.valueOf(0), 8) + "/000");
        mDataEmissao.setText(TextFormat.formataDataHora(Util.StringToCalendar(listener.getSelected().getDataEmissao(), "yyyy-MM-dd HH:mm:ss"), "dd/MM/yyyy HH:mm:ss"));
        ArrayAdapter mAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_selectable_list_item, consultaPresenter.getEmpresas());
        mSpEmitente.setAdapter(mAdapter);
        // Matches the document's issuer CNPJ against the companies by federal tax number. If none
        // matches, the spinner keeps its default position.
        int pos = 0;
        for (RetListCompany.Company c : consultaPresenter.getEmpresas()) {
            if (c.getFederalTaxNumber().equals(listener.getSelected().getEmitente().getCnpj())) {
                mSpEmitente.setSelection(pos);
                break;
            }
            pos++;
        }
        mAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_selectable_list_item, consultaPresenter.getMotoristas());
        mSpMotorista.setAdapter(mAdapter);
        // Apenas o primeiro motorista do documento é selecionado
        Iterator<Motorista> motoristas = listener.getSelected().getModal().getRodoviario().getMotoristas().iterator();
        if (motoristas.hasNext()) {
            Motorista m = motoristas.next();
            int posMotorista = 0;
            for (Motorista md : consultaPresenter.getMotoristas()) {
                if (md.getCpf().equals(m.getCpf())) {
                    mSpMotorista.setSelection(posMotorista);
                    break;
                }
                posMotorista++;
            }
        }
        // Splits the vehicles by type into two plate lists, and the trailer list starts with a
        // "Não selecionado" entry at index 0. For example, vehicles A (TRACAO), B (REBOQUE) and C
        // (TRACAO) give tracao ["A","C"] and reboque ["Não selecionado","B"]. Types other than
        // these two go into neither list.
        List<String> tracao = new ArrayList<>();
        List<String> reboque = new ArrayList<>();
        reboque.add("Não selecionado");
        for (Veiculo v : consultaPresenter.getVeiculos()) {
            switch (v.getTipoVeiculo()) {
                case TRACAO:
                    tracao.add(v.getPlaca());
                    break;
                case REBOQUE:
                    reboque.add(v.getPlaca());
                    break;
            }
        }
        mAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_selectable_list_item, tracao);
        mSpVeiculo.setAdapter(mAdapter);
        // There is no break in this loop, so the last matching TRACAO plate decides the position,
        // and 0 is used if none matches.
        int i = 0;
        for (Veiculo v : listener.getSelected().getModal().getRodoviario().getReboques())
            if (v.getTipoVeiculo() == Cte.TipoVeiculo.TRACAO && tracao.contains(v.getPlaca()))
                i = tracao.indexOf(v.getPlaca());
        mSpVeiculo.setSelection(i);
        mAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_selectable_list_item, reboque);
        mSpReboque.setAdapter(mAdapter);
        // With the example above, a document trailer B gives j = 1. With no trailer, j stays 0,
        // which selects "Não selecionado".
        int j = 0;
        for (Veiculo v : listener.getSelected().getModal().getRodoviario().getReboques())
            if (v.getTipoVeiculo() == Cte.TipoVeiculo.REBOQUE && reboque.contains(v.getPlaca()))
                j = reboque.indexOf(v.getPlaca());
        mSpReboque.setSelection(j);
    }

    /**
     * Looks up a vehicle by plate in the presenter's list. It returns the first match, or null
     * when str is null or no plate matches.
     */
    private Veiculo getVeiculo(String str) {
        if(str != null)
            for (Veiculo v : consultaPresenter.getVeiculos())
                if (v.getPlaca().equals(str)) {
                    return v;
                }
        return null;
    }
}
