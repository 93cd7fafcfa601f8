/*
 * Connects the dialog_rating layout to typed view references. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up thirteen required children by id, one after
 * another, and either constructs the binding or throws naming the first id it could not find.
 * Callers then use the public fields for the header, animation, texts, five rate images, survey
 * radio group and three buttons, and getRoot for the LinearLayout root.
 */
package app.ratedialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import app.ratedialog.resources.R;

/**
 * A view binding class for the layout: {@code R.layout.dialog_rating}.
 */
public final class DialogRatingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView rateDesc;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final RadioGroup surveyContainer;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView centerButton;

  @NonNull
  public final TextView endButton;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage, @NonNull LottieAnimationView lottie, @NonNull TextView title, @NonNull TextView rateDesc, @NonNull ImageView rate1, @NonNull ImageView rate2, @NonNull ImageView rate3, @NonNull ImageView rate4, @NonNull ImageView rate5, @NonNull RadioGroup surveyContainer, @NonNull TextView startButton, @NonNull TextView centerButton, @NonNull TextView endButton) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.lottie = lottie;
    this.title = title;
    this.rateDesc = rateDesc;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.surveyContainer = surveyContainer;
    this.startButton = startButton;
    this.centerButton = centerButton;
    this.endButton = endButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without a container's layout params and stays
    // detached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, when given, only supplies layout params, and
    // attaching is done by hand below, so bind still receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was missing.
    int id;
    // Every break leaves this block and falls through to the throw below; only the return at its
    // end skips the error.
    missingId: {
      id = R.id.header_image;
      // findChildViewById returns null when the view with this id is not found.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rate_desc;
      TextView rateDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateDesc == null) {
        break missingId;
      }

      // The five rate images are looked up in order from rate_1 to rate_5; the first one absent
      // stops the search there.
      id = R.id.rate_1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate_2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate_3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate_4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate_5;
      ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.survey_container;
      RadioGroup surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.center_button;
      TextView centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.end_button;
      TextView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the message below.
      return new DialogRatingBinding((LinearLayout) rootView, headerImage, lottie, title, rateDesc, rate1, rate2, rate3, rate4, rate5, surveyContainer, startButton, centerButton, endButton);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
