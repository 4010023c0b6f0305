/*
 * Wraps the item_lista_mdfe layout, keeping typed references to eight text views, one image view
 * and the root. The root is held twice: as rootView for getRoot and as relativeLayout4. Both
 * inflate overloads lead to bind, which looks up each required child by id in a fixed order and
 * passes them to the private constructor. The first child not found ends the lookup with a
 * NullPointerException naming its id. Every field is final and set once, so a built instance
 * always has all its views.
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

public final class ItemListaMdfeBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dtEmissaoMdfe;

  @NonNull
  public final ImageView imageStatusMdfe;

  @NonNull
  public final TextView nrDocMdfe;

  @NonNull
  public final TextView pesoBruto;

  @NonNull
  public final TextView placaMdfe;

  /**
   * Refers to the same object as rootView, so any change made through it applies to the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final TextView statusMdfe;

  @NonNull
  public final TextView txtPesoBruto;

  @NonNull
  public final TextView txtPlacaMdfe;

  @NonNull
  public final TextView txtUfItemMdfe;

  private ItemListaMdfeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dtEmissaoMdfe,
      @NonNull ImageView imageStatusMdfe, @NonNull TextView nrDocMdfe, @NonNull TextView pesoBruto,
      @NonNull TextView placaMdfe, @NonNull ConstraintLayout relativeLayout4,
      @NonNull TextView statusMdfe, @NonNull TextView txtPesoBruto, @NonNull TextView txtPlacaMdfe,
      @NonNull TextView txtUfItemMdfe) {
    this.rootView = rootView;
    this.dtEmissaoMdfe = dtEmissaoMdfe;
    this.imageStatusMdfe = imageStatusMdfe;
    this.nrDocMdfe = nrDocMdfe;
    this.pesoBruto = pesoBruto;
    this.placaMdfe = placaMdfe;
    this.relativeLayout4 = relativeLayout4;
    this.statusMdfe = statusMdfe;
    this.txtPesoBruto = txtPesoBruto;
    this.txtPlacaMdfe = txtPlacaMdfe;
    this.txtUfItemMdfe = txtUfItemMdfe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is built without layout params from
   * any container.
   */
  @NonNull
  public static ItemListaMdfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation here never attaches, so the parent only shapes layout params. When attachToParent is
   * true, the view is added once by addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemListaMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_mdfe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaMdfeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Children are checked in a fixed order and the block is left at the first null, so a later
    // absent view goes unreported while an earlier one is missing.
    missingId: {
      id = R.id.dtEmissaoMdfe;
      TextView dtEmissaoMdfe = ViewBindings.findChildViewById(rootView, id);
      if (dtEmissaoMdfe == null) {
        break missingId;
      }

      id = R.id.imageStatusMdfe;
      ImageView imageStatusMdfe = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusMdfe == null) {
        break missingId;
      }

      id = R.id.nrDocMdfe;
      TextView nrDocMdfe = ViewBindings.findChildViewById(rootView, id);
      if (nrDocMdfe == null) {
        break missingId;
      }

      id = R.id.pesoBruto;
      TextView pesoBruto = ViewBindings.findChildViewById(rootView, id);
      if (pesoBruto == null) {
        break missingId;
      }

      id = R.id.placaMdfe;
      TextView placaMdfe = ViewBindings.findChildViewById(rootView, id);
      if (placaMdfe == null) {
        break missingId;
      }

      // The root itself carries this field, so it is cast directly rather than searched for among
      // the children. A root that is not a ConstraintLayout throws ClassCastException at this
      // point, before statusMdfe and the remaining lookups run.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = R.id.statusMdfe;
      TextView statusMdfe = ViewBindings.findChildViewById(rootView, id);
      if (statusMdfe == null) {
        break missingId;
      }

      id = R.id.txtPesoBruto;
      TextView txtPesoBruto = ViewBindings.findChildViewById(rootView, id);
      if (txtPesoBruto == null) {
        break missingId;
      }

      id = R.id.txtPlacaMdfe;
      TextView txtPlacaMdfe = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaMdfe == null) {
        break missingId;
      }

      id = R.id.txt_uf_item_mdfe;
      TextView txtUfItemMdfe = ViewBindings.findChildViewById(rootView, id);
      if (txtUfItemMdfe == null) {
        break missingId;
      }

      return new ItemListaMdfeBinding((ConstraintLayout) rootView, dtEmissaoMdfe, imageStatusMdfe,
          nrDocMdfe, pesoBruto, placaMdfe, relativeLayout4, statusMdfe, txtPesoBruto,
          txtPlacaMdfe, txtUfItemMdfe);
    }
    // Reached only through a break. If statusMdfe were absent, id would hold R.id.statusMdfe, and
    // the message would carry its name in the form package:id/statusMdfe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
