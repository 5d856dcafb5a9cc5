/*
 * Binds the item_top_keypad layout, a ConstraintLayout root with a TextView, an ImageView and a
 * ShapeableImageView. inflate builds the tree and passes it to bind, which resolves the three
 * children once, in a fixed order, and stores them in final fields, so whoever holds the binding
 * reads them directly. A missing child stops binding with an exception that names it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.project.onnetplayer.R;

public final class ItemTopKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chNo;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final ShapeableImageView image;

  private ItemTopKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chNo,
      @NonNull ImageView imLock, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.chNo = chNo;
    this.imLock = imLock;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_keypad, parent, false);
    // The inflater was told not to attach, so the root is added here exactly once; this needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopKeypadBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the child that failed.
      // Checks run ch_no, im_lock, image, so if im_lock and image are both missing, only im_lock
      // is reported.
      id = R.id.ch_no;
      TextView chNo = ViewBindings.findChildViewById(rootView, id);
      if (chNo == null) {
        break missingId;
      }

      id = R.id.im_lock;
      ImageView imLock = ViewBindings.findChildViewById(rootView, id);
      if (imLock == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemTopKeypadBinding((ConstraintLayout) rootView, chNo, imLock, image);
    }
    // getResourceName gives the full name in the form package:id/im_lock, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
