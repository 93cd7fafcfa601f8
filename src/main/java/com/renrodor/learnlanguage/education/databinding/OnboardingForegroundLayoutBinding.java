/*
 * Gives typed access to the two views of onboarding_foreground_layout, the loading_lottie
 * animation view and the text_next_btn TextView, under a FrameLayout root. inflate passes the new
 * root to bind. bind requires both ids and throws with the missing one's resource name if either
 * lookup fails.
 */
package com.renrodor.learnlanguage.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.renrodor.learnlanguage.education.R;

/**
 * A view binding class for the layout: {@code R.layout.onboarding_foreground_layout}.
 */
public final class OnboardingForegroundLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView textNextBtn;

  private OnboardingForegroundLayoutBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView loadingLottie, @NonNull TextView textNextBtn) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.textNextBtn = textNextBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingForegroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingForegroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in all cases so bind receives the layout root, then attaches by hand
    // only when asked.
    View root = inflater.inflate(R.layout.onboarding_foreground_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingForegroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_lottie is checked first, so if both views are missing the error names it.
      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.text_next_btn;
      TextView textNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (textNextBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type fails with ClassCastException.
      return new OnboardingForegroundLayoutBinding((FrameLayout) rootView, loadingLottie, textNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
