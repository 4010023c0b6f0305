/*
 * Hosts the app's settings screen: the activity only sets up the action bar and puts a single
 * preference fragment in its content view. The fragment binds switch and list preferences kept in
 * the shared file named by Prefs.PREF_ID and keeps auto-login and fingerprint from both being on.
 * It also asks CentralPresenter for the company list. When that list arrives, onNext fills the
 * company choices and then calls loadData, which enables or disables the fingerprint switch and
 * restores stored values. save writes the values back on pause, on stop and on Up.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends AppCompatPreferenceActivity {

    /**
     * Masks the size bits out of screenLayout; the size constants rise from small to extra-large,
     * so the comparison is true only for extra-large screens.
     */
    private static boolean isXLargeTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();

        // The fragment replaces whatever is in the window's content view, so the screen shows this
        // one fragment rather than PreferenceActivity headers.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new fragmentPreference()).commit();

    }


    /**
     * Reports multi-pane only on extra-large screens, using the size check above.
     */
    @Override
    public boolean onIsMultiPane() {
        return isXLargeTablet(this);
    }

    /**
     * The Up arrow enabled here reaches the fragment's onOptionsItemSelected as android.R.id.home,
     * because the fragment calls setHasOptionsMenu(true).
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Configurações");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Its preferences are looked up by key from R.xml.preferences and persist in the same shared
     * file that loadData and save read and write.
     */
    public static class fragmentPreference extends PreferenceFragment {

        SwitchPreference swtAutoLogin, swtEnviroment, swtFingerprint;
        ListPreference lstPreference, lstCompany;


        /**
         * Labels and values for lstCompany are built together in onNext, so index i in each array
         * refers to the same company; both stay null until the company list arrives.
         */
        CharSequence[] entries;

        CharSequence[] entryValues;

        /**
         * Collects every company list the observer receives; the entry arrays are rebuilt from all
         * of it on each onNext.
         */
        private final List<RetListCompany.Company> companies = new ArrayList<>();

        /**
         * The subscription to the company request is kept so onDestroy can dispose it and stop
         * further callbacks.
         */
        private Disposable disposable;

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The switches and lists keep their values in the "pref" file that the rest of the app reads.
            getPreferenceManager().setSharedPreferencesName(Prefs.PREF_ID);
            addPreferencesFromResource(R.xml.preferences);
            // Lets this fragment receive the Up item from the activity's action bar.
            setHasOptionsMenu(true);
            lstPreference = (ListPreference) findPreference("listaIniciar");
            lstCompany = (ListPreference) findPreference("listaEmpresa");
            swtAutoLogin = (SwitchPreference) findPreference("autoLogin");
            swtFingerprint = (SwitchPreference) findPreference("fingerprint");
            swtEnviroment = (SwitchPreference) findPreference("ambiente");

            // When the activity is started with any extras, the "successFingerprint" flag sets the
            // fingerprint switch; a missing key reads as false and unchecks it. A true flag also
            // turns auto-login off.
            Bundle extra = getActivity().getIntent().getExtras();
            if (extra != null) {
                boolean success = extra.getBoolean("successFingerprint");
                swtFingerprint.setChecked(success);
                if (success) swtAutoLogin.setChecked(false);
            }

            // Preference change listeners run before the value changes, so isChecked() here is the
            // old state. If auto-login is being turned on while fingerprint is on, fingerprint is
            // switched off, so the two are never on together.
            swtAutoLogin.setOnPreferenceChangeListener((preference, newValue) -> {

                if (!swtAutoLogin.isChecked()) {
                    if (swtFingerprint.isChecked()) {
                        swtFingerprint.setChecked(false);
                        return true;
                    }
                }
                return true;
            });

            // Turning fingerprint on is never accepted here: the listener returns false, so the
            // switch keeps its old state, then opens FingerprintActivity, turns auto-login off and
            // closes settings. Turning it off is accepted.
            swtFingerprint.setOnPreferenceChangeListener((preference, newValue) -> {
                if (!swtFingerprint.isChecked()) {
                    Intent fingerPrintActivity = new Intent(getActivity(), FingerprintActivity.class);
                    startActivity(fingerPrintActivity);
                    swtAutoLogin.setChecked(false);
                    getActivity().finish();
                    return false;
                }

                return true;
            });

            // Starts the asynchronous company load; loadData runs only when that load delivers a
            // result.
            carregarEmpresa();
        }


        @Override
        public void onPause() {
            // Values are written on both pause and stop, so any way of leaving keeps them; the
            // second write repeats the same values.
            save();
            super.onPause();
        }

        @Override
        public void onStop() {
            save();
            super.onStop();
        }

        @Override
        public void onDestroy() {
            // Disposes the company request if it was subscribed, so its callbacks stop once the
            // fragment is gone.
            if (disposable != null) {
                disposable.dispose();
            }
            super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            // Up saves first and then acts like Back, returning true so the default handling does
            // not also run.
            if (id == android.R.id.home) {
                save();
                getActivity().onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

        private void desabilitarOpcoesBiometria() {
            swtFingerprint.setEnabled(false);
        }

        private void loadData() {
            // The switch is enabled only when permission is granted, a FingerprintManager exists,
            // hardware is detected and at least one fingerprint is enrolled. Every other case
            // disables it, and only the missing permission also shows a toast.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                FingerprintManager fpm = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                if (fpm != null) {
                    if (fpm.isHardwareDetected()) {
                        if (fpm.hasEnrolledFingerprints()) {
                            swtFingerprint.setEnabled(true);
                        } else {
                            desabilitarOpcoesBiometria();
                        }
                    } else {
                        desabilitarOpcoesBiometria();
                    }
                } else {
                    desabilitarOpcoesBiometria();
                }
            } else {
                desabilitarOpcoesBiometria();
                Toast.makeText(getActivity(), "Uso de biometria não autorizado. Conceda a permissão de uso de impressões digitais nas configurações do Android.", Toast.LENGTH_SHORT).show();
            }

            // These stored values include what onCreate set from the intent extras: the switches
            // store their own changes in the same file.
            final SharedPreferences sharedPref = getActivity().getSharedPreferences(Prefs.PREF_ID, 0);
            // Defaults when a key is absent: start list "HOJE", auto-login on, environment on,
            // fingerprint off. The company default is the first loaded company's tax number, or
            // null if the list came back empty; reading entryValues here relies on onNext having
            // built it first.
            lstPreference.setValue(sharedPref.getString("listaIniciar", "HOJE"));
            lstCompany.setValue(sharedPref.getString("listaEmpresa", entryValues.length > 0 ? entryValues[0].toString() : null));
            swtAutoLogin.setChecked(sharedPref.getBoolean("autoLogin", true));
            swtEnviroment.setChecked(sharedPref.getBoolean("ambiente", true));
            swtFingerprint.setChecked(sharedPref.getBoolean("fingerprint", false));

        }


        /**
         * Writes the current widget values through Prefs under the same keys that loadData reads.
         */
        private void save() {
            Prefs.setString(getActivity(), "listaIniciar", lstPreference.getValue());
            Prefs.setString(getActivity(), "listaEmpresa", lstCompany.getValue());
            Prefs.setBoolean(getActivity(), "autoLogin", swtAutoLogin.isChecked());
            Prefs.setBoolean(getActivity(), "ambiente", swtEnviroment.isChecked());
            Prefs.setBoolean(getActivity(), "fingerprint", swtFingerprint.isChecked());
        }

        private void carregarEmpresa() {

            CentralPresenter centralPresenter = new CentralPresenter(getActivity());
            // onNext labels each company as its name, a newline and its tax number, and uses the
            // tax number as the value, so the saved "listaEmpresa" is a tax number. onError and
            // onComplete do nothing, so after a failure the company list stays empty and loadData
            // does not run.
            centralPresenter.listarEmpresa(new Observer<RetListCompany>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(RetListCompany retListCompany) {
                    companies.addAll(retListCompany.getCompanies());
                    entries = new String[companies.size()];
                    entryValues = new String[companies.size()];
                    int i = 0;
                    for (RetListCompany.Company company : companies) {
                        entries[i] = String.format("%s \n %s", company.getCompanyName(), company.getFederalTaxNumber());
                        entryValues[i] = company.getFederalTaxNumber();
                        ++i;
                    }
                    lstCompany.setEntries(entries);
                    lstCompany.setEntryValues(entryValues);
                    loadData();

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        }

    }
}
