/*
 * Turns the fragment_mail layout into one object holding typed, non-null references to its nine
 * id'd views and its ConstraintLayout root. The two inflate methods inflate that layout and pass
 * the root to bind, which looks up each id in a fixed order. bind creates the instance only when
 * every lookup succeeds and otherwise throws NullPointerException naming the first missing id, so
 * no partly filled instance can exist.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

/**
 * Each field keeps the layout id's name, with underscores dropped and the following letter
 * capitalised, so tv_nodate_search becomes tvNodateSearch while camelCase ids stay as they are.
 */
public final class FragmentMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notificationDetailsLayout;

  @NonNull
  public final BrowseFrameLayout notificationFrame;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final TextView tvNoNotifications;

  @NonNull
  public final TextView tvNodateSearch;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Only bind calls this, after all nine views were found; it just stores them.
   */
  private FragmentMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notificationDetailsLayout,
      @NonNull BrowseFrameLayout notificationFrame,
      @NonNull ConstraintLayout notificationLayout, @NonNull TextView tvNoNotifications,
      @NonNull TextView tvNodateSearch, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationDesc, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvNotifications) {
    this.rootView = rootView;
    this.notificationDetailsLayout = notificationDetailsLayout;
    this.notificationFrame = notificationFrame;
    this.notificationLayout = notificationLayout;
    this.tvNoNotifications = tvNoNotifications;
    this.tvNodateSearch = tvNodateSearch;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotifications = tvNotifications;
  }

  /**
   * Returns the same ConstraintLayout object that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent and no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view, which bind needs;
    // when attaching is requested the addView step below does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so the code
    // after the block can name it.
    missingId: {
      id = R.id.notificationDetailsLayout;
      LinearLayout notificationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.notificationFrame;
      // The assignment casts to the leanback BrowseFrameLayout, so a different view type under
      // notificationFrame throws ClassCastException here rather than being reported as missing.
      BrowseFrameLayout notificationFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrame == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      // Mixed id styles sit side by side in this layout; the lookup uses the exact resource id,
      // and only the field name is changed to camelCase.
      id = R.id.tv_nodate_search;
      TextView tvNodateSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNodateSearch == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDesc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast then requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentMailBinding((ConstraintLayout) rootView, notificationDetailsLayout,
          notificationFrame, notificationLayout, tvNoNotifications, tvNodateSearch,
          tvNotificationDate, tvNotificationDesc, tvNotificationTitle, tvNotifications);
    }
    // Example: if tvNotificationDesc is absent, the six lookups before it succeed, id stays
    // R.id.tvNotificationDesc, and the message carries a name of the form
    // package:id/tvNotificationDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
