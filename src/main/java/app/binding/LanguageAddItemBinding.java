/*
 * Wraps the layout inflated from LayoutIds.list_item_language_add, whose LinearLayout root is the
 * only view it binds. inflate creates the view and passes it to bind, which checks for null and
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class LanguageAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LanguageAddItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.list_item_language_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAddItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView; there are no
    // child IDs whose resource names could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LanguageAddItemBinding((LinearLayout) rootView);
  }
}
