/*
 * Binds fragment_done_dialogs, whose LinearLayout root carries a body text and a done text view.
 * bind finds the two children and exposes the root twice, as rootView and as layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.fragment_done_dialogs}.
 */
public final class DoneDialogsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * Same object as rootView; bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView doneButton;

  public DoneDialogsBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText,
      @NonNull LinearLayout layout, @NonNull TextView doneButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.layout = layout;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneDialogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after body_text is found but before done_btn is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = IdResources.done_btn;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new DoneDialogsBinding((LinearLayout) rootView, bodyText, layout, doneButton);
    }
    // id holds body_text or done_btn, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DoneDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not parent, is what reaches bind.
    View root = inflater.inflate(LayoutIds.fragment_done_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
