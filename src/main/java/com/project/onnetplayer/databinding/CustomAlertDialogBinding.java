/*
 * Binds the title, body text and button of an alert dialog layout whose root is a LinearLayout.
 * inflate builds the layout and passes the root to bind. bind finds the three views in order and
 * then either returns a binding with all of them or throws, naming the first missing id.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView dialogTitle;

  private CustomAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBody,
      @NonNull Button dialogButton, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogButton = dialogButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this layout's root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id tracks the view being searched for, so after a break it names the absent view.
    missingId: {
      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not looked up; a root of another type throws
      // ClassCastException.
      return new CustomAlertDialogBinding((LinearLayout) rootView, dialogBody, dialogButton,
          dialogTitle);
    }
    // getResourceName gives a readable name, such as one ending in id/dialog_button when the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
