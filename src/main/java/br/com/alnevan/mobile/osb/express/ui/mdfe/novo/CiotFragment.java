/*
 * Manages the CIOT list of the road modal that the shared NovoMdfeViewModel holds for the MDF-e
 * being entered. Adding or editing opens a dialog; its confirm button validates the two fields,
 * strips mask characters from the CNPJ/CPF and hands the entry to the view model. When the dialog
 * is dismissed, its listener pushes the model's list through mUpdateCiot, which the fragment
 * observes to refill the adapter. model is only set in onActivityCreated, so the adapter callbacks
 * and populateView depend on that having run before any click or onResume.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.FragmentCiotBinding;
import br.com.alnevan.mobile.osb.express.util.MaskCpfCnpj;

import java.util.ArrayList;

public class CiotFragment extends Fragment {

    private FragmentCiotBinding binding;
    private NovoMdfeViewModel model;
    private CiotAdapter adapter;
    /**
     * The entry being added or edited; createDialogAddCiot reads it to prefill the fields, so it
     * must be set before the dialog is built.
     */
    private Mdfe.Ciot obj;
    /**
     * mCiot and mCnpjCpf point to the fields of the most recently built dialog; each
     * createDialogAddCiot call replaces them.
     */
    EditText mCiot;
    EditText mCnpjCpf;

    public CiotFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCiotBinding.inflate(getLayoutInflater());
        cfgView();
        return binding.getRoot();
    }

    private void cfgView() {
        adapter = new CiotAdapter(new ArrayList<>(), new CiotAdapter.ItemClickCiotAdapter() {
            @Override
            public void onClick(final int position) {
                // The row position indexes the model's list directly; this matches the adapter
                // because the adapter's list is refilled from that same list.
                obj = model.getSelected().getModal().getRodoviario().getCiots().get(position);
                AlertDialog.Builder alerta = createDialogAddCiot("Editar", (dialog, which) -> {
                    if (validateFields()) {
                        obj.setCiot(mCiot.getText().toString());
                        // Mask characters are removed before storing, so "12.345.678/0001-90" is
                        // saved as "12345678000190".
                        obj.setCnpjCiot(mCnpjCpf.getText().toString()
                                .replaceAll("\\.", "")
                                .replaceAll("\\-", "")
                                .replaceAll("\\/", ""));
                        model.atualizarCiot(position, obj);
                    }
                });
                alerta.show();
            }

            @Override
            public void onRemove(int position) {
                // The adapter has already dropped the row from its own copy; removing the same
                // index here keeps the model list aligned with it.
                model.getSelected().getModal().getRodoviario().getCiots().remove(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(binding.rvCiot.getContext(),
                        DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(binding.rvCiot.getContext()
                .getResources().getDrawable(R.drawable.divider));
        binding.rvCiot.setLayoutManager(layoutManager);
        binding.rvCiot.addItemDecoration(dividerItemDecoration);
        binding.rvCiot.setHasFixedSize(true);
        binding.rvCiot.setAdapter(adapter);

        binding.btnAdicionarCiot.setOnClickListener(v -> {
            obj = new Mdfe.Ciot();
            AlertDialog.Builder alerta = createDialogAddCiot("Adicionar", (dialog, which) -> {
                if (validateFields()) {
                    obj.setCiot(mCiot.getText().toString());
                    obj.setCnpjCiot(mCnpjCpf.getText().toString()
                            .replaceAll("\\.", "")
                            .replaceAll("\\-", "")
                            .replaceAll("\\/", ""));
                    model.adicionarCiot(obj);
                }
            });
            alerta.show();
        });

        // The advance button only fires the mShowValePedagio event; nothing on this screen is
        // validated first.
        binding.btnAvancaCiot.setOnClickListener(v -> model.mShowValePedagio.call());
    }

    private AlertDialog.Builder createDialogAddCiot(String title, DialogInterface.OnClickListener onClick) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_add_ciot, null);
        mCiot = view.findViewById(R.id.txt_nr_addciot);
        mCnpjCpf = view.findViewById(R.id.txt_nr_cnpjcpf_addciot);
        mCnpjCpf.addTextChangedListener(MaskCpfCnpj.insert(mCnpjCpf));
        mCiot.setText(obj.getCiot());
        mCnpjCpf.setText(obj.getCnpjCiot());
        AlertDialog.Builder alerta = new AlertDialog.Builder(getActivity());
        alerta.setTitle(title);
        alerta.setView(view);
        alerta.setPositiveButton("Confirmar", onClick);
        alerta.setNegativeButton("Cancelar", null);
        // Runs on every dismissal, whether confirmed or cancelled, so the list is always refreshed
        // from the model. It also toggles the soft keyboard.
        alerta.setOnDismissListener(dialog -> {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            populateView();
        });
        return alerta;
    }

    /**
     * Each blank field posts its own message; with both blank, the second message overwrites the
     * first in mShowMessage. Returns true only when both fields have non-blank text. On false
     * nothing is stored, yet the positive button still closes the dialog.
     */
    private boolean validateFields() {
        boolean result = true;
        if (mCiot.getText().toString().trim().isEmpty()) {
            model.mShowMessage.setValue("O número do CIOT não foi informado");
            result = false;
        }
        if (mCnpjCpf.getText().toString().trim().isEmpty()) {
            model.mShowMessage.setValue("O número do CNPJ ou CPF não foi informado");
            result = false;
        }
        return result;
    }

    private void populateView() {
        model.mUpdateCiot.setValue(model.getSelected().getModal().getRodoviario().getCiots());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
        // Bound to the view lifecycle; each emission replaces the adapter's contents with the
        // emitted list.
        model.mUpdateCiot.observe(getViewLifecycleOwner(), t -> adapter.updateItems(t));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the list from the model every time the fragment comes back to the foreground.
        populateView();
    }

}
