/*
 * Runs a multi-page wizard that fills one Mdfe object and submits it through MdfePresenter.
 * onCreate binds the views and seeds the Mdfe with three values: the current timestamp as emission
 * date, an emitter CNPJ read from the "listaEmpresa" preference, and a Rodoviario modal. It then
 * wires the pager and the buttons. Pages reach the shared object through getSelected from
 * OnDetalheMdfeListener, so they all edit the same instance that the authorize button later sends.
 * The next and back buttons move the pager one page and refresh the toolbar title, and the
 * authorize button takes the place of next only after leaving page index 5.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetEnvio;
import br.com.alnevan.mobile.osb.express.presenter.MdfePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.view.adapter.ViewPagerNovoMdfeAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Locale;

public class NovoMdfeActivity extends AppCompatActivity implements OnDetalheMdfeListener {

    @BindView(R.id.btnProximo)
    ImageButton mBtnProximo;
    @BindView(R.id.btnAnterior)
    ImageButton mBtnVoltar;
    @BindView(R.id.tbNewMdfe)
    Toolbar mToolbar;
    @BindView(R.id.pagerNovoMdfe)
    ViewPager mViewPager;
    @BindView(R.id.progressBarMdfe)
    ProgressBar mProgressBar;
    @BindView(R.id.btnAutorizar)
    Button mAutorizar;

    /**
     * The one Mdfe shared by every page and sent on authorize. It is assigned in onCreate before
     * configViewPager runs.
     */
    private Mdfe selected;
    private MdfePresenter mdfePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novo_mdfe);
        // Binding must happen before cfgToolbar and configViewPager, because both read the
        // @BindView fields.
        ButterKnife.bind(this);

        mdfePresenter = new MdfePresenter(this);

        /*Toolbar*/
        cfgToolbar();

        /*Iniciando objetos*/
        selected = new Mdfe();
        // The emission date is stamped once, when the screen opens, not when the document is sent.
        selected.setDataEmissao(TextFormat.formataDataHora(Calendar.getInstance(new Locale("pt", "BR")), "yyyy-MM-dd HH:mm:ss"));

        selected.setEmitente(new Mdfe.Emitente());
        // If the preference is absent, the CNPJ stays null.
        selected.getEmitente().setCnpj(Prefs.getString(this, "listaEmpresa", null));

        selected.setModal(new Mdfe.Rodoviario());

        configViewPager();

        // Sends the same selected instance the pages edited. Error and unauthorized responses both
        // end in mostrarErro, which shows the message in a dialog.
        mAutorizar.setOnClickListener(v -> {

            mdfePresenter.enviarMDFe(new RequestListener<RetEnvio>() {
                @Override
                public void onSuccess(RetEnvio retorno) {

                }

                @Override
                public void onError(String error) {
                    mostrarErro(error);
                }

                @Override
                public void onUnauthoried(String error) {
                    mostrarErro(error);
                }
            }, selected, true);

        });

    }

    private void cfgToolbar() {
        // Matches page 0. titleFragments keeps the title in step after button navigation.
        mToolbar.setTitle("Passo 1");

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void configViewPager() {
        ViewPagerNovoMdfeAdapter viewPagerAdapter = new ViewPagerNovoMdfeAdapter(getSupportFragmentManager());

        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(viewPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The progress value is the page index, and its max is set to count - 1 at the end
                // of this method. With 7 pages the max is 6, so index 6 fills the bar.
                mProgressBar.setProgress(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Going back always leaves the last page, so next is shown again and authorize is hidden
        // before moving.
        mBtnVoltar.setOnClickListener(v -> {
            mBtnProximo.setVisibility(View.VISIBLE);
            mAutorizar.setVisibility(View.GONE);

            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            titleFragments();
        });

        mBtnProximo.setOnClickListener(v -> {
            // Cases 0 to 4 only advance one page. Case 5 lands on index 6 ("Passo 7"), so it also
            // swaps next for authorize. Any other index, the default, does nothing.
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    mViewPager.setCurrentItem(getItemNext(), true);
                    titleFragments();
                    break;
                case 1:
                    mViewPager.setCurrentItem(getItemNext(), true);
                    titleFragments();
                    break;
                case 2:
                    mViewPager.setCurrentItem(getItemNext(), true);
                    titleFragments();
                    break;
                case 3:
                    mViewPager.setCurrentItem(getItemNext(), true);
                    titleFragments();
                    break;
                case 4:

                    mViewPager.setCurrentItem(getItemNext(), true);
                    titleFragments();
                    break;
                case 5:

                    mViewPager.setCurrentItem(getItemNext(), true);
                    titleFragments();
                    mBtnProximo.setVisibility(View.GONE);
                    mAutorizar.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        // Set after the adapter is attached, since it depends on the adapter's page count.
        mProgressBar.setMax(viewPagerAdapter.getCount() - 1);
    }

    /**
     * Maps indices 0 to 6 to "Passo 1" through "Passo 7", and leaves the title unchanged for any
     * other index. It is called only from the back and next handlers, after setCurrentItem,
     * because it reads the pager's current item.
     */
    private void titleFragments() {
        switch (mViewPager.getCurrentItem()) {
            case 0:
                mToolbar.setTitle("Passo 1");
                break;
            case 1:
                mToolbar.setTitle("Passo 2");
                break;
            case 2:
                mToolbar.setTitle("Passo 3");
                break;
            case 3:
                mToolbar.setTitle("Passo 4");
                break;
            case 4:
                mToolbar.setTitle("Passo 5");
                break;
            case 5:
                mToolbar.setTitle("Passo 6");
                break;
            case 6:
                mToolbar.setTitle("Passo 7");
                break;
        }
    }

    /**
     * No upper bound is checked here. Callers reach it only from cases 0 to 5, so the result is at
     * most 6.
     */
    private int getItemNext() {
        return mViewPager.getCurrentItem() + 1;
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    private void mostrarErro(String error) {
        new AlertDialog.Builder(this)
                .setTitle("Erro")
                .setMessage(error)
                .setPositiveButton("OK", null).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same exit confirmation as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving needs "Sim", which calls finish. "Não"
        // only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_exit)
                .setTitle("Sair")
                .setMessage("Deseja sair da edição do MDF-e?")
                .setPositiveButton("Sim", (dialog, which) -> finish()).setNegativeButton("Não", null).show();
    }

    @Override
    public Mdfe getSelected() {
        return selected;
    }
}
