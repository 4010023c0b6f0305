/*
 * Binds the item_lista_cte layout to typed fields: a ConstraintLayout root, seven TextViews, one
 * ImageView, and one extra ConstraintLayout field. inflate loads the layout, optionally attaches
 * it, and calls bind; bind looks up eight children by id and throws a NullPointerException naming
 * the first one missing. The ninth field, relativeLayout2, is not looked up: it is the root view
 * itself, so getRoot and relativeLayout2 return the same object.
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

public final class ItemListaCteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ValorFrete and txtValorFrete are separate views with their own ids; the capital letter is part
   * of the id and must be kept as it is.
   */
  @NonNull
  public final TextView ValorFrete;

  @NonNull
  public final TextView destFanNomeCte;

  @NonNull
  public final TextView dtEmissaoCte;

  @NonNull
  public final TextView emitFanNomeCte;

  @NonNull
  public final ImageView imageStatusCte;

  @NonNull
  public final TextView nrDocCte;

  /**
   * Holds the same object as rootView, not a child; bind takes it from the root, so it can never
   * be the reason bind throws.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView statusCte;

  @NonNull
  public final TextView txtValorFrete;

  private ItemListaCteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ValorFrete,
      @NonNull TextView destFanNomeCte, @NonNull TextView dtEmissaoCte,
      @NonNull TextView emitFanNomeCte, @NonNull ImageView imageStatusCte,
      @NonNull TextView nrDocCte, @NonNull ConstraintLayout relativeLayout2,
      @NonNull TextView statusCte, @NonNull TextView txtValorFrete) {
    this.rootView = rootView;
    this.ValorFrete = ValorFrete;
    this.destFanNomeCte = destFanNomeCte;
    this.dtEmissaoCte = dtEmissaoCte;
    this.emitFanNomeCte = emitFanNomeCte;
    this.imageStatusCte = imageStatusCte;
    this.nrDocCte = nrDocCte;
    this.relativeLayout2 = relativeLayout2;
    this.statusCte = statusCte;
    this.txtValorFrete = txtValorFrete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaCteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the layout params during inflation only; attaching happens afterwards on
   * request, which then needs a non-null parent.
   */
  @NonNull
  public static ItemListaCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_cte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaCteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each child lookup, so a break reports the first view not found; for
    // example, if nrDocCte is present but statusCte is missing, the exception names statusCte.
    missingId: {
      id = R.id.ValorFrete;
      TextView ValorFrete = ViewBindings.findChildViewById(rootView, id);
      if (ValorFrete == null) {
        break missingId;
      }

      id = R.id.destFanNomeCte;
      TextView destFanNomeCte = ViewBindings.findChildViewById(rootView, id);
      if (destFanNomeCte == null) {
        break missingId;
      }

      id = R.id.dtEmissaoCte;
      TextView dtEmissaoCte = ViewBindings.findChildViewById(rootView, id);
      if (dtEmissaoCte == null) {
        break missingId;
      }

      id = R.id.emitFanNomeCte;
      TextView emitFanNomeCte = ViewBindings.findChildViewById(rootView, id);
      if (emitFanNomeCte == null) {
        break missingId;
      }

      id = R.id.imageStatusCte;
      ImageView imageStatusCte = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusCte == null) {
        break missingId;
      }

      id = R.id.nrDocCte;
      TextView nrDocCte = ViewBindings.findChildViewById(rootView, id);
      if (nrDocCte == null) {
        break missingId;
      }

      // No lookup takes place here and id is not reassigned, so this step cannot break; the cast
      // would instead throw ClassCastException if the root were not a ConstraintLayout.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.statusCte;
      TextView statusCte = ViewBindings.findChildViewById(rootView, id);
      if (statusCte == null) {
        break missingId;
      }

      id = R.id.txtValorFrete;
      TextView txtValorFrete = ViewBindings.findChildViewById(rootView, id);
      if (txtValorFrete == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayout2, which is why both
      // fields refer to the same object.
      return new ItemListaCteBinding((ConstraintLayout) rootView, ValorFrete, destFanNomeCte,
          dtEmissaoCte, emitFanNomeCte, imageStatusCte, nrDocCte, relativeLayout2, statusCte,
          txtValorFrete);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
