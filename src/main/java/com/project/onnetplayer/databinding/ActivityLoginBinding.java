/*
 * Holds typed references to the login screen's views: the number display, a keyboard RecyclerView,
 * a progress bar, error text and an included OTP-entry layout. inflate builds the layout and hands
 * its root to bind, which looks up each required view in a fixed order and throws on the first one
 * not found. An instance exists only when the full set of views was found.
 */
package com.project.onnetplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.onnetplayer.R;

/**
 * Created only by bind through the private constructor, so every public field refers to a view
 * that was found.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clEnterText;

  /**
   * Nested binding for the included OTP-entry layout; its child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutEnterOtpBinding enterOtp;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvMobileText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView verifyOtp;

  /**
   * Assigns each argument directly and does no validation, because bind has already rejected
   * missing views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clEnterText,
      @NonNull LayoutEnterOtpBinding enterOtp, @NonNull ImageView imBg, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llMobileNumber, @NonNull ProgressBar pbLogin,
      @NonNull RecyclerView rvKeyboard, @NonNull TextView tvCode, @NonNull TextView tvErrorText,
      @NonNull TextView tvMobileText, @NonNull TextView tvNumber, @NonNull TextView tvSubmit,
      @NonNull TextView verifyOtp) {
    this.rootView = rootView;
    this.clData = clData;
    this.clEnterText = clEnterText;
    this.enterOtp = enterOtp;
    this.imBg = imBg;
    this.ivLogo = ivLogo;
    this.llMobileNumber = llMobileNumber;
    this.pbLogin = pbLogin;
    this.rvKeyboard = rvKeyboard;
    this.tvCode = tvCode;
    this.tvErrorText = tvErrorText;
    this.tvMobileText = tvMobileText;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so that flag needs a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left early,
    // id still holds the absent view's id.
    missingId: {
      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_enter_text;
      ConstraintLayout clEnterText = ViewBindings.findChildViewById(rootView, id);
      if (clEnterText == null) {
        break missingId;
      }

      id = R.id.enter_otp;
      // Found as a plain View because it is the root of the included layout;
      // LayoutEnterOtpBinding.bind on the next line binds its children.
      View enterOtp = ViewBindings.findChildViewById(rootView, id);
      if (enterOtp == null) {
        break missingId;
      }
      LayoutEnterOtpBinding binding_enterOtp = LayoutEnterOtpBinding.bind(enterOtp);

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_mobile_text;
      TextView tvMobileText = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      TextView verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root is never searched for but cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clData, clEnterText,
          binding_enterOtp, imBg, ivLogo, llMobileNumber, pbLogin, rvKeyboard, tvCode, tvErrorText,
          tvMobileText, tvNumber, tvSubmit, verifyOtp);
    }
    // Reached only by breaking out of the block; for example, a missing tv_submit gives a message
    // whose resource name ends in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
