/*
 * Binds dialog_fast_repeat_exit, a ConstraintLayout with a close image, a LinearLayout container
 * and no and yes text views. bind fills the fields from ID lookups and inflate builds the tree for
 * it. It uses the same container, no and yes IDs as the dialog_card_exit binding and adds close in
 * front.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.dialog_fast_repeat_exit}.
 */
public final class FastRepeatExitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed here as ImageView; the rewarded dialog binding reads the same close ID as an
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  public FastRepeatExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull TextView noButton, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastRepeatExitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is checked first, so a layout lacking both close and yes reports close.
      id = IdResources.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = IdResources.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdResources.no;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = IdResources.yes;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FastRepeatExitDialogBinding((ConstraintLayout) rootView, close, container,
          noButton, yesButton);
    }
    // Only a break reaches this point; id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FastRepeatExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root rather than parent reaches bind; attaching
    // afterward keeps that.
    View root = inflater.inflate(LayoutIds.dialog_fast_repeat_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }
}
