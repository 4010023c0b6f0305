/*
 * Shows a searchable, pull-to-refresh list of clients. onCreate and every onResume ask
 * ClienteViewModel to list them, and its mUpdateClientes observer sorts the result by razão social
 * and rebuilds the RecyclerView adapter, reapplying any query already typed in the toolbar
 * SearchView. Tapping a row asks CtePresenter for that client's details. If the activity was
 * started with extras, it hands the details back to its caller as a result and finishes; otherwise
 * it opens NovoClienteActivity with the client's CNPJ/CPF. The view model's message and dialog
 * events go to showSnackBar, showDialog and hideDialog.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.RetListaCliente;
import br.com.alnevan.mobile.osb.express.databinding.ActivityClientesBinding;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteActivity;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.listener.RecyclerViewListenerCliente;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

public class ClientesActivity extends BaseActivity {

    /**
     * These four views come from the data binding in onCreate, so they are null until
     * setContentView has run.
     */
    RecyclerView mRecyclerView;
    Toolbar tbCliente;
    /**
     * Not in the binding. It is set in onCreateOptionsMenu and stays null until the menu is
     * created.
     */
    SearchView search;
    SwipeRefreshLayout mRefreshLayout;
    FloatingActionButton novoCliente;
    /**
     * A new adapter replaces this one on every list update. The search listener filters whichever
     * adapter is current and does nothing while it is still null.
     */
    private ClienteAdapter mAdapter;
    private CtePresenter ctePresenter;
    /**
     * ViewModelProviders scopes the view model to this activity, so it outlives configuration
     * changes such as rotation while the activity itself is recreated.
     */
    private ClienteViewModel model;
    // O divisor é adicionado à lista apenas uma vez
    private boolean mDividerAdicionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding whose
        // fields supply the views below.
        ActivityClientesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_clientes);
        mRecyclerView = binding.rvCliente;
        tbCliente = binding.tbCliente;
        mRefreshLayout = binding.swRefreshListaCliente;
        novoCliente = binding.fbAdicionarCliente;
        setTitle("Lista de cliente");
        // The toolbar is installed before getSupportActionBar is read; the null check covers the
        // case where no action bar is available.
        setSupportActionBar(tbCliente);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ctePresenter = new CtePresenter(this);
        model = ViewModelProviders.of(this).get(ClienteViewModel.class);

        cfgListener();

        loadClientes();
    }

    /**
     * Listing again on every resume means changes made while another screen was on top show up on
     * return.
     */
    protected void onResume() {
        super.onResume();
        loadClientes();
    }

    /**
     * Eventos da activity
     */
    private void cfgListener() {
        final ClientesActivity activity = this;

        // listar is only requested, not awaited, so the refresh spinner is cleared at once rather
        // than when the data arrives.
        mRefreshLayout.setOnRefreshListener(() -> {
            activity.loadClientes();
            activity.mRefreshLayout.setRefreshing(false);
        });

        novoCliente.setOnClickListener((t) -> activity.startActivity(new Intent(activity, NovoClienteActivity.class)));

        // All four observers are tied to this activity's lifecycle, so events are delivered only
        // while it is active.
        model.mShowMessage.observe(this, this::showSnackBar);
        model.mShowDialog.observe(this, this::showDialog);
        model.mHideDialog.observe(this, v -> hideDialog());
        model.mUpdateClientes.observe(this, clientes -> {

                // Sorts in place by razão social, ignoring case. Ties such as "ABC" and "abc" fall
                // back to case-sensitive order, so "ABC" comes first because uppercase letters
                // have lower code points.
                Collections.sort(clientes, (RetListaCliente.Cliente c1, RetListaCliente.Cliente c2) -> {
                    int res = String.CASE_INSENSITIVE_ORDER.compare(c1.getRazaoSocial(), c2.getRazaoSocial());

                    return (res == 0) ? c1.getRazaoSocial().compareTo(c2.getRazaoSocial()) : res;
                });
                searchRemetenteDestinatario(clientes);
        });
    }

    /**
     * Carregar todos os clientes
     */
    private void loadClientes() {
        model.listar();
    }

    /**
     * Rebuilds the list UI for the given clients on every mUpdateClientes event: a new layout
     * manager, the divider once, and a new ClienteAdapter whose row click looks up the full client
     * through ctePresenter.detalheCliente using the row's codigo.
     */
    final void searchRemetenteDestinatario(List<RetListaCliente.Cliente> cliente) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = mRecyclerView.getContext().getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(verticalDivider);
        mRecyclerView.setLayoutManager(layoutManager);
        // addItemDecoration stacks decorations. Without this flag, each refresh would draw one
        // more divider line per row.
        if (!mDividerAdicionado) {
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            mDividerAdicionado = true;
        }
        mRecyclerView.setHasFixedSize(true);
        final ClientesActivity activity = this;

        RecyclerViewListenerCliente listener = (View v, int position, String codigo) -> activity.ctePresenter.detalheCliente(new RequestListener<RetConsultaCliente>() {

            @Override
            public void onSuccess(RetConsultaCliente retorno) {
                // Hides the keyboard left open by the toolbar search before this screen is left.
                Util.closeKeyBoardSearchView(search, ClientesActivity.this);

                // Any extras mean the caller opened this screen to pick a client, so the full
                // RetConsultaCliente goes back under objCliente. With no extras, the tap opens
                // NovoClienteActivity for that client's cnpjCpf instead.
                if (getIntent().getExtras() != null) {
                    Intent it = new Intent(ClientesActivity.this, NovoClienteActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires RetConsultaCliente to be Serializable; otherwise it throws
                    // ClassCastException.
                    bundle.putSerializable("objCliente", (java.io.Serializable) retorno);
                    it.putExtras(bundle);
                    setResult(RESULT_OK, it);
                    finish();
                } else {
                    Intent it = new Intent(ClientesActivity.this, NovoClienteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cnpjCpf", retorno.getCnpjCpf());
                    it.putExtras(bundle);
                    startActivity(it);
                }
            }

            @Override
            public void onError(String e) {
                Snackbar snackbar;

                snackbar = Snackbar.make(ClientesActivity.this.mRecyclerView, e, Snackbar.LENGTH_LONG);
                snackbar.show();
            }

            @Override
            public void onUnauthoried(String e) {
                // The user is told the login is in use elsewhere. Confirming closes this screen
                // and opens LoginActivity.
                Util.msgAutenticacao(ClientesActivity.this, "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialog, which) -> {
                    ClientesActivity.this.finish();
                    Intent it = new Intent(ClientesActivity.this, LoginActivity.class);
                    ClientesActivity.this.startActivity(it);
                });
            }
        }, codigo);

        mAdapter = new ClienteAdapter(cliente, this, listener);
        mRecyclerView.setAdapter(mAdapter);
        // A fresh adapter starts unfiltered, so an existing query is applied again. search stays
        // null until onCreateOptionsMenu has run.
        if (search != null && search.getQuery().length() > 0) {
            mAdapter.getFilter().filter(search.getQuery());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Método do menu search.
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater myMenuInflater;
        MenuItem myMenuItem;

        myMenuInflater = getMenuInflater();
        myMenuInflater.inflate(R.menu.menu_search, menu);
        myMenuItem = menu.findItem(R.id.searchToolbar);
        // The SearchView is the action view of the searchToolbar item in menu_search. It is kept
        // in a field so list rebuilds can reuse its query.
        search = (SearchView) MenuItemCompat.getActionView(myMenuItem);

        search(search);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * SearchView da Toolbar para realizar as pesquisa na lista.
     *
     * @param mySearchToobar
     */
    private void search(SearchView mySearchToobar) {


        // Returning false on submit leaves that event to the SearchView's default handling; the
        // actual filtering happens on each text change.
        mySearchToobar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                //realiza a pesquisa a cada dígito.
                if (mAdapter != null) {
                    // Android's Filter runs the filtering on a worker thread and publishes the
                    // results on the UI thread, so each keystroke does not block typing.
                    mAdapter.getFilter().filter(s);
                }

                return true;
            }
        });
    }
}
