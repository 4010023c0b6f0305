/*
 * Shows the companies returned by CentralPresenter.listarEmpresa in a RecyclerView with a search
 * box in the toolbar. Tapping a row puts that company into the result intent as "objCompany" with
 * RESULT_OK and closes the screen, so the caller reads the choice in its onActivityResult. The
 * single companies list is shared by the observer, which appends to it, and by the click listener,
 * which indexes into it by position. The search filter works only after the first emission has
 * created mAdapter.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.view.adapter.EmitenteAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.RecyclerViewListenerEmitente;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmitenteActivity extends AppCompatActivity {

    @BindView(R.id.tbEmitente)Toolbar tbEmitente;
    @BindView(R.id.rvEmitente)RecyclerView mRecyclerView;
    private EmitenteAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emitente);
        ButterKnife.bind(this);
        setTitle("");
        setSupportActionBar(tbEmitente);

        //Habilita voltar
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Recupera a lista de empresas
        searchEmitente();
    }

    private void searchEmitente() {
        // One list is captured by both the observer and the click listener, so every emission
        // appends to the same data the clicks read.
        List<RetListCompany.Company> companies = new ArrayList<>();

        // The Disposable from onSubscribe is not kept, so nothing ends this request when the
        // activity closes.
        CentralPresenter presenter = new CentralPresenter(EmitenteActivity.this);

        presenter.listarEmpresa(new Observer<RetListCompany>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RetListCompany retListCompany) {
                companies.addAll(retListCompany.getCompanies());
                // Each emission rebuilds the layout manager, the divider and a new adapter over
                // the whole list gathered so far. For example, two emissions of 3 and 2 companies
                // leave a list of 5 rows.
                carregarLista(companies);
            }

            // On error the user is notified; the list stays empty and mAdapter stays null.
            @Override
            public void onError(Throwable e) {
                Toast.makeText(EmitenteActivity.this, "Erro ao carregar a lista de empresas", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    private void carregarLista(List<RetListCompany.Company> companies) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with R.drawable.divider.
        mDividerItemDecoration.setDrawable(mRecyclerView.getContext().getResources().getDrawable(R.drawable.divider));

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
        mRecyclerView.setHasFixedSize(true);

        RecyclerViewListenerEmitente listener = new RecyclerViewListenerEmitente() {
            @Override
            public void onClick(View view, int position) {
                Intent it = new Intent();
                // The cast needs RetListCompany.Company to implement Serializable; otherwise a
                // ClassCastException is thrown on tap. position is used as an index into
                // companies.
                it.putExtra("objCompany", (Serializable) companies.get(position));
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        };

        mAdapter = new EmitenteAdapter(companies, this, listener);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.searchToolbar);
        SearchView mSearchView = (SearchView) item.getActionView();
        // The listener is attached when the menu is built, which may happen before the data
        // arrives; onQueryTextChange guards for that.
        search(mSearchView);

        return super.onCreateOptionsMenu(menu);
    }

    private void search(SearchView mSearchView) {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to the SearchView's default handling;
                // filtering happens only on text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. Before the first emission mAdapter is null and the
                // text is ignored.
                if(mAdapter != null)
                    mAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }
}
