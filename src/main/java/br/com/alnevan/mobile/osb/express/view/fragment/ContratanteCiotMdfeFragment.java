/*
 * Shows and edits two lists held by the host's selected MDF-e road modal: contracting-party
 * CPF/CNPJ numbers and CIOT entries, each with its own RecyclerView and empty-state text and
 * image. The host activity must implement OnDetalheMdfeListener, and every read and write goes
 * through listener.getSelected().getModal().getRodoviario(), so the fragment keeps no copy of the
 * data. onCreateView binds the views, builds both lists and adapters, and then wires the floating
 * buttons to the create dialogs and row taps to the edit dialogs. Each dialog validates its input,
 * changes the model list, refreshes the adapter, closes the floating menu and re-checks the empty
 * placeholders.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.util.MaskCpfCnpj;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.CiotAdapter;
import br.com.alnevan.mobile.osb.express.view.adapter.ContratanteAdapter;
import br.com.alnevan.mobile.osb.express.view.adapter.SimpleItemTouchHelperCallback;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class ContratanteCiotMdfeFragment extends Fragment {

    /**
     * Host reference assigned in onAttach; every method below depends on it being set before
     * onCreateView runs.
     */
    private OnDetalheMdfeListener    listener;
    @BindView(R.id.rvContratante)    RecyclerView              mRecyclerViewContratante;
    @BindView(R.id.rvCiot)           RecyclerView              mRecyclerViewCiot;
    @BindView(R.id.fmContratanteCiot)FloatingActionMenu        mFloatMenu;
    @BindView(R.id.fbAddContratante) FloatingActionButton      mFloatAddContratante;
    @BindView(R.id.fbAddCiot)        FloatingActionButton      mFloatAddCiot;
    @BindView(R.id.txt_emptyContratante) TextView              mTxtEmptyContratante;
    @BindView(R.id.img_emptyContratante) ImageView             mImageEmptyContratante;
    @BindView(R.id.txt_emptyCiot)        TextView              mTxtEmptyCiot;
    @BindView(R.id.img_emptyCiot)        ImageView             mImageEmptyCiot;
    /**
     * Adapters are built in cfgRecyclerView and stay null until onCreateView has called it.
     */
    private ContratanteAdapter       mAdapterContratante;
    private CiotAdapter mAdapterCiot;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment after a
     * configuration change or process restore.
     */
    public ContratanteCiotMdfeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnDetalheMdfeListener fails at attach time with a
        // ClassCastException rather than later with a null listener.
        if (context instanceof OnDetalheMdfeListener) {
            listener = (OnDetalheMdfeListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contratante_ciot_mdfe, container, false);
        // Binding must come first because cfgRecyclerView and checkRegistro use the bound views.
        ButterKnife.bind(this, view);

        // Must run before the setOnItemClickListener calls below, since it is what creates both
        // adapters.
        cfgRecyclerView();

        mFloatAddContratante.setOnClickListener(v -> createContratante());
        mFloatAddCiot.setOnClickListener(v -> createCiot());

        // A row tap passes its adapter position, which the edit dialogs use as an index into the
        // model list.
        mAdapterContratante.setOnItemClickListener(this::editContratante);
        mAdapterCiot.setOnItemClickListener(this::editCiot);

        return view;
    }

    private void cfgRecyclerView() {
        // Hides each list's empty-state text and image when the model already holds entries on
        // first display.
        checkRegistro();

        final LinearLayoutManager llmContratante = new LinearLayoutManager(getActivity());
        final LinearLayoutManager llmCiot = new LinearLayoutManager(getActivity());

        llmContratante.setOrientation(LinearLayoutManager.VERTICAL);
        llmCiot.setOrientation(LinearLayoutManager.VERTICAL);

        final DividerItemDecoration dividerItemDecorationContratante = new DividerItemDecoration(
                mRecyclerViewContratante.getContext(), llmContratante.getOrientation());
        final DividerItemDecoration dividerItemDecorationCiot = new DividerItemDecoration(
                mRecyclerViewCiot.getContext(), llmCiot.getOrientation());

        mRecyclerViewContratante.setLayoutManager(llmContratante);
        mRecyclerViewCiot.setLayoutManager(llmCiot);

        mRecyclerViewContratante.addItemDecoration(dividerItemDecorationContratante);
        mRecyclerViewCiot.addItemDecoration(dividerItemDecorationCiot);

        mRecyclerViewContratante.setHasFixedSize(true);
        mRecyclerViewCiot.setHasFixedSize(true);

        // Each adapter receives the model list and a callback that removes the entry at the given
        // position from that same model list, so a swipe deletion changes the MDF-e data directly.
        mAdapterContratante = new ContratanteAdapter(listener.getSelected().getModal().getRodoviario()
                .getContratante(), position -> listener.getSelected().getModal().getRodoviario()
                        .getContratante().remove(position));

        mAdapterCiot = new CiotAdapter(listener.getSelected().getModal().getRodoviario().getCiots(),
                position -> listener.getSelected().getModal().getRodoviario().getCiots().remove(position));

        mRecyclerViewContratante.setAdapter(mAdapterContratante);
        mRecyclerViewCiot.setAdapter(mAdapterCiot);

        // One ItemTouchHelper per list, each driven by a SimpleItemTouchHelperCallback that wraps
        // that list's adapter.
        ItemTouchHelper.Callback callbackCiot = new SimpleItemTouchHelperCallback(mAdapterCiot);
        ItemTouchHelper touchHelperCiot = new ItemTouchHelper(callbackCiot);
        touchHelperCiot.attachToRecyclerView(mRecyclerViewCiot);

        SimpleItemTouchHelperCallback callbackContratante =
                new SimpleItemTouchHelperCallback(mAdapterContratante);
        ItemTouchHelper touchHelperContratante = new ItemTouchHelper(callbackContratante);
        touchHelperContratante.attachToRecyclerView(mRecyclerViewContratante);
    }

    /**
     * Opens the contratante dialog pre-filled with the entry at position and replaces that entry
     * on a valid confirm.
     */
    private void editContratante(int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Adicionar contratante");

        View viewInflater = getLayoutInflater().inflate(R.layout.dialog_contratante, null);
        alert.setView(viewInflater);
        EditText mEdtNrCnpjCpf = viewInflater.findViewById(R.id.nrContratante);
        // The mask watcher formats the digits while typing; only the digits are stored, because
        // the confirm handler strips everything else.
        mEdtNrCnpjCpf.addTextChangedListener(MaskCpfCnpj.insert(mEdtNrCnpjCpf));

        // These empty listeners only make the dialog create its buttons; the real handlers are
        // attached after show() so that invalid input leaves the dialog open instead of
        // auto-dismissing it.
        alert.setPositiveButton("Confirmar", (dialog, whichButton) -> {
        });
        alert.setNegativeButton("Cancelar", (dialogInterface, i) -> { });

        final AlertDialog dialog = alert.create();
        dialog.show();

        // Set after the watcher is attached, so the stored digits are shown in masked form.
        mEdtNrCnpjCpf.setText(listener.getSelected().getModal().getRodoviario().getContratante()
                .get(position));


        // The "[^0-9]*" pattern drops the mask characters, for example "123.456.789-09" becomes
        // "12345678909" before validation and storage.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if ((!mEdtNrCnpjCpf.getText().toString().isEmpty()) && Util.validaCnpjCpf(mEdtNrCnpjCpf
                    .getText().toString().replaceAll("[^0-9]*", ""))) {

                Util.closeKeyBoardEditText(mEdtNrCnpjCpf, getActivity());

                // The old entry is removed and the new one appended, so the edited value moves to
                // the end: editing index 0 of [A, B, C] yields [B, C, A'].
                listener.getSelected().getModal().getRodoviario().getContratante()
                        .remove(position);

                listener.getSelected().getModal().getRodoviario().getContratante()
                        .add(mEdtNrCnpjCpf.getText().toString().replaceAll("[^0-9]*", ""));
                mAdapterContratante.notifyDataSetChanged();
                mFloatMenu.close(true);
                checkRegistro();
                dialog.dismiss();
            } else {
                mEdtNrCnpjCpf.setError("O CNPJ/CPF está incorreto !");
            }
        });

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            Util.closeKeyBoardEditText(mEdtNrCnpjCpf, getActivity());
            mFloatMenu.close(true);
            dialog.dismiss();
        });

    }

    /**
     * Same dialog as editContratante, but it starts empty and appends a new digits-only entry.
     */
    private void createContratante() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Adicionar contratante");

        View viewInflater = getLayoutInflater().inflate(R.layout.dialog_contratante, null);
        alert.setView(viewInflater);
        EditText mEdtNrCnpjCpf = viewInflater.findViewById(R.id.nrContratante);
        mEdtNrCnpjCpf.addTextChangedListener(MaskCpfCnpj.insert(mEdtNrCnpjCpf));

        alert.setPositiveButton("Confirmar", (dialog, whichButton) -> {
        });
        alert.setNegativeButton("Cancelar", (dialogInterface, i) -> { });

        final AlertDialog dialog = alert.create();
        dialog.show();
        // getButton returns the button only once the dialog has been shown, which is why the
        // handlers are attached after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if ((!mEdtNrCnpjCpf.getText().toString().isEmpty()) && Util.validaCnpjCpf(mEdtNrCnpjCpf
                    .getText().toString().replaceAll("[^0-9]*", ""))) {

                Util.closeKeyBoardEditText(mEdtNrCnpjCpf, getActivity());

                listener.getSelected().getModal().getRodoviario().getContratante()
                        .add(mEdtNrCnpjCpf.getText().toString().replaceAll("[^0-9]*", ""));
                mAdapterContratante.notifyDataSetChanged();
                mFloatMenu.close(true);
                checkRegistro();
                dialog.dismiss();
            } else {
                mEdtNrCnpjCpf.setError("O CNPJ/CPF está incorreto !");
            }
        });

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            Util.closeKeyBoardEditText(mEdtNrCnpjCpf, getActivity());
            mFloatMenu.close(true);
            dialog.dismiss();
        });
    }

    /**
     * Edits the CIOT at position: the CPF/CNPJ must pass Util.validaCnpjCpf, and the CIOT number
     * must be non-empty and at most 12 characters.
     */
    private void editCiot(int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Adicionar Ciot");

        View viewInflater = getLayoutInflater().inflate(R.layout.dialog_ciot, null);
        alert.setView(viewInflater);
        EditText mEdtNrCnpj = viewInflater.findViewById(R.id.DialogCnpjCpfCiot);
        mEdtNrCnpj.addTextChangedListener(MaskCpfCnpj.insert(mEdtNrCnpj));
        EditText mEdtNrCiot = viewInflater.findViewById(R.id.DialogNrCiot);

        alert.setPositiveButton("Confirmar", (dialog, whichButton) -> {
        });
        alert.setNegativeButton("Cancelar", (dialogInterface, i) -> { });

        final AlertDialog dialog = alert.create();
        dialog.show();

        // The object is taken from the model list, so the setters below change that list entry
        // itself.
        Mdfe.Ciot ciot = listener.getSelected().getModal().getRodoviario().getCiots().get(position);

        mEdtNrCnpj.setText(ciot.getCnpjCiot());
        mEdtNrCiot.setText(ciot.getCiot());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if ((!mEdtNrCnpj.getText().toString().isEmpty()) && Util.validaCnpjCpf(mEdtNrCnpj
                    .getText().toString().replaceAll("[^0-9]*", ""))) {
                // The CIOT number is checked only for length, not for digits, and is stored
                // exactly as typed, so "ABC" would be accepted.
                if ((!mEdtNrCiot.getText().toString().isEmpty()) && mEdtNrCiot.getText()
                        .toString().length() <= 12) {

                    ciot.setCnpjCiot(mEdtNrCnpj.getText().toString().replaceAll("[^0-9]*", ""));
                    ciot.setCiot(mEdtNrCiot.getText().toString());

                    // Removing and re-adding the same object moves it to the end of the list:
                    // editing index 1 of [A, B, C] gives [A, C, B'].
                    listener.getSelected().getModal().getRodoviario().getCiots().remove(position);
                    listener.getSelected().getModal().getRodoviario().getCiots().add(ciot);
                    mAdapterCiot.notifyDataSetChanged();
                    Util.closeKeyBoardEditText(mEdtNrCnpj, getActivity());
                    Util.closeKeyBoardEditText(mEdtNrCiot, getActivity());
                    mFloatMenu.close(true);
                    checkRegistro();
                    dialog.dismiss();
                } else {
                    mEdtNrCiot.setError("O Número do ciot está incorreto !");
                }
            } else {
                mEdtNrCnpj.setError("O CNPJ/CPF está incorreto !");
            }
        });

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            Util.closeKeyBoardEditText(mEdtNrCnpj, getActivity());
            Util.closeKeyBoardEditText(mEdtNrCiot, getActivity());
            mFloatMenu.close(true);
            dialog.dismiss();
        });

    }

    /**
     * Builds a new Mdfe.Ciot from the same two validated fields and appends it to the model's CIOT
     * list.
     */
    private void createCiot() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Adicionar Ciot");

        View viewInflater = getLayoutInflater().inflate(R.layout.dialog_ciot, null);
        alert.setView(viewInflater);
        EditText mEdtNrCnpj = viewInflater.findViewById(R.id.DialogCnpjCpfCiot);
        mEdtNrCnpj.addTextChangedListener(MaskCpfCnpj.insert(mEdtNrCnpj));
        EditText mEdtNrCiot = viewInflater.findViewById(R.id.DialogNrCiot);

        alert.setPositiveButton("Confirmar", (dialog, whichButton) -> {
        });
        alert.setNegativeButton("Cancelar", (dialogInterface, i) -> { });

        final AlertDialog dialog = alert.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if ((!mEdtNrCnpj.getText().toString().isEmpty()) && Util.validaCnpjCpf(mEdtNrCnpj
                    .getText().toString().replaceAll("[^0-9]*", ""))) {
                if ((!mEdtNrCiot.getText().toString().isEmpty()) && mEdtNrCiot.getText()
                        .toString().length() <= 12) {

                    Mdfe.Ciot ciot = new Mdfe.Ciot();
                    ciot.setCnpjCiot(mEdtNrCnpj.getText().toString().replaceAll("[^0-9]*", ""));
                    ciot.setCiot(mEdtNrCiot.getText().toString());

                    listener.getSelected().getModal().getRodoviario().getCiots().add(ciot);
                    mAdapterCiot.notifyDataSetChanged();
                    Util.closeKeyBoardEditText(mEdtNrCnpj, getActivity());
                    Util.closeKeyBoardEditText(mEdtNrCiot, getActivity());
                    mFloatMenu.close(true);
                    checkRegistro();
                    dialog.dismiss();
                } else {
                    mEdtNrCiot.setError("O Número do ciot está incorreto !");
                }
            } else {
                mEdtNrCnpj.setError("O CNPJ/CPF está incorreto !");
            }
        });

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            Util.closeKeyBoardEditText(mEdtNrCnpj, getActivity());
            Util.closeKeyBoardEditText(mEdtNrCiot, getActivity());
            mFloatMenu.close(true);
            dialog.dismiss();
        });

    }

    /**
     * Switches a list's placeholder to INVISIBLE when the model list has entries; it never sets a
     * placeholder back to VISIBLE.
     */
    private void checkRegistro() {
        if (!listener.getSelected().getModal().getRodoviario().getContratante().isEmpty()) {
            mTxtEmptyContratante.setVisibility(View.INVISIBLE);
            mImageEmptyContratante.setVisibility(View.INVISIBLE);
        }

        if (!listener.getSelected().getModal().getRodoviario().getCiots().isEmpty()) {
            mTxtEmptyCiot.setVisibility(View.INVISIBLE);
            mImageEmptyCiot.setVisibility(View.INVISIBLE);
        }
    }



}
