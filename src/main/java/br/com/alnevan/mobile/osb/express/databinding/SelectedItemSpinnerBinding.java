/*
 * Wraps the selected_item_spinner layout, whose root is itself a CheckedTextView, so there are no
 * child lookups. bind only rejects null and casts the view, and getRoot hands that same
 * CheckedTextView back.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.alnevan.mobile.osb.express.R;

public final class SelectedItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private SelectedItemSpinnerBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedItemSpinnerBinding bind(@NonNull View rootView) {
    // The root is the only view, so null is the only failure checked; passing null throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than CheckedTextView fails this cast with ClassCastException.
    return new SelectedItemSpinnerBinding((CheckedTextView) rootView);
  }
}
