/*
 * Collects NF-e access keys by barcode scan and, once every listed note has been looked up without
 * error, passes the keys to NovoCteActivity to build a CTe. Each scanned key is validated and
 * checked against keys already listed or still awaiting a reply. It is then looked up through
 * NfeRecebidaPresenter with the emitter CNPJ read from Prefs. The reply becomes a CapturaNfe that
 * is appended to nfes, or that replaces its row when a row is looked up again. Every change to
 * nfes refreshes the adapter and re-evaluates the convert button.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.CapturaNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetRecuperarNfe;
import br.com.alnevan.mobile.osb.express.presenter.NfeRecebidaPresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.CapturaNfeAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.OnItemCapturaNfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

public class CapturarNfeActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate injects these views, so they are null before that call.
     */
    @BindView(R.id.tb_ler_nfe)
    Toolbar mToolbar;
    @BindView(R.id.rvCapturaNfe)
    RecyclerView mRecyclerView;
    @BindView(R.id.swRefreshCapturaNfe)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_total_nfe)
    TextView mTotalNfe;
    @BindView(R.id.btn_converter_cte)
    Button btnConverterCte;
    private CapturaNfeAdapter mAdapter;
    /**
     * The list the screen works from: the adapter receives it through updateItems after each
     * change, and positions from adapter callbacks index into it.
     */
    private List<CapturaNfe> nfes = new ArrayList<>();
    private NfeRecebidaPresenter nfePresenter;
    /**
     * Read once in onCreate from the listaEmpresa preference and may be null. It is sent with
     * every lookup and to NovoCteActivity.
     */
    private String mCnpjEmitente;
    /**
     * Keys whose first lookup has been sent but not yet answered. existeNfe counts them as
     * duplicates, so scanning the same note twice in quick succession does not list it twice.
     * Re-lookups of rows already listed are not added here.
     */
    private final List<String> chavesPendentes = new ArrayList<>();


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_captura_nfe);
        ButterKnife.bind(this);
        cfgView();
        nfePresenter = new NfeRecebidaPresenter(this);
        mCnpjEmitente = Prefs.getString(this, "listaEmpresa", null);
        // Opens the scanner right away, so the first note is read without pressing the read
        // button.
        lerCodigoBarras();
    }

    /**
     * Configurar a toolbar e a lista de notas fiscais
     */
    private void cfgView() {
        setTitle("Leitura de notas fiscais");

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAdapter = new CapturaNfeAdapter(new ArrayList<>(), this, new OnItemCapturaNfeListener() {
            @Override
            public void remover(final int position) {

                // position comes from the adapter and indexes nfes. The total label and the
                // convert button are updated before the adapter is refreshed.
                nfes.remove(position);
                mTotalNfe.setText(Integer.toString(nfes.size()));
                habilitarGerarCte();
                mAdapter.updateItems(nfes);
            }

            @Override
            public void reconsultar(final int position) {
                CapturaNfe nfe;
                String chave;

                nfe = nfes.get(position);
                chave = nfe.getChaveAcesso();

                recuperarNfe(chave, position);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = mRecyclerView.getContext().getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(verticalDivider);

        mRecyclerView.setLayoutManager(layoutManager);
        // The divider is added only here, and cfgView runs once per onCreate, so it is never
        // stacked.
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // The list starts empty, so the CTe button starts disabled.
        btnConverterCte.setEnabled(false);

        final CapturarNfeActivity activity = this;

        // Pull-to-refresh only redraws the current nfes; it does not look any note up again.
        mRefreshLayout.setOnRefreshListener(() -> {
            activity.mAdapter.updateItems(activity.nfes);
            activity.mRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Clique do botão que inicia a leitura do código de barra da nota fiscal
     */
    @OnClick(R.id.btn_ler_nfe)
    public void onActionLerCodigoBarras(View view) {
        lerCodigoBarras();
    }

    /**
     * Clique do botão 'Converter CTe'
     */
    @OnClick(R.id.btn_converter_cte)
    public void onClickConverterCte(View view) {
        List<String> chavesAcesso = new ArrayList<>();

        // Keys are passed in list order.
        for (CapturaNfe nfe : nfes) {
            chavesAcesso.add(nfe.getChaveAcesso());
        }

        Intent it = new Intent(CapturarNfeActivity.this, NovoCteActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("cnpjEmitente", mCnpjEmitente);
        // ArrayList is Serializable, so this cast holds for the list built above.
        bundle.putSerializable("chavesAcesso", (java.io.Serializable) chavesAcesso);
        it.putExtras(bundle);
        // Request code 1 is matched in onActivityResult, which handles cancel and result codes 2
        // and 3 from the CTe screen.
        startActivityForResult(it, 1);
    }

    /**
     * Retorno da leitura do código de barras e da activity responsável por gerar o cte
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult;
        Snackbar snackBar;
        String contents;
        String mensagem;
        boolean isValid;

        // Parsed for every request code, but the result is only read in the scanner branch.
        scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Scanner reply: a valid key not seen before starts a lookup, while a duplicate or
            // malformed key only shows a snackbar.
            case IntentIntegrator.REQUEST_CODE:
                if (resultCode == RESULT_OK) {

                    contents = scanResult.getContents();
                    isValid = Util.validarChaveNfe(contents);

                    if (isValid) {
                        if (!existeNfe(contents)) {
                            recuperarNfe(contents);
                        } else {
                            snackBar = Snackbar.make(mRecyclerView, "Esta nota fiscal já foi adicionada", Snackbar.LENGTH_LONG);
                            snackBar.show();
                        }
                    } else {
                        snackBar = Snackbar.make(mRecyclerView, "Chave de acesso da NF-e inválida", Snackbar.LENGTH_LONG);
                        snackBar.show();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    snackBar = Snackbar.make(mRecyclerView, "Não foi possível fazer a leitura da chave de acesso", Snackbar.LENGTH_LONG);
                    snackBar.show();
                } else if (resultCode == 2) {
                    mensagem = data.getStringExtra("mensagemConversao");

                    snackBar = Snackbar.make(mRecyclerView, mensagem, Snackbar.LENGTH_LONG);
                    snackBar.show();
                } else if (resultCode == 3) {
                    finish();
                }

                break;
            // Reply from NovoCteActivity: cancel or code 3 closes this screen, and code 2 shows
            // the message it sent under mensagemConversao.
            case 1:
                if (resultCode == RESULT_CANCELED || resultCode == 3) {
                    finish();
                } else if (resultCode == 2 && data != null) {
                    mensagem = data.getStringExtra("mensagemConversao");

                    snackBar = Snackbar.make(mRecyclerView, mensagem, Snackbar.LENGTH_LONG);
                    snackBar.show();
                }
                break;
        }
    }

    /**
     * Verificar se a chave de acesso já consta na lista.
     */
    private boolean existeNfe(String chave) {
        if (chavesPendentes.contains(chave)) {
            return true;
        }

        for (CapturaNfe nfe : nfes) {
            if (nfe.getChaveAcesso().equals(chave)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Chamada para iniciar a leitura do código de barras
     */
    private void lerCodigoBarras() {
        IntentIntegrator scanIntegrator;

        scanIntegrator = new IntentIntegrator(this);
        // Every barcode format is accepted and the beep is off. The 15000 ms timeout ends the scan
        // after 15 seconds, and the result still returns through onActivityResult.
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        scanIntegrator.setPrompt("");
        scanIntegrator.setTimeout(15000L);
        scanIntegrator.setCameraId(0);
        scanIntegrator.setBeepEnabled(false);

        scanIntegrator.initiateScan();
    }

    /**
     * Chamada para recuperar a nota fiscal
     *
     * @param chave Chave de acesso da nota fiscal
     */
    private void recuperarNfe(final String chave) {
        chavesPendentes.add(chave);
        recuperarNfe(chave, -1);
    }


    /**
     * Chamada para recuperar a nota fiscal
     *
     * @param chaveAcesso Chave de acesso da nota fiscal
     * @param pos         Posição do registro na lista de notas fiscais
     */
    private void recuperarNfe(final String chaveAcesso, final int pos) {
        // pos is -1 for a new key, or the row index at request time for a re-lookup.
        nfePresenter.recuperarNfeRecebida(new RequestListener<RetRecuperarNfe>() {
            @Override
            public void onSuccess(RetRecuperarNfe retorno) {

                CapturaNfe capturaNfe = new CapturaNfe();
                capturaNfe.setChaveAcesso(chaveAcesso);
                capturaNfe.setMensagem(retorno.getMensagem());

                // For a status other than these three, the row keeps the server's message and
                // whatever erro value a new CapturaNfe starts with.
                switch (retorno.getStatus()) {
                    case SUCESSO:
                        capturaNfe.setMensagem("Recuperado com sucesso");
                        capturaNfe.setErro(false);
                        break;
                    case ERRO_GERAL:
                    case ERRO_VALIDACAO:
                        capturaNfe.setMensagem(retorno.getMensagem());
                        capturaNfe.setErro(true);
                        break;
                }

                // Once answered, whatever the status, the key is no longer pending; from now on it
                // is blocked by being in nfes instead.
                chavesPendentes.remove(chaveAcesso);

                // CapturaNfe.equals compares access keys, so this finds the note's current position.
                int atual = pos > -1 ? nfes.indexOf(capturaNfe) : pos;
                // If the row was removed while its re-lookup was in flight, indexOf gives -1 and
                // the reply is dropped rather than appended. Example: rows A and B, B is re-looked
                // up at 1, then A is removed; indexOf finds B at 0 and replaces it there.
                if (pos > -1 && atual == -1) {
                    return;
                }

                adicionarOuAtualizar(capturaNfe, atual);
            }

            @Override
            public void onError(String e) {
                // On failure nothing is added, and the pending mark is removed so the same key can
                // be scanned again.
                chavesPendentes.remove(chaveAcesso);
                Toast.makeText(CapturarNfeActivity.this, e, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onUnauthoried(String e) {
                // Unlike the clients screen, confirming only closes this screen.
                Util.msgAutenticacao(CapturarNfeActivity.this, "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialog, which) -> {
                    finish();
                });
            }
        }, mCnpjEmitente, chaveAcesso);
    }

    /**
     * Adicionar ou atualizar na lista o objeto retornado
     *
     * @param capturaNfe CapturaNota
     * @param pos        Posicionamento na lista
     */
    final void adicionarOuAtualizar(CapturaNfe capturaNfe, int pos) {

        // A looked-up-again entry replaces the old one in place, so the count stays the same. The
        // adapter and the CTe button are refreshed in both cases.
        if (pos > -1) {
            nfes.set(pos, capturaNfe);
        } else {
            nfes.add(capturaNfe);
            mTotalNfe.setText(Integer.toString(nfes.size()));
        }
        mAdapter.updateItems(nfes);
        habilitarGerarCte();
    }


    /**
     * Verificar se a notas fiscais foram recuperadas e habilitar o botão que inicia a geração do cte
     */
    private void habilitarGerarCte() {
        // Enabled only when the list is non-empty and no note has erro set. Example: with three
        // notes and one failed lookup, the button stays off until that row is removed or a
        // re-lookup succeeds.
        boolean isHabilitar;

        isHabilitar = false;

        if (nfes.size() != 0) {
            isHabilitar = true;

            for (CapturaNfe nfe : nfes) {
                if (nfe.isErro()) {
                    isHabilitar = false;
                    break;
                }
            }
        }


        btnConverterCte.setEnabled(isHabilitar);
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult means the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
