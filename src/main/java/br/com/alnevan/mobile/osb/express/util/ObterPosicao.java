/*
 * Reports the position once through the listener: onSuccess with the first stored fix found, or
 * onError with a message.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

/**
 * Reads the device's last known position from the first enabled provider that has one; it asks
 * for no new fix.
 */
public class ObterPosicao {

    public void obterLocal(Context context, MinhaPosicaoListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // getProviders(true) returns only the enabled providers, and they are tried in the
            // order it returns them.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    listener.onSuccess(new LatLng(location.getLatitude(), location.getLongitude()));
                    // The return stops the loop, so later providers are not read once one fix has
                    // been found.
                    return;
                }
            }
            // Reached when no provider is enabled or none has a stored fix, for example right
            // after the device starts.
            listener.onError("Localização do dispositivo não disponível");
        } catch (SecurityException e) {
            // Without the location permission, getLastKnownLocation throws SecurityException,
            // which is turned into an error message here.
            listener.onError("Sem permissão para obter a localização");
        }
    }

    public interface MinhaPosicaoListener {
        void onSuccess(LatLng latLng);
        void onError(String msg);
    }
}
