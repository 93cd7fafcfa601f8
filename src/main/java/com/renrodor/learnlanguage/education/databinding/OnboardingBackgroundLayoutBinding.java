/*
 * Gives typed access to the onboarding_background_layout views. inflate builds the layout and
 * hands its root to bind. bind looks up six required children by id in order and either constructs
 * the binding or throws with the resource name of the first one missing. Several field names
 * differ from their layout ids, so bind holds the mapping.
 */
package com.renrodor.learnlanguage.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.renrodor.learnlanguage.education.R;

/**
 * A view binding class for the layout: {@code R.layout.onboarding_background_layout}.
 */
public final class OnboardingBackgroundLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Bound from the id lottie_onboarding, not from an id named after the field.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView illustration;

  /**
   * titleText, descriptionText and bodyText come from onboard_text_1, onboard_text_2 and
   * onboard_text_3, in that order.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView bodyText;

  private OnboardingBackgroundLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull LottieAnimationView animationView, @NonNull ImageView illustration, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.animationView = animationView;
    this.illustration = illustration;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when asked to attach, so bind gets the layout's own root; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.onboarding_background_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBackgroundLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.lottie_onboarding;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.onboard_text_1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.onboard_text_2;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.onboard_text_3;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException rather
      // than reaching the missing-view message.
      return new OnboardingBackgroundLayoutBinding((ConstraintLayout) rootView, backgroundView, animationView, illustration, titleText, descriptionText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
