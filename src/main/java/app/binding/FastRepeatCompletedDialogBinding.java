/*
 * Binds dialog_fast_repeat_completed: a ConstraintLayout root with a FrameLayout container, an
 * AppCompatTextView counter and home and try_again text views. bind checks the four IDs in order
 * and builds the holder only when all exist; otherwise it throws with the missing resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.dialog_fast_repeat_completed}.
 */
public final class FastRepeatCompletedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the container ID that the exit dialog bindings bind as a LinearLayout; in this layout the
   * view under that ID must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as AppCompatTextView, so the layout's counter view must be that class or a subclass for
   * the cast in the lookup to succeed.
   */
  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView tryAgainButton;

  public FastRepeatCompletedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatTextView counter,
      @NonNull TextView homeButton, @NonNull TextView tryAgainButton) {
    this.rootView = rootView;
    this.container = container;
    this.counter = counter;
    this.homeButton = homeButton;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastRepeatCompletedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root itself never matches container
      // even if it carries that ID.
      id = IdResources.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdResources.counter;
      AppCompatTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = IdResources.home;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = IdResources.try_again;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four children are
      // found.
      return new FastRepeatCompletedDialogBinding((ConstraintLayout) rootView, container, counter,
          homeButton, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds container, counter, home or try_again, whichever was checked last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FastRepeatCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent.
    View root = inflater.inflate(LayoutIds.dialog_fast_repeat_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
