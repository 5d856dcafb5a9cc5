/*
 * Binds the layout_home_keypad layout, a ConstraintLayout root with an EditText, a leanback
 * BrowseFrameLayout, an ImageView and a RecyclerView. Both inflate paths build the view tree and
 * end in bind. bind looks up the four children in the order et_search, fl_top_channel, imageView,
 * rv_ch_keyboard and stores them with the root in final fields. The resulting object is a fixed
 * set of references into one inflated tree; a second inflate creates a separate tree and binding.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class LayoutHomeKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BrowseFrameLayout flTopChannel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvChKeyboard;

  private LayoutHomeKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull BrowseFrameLayout flTopChannel, @NonNull ImageView imageView,
      @NonNull RecyclerView rvChKeyboard) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flTopChannel = flTopChannel;
    this.imageView = imageView;
    this.rvChKeyboard = rvChKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for a caller that adds the root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKeypadBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource ID.
    int id;
    missingId: {
      // id is updated before every lookup, so whichever check breaks out leaves it holding that
      // child's id for the message below.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_top_channel;
      BrowseFrameLayout flTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (flTopChannel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_ch_keyboard;
      RecyclerView rvChKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvChKeyboard == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutHomeKeypadBinding((ConstraintLayout) rootView, etSearch, flTopChannel,
          imageView, rvChKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws this, so both inflate overloads pass it on. With attachToParent true, the root
    // has already been added to parent by the time it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
