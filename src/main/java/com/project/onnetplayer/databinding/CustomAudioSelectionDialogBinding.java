/*
 * Binds a dialog layout's RecyclerView and TextView to typed fields under a ConstraintLayout root.
 * inflate builds the layout and passes the root to bind. bind looks up the two views in order and
 * throws, naming the first one missing, so a returned instance always holds both.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

/**
 * View binding for R.layout.custom_audio_selection_dialog.
 */
public final class CustomAudioSelectionDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioTrackRecyclerView;

  @NonNull
  public final TextView tvSubscriberId;

  private CustomAudioSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioTrackRecyclerView, @NonNull TextView tvSubscriberId) {
    this.rootView = rootView;
    this.audioTrackRecyclerView = audioTrackRecyclerView;
    this.tvSubscriberId = tvSubscriberId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAudioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAudioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets this layout's root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_audio_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAudioSelectionDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.audioTrackRecyclerView;
      RecyclerView audioTrackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubscriberId;
      TextView tvSubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberId == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the top
      // element is not a ConstraintLayout.
      return new CustomAudioSelectionDialogBinding((ConstraintLayout) rootView,
          audioTrackRecyclerView, tvSubscriberId);
    }
    // For example, a layout without tvSubscriberId produces a message whose resource name ends in
    // id/tvSubscriberId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
