/*
 * Turns the fragment_home layout into one object holding typed, non-null references to its seven
 * id'd views and its ConstraintLayout root. Both inflate methods inflate the layout and hand the
 * root to bind, which finds each id in order and either builds the instance or throws naming the
 * first id it could not find.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;
import com.project.onnetplayer.ui.home.CustomRecyclerViewEndStop;

/**
 * Fields are public and final, filled once by the private constructor after every lookup in bind
 * succeeded.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final RecyclerView rvLeftMenu;

  @NonNull
  public final CustomRecyclerViewEndStop rvQuickLink;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvExit;

  /**
   * Called only from bind, with arguments already checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imExit,
      @NonNull LinearLayout llExit, @NonNull RecyclerView rvLeftMenu,
      @NonNull CustomRecyclerViewEndStop rvQuickLink, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.imExit = imExit;
    this.llExit = llExit;
    this.rvLeftMenu = rvLeftMenu;
    this.rvQuickLink = rvQuickLink;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is attached nowhere and gets no LayoutParams from its layout_
   * attributes.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root is the layout's top view; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block leaves id at the failed lookup and falls through to the throw
    // below.
    missingId: {
      id = R.id.im_exit;
      ImageView imExit = ViewBindings.findChildViewById(rootView, id);
      if (imExit == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.rv_left_menu;
      RecyclerView rvLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftMenu == null) {
        break missingId;
      }

      id = R.id.rv_quick_link;
      // The assignment casts to CustomRecyclerViewEndStop, so a plain RecyclerView under
      // rv_quick_link throws ClassCastException here, unlike rv_left_menu above, which accepts any
      // RecyclerView.
      CustomRecyclerViewEndStop rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root cast needs rootView to be a ConstraintLayout and runs only after all seven
      // lookups succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, imExit, llExit, rvLeftMenu,
          rvQuickLink, textView, textView3, tvExit);
    }
    // Example: if textView3 is missing, id holds R.id.textView3 and the message ends with its
    // resource name, package:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
