/*
 * Binds the dialog_localizacao layout, a LinearLayout root with one AutoCompleteTextView,
 * autoMunicipio. inflate turns the layout into views and bind finds that field by id. bind returns
 * a holder through which callers set suggestions, read the entry, and get the root to display.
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

public final class DialogLocalizacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoMunicipio;

  private DialogLocalizacaoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoMunicipio) {
    this.rootView = rootView;
    this.autoMunicipio = autoMunicipio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the layout root, which bind requires. Passing parent
    // only affects the layout params the root receives.
    View root = inflater.inflate(R.layout.dialog_localizacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalizacaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.autoMunicipio;
      // This is the only required view; if the layout lacks it, no binding is created.
      AutoCompleteTextView autoMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (autoMunicipio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root element type throws ClassCastException
      // here.
      return new DialogLocalizacaoBinding((LinearLayout) rootView, autoMunicipio);
    }
    // Since only one lookup exists, the reported name is always that of autoMunicipio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
