/*
 * Turns the fragment_guide layout into one object that holds a typed, non-null reference to each
 * of its 20 id'd views plus its ConstraintLayout root. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every id in a fixed order and builds the instance only when all 20 are found; otherwise it
 * throws before any instance exists. The object keeps no other state, and its fields never change
 * after construction.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.project.onnetplayer.R;
import com.project.onnetplayer.utils.custom.CircularToggleButton;
import com.project.onnetplayer.utils.custom.TvRecyclerView;

/**
 * Every public field is final and set once by the private constructor, so code holding an instance
 * can read any view without null checks.
 */
public final class FragmentGuideBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularToggleButton circularToggle;

  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final ConstraintLayout genreHolder;

  @NonNull
  public final ImageView imDetail;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout langHolder;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHDFilter;

  @NonNull
  public final LinearLayout llLanAgeGenre;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TvRecyclerView rvGenre;

  @NonNull
  public final TvRecyclerView rvLang;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGenreDur;

  @NonNull
  public final TextView tvHdAll;

  @NonNull
  public final TextView tvLanAge;

  @NonNull
  public final TextView tvLanguageRemote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view; it stores the arguments as given
   * and checks nothing itself.
   */
  private FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularToggleButton circularToggle, @NonNull FrameLayout flHomeContainer,
      @NonNull ConstraintLayout genreHolder, @NonNull ImageView imDetail,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout langHolder,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llHDFilter,
      @NonNull LinearLayout llLanAgeGenre, @NonNull ProgressBar pbHome,
      @NonNull StyledPlayerView playerView, @NonNull RelativeLayout rlTitle,
      @NonNull TvRecyclerView rvGenre, @NonNull TvRecyclerView rvLang,
      @NonNull TextView tvDescription, @NonNull TextView tvGenreDur, @NonNull TextView tvHdAll,
      @NonNull TextView tvLanAge, @NonNull TextView tvLanguageRemote,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circularToggle = circularToggle;
    this.flHomeContainer = flHomeContainer;
    this.genreHolder = genreHolder;
    this.imDetail = imDetail;
    this.ivTitle = ivTitle;
    this.langHolder = langHolder;
    this.linearLayout = linearLayout;
    this.llHDFilter = llHDFilter;
    this.llLanAgeGenre = llLanAgeGenre;
    this.pbHome = pbHome;
    this.playerView = playerView;
    this.rlTitle = rlTitle;
    this.rvGenre = rvGenre;
    this.rvLang = rvLang;
    this.tvDescription = tvDescription;
    this.tvGenreDur = tvGenreDur;
    this.tvHdAll = tvHdAll;
    this.tvLanAge = tvLanAge;
    this.tvLanguageRemote = tvLanguageRemote;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, which is the top view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is attached nowhere and, as LayoutInflater does
   * without a parent, its layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    // Attaching after inflation keeps root pointing at the layout's top view, which bind must cast
    // to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all 20 ids in its subtree; the cast runs only after
   * the last lookup, so a missing id is reported before a wrong root type could fail with
   * ClassCastException.
   */
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return, leaving id equal to the lookup that just
    // failed.
    missingId: {
      id = R.id.circularToggle;
      // findChildViewById is generic, so the assignment casts the found view to
      // CircularToggleButton; a view of another type under this id throws ClassCastException here
      // instead of yielding null.
      CircularToggleButton circularToggle = ViewBindings.findChildViewById(rootView, id);
      if (circularToggle == null) {
        break missingId;
      }

      // The remaining lookups repeat the same steps; their order decides which id is named when
      // several are missing.
      id = R.id.fl_home_container;
      FrameLayout flHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeContainer == null) {
        break missingId;
      }

      id = R.id.genre_holder;
      ConstraintLayout genreHolder = ViewBindings.findChildViewById(rootView, id);
      if (genreHolder == null) {
        break missingId;
      }

      id = R.id.im_detail;
      ImageView imDetail = ViewBindings.findChildViewById(rootView, id);
      if (imDetail == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lang_holder;
      ConstraintLayout langHolder = ViewBindings.findChildViewById(rootView, id);
      if (langHolder == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_HD_filter;
      LinearLayout llHDFilter = ViewBindings.findChildViewById(rootView, id);
      if (llHDFilter == null) {
        break missingId;
      }

      id = R.id.ll_lan_age_genre;
      LinearLayout llLanAgeGenre = ViewBindings.findChildViewById(rootView, id);
      if (llLanAgeGenre == null) {
        break missingId;
      }

      id = R.id.pb_home;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_genre;
      TvRecyclerView rvGenre = ViewBindings.findChildViewById(rootView, id);
      if (rvGenre == null) {
        break missingId;
      }

      id = R.id.rv_lang;
      TvRecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_genre_dur;
      TextView tvGenreDur = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreDur == null) {
        break missingId;
      }

      id = R.id.tv_hd_all;
      TextView tvHdAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHdAll == null) {
        break missingId;
      }

      id = R.id.tv_lan_age;
      TextView tvLanAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLanAge == null) {
        break missingId;
      }

      id = R.id.tv_language_remote;
      TextView tvLanguageRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageRemote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned views; the arguments follow the constructor's
      // parameter order.
      return new FragmentGuideBinding((ConstraintLayout) rootView, circularToggle, flHomeContainer,
          genreHolder, imDetail, ivTitle, langHolder, linearLayout, llHDFilter, llLanAgeGenre,
          pbHome, playerView, rlTitle, rvGenre, rvLang, tvDescription, tvGenreDur, tvHdAll,
          tvLanAge, tvLanguageRemote, tvTitle);
    }
    // Example: if pb_home is absent, the nine lookups before it succeed, id stays R.id.pb_home,
    // and getResourceName yields a name of the form package:id/pb_home for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
