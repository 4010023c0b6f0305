/*
 * Builds the app's Dagger graph once, when the process starts, and hands it to the rest of the app
 * through getComponent.
 */
package br.com.alnevan.mobile.osb.express;

import android.app.Application;

import br.com.alnevan.mobile.osb.express.di.AppComponent;
import br.com.alnevan.mobile.osb.express.di.AppModule;
import br.com.alnevan.mobile.osb.express.di.DaggerAppComponent;
import br.com.alnevan.mobile.osb.express.di.ServicesModule;

/**
 * Builds the Dagger component once per process; view models and activities inject from it.
 */
public class AppBase extends Application {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppModule receives this Application instance, and the component exists only from here
        // on, so getComponent returns null if called before onCreate has run.
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .servicesModule(new ServicesModule())
                .build();
    }

    public AppComponent getComponent() {
        return component;
    }
}
