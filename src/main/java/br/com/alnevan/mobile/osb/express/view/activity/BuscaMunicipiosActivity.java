/*
 * Lets the user search for a Municipio by name and returns the chosen one to the calling screen. A
 * text watcher on the search field asks CityStatePresenter to search once the text is longer than
 * two characters. On completion, the results are read from the presenter's getMunicipios, not from
 * onNext items. Each Localidade is converted into an Mdfe.Municipio, and a fresh adapter is
 * installed. Tapping a row stores the selection, returns it in a result intent and finishes the
 * activity.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetLocalidade;
import br.com.alnevan.mobile.osb.express.presenter.CityStatePresenter;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.adapter.BuscaMunicipiosAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.OnCarregamentoListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BuscaMunicipiosActivity extends AppCompatActivity implements OnCarregamentoListener {

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.autoComplBuscaMunicipioCarregamento)
    EditText mEditext;
    @BindView(R.id.toolbarBcMunicipioCarregamento)
    Toolbar mToolbar;
    @BindView(R.id.rvBuscaMunicipioCarregamento)
    RecyclerView mRecyclerView;

    BuscaMunicipiosAdapter mAdapterBusca;
    CityStatePresenter serviceLocalizacao;
    /**
     * Backs the adapter: the same list instance is cleared and refilled on each completed search,
     * so adapter positions index into it.
     */
    List<Mdfe.Municipio> mList = new ArrayList<>();
    /**
     * Set just before envListSeleted, which puts it into the result intent.
     */
    Mdfe.Municipio mSeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busca_carregamento);
        // Must run after setContentView so the bound views exist, and before buscaMunicipios,
        // which attaches the watcher to mEditext.
        ButterKnife.bind(this);

        serviceLocalizacao = new CityStatePresenter(this);

        cfgToolbar();
        buscaMunicipios();


    }

    private void cfgToolbar() {
        setTitle("Busca de município");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void buscaMunicipios() {

        mEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The length check below uses the raw editable text, while the query sent is the
                // copy returned by Util.removeAccents.
                String encodeString = Util.removeAccents(mEditext.getText().toString());

                // Searching starts at three characters: typing "Sao" sends a request, "Sa" does
                // not. Shorter text leaves the previous results on screen.
                if (editable.length() > 2) {
                    serviceLocalizacao.buscaMunicipio(encodeString)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                    // On failure, both the backing list and the adapter are
                                    // emptied so no earlier matches remain selectable.
                                    Snackbar.make(mEditext, "Não foi possível encontrar o município", Snackbar.LENGTH_LONG).show();
                                    mList.clear();
                                    if (mAdapterBusca != null) { mAdapterBusca.clear(); mAdapterBusca.notifyDataSetChanged(); }
                                }

                                @Override
                                public void onComplete() {
                                    // Cleared before refilling, so matches from an earlier query
                                    // do not pile up.
                                    mList.clear();
                                    if (serviceLocalizacao.getMunicipios() != null) {

                                        for (RetLocalidade.Localidade municipio : serviceLocalizacao.getMunicipios()) {

                                            Mdfe.Municipio mdfe = new Mdfe.Municipio();
                                            mdfe.setMunicipio(municipio.getNome());
                                            mdfe.setUf(municipio.getUf());
                                            // A null IBGE code becomes 0; otherwise the value is
                                            // converted with Integer.valueOf.
                                            mdfe.setNrIbge(municipio.getIbge() != null ? Integer.valueOf(municipio.getIbge()) : 0);
                                            mList.add(mdfe);
                                        }
                                    }

                                    // Each completed search builds a new layout manager and
                                    // adapter, replacing the previous adapter.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(BuscaMunicipiosActivity.this);
                                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                                    mRecyclerView.setLayoutManager(layoutManager);
                                    mRecyclerView.setHasFixedSize(true);
                                    mAdapterBusca = new BuscaMunicipiosAdapter(mList);

                                    mAdapterBusca.setOnItemClickListener((position) -> {
                                        // The position indexes mList, the same list the adapter
                                        // was built from.
                                        mSeleted = mList.get(position);
                                        // Clearing the text fires afterTextChanged with length 0,
                                        // which is below the threshold, so no new search starts.
                                        mEditext.getText().clear();
                                        mAdapterBusca.clear();
                                        mAdapterBusca.notifyDataSetChanged();
                                        envListSeleted();
                                    });

                                    mRecyclerView.setAdapter(mAdapterBusca);

                                }
                            });
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow hides the keyboard before going back.
            case android.R.id.home: {
                fecharKeyBoard();
                onBackPressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the selection under the "municipioSelected" extra with result code 1, not RESULT_OK
     * (-1), so the caller must check for 1. Because putExtra accepts it, Mdfe.Municipio is
     * Serializable or Parcelable.
     */
    final void envListSeleted() {

        Intent intent = new Intent();
        intent.putExtra("municipioSelected", mSeleted);
        setResult(1, intent);
        fecharKeyBoard();
        finish();
    }

    private void fecharKeyBoard() {
        Util.closeKeyBoardEditText(mEditext, this);
    }

    /**
     * Only shows the position as a toast; the actual selection goes through the adapter's item
     * click listener.
     */
    @Override
    public void municipioSelected(int position) {
        Toast.makeText(this, String.valueOf(position), Toast.LENGTH_LONG).show();
    }
}
