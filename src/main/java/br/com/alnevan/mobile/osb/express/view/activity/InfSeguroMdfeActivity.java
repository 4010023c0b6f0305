/*
 * Lets the user edit one insurance record that arrives as a Serializable intent extra. The screen
 * shows a responsible-party spinner, four text fields and a list of endorsement numbers. onCreate
 * binds views, reads the record from the intent, fills the widgets from it and only then attaches
 * listeners, because the listeners use the adapter built while filling. The add and edit dialogs
 * change the record's number list directly, and the adapter displays that same list. Saving copies
 * the text fields and spinner choice into the same record and returns it under the key
 * "MdfeSeguro".
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.AverbAdapter;
import br.com.alnevan.mobile.osb.express.view.fragment.SeguroMdfeFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

/**
 * Single-screen editor; the record in obj is the only state shared between the dialogs, the list
 * adapter and the save path.
 */
public class InfSeguroMdfeActivity extends AppCompatActivity {

    @BindView(R.id.tbInfSeguroMdfe)
    Toolbar mToolbar;
    @BindView(R.id.spRespSeguroMdfe)
    Spinner mRespSeguroMdfe;
    @BindView(R.id.fbAddAverbacao)
    FloatingActionButton mAddAverbacao;
    @BindView(R.id.edtCnpjRespMdfe)
    EditText mCnpjRespMdfe;
    @BindView(R.id.edtNomeSeguradoraMdfe)
    EditText mNomeSeguradoraMdfe;
    @BindView(R.id.edtCnpjSeguradoraMdfe)
    EditText mCnpjSeguradoraMdfe;
    @BindView(R.id.edtNrApoliceMdfe)
    EditText mNrApoliceMdfe;
    @BindView(R.id.rvAverbacao)
    RecyclerView mRecyclerView;
    /**
     * Shows obj's endorsement-number list. It has to be told with notifyDataSetChanged after that
     * list changes.
     */
    private AverbAdapter mAdapter;

    /**
     * The record being edited: it is read from the launching intent and returned, mutated in
     * place, as the activity result.
     */
    private Mdfe.Seguro obj;


    /**
     * The order matters. bind must precede any use of the fields, cfgToolbar loads obj that
     * configData reads, and cfgListener needs the mAdapter created in configData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inf_seguro_mdfe);
        ButterKnife.bind(this);
        cfgToolbar();
        configData();
        cfgListener();
    }

    private void cfgToolbar() {
        setTitle("Informação seguro");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // configData dereferences obj without a check, so this screen relies on the caller
        // supplying the "MdfeSeguro" extra.
        if (getIntent() != null)
            obj = (Mdfe.Seguro) getIntent().getSerializableExtra("MdfeSeguro");
    }

    private void configData() {
        // The spinner lists every enum constant in declaration order, so a row's position equals
        // that constant's ordinal. Both the selection below and the cast in saveDocument rely on
        // this.
        mRespSeguroMdfe.setAdapter(new ArrayAdapter<Mdfe.ResponsavelSeguro>(this, android.R.layout.simple_list_item_1, Mdfe.ResponsavelSeguro.values()));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mRecyclerView.getContext().getResources().getDrawable(R.drawable.divider));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        // The adapter receives the list owned by obj, so additions, replacements and removals made
        // through obj.getNrAverbacao() are what the list shows. The removal callback deletes the
        // entry at the given index from that shared list.
        mAdapter = new AverbAdapter(obj.getNrAverbacao(), (position) -> {
            obj.getNrAverbacao().remove(position);
        });
        mRecyclerView.setAdapter(mAdapter);

        // The selection uses the ordinal as the row index. For example, a responsible party
        // declared second has ordinal 1 and selects row 1. With no responsible party set, the
        // spinner stays on row 0.
        if (obj.getResponsavel() != null)
            mRespSeguroMdfe.setSelection(obj.getResponsavel().ordinal());
        mCnpjRespMdfe.setText(obj.getCnpjCpf());
        mCnpjSeguradoraMdfe.setText(obj.getCnpjSeguradora());
        mNomeSeguradoraMdfe.setText(obj.getNomeSeguradora());
        mNrApoliceMdfe.setText(obj.getNumeroApolice());
    }

    private void cfgListener() {
        mAddAverbacao.setOnClickListener((v) -> {
            createAverbacao();
        });
        mAdapter.setOnItemClickListener((position) -> {
            editAverbacao(position);
        });
    }

    /**
     * Writes the spinner choice and the four text fields into obj and returns that same instance.
     * The endorsement numbers need no copying, because the dialogs already changed obj's list
     * directly.
     */
    private Mdfe.Seguro saveDocument() {
        // The cast holds because the spinner adapter holds only ResponsavelSeguro values.
        obj.setResponsavel((Mdfe.ResponsavelSeguro) mRespSeguroMdfe.getSelectedItem());
        obj.setCnpjCpf(mCnpjRespMdfe.getText().toString());
        obj.setCnpjSeguradora(mCnpjSeguradoraMdfe.getText().toString());
        obj.setNomeSeguradora(mNomeSeguradoraMdfe.getText().toString());
        obj.setNumeroApolice(mNrApoliceMdfe.getText().toString());


        fecharKeyBoard();
        return obj;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the options menu of another screen. The only item handled here is itemSalvar.
        getMenuInflater().inflate(R.menu.menu_informacoes_nfe, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Back/up closes the screen without setting a result, so edits made here are discarded
            // by the caller.
            case android.R.id.home:
                finish();
                fecharKeyBoard();
                break;
            case R.id.itemSalvar:
                final Intent intent = new Intent();
                intent.putExtra("MdfeSeguro", saveDocument());
                // The saved record goes back under the same extra key it arrived with.
                // SeguroMdfeFragment.COD_INTENT_SEGURO_MDFE is passed as the result code, so the
                // receiver must compare against that value.
                setResult(SeguroMdfeFragment.COD_INTENT_SEGURO_MDFE, intent);
                finish();
                break;
        }

        // Both handled cases still fall through to the superclass, whose return value is reported.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the soft keyboard for each of the four text fields, since any one of them may hold
     * focus.
     */
    private void fecharKeyBoard() {
        Util.closeKeyBoardEditText(mCnpjRespMdfe, this);
        Util.closeKeyBoardEditText(mNomeSeguradoraMdfe, this);
        Util.closeKeyBoardEditText(mCnpjSeguradoraMdfe, this);
        Util.closeKeyBoardEditText(mNrApoliceMdfe, this);
    }

    /**
     * Opens a dialog that appends one non-empty endorsement number to obj's list and refreshes the
     * list.
     */
    private void createAverbacao() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Adicionar número averbação");
        final View view = getLayoutInflater().inflate(R.layout.dialog_averbacao, null);
        builder.setView(view);
        final EditText edtNrAverbacao = view.findViewById(R.id.nrAverbacao);
        // These empty handlers make the dialog create its buttons. The real click logic is
        // attached after show(), because getButton only returns the buttons once the dialog is
        // showing.
        builder.setPositiveButton("Confirmar", (dialog, which) -> {
        });

        builder.setNegativeButton("Cancelar", (dialog, which) -> {
        });

        final AlertDialog dialog = builder.create();

        dialog.show();

        // Listeners set after show() so the dialog stays open when the input is invalid
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener((v) -> {
            // Only an empty string is rejected; an entry made only of spaces passes and is stored
            // as typed.
            if (!edtNrAverbacao.getText().toString().isEmpty()) {
                // Creates a record when none exists, so the add call does not dereference null.
                if (obj == null)
                    obj = new Mdfe.Seguro();
                obj.getNrAverbacao().add(edtNrAverbacao.getText().toString());
                // A full refresh is used even though only one row was appended at the end.
                mAdapter.notifyDataSetChanged();
                Util.closeKeyBoardEditText(edtNrAverbacao, this);
                dialog.dismiss();
            } else
                edtNrAverbacao.setError("O Número da averbação está incorreto !");
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener((v) -> {
            Util.closeKeyBoardEditText(edtNrAverbacao, this);
            dialog.dismiss();
        });
    }

    /**
     * Same dialog as createAverbacao, prefilled with the entry at position. Confirming replaces
     * that entry in place, so list order and size stay unchanged.
     */
    private void editAverbacao(int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Adicionar número averbação");
        final View view = getLayoutInflater().inflate(R.layout.dialog_averbacao, null);
        builder.setView(view);
        final EditText edtNrAverbacao = view.findViewById(R.id.nrAverbacao);
        builder.setPositiveButton("Confirmar", (dialog, which) -> {
        });

        builder.setNegativeButton("Cancelar", (dialog, which) -> {
        });

        final AlertDialog dialog = builder.create();

        dialog.show();

        // Prefilling happens after show(), once the inflated field is part of the dialog. position
        // must be a valid index into obj's list, or get throws.
        edtNrAverbacao.setText(obj.getNrAverbacao().get(position));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener((v) -> {
            if (!edtNrAverbacao.getText().toString().isEmpty()) {
                // set overwrites the existing element rather than adding one, so editing the third
                // entry leaves the list length the same.
                obj.getNrAverbacao().set(position, edtNrAverbacao.getText().toString());
                mAdapter.notifyDataSetChanged();
                Util.closeKeyBoardEditText(edtNrAverbacao, this);
                dialog.dismiss();
            } else
                edtNrAverbacao.setError("O Número da averbação está incorreto !");
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener((v) -> {
            Util.closeKeyBoardEditText(edtNrAverbacao, this);
            dialog.dismiss();
        });
    }
}
