/*
 * Wraps the item_lista_carregamento layout, a ConstraintLayout with an ImageView and a TextView,
 * in a typed object. Both inflate overloads load the layout and call bind; bind looks up the two
 * children by id, in the order the fields are declared, and throws a NullPointerException naming
 * the first one absent. Once built, the binding's references do not change.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class ItemListaCarregamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ImageView is only exposed; any touch or drag handling for it has to be set up by the
   * caller.
   */
  @NonNull
  public final ImageView imgReordenarCarregamento;

  @NonNull
  public final TextView txtItemMunicipioCarregamento;

  private ItemListaCarregamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReordenarCarregamento, @NonNull TextView txtItemMunicipioCarregamento) {
    this.rootView = rootView;
    this.imgReordenarCarregamento = imgReordenarCarregamento;
    this.txtItemMunicipioCarregamento = txtItemMunicipioCarregamento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaCarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater apply the parent's layout params
   * without attaching; addView runs only when attachToParent is true and then needs a non-null
   * parent.
   */
  @NonNull
  public static ItemListaCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_carregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaCarregamentoBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so if img_reordenar_carregamento is found but
    // txt_item_municipio_carregamento is not, id ends on the latter and the exception names it.
    missingId: {
      id = R.id.img_reordenar_carregamento;
      ImageView imgReordenarCarregamento = ViewBindings.findChildViewById(rootView, id);
      if (imgReordenarCarregamento == null) {
        break missingId;
      }

      id = R.id.txt_item_municipio_carregamento;
      TextView txtItemMunicipioCarregamento = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMunicipioCarregamento == null) {
        break missingId;
      }

      // This cast requires the root view to be a ConstraintLayout.
      return new ItemListaCarregamentoBinding((ConstraintLayout) rootView, imgReordenarCarregamento,
          txtItemMunicipioCarregamento);
    }
    // The id's resource name is used for the message, so the exception shows the missing entry by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
