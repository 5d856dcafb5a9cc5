/*
 * Binds the layout_enter_otp layout, a LinearLayout root with five TextView children, tvOtp1 to
 * tvOtp5. inflate creates the tree from the layout and forwards it to bind. bind finds each child
 * once, in numeric order, and stores it in a final public field next to the root returned by
 * getRoot. Callers reach the five text views through these fields instead of repeated lookups. A
 * layout missing any of them fails when bind runs, not later.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class LayoutEnterOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtp1;

  @NonNull
  public final TextView tvOtp2;

  @NonNull
  public final TextView tvOtp3;

  @NonNull
  public final TextView tvOtp4;

  @NonNull
  public final TextView tvOtp5;

  private LayoutEnterOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOtp1,
      @NonNull TextView tvOtp2, @NonNull TextView tvOtp3, @NonNull TextView tvOtp4,
      @NonNull TextView tvOtp5) {
    this.rootView = rootView;
    this.tvOtp1 = tvOtp1;
    this.tvOtp2 = tvOtp2;
    this.tvOtp3 = tvOtp3;
    this.tvOtp4 = tvOtp4;
    this.tvOtp5 = tvOtp5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_width and layout_height are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterOtpBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource ID.
    int id;
    missingId: {
      // Lookups run from tv_otp1 to tv_otp5, and the first missing one ends the search. If tv_otp3
      // and tv_otp5 are both absent, the exception names only tv_otp3.
      id = R.id.tv_otp1;
      TextView tvOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp1 == null) {
        break missingId;
      }

      id = R.id.tv_otp2;
      TextView tvOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp2 == null) {
        break missingId;
      }

      id = R.id.tv_otp3;
      TextView tvOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp3 == null) {
        break missingId;
      }

      id = R.id.tv_otp4;
      TextView tvOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp4 == null) {
        break missingId;
      }

      id = R.id.tv_otp5;
      TextView tvOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new LayoutEnterOtpBinding((LinearLayout) rootView, tvOtp1, tvOtp2, tvOtp3, tvOtp4,
          tvOtp5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
