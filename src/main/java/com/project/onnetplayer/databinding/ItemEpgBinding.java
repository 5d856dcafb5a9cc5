/*
 * Binds the item_epg layout, a LinearLayout root with three TextViews. inflate builds the tree and
 * passes it to bind, which looks up the detail, time and title views by ID in that order and stops
 * at the first one that is absent.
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
public final class ItemEpgBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout so getRoot callers can use its methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEpgDetail;

  @NonNull
  public final TextView tvEpgTime;

  @NonNull
  public final TextView tvEpgTitle;

  private ItemEpgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEpgDetail,
      @NonNull TextView tvEpgTime, @NonNull TextView tvEpgTitle) {
    this.rootView = rootView;
    this.tvEpgDetail = tvEpgDetail;
    this.tvEpgTime = tvEpgTime;
    this.tvEpgTitle = tvEpgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the result is the row itself; the parent, when given, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // The lookup order is detail, time, title, so if time and title are both absent the message
    // names tv_epg_time.
    missingId: {
      id = R.id.tv_epg_detail;
      TextView tvEpgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgDetail == null) {
        break missingId;
      }

      id = R.id.tv_epg_time;
      TextView tvEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgTime == null) {
        break missingId;
      }

      id = R.id.tv_epg_title;
      TextView tvEpgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the cast requires a LinearLayout root
      // and throws ClassCastException otherwise.
      return new ItemEpgBinding((LinearLayout) rootView, tvEpgDetail, tvEpgTime, tvEpgTitle);
    }
    // id still holds the ID that came back null, which getResourceName turns into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
