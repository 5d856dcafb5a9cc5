/*
 * Binds the six child views of the player_controller_epg_details layout, plus its ConstraintLayout
 * root, to typed fields. Inflation goes through one of the inflate overloads, which hands the root
 * to bind. bind finds each child by ID in order and builds the instance only if none is missing.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class PlayerControllerEpgDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEpgDetails;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final TextView tvChNameDesc;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetails;

  /**
   * Private, so the only way in is through bind, after all six views have been found.
   */
  private PlayerControllerEpgDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEpgDetails, @NonNull LinearLayout llHide,
      @NonNull TextView tvChNameDesc, @NonNull TextView tvDetailDesc, @NonNull TextView tvDetailTime,
      @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.llEpgDetails = llEpgDetails;
    this.llHide = llHide;
    this.tvChNameDesc = tvChNameDesc;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailTime = tvDetailTime;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerEpgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerEpgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters suit its type; attaching happens in the
    // branch below, so root is the layout itself.
    View root = inflater.inflate(R.layout.player_controller_epg_details, parent, false);
    // A true flag needs a non-null parent, to which the root is added before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerEpgDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both ll_epg_details and ll_hide are absent, only
      // ll_epg_details is reported.
      id = R.id.ll_epg_details;
      LinearLayout llEpgDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEpgDetails == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.tv_ch_name_desc;
      TextView tvChNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc;
      TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // The cast requires the root of player_controller_epg_details to be a ConstraintLayout; any
      // other root class fails here with a ClassCastException.
      return new PlayerControllerEpgDetailsBinding((ConstraintLayout) rootView, llEpgDetails,
          llHide, tvChNameDesc, tvDetailDesc, tvDetailTime, tvDetails);
    }
    // id still holds the ID of the failed lookup, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
