/*
 * Gives typed access to the image view and the two text views of the item_cliente layout, and to
 * the ConstraintLayout root through both getRoot and the field relativeLayout5. The inflate
 * methods inflate that layout and pass its root to bind. bind resolves the children by id, in
 * order, and throws NullPointerException naming the first id it cannot find.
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

public final class ItemClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final TextView txtItemCnpjCpfCliente;

  @NonNull
  public final TextView txtItemRazaoSocialCliente;

  private ItemClienteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout relativeLayout5, @NonNull TextView txtItemCnpjCpfCliente,
      @NonNull TextView txtItemRazaoSocialCliente) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.relativeLayout5 = relativeLayout5;
    this.txtItemCnpjCpfCliente = txtItemCnpjCpfCliente;
    this.txtItemRazaoSocialCliente = txtItemRazaoSocialCliente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root that bind expects;
    // adding it to parent is done separately below.
    View root = inflater.inflate(R.layout.item_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // relativeLayout5 needs no lookup because it is the root view cast to ConstraintLayout; a
      // root of any other type throws ClassCastException.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      id = R.id.txt_item_cnpj_cpf_cliente;
      TextView txtItemCnpjCpfCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCnpjCpfCliente == null) {
        break missingId;
      }

      id = R.id.txt_item_razao_social_cliente;
      TextView txtItemRazaoSocialCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtItemRazaoSocialCliente == null) {
        break missingId;
      }

      return new ItemClienteBinding((ConstraintLayout) rootView, imageView2, relativeLayout5,
          txtItemCnpjCpfCliente, txtItemRazaoSocialCliente);
    }
    // This line is reached only by a break, so id holds the first id that came back null. For
    // example, it is the image view's id when imageView2 is absent, even if the text views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
