/*
 * Holds typed references for the item_lista_ciot layout: a ConstraintLayout root, one ImageView
 * and three TextViews. inflate loads the layout and defers to bind, which resolves the four
 * children by id in a fixed order. If any is absent, bind throws a NullPointerException naming the
 * first missing one, so a binding exists only for a complete layout. All references are final.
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

public final class ItemListaCiotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarCiot;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtItemCnpjCpfContratanteCiot;

  @NonNull
  public final TextView txtItemNrCiot;

  /**
   * Called only by bind once all four lookups have succeeded, so no child reference is null.
   */
  private ItemListaCiotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgApagarCiot,
      @NonNull TextView textView8, @NonNull TextView txtItemCnpjCpfContratanteCiot,
      @NonNull TextView txtItemNrCiot) {
    this.rootView = rootView;
    this.imgApagarCiot = imgApagarCiot;
    this.textView8 = textView8;
    this.txtItemCnpjCpfContratanteCiot = txtItemCnpjCpfContratanteCiot;
    this.txtItemNrCiot = txtItemNrCiot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaCiotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only to create suitable layout params; attaching follows
   * separately, and with attachToParent true parent must be non-null.
   */
  @NonNull
  public static ItemListaCiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_ciot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaCiotBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the reported error: with img_apagar_ciot and textView8 present but
    // txt_item_cnpj_cpf_contratante_ciot missing, id holds that third id at the break and
    // txt_item_nr_ciot is never looked up.
    missingId: {
      id = R.id.img_apagar_ciot;
      ImageView imgApagarCiot = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarCiot == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_item_cnpj_cpf_contratante_ciot;
      TextView txtItemCnpjCpfContratanteCiot = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCnpjCpfContratanteCiot == null) {
        break missingId;
      }

      id = R.id.txt_item_nr_ciot;
      TextView txtItemNrCiot = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNrCiot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws for a layout with any other root type.
      return new ItemListaCiotBinding((ConstraintLayout) rootView, imgApagarCiot, textView8,
          txtItemCnpjCpfContratanteCiot, txtItemNrCiot);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
