/*
 * Binds the layout_home layout, a ConstraintLayout root holding a FrameLayout, an ImageView and a
 * TvRecyclerView. inflate produces the tree and delegates to bind, which resolves the three
 * children in the order fl_container, iv_logo, rv_top_menu and keeps them in final fields. The
 * binding only holds references. It adds no listeners or state, so whoever receives it sets up all
 * behaviour of the views.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;
import com.project.onnetplayer.utils.custom.TvRecyclerView;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TvRecyclerView rvTopMenu;

  private LayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivLogo, @NonNull TvRecyclerView rvTopMenu) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivLogo = ivLogo;
    this.rvTopMenu = rvTopMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself; the
    // optional attach below adds it exactly once.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource ID.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_top_menu;
      // The lookup's generic return type lets the result be assigned to TvRecyclerView directly.
      // If the view with this id has another type, this assignment throws ClassCastException
      // instead of the missing-view exception.
      TvRecyclerView rvTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMenu == null) {
        break missingId;
      }

      return new LayoutHomeBinding((ConstraintLayout) rootView, flContainer, ivLogo, rvTopMenu);
    }
    // Reached only through a break, so id names the first absent child. For example, an absent
    // iv_logo gives a message ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
