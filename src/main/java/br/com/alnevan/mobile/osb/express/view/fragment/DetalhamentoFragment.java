/*
 * Shows one CT-e in detail and offers cancel, print and share actions for it. onCreateView binds
 * the views and builds the document list and the three-page tax pager. onCreate reads the "hash"
 * argument and waits for the first Cte from DetalheCteActivity.publish; putFields copies that Cte
 * into the views and confMenu wires the floating buttons. Print and share both fetch the PDF by
 * hash through CtePresenter.consultarPdf, and the listener classes hand the bytes back to print or
 * compartilharCte. A confirmed cancel sends the justification with the hash and, on success,
 * switches the screen to the cancelled state in place.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.Motorista;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.DetalheCteActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.DetalhamentoDocumentosAdapter;
import br.com.alnevan.mobile.osb.express.view.adapter.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DetalhamentoFragment extends Fragment {
    /**
     * Every view field below is filled by ButterKnife.bind in onCreateView, so none of them can be
     * touched before that call.
     */
    @BindView(R.id.dataEmissao)
    TextView mDataEmissao;
    @BindView(R.id.nrCTe)
    TextView mNrDoc;
    @BindView(R.id.localEmissao)
    TextView mLocalEmissao;
    @BindView(R.id.cnpjEmitente)
    TextView mCnpjEmitente;
    @BindView(R.id.razaoSocialEmitente)
    TextView mNomeEmitente;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.ambiente)
    TextView mAmbiente;
    @BindView(R.id.CnpjRemetente)
    TextView mCnpjCpfRemetente;
    @BindView(R.id.RazaoSocialRemetente)
    TextView mNomeRemetente;
    @BindView(R.id.txtLogradouroRemetente)
    TextView mLogradouroNrRemetente;
    @BindView(R.id.txtBairroRemetente)
    TextView mBairroRemetente;
    @BindView(R.id.txtCidadeRemetente)
    TextView mCidadeUfRemetente;
    @BindView(R.id.txtCnpjDestinatario)
    TextView mCnpjCpfDestinatario;
    @BindView(R.id.txtFanDestinatario)
    TextView mNomeDestinatario;
    @BindView(R.id.txtLogradouroDestinatario)
    TextView mLogradouroNrDestinatario;
    @BindView(R.id.txtBairroDestinatario)
    TextView mBairroDestinatario;
    @BindView(R.id.txtCidadeDestinatario)
    TextView mCidadeUfDestinatario;
    @BindView(R.id.placaVeiculo)
    TextView mPlacaVeiculo;
    @BindView(R.id.nomeMotorista)
    TextView mNomeMotorista;
    @BindView(R.id.tomadorServico)
    TextView mTomadorServico;
    /**
     * Lists the CT-e's linked documents through a DetalhamentoDocumentosAdapter; addDocument fills
     * it.
     */
    @BindView(R.id.rvDocumento)
    RecyclerView mRecyclerView;
    @BindView(R.id.totalDocumentos)
    TextView mTotalDoc;
    @BindView(R.id.produtoPredominante)
    TextView mProdutoPredominante;
    @BindView(R.id.totalPesoLiquido)
    TextView mPesoLiquido;
    @BindView(R.id.totalPesoBruto)
    TextView mPesoBruto;
    @BindView(R.id.totalVolume)
    TextView mVolume;
    @BindView(R.id.valorTotalCarga)
    TextView mValorTotalCarga;
    @BindView(R.id.respSeguro)
    TextView mRespSeguro;
    @BindView(R.id.seguradora)
    TextView mSeguradora;
    @BindView(R.id.apolice)
    TextView mApolice;
    @BindView(R.id.observacoes)
    TextView mObservacoes;
    @BindView(R.id.dataAutorizacao)
    TextView mDtAutorizacao;
    @BindView(R.id.msgStatus)
    TextView mMsgStatus;
    @BindView(R.id.txtDtCancelamento)
    TextView mTxtDataCancelamento;
    @BindView(R.id.dataCancelamento)
    TextView mDtCancelamento;
    /**
     * Bottom menu whose items stand for the pager pages in the same order: freight, ICMS, DIFAL.
     */
    @BindView(R.id.navigationDetalhe)
    BottomNavigationView mNavigation;
    @BindView(R.id.viewPagerDetalhe)
    ViewPager mViewPager;
    @BindView(R.id.fmDetalhes)
    FloatingActionMenu mFloatMenu;
    @BindView(R.id.fbCompartilharCte)
    FloatingActionButton mCompartilharCTe;
    @BindView(R.id.fbPrintCte)
    FloatingActionButton mPrintCTe;
    /**
     * Stays visible only for an AUTORIZADO CT-e; confMenu hides it for any other status, and a
     * successful cancel hides it too.
     */
    @BindView(R.id.fbCancelarInutilizarCte)
    FloatingActionButton mFloatCancelarInutilizarCTe;

    /**
     * Presenter for server calls; the share and print clicks replace it with a new instance each
     * time.
     */
    private CtePresenter service;
    /**
     * Key of the CT-e, taken from the fragment arguments and sent with every PDF and cancellation
     * request.
     */
    private String hash;
    /**
     * Subscription to DetalheCteActivity.publish, disposed after the first Cte arrives or in
     * onDestroy, whichever comes first.
     */
    private Disposable disposable;


    /**
     * Inflates the layout, binds the views and prepares the empty document list and tax pager
     * before any Cte data is known.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalhamento, container, false);
        ButterKnife.bind(this, view);
        this.service = new CtePresenter(getActivity());
        LinearLayoutManager LayoutManager = new LinearLayoutManager(this.getActivity());
        LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(mRecyclerView.getContext(), LayoutManager.getOrientation());
        mRecyclerView.setLayoutManager(LayoutManager);
        mRecyclerView.addItemDecoration(divider);
        // The list's own size does not depend on its items, so adding documents does not make the
        // RecyclerView re-measure itself.
        mRecyclerView.setHasFixedSize(true);
        DetalhamentoDocumentosAdapter mAdapter = new DetalhamentoDocumentosAdapter();
        mRecyclerView.setAdapter(mAdapter);
        this.configViewPager();
        // Runs on every view creation and resets the VM policy for the whole process each time.
        this.cfgSdk26();
        return view;
    }

    /**
     * onCreate runs before onCreateView, yet putFields and confMenu write to bound views, so the
     * Cte has to be emitted only after the view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments; a missing "hash" key leaves hash
        // null for later requests.
        hash = getArguments().getString("hash");
        final DetalhamentoFragment fmt = this;
        this.disposable = DetalheCteActivity.publish.subscribe(cte -> {
            fmt.putFields(cte);
            fmt.confMenu(cte);
            // Disposing inside the callback means only the first emitted Cte fills the screen, and
            // later emissions are ignored.
            fmt.disposable.dispose();
        });
    }

    /**
     * Covers the case where no Cte arrived before the fragment died, so the subscription does not
     * outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if ((this.disposable != null) && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    /**
     * Wires the pager and the bottom menu in both directions. A swipe checks the matching menu
     * item, and a tap moves the pager.
     */
    private void configViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new DetalhamentoFreteFragment(), "");
        pagerAdapter.addFragment(new DetalhamentoIcmsFragment(), "");
        pagerAdapter.addFragment(new DetalhamentoDifalFragment(), "");
        // With three pages, a limit of 3 keeps every page fragment alive, so switching tabs does
        // not recreate them.
        this.mViewPager.setOffscreenPageLimit(3);
        this.mViewPager.setAdapter(pagerAdapter);
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Relies on menu item index equal to page index; a menu with fewer than three
                // items would throw here.
                mNavigation.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        final DetalhamentoFragment fmt = this;
        mNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_impostos_frete:
                    fmt.mViewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_impostos_icms:
                    fmt.mViewPager.setCurrentItem(1);
                    break;
                case R.id.navigation_impostos_difal:
                    fmt.mViewPager.setCurrentItem(2);
                    break;
            }
            // Returning false leaves the tapped item unchecked at this point; setCurrentItem fires
            // onPageSelected, which then checks it.
            return false;
        });
    }

    /**
     * Copies one Cte into the views. It needs an emitter, sender, recipient, cargo info, status,
     * environment and taker type that are not null, and at least one vehicle and one driver.
     */
    public void putFields(Cte cte) {
        mDataEmissao.setText(Util.obterData(cte.getDataEmissao()));
        // Joins number and series with a slash after passing each through
        // Util.preencheZeroEsquerda, with widths 8 and 3.
        mNrDoc.setText(Util.preencheZeroEsquerda(cte.getNrDocumento().toString(), 8) + "/" + Util.preencheZeroEsquerda(cte.getNrSerie().toString(), 3));
        mLocalEmissao.setText(cte.getMunicipioEmissao());
        mCnpjEmitente.setText(Util.formatCNPJ(cte.getEmitente().getCnpj()));
        mNomeEmitente.setText(cte.getEmitente().getNomeFantasia());
        mStatus.setText(cte.getStatus().name());

        // Only a cancelled CT-e gets the highlight colour; other statuses keep the layout's
        // default colour.
        if (cte.getStatus() == Cte.Status.CANCELADO) {
            this.mStatus.setTextColor(getResources().getColor(R.color.primary));
        }

        mAmbiente.setText(cte.getAmbiente().name());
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
        // get(0) throws on an empty vehicle or driver list, so only the first vehicle and first
        // driver are shown.
        mPlacaVeiculo.setText(((Veiculo) cte.getVeiculos().get(0)).getPlaca());
        mNomeMotorista.setText(((Motorista) cte.getMotoristas().get(0)).getNome());
        mTomadorServico.setText(cte.getTipoTomador().name());
        addDocument(cte);
        mProdutoPredominante.setText(cte.getInformacaoCarga().getProdutoPredominante());
        // Weights use three decimals and the cargo value uses two, both with grouping separators
        // from the pattern.
        mPesoLiquido.setText(TextFormat.formataMoeda(cte.getInformacaoCarga().getPesoLiquido(), "#,##0.000"));
        mPesoBruto.setText(TextFormat.formataMoeda(cte.getInformacaoCarga().getPesoBruto(), "#,##0.000"));
        mVolume.setText(cte.getInformacaoCarga().getQuantidadeVolume().toString());
        mValorTotalCarga.setText(TextFormat.formataMoeda(cte.getInformacaoCarga().getValorCarga(), "#,##0.00"));
        // A CT-e without insurance shows three empty fields instead of failing on the null.
        mRespSeguro.setText((cte.getSeguro() != null) ? cte.getSeguro().getResponsavel().name() : "");
        mSeguradora.setText((cte.getSeguro() != null) ? cte.getSeguro().getCnpjSeguradora() : "");
        mApolice.setText((cte.getSeguro() != null) ? cte.getSeguro().getNrApolice() : "");
        mObservacoes.setText(cte.getObservacao());
        mDtAutorizacao.setText(Util.obterData(cte.getDataAutorizacao()));
        mMsgStatus.setText((cte.getMensagem() != null) ? cte.getMensagem() : "");

        // The cancellation label and date stay hidden, as set in the layout, unless the status is
        // CANCELADO.
        if (cte.getStatus() == Cte.Status.CANCELADO) {
            this.mTxtDataCancelamento.setVisibility(View.VISIBLE);
            this.mDtCancelamento.setVisibility(View.VISIBLE);
            this.mDtCancelamento.setText(Util.obterData(cte.getDataCancelamento()));
        }
    }

    /**
     * Appends rather than replaces, so calling it twice for the same Cte lists every document
     * twice, while the total still shows one list's size.
     */
    public void addDocument(Cte cte) {
        for (Cte.Documento documento : cte.getDocumentos()) {
            ((DetalhamentoDocumentosAdapter) this.mRecyclerView.getAdapter()).add(documento);
        }
        mTotalDoc.setText(Integer.toString(cte.getDocumentos().size()));
    }

    /**
     * Sets the floating buttons from the Cte's status. Cancel is offered only when the CT-e is
     * AUTORIZADO, while share and print are always wired.
     */
    private void confMenu(Cte cte) {
        if (cte.getStatus() == Cte.Status.AUTORIZADO) {
            final DetalhamentoFragment fmt = this;
            this.mFloatCancelarInutilizarCTe.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(fmt.getActivity());
                LayoutInflater inflater = fmt.getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_justificativa, null);
                builder.setView(dialogView);
                EditText input = (EditText) dialogView.findViewById(R.id.edtJustificativa);
                builder.setTitle("Justificativa de cancelamento");
                // Like the message, the check below needs more than 15 characters: a 15-character
                // text is rejected and a 16-character one is accepted.
                builder.setMessage("Informe uma justificativa maior que 15 caracteres.");
                builder.setNegativeButton("Fechar", (dialog, which) -> {
                    dialog.dismiss();
                    fmt.mFloatMenu.close(true);
                });
                builder.setPositiveButton("Confirmar", (dialog, which) -> {
                    String justificativa = input.getText().toString();
                    // On a short text the dialog still closes, since a positive button always
                    // dismisses it. The keyboard is hidden and a snackbar explains the rule
                    // instead.
                    if (!justificativa.isEmpty() && justificativa.length() > 15) {
                        fmt.cancelarCTe(justificativa);
                    } else {
                        Util.closeKeyBoardEditText(input, fmt.getActivity());
                        Snackbar.make(fmt.mViewPager, "Justificativa deve ser maior que 15 caracteres", Snackbar.LENGTH_LONG).show();
                    }
                    // The menu closes whether the request was sent or refused.
                    fmt.mFloatMenu.close(true);
                });
                builder.show();
            });
        } else {
            this.mFloatCancelarInutilizarCTe.setVisibility(View.GONE);
        }

        final DetalhamentoFragment fmt = this;
        this.mCompartilharCTe.setOnClickListener(v -> {
            fmt.service = new CtePresenter(fmt.getActivity());
            // The listener keeps the Cte so the share text can quote its number after the PDF
            // arrives.
            fmt.service.consultarPdf(new DetalhamentoShareListener(fmt, cte), fmt.hash);
        });

        this.mPrintCTe.setOnClickListener(v -> {
            fmt.service = new CtePresenter(fmt.getActivity());
            fmt.service.consultarPdf(new DetalhamentoPrintListener(fmt), fmt.hash);
        });
    }

    /**
     * Asks the server to cancel the CT-e by hash. onNext repeats what putFields does for a
     * cancelled CT-e, using the date the server returned.
     */
    private void cancelarCTe(String justificativa) {
        new CtePresenter(this.getActivity()).cancelarInutilizarCTe(new Observer<RetCancelamento>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RetCancelamento data) {
                mFloatCancelarInutilizarCTe.setVisibility(View.GONE);
                mStatus.setText(Cte.Status.CANCELADO.name());
                mStatus.setTextColor(getResources().getColor(R.color.primary));
                mTxtDataCancelamento.setVisibility(View.VISIBLE);
                mDtCancelamento.setVisibility(View.VISIBLE);
                mDtCancelamento.setText(Util.obterData(data.getData()));
                Snackbar.make(mViewPager, "Documento cancelado com sucesso.", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the throwable's own message; a throwable without one gives the snackbar a
                // null text.
                Snackbar.make(mViewPager, e.getMessage(), Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onComplete() {
            }
        }, this.hash, justificativa);
    }

    /**
     * Sends the PDF bytes to the system print dialog through an adapter that passes the bytes
     * through unchanged, without laying out pages itself.
     */
    final void print(final byte[] bytePdf) {
        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes previous, PrintAttributes current,
                                 CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback,
                                 Bundle metadata) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // No page count is given, so the print framework works it out from the PDF.
                // Passing true reports that the layout changed, so onWrite is called again.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                try {
                    InputStream in = new ByteArrayInputStream(bytePdf);
                    OutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    // Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes go
                    // out as 1024, 1024 and 452.
                    while ((bytesRead = in.read(buf)) > 0) {
                        out.write(buf, 0, bytesRead);
                    }
                    // Always reports ALL_PAGES; the pages the framework asked for are not used to
                    // trim the output.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (FileNotFoundException f) {
                    Snackbar.make(mRecyclerView, "Documento não pode ser impresso", Snackbar.LENGTH_LONG).show();
                    callback.onWriteFailed(f.getMessage());
                } catch (Exception e) {
                    Snackbar.make(mRecyclerView, "Erro Desconhecido", Snackbar.LENGTH_LONG).show();
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };

        PrintManager pm = (PrintManager) this.getActivity().getSystemService(Context.PRINT_SERVICE);
        // The null attributes let the print dialog start from its defaults.
        pm.print(" Document", printAdapter, null);
    }

    /**
     * Writes the PDF to a file, exposes it through FileProvider and opens a send chooser. If the
     * file cannot be written, only a snackbar appears and no chooser opens.
     */
    final void compartilharCte(Cte cte, final byte[] byteArray) {
        Intent share = new Intent(Intent.ACTION_SEND);
        File pdfFile = null;
        try {
            pdfFile = this.createPdfFile(byteArray);
        } catch (IOException e) {
            Snackbar.make(this.mRecyclerView, e.getMessage(), Snackbar.LENGTH_LONG).show();
        }

        if (pdfFile != null) {
            // The authority string must match a provider declared in the app manifest, or
            // getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(this.getActivity(), "br.com.alnevan.mobile.osb.express", pdfFile);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_SUBJECT, "Conhecimento de Transporte");
            share.putExtra(Intent.EXTRA_STREAM, photoUri);

            // Grants read and write on the URI to each app that can handle the send intent, so
            // whichever one the user picks can open the file.
            List<ResolveInfo> resInfoList = this.getActivity().getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                this.getActivity().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // The body quotes the raw document number, not the padded form shown on screen.
            share.putExtra(Intent.EXTRA_TEXT, "Prezado (a), \nO Documento CT-e  " + cte.getNrDocumento() + ", segue anexo\n" +
                    "\n" + "Atenciosamente");

            startActivity(Intent.createChooser(share, "Compartilhar CT-e ..."));
        }
    }

    /**
     * Creates a uniquely named file in the app's external files subfolder. The prefix carries a
     * yyyyMMdd_HHmmss timestamp, createTempFile adds a random part and the name ends in .pdf.
     */
    private File createPdfFile(final byte[] byteArray) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File pdf = File.createTempFile("PDF" + timeStamp + "_", ".pdf", getContext().getExternalFilesDir("br.com.alnevan.mobile.osb.express"));
        InputStream in = new ByteArrayInputStream(byteArray);
        OutputStream out = new FileOutputStream(pdf);
        byte[] buf = new byte[1024];
        int bytesRead;
        // Same chunked copy as in print; stops when read returns -1 at the end of the array.
        while ((bytesRead = in.read(buf)) > 0) {
            out.write(buf, 0, bytesRead);
        }
        out.close();
        in.close();
        pdf.createNewFile();
        return pdf;
    }

    // Replaces the VM policy with an empty one so file:// URIs can be shared
    @TargetApi(26)
    private void cfgSdk26() {
        // @TargetApi only affects lint; the policy is replaced on every API level the app runs on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

}
