/*
 * Binds the item_genre layout, a ConstraintLayout root with an ImageView and a TextView. inflate
 * builds the tree and passes it to bind, which finds both views by ID and throws
 * NullPointerException naming the first one that is absent.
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
public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavImage;

  @NonNull
  public final TextView tvNavTitle;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ItemGenreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavImage,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.ivNavImage = ivNavImage;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // ivNavImage is looked up first, so with both views absent the message names ivNavImage.
    missingId: {
      id = R.id.ivNavImage;
      ImageView ivNavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNavImage == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new ItemGenreBinding((ConstraintLayout) rootView, ivNavImage, tvNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
