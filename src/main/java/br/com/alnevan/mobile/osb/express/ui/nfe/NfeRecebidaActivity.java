/*
 * Lists received NF-e documents through NfeRecebidaViewModel, loading on open and on pull to
 * refresh. The toolbar search view filters the list as text is typed. A separate filter screen
 * sets the emitter CNPJ and date range, and a barcode scan passes a key to the view model's
 * recuperar. Each row can start CT-e or MDF-e creation for its single key, but only when its
 * status is IMPORTADA or CONVERTIDA. onActivityResult routes returns by request code: filter
 * values reload the list, and scans recover a key or open a manual entry dialog. Some conversion
 * results close this screen and report a result code to its caller.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNfeRecebidaBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.ui.main.SearchActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

public class NfeRecebidaActivity extends BaseActivity {

    /**
     * RETORNO_FILTRO is both the request code and the result code the search screen must return.
     * RETORNO_CTE and RETORNO_MDFE are the request codes for the conversion screens. NAVEGAR_CTE
     * and NAVEGAR_MDFE are passed to setResult for this screen's caller.
     */
    private static final int RETORNO_FILTRO =  0x01;
    private static final int RETORNO_CTE = 0x02;
    private static final int RETORNO_MDFE = 0x03;
    private static final int NAVEGAR_CTE = 0x01;
    private static final int NAVEGAR_MDFE = 0x02;
    /**
     * The request code under which onActivityResult handles scanner results.
     */
    private static final int RETORNO_CODIGO_BARRAS = 49374;

    private NfeRecebidaViewModel model;
    private ActivityNfeRecebidaBinding binding;
    private NfeRecebidaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = ViewModelProviders.of(this).get(NfeRecebidaViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfe_recebida);
        binding.setLifecycleOwner(this);
        cfgView();
        // The first load runs after cfgView has registered the observers, so its reply reaches the
        // adapter.
        model.listar();
    }

    private void cfgView() {
        setTitle("NF-e recebida");
        setSupportActionBar(binding.tbNfeRecebida);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.swListaNfeRecebida.setOnRefreshListener(() -> {
            model.listar();
            // The refresh spinner is cleared as soon as listar is called, not when its data
            // arrives.
            binding.swListaNfeRecebida.setRefreshing(false);
        });

        adapter = new NfeRecebidaAdapter(new ArrayList<>(), new NfeRecebidaAdapter.OnItemNfeRecebida() {
            @Override
            public void converterCte(int pos) {
                RetListaNfeRecebida.Nfe nfe = adapter.getItem(pos);
                // Taps on rows with any other status are ignored without feedback.
                switch (nfe.getStatus()) {
                    case IMPORTADA:
                    case CONVERTIDA:
                        ArrayList<String> chaves = new ArrayList<>();
                        chaves.add(nfe.getChaveAcesso());
                        Intent it = new Intent(NfeRecebidaActivity.this, NovoCteActivity.class);
                        Bundle bundle = new Bundle();
                        // Uses the view model's current cnpjEmitente, which the filter screen can
                        // change. Conversion therefore uses the CNPJ last filtered.
                        bundle.putString("cnpjEmitente", model.cnpjEmitente);
                        bundle.putSerializable("chavesAcesso", chaves);
                        it.putExtras(bundle);
                        startActivityForResult(it, RETORNO_CTE);
                        break;
                }
            }

            @Override
            public void converterMdfe(int pos) {
                RetListaNfeRecebida.Nfe nfe = adapter.getItem(pos);
                switch (nfe.getStatus()) {
                    case IMPORTADA:
                    case CONVERTIDA:
                        ArrayList<String> chaves = new ArrayList<>();
                        chaves.add(nfe.getChaveAcesso());
                        Intent it = new Intent(NfeRecebidaActivity.this, NovoMdfeActivity.class);
                        Bundle bundle = new Bundle();
                        // Launches the MDF-e screen with the same extras as the capture screen,
                        // but with a one-key list.
                        bundle.putInt("origem", 1);
                        bundle.putString("cnpjEmitente", model.cnpjEmitente);
                        bundle.putSerializable("chavesAcesso", chaves);
                        it.putExtras(bundle);
                        startActivityForResult(it, RETORNO_MDFE);
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.rvListaNfeRecebida.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(binding.rvListaNfeRecebida.getContext().getResources().getDrawable(R.drawable.divider));
        binding.rvListaNfeRecebida.setLayoutManager(layoutManager);
        binding.rvListaNfeRecebida.addItemDecoration(itemDecoration);
        binding.rvListaNfeRecebida.setHasFixedSize(true);
        binding.rvListaNfeRecebida.setAdapter(adapter);

        binding.fbSearchNfe.setOnClickListener(v -> {
            Intent it = new Intent(this, SearchActivity.class);
            startActivityForResult(it, RETORNO_FILTRO);
        });

        binding.fbLerNfe.setOnClickListener(v -> {
            // Uses the same scanner setup as the capture screen: every format, a 15000 ms timeout,
            // camera 0 and no beep.
            final IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            integrator.setPrompt("");
            integrator.setTimeout(15000);
            integrator.setCameraId(0);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();
        });

        model.mShowMessage.observe(this, s -> showSnackBar(s));
        model.mShowDialog.observe(this, s -> showDialog(s));
        model.mHideDialog.observe(this, s -> hideDialog());
        // Each update replaces the adapter's contents. This screen keeps no counters.
        model.mUpdateNfes.observe(this, nfes -> adapter.updateItems(nfes));
    }

    /**
     * Each text change runs the adapter's Filter. Submit returns false, so the SearchView's
     * default submit handling still applies.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null)
                    adapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        // The SearchView is the action view of the searchToolbar item, and search attaches the
        // query listener to it.
        SearchView searchView = (SearchView)
                MenuItemCompat.getActionView(menu.findItem(R.id.searchToolbar));
        search(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Parsed for every request code, but read only in the scanner branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RETORNO_FILTRO:
                // The filter screen must return RETORNO_FILTRO with the CNPJ and both dates as
                // extras. Any other result leaves the current filters and list unchanged.
                if (resultCode == RETORNO_FILTRO) {
                    model.cnpjEmitente = data.getStringExtra("mCnpjEmitente");
                    model.dataInicio = data.getStringExtra("mDtInicio");
                    model.dataFinal = data.getStringExtra("mDtFinal");
                    model.listar();
                }
                break;
            case RETORNO_CODIGO_BARRAS:
                if (resultCode == Activity.RESULT_OK) {
                    model.recuperar(result.getContents());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // On cancel, a dialog lets the user type the key by hand. The field is
                    // pre-filled with whatever the scan returned, and the retry button sends the
                    // typed text to recuperar.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view = getLayoutInflater().inflate(R.layout.dialog_ler_nfe, null);
                    builder.setView(view);
                    EditText chaveAcesso = view.findViewById(R.id.edtLerNfe);
                    chaveAcesso.setText(result.getContents());
                    builder.setTitle("Ler código de barras");
                    builder.setMessage("Digite a chave de acesso ou tente novamente");
                    builder.setPositiveButton("Tentar novamente", (d, i) -> {
                        model.recuperar(chaveAcesso.getText().toString());
                    });
                    builder.setNegativeButton("Cancelar", (d, i) -> d.dismiss());
                    builder.create().show();
                }
                break;
            case RETORNO_CTE:
                // RETORNO_CTE shows the conversion message and keeps the list open. RETORNO_MDFE
                // with data closes this screen and reports NAVEGAR_CTE to the caller.
                if (resultCode == RETORNO_CTE) {
                    if(data != null) {
                        showMessage(data.getStringExtra("mensagemConversao"));
                    }
                } else if(resultCode == RETORNO_MDFE && data != null) {
                    setResult(NAVEGAR_CTE);
                    finish();
                }
                break;
            case RETORNO_MDFE:
                // Only an OK from the MDF-e screen closes this screen, reporting NAVEGAR_MDFE to
                // the caller.
                if(resultCode == Activity.RESULT_OK) {
                    setResult(NAVEGAR_MDFE);
                    finish();
                }
                break;
        }
    }

}
