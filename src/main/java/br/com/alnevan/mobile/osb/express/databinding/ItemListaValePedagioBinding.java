/*
 * Binds the item_lista_vale_pedagio layout into one object with typed fields for a delete icon and
 * six text views. inflate loads the layout and passes its root to bind. bind looks up each
 * required child by id and builds the instance only when all seven are found. A child that is
 * absent stops the lookup with a NullPointerException naming its resource, so a layout edit that
 * drops or renames one of these ids fails at the first bind rather than at a later use of the
 * field.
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

public final class ItemListaValePedagioBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApagarVale;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtItemCnpjFornecedorVale;

  @NonNull
  public final TextView txtItemComprovanteVale;

  @NonNull
  public final TextView txtItemValorVale;

  private ItemListaValePedagioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApagarVale, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView8, @NonNull TextView txtItemCnpjFornecedorVale,
      @NonNull TextView txtItemComprovanteVale, @NonNull TextView txtItemValorVale) {
    this.rootView = rootView;
    this.imgApagarVale = imgApagarVale;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView8 = textView8;
    this.txtItemCnpjFornecedorVale = txtItemCnpjFornecedorVale;
    this.txtItemComprovanteVale = txtItemComprovanteVale;
    this.txtItemValorVale = txtItemValorVale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaValePedagioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout's own root rather than
    // the parent, while parent still supplies the LayoutParams; attaching is done by hand below
    // and needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_lista_vale_pedagio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaValePedagioBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_apagar_vale;
      // Looks the id up below rootView; a null result means the layout lacks that view.
      ImageView imgApagarVale = ViewBindings.findChildViewById(rootView, id);
      if (imgApagarVale == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_item_cnpj_fornecedor_vale;
      TextView txtItemCnpjFornecedorVale = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCnpjFornecedorVale == null) {
        break missingId;
      }

      id = R.id.txt_item_comprovante_vale;
      TextView txtItemComprovanteVale = ViewBindings.findChildViewById(rootView, id);
      if (txtItemComprovanteVale == null) {
        break missingId;
      }

      id = R.id.txt_item_valor_vale;
      TextView txtItemValorVale = ViewBindings.findChildViewById(rootView, id);
      if (txtItemValorVale == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the arguments must stay in the constructor's
      // parameter order, as several share the type TextView.
      return new ItemListaValePedagioBinding((ConstraintLayout) rootView, imgApagarVale,
          textView32, textView33, textView8, txtItemCnpjFornecedorVale, txtItemComprovanteVale,
          txtItemValorVale);
    }
    // id still holds the last id tried, which is the one not found: if textView33 is absent, id
    // was set to R.id.textView33 just before the break, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
