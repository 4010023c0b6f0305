/*
 * Lets the user scan NF-e access keys with the zxing IntentIntegrator and collect them through
 * CapturaNfeViewModel. The whole set is then sent to the CT-e or MDF-e creation screen, chosen by
 * boolean extras. A scan starts as soon as the screen opens and again from the read button. Each
 * scanned key goes to the view model, and every list update refreshes the adapter, the total
 * counter and the convert button together. Results from the conversion screens decide whether this
 * screen closes.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.CapturaNfe;
import br.com.alnevan.mobile.osb.express.databinding.ActivityCapturaNfeBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

public class CapturarNfeActivity extends BaseActivity {

    /**
     * Request codes for the two conversion screens. RETORNO_CTE and RETORNO_TUDO are result codes
     * returned by the CT-e screen. RETORNO_CTE shares the value 2 with NAVEGAR_MDFE, but one is
     * compared with resultCode and the other with requestCode.
     */
    private static final int NAVEGAR_CTE = 1;
    private static final int NAVEGAR_MDFE = 2;
    private static final int RETORNO_CTE = 2;
    private static final int RETORNO_TUDO = 3;
    /**
     * The request code under which onActivityResult handles scanner results.
     */
    private static final int RETORNO_CODIGO_BARRAS = 49374;

    private ActivityCapturaNfeBinding binding;
    private CapturaNfeViewModel model;
    private CapturaNfeAdapter mAdapter;
    /**
     * If both flags are set, the convert button follows gerarCte.
     */
    private boolean gerarCte = false;
    private boolean gerarMdfe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = ViewModelProviders.of(this).get(CapturaNfeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_captura_nfe);
        binding.setLifecycleOwner(this);
        // The activity expects extras. Without any, bundle is null and getBoolean throws.
        Bundle bundle = getIntent().getExtras();
        gerarCte = bundle.getBoolean("gerarCte", false);
        gerarMdfe = bundle.getBoolean("gerarMdfe", false);
        cfgView();
        // Runs after cfgView, so the observers already exist when the scanned key's reply arrives.
        lerCodigoBarras();
    }

    private void cfgView() {
        setTitle("Leitura de notas fiscais");
        setSupportActionBar(binding.tbLerNfe);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter gets its own empty list. updateItems copies the view model's list into it,
        // keeping the two objects separate.
        mAdapter = new CapturaNfeAdapter(new ArrayList<>(), this, new CapturaNfeAdapter.OnItemCapturaNfeListener() {
            @Override
            public void reconsultar(int pos) {
                // Passing pos makes the reply overwrite this row instead of being rejected as a
                // duplicate key.
                model.recuperarNfe(mAdapter.getItem(pos).getChaveAcesso(), pos);
            }

            @Override
            public void remover(int pos) {
                model.remover(mAdapter.getItem(pos));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.rvCapturaNfe.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(binding.rvCapturaNfe.getContext().getResources().getDrawable(R.drawable.divider));
        binding.rvCapturaNfe.setLayoutManager(layoutManager);
        binding.rvCapturaNfe.addItemDecoration(itemDecoration);
        binding.rvCapturaNfe.setHasFixedSize(true);
        binding.rvCapturaNfe.setAdapter(mAdapter);

        // Stays disabled until habilitarGerarCte finds a non-empty list with no errors.
        binding.btnConverterCteMdfe.setEnabled(false);
        // The label follows gerarCte alone, so it reads MDF-e whenever gerarCte is false.
        binding.btnConverterCteMdfe.setText((gerarCte) ? "Gerar CT-e" : "Gerar MDF-e");

        binding.btnLerNfe.setOnClickListener(v -> {
            lerCodigoBarras();
        });

        binding.btnConverterCteMdfe.setOnClickListener(v -> {
            // Keys are gathered in list order and sent as a Serializable ArrayList under
            // "chavesAcesso".
            ArrayList<String> chaves = new ArrayList<>();
            for(CapturaNfe nfe : model.getNfes()) {
                chaves.add(nfe.getChaveAcesso());
            }
            if(gerarCte) {
                Intent it = new Intent(this, NovoCteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cnpjEmitente", model.getCnpjEmitente());
                bundle.putSerializable("chavesAcesso", chaves);
                it.putExtras(bundle);
                startActivityForResult(it, NAVEGAR_CTE);
            } else if(gerarMdfe) {
                Intent it = new Intent(this, NovoMdfeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("origem", 1);
                bundle.putString("cnpjEmitente", model.getCnpjEmitente());
                bundle.putSerializable("chavesAcesso", chaves);
                it.putExtras(bundle);
                startActivityForResult(it, NAVEGAR_MDFE);
            }
        });

        model.mShowMessage.observe(this, s -> showSnackBar(s));
        model.mShowDialog.observe(this, s -> showDialog(s));
        model.mHideDialog.observe(this, s -> hideDialog());
        // Rows, count and button state are refreshed from one update, so they always agree.
        model.mUpdateNfes.observe(this, nfes -> {
            mAdapter.updateItems(nfes);
            binding.txtTotalNfe.setText(Integer.toString(nfes.size()));
            habilitarGerarCte();
        });
    }

    private void lerCodigoBarras() {
        // Scanner setup: every barcode format, an empty prompt, a 15000 ms timeout, camera 0 and
        // no beep.
        final IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setTimeout(15000);
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }

    /**
     * For example, three items with one in error disable the button, and an empty list disables it
     * too.
     */
    private void habilitarGerarCte() {
        boolean habilitar = false;
        if(model.getNfes().size() != 0) {
            habilitar = true;
            for(CapturaNfe nfe : model.getNfes()) {
                if(nfe.isErro()) {
                    habilitar = false;
                    break;
                }
            }
        }
        binding.btnConverterCteMdfe.setEnabled(habilitar);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, dropping the captured list.
        finish();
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
        // Parsed for every request code, but the result is read only in the scanner branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RETORNO_CODIGO_BARRAS:
                if (resultCode == Activity.RESULT_OK) {
                    // The raw scanned text is passed on, and the view model validates it as an
                    // access key.
                    model.recuperarNfe(result.getContents());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showMessage("Não foi possível fazer a leitura da chave de acesso");
                }
                break;
            case NAVEGAR_CTE:
                // A cancel or RETORNO_TUDO from the CT-e screen closes this screen. RETORNO_CTE
                // keeps it open and shows the conversion message, if one was returned.
                if (resultCode == Activity.RESULT_CANCELED || resultCode == RETORNO_TUDO) {
                    finish();
                } else if(resultCode == RETORNO_CTE) {
                    if(data != null) {
                        showMessage(data.getStringExtra("mensagemConversao"));
                    }
                }
                break;
            case NAVEGAR_MDFE:
                // Only an OK from the MDF-e screen closes this screen. Any other result keeps the
                // captured list.
                if(resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
        }
    }


}
