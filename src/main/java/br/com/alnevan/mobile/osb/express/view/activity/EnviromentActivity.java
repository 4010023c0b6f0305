/*
 * Shows a settings screen with a single switch stored under the key "ambiente". The activity sets
 * no layout of its own and puts a preference fragment into the window content instead. When the
 * fragment is created, it copies the stored value into the switch. It writes the switch back
 * through Prefs.setBoolean when it pauses, stops, or the Up button is pressed. Two panes are used
 * only on extra-large screens.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.util.Prefs;

public class EnviromentActivity extends AppCompatPreferenceActivity {

    private static boolean isXLargeTablet(Context context) {
        // The size bits of screenLayout are masked out and compared. The size constants rise with
        // screen size, so a large but not extra-large screen fails the test and keeps a single
        // pane.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        // Fills android.R.id.content with the fragment, which supplies the whole screen; replace
        // removes any fragment already in that container, so only one is shown.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new fragmentPreference()).commit();
    }

    @Override
    public boolean onIsMultiPane() {
        return isXLargeTablet(this);
    }


    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Configurações");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Kept public and static so the framework can re-create it through its no-argument constructor
     * when the activity is rebuilt.
     */
    public static class fragmentPreference extends PreferenceFragment {

        SwitchPreference swtEnviroment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The switch keeps its value in the "pref" file that the rest of the app reads.
            getPreferenceManager().setSharedPreferencesName(Prefs.PREF_ID);
            addPreferencesFromResource(R.xml.enviroment);
            setHasOptionsMenu(true);


            // The key must match the switch declared in R.xml.enviroment; otherwise findPreference
            // returns null and loadData fails on its first call.
            swtEnviroment = (SwitchPreference) findPreference("ambiente");

            loadData();
        }

        @Override
        public void onPause() {
            // Saved here and again in onStop; both writes store the same value, so the file holds
            // the switch state whichever callback runs as the screen is left.
            save();
            super.onPause();
        }

        @Override
        public void onStop() {
            save();
            super.onStop();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() == android.R.id.home) {
                // Writes the value before going back, so it is stored before the activity starts
                // closing.
                save();
                getActivity().onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

        private void loadData() {
            SharedPreferences preferences = getActivity().getSharedPreferences(Prefs.PREF_ID, 0);
            // When the key was never written, the switch starts on, since the default is true.
            swtEnviroment.setChecked(preferences.getBoolean("ambiente",true));
        }

        private void save() {
            Prefs.setBoolean(getActivity(), "ambiente", swtEnviroment.isChecked());

        }
    }
}
