/*
 * Drives a multi-step wizard for creating, editing, converting, saving, authorizing or voiding a
 * CT-e. obterDadosCte fills the shared selected Cte in one of three ways. It loads an existing one
 * by hash, converts received NF-e access keys, or builds a blank one prefilled with server
 * parameters. Only after that does configViewPager attach the pages. The pages can reach the same
 * instance through getSelected. The Next button validates each step before advancing, and the last
 * page swaps Next for Authorize. The options menu saves, voids by hash, or asks before leaving. In
 * the NF-e conversion flow, results go back to the caller as result codes 2 and 3.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.RetConsulta;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNovoCteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetEnvio;
import br.com.alnevan.mobile.osb.express.model.entity.RetParametroCte;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.NfeRecebidaPresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.ConsultaStatusCte;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.ViewPagerNovoCteAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NovoCteActivity extends AppCompatActivity implements OnDetalheCteListener {

    public static PublishSubject<Boolean> publishUpdateData = PublishSubject.create();
    /**
     * The CT-e being edited. It stays null until one of the obterDadosCte paths assigns it, and
     * the validators and getSelected read it without a null check.
     */
    private Cte selected;
    /**
     * Key of an existing CT-e taken from the extras. A non-blank value marks edit mode, which
     * enables the inutilizar menu item and is the key passed to inutilizarCTe.
     */
    private String hash;
    private CtePresenter ctePresenter;
    ViewPager mViewPager;
    private ActivityNovoCteBinding binding;
    private Menu menu;
    /**
     * Created in onCreate on the main thread. It is handed to ConsultaStatusCte together with the
     * runnable posted on it.
     */
    private Handler mHandler;
    private ProgressDialog mProgresRetornoCte;
    /**
     * Becomes true only after a successful NF-e conversion. It then makes the send callbacks also
     * finish with a result for the calling screen.
     */
    private Boolean conversaoNFe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding replaces setContentView. With a lifecycle owner set, bound observable data
        // can update the views while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_novo_cte);
        binding.setLifecycleOwner(this);

        mHandler = new Handler();
        ctePresenter = new CtePresenter(this);

        // cfgView runs before obterDadosCte because every load callback anchors its Snackbar on
        // mViewPager, which cfgView assigns.
        cfgView();
        obterDadosCte();
    }

    private void cfgView() {

        // The title matches page 0. titleFragments keeps it in sync after each page change.
        binding.tbNewCte.setTitle("Passo 1");
        setSupportActionBar(binding.tbNewCte);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mViewPager = binding.pagerNovoCte;

        // This button is only made visible when Next moves onto the last page.
        binding.btnAutorizar.setOnClickListener(view -> {

            // Hiding it first stops a second submit while the request runs. Only ERRO_GERAL shows
            // it again. After a validation error it reappears only when the user passes step 4
            // again.
            binding.btnAutorizar.setVisibility(View.GONE);

            // The trailing true separates this call from the menu save, which sends the same
            // selected Cte with false.
            ctePresenter.enviarCTe(new RequestListener<RetEnvio>() {
                @Override
                public void onSuccess(RetEnvio retEnvio) {
                    // A new dialog is created on every successful response and kept in a field so
                    // the end of this callback can check and dismiss it.
                    mProgresRetornoCte = new ProgressDialog(NovoCteActivity.this);
                    mProgresRetornoCte.setIndeterminate(true);
                    mProgresRetornoCte.setMessage("Processando...");
                    mProgresRetornoCte.show();
                    mProgresRetornoCte.setCancelable(false);
                    mProgresRetornoCte.setCanceledOnTouchOutside(false);

                    switch (retEnvio.getStatus()) {
                        case SUCESSO:
                            // On success, a ConsultaStatusCte is posted to the main-thread handler
                            // with the returned hash and the handler itself.
                            mHandler.post(new ConsultaStatusCte(NovoCteActivity.this, retEnvio.getHash(), mHandler));
                            // In the conversion flow, the activity also finishes with result code
                            // 3 and the server message.
                            if (conversaoNFe)
                                mensagemConversaoNFeAutorizado(retEnvio.getMensagem());
                            break;
                        case ERRO_VALIDACAO:
                            Toast.makeText(NovoCteActivity.this, retEnvio.getMensagem(), Toast.LENGTH_LONG).show();
                            break;
                        case ERRO_GERAL:
                            Toast.makeText(NovoCteActivity.this, retEnvio.getMensagem(), Toast.LENGTH_LONG).show();
                            binding.btnAutorizar.setVisibility(View.VISIBLE);
                            break;
                    }
                    if (mProgresRetornoCte.isShowing()) {
                        mProgresRetornoCte.dismiss();
                    }
                }

                @Override
                public void onError(String mensagem) {
                    // Transport errors leave the Authorize button hidden; the user gets it back by
                    // going back and passing step 4 again.
                    Snackbar.make(mViewPager, mensagem, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onUnauthoried(String message) {
                    // The server message is ignored. Confirming the dialog closes this screen and
                    // opens LoginActivity.
                    Util.msgAutenticacao(NovoCteActivity.this, "Erro de Autenticação",
                            "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                                NovoCteActivity.this.finish();
                                Intent mIntent = new Intent(NovoCteActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            });
                }
            }, selected, true);
        });
    }

    /**
     * Precedence matters here. A non-blank hash wins. Otherwise conversion needs both a non-blank
     * CNPJ and at least one key. Extras that match neither case load nothing, so the pager never
     * gets an adapter. Only a missing extras bundle creates a new CT-e.
     */
    private void obterDadosCte() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            hash = extra.getString("hash");
            String cnpjEmitente = extra.getString("cnpjEmitente");
            // chavesAcesso is expected as a serializable list of NF-e access keys. The raw cast
            // accepts any list.
            List<String> chavesAcesso = (ArrayList) extra.getSerializable("chavesAcesso");

            if (hash != null && !hash.trim().isEmpty()) {
                ctePresenter.consultarCte(new RequestListener<RetConsulta>() {
                    @Override
                    public void onSuccess(RetConsulta retConsulta) {
                        // The server copy replaces selected completely.
                        selected = retConsulta.getCte();
                        // If the menu is not created yet, onCreateOptionsMenu shows the item.
                        if (menu != null) menu.findItem(R.id.btnInutilizar).setVisible(true);
                        // Pages are attached only now, so they never see a null selected.
                        configViewPager();
                    }

                    @Override
                    public void onError(String mensagem) {
                        Snackbar.make(mViewPager, mensagem, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUnauthoried(String message) {
                        Util.msgAutenticacao(NovoCteActivity.this, "Erro de Autenticação",
                                "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                                    NovoCteActivity.this.finish();
                                    Intent mIntent = new Intent(NovoCteActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                });
                    }
                }, hash);

                // hash and the other values were already copied out, so clearing the bundle does
                // not affect the request just started.
                extra.clear();

            } else if ((cnpjEmitente != null && !cnpjEmitente.trim().isEmpty()) && (chavesAcesso != null && chavesAcesso.size() > 0)) {
                // Conversion is sent with the emitter CNPJ and the selected access keys. The
                // result arrives as a CT-e that has not been saved yet.
                new NfeRecebidaPresenter(this).converterNfeRecebida(new RequestListener<RetConverterNfe>() {
                    @Override
                    public void onSuccess(RetConverterNfe retConverterNfe) {
                        switch (retConverterNfe.getStatus()) {
                            case SUCESSO:
                                conversaoNFe = true;
                                selected = retConverterNfe.getCte();
                                // A converted document is treated as new, so it gets a fresh local
                                // reference from generateUniqueKeyCte.
                                selected.setNrReferencia(generateUniqueKeyCte());
                                configViewPager();
                                break;
                            case ERRO_VALIDACAO:
                                // Both error statuses, and onError below, finish at once with
                                // result code 2 so the caller can show the message.
                                mensagemConversaoNFeError(retConverterNfe.getMensagem());
                                break;
                            case ERRO_GERAL:
                                mensagemConversaoNFeError(retConverterNfe.getMensagem());
                                break;
                        }
                    }

                    @Override
                    public void onError(String mensagem) {
                        mensagemConversaoNFeError(mensagem);
                    }

                    @Override
                    public void onUnauthoried(String message) {
                        Util.msgAutenticacao(NovoCteActivity.this, "Erro de Autenticação",
                                "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                                    NovoCteActivity.this.finish();
                                    Intent mIntent = new Intent(NovoCteActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                });
                    }
                }, cnpjEmitente, chavesAcesso);
            }
        } else {
            // With no extras at all, a blank CT-e is built locally. Its emitter CNPJ is the
            // "listaEmpresa" preference, which is null if that was never stored.
            selected = new Cte();
            selected.setNrReferencia(generateUniqueKeyCte());
            selected.setEmitente(new Cte.Emitente());
            selected.getEmitente().setCnpj(Prefs.getString(this, "listaEmpresa", null));

            // Parameters are requested for that CNPJ and copied into the new CT-e before any page
            // is shown.
            ctePresenter.consultarParametros(new RequestListener<RetParametroCte>() {
                @Override
                public void onSuccess(RetParametroCte retParametro) {
                    switch (retParametro.getStatus()) {
                        case SUCESSO:
                            // The issue date is the current moment written as "yyyy-MM-dd
                            // HH:mm:ss" from a pt-BR calendar, for example 14:05:09 on the clock
                            // gives a time part of "14:05:09".
                            selected.setDataEmissao(TextFormat.formataDataHora(Calendar.getInstance(new Locale("pt", "BR")), "yyyy-MM-dd HH:mm:ss"));
                            selected.getEmitente().setRntrc(retParametro.getRntrc());
                            selected.setFormaPagamento(retParametro.getFormaPagamento());
                            selected.setTipoTomador(retParametro.getTipoTomador());
                            selected.setInformacaoCarga(new Cte.InformacaoCarga());
                            selected.getInformacaoCarga().setProdutoPredominante(retParametro.getProdutoPredominante());
                            selected.getInformacaoCarga().setNcmPredominante(retParametro.getNcmPredominante());

                            // The document number is set to 0 and the series assigned only when a
                            // fiscal series is configured. Otherwise both keep their Cte defaults.
                            if (retParametro.getNrSerieFiscal() != null) {
                                selected.setNrDocumento(0);
                                selected.setNrSerie(retParametro.getNrSerieFiscal());
                            }

                            configViewPager();
                            break;
                        case ERRO_VALIDACAO:
                            // On either error status configViewPager is not called, so the wizard
                            // shows no pages.
                            Snackbar.make(mViewPager, retParametro.getMensagem(), Snackbar.LENGTH_LONG).show();
                            break;
                        case ERRO_GERAL:
                            Snackbar.make(mViewPager, retParametro.getMensagem(), Snackbar.LENGTH_LONG).show();
                            break;
                    }
                }

                @Override
                public void onError(String mensagem) {
                    Snackbar.make(mViewPager, mensagem, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onUnauthoried(String message) {
                    Util.msgAutenticacao(NovoCteActivity.this, "Erro de Autenticação",
                            "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                                NovoCteActivity.this.finish();
                                Intent mIntent = new Intent(NovoCteActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            });
                }
            }, selected.getEmitente().getCnpj());
        }
    }

    /**
     * Attaches a new adapter, a page listener that moves the progress bar, and the Back and Next
     * handlers. All of them read selected, so this must run after it is set.
     */
    private void configViewPager() {
        final ViewPagerNovoCteAdapter pagerAdapter = new ViewPagerNovoCteAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive. Values below 1 are raised to 1 by
        // ViewPager anyway.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                binding.progressBar.setProgress(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Going back always leaves the last page, so Next returns and Authorize hides. From page 0
        // the index becomes -1, which ViewPager clamps to 0.
        binding.btnAnterior.setOnClickListener(view -> {
            binding.btnProximo.setVisibility(View.VISIBLE);
            binding.btnAutorizar.setVisibility(View.GONE);
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            titleFragments();
        });

        // Each step must pass its validator before the pager advances. A failure resets the pager
        // to the same page while the validator's Snackbar explains why. Page 4 has no case because
        // Next is hidden there.
        binding.btnProximo.setOnClickListener(view -> {
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    if (validPassoUm()) {
                        mViewPager.setCurrentItem(getItemNext(), true);
                        titleFragments();
                    } else {
                        mViewPager.setCurrentItem(0);
                    }
                    break;
                case 1:
                    if (validPassoDois()) {
                        mViewPager.setCurrentItem(getItemNext(), true);
                        titleFragments();
                    } else {
                        mViewPager.setCurrentItem(1);
                    }
                    break;
                case 2:
                    if (validpassoTres()) {
                        mViewPager.setCurrentItem(getItemNext(), true);
                        titleFragments();
                    } else {
                        mViewPager.setCurrentItem(2);
                    }
                    break;
                case 3:
                    // Step 4 requires a nonzero computed total and a tax object, and it assumes
                    // getTotais is non-null. Advancing onto the last page swaps Next for
                    // Authorize.
                    if (selected.getTotais().getValorTotal().doubleValue() != 0 && selected.getImposto() != null) {
                        mViewPager.setCurrentItem(getItemNext(), true);
                        titleFragments();

                        binding.btnProximo.setVisibility(View.GONE);
                        binding.btnAutorizar.setVisibility(View.VISIBLE);
                    } else {
                        Snackbar.make(mViewPager, "Calcule o valor total, para avançar", Snackbar.LENGTH_LONG).show();
                    }
                    break;
            }
        });

        // The bar counts page indices. With five pages, for example, max is 4, so the last page
        // fills it.
        binding.progressBar.setMax(pagerAdapter.getCount() - 1);
    }

    /**
     * Indices 0 to 4 map to "Passo 1" to "Passo 5". Any other index leaves the title unchanged.
     */
    private void titleFragments() {
        switch (mViewPager.getCurrentItem()) {
            case 0:
                binding.tbNewCte.setTitle("Passo 1");
                break;
            case 1:
                binding.tbNewCte.setTitle("Passo 2");
                break;
            case 2:
                binding.tbNewCte.setTitle("Passo 3");
                break;
            case 3:
                binding.tbNewCte.setTitle("Passo 4");
                break;
            case 4:
                binding.tbNewCte.setTitle("Passo 5");
                break;
        }
    }

    //region obter próximo item viewpager
    private int getItemNext() {
        // No bound check is done here. ViewPager clamps an index past the last page to getCount()
        // - 1.
        return mViewPager.getCurrentItem() + 1;
    }
    //endregion

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so the asynchronous consult callback can reveal the inutilizar item
        // after the menu exists.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_new_cte, menu);
        // The item is visible only in edit mode and only once the server data has arrived.
        // Otherwise the consult callback turns it on later.
        menu.findItem(R.id.btnInutilizar).setVisible(selected != null && hash != null && !hash.trim().isEmpty());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow goes through the same exit confirmation as the back key.
                onBackPressed();
                break;
            case R.id.btnSalvar:

                // This local presenter shadows the field. It performs the save with false as the
                // flag, where Authorize passes true.
                CtePresenter ctePresenter = new CtePresenter(this);

                ctePresenter.enviarCTe(new RequestListener<RetEnvio>() {
                    @Override
                    public void onSuccess(RetEnvio retEnvio) {
                        switch (retEnvio.getStatus()) {
                            case SUCESSO:
                                // In the conversion flow, a successful save also sets result code
                                // 2 with the message before the activity finishes.
                                if (conversaoNFe)
                                    mensagemConversaoNFeError(retEnvio.getMensagem());

                                NovoCteActivity.this.finish();
                                break;
                            case ERRO_VALIDACAO:
                                Toast.makeText(NovoCteActivity.this, retEnvio.getMensagem(), Toast.LENGTH_LONG).show();
                                break;
                            case ERRO_GERAL:
                                Toast.makeText(NovoCteActivity.this, retEnvio.getMensagem(), Toast.LENGTH_LONG).show();
                                // Next is GONE only on the last page, so Authorize is restored
                                // only if the user is still there.
                                if (binding.btnProximo.getVisibility() == View.GONE)
                                    binding.btnAutorizar.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onError(String mensagem) {
                        Snackbar.make(mViewPager, mensagem, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUnauthoried(String message) {
                        Util.msgAutenticacao(NovoCteActivity.this, "Erro de Autenticação",
                                "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                                    NovoCteActivity.this.finish();
                                    Intent mIntent = new Intent(NovoCteActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                });
                    }
                }, selected, false);
                break;
            case R.id.btnInutilizar:
                // A custom layout supplies the justification field. AlertDialog buttons dismiss
                // the dialog after their listener runs, so a short text means reopening it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.dialog_justificativa, null);
                builder.setView(view);

                final EditText edtJustificativa = view.findViewById(R.id.edtJustificativa);

                builder.setTitle("Justificativa de inutilização");
                builder.setMessage("Informe uma justificativa maior que 15 caracteres.");
                builder.setPositiveButton("Confirmar", (dialogInterface, i) -> {
                    String justifica = edtJustificativa.getText().toString();
                    // More than 15 characters is required, so a 15-character text is rejected and
                    // a 16-character text is sent.
                    if (!justifica.isEmpty() && justifica.length() > 15) {
                        inutilizarCTe(justifica);
                    } else {
                        // The keyboard is closed so the Snackbar on the pager is not covered.
                        Util.closeKeyBoardEditText(edtJustificativa, this);
                        Snackbar.make(mViewPager, "Justificativa deve ser maior que 15 caracteres", Snackbar.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("Fechar", (dialogInterface, i) -> dialogInterface.dismiss());

                builder.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back only leaves the screen through "Sim". "Não" has no
        // listener and just closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_exit)
                .setTitle("Sair")
                .setMessage("Deseja sair da edição do CT-e?")
                .setPositiveButton("Sim", (dialog, which) -> NovoCteActivity.this.finish())
                .setNegativeButton("Não", null)
                .show();
    }

    //region Interface methods
    @Override
    public Cte getSelected() {
        // Returns the live instance, not a copy, so edits made by the pages are what the
        // validators and enviarCTe see.
        return selected;
    }
    //endregion

    private String generateUniqueKeyCte() {
        // The counter lives in the "contadorDoc" preference. It is incremented and saved before
        // the key is built, so two calls never reuse a number within this store.
        Integer seqAtual = Prefs.getInteger(this, "contadorDoc", 0);
        seqAtual++;
        Prefs.setInteger(this, "contadorDoc", seqAtual);

        Calendar now = Calendar.getInstance();
        // Fourteen digits of local time in the device's default locale. The counter string and 6
        // go through Util.preencheZeroEsquerda, and the result is appended.
        String dateToId = new SimpleDateFormat("yyyyMMddHHmmss").format(now.getTime());
        return dateToId.concat(Util.preencheZeroEsquerda(seqAtual.toString(), 6));
    }

    //region metodos validações
    private Boolean validPassoUm() {
        // Both checks always run, so each failing field makes its own Snackbar call. It assumes
        // the emitter object exists, which every load path provides.
        Boolean isValid = true;

        if (selected.getMunicipioEmissao() == null || selected.getMunicipioEmissao().isEmpty()) {
            Snackbar.make(mViewPager, "Informar local de Emissão", Snackbar.LENGTH_LONG).show();
            isValid = false;
        }

        if (selected.getEmitente().getRntrc() == null || selected.getEmitente().getRntrc().isEmpty()) {
            Snackbar.make(mViewPager, "RNTRC não cadastrado.", Snackbar.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Remetente is checked first, so when both parties are missing only "Informar Remetente" is
     * shown.
     */
    private Boolean validPassoDois() {
        Boolean isValid = false;

        if (selected.getRemetente() != null && selected.getDestinatario() != null) {
            isValid = true;
        } else if (selected.getRemetente() == null) {
            Snackbar.make(mViewPager, "Informar Remetente", Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(mViewPager, "Informar Destinatário", Snackbar.LENGTH_LONG).show();
        }

        return isValid;
    }

    /**
     * A document list is required. Each NFE or OUTROS document also needs at least one mercadoria,
     * and the NFE message names the number taken from its access key. Other document types pass
     * without mercadorias.
     */
    private Boolean validpassoTres() {
        Boolean isValid = true;

        if (selected.getInformacaoCarga().getProdutoPredominante() == null || selected.getInformacaoCarga().getProdutoPredominante().isEmpty()) {
            Snackbar.make(mViewPager, "Informar produto predominante", Snackbar.LENGTH_LONG).show();
            isValid = false;
        }

        if (selected.getDocumentos().size() == 0) {
            Snackbar.make(mViewPager, "Informar documento da carga", Snackbar.LENGTH_LONG).show();
            isValid = false;
        }

        for (Cte.Documento documento : selected.getDocumentos()) {
            if (documento.getMercadorias().size() == 0 && (documento.getTipo() == Cte.TipoDocumento.NFE)) {
                Snackbar.make(mViewPager, "Há informações obrigatórias não informadas para o documento " + Util.obterNrDoc(documento.getChaveAcesso()), Snackbar.LENGTH_LONG).show();
                isValid = false;
            } else if ((documento.getMercadorias().size() == 0) && (documento.getTipo() == Cte.TipoDocumento.OUTROS)) {
                Snackbar.make(mViewPager, "Há informações obrigatórias não informadas para o documento ", Snackbar.LENGTH_LONG).show();
                isValid = false;
            }
        }

        return isValid;
    }
    //endregion

    //region chamada para inutilizacao
    private void inutilizarCTe(String justificativa) {
        // Sends the stored hash and the justification. The menu item is visible only in edit mode,
        // so hash is non-blank here.
        CtePresenter ctePresenter = new CtePresenter(this);
        ctePresenter.cancelarInutilizarCTe(new Observer<RetCancelamento>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RetCancelamento retCancelamento) {
                // The server message is shown and the screen closes on the first emitted result.
                Snackbar.make(mViewPager, retCancelamento.getMensagem(), Snackbar.LENGTH_LONG).show();
                NovoCteActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // Errors keep the screen open so the user can retry from the menu.
                Snackbar.make(mViewPager, e.getMessage(), Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onComplete() {
            }
        }, hash, justificativa);
    }
    //endregion

    //region eventos conversão de NFe em CTe
    private void mensagemConversaoNFeError(String retorno) {
        // Result code 2 with extra "mensagemConversao" tells the caller that conversion or saving
        // ended with this message.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("mensagemConversao", retorno);
        setResult(2, returnIntent);
        finish();
    }

    private void mensagemConversaoNFeAutorizado(String retorno) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("mensagemConversao", retorno);
        // Result code 3 with the same extra marks a converted CT-e that was sent for authorization
        // successfully.
        setResult(3, returnIntent);
        finish();
    }
    //endregion
}
