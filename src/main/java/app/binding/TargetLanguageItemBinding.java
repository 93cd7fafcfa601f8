/*
 * Gives typed references to the delete image and language check box of the layout inflated from
 * LayoutIds.list_item_target_language, under a FrameLayout root. inflate creates the views and
 * passes the root to bind. bind finds the two children by IdResources ID in order and throws on
 * the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.resources.IdResources;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TargetLanguageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by IdResources.delete, so the field name differs from its ID name.
   */
  @NonNull
  public final ImageView deleteImage;

  /**
   * Looked up by IdResources.language, so this ID name, not languageCheck, is what appears in a
   * missing-view message.
   */
  @NonNull
  public final AppCompatCheckBox languageCheck;

  public TargetLanguageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteImage,
      @NonNull AppCompatCheckBox languageCheck) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.languageCheck = languageCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the item root instead of parent; parent is passed only for layout
    // parameters.
    View root = inflater.inflate(LayoutIds.list_item_target_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetLanguageItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup; if delete is found but language is not, the second break fires
    // and the message names language.
    missingId: {
      id = IdResources.delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = IdResources.language;
      AppCompatCheckBox languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      // Reached only when both children are found; the root must be a FrameLayout.
      return new TargetLanguageItemBinding((FrameLayout) rootView, deleteImage, languageCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
