/*
 * Wraps the home screen layout in typed references to its views: the player view, on-screen text
 * panels, menus and two nested layout bindings, so callers need no repeated findViewById calls.
 * Callers get an instance through inflate, which builds the view tree and passes its root to bind,
 * or they call bind directly on a tree built elsewhere. bind checks each required view in a fixed
 * order and throws on the first one that is absent, so a returned instance has every field set.
 * getRoot returns the top-level layout for setContentView or a parent container.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.project.onnetplayer.R;

/**
 * The constructor is private, so instances come only from bind, which passes it views it has
 * already checked for null.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBtm;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final ConstraintLayout clBtmOsdTextView;

  @NonNull
  public final ConstraintLayout clFixedOsdTextView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clHomeRoot;

  @NonNull
  public final ConstraintLayout clTopOsdTextView;

  /**
   * Binding for an included layout; that layout's child views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final LayoutPlayerContollerBinding controller;

  @NonNull
  public final ConstraintLayout ecmCl;

  @NonNull
  public final GridView ecmGridView;

  @NonNull
  public final RecyclerView ecmRvTop;

  @NonNull
  public final TextView ecmTitleText;

  /**
   * Also a nested binding for an included layout, built in bind from that layout's root view.
   */
  @NonNull
  public final LayoutHomeBinding layoutHomeTop;

  @NonNull
  public final ConstraintLayout llMainLayout;

  @NonNull
  public final TextView osdClose;

  @NonNull
  public final TextView osdTextViewBtm;

  @NonNull
  public final TextView osdTextViewFixed;

  @NonNull
  public final TextView osdTextViewFixedTitle;

  @NonNull
  public final TextView osdTextViewTop;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RecyclerView rvTopRightMenu;

  @NonNull
  public final TextView tvCornerTime;

  @NonNull
  public final TextView tvNoSubscription;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvPlayerError;

  /**
   * Stores each reference as given and checks nothing itself; the fields are non-null only because
   * bind is its sole caller.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBtm,
      @NonNull View bgLayout, @NonNull ConstraintLayout clBtmOsdTextView,
      @NonNull ConstraintLayout clFixedOsdTextView, @NonNull ConstraintLayout clHomeRoot,
      @NonNull ConstraintLayout clTopOsdTextView,
      @NonNull LayoutPlayerContollerBinding controller, @NonNull ConstraintLayout ecmCl,
      @NonNull GridView ecmGridView, @NonNull RecyclerView ecmRvTop,
      @NonNull TextView ecmTitleText, @NonNull LayoutHomeBinding layoutHomeTop,
      @NonNull ConstraintLayout llMainLayout, @NonNull TextView osdClose,
      @NonNull TextView osdTextViewBtm, @NonNull TextView osdTextViewFixed,
      @NonNull TextView osdTextViewFixedTitle, @NonNull TextView osdTextViewTop,
      @NonNull StyledPlayerView playerView, @NonNull RecyclerView rvTopRightMenu,
      @NonNull TextView tvCornerTime, @NonNull TextView tvNoSubscription,
      @NonNull TextView tvNotificationCount, @NonNull TextView tvPlayerError) {
    this.rootView = rootView;
    this.adBtm = adBtm;
    this.bgLayout = bgLayout;
    this.clBtmOsdTextView = clBtmOsdTextView;
    this.clFixedOsdTextView = clFixedOsdTextView;
    this.clHomeRoot = clHomeRoot;
    this.clTopOsdTextView = clTopOsdTextView;
    this.controller = controller;
    this.ecmCl = ecmCl;
    this.ecmGridView = ecmGridView;
    this.ecmRvTop = ecmRvTop;
    this.ecmTitleText = ecmTitleText;
    this.layoutHomeTop = layoutHomeTop;
    this.llMainLayout = llMainLayout;
    this.osdClose = osdClose;
    this.osdTextViewBtm = osdTextViewBtm;
    this.osdTextViewFixed = osdTextViewFixed;
    this.osdTextViewFixedTitle = osdTextViewFixedTitle;
    this.osdTextViewTop = osdTextViewTop;
    this.playerView = playerView;
    this.rvTopRightMenu = rvTopRightMenu;
    this.tvCornerTime = tvCornerTime;
    this.tvNoSubscription = tvNoSubscription;
    this.tvNotificationCount = tvNotificationCount;
    this.tvPlayerError = tvPlayerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because that branch calls parent.addView
   * without checking it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which bind needs; passing
    // true would return the parent instead. The parent is still supplied so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // The view is added before binding, so if bind then throws for a missing view, it stays
      // attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // the view that was missing, and control jumps to the code after the block. For example, if
    // cl_top_osdTextView is absent, the block exits there and no later lookup runs.
    missingId: {
      id = R.id.ad_btm;
      ImageView adBtm = ViewBindings.findChildViewById(rootView, id);
      if (adBtm == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cl_btm_osdTextView;
      ConstraintLayout clBtmOsdTextView = ViewBindings.findChildViewById(rootView, id);
      if (clBtmOsdTextView == null) {
        break missingId;
      }

      id = R.id.cl_fixedOsdTextView;
      ConstraintLayout clFixedOsdTextView = ViewBindings.findChildViewById(rootView, id);
      if (clFixedOsdTextView == null) {
        break missingId;
      }

      // The root is not among the views a child search can return, so it is cast directly; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any later missing
      // view is reported.
      ConstraintLayout clHomeRoot = (ConstraintLayout) rootView;

      id = R.id.cl_top_osdTextView;
      ConstraintLayout clTopOsdTextView = ViewBindings.findChildViewById(rootView, id);
      if (clTopOsdTextView == null) {
        break missingId;
      }

      id = R.id.controller;
      // Looked up as a plain View because it is only the root of the included layout; the next
      // line binds its typed children.
      View controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }
      // The nested binding is built before the remaining top-level lookups, so any exception from
      // LayoutPlayerContollerBinding.bind ends this method at this point.
      LayoutPlayerContollerBinding binding_controller = LayoutPlayerContollerBinding.bind(controller);

      id = R.id.ecm_cl;
      ConstraintLayout ecmCl = ViewBindings.findChildViewById(rootView, id);
      if (ecmCl == null) {
        break missingId;
      }

      id = R.id.ecm_gridView;
      GridView ecmGridView = ViewBindings.findChildViewById(rootView, id);
      if (ecmGridView == null) {
        break missingId;
      }

      id = R.id.ecm_rv_top;
      RecyclerView ecmRvTop = ViewBindings.findChildViewById(rootView, id);
      if (ecmRvTop == null) {
        break missingId;
      }

      id = R.id.ecm_titleText;
      TextView ecmTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ecmTitleText == null) {
        break missingId;
      }

      id = R.id.layout_home_top;
      View layoutHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTop == null) {
        break missingId;
      }
      // Same pattern as the controller: the include's root view is found, then wrapped by
      // LayoutHomeBinding.bind.
      LayoutHomeBinding binding_layoutHomeTop = LayoutHomeBinding.bind(layoutHomeTop);

      id = R.id.ll_main_layout;
      ConstraintLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.osdClose;
      TextView osdClose = ViewBindings.findChildViewById(rootView, id);
      if (osdClose == null) {
        break missingId;
      }

      id = R.id.osdTextViewBtm;
      TextView osdTextViewBtm = ViewBindings.findChildViewById(rootView, id);
      if (osdTextViewBtm == null) {
        break missingId;
      }

      id = R.id.osdTextViewFixed;
      TextView osdTextViewFixed = ViewBindings.findChildViewById(rootView, id);
      if (osdTextViewFixed == null) {
        break missingId;
      }

      id = R.id.osdTextViewFixedTitle;
      TextView osdTextViewFixedTitle = ViewBindings.findChildViewById(rootView, id);
      if (osdTextViewFixedTitle == null) {
        break missingId;
      }

      id = R.id.osdTextViewTop;
      TextView osdTextViewTop = ViewBindings.findChildViewById(rootView, id);
      if (osdTextViewTop == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_top_right_menu;
      RecyclerView rvTopRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_corner_time;
      TextView tvCornerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerTime == null) {
        break missingId;
      }

      id = R.id.tv_no_subscription;
      TextView tvNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubscription == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tv_player_error;
      TextView tvPlayerError = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerError == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; this cast of the root cannot fail, because
      // the same cast already ran for clHomeRoot.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adBtm, bgLayout,
          clBtmOsdTextView, clFixedOsdTextView, clHomeRoot, clTopOsdTextView, binding_controller,
          ecmCl, ecmGridView, ecmRvTop, ecmTitleText, binding_layoutHomeTop, llMainLayout, osdClose,
          osdTextViewBtm, osdTextViewFixed, osdTextViewFixedTitle, osdTextViewTop, playerView,
          rvTopRightMenu, tvCornerTime, tvNoSubscription, tvNotificationCount, tvPlayerError);
    }
    // getResourceName turns the numeric id into a readable name ending in, for example,
    // id/tv_player_error, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
