/*
 * Gives typed access to the splash layout, a ConstraintLayout root with one LottieAnimationView
 * and one TextView. inflate hands the new root to bind, which requires both ids and otherwise
 * throws naming the first missing one.
 */
package com.renrodor.learnlanguage.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.renrodor.learnlanguage.education.R;

/**
 * A view binding class for the layout: {@code R.layout.splash}.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the splash_lottie id.
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  /**
   * Bound from the loading_txt id.
   */
  @NonNull
  public final TextView percentText;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView progressAnimation, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.progressAnimation = progressAnimation;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_lottie;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new SplashBinding((ConstraintLayout) rootView, progressAnimation, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
