/*
 * Gives typed access to the views of the settings screen layout. The inflate methods build the
 * view tree from R.layout.fragment_settings and pass its root to bind. bind looks up each of the
 * 22 required child views by ID and hands them, with the root, to the private constructor. Every
 * public field is final and set once, so a binding is a fixed set of references into one inflated
 * tree. A call to bind either returns with every field non-null or throws.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

@SuppressWarnings("NullableProblems")
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to ConstraintLayout,
   * so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CASId;

  @NonNull
  public final TextView STBId;

  @NonNull
  public final TextView SubscriberId;

  @NonNull
  public final TextView Version;

  @NonNull
  public final ImageView brandLogo;

  /**
   * The only CheckBox in the binding; its checked state lives in the view, not in this object.
   */
  @NonNull
  public final CheckBox cbChanelList;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * Found among the root's descendants by ID, so it is a separate view from rootView even though
   * both are ConstraintLayouts; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final TextView tvCASId;

  @NonNull
  public final TextView tvChannelList;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvRegionId;

  @NonNull
  public final TextView tvRegionIdData;

  @NonNull
  public final TextView tvSTBId;

  @NonNull
  public final TextView tvSubscriberId;

  @NonNull
  public final TextView tvSystemNotifications;

  @NonNull
  public final TextView tvUpdateApp;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind after every lookup has succeeded, so it stores the references without
   * checking them.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CASId,
      @NonNull TextView STBId, @NonNull TextView SubscriberId, @NonNull TextView Version,
      @NonNull ImageView brandLogo, @NonNull CheckBox cbChanelList, @NonNull TextView deviceId,
      @NonNull ImageView imExit, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llSettings, @NonNull ConstraintLayout settingsLayout,
      @NonNull TextView tvCASId, @NonNull TextView tvChannelList, @NonNull TextView tvDeviceId,
      @NonNull TextView tvExit, @NonNull TextView tvRegionId, @NonNull TextView tvRegionIdData,
      @NonNull TextView tvSTBId, @NonNull TextView tvSubscriberId,
      @NonNull TextView tvSystemNotifications, @NonNull TextView tvUpdateApp,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.CASId = CASId;
    this.STBId = STBId;
    this.SubscriberId = SubscriberId;
    this.Version = Version;
    this.brandLogo = brandLogo;
    this.cbChanelList = cbChanelList;
    this.deviceId = deviceId;
    this.imExit = imExit;
    this.llExit = llExit;
    this.llSettings = llSettings;
    this.settingsLayout = settingsLayout;
    this.tvCASId = tvCASId;
    this.tvChannelList = tvChannelList;
    this.tvDeviceId = tvDeviceId;
    this.tvExit = tvExit;
    this.tvRegionId = tvRegionId;
    this.tvRegionIdData = tvRegionIdData;
    this.tvSTBId = tvSTBId;
    this.tvSubscriberId = tvSubscriberId;
    this.tvSystemNotifications = tvSystemNotifications;
    this.tvUpdateApp = tvUpdateApp;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root from, so
    // layout attributes on the root element are dropped; use the three-argument form when the
    // future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the new root itself rather than the parent, while a
    // non-null parent still supplies matching layout params; attaching, if asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // The labeled block is left by break as soon as any lookup returns null, and its only normal
    // exit is the return at its end. Lookups run in the listed order, so only the first absent
    // view is reported: if both tvExit and tvVersion are absent, the error names tvExit.
    missingId: {
      id = R.id.CASId;
      TextView CASId = ViewBindings.findChildViewById(rootView, id);
      if (CASId == null) {
        break missingId;
      }

      id = R.id.STBId;
      TextView STBId = ViewBindings.findChildViewById(rootView, id);
      if (STBId == null) {
        break missingId;
      }

      id = R.id.SubscriberId;
      TextView SubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (SubscriberId == null) {
        break missingId;
      }

      id = R.id.Version;
      TextView Version = ViewBindings.findChildViewById(rootView, id);
      if (Version == null) {
        break missingId;
      }

      id = R.id.brandLogo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.cb_chanel_list;
      CheckBox cbChanelList = ViewBindings.findChildViewById(rootView, id);
      if (cbChanelList == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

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

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      // findChildViewById is generic, so a view with this ID that is not a ConstraintLayout fails
      // with ClassCastException at this assignment rather than through the missing-ID message.
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.tvCASId;
      TextView tvCASId = ViewBindings.findChildViewById(rootView, id);
      if (tvCASId == null) {
        break missingId;
      }

      id = R.id.tv_channel_list;
      TextView tvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelList == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_region_id;
      TextView tvRegionId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionId == null) {
        break missingId;
      }

      id = R.id.tv_region_id_data;
      TextView tvRegionIdData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionIdData == null) {
        break missingId;
      }

      id = R.id.tvSTBId;
      TextView tvSTBId = ViewBindings.findChildViewById(rootView, id);
      if (tvSTBId == null) {
        break missingId;
      }

      id = R.id.tvSubscriberId;
      TextView tvSubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberId == null) {
        break missingId;
      }

      id = R.id.tvSystemNotifications;
      TextView tvSystemNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotifications == null) {
        break missingId;
      }

      id = R.id.tvUpdateApp;
      TextView tvUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateApp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, CASId, STBId, SubscriberId,
          Version, brandLogo, cbChanelList, deviceId, imExit, llExit, llSettings, settingsLayout,
          tvCASId, tvChannelList, tvDeviceId, tvExit, tvRegionId, tvRegionIdData, tvSTBId,
          tvSubscriberId, tvSystemNotifications, tvUpdateApp, tvVersion);
    }
    // id still holds the last ID tried, which is the absent one; getResourceName expands it to the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout lacking any required ID fails here the
    // first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
