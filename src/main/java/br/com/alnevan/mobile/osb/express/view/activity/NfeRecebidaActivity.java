/*
 * Shows the received NF-e documents for a company and a date range read from preferences, loaded
 * through NfeRecebidaPresenter. The user can refresh the list, filter it as they type, change the
 * criteria, or import a document by its access key. onCreate binds the views, computes the filter
 * (mCnpjEmitente, dtInicio, dtFinal), wires the listeners and calls updateNfe. Every later reload
 * also goes through updateNfe, whose onSuccess sorts the response into mLstNFe and rebuilds the
 * adapter in configData. onActivityResult handles new filter values from SearchActivity, barcode
 * scans (with a typed-key fallback dialog) and message codes 2 and 3 from a called screen.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.model.entity.RetRecuperarNfe;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;
import br.com.alnevan.mobile.osb.express.presenter.NfeRecebidaPresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.NFeRecebidaAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ButterKnife.bind in onCreate fills the BindView fields, so they are null before that call, and
 * ButterKnife requires them not to be private.
 */
public class NfeRecebidaActivity extends AppCompatActivity {
    @BindView(R.id.swListaNfeRecebida)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rvListaNfeRecebida)
    RecyclerView mRecyclerView;

    @BindView(R.id.tbNfeRecebida)
    Toolbar mToolbar;

    @BindView(R.id.fmMenuListaNFeRecebida)
    FloatingActionMenu mFloatMenu;

    @BindView(R.id.fbSearchNfe)
    FloatingActionButton mFloatSearch;

    @BindView(R.id.fbLerNfe)
    FloatingActionButton mFloatLerNfe;

    /**
     * This is the backing list, handed by reference to every adapter built in configData;
     * onSuccess clears and refills this same instance.
     */
    List<RetListaNfeRecebida.Nfe> mLstNFe = new ArrayList<>();

    private NFeRecebidaAdapter mAdapter;

    /**
     * This filter state is sent to the presenter and to SearchActivity, and SearchActivity's reply
     * replaces it.
     */
    private String mCnpjEmitente;
    private String dtInicio;
    private String dtFinal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfe_recebida);
        // This must run before swipeRefresh, confSearch and any list update, since those touch the
        // bound views.
        ButterKnife.bind(this);
        setTitle("NF-e recebida");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The filter must be computed before updateNfe, which sends these fields to the presenter.
        configFiltro();

        swipeRefresh();

        confSearch();

        updateNfe();
    }

    private void configFiltro()
    {
        //Leitura de preferencias
        mCnpjEmitente = Prefs.getString(this, "listaEmpresa", null);
        // After every '>' is removed, the stored value must equal a PeriodoDias constant name, or
        // valueOf throws IllegalArgumentException. For example, '>SETE_DIAS' becomes SETE_DIAS.
        dtInicio = (Prefs.getString(this, "listaIniciar", "HOJE").
                replace(">", ""));
        // dtInicio briefly holds the enum name and is then overwritten with a date by the matching
        // case; a constant without a case here would leave the name in place.
        switch (PeriodoDias.valueOf(dtInicio)){
            case HOJE:
                dtInicio = Util.obterDataInicial();
                break;
            case SETE_DIAS:
                dtInicio = Util.obterDataModificada(7);
                break;
            case TRINTA_DIAS:
                dtInicio = Util.obterDataModificada(30);
                break;
        }
        // The end date is the same whichever period was chosen.
        dtFinal = Util.obterDataFinal();
    }

    final void swipeRefresh(){
        // The spinner is switched off as soon as updateNfe returns; the list itself changes only
        // when the request's onSuccess runs.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            updateNfe();

            mSwipeRefreshLayout.setRefreshing(false);
        });
    }

    private void confSearch(){
        // The current filter is passed to SearchActivity under request code 1, and its reply is
        // read in onActivityResult when it returns RESULT_FIRST_USER.
        mFloatSearch.setOnClickListener(v ->
            {
                Intent intent = new Intent(NfeRecebidaActivity.this, SearchActivity.class);
                intent.putExtra("mCnpjEmitente", mCnpjEmitente);
                intent.putExtra("mDtInicio", dtInicio);
                intent.putExtra("mDtFinal", dtFinal);
                startActivityForResult(intent, 1);
            }
        );

        mFloatLerNfe.setOnClickListener(v -> {
            // Starts the ZXing scanner for any barcode type on camera 0, without a beep and with a
            // 15000 ms timeout; the result comes back to onActivityResult under
            // IntentIntegrator.REQUEST_CODE.
            IntentIntegrator integrator = new IntentIntegrator(NfeRecebidaActivity.this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            integrator.setPrompt("");
            integrator.setTimeout(15000L);
            integrator.setCameraId(0);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();

        });

    }

    private void updateNfe(){
        // A new presenter is built for each request, with this activity as its context.
        NfeRecebidaPresenter presenter = new NfeRecebidaPresenter(NfeRecebidaActivity.this);

        RequestListener<RetListaNfeRecebida> listener = new RequestListener<RetListaNfeRecebida>() {
            @Override
            public void onSuccess(RetListaNfeRecebida recebida) {
                // The old contents are dropped only once a successful response arrives, so after
                // an error the previous list stays on screen.
                mLstNFe.clear();
                // Ordena pelo número do documento, do maior para o menor
                Collections.sort(recebida.getNfes(), (nfe, nfe2) -> {
                    // The reference check catches identical boxed values and equals catches equal
                    // values held in distinct instances; otherwise the values are unboxed and
                    // compared. For example, 120 against 95 gives -1, so 120 comes first.
                    if (nfe.getNrDocumento() == nfe2.getNrDocumento()
                            || nfe.getNrDocumento().equals(nfe2.getNrDocumento())) {
                        return 0;
                    }
                    return nfe.getNrDocumento() > nfe2.getNrDocumento() ? -1 : 1;
                });

                mLstNFe.addAll(recebida.getNfes());

                // A fresh adapter is built over the refilled list on every success.
                configData();
            }

            @Override
            public void onError(String message) {
                // A failure leaves mLstNFe and the adapter untouched and only shows the message.
                Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onUnauthoried(String message) {
                // The dialog's button closes this screen and opens LoginActivity.
                Util.msgAutenticacao(NfeRecebidaActivity.this, "Erro de Autentica\u00e7\u00e3o", "Usuario j\u00e1 conectado em outro sistema.",
                        (dialog, which) -> {
                            finish();
                            Intent intent = new Intent(NfeRecebidaActivity.this, LoginActivity.class);
                            startActivity(intent);
                        });
            }
        };

        presenter.listarNfeRecebida(listener, mCnpjEmitente, dtInicio, dtFinal);
    }

    /**
     * Sets up the RecyclerView and replaces the adapter with a new one over mLstNFe and
     * mCnpjEmitente, called after each successful load.
     */
    final void configData(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mRecyclerView.getContext().getResources().getDrawable(R.drawable.divider));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // mAdapter is null only on the first call, so the divider is added once; adding it on
        // every reload would stack one more divider per refresh.
        if (mAdapter == null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new NFeRecebidaAdapter(mLstNFe, mCnpjEmitente, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Each text change is forwarded to the adapter's filter, while submit returns false so
     * SearchView keeps its default handling.
     */
    private void search(SearchView searchView){
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The menu can be created before the first response has built an adapter, so
                // filtering is skipped until one exists.
                if(mAdapter != null) {
                    mAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.searchToolbar);

        // The action view of searchToolbar in menu_search must be the support SearchView, or this
        // cast throws ClassCastException.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

        search(searchView);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back, and the event still goes on to super.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Get result
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        // This branch is the reply from SearchActivity: the new filter replaces the fields and the
        // list is reloaded. The check looks only at the result code and the presence of data.
        if (resultCode == RESULT_FIRST_USER && intent != null) {
            mCnpjEmitente  = intent.getStringExtra("mCnpjEmitente");
            dtInicio    = intent.getStringExtra("mDtInicio");
            dtFinal     = intent.getStringExtra("mDtFinal");
            updateNfe();
            if (mAdapter != null) {
                mAdapter.updateData(mLstNFe);
            }
        }


        // On the scanner's reply, RESULT_OK imports the scanned key, while RESULT_CANCELED opens a
        // dialog for typing it instead.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                // The scanned text is checked with Util.validarChaveNfe before any request is
                // made; text that fails only shows a Snackbar.
                if (Util.validarChaveNfe(result.getContents())) {

                    NfeRecebidaPresenter presenter = new NfeRecebidaPresenter(NfeRecebidaActivity.this);

                    RequestListener<RetRecuperarNfe> listener = new RequestListener<RetRecuperarNfe>() {
                        @Override
                        public void onSuccess(RetRecuperarNfe nfe) {

                            // SUCESSO reloads the list so the imported document appears, and both
                            // error statuses show the response's message; any status without a
                            // case shows nothing.
                            switch (nfe.getStatus()){
                                case SUCESSO:
                                    Toast.makeText
                                            ( NfeRecebidaActivity.this
                                                    , "Importada com sucesso"
                                                    , Toast.LENGTH_LONG).show();
                                    updateNfe();
                                    break;
                                case ERRO_VALIDACAO:
                                    Toast.makeText
                                            ( NfeRecebidaActivity.this
                                                    , nfe.getMensagem()
                                                    , Toast.LENGTH_LONG).show();
                                    break;
                                case ERRO_GERAL:
                                    Toast.makeText
                                            ( NfeRecebidaActivity.this
                                                    , nfe.getMensagem()
                                                    , Toast.LENGTH_LONG).show();
                                    break;

                            }
                        }

                        @Override
                        public void onError(String message) {
                            Toast.makeText
                                    ( NfeRecebidaActivity.this
                                            , message
                                            , Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onUnauthoried(String message) {
                            Util.msgAutenticacao(NfeRecebidaActivity.this, "Erro de Autentica\u00e7\u00e3o", "Usuario j\u00e1 conectado em outro sistema.",
                                    (dialog, which) -> {
                                        finish();
                                        Intent intent = new Intent(NfeRecebidaActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    });
                        }
                    };
                    // The key is looked up for the company currently held in mCnpjEmitente.
                    presenter.recuperarNfeRecebida(listener, mCnpjEmitente, result.getContents());
                } else {
                    Snackbar.make(mRecyclerView, "Chave de acesso inv\u00e1lida, n\u00e3o tem o formato NF-e", Snackbar.LENGTH_LONG).show();
                }
            } else if (resultCode == RESULT_CANCELED) {

                // The text field is prefilled with whatever the scanner returned, so the user can
                // correct it or type the key.
                AlertDialog.Builder builder = new AlertDialog.Builder(NfeRecebidaActivity.this);
                View view = getLayoutInflater().inflate(R.layout.dialog_ler_nfe, null);
                builder.setView(view);
                final EditText txtLoga = (EditText) view.findViewById(R.id.edtLerNfe);
                txtLoga.setText(result.getContents());
                builder.setTitle("Ler código de barras");
                builder.setMessage("Digite a chave de acesso ou tente novamente");
                // The retry button acts on the typed text: a valid key runs the same import as a
                // scan, an empty field restarts the scanner, and any other text shows the
                // invalid-key Snackbar and hides the keyboard.
                builder.setPositiveButton("Tentar novamente", (dialog, which) -> {

                    if (Util.validarChaveNfe(txtLoga.getText().toString())) {
                        if (Util.validarChaveNfe(txtLoga.getText().toString())) {
                            NfeRecebidaPresenter presenter = new NfeRecebidaPresenter(NfeRecebidaActivity.this);

                            RequestListener<RetRecuperarNfe> listener = new RequestListener<RetRecuperarNfe>() {
                                @Override
                                public void onSuccess(RetRecuperarNfe nfe) {

                                    switch (nfe.getStatus()){
                                        case SUCESSO:
                                            Toast.makeText
                                                    ( NfeRecebidaActivity.this
                                                            , "Importada com sucesso"
                                                            , Toast.LENGTH_LONG).show();
                                            updateNfe();
                                            break;
                                        case ERRO_VALIDACAO:
                                            Toast.makeText
                                                    ( NfeRecebidaActivity.this
                                                            , nfe.getMensagem()
                                                            , Toast.LENGTH_LONG).show();
                                            break;
                                        case ERRO_GERAL:
                                            Toast.makeText
                                                    ( NfeRecebidaActivity.this
                                                            , nfe.getMensagem()
                                                            , Toast.LENGTH_LONG).show();
                                            break;

                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    Toast.makeText
                                            ( NfeRecebidaActivity.this
                                                    , message
                                                    , Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onUnauthoried(String message) {
                                    Util.msgAutenticacao(NfeRecebidaActivity.this, "Erro de Autentica\u00e7\u00e3o", "Usuario j\u00e1 conectado em outro sistema.",
                                            (dialog, which) -> {
                                                finish();
                                                Intent intent = new Intent(NfeRecebidaActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                            });
                                }
                            };
                            presenter.recuperarNfeRecebida(listener, mCnpjEmitente, txtLoga.getText().toString());
                        } else {
                            Snackbar.make(mRecyclerView, "Chave de acesso inv\u00e1lida, n\u00e3o tem o formato NF-e", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        // An empty field means the user wants to scan again, so the scanner is
                        // relaunched with the read button's settings.
                        if (txtLoga.getText().toString().isEmpty()){
                            IntentIntegrator integrator = new IntentIntegrator(NfeRecebidaActivity.this);
                            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                            integrator.setPrompt("");
                            integrator.setTimeout(15000L);
                            integrator.setCameraId(0);
                            integrator.setBeepEnabled(false);
                            integrator.initiateScan();
                        }else {
                            Snackbar.make(mRecyclerView, "Chave de acesso inv\u00e1lida, n\u00e3o tem o formato NF-e", Snackbar.LENGTH_LONG).show();
                            Util.closeKeyBoardEditText(txtLoga, NfeRecebidaActivity.this);
                        }
                    }

                });
                builder.setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        }

        // Mensagem de conversão devolvida pela tela chamada
        if (resultCode == 2 && intent != null){
            Toast.makeText(this, intent.getStringExtra("mensagemConversao"), Toast.LENGTH_LONG).show();
        } else if (resultCode == 3 && intent != null){
            Toast.makeText(this, intent.getStringExtra("mensagemConversao"), Toast.LENGTH_LONG).show();
            this.finish();
        }

    }
}
