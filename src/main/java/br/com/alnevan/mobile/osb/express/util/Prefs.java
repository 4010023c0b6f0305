/*
 * Wraps typed reads and writes of the SharedPreferences file named by PREF_ID, opened on each call
 * with mode 0 (MODE_PRIVATE). Setters use apply(), which updates the in-memory values at once and
 * writes to disk in the background, so a later getter in the same process already sees the new
 * value. Two getters read fixed keys that equal Util's KEY_AMBIENTE_HOMOLOGACAO and KEY_TOKEN_USC
 * strings.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;

public class Prefs {

    /**
     * Same string as Util.SHARED_PREFERENCES_KEY, so both classes read and write one file;
     * changing only one of them would split the stored settings.
     */
    public static final String PREF_ID = "pref";

    public static void setBoolean(final Context context, final String key, final boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREF_ID, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREF_ID, 0);
        return settings.getBoolean(key, defaultValue);
    }

    public static void setInteger(final Context context, final String key, final int value) {
        SharedPreferences settings = context.getSharedPreferences(PREF_ID, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInteger(final Context context, final String key, final int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREF_ID, 0);
        return settings.getInt(key, defaultValue);
    }

    public static void setString(final Context context, final String key, final String value) {
        SharedPreferences settings = context.getSharedPreferences(PREF_ID, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREF_ID, 0);
        return settings.getString(key, defaultValue);
    }

    public static AmbienteSistema getAmbiente(Context context){
        SharedPreferences preferences = context.getSharedPreferences(PREF_ID, 0);
        // A missing ambiente flag defaults to true, so a fresh install resolves to HOMOLOGACAO;
        // only an explicit false gives PRODUCAO.
        boolean ambiente = preferences.getBoolean("ambiente", true);
        return ambiente  ? AmbienteSistema.HOMOLOGACAO : AmbienteSistema.PRODUCAO;
    }

    public static String getAuthToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_ID, 0);
        // Null means no value has been stored under uscToken yet.
        return preferences.getString("uscToken", null);
    }

}
