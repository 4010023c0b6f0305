/*
 * Shows the details of one CT-e, identified by the "hash" intent extra, and offers cancelling,
 * printing and sharing it. onCreate binds the layout and copies its views into fields. It then
 * wires the documents list, the three-page tax pager and its bottom navigation, and registers
 * observers on DetalheCteViewModel. Only after that does it ask the model to load the document, so
 * putFields is already listening for the first result. Button clicks call model methods with the
 * stored hash, and the model answers through live data that this activity turns into field text, a
 * print job or a share chooser.
 */
package br.com.alnevan.mobile.osb.express.ui.cte.detalhe;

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
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.databinding.ActivityDetalheCteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.PagerAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalheCteActivity extends BaseActivity {

    /**
     * Supplies the loaded CT-e and the results of cancelling and PDF downloads; obtained through
     * ViewModelProviders, so it is scoped to this activity.
     */
    private DetalheCteViewModel model;
    /**
     * Lists the sender documents; created in cfgView and refilled by putFields each time a CT-e
     * arrives.
     */
    private DetalheDocumentoRemetenteAdapter adapterDocumento;
    /**
     * Holds the inflated layout; every view field below is read from it in cfgBinding, so it must
     * be set before that call.
     */
    private ActivityDetalheCteBinding binding;

    /**
     * The view fields are shortcuts into binding, assigned in cfgBinding and given text only in
     * putFields or in the cancel observer.
     */
    TextView mDataEmissao;

    TextView mNrDoc;

    TextView mCnpjEmitente;

    TextView mNomeEmitente;

    TextView mCnpjCpfRemetente;

    TextView mNomeRemetente;

    TextView mLogradouroNrRemetente;

    TextView mBairroRemetente;

    TextView mCidadeUfRemetente;

    TextView mCnpjCpfDestinatario;

    TextView mNomeDestinatario;

    TextView mLogradouroNrDestinatario;

    TextView mBairroDestinatario;

    TextView mCidadeUfDestinatario;

    TextView mPlacaVeiculo;

    TextView mCpfMotorista;

    TextView mNomeMotorista;

    TextView mTomadorServico;

    TextView mStatus;

    TextView mLocalEmissao;

    RecyclerView mRecyclerView;

    TextView mProdutoPredominante;
    TextView mPesoLiquido;
    TextView mPesoBruto;
    TextView mVolume;
    TextView mValorTotalCarga;

    TextView mRespSeguro;
    TextView mSeguradora;
    TextView mApolice;
    TextView mObservacoes;

    /**
     * Shows the time of the most recent event, authorization or cancellation depending on status,
     * and is overwritten when a cancellation succeeds.
     */
    TextView mDataUltimoEvento;

    TextView mValorServicoCte;

    /**
     * Card holding the insurance fields; hidden when the CT-e has no insurance.
     */
    CardView mSeguro;

    /**
     * Page indexes 0, 1 and 2 hold the freight, ICMS and DIFAL fragments; the navigation listeners
     * assume menu item i matches page i.
     */
    ViewPager mViewPager;

    BottomNavigationView mNavigation;
    /**
     * Key of the shown CT-e, taken from the intent extra in onCreate and passed unchanged to every
     * model call.
     */
    private String hash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model is fetched before anything observes it; a recreated activity receives the same
        // instance.
        model = ViewModelProviders.of(this).get(DetalheCteViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_cte);
        // Lets live-data expressions in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);

        // Order matters: cfgView uses the recycler view, pager and navigation fields that
        // cfgBinding assigns, and its observers must exist before consultar publishes a result.
        cfgBinding();
        cfgView();
        cfgMenu();

        // Reads the key with no default; the loaded CT-e arrives later through mUpdateCte.
        hash = getIntent().getExtras().getString("hash");
        model.consultar(hash);
    }

    private void cfgBinding() {
        mDataEmissao = binding.dataEmissao;
        mNrDoc = binding.nrCTe;
        mCnpjEmitente = binding.cnpjEmitente;
        mNomeEmitente = binding.razaoSocialEmitente;
        mCnpjCpfRemetente = binding.CnpjRemetente;
        mNomeRemetente = binding.RazaoSocialRemetente;
        mLogradouroNrRemetente = binding.txtLogradouroRemetente;
        mBairroRemetente = binding.txtBairroRemetente;
        mCidadeUfRemetente = binding.txtCidadeRemetente;
        mCnpjCpfDestinatario = binding.txtCnpjDestinatario;
        mNomeDestinatario = binding.txtFanDestinatario;
        mLogradouroNrDestinatario = binding.txtLogradouroDestinatario;
        mBairroDestinatario = binding.txtBairroDestinatario;
        mCidadeUfDestinatario = binding.txtCidadeDestinatario;
        mPlacaVeiculo = binding.placaVeiculo;
        mCpfMotorista = binding.cpfMotorista;
        mNomeMotorista = binding.nomeMotorista;
        mTomadorServico = binding.tomadorServico;
        mLocalEmissao = binding.localEmissao;
        mStatus = binding.status;
        mRecyclerView = binding.rvDocumento;
        mProdutoPredominante = binding.produtoPredominante;
        mPesoLiquido = binding.totalPesoLiquido;
        mPesoBruto = binding.totalPesoBruto;
        mVolume = binding.totalVolume;
        mValorTotalCarga = binding.valorTotalCarga;
        mSeguro = binding.cardSeguro;
        mRespSeguro = binding.respSeguro;
        mSeguradora = binding.seguradora;
        mApolice = binding.apolice;
        mObservacoes = binding.observacoes;
        mNavigation = binding.navigationDetalhe;
        mViewPager = binding.viewPagerDetalhe;
        mDataUltimoEvento = binding.dataUltimoEventoCte;
        mValorServicoCte = binding.valorServicoCte;
    }

    private void cfgView() {
        binding.tbDetalheCte.setTitle("Detalhamento CT-e");
        setSupportActionBar(binding.tbDetalheCte);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        adapterDocumento = new DetalheDocumentoRemetenteAdapter();
        // Vertical list; setHasFixedSize tells RecyclerView that item changes do not alter its own
        // size, so it skips re-measuring itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapterDocumento);

        // The order of addFragment calls fixes the page indexes 0 to 2 used by the navigation
        // listener below.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DetalhamentoFreteFragment(), "");
        adapter.addFragment(new DetalhamentoIcmsFragment(), "");
        adapter.addFragment(new DetalhamentoDifalFragment(), "");
        // A limit of 3 covers the two pages besides the current one, so all three fragments stay
        // alive while switching.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom navigation in step when the user swipes between pages.
                mNavigation.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping an item only moves the pager, and ids not listed do nothing. Returning false
        // leaves the item unmarked here, and onPageSelected marks it instead.
        mNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_impostos_frete:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_impostos_icms:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.navigation_impostos_difal:
                    mViewPager.setCurrentItem(2);
                    break;
            }
            return false;
        });

        // Base-class channels for messages and the loading dialog.
        model.mShowMessage.observe(this, (message) -> showSnackBar(message));
        model.mShowDialog.observe(this, (message) -> showDialog(message));
        model.mHideDialog.observe(this, (show) -> hideDialog());

        // Fills the screen each time a loaded CT-e is published.
        model.mUpdateCte.observe(this, (cte) -> putFields(cte));
        // A successful cancel updates the screen in place instead of reloading. It hides the
        // cancel button, sets the status text and shows the returned time, reformatted from
        // yyyy-MM-dd HH:mm:ss to dd/MM/yyyy HH:mm:ss. Any other status only shows the server
        // message.
        model.mCancelamento.observe(this, (cancelamento) -> {
            if (cancelamento.getStatus() == StatusPadrao.SUCESSO) {
                binding.fbCancelarInutilizarCte.setVisibility(View.GONE);
                mStatus.setText("CANCELADO");
                mDataUltimoEvento.setText(Util.converterFmtData(
                        cancelamento.getData(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                showSnackBar("Cancelado com sucesso");
            } else {
                showSnackBar(cancelamento.getMensagem());
            }
        });
        // Both PDF channels carry raw bytes from the same download; which one fires depends on the
        // button pressed.
        model.mPrintPdf.observe(this, this::print);
        model.mSharedPdf.observe(this, this::compartilhar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back; the call still falls through to the base class.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void cfgMenu() {
        // Cancelling always goes through a dialog that asks for a justification first.
        binding.fbCancelarInutilizarCte.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View mView = getLayoutInflater().inflate(R.layout.dialog_justificativa, null);
            builder.setView(mView);
            final EditText edt = mView.findViewById(R.id.edtJustificativa);
            builder.setTitle("Justificativa de cancelamento");
            builder.setMessage("Informe uma justificativa maior que 15 caracteres.");
            builder.setNegativeButton("Fechar", (dialog, id) -> {
                dialog.dismiss();
                binding.fmDetalheCte.close(true);
            });
            builder.setPositiveButton("Confirmar", (dialog, id) -> {
                String justificativa = edt.getText().toString();
                // Accepts 16 or more characters: a 15-character text is rejected and a
                // 16-character one is sent. The menu is closed in both branches.
                if (!justificativa.isEmpty() && justificativa.length() > 15) {
                    model.cancelarCte(hash, justificativa);
                    binding.fmDetalheCte.close(true);
                } else {
                    // The dialog button has already dismissed the dialog, so after a rejection the
                    // user must open it again.
                    hideKeyboard();
                    showSnackBar("Justificativa deve ser maior que 15 caracteres");
                    binding.fmDetalheCte.close(true);
                }
            });
            builder.show();
        });

        // Print and share each download the PDF anew through the model; the bytes come back via
        // mPrintPdf or mSharedPdf.
        binding.fbPrintCte.setOnClickListener(view -> model.imprimirCte(hash));
        binding.fbCompartilharCte.setOnClickListener(view -> model.compartilharCte(hash));
    }

    /**
     * Copies every displayed value from cte into the views and is called by the mUpdateCte
     * observer. The emitter, sender, recipient, cargo information and totals are read without null
     * checks, as are the first vehicle and the first driver, so all of these must be present. Only
     * insurance and observation may be missing.
     */
    public void putFields(Cte cte) {
        mDataEmissao.setText(Util.obterData(cte.getDataEmissao()));
        // Joins number and series with a slash, each passed through preencheZeroEsquerda with
        // widths 8 and 3.
        mNrDoc.setText(Util.preencheZeroEsquerda(cte.getNrDocumento().toString(), 8) + "/" +
                Util.preencheZeroEsquerda(cte.getNrSerie().toString(), 3));
        mLocalEmissao.setText(cte.getMunicipioEmissao());
        mCnpjEmitente.setText(Util.formatCNPJ(cte.getEmitente().getCnpj()));
        mNomeEmitente.setText(cte.getEmitente().getNomeFantasia());
        mStatus.setText(cte.getStatus().name());

        // Only a cancelled status gets the primary colour; no other branch changes the colour.
        if (cte.getStatus() == Cte.Status.CANCELADO) {
            mStatus.setTextColor(getResources().getColor(R.color.primary));
        }

        mCnpjCpfRemetente.setText(Util.formatCPFCNPJ(cte.getRemetente().getCnpjCpf()));
        mNomeRemetente.setText(cte.getRemetente().getRazaoSocial());
        mLogradouroNrRemetente.setText(cte.getRemetente().getLogradouro() + " nº " + cte.getRemetente().getNumero());
        mBairroRemetente.setText(cte.getRemetente().getBairro());
        mCidadeUfRemetente.setText(cte.getRemetente().getMunicipio() + " / " + cte.getRemetente().getUf());

        mCnpjCpfDestinatario.setText(Util.formatCPFCNPJ(cte.getDestinatario().getCnpjCpf()));
        mNomeDestinatario.setText(cte.getDestinatario().getRazaoSocial());
        mLogradouroNrDestinatario.setText(cte.getDestinatario().getLogradouro() + " nº " + cte.getDestinatario().getNumero());
        mBairroDestinatario.setText(cte.getDestinatario().getBairro());
        mCidadeUfDestinatario.setText(cte.getDestinatario().getMunicipio() + " / " + cte.getDestinatario().getUf());

        // Only the first vehicle and the first driver are shown.
        mPlacaVeiculo.setText(cte.getVeiculos().get(0).getPlaca());
        mCpfMotorista.setText(Util.formatCPFCNPJ(cte.getMotoristas().get(0).getCpf()));
        mNomeMotorista.setText(cte.getMotoristas().get(0).getNome());
        mTomadorServico.setText(cte.getTipoTomador().name());

        // Replaces the whole document list with this CT-e's documents.
        adapterDocumento.updateItems(cte.getDocumentos());

        mProdutoPredominante.setText(cte.getInformacaoCarga().getProdutoPredominante());

        // Weights use a three-decimal pattern with a /kg suffix; the money values below use two
        // decimals with an R$ prefix.
        mPesoLiquido
                .setText(String.format("%s/kg", TextFormat.formataMoeda(cte.getInformacaoCarga().getPesoLiquido(), "#,##0.000")));

        mPesoBruto
                .setText(String.format("%s/kg", TextFormat.formataMoeda(cte.getInformacaoCarga().getPesoBruto(), "#,##0.000")));

        mVolume
                .setText(String.format("%s(un)", cte.getInformacaoCarga().getQuantidadeVolume().toString()));

        mValorTotalCarga
                .setText(String.format("R$ %s", TextFormat.formataMoeda(cte.getInformacaoCarga().getValorCarga(), "#,##0.00")));

        // Without insurance the whole card is hidden; otherwise its three fields are filled.
        if (cte.getSeguro() == null) {
            mSeguro.setVisibility(View.GONE);
        } else {
            mRespSeguro.setText((cte.getSeguro() != null) ? cte.getSeguro().getResponsavel().name() : "");
            mSeguradora.setText((cte.getSeguro() != null) ? cte.getSeguro().getCnpjSeguradora() : "");
            mApolice.setText((cte.getSeguro() != null) ? cte.getSeguro().getNrApolice() : "");
        }

        mValorServicoCte
                .setText(String.format("R$ %s", TextFormat.formataMoeda(cte.getTotais().getValorTotal(), "#,##0.00")));
        // A null, blank or whitespace-only observation shows "Não informada".
        mObservacoes.setText((cte.getObservacao() != null && !cte.getObservacao().trim().isEmpty()) ? cte.getObservacao() : "Não informada");

        // Status decides the last-event time and which actions remain. AUTORIZADO keeps all three
        // buttons, and CANCELADO hides only cancel. Any other status clears the time and hides
        // cancel, print and share.
        switch (cte.getStatus()) {
            case AUTORIZADO:
                mDataUltimoEvento.setText(Util.converterFmtData(cte.getDataAutorizacao(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                break;
            case CANCELADO:
                mDataUltimoEvento.setText(Util.converterFmtData(cte.getDataCancelamento(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
                binding.fbCancelarInutilizarCte.setVisibility(View.GONE);
                break;
            default:
                mDataUltimoEvento.setText("");
                binding.fbCancelarInutilizarCte.setVisibility(View.GONE);
                binding.fbPrintCte.setVisibility(View.GONE);
                binding.fbCompartilharCte.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hands the downloaded PDF bytes to the system print framework through an adapter that serves
     * them unchanged.
     */
    private void print(byte[] bytePdf) {
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {
            @Override
            public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
                // Streams the whole byte array to the printer's descriptor in 1024-byte chunks,
                // then reports all pages written regardless of the requested ranges.
                InputStream in;
                OutputStream out;
                try {
                    in = new ByteArrayInputStream(bytePdf);
                    out = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = in.read(buf)) > 0) {
                        out.write(buf, 0, bytesRead);
                    }
                    writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (FileNotFoundException e) {
                    // On failure a message is shown and the exception text is reported to the
                    // framework as the failure reason.
                    showMessage("Documento não pode ser impresso");
                    writeResultCallback.onWriteFailed(e.getMessage());
                } catch (Exception e) {
                    showMessage("Erro Desconhecido");
                    writeResultCallback.onWriteFailed(e.getMessage());
                }
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
                // Honours a cancelled layout. Otherwise it reports a document named "alnevan.pdf"
                // with no page count set, which the framework treats as unknown.
                if (cancellationSignal.isCanceled()) {
                    layoutResultCallback.onLayoutCancelled();
                } else {
                    PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("alnevan.pdf")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build();
                    layoutResultCallback.onLayoutFinished(pdi, true);
                }
            }
        };

        // Null attributes leave paper size and other options to the print dialog's defaults.
        PrintManager pm = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        pm.print("alnevan", pda, null);
    }

    /**
     * Writes the PDF to a file, then offers it to other apps through the system chooser.
     */
    private void compartilhar(byte[] bytePdf) {
        try {
            File file = saveToDisk(bytePdf);
            if (file != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The authority must match a FileProvider declared for the app, and the file must
                // lie in a path that provider exposes; otherwise getUriForFile throws and the
                // catch below reports it.
                Uri uri = FileProvider.getUriForFile(
                        this,
                        "br.com.alnevan.mobile.osb.express",
                        file);
                // Grants the receiving app temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Compartilhar PDF ..."));
            } else {
                showMessage("Não foi possível armazenar o PDF");
            }
        } catch (Exception e) {
            // Any failure while saving the file or launching the chooser ends in this single
            // message.
            showMessage("Ocorreu um erro ao compartilhar o PDF");
        }
    }

    /**
     * Names the file "alnevan", then a yyyyMMdd_HHmmss timestamp, then "_", then random characters
     * added by createTempFile, then ".pdf". Two shares within the same second still get distinct
     * files.
     */
    private File saveToDisk(byte[] bytePdf) throws IOException {
        // The timestamp uses the device's default locale and time zone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "alnevan" + timeStamp + "_";
        // App-specific external storage, in a subdirectory named after the package.
        File storageDir = getExternalFilesDir("br.com.alnevan.mobile.osb.express");
        File file = File.createTempFile(imageFileName, ".pdf", storageDir);
        InputStream in = new ByteArrayInputStream(bytePdf);
        // The output stream is closed in finally, so a write error does not leave the file open;
        // the input is only an in-memory array.
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            out.close();
        }
        in.close();
        file.createNewFile();
        return file;
    }
}
