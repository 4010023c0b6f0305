/*
 * Gives typed access to the item_lista_averbacao layout: a ConstraintLayout root with one
 * ImageView and one TextView. inflate loads the layout, optionally attaches it to a parent, and
 * passes it to bind. bind finds both children by id and returns a binding, or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemListaAverbacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarAverbacao;

  @NonNull
  public final TextView txtItemNrAverbacao;

  private ItemListaAverbacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApagarAverbacao, @NonNull TextView txtItemNrAverbacao) {
    this.rootView = rootView;
    this.imgApagarAverbacao = imgApagarAverbacao;
    this.txtItemNrAverbacao = txtItemNrAverbacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaAverbacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards and only
   * when asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemListaAverbacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_averbacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaAverbacaoBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked first: if both children are missing, the message names
    // img_apagar_averbacao, not txt_item_nr_averbacao, because the break comes at the first failed
    // lookup.
    missingId: {
      id = R.id.img_apagar_averbacao;
      ImageView imgApagarAverbacao = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarAverbacao == null) {
        break missingId;
      }

      id = R.id.txt_item_nr_averbacao;
      TextView txtItemNrAverbacao = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNrAverbacao == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws.
      return new ItemListaAverbacaoBinding((ConstraintLayout) rootView, imgApagarAverbacao,
          txtItemNrAverbacao);
    }
    // The id kept from the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
