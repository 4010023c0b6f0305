/*
 * Opens the client list and hands the chosen client back to the screen that started it. onCreate
 * binds the layout, gets ClienteViewModel, registers the observers in cfgView and only then asks
 * for the first load. Each list the model publishes gets a new adapter whose tap sets the result
 * and finishes.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityBuscaClienteBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;

/**
 * Lists clients for picking the CT-e sender or recipient. Tapping one returns it under "cliente"
 * with RESULT_OK and closes.
 */
public class BuscaClienteActivity extends BaseActivity {

    private ActivityBuscaClienteBinding binding;
    private ClienteViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_busca_cliente);
        binding.setLifecycleOwner(this);
        // The model is scoped to this activity, so a rotation gets the same instance and its
        // request in flight.
        model = ViewModelProviders.of(this).get(ClienteViewModel.class);
        cfgView();
        // The load runs after cfgView, so the dialog events and the list reach observers that are
        // already registered.
        model.listar();
    }

    private void cfgView() {
        binding.tbBuscaCliente.setTitle("Selecione o cliente");
        setSupportActionBar(binding.tbBuscaCliente);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A pull-down reloads the whole list from the server through the same listar call.
        binding.swBuscaCliente.setOnRefreshListener(() -> {
            model.listar();
            // The swipe spinner is cleared at once, because the model's loading dialog shows the
            // progress instead.
            binding.swBuscaCliente.setRefreshing(false);
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default line between rows with the app's divider drawable.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.rvBuscaCliente.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBuscaCliente.addItemDecoration(dividerItemDecoration);
        binding.rvBuscaCliente.setHasFixedSize(true);
        // The base events map to BaseActivity's snackbar and dialog; an API error arrives as a
        // message, after the dialog is hidden.
        model.mShowMessage.observe(this, this::showSnackBar);
        model.mShowDialog.observe(this, this::showDialog);
        model.mHideDialog.observe(this, v -> hideDialog());
        // No filter is applied here, so the tapped position indexes the loaded list.
        model.mUpdateClientes.observe(this, clientes -> binding.rvBuscaCliente.setAdapter(new ClienteAdapter(clientes, this, (v, position, cnpjCpf) -> {
            Intent r = new Intent();
            // The whole client object goes into the result, so the caller does not need another
            // request.
            r.putExtra("cliente", clientes.get(position));
            setResult(RESULT_OK, r);
            finish();
        })));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing with no setResult gives the caller RESULT_CANCELED, so it can tell a back
        // press from a pick.
        finish();
        return true;
    }
}
