/*
 * Binds the item_channel_audio_quality layout, a RelativeLayout root holding one TextView. inflate
 * produces the tree and passes it to bind, which finds qualityNameTextView by ID, or throws
 * NullPointerException carrying its resource name.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

@SuppressWarnings("NullableProblems")
public final class ItemChannelAudioQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qualityNameTextView;

  private ItemChannelAudioQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qualityNameTextView) {
    this.rootView = rootView;
    this.qualityNameTextView = qualityNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAudioQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the new root is added to it
   * after inflating.
   */
  @NonNull
  public static ItemChannelAudioQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_audio_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAudioQualityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // The block holds one lookup; breaking out leaves id set to qualityNameTextView, so the
    // message always names that view.
    missingId: {
      id = R.id.qualityNameTextView;
      TextView qualityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityNameTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another view class throws ClassCastException
      // instead of the missing-ID error.
      return new ItemChannelAudioQualityBinding((RelativeLayout) rootView, qualityNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
