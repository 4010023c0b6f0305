/*
 * Runs a step-by-step wizard for issuing a transport manifest, with one container whose content is
 * swapped between ten step fragments titled "Passo 1" to "Passo 10". The activity reacts to
 * LiveData events from NovoMdfeViewModel: each mShow event switches the step, and each add or edit
 * event opens a child activity for a result. onActivityResult sends those results back into the
 * view model, which holds the document being built (getSelected). On first creation the intent
 * extras decide whether CT-e or NF-e access keys are converted or an existing record is looked up
 * by hash.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNovoMdfeBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso.ProdutoPerigosoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro.AddSeguroActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.valepedagio.AddValePedagioActivity;
import br.com.alnevan.mobile.osb.express.ui.motorista.BuscaMotoristaActivity;
import br.com.alnevan.mobile.osb.express.ui.veiculo.BuscaVeiculoActivity;
import br.com.alnevan.mobile.osb.express.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NovoMdfeActivity extends BaseActivity {
    /**
     * Binding for activity_novo_mdfe; it supplies the toolbar (tbNovoMdfe) whose title shows the
     * current step.
     */
    private ActivityNovoMdfeBinding binding;
    /**
     * Activity-scoped view model from ViewModelProviders.of(this), so it outlives configuration
     * changes and keeps the document across recreation.
     */
    private NovoMdfeViewModel model;
    /**
     * Step fragments are built anew in every onCreate by cfgFragment; after recreation the
     * container may show a restored instance rather than these objects.
     */
    private MunicipioCarregamentoFragment municipioCarregamentoFragment;
    private MunicipioDescarregamentoFragment municipioDescarregamentoFragment;
    private PercursoFragment percursoFragment;
    private VeiculoFragment veiculoFragment;
    private MotoristaFragment motoristaFragment;
    private InfoCargaFragment infoCargaFragment;
    private CiotFragment ciotFragment;
    private ValePedagioFragment valePedagioFragment;
    private SeguroFragment seguroFragment;
    private ResumoMdfeFragment resumoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model must exist before cfgView runs, because cfgView registers observers on its
        // LiveData fields.
        model = ViewModelProviders.of(this).get(NovoMdfeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_novo_mdfe);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);

        // cfgView sets the title to "Passo 1" first, so the saved title restored below replaces it
        // after recreation.
        cfgView();
        cfgFragment();

        // On recreation the view model still holds the data and the fragment manager restores the
        // current step, so only the title is put back and nothing is loaded again.
        if (savedInstanceState != null) {
            binding.tbNovoMdfe.setTitle(savedInstanceState.getCharSequence("titulo"));
            return;
        }

        // The launching intent is expected to carry extras; either a hash or an issuer CNPJ plus
        // access keys.
        Bundle bundle = getIntent().getExtras();
        String hash = bundle.getString("hash");
        // A missing "origem" defaults to 0, which selects CT-e conversion; any other value selects
        // NF-e conversion.
        int origem = bundle.getInt("origem", 0);
        String cnpjEmitente = bundle.getString("cnpjEmitente");
        List<String> chavesAcesso = (ArrayList<String>) bundle.getSerializable("chavesAcesso");
        // Conversion needs both a CNPJ and a non-empty key list; for example an empty key list
        // falls through to consultarMdfe(hash).
        if (cnpjEmitente != null && chavesAcesso != null && !chavesAcesso.isEmpty()) {
            if (origem == 0) {
                model.converterCteMdfe(cnpjEmitente, chavesAcesso);
            } else {
                model.converterNfeMdfe(cnpjEmitente, chavesAcesso);
            }
        } else {
            model.consultarMdfe(hash);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The title is set only by the step observers, so it has to be saved here to survive
        // rotation.
        outState.putCharSequence("titulo", binding.tbNovoMdfe.getTitle());
    }

    private void cfgView() {
        binding.tbNovoMdfe.setTitle("Passo 1");
        setSupportActionBar(binding.tbNovoMdfe);

        // Snackbars and the progress dialog are driven by the view model's events.
        model.mShowMessage.observe(this, this::showSnackBar);
        model.mShowConfirmMessage.observe(this, this::showSnackBarConfirm);
        model.mShowDialog.observe(this, this::showDialog);
        model.mHideDialog.observe(this, o -> hideDialog());

        // Each step event sets the step title and replaces the container content without adding to
        // the back stack, so Back never returns to an earlier step; it reaches the onBackPressed
        // override.
        model.mShowDescarregamento.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 2");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, municipioDescarregamentoFragment);
            transaction.commit();
        });

        model.mShowPercurso.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 3");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, percursoFragment);
            transaction.commit();
        });

        model.mShowVeiculo.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 4");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, veiculoFragment);
            transaction.commit();
        });

        // Request codes used with onActivityResult: 1 driver, 2 vehicle, 3 new insurance, 4 edited
        // insurance, 5 new toll voucher, 6 edited toll voucher, 7 dangerous products, 9 return
        // query.
        model.mAddVeiculo.observe(this, o -> startActivityForResult(new Intent(NovoMdfeActivity.this, BuscaVeiculoActivity.class), 2));

        model.mShowMotorista.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 5");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, motoristaFragment);
            transaction.commit();
        });

        model.mAddMotorista.observe(this, o -> startActivityForResult(new Intent(NovoMdfeActivity.this, BuscaMotoristaActivity.class), 1));

        model.mShowInfoCarga.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 6");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, infoCargaFragment);
            transaction.commit();
        });

        model.mShowProdutoPerigoso.observe(this, o -> {
            Intent intent = new Intent(NovoMdfeActivity.this, ProdutoPerigosoActivity.class);
            // The current dangerous product list and the documents go to the editor, which returns
            // the whole list under the same "produtoPerigoso" key.
            intent.putExtra("produtoPerigoso", model.getProdutoPerigoso());
            intent.putExtra("documentos", model.getDocumentos());
            startActivityForResult(intent, 7);
        });

        model.mShowCiot.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 7");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, ciotFragment);
            transaction.commit();
        });

        model.mAddValePedagio.observe(this, o -> startActivityForResult(new Intent(NovoMdfeActivity.this, AddValePedagioActivity.class), 5));

        // pos indexes the toll voucher list of the road modal; it is sent along and comes back as
        // "pos", so atualizarValePedagio replaces that same element.
        model.mEditValePedagio.observe(this, pos -> {
            Mdfe.ValePedagio pedagio = model.getSelected().getModal().getRodoviario().getValePedagio().get(pos);
            Intent intent = new Intent(NovoMdfeActivity.this, AddValePedagioActivity.class);
            intent.putExtra("valepedagio", pedagio);
            intent.putExtra("pos", pos);
            startActivityForResult(intent, 6);
        });

        model.mShowValePedagio.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 8");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, valePedagioFragment);
            transaction.commit();
        });

        model.mAddSeguro.observe(this, o -> {
            Intent intent = new Intent(NovoMdfeActivity.this, AddSeguroActivity.class);
            // AddSeguroActivity receives the issuer CNPJ of the document being built, so the
            // emitter must already be loaded when this event fires.
            intent.putExtra("cnpjEmitente", model.getSelected().getEmitente().getCnpj());
            startActivityForResult(intent, 3);
        });

        // Same round trip as toll vouchers: the insurance at pos is edited and the result updates
        // that index.
        model.mEditSeguro.observe(this, pos -> {
            Mdfe.Seguro seguro = model.getSelected().getSeguro().get(pos);
            Intent intent = new Intent(NovoMdfeActivity.this, AddSeguroActivity.class);
            intent.putExtra("cnpjEmitente", model.getSelected().getEmitente().getCnpj());
            intent.putExtra("seguradora", seguro);
            intent.putExtra("pos", pos);
            startActivityForResult(intent, 4);
        });

        model.mShowSeguro.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 9");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, seguroFragment);
            transaction.commit();
        });

        model.mShowResumo.observe(this, o -> {
            binding.tbNovoMdfe.setTitle("Passo 10");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_novo_mdfe, resumoFragment);
            transaction.commit();
        });

        // After submission the returned manifest's numero, serie and hash are handed to
        // ConsultaRetornoActivity; its RESULT_OK closes this wizard (case 9).
        model.mConsultarRetorno.observe(this, mdfe -> {
            Intent intent = new Intent(NovoMdfeActivity.this, ConsultaRetornoActivity.class);
            intent.putExtra("numero", mdfe.getNumero());
            intent.putExtra("serie", mdfe.getSerie());
            intent.putExtra("hash", mdfe.getHash());
            startActivityForResult(intent, 9);
        });
    }

    /**
     * Observers in cfgView use these fields, but LiveData only delivers once the activity is
     * started, which is after onCreate has assigned them.
     */
    private void cfgFragment() {
        municipioCarregamentoFragment = new MunicipioCarregamentoFragment();
        municipioDescarregamentoFragment = new MunicipioDescarregamentoFragment();
        percursoFragment = new PercursoFragment();
        veiculoFragment = new VeiculoFragment();
        motoristaFragment = new MotoristaFragment();
        infoCargaFragment = new InfoCargaFragment();
        ciotFragment = new CiotFragment();
        valePedagioFragment = new ValePedagioFragment();
        seguroFragment = new SeguroFragment();
        resumoFragment = new ResumoMdfeFragment();

        // The first step is added only when the container is empty, which is the first creation;
        // otherwise the fragment manager has already restored the visible step.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_novo_mdfe) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_novo_mdfe, municipioCarregamentoFragment);
            transaction.commit();
        }
    }

    /**
     * Back never leaves directly: the activity finishes only when the user confirms the cancel
     * dialog.
     */
    @Override
    public void onBackPressed() {
        CommonUtils.createDialogConfirm(NovoMdfeActivity.this, "Sair",
                "Cancelar a emissão do manifesto?", R.mipmap.ic_exit, (dialog, which) -> finish());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_novo_mdfe, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel menu item uses the same confirmation as Back.
        if (item.getItemId() == R.id.menu_cancela_novo_mdfe) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each case acts only on RESULT_OK; a cancelled child activity leaves the view model
        // unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Motorista motorista = (Motorista) data.getExtras().getSerializable("motorista");
                    model.adicionarMotorista(motorista);
                }

                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Veiculo veiculo = (Veiculo) data.getExtras().getSerializable("veiculo");
                    model.adicionarVeiculo(veiculo);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    Mdfe.Seguro seguro = (Mdfe.Seguro) data.getExtras().getSerializable("seguradora");
                    model.adicionarSeguro(seguro);
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    Mdfe.Seguro seguro = (Mdfe.Seguro) data.getExtras().getSerializable("seguradora");
                    // The index sent with the edit request comes back unchanged, so
                    // atualizarSeguro targets the same list position.
                    int pos = data.getExtras().getInt("pos");
                    model.atualizarSeguro(pos, seguro);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    Mdfe.ValePedagio valePedagio = (Mdfe.ValePedagio) data.getExtras().getSerializable("valepedagio");
                    model.adicionarValePedagio(valePedagio);
                }
                break;
            case 6:
                if (resultCode == RESULT_OK) {
                    Mdfe.ValePedagio valePedagio = (Mdfe.ValePedagio) data.getExtras().getSerializable("valepedagio");
                    int pos = data.getExtras().getInt("pos");
                    model.atualizarValePedagio(pos, valePedagio);
                }
                break;
            case 7:
                if (resultCode == RESULT_OK) {
                    // The extra is cast to List<ProdutoPerigosoDTO> without a check; the editor
                    // has to return a serializable list of that type.
                    List<ProdutoPerigosoDTO> produtoPerigoso = (List<ProdutoPerigosoDTO>) data.getExtras().getSerializable("produtoPerigoso");
                    model.atualizarProdutoPerigoso(produtoPerigoso);
                }
                break;
            // Success of the return query passes RESULT_OK to this activity's caller and closes
            // the wizard.
            case 9:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
