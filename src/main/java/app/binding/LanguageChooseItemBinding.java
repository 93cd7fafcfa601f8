/*
 * Wraps the layout inflated from LayoutIds.list_item_language_choose, whose root is itself an
 * AppCompatCheckBox. Both fields refer to that single view, so the binding does no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class LanguageChooseItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  /**
   * The same object as rootView; bind assigns the one root view to both fields.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  public LanguageChooseItemBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.list_item_language_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails the explicit check with message rootView before any cast. A root that is
   * not an AppCompatCheckBox throws ClassCastException.
   */
  @NonNull
  public static LanguageChooseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById is used, because the check box is the root rather than a descendant.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;

    return new LanguageChooseItemBinding((AppCompatCheckBox) rootView, checkBox);
  }
}
