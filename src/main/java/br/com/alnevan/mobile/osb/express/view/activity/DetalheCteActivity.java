/*
 * Loads one CT-e (transport document) by the "hash" intent extra and shows its details in a
 * single-page ViewPager. onCreate binds the views, then obterDadosCte starts the query through
 * CtePresenter, then configViewPager hands the same hash to DetalhamentoFragment as an argument.
 * The queried Cte is not given to the fragment directly: when the query completes it is emitted on
 * the static PublishSubject publish, so a receiver must subscribe before completion. The query's
 * Disposable is kept and disposed in onDestroy.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsulta;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.view.adapter.PagerAdapter;
import br.com.alnevan.mobile.osb.express.view.fragment.DetalhamentoFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class DetalheCteActivity extends AppCompatActivity {

    private DetalhamentoFragment detalhamentoFragment;
    private CtePresenter ctePresenter;
    /**
     * Holds the Cte from the latest onNext; it is emitted only from onComplete, so a query that
     * errors publishes nothing.
     */
    private Cte selected;
    private String hash;
    /**
     * Set in onSubscribe. It stays null when no query was started because the hash extra was
     * missing or blank.
     */
    private Disposable consultaDisposable;
    /**
     * Static, so every instance shares it. A PublishSubject does not replay, so a subscriber that
     * joins after onComplete never sees that Cte.
     */
    public static PublishSubject<Cte> publish = PublishSubject.create();
    @BindView(R.id.tbDetalheCte)Toolbar mToolbar;
    @BindView(R.id.content) ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_cte);
        ButterKnife.bind(this);
        setTitle("Detalhamento CT-e");
        setSupportActionBar(mToolbar);

        //Habilita voltar
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ctePresenter = new CtePresenter(this);
        // Must run before configViewPager, because it assigns hash, which configViewPager puts
        // into the fragment's arguments; in the other order the fragment would get null.
        obterDadosCte();
        configViewPager();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Only delegates to the superclass and adds no behaviour.
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        if (consultaDisposable != null) {
            consultaDisposable.dispose();
        }
        super.onDestroy();
    }

    private void obterDadosCte() {
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            hash = extras.getString("hash");
            // A null or whitespace-only hash skips the query with no message. configViewPager
            // still runs and passes that hash to the fragment.
            if(hash != null && !hash.trim().isEmpty()) {

                ctePresenter.consultarCteRx(new Observer<RetConsulta>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        consultaDisposable = d;
                    }

                    @Override
                    public void onNext(RetConsulta retConsulta) {
                        // If several values arrive, each overwrites the last, so only the final
                        // Cte is published.
                        selected = retConsulta.getCte();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(mToolbar, e.getMessage() + " - Ocorreu um erro inexperado na consulta. Entre em contato com nosso suporte técnico.", Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        // Null when no onNext arrived or getCte returned null; in that case
                        // nothing is emitted and the user sees no message.
                        if (selected != null) {
                            publish.onNext(selected);
                        }
                    }
                }, hash);
            }
        }
    }

    private void configViewPager() {
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        detalhamentoFragment = new DetalhamentoFragment();

        //Passando argumentos para o fragment
        Bundle bundle = new Bundle();
        bundle.putString("hash", hash);
        detalhamentoFragment.setArguments(bundle);

        adapter.addFragment(detalhamentoFragment, "Detalhamento CT-e");
        // Keeps at most one page on each side of the current page alive; the adapter here holds
        // only one page.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // After onBackPressed the item still goes to the superclass handler, and its return
            // value is what this method returns.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }

}
