/*
 * Hosts the navigation drawer and swaps the CT-e and MDF-e list fragments inside R.id.container,
 * keeping one instance of each as a field so switching reuses them. It shares MainViewModel with
 * the MDF-e fragment: the fragment asks the model for a PDF, and the model's mPrintPdf or
 * mSharedPdf event comes back here. The bytes are then sent to the system print service, or
 * written to a file and offered through a share chooser. fragmentSelected records the current list
 * using the same numbers as the drawer identifiers, and onResume reselects that drawer item. The
 * footer item clears the stored token when fingerprint login is off and ends the process after
 * confirmation.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityMainBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.ui.cliente.ClientesActivity;
import br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.InformacoesActivity;
import br.com.alnevan.mobile.osb.express.view.activity.SettingsActivity;
import br.com.alnevan.mobile.osb.express.view.fragment.ListaCteFragment;
import br.com.alnevan.mobile.osb.express.view.listener.OnFragmentListener;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends BaseActivity implements OnFragmentListener {

    private static final int REQUEST_PERMISSIONS = 4;
    /**
     * These values equal the drawer identifiers of the two list items, so fragmentSelected can be
     * passed straight to mDrawer.setSelection.
     */
    private static final int LISTA_CTE = 1;
    private static final int LISTA_MDFE = 2;
    private Drawer mDrawer;
    private ActivityMainBinding binding;
    private MainViewModel model;
    /**
     * Created once with the activity and reused by every transaction, so replace shows the same
     * fragment object again.
     */
    private ListaCteFragment mCteFragment = new ListaCteFragment();
    /**
     * Starts at LISTA_CTE, so the CT-e list is selected on the first resume.
     */
    private int fragmentSelected = 1;
    private ListaMdfeFragment mMdfeFragment = new ListaMdfeFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before cfgView, because cfgView registers observers on it. The MDF-e fragment,
        // which calls ViewModelProviders.of(getActivity()), receives this same instance.
        model = ViewModelProviders.of(this).get(MainViewModel.class);
        //INFLANDO VIEW
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Lets data-bound expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.setLifecycleOwner(this);

        cfgView();
        configDrawer();
        //REQUER PERMISSÕES
        Util.permissoesHabilitadas(savedInstanceState == null, REQUEST_PERMISSIONS, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reselection goes through the drawer's click listener, which shows the list named by
        // fragmentSelected, including a choice made in onActivityResult.
        mDrawer.setSelection(fragmentSelected);
    }

    private void cfgView() {
        //CONF ACTION BAR
        binding.toolbarMain.setTitle("Lista de CT-e");
        setSupportActionBar(binding.toolbarMain);
        //OBS DE SINGLE EVENT
        model.mShowMessage.observe(this, message -> showSnackBar(message));
        // All these observers follow this activity's lifecycle. The two PDF observers receive the
        // raw bytes downloaded by MainViewModel.downloadPdfMdfe.
        model.mShowDialog.observe(this, message -> showDialog(message));
        model.mHideDialog.observe(this, call -> hideDialog());
        model.mPrintPdf.observe(this, pdfBytes -> print(pdfBytes));
        model.mSharedPdf.observe(this, pdfBytes -> compartilhar(pdfBytes));
    }

    private void configDrawer() {

        // Identifiers 1 to 6 are matched by the switch in the click listener below; identifier 7
        // belongs to the sticky footer item added after build.
        final PrimaryDrawerItem mListaCte = new PrimaryDrawerItem().withIdentifier(1).withName("Lista de CT-e").withIcon(R.mipmap.ic_truck);
        final PrimaryDrawerItem mListaMdfe = new PrimaryDrawerItem().withIdentifier(2).withName("Lista de MDF-e").withIcon(R.mipmap.ic_truck);
        final PrimaryDrawerItem mListaNfe = new PrimaryDrawerItem().withIdentifier(3).withName("Notas fiscais recebidas").withIcon(R.mipmap.ic_received_nfe);
        final PrimaryDrawerItem mCliente = new PrimaryDrawerItem().withIdentifier(4).withName("Clientes").withIcon(R.mipmap.ic_user);
        final SecondaryDrawerItem mConfig = new SecondaryDrawerItem().withIdentifier(5).withName("Configurações").withIcon(R.mipmap.ic_config);
        final SecondaryDrawerItem mInfo = new SecondaryDrawerItem().withIdentifier(6).withName("Informações e Suporte").withIcon(R.mipmap.ic_info);

        // The profile's name and email are read from Prefs, with null as the fallback.
        AccountHeader mHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.color.primary)
                .addProfiles(
                        new ProfileDrawerItem()
                                .withName(Prefs.getString(this, "nameUsc", null))
                                .withEmail(Prefs.getString(this, "emailUsc", null))
                                .withIcon(R.mipmap.ic_user_28)
                )
                .withSelectionListEnabledForSingleProfile(false)
                .build();

        mDrawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(binding.toolbarMain)
                .withTranslucentStatusBar(false)
                .withAccountHeader(mHeader)
                .addDrawerItems(
                        mListaCte,
                        mListaMdfe,
                        mListaNfe,
                        new DividerDrawerItem(),
                        mCliente,
                        new DividerDrawerItem(),
                        mConfig,
                        mInfo
                )
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {

                    // The drawer library uses long identifiers, hence the cast. Case 3 expects a
                    // result with request code 1, which onActivityResult handles.
                    switch ((int) drawerItem.getIdentifier()) {
                        case 1:
                            onShowListaCte();
                            break;
                        case 2:
                            onShowListaMdfe();
                            break;
                        case 3:
                            startActivityForResult(new Intent(this, NfeRecebidaActivity.class), 1);
                            break;
                        case 4:
                            startActivity(new Intent(MainActivity.this, ClientesActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(this, InformacoesActivity.class));
                            break;
                        case 7:
                            // With fingerprint login off, the token is cleared before the dialog
                            // appears, so it stays cleared even if the user then taps Cancelar.
                            if (!Prefs.getBoolean(this, "fingerprint", false)) {
                                Prefs.setString(this, "uscToken", null);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.setTitle("Sair do Aplicativo");
                            builder.setNegativeButton("Cancelar",
                                    (dialog1, which) -> dialog1.dismiss());
                            builder.setPositiveButton("Sair",
                                    (dialog12, which) -> {
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                        System.exit(1);
                                    });
                            builder.show();
                            break;
                    }
                    // Runs for every item, including those that start another activity. Returning
                    // true marks the click as handled.
                    mDrawer.closeDrawer();
                    return true;
                })
                .build();

        // Marked not selectable, so tapping it never moves the drawer highlight away from the
        // current list.
        mDrawer.addStickyFooterItem(new PrimaryDrawerItem().withIcon(R.mipmap.ic_exit).withSelectable(false).withIdentifier(7).withName("Sair"));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and only leaves the activity when the drawer is
        // already closed.
        if (mDrawer.isDrawerOpen()) mDrawer.closeDrawer();
        else super.onBackPressed();
    }

    @Override
    public void onChangeToolbarTitle(String title) {
        binding.toolbarMain.setTitle(title);
    }

    public void onShowListaCte() {
        // The choice is recorded first so that onResume restores this list; replace removes
        // whichever fragment the container held.
        fragmentSelected = LISTA_CTE;
        binding.toolbarMain.setTitle("Lista de CT-e");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, mCteFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onShowListaMdfe() {
        fragmentSelected = LISTA_MDFE;
        binding.toolbarMain.setTitle("Lista de MDF-e");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mMdfeFragment);
        transaction.commit();
    }


    /**
     * Wraps the downloaded PDF bytes in a PrintDocumentAdapter and hands it to PrintManager; the
     * print framework then calls onLayout and onWrite.
     */
    private void print(final byte[] bytePdf) {

        PrintDocumentAdapter pda = new PrintDocumentAdapter() {

            @Override
            public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                    CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try {
                    InputStream input = new ByteArrayInputStream(bytePdf);
                    OutputStream output = new FileOutputStream(destination.getFileDescriptor());

                    // Copies in 1024-byte chunks until read reports the end of the array. A
                    // 2500-byte PDF takes writes of 1024, 1024 and 452 bytes.
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    // The whole PDF is always written, so ALL_PAGES is reported whatever
                    // pageRanges was requested.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (FileNotFoundException ee) {
                    showMessage("Documento não pode ser impresso");
                    callback.onWriteFailed(ee.getMessage());
                } catch (Exception e) {
                    showMessage("Erro Desconhecido");
                    callback.onWriteFailed(e.getMessage());
                }
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes,
                    PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                    LayoutResultCallback callback,
                    Bundle extras) {

                // Respond to cancellation request
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }

                // Return print information to print framework
                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("acme.pdf")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .build();

                callback.onLayoutFinished(pdi, true);
            }
        };

        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        printManager.print("acme", pda, null);
    }

    /**
     * Writes the bytes to a file, then shares it through a content URI, so the receiving app can
     * read it without direct access to this app's storage.
     */
    private void compartilhar(byte[] bytesPdf) {
        try {
            File file = saveToDisk(bytesPdf);

            if (file != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                // The authority must match the app's declared FileProvider, and the file must lie
                // in a path that provider exposes. Otherwise getUriForFile throws, and the catch
                // below shows the error message.
                Uri fileUri = FileProvider.getUriForFile(this, "br.com.alnevan.mobile.osb.express", file);
                // Grants the chosen app temporary read access to the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("application/pdf");
                share.putExtra(Intent.EXTRA_SUBJECT, file.getName());
                share.putExtra(Intent.EXTRA_STREAM, fileUri);
                startActivity(Intent.createChooser(share, "Compartilhar PDF ..."));
            } else {
                showMessage("Não foi possível armazenar o PDF");
            }
        } catch (Exception e) {
            showMessage("Ocorreu um erro ao compartilhar o PDF");
        }
    }

    /**
     * Creates a uniquely named file in a subfolder of the app's external files directory. The
     * prefix joins "acme", a yyyyMMdd_HHmmss timestamp and an underscore, and createTempFile
     * appends a random part and ".pdf", so two saves in the same second still get different names.
     */
    private File saveToDisk(byte[] bytesPdf) throws IOException {

        File outputFile;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        outputFile = File.createTempFile("acme" + timeStamp + "_", ".pdf", getExternalFilesDir("br.com.alnevan.mobile.osb.express"));

        InputStream input = new ByteArrayInputStream(bytesPdf);
        OutputStream output = new FileOutputStream(outputFile);

        try {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } finally {
            // The output stream is closed even when a write throws; the exception still reaches
            // compartilhar, which reports it.
            output.close();
        }
        input.close();

        outputFile.createNewFile();
        return outputFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from the received-invoices screen opened from the drawer. Its
        // result codes 1 and 2 choose which list onResume shows, and any other code keeps the
        // current one.
        if (requestCode == 1) {
            switch (resultCode) {
                case LISTA_CTE:
                    fragmentSelected = LISTA_CTE;
                    break;
                case LISTA_MDFE:
                    fragmentSelected = LISTA_MDFE;
                    break;
            }
        }
    }
}
