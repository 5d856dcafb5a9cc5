/*
 * Binds the views of the player_controller_epg layout to typed fields, so callers can reach
 * sixteen child views and the ConstraintLayout root without repeated lookups. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each required child by ID
 * in a fixed order and creates the instance only when every one is found. The first ID that cannot
 * be found stops the lookup and is reported by resource name in a NullPointerException. An
 * instance holds only final view references and keeps no other state.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class PlayerControllerEpgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEpgListContainer;

  @NonNull
  public final ImageView imDownArrow;

  @NonNull
  public final ImageView imSideArrow;

  @NonNull
  public final ImageView imUpArrow;

  @NonNull
  public final ImageView ivDolby;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llAdvertisement;

  @NonNull
  public final LinearLayout llChannelSwitchEpg;

  @NonNull
  public final LinearLayout llEpgList;

  /**
   * Declared as a ConstraintLayout despite its prefix, so the view with this ID must be that class
   * or a subclass; a view of another class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout llMainEpgList;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final TextView tvChNameDesc;

  @NonNull
  public final TextView tvChNxtNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private PlayerControllerEpgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEpgListContainer, @NonNull ImageView imDownArrow,
      @NonNull ImageView imSideArrow, @NonNull ImageView imUpArrow, @NonNull ImageView ivDolby,
      @NonNull ImageView ivHd, @NonNull ImageView ivThumb, @NonNull LinearLayout llAdvertisement,
      @NonNull LinearLayout llChannelSwitchEpg, @NonNull LinearLayout llEpgList,
      @NonNull ConstraintLayout llMainEpgList, @NonNull LinearLayout llThumb,
      @NonNull TextView tvChNameDesc, @NonNull TextView tvChNxtNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvSetReminder) {
    this.rootView = rootView;
    this.flEpgListContainer = flEpgListContainer;
    this.imDownArrow = imDownArrow;
    this.imSideArrow = imSideArrow;
    this.imUpArrow = imUpArrow;
    this.ivDolby = ivDolby;
    this.ivHd = ivHd;
    this.ivThumb = ivThumb;
    this.llAdvertisement = llAdvertisement;
    this.llChannelSwitchEpg = llChannelSwitchEpg;
    this.llEpgList = llEpgList;
    this.llMainEpgList = llMainEpgList;
    this.llThumb = llThumb;
    this.tvChNameDesc = tvChNameDesc;
    this.tvChNxtNumber = tvChNxtNumber;
    this.tvPrice = tvPrice;
    this.tvSetReminder = tvSetReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static PlayerControllerEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters of the parent's type
    // while leaving the attach step to the branch below, so root is always the inflated layout and
    // never the parent itself.
    View root = inflater.inflate(R.layout.player_controller_epg, parent, false);
    // When attaching, parent must be non-null; the root is added as its last child before the
    // views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. rootView must be the ConstraintLayout at the
   * top of player_controller_epg, because it is cast to that class when the instance is built.
   */
  @NonNull
  public static PlayerControllerEpgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the ID that failed;
      // for example, if fl_epg_list_container is found but im_down_arrow is not, id ends as
      // R.id.im_down_arrow.
      id = R.id.fl_epg_list_container;
      FrameLayout flEpgListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEpgListContainer == null) {
        break missingId;
      }

      id = R.id.im_down_arrow;
      ImageView imDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imDownArrow == null) {
        break missingId;
      }

      id = R.id.im_side_arrow;
      ImageView imSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (imSideArrow == null) {
        break missingId;
      }

      id = R.id.im_up_arrow;
      ImageView imUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imUpArrow == null) {
        break missingId;
      }

      id = R.id.iv_dolby;
      ImageView ivDolby = ViewBindings.findChildViewById(rootView, id);
      if (ivDolby == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_advertisement;
      LinearLayout llAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisement == null) {
        break missingId;
      }

      id = R.id.ll_channel_switch_epg;
      LinearLayout llChannelSwitchEpg = ViewBindings.findChildViewById(rootView, id);
      if (llChannelSwitchEpg == null) {
        break missingId;
      }

      id = R.id.ll_epg_list;
      LinearLayout llEpgList = ViewBindings.findChildViewById(rootView, id);
      if (llEpgList == null) {
        break missingId;
      }

      id = R.id.ll_main_epg_list;
      ConstraintLayout llMainEpgList = ViewBindings.findChildViewById(rootView, id);
      if (llMainEpgList == null) {
        break missingId;
      }

      id = R.id.ll_thumb;
      LinearLayout llThumb = ViewBindings.findChildViewById(rootView, id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.tv_ch_name_desc;
      TextView tvChNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_ch_nxt_number;
      TextView tvChNxtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChNxtNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every final field of the new
      // instance is set to a real view.
      return new PlayerControllerEpgBinding((ConstraintLayout) rootView, flEpgListContainer,
          imDownArrow, imSideArrow, imUpArrow, ivDolby, ivHd, ivThumb, llAdvertisement,
          llChannelSwitchEpg, llEpgList, llMainEpgList, llThumb, tvChNameDesc, tvChNxtNumber,
          tvPrice, tvSetReminder);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.project.onnetplayer:id/im_down_arrow in the example above, and the exception message
    // carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
