/*
 * Binds the item_channel layout, a ConstraintLayout root with a TextView and a Material
 * ShapeableImageView. inflate creates the tree and passes it to bind, which finds both views by ID
 * in order and reports the first absent one by resource name.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.project.onnetplayer.R;

@SuppressWarnings("NullableProblems")
public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chNo;

  /**
   * Typed as ShapeableImageView, so a plain ImageView with the image ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ShapeableImageView image;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chNo,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.chNo = chNo;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // chNo is looked up first, so when both views are absent the message names ch_no.
    missingId: {
      id = R.id.ch_no;
      TextView chNo = ViewBindings.findChildViewById(rootView, id);
      if (chNo == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other class throws ClassCastException.
      return new ItemChannelBinding((ConstraintLayout) rootView, chNo, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
