/*
 * Turns the fragment_search layout into one object holding typed, non-null references to its 18
 * id'd views and its ConstraintLayout root. Both inflate methods inflate that layout and end in
 * bind, which can also be called directly with a root inflated elsewhere. bind looks up the ids
 * one by one in a fixed order, and the first one it cannot find stops it and is named in the
 * thrown NullPointerException. Only when all 18 are found does it cast the root and build the
 * instance, whose fields then never change.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;
import com.project.onnetplayer.utils.custom.TvRecyclerView;

/**
 * All view fields are public, final and non-null; their types must match the views in the layout,
 * or bind fails with ClassCastException at the lookup.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llColorButtons;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout lspecialkeyHolder;

  @NonNull
  public final RecyclerView rvSearchKeyboard;

  @NonNull
  public final TvRecyclerView rvSuggestions;

  @NonNull
  public final BrowseFrameLayout searchFrame;

  @NonNull
  public final TextView tvBackspace;

  @NonNull
  public final TextView tvClearSearch;

  @NonNull
  public final TextView tvNodateSearch;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvResultfor;

  @NonNull
  public final TextView tvSpace;

  /**
   * Called only from bind, after each of the 18 lookups returned a view; the constructor just
   * stores them.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull ImageView ivSpace,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llColorButtons,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llSpace,
      @NonNull LinearLayout lspecialkeyHolder, @NonNull RecyclerView rvSearchKeyboard,
      @NonNull TvRecyclerView rvSuggestions, @NonNull BrowseFrameLayout searchFrame,
      @NonNull TextView tvBackspace, @NonNull TextView tvClearSearch,
      @NonNull TextView tvNodateSearch, @NonNull TextView tvQuery, @NonNull TextView tvResultfor,
      @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivSpace = ivSpace;
    this.llClear = llClear;
    this.llColorButtons = llColorButtons;
    this.llDelete = llDelete;
    this.llSpace = llSpace;
    this.lspecialkeyHolder = lspecialkeyHolder;
    this.rvSearchKeyboard = rvSearchKeyboard;
    this.rvSuggestions = rvSuggestions;
    this.searchFrame = searchFrame;
    this.tvBackspace = tvBackspace;
    this.tvClearSearch = tvClearSearch;
    this.tvNodateSearch = tvNodateSearch;
    this.tvQuery = tvQuery;
    this.tvResultfor = tvResultfor;
    this.tvSpace = tvSpace;
  }

  /**
   * Returns the ConstraintLayout bind was given, the top view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root carries no LayoutParams from its layout_
   * attributes.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; a non-null parent still
    // supplies its LayoutParams, and attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break from this block skips the return and reaches the throw with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches below rootView and returns null when the id is absent; the
      // generic result is cast to EditText on assignment.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_space;
      ImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_color_buttons;
      LinearLayout llColorButtons = ViewBindings.findChildViewById(rootView, id);
      if (llColorButtons == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.lspecialkeyHolder;
      LinearLayout lspecialkeyHolder = ViewBindings.findChildViewById(rootView, id);
      if (lspecialkeyHolder == null) {
        break missingId;
      }

      // rv_search_keyboard accepts any RecyclerView, while rv_suggestions below must be a
      // TvRecyclerView or the assignment throws ClassCastException.
      id = R.id.rv_search_keyboard;
      RecyclerView rvSearchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchKeyboard == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      TvRecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.searchFrame;
      BrowseFrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.tv_backspace;
      TextView tvBackspace = ViewBindings.findChildViewById(rootView, id);
      if (tvBackspace == null) {
        break missingId;
      }

      id = R.id.tv_clear_search;
      TextView tvClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearch == null) {
        break missingId;
      }

      // This id has the same name as the one in the mail layout; each binding looks it up only
      // below its own root, so the two never collide.
      id = R.id.tv_nodate_search;
      TextView tvNodateSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNodateSearch == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvResultfor;
      TextView tvResultfor = ViewBindings.findChildViewById(rootView, id);
      if (tvResultfor == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded; the cast then requires rootView to be a
      // ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearch, ivClear, ivDelete,
          ivSpace, llClear, llColorButtons, llDelete, llSpace, lspecialkeyHolder, rvSearchKeyboard,
          rvSuggestions, searchFrame, tvBackspace, tvClearSearch, tvNodateSearch, tvQuery,
          tvResultfor, tvSpace);
    }
    // Example: if tv_backspace is missing, the 12 lookups before it succeed, id stays
    // R.id.tv_backspace, and the message ends with a name of the form package:id/tv_backspace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which the @NonNull on its result promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
