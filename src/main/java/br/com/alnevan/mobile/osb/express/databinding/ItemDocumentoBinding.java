/*
 * Maps the item_documento layout onto typed fields: a RelativeLayout root, two ImageButtons, two
 * LinearLayouts and six TextViews. Callers either inflate, which loads the layout, optionally
 * attaches it and then calls bind, or call bind on an existing view. bind checks ten ids in a
 * fixed order and returns a binding only when all ten are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set only in the
 * private constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class ItemDocumentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ImageButtons are exposed as-is; this class attaches no listeners, so callers that use
   * them must set click handling themselves.
   */
  @NonNull
  public final ImageButton btnEditDocumento;

  @NonNull
  public final ImageButton btnRemoveDocumento;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtNrDoc;

  @NonNull
  public final TextView txtNrDocument;

  /**
   * Despite its prefix, this field is typed as a LinearLayout container, not a TextView, because
   * bind looks it up as one; setText calls will not compile against it.
   */
  @NonNull
  public final LinearLayout txtNrDocumento;

  @NonNull
  public final TextView txtSerie;

  @NonNull
  public final TextView txtSerieDoc;

  @NonNull
  public final TextView txtTipoDoc;

  @NonNull
  public final TextView txtTpDocument;

  /**
   * Reached only from bind after every lookup has returned non-null, so all ten children and the
   * root are present.
   */
  private ItemDocumentoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEditDocumento, @NonNull ImageButton btnRemoveDocumento,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtNrDoc,
      @NonNull TextView txtNrDocument, @NonNull LinearLayout txtNrDocumento,
      @NonNull TextView txtSerie, @NonNull TextView txtSerieDoc, @NonNull TextView txtTipoDoc,
      @NonNull TextView txtTpDocument) {
    this.rootView = rootView;
    this.btnEditDocumento = btnEditDocumento;
    this.btnRemoveDocumento = btnRemoveDocumento;
    this.linearLayout = linearLayout;
    this.txtNrDoc = txtNrDoc;
    this.txtNrDocument = txtNrDocument;
    this.txtNrDocumento = txtNrDocumento;
    this.txtSerie = txtSerie;
    this.txtSerieDoc = txtSerieDoc;
    this.txtTipoDoc = txtTipoDoc;
    this.txtTpDocument = txtTpDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false while still passing parent gives the root layout params that
   * suit that parent; addView then attaches it only on request, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_documento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so on a break id still names the view that
    // failed: for example, if the first five are found but txtNrDocumento is absent, the exception
    // names txtNrDocumento and the four later ids are not checked.
    missingId: {
      id = R.id.btnEditDocumento;
      ImageButton btnEditDocumento = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDocumento == null) {
        break missingId;
      }

      id = R.id.btnRemoveDocumento;
      ImageButton btnRemoveDocumento = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDocumento == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtNrDoc;
      TextView txtNrDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtNrDoc == null) {
        break missingId;
      }

      id = R.id.txtNrDocument;
      TextView txtNrDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtNrDocument == null) {
        break missingId;
      }

      id = R.id.txtNrDocumento;
      LinearLayout txtNrDocumento = ViewBindings.findChildViewById(rootView, id);
      if (txtNrDocumento == null) {
        break missingId;
      }

      id = R.id.txtSerie;
      TextView txtSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtSerie == null) {
        break missingId;
      }

      id = R.id.txtSerieDoc;
      TextView txtSerieDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtSerieDoc == null) {
        break missingId;
      }

      id = R.id.txtTipoDoc;
      TextView txtTipoDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoDoc == null) {
        break missingId;
      }

      id = R.id.txtTpDocument;
      TextView txtTpDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtTpDocument == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is any other type throws
      // ClassCastException even when all ten children exist.
      return new ItemDocumentoBinding((RelativeLayout) rootView, btnEditDocumento,
          btnRemoveDocumento, linearLayout, txtNrDoc, txtNrDocument, txtNrDocumento, txtSerie,
          txtSerieDoc, txtTipoDoc, txtTpDocument);
    }
    // The resource name is built from the id left by the failed step, so the exception text
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
