/*
 * Holds direct references to the dialog_card_exit views so callers skip repeated lookups. inflate
 * builds the view tree and hands it to bind, which finds the container, no and yes views beneath
 * the root and stores them in final fields. Once built the binding does not change, and getRoot
 * returns the ConstraintLayout that the caller shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout: {@code R.layout.dialog_card_exit}.
 */
public final class CardExitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  public CardExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView noButton, @NonNull TextView yesButton) {
    this.rootView = rootView;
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
  public static CardExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this holds the ID of the first view
    // not found, checked in the order container, no, yes.
    int id;
    missingId: {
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

      return new CardExitDialogBinding((ConstraintLayout) rootView, container, noButton,
          yesButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs, while the
    // parent still supplies matching layout params for that root.
    View root = inflater.inflate(LayoutIds.dialog_card_exit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
