/*
 * Shows the MDF-e list held by the activity-scoped MainViewModel, and reloads it on every resume
 * and on pull-to-refresh. Tapping a row opens the editing screen for ERRO, REJEITADO and
 * EM_DIGITACAO records and the detail screen for every other status. Swiping an AUTORIZADO,
 * CANCELADO or ENCERRADO row left shares its PDF and swiping right prints it, both through the
 * view model. The search button passes the current issuer and date filter to SearchActivity and
 * writes what comes back into the model, while the toolbar search box filters the adapter locally.
 * The model field is only assigned in onActivityCreated, so the listeners built in cfgView reach
 * it only when they fire later.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.databinding.FragmentListaMdfeBinding;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.DetalheMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturarNfeActivity;

import java.util.ArrayList;

public class ListaMdfeFragment extends Fragment {

    private FragmentListaMdfeBinding binding;
    private MdfeAdapter adapter;
    /**
     * Shared with MainActivity because it is obtained with ViewModelProviders.of(getActivity()),
     * so the filter fields and the list live in the activity's view model rather than in this
     * fragment.
     */
    private MainViewModel model;
    MenuItem mSearchToolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without this flag onCreateOptionsMenu is not called, and the toolbar search item never
        // appears.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListaMdfeBinding.inflate(getLayoutInflater());
        cfgView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onActivityCreated has assigned model. It also runs when returning from
        // SearchActivity, so a filter stored in onActivityResult takes effect here.
        model.listarMdfe();
    }

    private void cfgView() {
        binding.swListaMdfe.setOnRefreshListener(() -> {
            model.listarMdfe();
            // The pull-to-refresh spinner is stopped at once rather than when the request ends;
            // progress is shown instead by the "Aguarde" dialog that listarMdfe raises.
            binding.swListaMdfe.setRefreshing(false);
        });
        //CONF RV
        adapter = new MdfeAdapter(new ArrayList<>(), mdfe -> {
            // Both target screens receive only the record's hash, under the "hash" extra.
            switch (mdfe.getStatus()) {
                case ERRO:
                case REJEITADO:
                case EM_DIGITACAO:
                    Intent intent1 = new Intent(getActivity(), NovoMdfeActivity.class);
                    intent1.putExtra("hash", mdfe.getHash());
                    startActivity(intent1);
                    break;
                default:
                    Intent intent2 = new Intent(getActivity(), DetalheMdfeActivity.class);
                    intent2.putExtra("hash", mdfe.getHash());
                    startActivity(intent2);
                    break;
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(binding.rvListaMdfe.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(binding.rvListaMdfe.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvListaMdfe.setLayoutManager(llm);
        binding.rvListaMdfe.addItemDecoration(itemDecoration);
        binding.rvListaMdfe.setHasFixedSize(true);
        binding.rvListaMdfe.setAdapter(adapter);

        //GERENCIA SWIPE
        ItemTouchHelper.SimpleCallback simpleCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        // Drag flags are 0, so rows are never dragged for reordering and this
                        // callback has nothing to do.
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // The swiped row is never removed from the adapter. Every branch ends in
                        // notifyDataSetChanged, which rebinds the row so it returns to its place
                        // instead of staying swiped off-screen.
                        RetListaMdfe.Mdfe item = ListaMdfeFragment.this.adapter.getItem(viewHolder.getAdapterPosition());

                        switch (item.getStatus()) {
                            case AUTORIZADO:
                            case CANCELADO:
                            case ENCERRADO:
                                acoesSwipe(direction, item);
                                break;
                            default:
                                adapter.notifyDataSetChanged();
                                break;
                        }
                    }

                    @Override
                    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                        // Backgrounds and icons are painted only for the three statuses that
                        // accept a swipe action. The super call still translates the row by dX for
                        // every status.
                        RetListaMdfe.Mdfe item = ListaMdfeFragment.this.adapter.getItem(viewHolder.getAdapterPosition());

                        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                            View itemView = viewHolder.itemView;
                            Paint p = new Paint();
                            switch (item.getStatus()) {
                                case AUTORIZADO:
                                case CANCELADO:
                                case ENCERRADO:
                                    imgSwipe(c, dX, itemView, null, p);
                                    break;
                                default:
                                    break;
                            }
                        }
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                };

        new ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.rvListaMdfe);
        //CONF BOTÃO PESQUISA
        binding.btnPesquisaMdfe.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            // The search screen receives the current filter and is expected to return it under the
            // same keys, which onActivityResult reads for request code 1.
            intent.putExtra("mCnpjEmitente", model.cnpjEmitente);
            intent.putExtra("mDtInicio", model.dataInicio);
            intent.putExtra("mDtFinal", model.dataFinal);
            startActivityForResult(intent, 1);
        });

        //CONF BOTÃO LER NOTA
        binding.btnLerNfeMdfe.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CapturarNfeActivity.class);
            Bundle gerarMdfe = new Bundle();
            gerarMdfe.putBoolean("gerarMdfe", true);
            intent.putExtras(gerarMdfe);
            startActivity(intent);
        });
    }

    private void acoesSwipe(int direction, RetListaMdfe.Mdfe item) {
        // LEFT means the row was dragged left, exposing the share icon drawn on the right side.
        // The only other enabled direction is RIGHT, which prints.
        if (direction == ItemTouchHelper.LEFT) {
            model.compartilharMdfe(item.getHash());
            this.adapter.notifyDataSetChanged();
        } else {
            model.imprimirMdfe(item.getHash());
            this.adapter.notifyDataSetChanged();
        }
    }

    public int convertDpToPx(int dp) {
        // Scales by the screen's horizontal physical dpi over DENSITY_DEFAULT (160). For example,
        // with xdpi 320, 16 dp gives round(16 × 2.0) = 32 px.
        return Math.round(dp * (getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Paints both swipe sides on every frame. One white band runs from the row's left edge to dX,
     * with the print icon 16 dp in; another runs from right + dX to the right edge, with the share
     * icon 16 dp from the right. The icon argument is replaced by the decoded bitmaps. Each icon
     * is centred vertically: a row with top 100, bottom 300 and a 48 px icon gives y = 100 + (200
     * − 48) / 2 = 176.
     */
    private void imgSwipe(Canvas c, float dX, View itemView, Bitmap icon, Paint p) {
        p.setColor(Color.parseColor("#FFFFFF"));
        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_print);
        c.drawRect((float) itemView.getLeft(), (float) itemView.getTop(),
                (float) dX, (float) itemView.getBottom(), p);
        c.drawBitmap(icon,
                (float) itemView.getLeft() + convertDpToPx(16),
                (float) itemView.getTop() + ((float) itemView.getBottom() - (float) itemView.getTop() - icon.getHeight()) / 2, p);

        p.setColor(Color.parseColor("#FFFFFF"));
        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cicle_shared);
        c.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(),
                (float) itemView.getRight(), (float) itemView.getBottom(), p);
        c.drawBitmap(icon,
                (float) itemView.getRight() - convertDpToPx(16) - icon.getWidth(),
                (float) itemView.getTop() + ((float) itemView.getBottom() - (float) itemView.getTop() - icon.getHeight()) / 2, p);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the same instance MainActivity created, since the provider is scoped to the
        // activity. It is assigned after onCreateView, so cfgView must not call model directly.
        model = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
        // LiveData also hands the last list to a newly attached observer.
        model.mUpdateMdfes.observe(getViewLifecycleOwner(), list -> adapter.updateItems(list));
    }

    private void search(SearchView searchView) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling, because
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null){
                    // Filters on every keystroke, including the empty string when the box is
                    // cleared.
                    adapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The activity's inflater is used. The tb_item_localizar item must have a SearchView
        // action view for the cast below to succeed.
        getActivity().getMenuInflater().inflate(R.menu.menu_lista_cte, menu);

        //COM SEARCH VIEW
        mSearchToolbar = menu.findItem(R.id.tb_item_localizar);
        search((SearchView) mSearchToolbar.getActionView());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the search screen launched from cfgView. The model fields are only
        // stored here, and the reload happens in onResume. A null data keeps the old filter.
        if (requestCode == 1 && data != null) {
            model.cnpjEmitente = data.getStringExtra("mCnpjEmitente");
            model.dataInicio = data.getStringExtra("mDtInicio");
            model.dataFinal = data.getStringExtra("mDtFinal");
        }
    }
}
