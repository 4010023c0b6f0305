/*
 * Looks up the one image view in the activity_fingerprint layout and wraps it together with its
 * RelativeLayout root. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the absent id when the image view is not found.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import androidx.viewbinding.ViewBindings;

import br.com.alnevan.mobile.osb.express.R;

public final class ActivityFingerprintBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgFingerprintActivity;

  private ActivityFingerprintBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView imgFingerprintActivity) {
    this.rootView = rootView;
    this.imgFingerprintActivity = imgFingerprintActivity;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityFingerprintBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityFingerprintBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityFingerprintBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // set.
    missingId: {
      id = R.id.img_fingerprint_activity;
      android.widget.ImageView imgFingerprintActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprintActivity == null) {
        break missingId;
      }

      // Casts rootView, so a root that is not a RelativeLayout throws ClassCastException.
      return new ActivityFingerprintBinding((android.widget.RelativeLayout) rootView, imgFingerprintActivity);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
