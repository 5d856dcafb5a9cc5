/*
 * Binds the item_audio_track layout, whose root is a LinearLayout holding one TextView. inflate
 * creates the tree and hands it to bind, which requires that TextView by ID and throws
 * NullPointerException naming the ID when it is absent.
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

@SuppressWarnings("NullableProblems")
public final class ItemAudioTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTrackNameTextView;

  private ItemAudioTrackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTrackNameTextView) {
    this.rootView = rootView;
    this.audioTrackNameTextView = audioTrackNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout attributes on the root element are not turned into layout params, so
   * the row's size comes from whatever container later adds it.
   */
  @NonNull
  public static ItemAudioTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioTrackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Only one lookup, so any failure always names audioTrackNameTextView.
    missingId: {
      id = R.id.audioTrackNameTextView;
      TextView audioTrackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackNameTextView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view class throws
      // ClassCastException here.
      return new ItemAudioTrackBinding((LinearLayout) rootView, audioTrackNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
