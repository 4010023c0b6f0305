/*
 * Shows the full detail of one MDF-e, identified by the "hash" extra of the launching Intent, and
 * offers close, cancel, print and share actions. onCreate binds the views, attaches six
 * RecyclerViews to empty adapters and subscribes to the view model's LiveData, then asks the view
 * model to query the MDF-e. The query result reaches putFields. Actions go through the view model
 * with the same hash; print and share results arrive back as PDF bytes. Closing first launches
 * MunicipioEncerramentoActivity and finishes in onActivityResult. A successful close or cancel
 * hides both action buttons and updates the status locally, without reloading.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.ActivityDetalheMdfeBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetalheMdfeActivity extends BaseActivity {

    private ActivityDetalheMdfeBinding binding;
    private DetalheMdfeViewModel model;

    RecyclerView mCarregamento, mDescarregamento, mVeiculo, mMotorista, mCiot, mSeguro;

    TextView mDataHoraEmissao, mNumero, mCnpjEmitente, mEmitente, mStatus, mDataHoraEvento,
            mPercurso, mTipoCarga, mProdutoPredominante, mQtdedocs, mPesoBruto, mValorCarga, mObservacao;

    private DetalheCarregamentoAdapter adapterCarregamento;
    private DetalheDescarregamentoAdapter adapterDescarregamento;
    private DetalheVeiculoAdapter adapterVeiculo;
    private DetalheMotoristaAdapter adapterMotorista;
    private DetalheCiotAdapter adapterCiot;
    private DetalheSeguroAdapter adapterSeguro;

    /**
     * The MDF-e key from the Intent, reused by the query and by every action.
     */
    private String hash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model comes from ViewModelProviders scoped to this activity, so it survives
        // configuration changes while the activity is alive.
        model = ViewModelProviders.of(this).get(DetalheMdfeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_mdfe);
        binding.setLifecycleOwner(this);

        // Views and adapters must exist before any observer callback can reach putFields, so
        // binding and view setup come first.
        cfgBinding();
        cfgView();
        cfgMenu();

        // The activity must be started with extras containing "hash". Without extras, getExtras()
        // returns null and this line throws.
        hash = getIntent().getExtras().getString("hash");

        model.consultar(hash);

    }

    private void cfgBinding() {
        mDataHoraEmissao = binding.txtDetDatahoraMdfe;
        mNumero = binding.txtDetNrSerieMfe;
        mCnpjEmitente = binding.txtDetCnpjEmitenteMdfe;
        mEmitente = binding.txtDetEmitenteMdfe;
        mStatus = binding.txtDetStatusMdfe;
        mDataHoraEvento = binding.txtDetDatahoraStatus;
        mCarregamento = binding.rvDetCarregamento;
        mDescarregamento = binding.rvDetDescarregamento;
        mPercurso = binding.txtDetPercurso;
        mVeiculo = binding.rvDetVeiculo;
        mMotorista = binding.rvDetMotorista;
        mTipoCarga = binding.txtDetTipoCarga;
        mProdutoPredominante = binding.txtDetProdPredominante;
        mQtdedocs = binding.txtDetQtdeDocs;
        mPesoBruto = binding.txtDetPesoBruto;
        mValorCarga = binding.txtDetValorCarga;
        mCiot = binding.rvDetCiot;
        mSeguro = binding.rvDetSeguro;
        mObservacao = binding.txtDetObservacao;
    }

    private void cfgView() {
        binding.tbDetalheMdfe.setTitle("Consulta MDF-e");
        setSupportActionBar(binding.tbDetalheMdfe);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Every adapter starts with its own empty mutable ArrayList, because updateItems later
        // clears and refills the list the adapter holds.
        adapterCarregamento = new DetalheCarregamentoAdapter(new ArrayList<>());
        mCarregamento.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mCarregamento.setHasFixedSize(true);
        mCarregamento.setAdapter(adapterCarregamento);

        adapterDescarregamento = new DetalheDescarregamentoAdapter(new ArrayList<>());
        mDescarregamento.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDescarregamento.setHasFixedSize(true);
        mDescarregamento.setAdapter(adapterDescarregamento);

        adapterVeiculo = new DetalheVeiculoAdapter(new ArrayList<>());
        mVeiculo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mVeiculo.setHasFixedSize(true);
        mVeiculo.setAdapter(adapterVeiculo);

        adapterMotorista = new DetalheMotoristaAdapter(new ArrayList<>());
        mMotorista.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMotorista.setHasFixedSize(true);
        mMotorista.setAdapter(adapterMotorista);

        adapterCiot = new DetalheCiotAdapter(new ArrayList<>());
        mCiot.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mCiot.setHasFixedSize(true);
        mCiot.setAdapter(adapterCiot);

        adapterSeguro = new DetalheSeguroAdapter(new ArrayList<>());
        mSeguro.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mSeguro.setHasFixedSize(true);
        mSeguro.setAdapter(adapterSeguro);

        // Each LiveData stream is mapped to one UI reaction: messages, progress dialog, field
        // fill, printing and sharing.
        model.mShowMessage.observe(this, s -> showSnackBar(s));
        model.mShowDialog.observe(this, s -> showDialog(s));
        model.mHideDialog.observe(this, Void -> hideDialog());
        model.mUpdateMdfe.observe(this, mdfe -> putFields(mdfe));
        model.mPrintPdf.observe(this, pdf -> print(pdf));
        model.mSharedPdf.observe(this, pdf -> compartilhar(pdf));
        // Result of a close request. On SUCCESSO, both buttons are hidden and the returned date is
        // converted from "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy HH:mm:ss". Any other status only
        // shows the returned message.
        model.mEncerramento.observe(this, mdfe -> {
            if (mdfe.getStatus() == StatusPadrao.SUCESSO) {
                binding.fbEncerrarMdfe.setVisibility(View.GONE);
                binding.fbCancelarMdfe.setVisibility(View.GONE);
                mStatus.setText("ENCERRADO");
                mDataHoraEvento.setText(Util.converterFmtData(mdfe.getData(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                showSnackBar("Encerrado com sucesso");
            } else {
                showSnackBar(mdfe.getMensagem());
            }
        });
        // Same handling as closing, but for a cancel request, setting the status text to
        // "CANCELADO".
        model.mCancelamento.observe(this, mdfe -> {
            if (mdfe.getStatus() == StatusPadrao.SUCESSO) {
                binding.fbEncerrarMdfe.setVisibility(View.GONE);
                binding.fbCancelarMdfe.setVisibility(View.GONE);
                mStatus.setText("CANCELADO");
                mDataHoraEvento.setText(Util.converterFmtData(mdfe.getData(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                showSnackBar("Cancelado com sucesso");
            } else {
                showSnackBar(mdfe.getMensagem());
            }
        });

    }

    private void cfgMenu() {

        // Builds a fresh list holding only municipality name, UF and IBGE code for each unloading
        // point of the MDF-e held by getSelected(). It is passed as a serializable extra to the
        // picker screen.
        binding.fbEncerrarMdfe.setOnClickListener(view -> {
            Intent i = new Intent(this, MunicipioEncerramentoActivity.class);
            ArrayList<Mdfe.Municipio> municipios = new ArrayList<>();
            for (Mdfe.Municipio m : model.getSelected().getDescarregamento()) {
                Mdfe.Municipio municipio = new Mdfe.Municipio();
                municipio.setMunicipio(m.getMunicipio());
                municipio.setUf(m.getUf());
                municipio.setNrIbge(m.getNrIbge());
                municipios.add(municipio);
            }
            i.putExtra("municipios", municipios);
            // Request code 1 is the one onActivityResult matches to finish the close flow.
            startActivityForResult(i, 1);
        });

        // Cancel asks for a free-text justification in a dialog before calling the view model.
        binding.fbCancelarMdfe.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view1 = getLayoutInflater().inflate(R.layout.dialog_justificativa, null);
            builder.setView(view1);
            EditText edtJustificativa = view1.findViewById(R.id.edtJustificativa);

            builder.setTitle("Justificativa de cancelamento");
            builder.setMessage("Informe uma justificativa maior que 15 caracteres.");
            builder.setNegativeButton("Fechar", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setPositiveButton("Confirmar", (dialog, which) -> {
                String justificativa = edtJustificativa.getText().toString();
                // Passes when the trimmed text has at least 15 characters, so exactly 15 is
                // accepted. Ten spaces plus "abc" fails, since the trimmed length is 3. The
                // untrimmed text is what gets sent.
                if (justificativa != null && justificativa.trim().length() >= 15) {
                    model.cancelarMdfe(hash, justificativa);
                    // The floating menu is closed in both outcomes so it never stays open behind
                    // the result message.
                    binding.fmDetalheMdfe.close(true);
                } else {
                    binding.fmDetalheMdfe.close(true);
                    // The keyboard opened for the dialog is hidden so the snack bar is visible.
                    hideKeyboard();
                    showSnackBar("Justificativa deve ser maior que 15 caracteres");
                }
            });
            builder.show();
        });

        binding.fbImprimirMdfe.setOnClickListener(view -> {
            model.imprimirMdfe(hash);
        });

        binding.fbCompartilhaMdfe.setOnClickListener(view -> {
            model.compartilharMdfe(hash);
        });

    }

    /**
     * Copies the loaded MDF-e into the header fields, sets button visibility from the status, and
     * refills all lists and totals.
     */
    private void putFields(Mdfe model) {
        mDataHoraEmissao.setText(Util.converterFmtData(model.getDataEmissao(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        // Number and series are passed to preencheZeroEsquerda with 9 and 3 and joined by "/".
        mNumero.setText(Util.preencheZeroEsquerda(model.getNumero().toString(), 9) + "/" + Util.preencheZeroEsquerda(model.getSerie().toString(), 3));
        mCnpjEmitente.setText(Util.formatCNPJ(model.getEmitente().getCnpj()));
        mEmitente.setText(model.getEmitente().getRazaoSocial());

        mStatus.setText(model.getStatus().toString());
        // AUTORIZADO is the only status that leaves the close and cancel buttons as they are.
        // CANCELADO and ENCERRADO show their own event date and hide both buttons. Any other
        // status clears the date and hides them too.
        switch (model.getStatus()) {
            case AUTORIZADO:
                mDataHoraEvento.setText(Util.converterFmtData(model.getDataAutorizacao(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                break;

            case CANCELADO:
                mDataHoraEvento.setText(Util.converterFmtData(model.getDataCancelamento(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                binding.fbEncerrarMdfe.setVisibility(View.GONE);
                binding.fbCancelarMdfe.setVisibility(View.GONE);
                break;

            case ENCERRADO:
                mDataHoraEvento.setText(Util.converterFmtData(model.getDataEncerramento(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                binding.fbEncerrarMdfe.setVisibility(View.GONE);
                binding.fbCancelarMdfe.setVisibility(View.GONE);
                break;
            default:
                mDataHoraEvento.setText("");
                binding.fbEncerrarMdfe.setVisibility(View.GONE);
                binding.fbCancelarMdfe.setVisibility(View.GONE);
                break;
        }
        adapterCarregamento.updateItems(model.getCarregamento());
        adapterDescarregamento.updateItems(model.getDescarregamento());
        // Joins the start UF, each route UF and the end UF with " / ". For example, "SP", ["MG"],
        // "BA" gives "SP / MG / BA", and an empty route gives "SP / BA".
        String percurso = model.getUfInicio();
        for (String p : model.getPercurso()) {
            percurso += " / " + p;
        }
        percurso += " / " + model.getUfTermino();
        mPercurso.setText(percurso);

        // The vehicle returned by getVeiculo() is added first, so it is always row 0, followed by
        // the reboques in their order.
        List<Mdfe.Veiculo> veiculos = new ArrayList<>();
        veiculos.add(model.getModal().getRodoviario().getVeiculo());
        veiculos.addAll(model.getModal().getRodoviario().getReboques());

        adapterVeiculo.updateItems(veiculos);
        adapterMotorista.updateItems(model.getModal().getRodoviario().getMotoristas());

        mTipoCarga.setText(model.getModal().getRodoviario().getTipoCarga().toString());
        mProdutoPredominante.setText(model.getModal().getRodoviario().getProduto());
        mQtdedocs.setText(Integer.toString(model.getTotalDocumentos()));
        // Same three-decimal grouped pattern as the unloading rows, so totals and per-point
        // weights match in format.
        DecimalFormat df = new DecimalFormat("#,##0.000");
        mPesoBruto.setText(df.format(model.getTotais().getPesoBruto()));
        // The cargo value is rebuilt as a BigDecimal from its double value and formatted with two
        // decimals.
        mValorCarga.setText(TextFormat.formataMoeda(BigDecimal.valueOf(model.getTotais().getValorCarga().doubleValue()), "#,##0.00"));

        // The CIOT card is only made visible when there are CIOT entries. Nothing here hides it
        // otherwise, so with none it keeps the visibility set by the layout.
        if (!model.getModal().getRodoviario().getCiots().isEmpty()) {
            binding.cardInfoCiot.setVisibility(View.VISIBLE);
            adapterCiot.updateItems(model.getModal().getRodoviario().getCiots());
        }

        adapterSeguro.updateItems(model.getSeguro());

        // Null or empty notes leave the field with whatever text it already has.
        if (model.getObservacao() != null && !model.getObservacao().isEmpty()) {
            mObservacao.setText(model.getObservacao());
        }

    }

    /**
     * Wraps the PDF bytes in a PrintDocumentAdapter and hands it to the system print service.
     * onLayout describes one document and onWrite streams the bytes to the print destination.
     */
    private void print(byte[] bytePdf) {

        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;

                try {
                    input = new ByteArrayInputStream(bytePdf);
                    output = new FileOutputStream(destination.getFileDescriptor());
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    // read returns -1 at the end of the array, which ends the loop. The bytes are
                    // copied in 1 KB chunks.
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }
                    // Reports ALL_PAGES because the whole PDF is written whatever pages were
                    // requested.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                    showMessage("Documento não pode ser impresso");
                    callback.onWriteFailed("Documento não pode ser impresso");
                } catch (Exception e) {
                    showMessage("Erro Desconhecido");
                    callback.onWriteFailed("Erro Desconhecido");
                }
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
                // A cancelled layout must be reported as cancelled rather than finished.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // Passing true says the content changed, which makes the framework go on to call
                // onWrite.
                callback.onLayoutFinished(
                        new PrintDocumentInfo.Builder("alnevan.pdf")
                                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                                .build(),
                        true);
            }
        };

        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // A null PrintAttributes lets the print dialog use its defaults.
        printManager.print("alnevan", printAdapter, null);
    }

    /**
     * Writes the PDF to a file, then offers it to other apps through a chooser.
     */
    private void compartilhar(byte[] bytePdf) {
        try {
            File file = saveToDisk(bytePdf);
            if (file != null) {
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                // FileProvider turns the file into a content URI. The authority string must match
                // a provider declared for the app, and the directory must be covered by its paths,
                // or this throws.
                Uri contentUri = FileProvider.getUriForFile(
                        this,
                        "br.com.alnevan.mobile.osb.express",
                        file);
                // Grants the receiving app read access to the content URI for this share only.
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentShareFile.setType("application/pdf");
                intentShareFile.putExtra(Intent.EXTRA_SUBJECT, file.getName());
                intentShareFile.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(intentShareFile, "Compartilhar PDF ..."));
            } else {
                showMessage("Não foi possível armazenar o PDF");
            }
        } catch (Exception e) {
            showMessage("Ocorreu um erro ao compartilhar o PDF");
        }
    }

    /**
     * Writes the PDF to the app-specific external directory under a unique name. createTempFile
     * adds a random part between the "alnevan<yyyyMMdd_HHmmss>_" prefix and ".pdf".
     */
    private File saveToDisk(byte[] dados) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String filename = "alnevan" + timeStamp + "_";
        // getExternalFilesDir may return null when external storage is unavailable. In that case
        // createTempFile falls back to the default temporary directory.
        File dir = getExternalFilesDir("br.com.alnevan.mobile.osb.express");
        File file = File.createTempFile(filename, ".pdf", dir);
        InputStream input = new ByteArrayInputStream(dados);
        OutputStream output = new FileOutputStream(file);
        // The finally block closes the output stream even when a write throws. The input is an
        // in-memory stream, so closing it later frees no real resource.
        try {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } finally {
            output.close();
        }
        input.close();
        file.createNewFile();
        return file;
    }

    /**
     * Request 1 comes from the close flow. On RESULT_OK, the "data" extra is read as epoch
     * milliseconds (default 0) and the "ibge" extra as the chosen municipality's code, and both go
     * to encerrarMdfe. The floating menu is closed for any result code, including a cancelled
     * pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                model.encerrarMdfe(hash, new Date(data.getLongExtra("data", 0)), data.getStringExtra("ibge"));
            }
            binding.fmDetalheMdfe.close(true);
        }
    }
}
