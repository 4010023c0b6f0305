/*
 * Shows and edits the freight component values of the CTe held by the host activity, lets the user
 * pick a TMS freight table so the server computes those components, and requests the tax
 * calculation that fills ICMS, DIFAL and the total. onCreateView starts the asynchronous table
 * load, binds the fields and wires the listeners; when the load ends, loadData writes the stored
 * totals into the fields and fills the spinner. Each edit of a component field or of the
 * calculation base flags stores the parsed value in the CTe totals and clears the stored tax and
 * total, so the tax button has to be used again. All edited state lives in the Cte returned by
 * listener.getSelected(); the fragment keeps only the table list and the views.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.FragmentFreteCteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.CargaFreteDTO;
import br.com.alnevan.mobile.osb.express.model.entity.ComponenteFreteDTO;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.EnvCalculoFrete;
import br.com.alnevan.mobile.osb.express.model.entity.EnvCalculoImposto;
import br.com.alnevan.mobile.osb.express.model.entity.RetCalculoFrete;
import br.com.alnevan.mobile.osb.express.model.entity.RetCalculoImposto;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaTabelaFrete;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.MaskMoney;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class FreteCteFragment extends Fragment {

    /**
     * Host activity and source of the Cte being edited; every read and write of totals goes
     * through getSelected(), so it has to be set in onAttach before any view callback runs.
     */
    private OnDetalheCteListener listener;
    /**
     * Presenter kept for the tax request; the table load and each freight calculation create their
     * own instances.
     */
    private CtePresenter ctePresenter;
    /**
     * Freight tables from the last load, in server order; spinner row i after the placeholder maps
     * to index i - 1 here.
     */
    final List<RetListaTabelaFrete.TabelaFrete> listasTabelas = new ArrayList<>();
    /**
     * Spinner labels: "Não selecionado" at index 0 followed by one description per table, so after
     * onNext it is exactly one longer than listasTabelas.
     */
    final List<String> lstTMS = new ArrayList<>();

    private FragmentFreteCteBinding binding;

    /**
     * The seven component fields each get a money watcher in cfgListener that writes to the
     * matching Totais setter; mValorTotal has no watcher and is only written by code.
     */
    EditText mValorFrete;
    EditText mValorColeta;
    EditText mValorEntrega;
    EditText mValorSeguro;
    EditText mValorPedagio;
    EditText mValorHospedagem;
    EditText mValorOutros;
    EditText mValorTotal;
    Spinner mSpTMS;

    /**
     * Fails with ClassCastException when the host context does not implement OnDetalheCteListener,
     * since nearly every method here dereferences listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDetalheCteListener) {
            listener = (OnDetalheCteListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctePresenter = new CtePresenter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFreteCteBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        /**
         * Carrega as tabelas de frete TMS e preenche os campos ao concluir
         */
        final CtePresenter cte = new CtePresenter(getActivity());
        // The tables arrive asynchronously. The spinner adapter and the field values are set in
        // onComplete, or in onError after a message is shown.
        cte.listarTabelasFrete(new Observer<RetListaTabelaFrete>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RetListaTabelaFrete list) {
                // Replaces rather than appends, so a repeated emission keeps only the latest
                // tables; the label list is rebuilt in the same order to keep the offset of one.
                listasTabelas.clear();
                listasTabelas.addAll(list.getTabelas());

                lstTMS.clear();
                // The placeholder takes index 0 so onItemSelected can treat position 0 as no table
                // chosen.
                lstTMS.add("Não selecionado");
                for (RetListaTabelaFrete.TabelaFrete tabela : listasTabelas) {
                    lstTMS.add(tabela.getDescricao());
                }
            }

            @Override
            public void onError(Throwable e) {
                // loadData still runs so the stored totals appear; the spinner then gets lstTMS as
                // it stands, which is empty, without even the placeholder, when onNext never ran.
                Snackbar.make(mSpTMS, "Não foi possível carregar as tabelas de frete.", Snackbar.LENGTH_LONG).show();
                loadData();
            }

            @Override
            public void onComplete() {
                loadData();
            }
        });

        // cfgBinding has to come before cfgListener, which registers listeners on the fields it
        // assigns.
        cfgBinding();
        cfgListener();

        return view;
    }

    /**
     * Caches the binding views in fields used by the listeners and callbacks; until this runs
     * those fields are null.
     */
    private void cfgBinding() {
        mValorFrete = binding.edtFreteValor;
        mValorColeta = binding.edtValorColeta;
        mValorEntrega = binding.edtValorEntrega;
        mValorSeguro = binding.edtSeguro;
        mValorPedagio = binding.edtPedagio;
        mValorHospedagem = binding.edtHospedagem;
        mValorOutros = binding.edtOutros;
        mValorTotal = binding.edtValorTotal;
        mSpTMS = binding.spTabelaTMS;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tratamento de valor MOEDA
     *
     * @param str - valor a ser tratado
     */
    private BigDecimal getValor(String str) {
        // Parses Brazilian money text by dropping every "." thousands separator and turning ","
        // into the decimal point, e.g. "1.234,56" becomes "1234.56". Null or blank text gives
        // zero; text still non-numeric after this makes the BigDecimal constructor throw
        // NumberFormatException.
        if (str != null && !str.trim().isEmpty())
            return new BigDecimal(str.replace(".", "").replace(",", "."));
        else
            return BigDecimal.ZERO;
    }

    /**
     * Zera o valor total e descarta o imposto calculado do CTe
     */
    private void invalidarCalculo() {
        // Called after any change to a component value or to the base flags, because the stored
        // tax and total were computed from the old values; pressing the tax button again restores
        // them.
        listener.getSelected().getTotais().setValorTotal(BigDecimal.ZERO);
        listener.getSelected().setImposto(null);
        mValorTotal.setText("");
    }

    private void cfgListener() {
        mSpTMS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and sends nothing; other positions map to
                // listasTabelas by subtracting one, e.g. row 2 is the second table, index 1.
                if (position != 0) {
                    EnvCalculoFrete calculoFrete = new EnvCalculoFrete();
                    List<CargaFreteDTO> listaCarga = new ArrayList<>();
                    // The whole load is sent as one cargo entry with volume count, gross weight
                    // and net weight converted to double; both weights have to be non-null for
                    // doubleValue.
                    CargaFreteDTO cargaFreteDTO = new CargaFreteDTO();
                    cargaFreteDTO.setVolume(listener.getSelected().getInformacaoCarga().getQuantidadeVolume());
                    cargaFreteDTO.setPeso(listener.getSelected().getInformacaoCarga().getPesoBruto().doubleValue());
                    cargaFreteDTO.setPesoLiquido(listener.getSelected().getInformacaoCarga().getPesoLiquido().doubleValue());
                    listaCarga.add(cargaFreteDTO);
                    calculoFrete.setCnpjEmpresa(listener.getSelected().getEmitente().getCnpj());
                    calculoFrete.setCodigoTabela(listasTabelas.get(position - 1).getCodigo());
                    calculoFrete.setMunicipioOrigem(listener.getSelected().getMunicipioInicio());
                    calculoFrete.setUfOrigem(listener.getSelected().getUfInicio());
                    calculoFrete.setMunicipioDestino(listener.getSelected().getMunicipioTermino());
                    calculoFrete.setUfDestino(listener.getSelected().getUfTermino());
                    calculoFrete.setCarga(listaCarga);
                    // The invoice value is the sum of valorTotalNf over all documents, e.g. 100.00
                    // and 250.50 give 350.50; with no documents it stays zero. It is converted to
                    // double for the request.
                    BigDecimal valorCalculo = BigDecimal.ZERO;
                    for (Cte.Documento dest : listener.getSelected().getDocumentos()) {
                        valorCalculo = valorCalculo.add(dest.getValorTotalNf());
                    }
                    calculoFrete.setValorNotaFiscal(valorCalculo.doubleValue());
                    // Each selection creates a new presenter and sends a new request; choosing
                    // another table before the reply arrives sends a second one.
                    new CtePresenter(getActivity()).calcularFrete(new RequestListener<RetCalculoFrete>() {
                        @Override
                        public void onSuccess(RetCalculoFrete calculoFrete) {
                            switch (calculoFrete.getStatus()) {
                                case SUCESSO:
                                    BigDecimal freteValor = BigDecimal.ZERO;
                                    BigDecimal freteColeta = BigDecimal.ZERO;
                                    BigDecimal freteEntrega = BigDecimal.ZERO;
                                    BigDecimal freteSeguro = BigDecimal.ZERO;
                                    BigDecimal fretePedagio = BigDecimal.ZERO;
                                    BigDecimal freteHospedagem = BigDecimal.ZERO;
                                    BigDecimal freteOutros = BigDecimal.ZERO;
                                    // Components whose grupo is COLETA, ENTREGA, SEGURO, PEDAGIO,
                                    // HOSPEDAGEM or OUTROS add to their own sum; any other grupo
                                    // adds to the base freight. E.g. groups "PESO" 80.00, "COLETA"
                                    // 10.00 and "GRIS" 5.00 give frete 85.00 and coleta 10.00.
                                    // getGrupo has to be non-null since equals is called on it.
                                    for (ComponenteFreteDTO componenteFrete : calculoFrete.getFrete().getComponentes()) {
                                        if (componenteFrete.getGrupo().equals("COLETA")) {
                                            freteColeta = freteColeta.add(componenteFrete.getValor());
                                        } else if (componenteFrete.getGrupo().equals("ENTREGA")) {
                                            freteEntrega = freteEntrega.add(componenteFrete.getValor());
                                        } else if (componenteFrete.getGrupo().equals("SEGURO")) {
                                            freteSeguro = freteSeguro.add(componenteFrete.getValor());
                                        } else if (componenteFrete.getGrupo().equals("PEDAGIO")) {
                                            fretePedagio = fretePedagio.add(componenteFrete.getValor());
                                        } else if (componenteFrete.getGrupo().equals("HOSPEDAGEM")) {
                                            freteHospedagem = freteHospedagem.add(componenteFrete.getValor());
                                        } else if (componenteFrete.getGrupo().equals("OUTROS")) {
                                            freteOutros = freteOutros.add(componenteFrete.getValor());
                                        } else {
                                            freteValor = freteValor.add(componenteFrete.getValor());
                                        }
                                    }

                                    // The totals are overwritten, not added to, so a new table
                                    // replaces all seven values; a group the server returned no
                                    // component for becomes zero.
                                    listener.getSelected().getTotais().setValorFrete(freteValor);
                                    listener.getSelected().getTotais().setValorColeta(freteColeta);
                                    listener.getSelected().getTotais().setValorEntrega(freteEntrega);
                                    listener.getSelected().getTotais().setValorSeguro(freteSeguro);
                                    listener.getSelected().getTotais().setValorPedagio(fretePedagio);
                                    listener.getSelected().getTotais().setValorHospedagem(freteHospedagem);
                                    listener.getSelected().getTotais().setValorOutros(freteOutros);

                                    // The text is the plain BigDecimal string. Each setText fires
                                    // that field's watcher below, which stores the parsed field
                                    // text back into the totals and calls invalidarCalculo, so a
                                    // new freight result clears the previous tax and total.
                                    mValorFrete.setText(listener.getSelected().getTotais().getValorFrete().toString());
                                    mValorColeta.setText(listener.getSelected().getTotais().getValorColeta().toString());
                                    mValorEntrega.setText(listener.getSelected().getTotais().getValorEntrega().toString());
                                    mValorSeguro.setText(listener.getSelected().getTotais().getValorSeguro().toString());
                                    mValorPedagio.setText(listener.getSelected().getTotais().getValorPedagio().toString());
                                    mValorHospedagem.setText(listener.getSelected().getTotais().getValorHospedagem().toString());
                                    mValorOutros.setText(listener.getSelected().getTotais().getValorOutros().toString());

                                    break;

                                // Validation and general errors only show the server message; the
                                // stored totals are left as they were.
                                case ERRO_VALIDACAO:
                                    Snackbar.make(mSpTMS, calculoFrete.getMensagem(), Snackbar.LENGTH_LONG).show();
                                    break;

                                case ERRO_GERAL:
                                    Snackbar.make(mSpTMS, calculoFrete.getMensagem(), Snackbar.LENGTH_LONG).show();
                                    break;
                            }
                        }

                        @Override
                        public void onError(String message) {
                            Snackbar.make(mSpTMS, message, Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onUnauthoried(String message) {
                            // On a session conflict the user confirms a dialog, then the host
                            // activity finishes and the login screen is started.
                            Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialog, which) -> {
                                getActivity().finish();
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            });
                        }
                    }, calculoFrete);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The dialog's checkboxes start from the current flags of the five components that may
        // compose the calculation base; frete and outros have no flag here.
        binding.btnCalcularBase.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_base_calculo, null);
            dialog.setView(dialogView);

            CheckBox checkColeta = dialogView.findViewById(R.id.checkBaseColeta);
            CheckBox checkEntrega = dialogView.findViewById(R.id.checkBaseEntrega);
            CheckBox checkPedagio = dialogView.findViewById(R.id.checkBasePedagio);
            CheckBox checkHospedagem = dialogView.findViewById(R.id.checkBaseHospedagem);
            CheckBox checkSeguro = dialogView.findViewById(R.id.checkBaseSeguro);

            checkColeta.setChecked(listener.getSelected().getTotais().isColetaCompoeBC());
            checkEntrega.setChecked(listener.getSelected().getTotais().isEntregaCompoeBC());
            checkPedagio.setChecked(listener.getSelected().getTotais().isPedagioCompoeBC());
            checkHospedagem.setChecked(listener.getSelected().getTotais().isHospedagemCompoeBC());
            checkSeguro.setChecked(listener.getSelected().getTotais().isSeguroCompoeBC());


            dialog.setTitle("Base de cálculo");
            dialog.setMessage("Selecione o componente que compõe a base de cálculo");

            // Confirm writes all five flags together and invalidates, because the base sent with
            // the tax request depends on them; Cancel leaves the flags and the stored tax
            // untouched.
            dialog.setPositiveButton("Confirmar", (dialog1, which) -> {
                listener.getSelected().getTotais().setColetaCompoeBC(checkColeta.isChecked());
                listener.getSelected().getTotais().setEntregaCompoeBC(checkEntrega.isChecked());
                listener.getSelected().getTotais().setPedagioCompoeBC(checkPedagio.isChecked());
                listener.getSelected().getTotais().setHospedagemCompoeBC(checkHospedagem.isChecked());
                listener.getSelected().getTotais().setSeguroCompoeBC(checkSeguro.isChecked());
                invalidarCalculo();
            });

            dialog.setNegativeButton("Cancelar", (dialog12, which) -> {

            });

            dialog.create().show();
        });

        // This button starts the tax calculation, which also recomputes the total.
        binding.btnCalcularFrete.setOnClickListener(view -> calcularImposto());

        // MaskMoney's own afterTextChanged runs first, then the field text is parsed with getValor
        // into the matching total and the calculation is invalidated. The seven watchers here
        // differ only in the field and the setter.
        mValorFrete.addTextChangedListener(new MaskMoney(mValorFrete) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorFrete(getValor(mValorFrete.getText().toString()));
                invalidarCalculo();
            }
        });

        mValorColeta.addTextChangedListener(new MaskMoney(mValorColeta) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorColeta(getValor(mValorColeta.getText().toString()));
                invalidarCalculo();
            }
        });

        mValorEntrega.addTextChangedListener(new MaskMoney(mValorEntrega) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorEntrega(getValor(mValorEntrega.getText().toString()));
                invalidarCalculo();
            }
        });

        mValorSeguro.addTextChangedListener(new MaskMoney(mValorSeguro) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorSeguro(getValor(mValorSeguro.getText().toString()));
                invalidarCalculo();
            }
        });

        mValorPedagio.addTextChangedListener(new MaskMoney(mValorPedagio) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorPedagio(getValor(mValorPedagio.getText().toString()));
                invalidarCalculo();
            }
        });

        mValorHospedagem.addTextChangedListener(new MaskMoney(mValorHospedagem) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorHospedagem(getValor(mValorHospedagem.getText().toString()));
                invalidarCalculo();
            }
        });

        mValorOutros.addTextChangedListener(new MaskMoney(mValorOutros) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                listener.getSelected().getTotais().setValorOutros(getValor(mValorOutros.getText().toString()));
                invalidarCalculo();
            }
        });
    }

    /**
     * Builds the tax request from the selected CTe; the base and total sent come from the Totais
     * getters without ICMS, computed from the stored components and base flags.
     */
    private EnvCalculoImposto createEnvCalcImposto() {
        EnvCalculoImposto calculoImposto = new EnvCalculoImposto();
        calculoImposto.setCnpjEmitente(listener.getSelected().getEmitente().getCnpj());
        calculoImposto.setUfEmitente(listener.getSelected().getEmitente().getUf());
        calculoImposto.setTipoTomador(listener.getSelected().getTipoTomador());
        calculoImposto.setUfOrigem(listener.getSelected().getUfInicio());
        calculoImposto.setUfDestino(listener.getSelected().getUfTermino());
        calculoImposto.setProdutoPredominante(listener.getSelected().getInformacaoCarga().getProdutoPredominante());
        calculoImposto.setBaseCalculo(listener.getSelected().getTotais().getValorBaseCalculoSemIcms());
        calculoImposto.setValorTotal(listener.getSelected().getTotais().getValorTotalFreteSemIcms());
        calculoImposto.setNcmPredominante(listener.getSelected().getInformacaoCarga().getNcmPredominante());

        // Sender and recipient documents are sent only when those parties exist; otherwise those
        // request fields keep their defaults.
        if (listener.getSelected().getRemetente() != null)
            calculoImposto.setCnpjRemetente(listener.getSelected().getRemetente().getCnpjCpf());
        if (listener.getSelected().getDestinatario() != null)
            calculoImposto.setCnpjDestinatario(listener.getSelected().getDestinatario().getCnpjCpf());

        // The taker is the sender only for REMETENTE; every other taker type uses the recipient's
        // document and UF. When the chosen party is null no taker fields are set.
        if (listener.getSelected().getTipoTomador() == Cte.TipoTomador.REMETENTE) {
            if (listener.getSelected().getRemetente() != null) {
                calculoImposto.setCnpjTomador(listener.getSelected().getRemetente().getCnpjCpf());
                calculoImposto.setUfTomador(listener.getSelected().getRemetente().getUf());
            }
        } else {
            if (listener.getSelected().getDestinatario() != null) {
                calculoImposto.setCnpjTomador(listener.getSelected().getDestinatario().getCnpjCpf());
                calculoImposto.setUfTomador(listener.getSelected().getDestinatario().getUf());
            }
        }

        return calculoImposto;
    }

    /**
     * Sends the request built by createEnvCalcImposto through the fragment's presenter; the
     * listener applies the reply to the selected CTe.
     */
    private void calcularImposto() {
        ctePresenter.calcularImposto(new RequestListener<RetCalculoImposto>() {
            @Override
            public void onSuccess(RetCalculoImposto imposto) {
                switch (imposto.getStatus()) {
                    case SUCESSO:
                        // A missing CFOP is stored as 0 and a missing nature of operation as an
                        // empty string; the CFOP is narrowed to short.
                        listener.getSelected().setCfop(imposto.getCfop() != null ? imposto.getCfop().shortValue() : (short) 0);
                        listener.getSelected().setNaturezaOperacao(imposto.getNaturezaOperacao() != null ? imposto.getNaturezaOperacao() : "");

                        // The tax observation is merged into the CTe observation: it replaces a
                        // blank one, is appended after a newline otherwise, and is skipped when
                        // already contained, so repeated calculations do not duplicate it. E.g.
                        // "Frágil" plus "ICMS isento" gives "Frágil\nICMS isento"; a second run
                        // leaves that unchanged. The CTe observation has to be non-null here.
                        if (imposto.getObservacao() != null && !imposto.getObservacao().trim().isEmpty()) {
                            String valorObservacao = listener.getSelected().getObservacao();
                            if (valorObservacao.trim().isEmpty()) {
                                listener.getSelected().setObservacao(imposto.getObservacao());
                            } else if (!valorObservacao.contains(imposto.getObservacao())) {
                                listener.getSelected().setObservacao(valorObservacao + "\n" + imposto.getObservacao());
                            }
                        }

                        // getIcms has to be non-null here; each missing ICMS number is stored as
                        // zero so calcularTotal never adds a null.
                        listener.getSelected().getTotais().setValorIcms(imposto.getIcms().getValor() != null ? imposto.getIcms().getValor() : new BigDecimal(BigInteger.ZERO));
                        listener.getSelected().getTotais().setValorAproximadoTributos(imposto.getValorAproximadoTributos() != null ? imposto.getValorAproximadoTributos() : new BigDecimal(
                                BigInteger.ZERO));

                        // A fresh Imposto replaces the stored one, so no value from an earlier
                        // calculation survives.
                        Cte.Imposto cteImposto = new Cte.Imposto();

                        cteImposto.setPercentualReducaoBC(imposto.getIcms().getPercentualReducaoBC() != null ? imposto.getIcms().getPercentualReducaoBC() : new BigDecimal(BigInteger.ZERO));
                        cteImposto.setBaseCalculo(imposto.getIcms().getBaseCalculo() != null ? imposto.getIcms().getBaseCalculo() : new BigDecimal(BigInteger.ZERO));
                        cteImposto.setAliquota(imposto.getIcms().getAliquota() != null ? imposto.getIcms().getAliquota() : new BigDecimal(BigInteger.ZERO));
                        cteImposto.setValorCredito(imposto.getIcms().getValorCredito() != null ? imposto.getIcms().getValorCredito() : new BigDecimal(BigInteger.ZERO));
                        cteImposto.setValor(imposto.getIcms().getValor() != null ? imposto.getIcms().getValor() : new BigDecimal(BigInteger.ZERO));
                        cteImposto.setSituacaoTributaria(imposto.getIcms().getSituacaoTributaria());
                        listener.getSelected().setImposto(cteImposto);

                        // DIFAL is copied, with missing values as zero, when the reply has it and
                        // cleared otherwise, so an earlier DIFAL cannot remain.
                        if (imposto.getIcms().getDifal() != null) {

                            Cte.Imposto.Difal difal = new Cte.Imposto.Difal();

                            difal.setBaseCalculo(imposto.getIcms().getDifal().getBaseCalculo() != null ? imposto.getIcms().getDifal().getBaseCalculo() : new BigDecimal(BigInteger.ZERO));
                            difal.setAliquotaFCP(imposto.getIcms().getDifal().getAliquotaFCP() != null ? imposto.getIcms().getDifal().getAliquotaFCP() : new BigDecimal(BigInteger.ZERO));
                            difal.setAliquotaInterna(imposto.getIcms().getDifal().getAliquotaInterna() != null ? imposto.getIcms().getDifal().getAliquotaInterna() : new BigDecimal(BigInteger.ZERO));
                            difal.setAliquotaInterestadual(imposto.getIcms().getDifal().getAliquotaInterestadual() != null ? imposto.getIcms().getDifal().getAliquotaInterestadual() : new BigDecimal(BigInteger.ZERO));
                            difal.setPercentualProvisorio(imposto.getIcms().getDifal().getPercentualProvisorio() != null ? imposto.getIcms().getDifal().getPercentualProvisorio() : new BigDecimal(
                                    BigInteger.ZERO));
                            difal.setValorICMSUFDestino(imposto.getIcms().getDifal().getValorICMSUFDestino() != null ? imposto.getIcms().getDifal().getValorICMSUFDestino() : new BigDecimal(
                                    BigInteger.ZERO));
                            difal.setValorICMSUFRemetente(imposto.getIcms().getDifal().getValorICMSUFRemetente() != null ? imposto.getIcms().getDifal().getValorICMSUFRemetente() : new BigDecimal(BigInteger.ZERO));
                            difal.setValorICMSFCP(imposto.getIcms().getDifal().getValorICMSFCP() != null ? imposto.getIcms().getDifal().getValorICMSFCP() : new BigDecimal(BigInteger.ZERO));

                            listener.getSelected().getImposto().setDifal(difal);
                        } else {
                            listener.getSelected().getImposto().setDifal(null);
                        }

                        calcularTotal();

                        break;

                    case ERRO_VALIDACAO:
                        Snackbar.make(mValorTotal, imposto.getMensagem(), Snackbar.LENGTH_LONG).show();
                        break;

                    case ERRO_GERAL:
                        Snackbar.make(mValorTotal, imposto.getMensagem(), Snackbar.LENGTH_LONG).show();
                        break;
                }

                // Runs for every status, so after an error the total field is still recomputed
                // from whatever components and ICMS are stored; true is then emitted on
                // NovoCteActivity.publishUpdateData, also for every status.
                calcularTotal();
                NovoCteActivity.publishUpdateData.onNext(true);
            }

            @Override
            public void onError(String message) {
                // Request failures only show the message; the CTe is not changed.
                Snackbar.make(binding.btnCalcularFrete, message, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onUnauthoried(String message) {
                Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialog, which) -> {
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                });
            }
        }, createEnvCalcImposto());
    }

    /**
     * Shows the stored totais in #,##0.00 format and fills the table spinner. Call only after
     * cfgBinding and after the table load has finished.
     */
    private void loadData() {
        // Each setText below fires that field's watcher, which calls invalidarCalculo and so
        // clears the tax and zeroes the total; the tax and total are saved here and restored once
        // the seven fields are written.
        Cte.Imposto impostoSalvo = listener.getSelected().getImposto();
        BigDecimal totalSalvo = listener.getSelected().getTotais().getValorTotal();
        mValorFrete.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorFrete(), "#,##0.00"));
        mValorColeta.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorColeta(), "#,##0.00"));
        mValorEntrega.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorEntrega(), "#,##0.00"));
        mValorSeguro.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorSeguro(), "#,##0.00"));
        mValorPedagio.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorPedagio(), "#,##0.00"));
        mValorHospedagem.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorHospedagem(), "#,##0.00"));
        mValorOutros.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorOutros(), "#,##0.00"));
        listener.getSelected().setImposto(impostoSalvo);
        listener.getSelected().getTotais().setValorTotal(totalSalvo);
        mValorTotal.setText(TextFormat.formataMoeda(listener.getSelected().getTotais().getValorTotal(), "#,##0.00"));
        // The adapter is set last; after a successful load row 0 is the placeholder, so the
        // initial selection sends no freight request.
        mSpTMS.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, lstTMS));
    }

    /**
     * The total is the seven components plus ICMS, e.g. frete 85.00, coleta 10.00, the rest 0 and
     * ICMS 12.30 give 107.30. Starting from zero discards any earlier total, and every summed
     * value has to be non-null or add throws NullPointerException. mValorTotal has no watcher, so
     * writing it invalidates nothing.
     */
    private void calcularTotal() {
        Cte.Totais totais = listener.getSelected().getTotais();
        totais.setValorTotal(BigDecimal.ZERO);

        totais.setValorTotal(totais.getValorTotal().add(totais.getValorFrete())
                .add(totais.getValorColeta())
                .add(totais.getValorEntrega())
                .add(totais.getValorSeguro())
                .add(totais.getValorPedagio())
                .add(totais.getValorHospedagem())
                .add(totais.getValorOutros())
                .add(totais.getValorIcms()));

        mValorTotal.setText(TextFormat.formataMoeda(totais.getValorTotal(), "#,##0.00"));
    }
}
