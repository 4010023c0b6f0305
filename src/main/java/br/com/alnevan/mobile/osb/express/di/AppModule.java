/*
 * Supplies app-wide Dagger bindings: the Application as Context, a SharedPreferences file, and a
 * DataManager. @Singleton makes each one be built once per component.
 */
package br.com.alnevan.mobile.osb.express.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.data.BaseDataHelper;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    /**
     * The same "pref" file that util/Prefs writes, so the data layer sees the login token.
     */
    @Provides
    @Singleton
    SharedPreferences providePreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        return context.getSharedPreferences(Prefs.PREF_ID, 0);
    }

    @Provides
    @Singleton
    DataManager provideAppDataManager(BaseDataHelper dataHelper) {
        // Code that asks for DataManager receives the BaseDataHelper instance Dagger passes in
        // here, so Dagger must be able to supply a BaseDataHelper.
        return dataHelper;
    }
}
