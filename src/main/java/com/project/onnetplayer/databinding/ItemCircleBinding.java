/*
 * Binds the item_circle layout, a ConstraintLayout root with an ImageView and a TextView. inflate
 * builds the tree and passes it to bind, which requires both views by ID and names the first
 * absent one in the thrown exception.
 */
package com.project.onnetplayer.databinding;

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

import com.project.onnetplayer.R;

@SuppressWarnings("NullableProblems")
public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecentApps;

  @NonNull
  public final TextView tvName;

  private ItemCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecentApps, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRecentApps = ivRecentApps;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout attributes on the root element are not applied until a container sets
   * params; prefer the three-argument form inside a list or group.
   */
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // ivRecentApps is looked up before tvName, so with both absent the error names iv_recent_apps.
    missingId: {
      id = R.id.iv_recent_apps;
      ImageView ivRecentApps = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentApps == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException.
      return new ItemCircleBinding((ConstraintLayout) rootView, ivRecentApps, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
