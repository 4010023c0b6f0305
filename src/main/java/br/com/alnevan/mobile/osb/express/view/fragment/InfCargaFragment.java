/*
 * Edits the cargo section of the CT-e held by the host activity: the predominant product and NCM,
 * the list of fiscal documents, and the cargo totals derived from them. Documents arrive through a
 * barcode scan, a manual "other document" entry or the editing of an existing row. Each route
 * opens InfNFeActivity with request code 2, and onActivityResult applies the outcome to both the
 * CT-e's document list and the RecyclerView adapter. Every change to the list is followed by
 * calcularTotais, which rebuilds weights, volumes and value and writes them into the CT-e and the
 * total fields. Product suggestions load in the background through CtePresenter.listaProdutos.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.alnevan.mobile.osb.express.databinding.FragmentInfCargaBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaProduto;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.InfNFeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.DocumentoAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;
import br.com.alnevan.mobile.osb.express.view.listener.OnDocumentoListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InfCargaFragment extends Fragment {

    private FragmentInfCargaBinding binding;
    /**
     * The host's view of the CT-e being built. All edits go straight into listener.getSelected().
     */
    private OnDetalheCteListener listener;
    private DocumentoAdapter documentoAdapter;
    /**
     * Position of the row opened by editDocument. It is read when InfNFeActivity returns result
     * code 4, so only one edit can be pending at a time.
     */
    private int posDocument;
    /**
     * This same list object backs the suggestion ArrayAdapter. Refilling it in onSuccess therefore
     * changes what the dropdown offers without building a new adapter.
     */
    private List<String> listProduto = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host supplies the selected CT-e, so any other context is rejected with
        // ClassCastException at attach time.
        if (context instanceof OnDetalheCteListener) {
            listener = (OnDetalheCteListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfCargaBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // Must run before loadData, because it creates documentoAdapter, which loadData fills, and
        // attaches the text watchers that loadData's setText calls trigger.
        cfgView();
        // The stored documents and totals are shown at once, whatever the product list does.
        loadData();

        // Products load asynchronously into listProduto, the list the suggestion adapter holds.
        new CtePresenter(getActivity()).listaProdutos(new RequestListener<RetListaProduto>() {
            @Override
            public void onSuccess(RetListaProduto data) {
                // Cleared first so that a repeated load does not duplicate descriptions.
                listProduto.clear();
                Collection<RetListaProduto.Produto> lista = data.getProdutos();
                for (RetListaProduto.Produto i : lista) {
                    listProduto.add(i.getDescricao());
                }
            }

            @Override
            public void onError(String strMsg) {
                // The failure is reported against the product field, and the rest of the screen
                // stays usable with an empty suggestion list.
                Snackbar.make(binding.spProduto, strMsg, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onUnauthoried(String strMsg) {
                // When the dialog is confirmed, the current activity finishes and LoginActivity is
                // started.
                Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialog, which) -> {
                    getActivity().finish();
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    startActivity(i);
                });
            }
        });

        return root;

    }

    private void cfgView() {

        binding.spProduto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the current text as the predominant product, so typed
                // text is kept even when no suggestion is picked.
                listener.getSelected().getInformacaoCarga().setProdutoPredominante(binding.spProduto.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is built only when the length equals the threshold exactly. For
                // example, with a threshold of 2, typing the second character creates it, and a
                // third character leaves it as it is.
                if (s.length() == binding.spProduto.getThreshold()) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_selectable_list_item, listProduto);
                    adapter.setDropDownViewResource(android.R.layout.simple_selectable_list_item);
                    binding.spProduto.setAdapter(adapter);
                    binding.spProduto.setOnItemClickListener((parent, view, position, id) -> {
                        // Picking a suggestion stores the chosen text and hides the keyboard.
                        listener.getSelected().getInformacaoCarga().setProdutoPredominante(binding.spProduto.getText().toString());
                        Util.closeKeyBoardAutoComplet(binding.spProduto, getActivity());
                    });
                }
            }
        });

        binding.fbNovoDocumento.setOnClickListener(view -> {

            // The scan is launched for this fragment, so its result reaches this fragment's
            // onActivityResult under IntentIntegrator.REQUEST_CODE. The scan times out after 15000
            // ms, uses camera 0 and does not beep.
            IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this);
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            intentIntegrator.setPrompt("");
            intentIntegrator.setTimeout(15000);
            intentIntegrator.setCameraId(0);
            intentIntegrator.setBeepEnabled(false);
            intentIntegrator.initiateScan();

        });

        binding.fbOutrosDoc.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), InfNFeActivity.class);
            // The nfOutros flag is passed to InfNFeActivity, and the result comes back under
            // request code 2, like the other document routes.
            intent.putExtra("nfOutros", true);
            startActivityForResult(intent, 2);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvDocumento.getContext(), linearLayoutManager.getOrientation());

        binding.rvDocumento.setLayoutManager(linearLayoutManager);
        binding.rvDocumento.addItemDecoration(dividerItemDecoration);
        binding.rvDocumento.setHasFixedSize(true);

        documentoAdapter = new DocumentoAdapter(new OnDocumentoListener() {
            @Override
            public void deleteDocument(int position) {
                // Removes the entry by the row's position, so adapter rows and the CT-e list must
                // stay in the same order.
                listener.getSelected().getDocumentos().remove(position);
                calcularTotais();
            }

            @Override
            public void editDocument(int position) {
                // The position is saved before launching, so the result with code 4 can replace
                // this entry.
                posDocument = position;
                Cte.Documento Documento = listener.getSelected().getDocumentos().get(position);
                Intent intent = new Intent(getActivity(), InfNFeActivity.class);
                intent.putExtra("docEdited", Documento);
                startActivityForResult(intent, 2);
            }
        });
        binding.rvDocumento.setAdapter(documentoAdapter);

        binding.txtNcmPredominante.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The NCM field is copied into the cargo info on each change, just as the product
                // field is.
                if (s != null)
                    listener.getSelected().getInformacaoCarga().setNcmPredominante(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void addDocumentNFe(Cte.Documento Documento) {
        // The key is validated first, duplicates are checked next, and only then is the document
        // added to both the CT-e list and the adapter, followed by a recount.
        if (Util.validarChaveNfe(Documento.getChaveAcesso())) {
            if (!existeChaveAcesso(Documento.getChaveAcesso())) {
                listener.getSelected().getDocumentos().add(Documento);
                ((DocumentoAdapter) binding.rvDocumento.getAdapter()).add(Documento);
                calcularTotais();
            } else {
                Snackbar.make(binding.rvDocumento, "Chave de acesso já existe", Snackbar.LENGTH_LONG).show();
            }
        } else
            Snackbar.make(binding.rvDocumento, "Chave de acesso inválida", Snackbar.LENGTH_LONG).show();
    }

    private void createOrEditDocument(String chave) {
        Intent intent = new Intent(getActivity(), InfNFeActivity.class);
        intent.putExtra("chaveAcesso", chave);
        startActivityForResult(intent, 2);
    }

    /**
     * Only NFE-type documents are compared, so a document of another type with the same key does
     * not count as a duplicate.
     */
    private Boolean existeChaveAcesso(String chaveAcesso) {
        for(Cte.Documento doc : listener.getSelected().getDocumentos()) {
            if(doc.getTipo() == Cte.TipoDocumento.NFE && doc.getChaveAcesso().equals(chaveAcesso))
                return true;
        }
        return false;
    }

    private void calcularTotais() {
        // The totals start from zero on every call, so a removed document drops out of them.
        BigDecimal pesoBruto = BigDecimal.ZERO;
        BigDecimal pesoLiquido = BigDecimal.ZERO;
        BigDecimal valorCarga = BigDecimal.ZERO;
        Integer qtdeVolume = 0;

        // When the CT-e has no document list, nothing is written, and the fields keep the values
        // loadData showed.
        if (listener.getSelected().getDocumentos() != null) {
            for (Cte.Documento doc : listener.getSelected().getDocumentos()) {

                for (Cte.Documento.Mercadoria merc : doc.getMercadorias()) {
                    pesoBruto = pesoBruto.add(merc.getPesoBruto());
                    pesoLiquido = pesoLiquido.add(merc.getPesoLiquido());
                    // A line with a null quantity adds no volumes, while both weights are added
                    // for every line.
                    if (merc.getQuantidade() != null)
                        qtdeVolume += merc.getQuantidade();
                }
                // The cargo value adds each document's product total once. For example, one
                // document worth 100.00 with lines of gross weight 10.5 and 4.5 and quantities 3
                // and null gives value 100.00, gross 15.0 and 3 volumes.
                valorCarga = valorCarga.add(doc.getValorTotalProduto());
            }
            // The totals are stored in the cargo info first, and the fields below read them back
            // from there.
            listener.getSelected().getInformacaoCarga().setPesoBruto(pesoBruto);
            listener.getSelected().getInformacaoCarga().setPesoLiquido(pesoLiquido);
            listener.getSelected().getInformacaoCarga().setQuantidadeVolume(qtdeVolume);
            listener.getSelected().getInformacaoCarga().setValorCarga(valorCarga);

            binding.edtValorTotalCarga.setText(TextFormat.formataMoeda(listener.getSelected().getInformacaoCarga().getValorCarga(), "#,##0.00"));
            binding.edtTotalVolume.setText(Integer.toString(listener.getSelected().getInformacaoCarga().getQuantidadeVolume()));
            // Weights are shown with three decimals and the cargo value with two.
            binding.edtTotalPesoLiquido.setText(TextFormat.formataMoeda(listener.getSelected().getInformacaoCarga().getPesoLiquido(), "#,##0.000"));
            binding.edtTotalPesoBruto.setText(TextFormat.formataMoeda(listener.getSelected().getInformacaoCarga().getPesoBruto(), "#,##0.000"));
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        // Fills the adapter with the CT-e's current documents, the same order that deleteDocument
        // and posDocument rely on.
        documentoAdapter.addAll(listener.getSelected().getDocumentos());
        documentoAdapter.notifyDataSetChanged();
        // The stored totals are shown first. The calcularTotais call at the end replaces them
        // whenever a document list exists.
        binding.edtValorTotalCarga.setText(TextFormat.formataMoeda(listener.getSelected().getInformacaoCarga().getValorCarga(), "#,##0.00"));
        binding.edtTotalVolume.setText(Util.IntegerToString(listener.getSelected().getInformacaoCarga().getQuantidadeVolume()));
        binding.edtTotalPesoLiquido.setText(TextFormat.formataMoeda(listener.getSelected().getInformacaoCarga().getPesoLiquido(), "#,##0.000"));
        binding.edtTotalPesoBruto.setText(TextFormat.formataMoeda(listener.getSelected().getInformacaoCarga().getPesoBruto(), "#,##0.000"));
        // This setText fires the watchers attached in cfgView, which write the text straight back
        // into the cargo info. A null stored value comes back as an empty string.
        binding.spProduto.setText(listener.getSelected().getInformacaoCarga().getProdutoPredominante());
        binding.txtNcmPredominante.setText(listener.getSelected().getInformacaoCarga().getNcmPredominante());
        calcularTotais();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Parsed before the switch, but used only in the scanner branch.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IntentIntegrator.REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The scanned contents become the access key. A cancelled scan still opens the
                    // entry screen, with an empty key.
                    createOrEditDocument(intentResult.getContents());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    createOrEditDocument("");
                }
                break;
            case 2:
                switch (resultCode) {
                    // Result 2 is a new NF-e and goes through key validation and the duplicate
                    // check in addDocumentNFe.
                    case 2:
                        if (data != null)
                            addDocumentNFe((Cte.Documento) data.getSerializableExtra("objDocumento"));
                        break;

                    case 3:
                        // Result 3 adds the returned document directly, with no key or duplicate
                        // check.
                        if (data != null) {
                            Cte.Documento doc = (Cte.Documento) data.getSerializableExtra("objDocumento");
                            listener.getSelected().getDocumentos().add(doc);
                            ((DocumentoAdapter) binding.rvDocumento.getAdapter()).add(doc);
                            calcularTotais();
                        }
                        break;

                    case 4:
                        if (data != null) {
                            // Result 4 replaces the edited entry: the old one is removed at
                            // posDocument from both lists, and the new one is appended at the end.
                            // For example, editing B in [A, B, C] leaves [A, C, B'].
                            Cte.Documento doc = (Cte.Documento) data.getSerializableExtra("objDocumento");
                            listener.getSelected().getDocumentos().remove(posDocument);
                            documentoAdapter.removeDocument(posDocument);
                            listener.getSelected().getDocumentos().add(doc);
                            ((DocumentoAdapter) binding.rvDocumento.getAdapter()).add(doc);
                            calcularTotais();
                        }
                        break;
                }
                break;
        }
    }

}
