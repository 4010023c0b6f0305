/*
 * Main screen. It sets up the toolbar, runs the permission check, builds a navigation drawer whose
 * header shows the user's name and email from Prefs, and loads ListaCteFragment into the
 * container. The drawer click listener dispatches on the item identifier: 1 puts the CT-e list
 * fragment back, 3 to 6 start other activities, and 7, the sticky footer item, runs the exit flow
 * with a confirmation dialog. mDrawer is shared between that listener and onBackPressed.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.fragment.ListaCteFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class MainActivity extends AppCompatActivity {

    /**
     * Request code handed to Util.permissoesHabilitadas.
     */
    private static final int REQUEST_PERMISSIONS = 4;
    /**
     * A single fragment instance is reused both for the first load and for drawer item 1.
     */
    private ListaCteFragment mCteFragment = new ListaCteFragment();
    private Drawer mDrawer;
    @BindView(R.id.toolbarMain)
    Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Toolbar
        mToolbar.setTitle("Lista de CT-e");
        setSupportActionBar(mToolbar);
        // Validar permissoes
        Util.permissoesHabilitadas( savedInstanceState==null, REQUEST_PERMISSIONS, this );
        // Drawer
        this.configDrawer();
        // Load Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding the list.
        transaction.replace(R.id.container, mCteFragment);
        transaction.commit();
    }

    private void configDrawer(){
        // item principais
        PrimaryDrawerItem itemListaCte = new PrimaryDrawerItem().withIdentifier(1)
                .withName("Lista de CT-e")
                .withIcon( R.mipmap.ic_truck);
        SecondaryDrawerItem itemListaNfeRecebida = new SecondaryDrawerItem().withIdentifier(3)
                .withName("Lista NF-e recebidas")
                .withIcon( R.mipmap.ic_received_nfe );
        SecondaryDrawerItem itemClientes = new SecondaryDrawerItem().withIdentifier(4)
                .withName("Clientes")
                .withIcon(R.mipmap.ic_user);
        // item secundarios
        SecondaryDrawerItem itemConfiguracoes = new SecondaryDrawerItem().withIdentifier(5)
                .withName("Configurações")
                .withIcon(R.mipmap.ic_config);
        SecondaryDrawerItem itemSuporte = new SecondaryDrawerItem().withIdentifier(6)
                .withName("Informações e Suporte")
                .withIcon(R.mipmap.ic_info);
        // Cabecalho do Drawer
        AccountHeader accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.color.primary)
                .addProfiles(
                        new ProfileDrawerItem()
                                .withName(
                                        Prefs.getString(
                                                this,
                                                "nameUsc",
                                                null)
                                )
                                .withEmail(
                                        Prefs.getString(
                                                this,
                                                "emailUsc",
                                                null)
                                )
                                .withIcon(R.mipmap.ic_user_28)
                )
                .withSelectionListEnabledForSingleProfile(false)
                .build();
        // Drawer principal
        mDrawer = new DrawerBuilder().withActivity(this)
                .withToolbar(mToolbar)
                .withTranslucentStatusBar(false)
                .withAccountHeader(accountHeader)
                .addDrawerItems(
                        itemListaCte,
                        itemListaNfeRecebida,
                        new DividerDrawerItem(),
                        itemClientes,
                        itemConfiguracoes,
                        itemSuporte
                )
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // getIdentifier returns a long. It is cast to int so the switch can use it.
                    int idItem = (int) drawerItem.getIdentifier();
                    switch ( idItem ){
                        case 1:
                            // LIsta de CT-e
                            mToolbar.setTitle("Lista de CT-e");
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.container, mCteFragment);
                            transaction.commit();
                            break;
                        case 3:
                            // Lista NF-e recebidas
                            startActivity( new Intent(this, NfeRecebidaActivity.class) );
                            break;
                        case 4:
                            // Pessoas: Clientes
                            startActivity( new Intent(this, ClientesActivity.class) );
                            break;
                        case 5:
                            // Configura
                            startActivity( new Intent(this, SettingsActivity.class) );
                            break;
                        case 6:
                            // info e suporte
                            startActivity( new Intent(this, InformacoesActivity.class) );
                            break;
                        case 7:
                            // Sair
                            if( !Prefs.getBoolean(this, "fingerprint", false) ){
                                // Nao tem autenticacao biometrica
                                Prefs.setString( this, "uscToken", null );
                            }
                            // Dialog
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Sair do Aplicativo");
                            builder.setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss());
                            builder.setPositiveButton("Sair", (dialog, which) -> {
                                // Kills the app's own process, with System.exit as a further step.
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            });
                            //renderiza a caixa de alerta
                            builder.show();
                            break;
                    }
                    // The drawer closes after every click, including Sair while its dialog is
                    // showing. Returning true tells the drawer library the click was handled.
                    mDrawer.closeDrawer();
                    return true;
                }).build();
        // Footer do Drawer
        mDrawer.addStickyFooterItem(
                (IDrawerItem) new PrimaryDrawerItem()
                            .withIcon(R.mipmap.ic_exit)
                            .withSelectable(false)
                            .withIdentifier(7)
                            .withName("Sair")
        );
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and leaves the activity only when the drawer is
        // already closed.
        if(mDrawer.isDrawerOpen()){
            mDrawer.closeDrawer();
        }else {
            super.onBackPressed();
        }
    }

}
