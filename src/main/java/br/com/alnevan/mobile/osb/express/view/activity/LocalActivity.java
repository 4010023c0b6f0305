/*
 * Screen with an autocomplete field for a municipality name. When the typed text reaches the
 * field's threshold length, it asks CityStatePresenter.buscaMunicipio for matches. On completion
 * it rebuilds the dropdown from the presenter's municipality names, using mListMunicipios as the
 * shared backing list.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetLocalidade;
import br.com.alnevan.mobile.osb.express.presenter.CityStatePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LocalActivity extends AppCompatActivity {

    @BindView(R.id.tbLocal)
    Toolbar mToobal;
    @BindView(R.id.autoMunicipio)
    AutoCompleteTextView mMunicipio;
    /**
     * A single list backs every adapter created in onComplete. It is cleared and refilled for each
     * query.
     */
    final List<String> mListMunicipios = new ArrayList<>();
    /**
     * Holds the text as it was when the last query fired.
     */
    private String local;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local);
        ButterKnife.bind(this);
        mMunicipio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses equality, not greater-or-equal. With a threshold of 2, the query fires when
                // the second character is typed, and again only when the text is edited back to
                // exactly 2 characters. Typing a third character does not query.
                if (s.length() == mMunicipio.getThreshold()) {
                    local = mMunicipio.getText().toString();
                    // instanciar classe service
                    CityStatePresenter serviceLocalizacao = new CityStatePresenter( LocalActivity.this );
                    // buscar municipios
                    serviceLocalizacao.buscaMunicipio(local )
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
                                    // The error text is shown in a snackbar anchored to the input
                                    // field.
                                    Snackbar.make( mMunicipio,
                                            e.getMessage(),
                                            Snackbar.LENGTH_LONG
                                    ).show();
                                }

                                @Override
                                public void onComplete() {
                                    // Clearing first keeps names from an earlier query out of the
                                    // new suggestions.
                                    mListMunicipios.clear();
                                    for (RetLocalidade.Localidade localidade :
                                            serviceLocalizacao.getMunicipios()) {
                                        mListMunicipios.add(localidade.getNome());
                                    }
                                    ArrayAdapter<String> adapter = new
                                            ArrayAdapter<>(
                                            LocalActivity.this,
                                            android.R.layout.simple_selectable_list_item,
                                            mListMunicipios
                                    );
                                    // The dropdown rows use the app's own item layout, while the
                                    // adapter's main layout is the platform's selectable list
                                    // item.
                                    adapter.setDropDownViewResource(R.layout.selected_item_spinner);
                                    mMunicipio.setAdapter(adapter);
                                }
                            });
                }
            }
        });
        // cfgToolbar
        this.mToobal.setTitle("");
        setSupportActionBar(mToobal);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it behaves like back. Every other item goes to the
        // superclass.
        switch ( item.getItemId() ) {
            case android.R.id.home:
                this.onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
