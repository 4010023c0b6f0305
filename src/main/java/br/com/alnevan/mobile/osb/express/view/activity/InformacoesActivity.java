/*
 * Shows an information screen whose icons each hand the user off to another app through an intent:
 * a phone dialer, an email chooser prefilled with device details, and web pages for several public
 * profiles and the store listing. onCreate inflates the data-bound layout and then cfgView wires
 * every listener, so the binding must exist before cfgView runs. Apart from the binding, the
 * screen keeps no state.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityInformacoesBinding;

public class InformacoesActivity extends AppCompatActivity {

    /**
     * Generated data-binding object for activity_informacoes; cfgView reads its toolbar, icons and
     * version text, so it is only usable after onCreate assigns it.
     */
    private ActivityInformacoesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_informacoes);
        // Lets LiveData-bound expressions in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);

        cfgView();
    }

    private void cfgView() {
        setTitle("Informações");
        setSupportActionBar(binding.tbInf);
        // getSupportActionBar is not null here because the previous line installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        binding.tbInf.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        binding.imgCallInfo.setOnClickListener(view -> {
            // The dial intent opens only when CALL_PHONE is already granted. Otherwise the tap
            // just requests the permission with request code 1, and since this class does not
            // override onRequestPermissionsResult, the user must tap again after granting it.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent ligar = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+550000000000", null));
                startActivity(ligar);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        });

        binding.imgMailInfo.setOnClickListener(view -> {
            //Obtém as informações de tamnha da resolução do dispositivo
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            String fabricante;
            String modelo;
            String sdk;
            String resolucao;

            //Obtem as informações do dispositivo
            fabricante = "Fabricante: " + Build.MANUFACTURER + "\n";
            modelo = "Modelo: " + Build.MODEL + "\n";
            sdk = "SDK: " + Build.VERSION.SDK_INT + "\n";
            // Height comes before width, so a screen 1080 pixels wide and 2340 tall is reported as
            // "Resolução: 2340x1080".
            resolucao = "Resolução: " + height + "x" + width;

            // ACTION_SENDTO with a mailto URI limits the handlers to email apps. Subject and body
            // go in as extras, and the body places the four device lines between blank lines so
            // the user can type above them.
            Intent enviarEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "suporte@company.example", null));

            enviarEmail.putExtra(Intent.EXTRA_SUBJECT, "APP Example.Express");
            enviarEmail.putExtra(Intent.EXTRA_TEXT, "\n\n" + fabricante + modelo + sdk +
                    resolucao + "\n\n");
            // createChooser makes the picker appear every time, even when a default email app is
            // set.
            startActivity(Intent.createChooser(enviarEmail, "Enviar e-mail utilizando..."));
        });

        binding.imgFacebookInfo.setOnClickListener(view -> {
            // This listener and the next four open a fixed web address with ACTION_VIEW, leaving
            // the choice of browser or app to the system.
            Uri uri = Uri.parse("https://www.facebook.com/examplecompany");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });

        binding.imgTwitterInfo.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://twitter.com/examplecompany");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });

        binding.imgYoutubeInfo.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://www.youtube.com/c/ExampleCompany");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });

        binding.imgLinkedinInfo.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://www.linkedin.com/company/examplecompany?trk=top_nav_home");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });

        binding.imgGooglePlayInfo.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=br.com.alnevan.mobile.osb.express");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });

        // The version number is written into the code and appended to the localized label; it is
        // not read from the installed package.
        binding.txtVersaoAPP.setText(getResources().getText(R.string.versaoAPP) + " 1.1.6");
    }
}
