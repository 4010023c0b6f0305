/*
 * Wraps the item_lista_nfe_recebida layout, keeping typed references to two image views, four text
 * views and the root. The root is stored both as rootView and as relativeLayout3. Both inflate
 * overloads go through bind, which looks up each required child by id and gives the results to the
 * private constructor. A missing child aborts with a NullPointerException naming its id. The
 * fields are final, so the references never change after construction.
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

public final class ItemListaNfeRecebidaBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, and the same object as relativeLayout3.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenuNfeRecebida;

  @NonNull
  public final TextView destFanNomeNfe;

  @NonNull
  public final TextView dtEmissaoNfe;

  @NonNull
  public final TextView emitFanNomeNFe;

  @NonNull
  public final ImageView imageStatusNfe;

  @NonNull
  public final TextView nrDocNfe;

  /**
   * Set from the root view itself rather than a child lookup, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  private ItemListaNfeRecebidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMenuNfeRecebida, @NonNull TextView destFanNomeNfe,
      @NonNull TextView dtEmissaoNfe, @NonNull TextView emitFanNomeNFe,
      @NonNull ImageView imageStatusNfe, @NonNull TextView nrDocNfe,
      @NonNull ConstraintLayout relativeLayout3) {
    this.rootView = rootView;
    this.btnMenuNfeRecebida = btnMenuNfeRecebida;
    this.destFanNomeNfe = destFanNomeNfe;
    this.dtEmissaoNfe = dtEmissaoNfe;
    this.emitFanNomeNFe = emitFanNomeNFe;
    this.imageStatusNfe = imageStatusNfe;
    this.nrDocNfe = nrDocNfe;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ItemListaNfeRecebidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout params during inflation. When attachToParent is true the view is
   * added afterwards with addView, so parent must not be null in that case.
   */
  @NonNull
  public static ItemListaNfeRecebidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_nfe_recebida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaNfeRecebidaBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null leaves the block at once, so only the first missing id in this
    // order reaches the exception.
    missingId: {
      id = R.id.btn_menu_nfe_recebida;
      ImageView btnMenuNfeRecebida = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuNfeRecebida == null) {
        break missingId;
      }

      id = R.id.destFanNomeNfe;
      TextView destFanNomeNfe = ViewBindings.findChildViewById(rootView, id);
      if (destFanNomeNfe == null) {
        break missingId;
      }

      id = R.id.dtEmissaoNfe;
      TextView dtEmissaoNfe = ViewBindings.findChildViewById(rootView, id);
      if (dtEmissaoNfe == null) {
        break missingId;
      }

      id = R.id.emitFanNomeNFe;
      TextView emitFanNomeNFe = ViewBindings.findChildViewById(rootView, id);
      if (emitFanNomeNFe == null) {
        break missingId;
      }

      id = R.id.imageStatusNfe;
      ImageView imageStatusNfe = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusNfe == null) {
        break missingId;
      }

      id = R.id.nrDocNfe;
      TextView nrDocNfe = ViewBindings.findChildViewById(rootView, id);
      if (nrDocNfe == null) {
        break missingId;
      }

      // The root carries this field, so it is cast directly instead of searched among the
      // children. Because this comes after every lookup, a non-ConstraintLayout root fails with
      // ClassCastException only once all six children are found.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      return new ItemListaNfeRecebidaBinding((ConstraintLayout) rootView, btnMenuNfeRecebida,
          destFanNomeNfe, dtEmissaoNfe, emitFanNomeNFe, imageStatusNfe, nrDocNfe,
          relativeLayout3);
    }
    // If nrDocNfe were absent, id would still hold R.id.nrDocNfe here, and the message would end
    // with a name like package:id/nrDocNfe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
