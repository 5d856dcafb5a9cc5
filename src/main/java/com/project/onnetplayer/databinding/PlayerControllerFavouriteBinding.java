/*
 * Binds the player_controller_favourite layout to typed fields: ten child views, including a
 * RecyclerView and a Material ShapeableImageView, and the ConstraintLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each child by ID in a fixed
 * order and returns a new instance only when every one is present. A missing child ends the lookup
 * with a NullPointerException that names its resource.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.project.onnetplayer.R;

public final class PlayerControllerFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chNo;

  @NonNull
  public final RecyclerView favChannelRecyclerView;

  /**
   * A ShapeableImageView from the Material Components library, so the view with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llCurrentCh;

  @NonNull
  public final LinearLayout llFavList;

  @NonNull
  public final RelativeLayout rlCurrentCh;

  @NonNull
  public final TextView tvFavGuide;

  @NonNull
  public final TextView tvFavourites;

  @NonNull
  public final TextView tvNow;

  /**
   * Declared only as View, so any view class carrying this ID passes the lookup and the
   * assignment.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances are created only by bind once every reference has been checked for null.
   */
  private PlayerControllerFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chNo, @NonNull RecyclerView favChannelRecyclerView,
      @NonNull ShapeableImageView image, @NonNull LinearLayout llCurrentCh,
      @NonNull LinearLayout llFavList, @NonNull RelativeLayout rlCurrentCh,
      @NonNull TextView tvFavGuide, @NonNull TextView tvFavourites, @NonNull TextView tvNow,
      @NonNull View view2) {
    this.rootView = rootView;
    this.chNo = chNo;
    this.favChannelRecyclerView = favChannelRecyclerView;
    this.image = image;
    this.llCurrentCh = llCurrentCh;
    this.llFavList = llFavList;
    this.rlCurrentCh = rlCurrentCh;
    this.tvFavGuide = tvFavGuide;
    this.tvFavourites = tvFavourites;
    this.tvNow = tvNow;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout parameters; false keeps the
    // returned view as the inflated root, which the branch below attaches if asked.
    View root = inflater.inflate(R.layout.player_controller_favourite, parent, false);
    // With a true flag, parent must be non-null, and the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the failed view; for example, if ch_no
      // and favChannelRecyclerView are found but image is not, the message names image.
      id = R.id.ch_no;
      TextView chNo = ViewBindings.findChildViewById(rootView, id);
      if (chNo == null) {
        break missingId;
      }

      id = R.id.favChannelRecyclerView;
      RecyclerView favChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_current_ch;
      LinearLayout llCurrentCh = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCh == null) {
        break missingId;
      }

      id = R.id.ll_fav_list;
      LinearLayout llFavList = ViewBindings.findChildViewById(rootView, id);
      if (llFavList == null) {
        break missingId;
      }

      id = R.id.rl_current_ch;
      RelativeLayout rlCurrentCh = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentCh == null) {
        break missingId;
      }

      id = R.id.tv_fav_guide;
      TextView tvFavGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFavGuide == null) {
        break missingId;
      }

      id = R.id.tv_favourites;
      TextView tvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourites == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reachable after all ten lookups succeed, and the root must be a ConstraintLayout for
      // this cast to pass.
      return new PlayerControllerFavouriteBinding((ConstraintLayout) rootView, chNo,
          favChannelRecyclerView, image, llCurrentCh, llFavList, rlCurrentCh, tvFavGuide,
          tvFavourites, tvNow, view2);
    }
    // Converts the failed ID to its full package:type/entry name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
