/*
 * Binds fragment_exit_dialog: a RelativeLayout root containing a second RelativeLayout found by
 * btn_exit, yes and no text views, a LinearLayout found by layout_ads and a title. bind resolves
 * the five children in order and throws on the first missing one; inflate builds and, when asked,
 * attaches the tree before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.fragment_exit_dialog}.
 */
public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from btn_exit; it is a child RelativeLayout distinct from the root, even though both
   * have the same class.
   */
  @NonNull
  public final RelativeLayout exitButton;

  @NonNull
  public final TextView exitNoButton;

  @NonNull
  public final TextView exitYesButton;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final TextView txtTitle;

  public ExitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exitButton, @NonNull TextView exitNoButton,
      @NonNull TextView exitYesButton, @NonNull LinearLayout layoutAds,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.exitNoButton = exitNoButton;
    this.exitYesButton = exitYesButton;
    this.layoutAds = layoutAds;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the thrown message can name the ID that failed.
    int id;
    missingId: {
      // For example, if layout_ads is absent but every earlier ID exists, id is layout_ads when
      // the block breaks and txt_title is never searched.
      id = IdResources.btn_exit;
      RelativeLayout exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = IdResources.exit_no_btn;
      TextView exitNoButton = ViewBindings.findChildViewById(rootView, id);
      if (exitNoButton == null) {
        break missingId;
      }

      id = IdResources.exit_yes_btn;
      TextView exitYesButton = ViewBindings.findChildViewById(rootView, id);
      if (exitYesButton == null) {
        break missingId;
      }

      id = IdResources.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = IdResources.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ExitDialogBinding((RelativeLayout) rootView, exitButton, exitNoButton,
          exitYesButton, layoutAds, txtTitle);
    }
    // Resolves id to its resource name for the message; the failure surfaces as a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(LayoutIds.fragment_exit_dialog, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
