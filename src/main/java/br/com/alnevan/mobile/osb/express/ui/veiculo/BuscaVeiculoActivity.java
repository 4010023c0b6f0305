/*
 * Shows a list of vehicles and hands the one the user taps back to the calling screen as an
 * activity result. onCreate gets the view model, binds the layout, then wires the toolbar,
 * pull-to-refresh, list and LiveData observers. onResume starts a fresh load each time the screen
 * becomes visible. Loaded lists arrive through mUpdateVeiculos and go into the adapter, while
 * loading, dialog and message events go to the base activity helpers.
 */
package br.com.alnevan.mobile.osb.express.ui.veiculo;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityBuscaVeiculoBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;

import java.util.ArrayList;

public class BuscaVeiculoActivity extends BaseActivity {

	private VeiculoViewModel model;
	private ActivityBuscaVeiculoBinding binding;
	private BuscaVeiculoAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The model must exist before cfgView runs, because cfgView registers its observers
		// against it.
		model = ViewModelProviders.of(this).get(VeiculoViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_busca_veiculo);
		// Setting the lifecycle owner lets LiveData bound in the layout update the views while
		// this activity is active.
		binding.setLifecycleOwner(this);

		cfgView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		model.listar();
	}

	private void cfgView() {

		binding.tbListaVeiculo.setTitle("Selecione o veículo");
		setSupportActionBar(binding.tbListaVeiculo);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// The refresh spinner is switched off as soon as the request starts, not when it finishes;
		// the loading dialog from the model covers the actual wait.
		binding.swListaVeiculo.setOnRefreshListener(() -> {
			model.listar();
			binding.swListaVeiculo.setRefreshing(false);
		});

		// The adapter starts with an empty mutable list because updateItems clears and refills
		// that same list. Tapping a row returns the vehicle under the "veiculo" extra with
		// RESULT_OK and closes the screen.
		adapter = new BuscaVeiculoAdapter(new ArrayList<>(), veiculo -> {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("veiculo", veiculo);
			setResult(RESULT_OK, returnIntent);
			finish();
		});

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		DividerItemDecoration separator = new DividerItemDecoration(binding.rvListaVeiculo.getContext(), DividerItemDecoration.VERTICAL);
		separator.setDrawable(binding.rvListaVeiculo.getContext().getResources().getDrawable(R.drawable.divider));
		binding.rvListaVeiculo.setLayoutManager(linearLayoutManager);
		binding.rvListaVeiculo.addItemDecoration(separator);
		binding.rvListaVeiculo.setHasFixedSize(true);
		binding.rvListaVeiculo.setAdapter(adapter);

		model.mShowMessage.observe(this, this::showSnackBar);
		model.mShowDialog.observe(this, this::showDialog);
		model.mHideDialog.observe(this, o -> hideDialog());
		model.mUpdateVeiculos.observe(this, data -> adapter.updateItems(data));
	}
}
