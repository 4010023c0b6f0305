/*
 * Binds the dialog_inicio_termino layout, a LinearLayout holding two AutoCompleteTextView fields.
 * inflate creates the views and hands the root to bind. bind resolves both fields by id and
 * returns a holder only if both exist. Otherwise it throws, naming the first id it failed to find.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Callers use the two public fields to attach suggestion adapters or read the chosen text.
 * getRoot() gives the container to show.
 */
public final class DialogInicioTerminoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoMunicipioInicio;

  @NonNull
  public final AutoCompleteTextView autoMunicipioTermino;

  private DialogInicioTerminoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoMunicipioInicio,
      @NonNull AutoCompleteTextView autoMunicipioTermino) {
    this.rootView = rootView;
    this.autoMunicipioInicio = autoMunicipioInicio;
    this.autoMunicipioTermino = autoMunicipioTermino;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInicioTerminoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses nor attaches to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInicioTerminoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so that root is the layout's own top view, which
    // bind must receive. Attachment, if requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.dialog_inicio_termino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInicioTerminoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // autoMunicipioInicio is checked first. If both fields are absent, the exception names this
      // one.
      id = R.id.autoMunicipioInicio;
      AutoCompleteTextView autoMunicipioInicio = ViewBindings.findChildViewById(rootView, id);
      if (autoMunicipioInicio == null) {
        break missingId;
      }

      id = R.id.autoMunicipioTermino;
      AutoCompleteTextView autoMunicipioTermino = ViewBindings.findChildViewById(rootView, id);
      if (autoMunicipioTermino == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogInicioTerminoBinding((LinearLayout) rootView, autoMunicipioInicio,
          autoMunicipioTermino);
    }
    // The id of the lookup that failed is still in id and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
