/*
 * Driver picker that lists drivers fetched by MotoristaViewModel in a RecyclerView and returns the
 * tapped one to the caller under "motorista" with RESULT_OK. The model's LiveData drive the
 * loading dialog, the error snackbar and the adapter's contents. Both onResume and pull-to-refresh
 * start a new fetch.
 */
package br.com.alnevan.mobile.osb.express.ui.motorista;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityBuscaMotoristaBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;

import java.util.ArrayList;

public class BuscaMotoristaActivity extends BaseActivity {

    private ActivityBuscaMotoristaBinding binding;
    private MotoristaViewModel model;
    private BuscaMotoristaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_busca_motorista);
        // Lets bound layout expressions observe LiveData with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        model = ViewModelProviders.of(this).get(MotoristaViewModel.class);
        cfgView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including right after onCreate, which is how
        // the first list gets fetched.
        model.listar();
    }

    private void cfgView(){
        binding.tbListaMotorista.setTitle("Selecione o motorista");
        setSupportActionBar(binding.tbListaMotorista);
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.swListaMotorista.setOnRefreshListener(() -> {
            model.listar();
            // The spinner is stopped at once because listar reports progress through the model's
            // dialog instead.
            binding.swListaMotorista.setRefreshing(false);
        });
        // Starts with a mutable empty list, which updateItems later clears and refills in place.
        adapter = new BuscaMotoristaAdapter(new ArrayList<>(), v -> {
            Intent r = new Intent();
            r.putExtra("motorista", v);
            setResult(RESULT_OK, r);
            finish();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvListaMotorista.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(binding.rvListaMotorista.getContext().getResources().getDrawable(R.drawable.divider));
        binding.rvListaMotorista.setLayoutManager(layoutManager);
        binding.rvListaMotorista.addItemDecoration(dividerItemDecoration);
        // Tells the RecyclerView that content changes do not alter its own size.
        binding.rvListaMotorista.setHasFixedSize(true);
        binding.rvListaMotorista.setAdapter(adapter);
        model.mShowMessage.observe(this, this::showSnackBar);
        model.mShowDialog.observe(this, this::showDialog);
        model.mHideDialog.observe(this, v -> hideDialog());
        // Each new driver list from the model replaces the adapter's contents; all observers here
        // are tied to this activity's lifecycle.
        model.mUpdateMotoristas.observe(this, adapter::updateItems);
    }
}
