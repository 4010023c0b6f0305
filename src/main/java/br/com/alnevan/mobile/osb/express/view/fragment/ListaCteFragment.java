/*
 * Shows the user's CT-e documents in a swipeable, selectable list and routes each one to the
 * screen or action its status allows. The date range and issuer CNPJ are read from preferences
 * when the view is created, and the search screen can replace them. update() sends them to
 * CtePresenter and rebuilds the adapter from the sorted result, and onResume calls it each time
 * the fragment comes back. Swiping an authorized or cancelled row fetches its PDF to share or
 * print it. Selecting rows switches the toolbar into selection mode and supplies the access keys
 * used to start an MDF-e.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.FragmentListaCteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.ui.cte.detalhe.DetalheCteActivity;
import br.com.alnevan.mobile.osb.express.ui.main.SearchActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturarNfeActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.CteAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.OnFragmentListener;

import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class ListaCteFragment extends Fragment implements CteAdapter.SelectItemListener {

    /**
     * Host callbacks for the toolbar title and for switching to the MDF-e list. onAttach sets it
     * and onDetach clears it, so it is null while detached.
     */
    private OnFragmentListener mListener;
    private CteAdapter mAdapter;
    /**
     * The same list instance is handed to every new CteAdapter. update() clears and refills it in
     * place rather than replacing it.
     */
    private List<RetListaCte.Cte> mLstCte = new ArrayList<>();
    private CtePresenter mCtePresenter;

    /**
     * The issuer CNPJ and the date range are sent with every list request. configFiltro sets them
     * from preferences, and a result from the search screen can replace them.
     */
    private String mCnpjEmitente;
    private String dtInicio;
    private String dtFinal;

    private FragmentListaCteBinding binding;

    /**
     * Menu items kept from onCreateOptionsMenu so onChangeSelected can swap search and
     * cancel-selection visibility. They stay null until the options menu has been created.
     */
    MenuItem mSearchToolbar;
    MenuItem mCancelaSelecao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Declares that this fragment contributes the options menu, so onCreateOptionsMenu is
        // called for it.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        mCtePresenter = new CtePresenter(getActivity());
        // Runs before any list request is made.
        cfgSdk26();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, so it also picks up filters returned from the search
        // screen and documents created in other screens.
        update();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentListener, otherwise attaching fails with
        // ClassCastException.
        if (context instanceof OnFragmentListener) {
            mListener = (OnFragmentListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListaCteBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // The filter fields must be set here because onResume calls update() later, and update()
        // reads them.
        configFiltro();
        configSwipe();
        confMenu();

        return view;
    }

    private void configFiltro() {
        mCnpjEmitente = Prefs.getString(getActivity(), "listaEmpresa", null);
        // The stored preference holds a PeriodoDias constant name, possibly with a '>' character,
        // which is stripped. It defaults to HOJE when unset. A name that is not a constant makes
        // valueOf throw IllegalArgumentException.
        dtInicio = Prefs.getString(getActivity(), "listaIniciar", "HOJE").replace(">", "");
        switch (PeriodoDias.valueOf(dtInicio)) {
            case HOJE:
                dtInicio = Util.obterDataInicial();
                break;
            case SETE_DIAS:
                // The start date comes from Util.obterDataModificada. SETE_DIAS passes 7 and
                // TRINTA_DIAS passes 30.
                dtInicio = Util.obterDataModificada(7);
                break;
            case TRINTA_DIAS:
                dtInicio = Util.obterDataModificada(30);
        }
        dtFinal = Util.obterDataFinal();
    }

    private void configSwipe() {
        // Pull-to-refresh drops any selection first, but only once an adapter exists, then
        // re-queries. The spinner is turned off right away, not when the asynchronous response
        // arrives.
        binding.swRefreshListaCte.setOnRefreshListener(() -> {
            if (mAdapter != null) {
                limparSelecao();
            }
            update();
            binding.swRefreshListaCte.setRefreshing(false);
        });

        // Drag-to-move is disabled (0). Swiping is allowed in both horizontal directions.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                RetListaCte.Cte item = mAdapter.getItem(viewHolder.getAdapterPosition());
                // Only AUTORIZADO and CANCELADO rows react to a swipe. For any other status the
                // adapter is refreshed so the swiped row is redrawn in its place.
                switch (item.getStatus()) {
                    case AUTORIZADO:
                        acoesSwipe(i, item);
                        break;
                    case CANCELADO:
                        acoesSwipe(i, item);
                        break;
                    default:
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // The status is looked up on every draw frame so the swipe background is painted
                // only for rows that accept the swipe.
                RetListaCte.Cte item = mAdapter.getItem(viewHolder.getAdapterPosition());

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;

                    Paint p = new Paint();
                    // Passed as null. imgSwipe decodes the icons itself.
                    Bitmap icon = null;

                    switch (item.getStatus()) {
                        case AUTORIZADO:
                            imgSwipe(c, dX, itemView, icon, p);
                            break;
                        case CANCELADO:
                            imgSwipe(c, dX, itemView, icon, p);
                            break;
                        default:
                            break;
                    }
                }
                // The superclass call still translates the row by dX, so the painted background
                // shows in the gap the row leaves.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvListaCte);
    }

    /**
     * Scales by the screen's horizontal dpi over the 160 dpi baseline. For example, 16 dp on a 320
     * xdpi screen gives round(16 × 2) = 32 px.
     */
    public int convertDpToPx(int dp) {
        return Math.round(dp * (getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Called after every successful load. It builds a new adapter over mLstCte, which also
     * discards the previous adapter's selection.
     */
    private void configData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvListaCte.getContext(),
                layoutManager.getOrientation());

        dividerItemDecoration.setDrawable(binding.rvListaCte.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvListaCte.setLayoutManager(layoutManager);
        // The divider is added only while no adapter is set yet, so later reloads do not stack
        // extra dividers on the RecyclerView.
        if (binding.rvListaCte.getAdapter() == null) {
            binding.rvListaCte.addItemDecoration(dividerItemDecoration);
        }
        binding.rvListaCte.setHasFixedSize(true);

        mAdapter = new CteAdapter(mLstCte, this);
        binding.rvListaCte.setAdapter(mAdapter);
    }

    private void confMenu() {

        // Opens the search screen with the current filters under request code 1. onActivityResult
        // reads the same three extra keys back.
        binding.fbSearchListaCte.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("mCnpjEmitente", mCnpjEmitente);
            intent.putExtra("mDtInicio", dtInicio);
            intent.putExtra("mDtFinal", dtFinal);
            startActivityForResult(intent, 1);
        });

        binding.fbNewCteListaCte.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), NovoCteActivity.class));
            binding.fmMenuListaCte.close(true);
        });

        binding.fbLerNfe.setOnClickListener(view -> {
            Intent i = new Intent(getActivity(), CapturarNfeActivity.class);
            Bundle b = new Bundle();
            b.putBoolean("gerarCte", true);
            i.putExtras(b);
            startActivity(i);
        });

        binding.fbGerarMdfe.setOnClickListener(view -> {
            // Collects the access key of each selected position. A list with nothing selected, or
            // with no adapter yet, yields no keys and shows a message instead of opening the MDF-e
            // screen.
            List<String> chaves = new ArrayList<>();
            if (mAdapter != null) {
                for (int position : mAdapter.getItemSelected()) {
                    RetListaCte.Cte item = mAdapter.getItem(position);
                    chaves.add(item.getChaveAcesso());
                }
            }
            if (chaves.isEmpty()) {
                Snackbar.make(binding.rvListaCte, "Selecione o(s) documento(s) para conversão", Snackbar.LENGTH_LONG).show();
            } else {
                Intent i = new Intent(getActivity(), NovoMdfeActivity.class);
                Bundle b = new Bundle();
                b.putString("cnpjEmitente", mCnpjEmitente);
                // The keys go to NovoMdfeActivity under request code 2. A RESULT_OK reply makes
                // the host switch to the MDF-e list.
                b.putSerializable("chavesAcesso", (Serializable) chaves);
                i.putExtras(b);
                startActivityForResult(i, 2);
            }
        });


    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling. Filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mAdapter != null) {
                    // Each keystroke filters the adapter's rows. The query is ignored until the
                    // first load has created an adapter.
                    mAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // Inflates through the activity's inflater, not the one passed in. The two items found
        // here are the ones onChangeSelected toggles.
        getActivity().getMenuInflater().inflate(R.menu.menu_lista_cte, menu);
        mSearchToolbar = menu.findItem(R.id.tb_item_localizar);
        SearchView searchView = (SearchView) mSearchToolbar.getActionView();
        search(searchView);
        mCancelaSelecao = menu.findItem(R.id.tb_cancelar_selecao);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tb_cancelar_selecao:
                // Clearing the selection also restores the toolbar title and the search item.
                limparSelecao();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Request 1 ignores resultCode and applies the new filters whenever data is
                // returned. The reload happens in the following update() call, not here.
                if (data != null) {
                    mCnpjEmitente = data.getStringExtra("mCnpjEmitente");
                    dtInicio = data.getStringExtra("mDtInicio");
                    dtFinal = data.getStringExtra("mDtFinal");
                }
                break;
            case 2:
                // Request 2 only acts on RESULT_OK and tells the host to show the MDF-e list.
                if (resultCode == Activity.RESULT_OK) {
                    mListener.onShowListaMdfe();
                }
                break;
        }
    }

    public void update() {
        mCtePresenter.listar(new RequestListener<RetListaCte>() {
            @Override
            public void onSuccess(RetListaCte cte) {
                mLstCte.clear();
                // Sorts the received CT-e by document number in descending order. For example,
                // numbers 12, 15 and 9 become 15, 12, 9. Equal numbers compare as 0.
                Collections.sort(cte.getCtes(), (o1, o2) -> {
                    if (o1.getNrDocumento().equals(o2.getNrDocumento())) {
                        return 0;
                    }
                    return o1.getNrDocumento() > o2.getNrDocumento() ? -1 : 1;
                });
                mLstCte.addAll(cte.getCtes());
                // The adapter is rebuilt only after mLstCte is refilled, so the new adapter starts
                // with the full sorted list.
                configData();
            }

            @Override
            public void onError(String message) {
                // With no issuer CNPJ configured, the failure is reported as a missing default
                // company in settings instead of the server message.
                if (mCnpjEmitente == null || mCnpjEmitente.isEmpty())
                    Snackbar.make(binding.rvListaCte, "Selecione a empresa padrão em configurações.", Snackbar.LENGTH_LONG).show();
                else
                    Snackbar.make(binding.rvListaCte, message, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onUnauthoried(String message) {
                // On an authentication failure, a dialog is shown. Confirming it finishes the host
                // activity and opens LoginActivity.
                Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.",
                        (dialog, which) -> {
                            getActivity().finish();
                            Intent it = new Intent(getActivity(), LoginActivity.class);
                            startActivity(it);
                        });
            }
        }, mCnpjEmitente, dtInicio, dtFinal);
    }

    /**
     * Paints both swipe backgrounds each frame. The left rectangle, with the print icon, spans
     * from the row's left edge to dX and only has width when dX is positive (swiping right). The
     * right rectangle, with the share icon, spans from right + dX to the right edge and only has
     * width when dX is negative (swiping left).
     */
    private void imgSwipe(Canvas c, float dX, View itemView, Bitmap icon, Paint p) {
        p.setColor(Color.parseColor("#FFFFFF"));
        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_print);
        c.drawRect((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom(), p);
        // Icons sit 16 dp from the edge and are centred vertically. For a row from top 100 to
        // bottom 200 and a 48 px icon, y = 100 + (100 − 48) / 2 = 126.
        c.drawBitmap(icon,
                itemView.getLeft() + convertDpToPx(16),
                itemView.getTop() + (((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2.0F),
                p);

        p.setColor(Color.parseColor("#FFFFFF"));
        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cicle_shared);
        c.drawRect(itemView.getRight() + dX, (float) itemView.getTop(),
                (float) itemView.getRight(), (float) itemView.getBottom(), p);
        c.drawBitmap(icon,
                itemView.getRight() - convertDpToPx(16) - icon.getWidth(),
                itemView.getTop() + (((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2.0F),
                p);
    }

    private void acoesSwipe(int i, RetListaCte.Cte cte) {
        // A left swipe downloads the PDF by the document hash and shares it. Any other direction,
        // which here is right, downloads it and sends it to the print framework.
        if (i == ItemTouchHelper.LEFT) {
            mCtePresenter.consultarPdf(new RequestListener<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody body) {
                    try {
                        compartilharCte(cte, body.bytes());
                    } catch (IOException e) {
                        Snackbar.make(binding.rvListaCte, e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(String message) {
                    Snackbar.make(binding.rvListaCte, message, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onUnauthoried(String message) {
                    Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.",
                            (dialog, which) -> {
                                getActivity().finish();
                                Intent it = new Intent(getActivity(), LoginActivity.class);
                                startActivity(it);
                            });
                }
            }, cte.getHash());
            // Runs right after the request is sent, without waiting for the response, so the
            // swiped row is put back in the list at once.
            mAdapter.notifyDataSetChanged();
        } else {
            mCtePresenter.consultarPdf(new RequestListener<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody body) {
                    try {
                        print(body.bytes());
                    } catch (IOException e) {
                        Snackbar.make(binding.rvListaCte, e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(String message) {
                    Snackbar.make(binding.rvListaCte, message, Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onUnauthoried(String message) {
                    Util.msgAutenticacao(getActivity(), "Erro de Autenticação", "Usuario já conectado em outro sistema.",
                            (dialog, which) -> {
                                getActivity().finish();
                                Intent it = new Intent(getActivity(), LoginActivity.class);
                                startActivity(it);
                            });
                }
            }, cte.getHash());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void print(byte[] bytePdf) {
        // Feeds the already-downloaded PDF bytes to the Android print framework without rendering
        // pages itself.
        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
            @Override
            public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try {
                    InputStream inputStream = new ByteArrayInputStream(bytePdf);
                    OutputStream outputStream = new FileOutputStream(destination.getFileDescriptor());

                    // Copies the whole byte array to the print destination in 1024-byte chunks. It
                    // then reports all pages as written, ignoring the requested pageRanges.
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buf)) > 0) {
                        outputStream.write(buf, 0, bytesRead);
                    }
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException e) {
                    callback.onWriteFailed(e.getMessage());
                    Snackbar.make(binding.rvListaCte, "Documento não pode ser impresso", Snackbar.LENGTH_LONG).show();
                } catch (Exception e) {
                    callback.onWriteFailed(e.getMessage());
                    Snackbar.make(binding.rvListaCte, "Erro Desconhecido", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes1, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle bundle) {
                // A cancelled layout is reported as cancelled. Otherwise the document is described
                // with no page count, and true marks the layout as changed.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    PrintDocumentInfo info = new PrintDocumentInfo.Builder("Name of file")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build();
                    callback.onLayoutFinished(info, true);
                }
            }
        };

        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
        // With null attributes the print dialog starts from its default attributes.
        printManager.print(" Document", printAdapter, null);
    }

    private void compartilharCte(RetListaCte.Cte cte, byte[] bytePdf) {
        try {
            // The PDF is written to a temporary file first because the share intent needs a
            // content URI, not raw bytes.
            File pdfFile = createPdfFile(bytePdf);
            if (pdfFile != null) {
                Intent i = new Intent(Intent.ACTION_SEND);

                // The authority string must match a FileProvider declared in the app manifest.
                // Otherwise getUriForFile throws and the catch below shows the error message.
                Uri uri = FileProvider.getUriForFile(getActivity(), "br.com.alnevan.mobile.osb.express", pdfFile);

                // Grants the chosen receiving app read access to the content URI.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setType("application/pdf");
                i.putExtra(Intent.EXTRA_SUBJECT, "Conhecimento de Transporte");
                i.putExtra(Intent.EXTRA_STREAM, uri);
                i.putExtra(Intent.EXTRA_TEXT, "Prezado (a), \nO Documento CT-e  " + cte.getNrDocumento() + ", segue anexo\n\nAtenciosamente");
                startActivity(Intent.createChooser(i, "Compartilhar CT-e ..."));
            }
        } catch (Exception e) {
            Snackbar.make(binding.rvListaCte, "Ocorreu um erro ao compartilhar o PDF", Snackbar.LENGTH_LONG).show();
        }
    }

    private File createPdfFile(byte[] bytes) throws IOException {
        // The name prefix is "CTe" plus a yyyyMMdd_HHmmss timestamp and '_'. createTempFile adds
        // generated characters and the ".pdf" suffix, so two shares in the same second still get
        // distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String pdfFileName = "CTe" + timeStamp + "_";
        // This is an app-specific directory on external storage, named after the package string.
        File storageDir = getContext().getExternalFilesDir("br.com.alnevan.mobile.osb.express");
        File pdf = File.createTempFile(pdfFileName, ".pdf", storageDir);
        InputStream is = new ByteArrayInputStream(bytes);
        OutputStream out = new FileOutputStream(pdf);

        // The output stream is closed in finally even if a write fails. The input stream is
        // byte-array backed and is closed after the copy.
        try {
            byte buf[] = new byte[1024];
            int len;
            while ((len = is.read(buf)) > 0)
                out.write(buf, 0, len);
        } finally {
            out.close();
        }
        is.close();

        if (!pdf.exists())
            pdf.createNewFile();

        return pdf;
    }

    private void cfgSdk26() {
        // Builds a VmPolicy with no detections enabled and installs it, replacing the process-wide
        // VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * Called by the adapter whenever the selection changes. It depends on mListener and on both
     * menu items already being set.
     */
    @Override
    public void onChangeSelected() {
        if (mAdapter.getItemSelected().size() > 0) {
            // With items selected, the title shows the count, for example "3 selecionado(s)",
            // search is hidden and cancel-selection is shown. With none selected, the default
            // title and search return.
            mListener.onChangeToolbarTitle(mAdapter.getItemSelected().size() + " selecionado(s)");
            mSearchToolbar.setVisible(false);
            mCancelaSelecao.setVisible(true);
        } else {
            mListener.onChangeToolbarTitle("Lista de CT-e");
            mSearchToolbar.setVisible(true);
            mCancelaSelecao.setVisible(false);
        }
    }

    @Override
    public void onClick(RetListaCte.Cte item) {
        // A tap opens a document only while nothing is selected. During a selection the tap does
        // nothing here.
        if (mAdapter.getItemSelected().size() == 0)
            switch (item.getStatus()) {
                case EM_DIGITACAO:
                    // Statuses that can still be edited or resent (EM_DIGITACAO, REJEITADO, ERRO)
                    // reopen NovoCteActivity with the document hash. The others with a screen open
                    // DetalheCteActivity.
                    Intent iPreAutorizar = new Intent(getActivity(), NovoCteActivity.class);
                    Bundle bPreAutorizar = new Bundle();
                    bPreAutorizar.putString("hash", item.getHash());
                    iPreAutorizar.putExtras(bPreAutorizar);
                    startActivity(iPreAutorizar);
                    break;
                case AUTORIZADO:
                    Intent iAutorizado = new Intent(getActivity(), DetalheCteActivity.class);
                    Bundle bAutorizado = new Bundle();
                    bAutorizado.putString("hash", item.getHash());
                    iAutorizado.putExtras(bAutorizado);
                    startActivity(iAutorizado);
                    break;
                case REJEITADO:
                    Intent iRejeitado = new Intent(getActivity(), NovoCteActivity.class);
                    Bundle bRejeitado = new Bundle();
                    bRejeitado.putString("hash", item.getHash());
                    iRejeitado.putExtras(bRejeitado);
                    startActivity(iRejeitado);
                    break;
                case DENEGADO:
                    Intent iDenagada = new Intent(getActivity(), DetalheCteActivity.class);
                    Bundle bDenagada = new Bundle();
                    bDenagada.putString("hash", item.getHash());
                    iDenagada.putExtras(bDenagada);
                    startActivity(iDenagada);
                    break;
                case CANCELADO:
                    Intent iCancelado = new Intent(getActivity(), DetalheCteActivity.class);
                    Bundle bCancelado = new Bundle();
                    bCancelado.putString("hash", item.getHash());
                    iCancelado.putExtras(bCancelado);
                    startActivity(iCancelado);
                    break;
                case INUTILIZADO:
                    Intent iInutilizado = new Intent(getActivity(), DetalheCteActivity.class);
                    Bundle bInutilizado = new Bundle();
                    bInutilizado.putString("hash", item.getHash());
                    iInutilizado.putExtras(bInutilizado);
                    startActivity(iInutilizado);
                    break;
                case ERRO:
                    Intent iErro = new Intent(getActivity(), NovoCteActivity.class);
                    Bundle bErro = new Bundle();
                    bErro.putString("hash", item.getHash());
                    iErro.putExtras(bErro);
                    startActivity(iErro);
                    break;
                case EM_PROCESSAMENTO:
                    // A document still being processed opens nothing and only shows a message.
                    Snackbar.make(binding.rvListaCte, "O Documento está em processamento", Snackbar.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
    }

    private void limparSelecao() {
        // Clears the adapter's selection collection in place, redraws the rows, and then resets
        // the toolbar through onChangeSelected.
        mAdapter.getItemSelected().clear();
        mAdapter.notifyDataSetChanged();
        onChangeSelected();
    }
}
