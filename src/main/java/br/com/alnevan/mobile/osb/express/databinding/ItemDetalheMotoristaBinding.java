/*
 * Holds typed references to the item_detalhe_motorista layout: a ConstraintLayout root and two
 * TextViews. Both inflate overloads load that layout and pass it to bind, which finds each child
 * by id and then either builds the instance or throws, naming the first id it could not find. bind
 * can also be called directly on a view inflated elsewhere.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class ItemDetalheMotoristaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDetalheCpfMotorista;

  @NonNull
  public final TextView txtDetalheNomeMotorista;

  private ItemDetalheMotoristaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDetalheCpfMotorista, @NonNull TextView txtDetalheNomeMotorista) {
    this.rootView = rootView;
    this.txtDetalheCpfMotorista = txtDetalheCpfMotorista;
    this.txtDetalheNomeMotorista = txtDetalheNomeMotorista;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalheMotoristaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that it can build fitting layout params, and the
   * view is attached afterwards; when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemDetalheMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detalhe_motorista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalheMotoristaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found: if
    // txt_detalhe_cpf_motorista is present but txt_detalhe_nome_motorista is not, id holds the
    // latter when the message is built.
    missingId: {
      id = R.id.txt_detalhe_cpf_motorista;
      TextView txtDetalheCpfMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheCpfMotorista == null) {
        break missingId;
      }

      id = R.id.txt_detalhe_nome_motorista;
      TextView txtDetalheNomeMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheNomeMotorista == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDetalheMotoristaBinding((ConstraintLayout) rootView, txtDetalheCpfMotorista,
          txtDetalheNomeMotorista);
    }
    // getResourceName turns the numeric id back into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
