/*
 * Wraps the layout inflated from LayoutIds.layout_sheet_button: a FrameLayout root containing one
 * AppCompatButton. inflate creates and optionally attaches the view, and bind finds the button by
 * IdResources.button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.resources.IdResources;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  public SheetButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root rather than parent, so bind searches the right
    // view; parent still provides layout parameters.
    View root = inflater.inflate(LayoutIds.layout_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetButtonBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, a break can only mean the button is absent, and id then holds
    // IdResources.button for the message.
    missingId: {
      id = IdResources.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new SheetButtonBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
