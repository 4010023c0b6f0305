/*
 * Wraps the item_lista_motorista layout with typed references to its root, one image view and two
 * text views. Both inflate overloads feed bind, which finds each required child by id and passes
 * them to the private constructor. If a child cannot be found, bind throws a NullPointerException
 * naming the first id it missed.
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

public final class ItemListaMotoristaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarMotorista;

  @NonNull
  public final TextView txtItemCpfMotorista;

  @NonNull
  public final TextView txtItemNomeMotorista;

  private ItemListaMotoristaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApagarMotorista, @NonNull TextView txtItemCpfMotorista,
      @NonNull TextView txtItemNomeMotorista) {
    this.rootView = rootView;
    this.imgApagarMotorista = imgApagarMotorista;
    this.txtItemCpfMotorista = txtItemCpfMotorista;
    this.txtItemNomeMotorista = txtItemNomeMotorista;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The returned root is neither attached nor given
   * layout params by a parent.
   */
  @NonNull
  public static ItemListaMotoristaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it. The
   * inflate call passes false, so the view is added only once.
   */
  @NonNull
  public static ItemListaMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_motorista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaMotoristaBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If both img_apagar_motorista and txt_item_nome_motorista were absent, the break after the
    // first lookup means only img_apagar_motorista is named in the exception.
    missingId: {
      id = R.id.img_apagar_motorista;
      ImageView imgApagarMotorista = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarMotorista == null) {
        break missingId;
      }

      id = R.id.txt_item_cpf_motorista;
      TextView txtItemCpfMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCpfMotorista == null) {
        break missingId;
      }

      id = R.id.txt_item_nome_motorista;
      TextView txtItemNomeMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNomeMotorista == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast then fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemListaMotoristaBinding((ConstraintLayout) rootView, imgApagarMotorista,
          txtItemCpfMotorista, txtItemNomeMotorista);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
