/*
 * Shows the documents of one unloading entry (Mdfe.Descarregamento) received through the launching
 * Intent, removes a document when the adapter reports a removal, and sends the user to
 * InfDocMdfeActivity to add one. onCreate binds the views and builds the list and the add button.
 * onResume then reads the entry from the Intent, fills the adapter on first display, can ask
 * whether to add a document, and pushes the entry into
 * DescarregamentoMdfeFragment.publishUpdateData. The removal callback, addDocumento and the
 * municipality label all read the shared field descarregamentoSelected.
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
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.view.adapter.DocumentoDescarregamentoAdaper;
import br.com.alnevan.mobile.osb.express.view.adapter.SimpleItemTouchHelperCallback;
import br.com.alnevan.mobile.osb.express.view.fragment.DescarregamentoMdfeFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

public class ListaDocumentosMdfeActivity extends AppCompatActivity {

    @BindView(R.id.tbDocumentosMunicipios)
    Toolbar mToolbar;
    @BindView(R.id.rvDocumentoMunicipio)
    RecyclerView mRecyclerView;
    @BindView(R.id.fbMunicipioDescarregamento)
    FloatingActionButton mfloatDescarregamento;
    @BindView(R.id.municipioSelected)
    TextView mMunicipioSelected;
    /**
     * Extra key used both to read the incoming entry and to pass it on to InfDocMdfeActivity.
     */
    private static String COD_INTENT_DESCARREGAMENTO = "descarregamentoSelected";
    private DocumentoDescarregamentoAdaper mAdapter;
    /**
     * Starts as an empty entry because cfgRecyclerView runs in onCreate, before onResume swaps in
     * the entry from the Intent.
     */
    private Mdfe.Descarregamento descarregamentoSelected = new Mdfe.Descarregamento();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_documentos_mdfe);
        ButterKnife.bind(this);
        // cfgToolbar
        this.setTitle("Documentos do município");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.cfgRecyclerView();
        this.cfgListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            // The Intent must carry this extra, because the lines that follow dereference the
            // result.
            descarregamentoSelected =
                    (Mdfe.Descarregamento) getIntent().getSerializableExtra(COD_INTENT_DESCARREGAMENTO);
            // Filling only an empty adapter stops the documents being appended again on each
            // resume, for example after returning from another screen.
            if( mAdapter.getItemCount() == 0 ){
                mAdapter.addItem( descarregamentoSelected.getDocumentos() );
            }
            // The Intent is never changed here, so while this flag is true the dialog shows again
            // on every resume.
            if( getIntent().getBooleanExtra( "infDocMdfe", false ) ){
                // Caso for true irá renderizar o do dialog para
                // confirmar a adicao de um novo documento
                new AlertDialog.Builder(this)
                        .setIcon(R.mipmap.ic_exit)
                        .setTitle("Adicionar documento")
                        .setMessage( R.string.titulo_activity_lista_documentos_descarregamento )
                        .setPositiveButton("Sim", (di, which) -> this.addDocumento())
                        .setNegativeButton("Não", (di, which) -> finish())
                        .show();
            }
            // Inserir o descarregamento no subject
            DescarregamentoMdfeFragment.publishUpdateData.onNext( descarregamentoSelected );
        }
        // Runs outside the Intent check, so it shows whichever entry is current, even the initial
        // empty one.
        mMunicipioSelected.setText( descarregamentoSelected.getMunicipio() );
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void cfgRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),linearLayoutManager.getOrientation());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The list's size does not change with its contents, so RecyclerView can skip a layout
        // pass when the items change.
        mRecyclerView.setHasFixedSize(true);
        // Adapter
        mAdapter = new DocumentoDescarregamentoAdaper(
                    descarregamentoSelected.getDocumentos(),
                    position -> {
                        // Remover o documento da lista de descarregamento
                        Mdfe.Documento documento = descarregamentoSelected.getDocumentos().remove(position);
                    }
                );
        mRecyclerView.setAdapter( mAdapter );
        // ItemTouchHelper
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    private void cfgListener(){
        mfloatDescarregamento.setOnClickListener(v -> this.addDocumento());
    }

    /**
     * The entry goes along as an extra so the next screen can add to it.
     */
    private void addDocumento(){
        Intent intent = new Intent( this, InfDocMdfeActivity.class );
        intent.putExtra( COD_INTENT_DESCARREGAMENTO, descarregamentoSelected );
        // Finishing before starting takes this screen off the back stack, so backing out of
        // InfDocMdfeActivity does not return here.
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if( item.getItemId() == android.R.id.home ){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
