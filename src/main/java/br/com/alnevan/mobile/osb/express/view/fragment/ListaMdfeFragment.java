/*
 * Shows the MDF-e records for one company and date range, loaded through MdfePresenter and
 * filtered as the user types in the toolbar search. onCreate builds the presenter, onCreateView
 * binds the views and reads the filter from preferences, and onResume requests the list through
 * update. ListaMdfeListener receives the result, refills mLstMdfe, then calls configData and
 * checkRegistro, and it shares the package-private fields. The search button sends the current
 * filter to SearchActivity, whose result replaces the filter and reloads the list.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;
import br.com.alnevan.mobile.osb.express.presenter.MdfePresenter;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.SearchActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.MdfeAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

public class ListaMdfeFragment extends Fragment {

  /**
   * The adapter is built over this same list, which ListaMdfeListener clears and refills on each
   * successful load.
   */
  List<RetListaMdfe.Mdfe> mLstMdfe = new ArrayList<>();
  /**
   * Company filter sent to the presenter. It is null when the preference was never set, and the
   * listener's onError reports that case as a missing default company.
   */
  String mCnpjEmitente;

  /**
   * Start and end of the date range as the Util date helpers produce them, passed both to the
   * presenter and to SearchActivity.
   */
  private String dtInicio;
  private String dtFinal;

  @BindView(R.id.swRefreshListaMdfe)
  SwipeRefreshLayout mSwipeRefresh;
  @BindView(R.id.rvListaMdfe)
  RecyclerView mRecyclerView;
  @BindView(R.id.fmMenuListaMdfe)
  FloatingActionMenu mFloatMenu;
  @BindView(R.id.fbSearchListaMdfe)
  FloatingActionButton mFloatSearch;
  @BindView(R.id.fbNewMdfeListaMdfe)
  FloatingActionButton mFloatNovoMdfe;
  @BindView(R.id.txt_emptyMdfe)
  TextView mTxtEmpty;
  @BindView(R.id.img_emptyMdfe)
  ImageView mImageEmpty;

  private MdfeAdapter mAdapter;

  private MdfePresenter mMdfePresenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Needed so that onCreateOptionsMenu is called and the search action is added to the toolbar.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    mMdfePresenter = new MdfePresenter(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, so coming back from SearchActivity or NovoMdfeActivity also sends a
    // request.
    update();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_lista_mdfe, container, false);
    ButterKnife.bind(this, v);

    configFiltro();
    configSwipe();
    confMenu();

    return v;
  }

  private void configFiltro() {
    // Reads the saved company and period. PeriodoDias.valueOf below throws
    // IllegalArgumentException if the stored period is not the name of a constant.
    mCnpjEmitente = Prefs.getString(getActivity(), "listaEmpresa", null);
    dtInicio = Prefs.getString(getActivity(), "listaIniciar", PeriodoDias.HOJE.name());
    // Periods not offered in the MDF-e list fall back to today
    if ("TRES_DIAS".equals(dtInicio)
        || "QUINZE_DIAS".equals(dtInicio)
        || "NOVENTA_DIAS".equals(dtInicio))
      dtInicio = PeriodoDias.HOJE.name();

    // Turns the period name into a start date: HOJE uses Util.obterDataInicial, SETE_DIAS becomes
    // Util.obterDataModificada(7), and TRINTA_DIAS passes 30.
    switch (PeriodoDias.valueOf(dtInicio)) {
      case HOJE:
          dtInicio = Util.obterDataInicial();
          break;
      case SETE_DIAS:
          dtInicio = Util.obterDataModificada(7);
          break;
      case TRINTA_DIAS:
          dtInicio = Util.obterDataModificada(30);
          break;
      default:
          break;
    }

    // The end date comes from Util.obterDataFinal whatever the period.
    dtFinal = Util.obterDataFinal();
  }

  private void configSwipe() {
    // checkRegistro here sees mLstMdfe as it is when the gesture fires. The listener calls it
    // again when the reply arrives, and the spinner is stopped without waiting for it.
    mSwipeRefresh.setOnRefreshListener(() -> {
      update();
      checkRegistro();
      mSwipeRefresh.setRefreshing(false);
    });
  }

  /**
   * The listener calls this after each successful load, and each call builds a new layout manager
   * and a new adapter over mLstMdfe.
   */
  final void configData() {
    LinearLayoutManager mLayoutmanager = new LinearLayoutManager(getActivity());
    mLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(mRecyclerView.getContext().getResources().getDrawable(R.drawable.divider));

    mRecyclerView.setLayoutManager(mLayoutmanager);
    // Without this guard, every reload would add another divider under each row.
    if (mRecyclerView.getItemDecorationCount() == 0) {
      mRecyclerView.addItemDecoration(dividerItemDecoration);
    }
    mRecyclerView.setHasFixedSize(true);

    mAdapter = new MdfeAdapter(mLstMdfe, getActivity());
    mRecyclerView.setAdapter(mAdapter);

    checkRegistro();
  }

  private void confMenu() {
    // Sends the current filter under the same keys that onActivityResult reads back; the return
    // path does not check request code 1.
    mFloatSearch.setOnClickListener(view -> {
      Intent intent = new Intent(getActivity(), SearchActivity.class);
      intent.putExtra("mCnpjEmitente", mCnpjEmitente);
      intent.putExtra("mDtInicio", dtInicio);
      intent.putExtra("mDtFinal", dtFinal);
      startActivityForResult(intent, 1);
    });

    // Closes the floating menu with an animation after starting the new MDF-e screen.
    mFloatNovoMdfe.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), NovoMdfeActivity.class));
      mFloatMenu.close(true);
    });
  }

  private void search(SearchView searchView) {
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each text change.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // The adapter exists only after the first successful load, so typing before then filters
        // nothing.
        if (mAdapter != null) {
          mAdapter.getFilter().filter(newText);
        }
        return true;
      }
    });
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflates through the activity's inflater and connects the SearchView action to the adapter's
    // filter.
    getActivity().getMenuInflater().inflate(R.menu.menu_search, menu);
    MenuItem searchItem = menu.findItem(R.id.searchToolbar);
    SearchView searchView = (SearchView) searchItem.getActionView();
    search(searchView);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled search, or a result without data, keeps the old filter.
    if (resultCode == Activity.RESULT_OK && data != null) {
      mCnpjEmitente = data.getStringExtra("mCnpjEmitente");
      dtInicio = data.getStringExtra("mDtInicio");
      dtFinal = data.getStringExtra("mDtFinal");

      update();
      // Passes the adapter the list as it stands once update returns, and on success the listener
      // rebuilds the adapter anyway.
      if (mAdapter != null) {
        mAdapter.updateData(mLstMdfe);
      }
      checkRegistro();
    }
  }

  public void update() {
    mMdfePresenter.listar(new ListaMdfeListener(this), mCnpjEmitente, dtInicio, dtFinal);
  }

  /**
   * Hides the empty-state text and image once the list has items. When the list is empty, their
   * visibility is left unchanged.
   */
  final void checkRegistro() {
    if (!mLstMdfe.isEmpty()) {
      mTxtEmpty.setVisibility(View.INVISIBLE);
      mImageEmpty.setVisibility(View.INVISIBLE);
    }
  }
}
