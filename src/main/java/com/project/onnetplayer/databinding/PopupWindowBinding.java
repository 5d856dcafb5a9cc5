/*
 * Binds the popup_window layout to typed fields: a GridView, a RecyclerView, a title TextView and
 * the ConstraintLayout root. Inflation hands the root to bind, which checks the three children in
 * order. It builds the instance only when all three are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView titleText;

  private PopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gridView,
      @NonNull RecyclerView rvTop, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.rvTop = rvTop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, when requested, is done below with
    // addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported; if both gridView and rv_top are absent,
      // only gridView is named.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; a different root class fails this cast with a
      // ClassCastException.
      return new PopupWindowBinding((ConstraintLayout) rootView, gridView, rvTop, titleText);
    }
    // id still holds the failed ID, which is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
