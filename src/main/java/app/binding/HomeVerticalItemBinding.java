/*
 * Gives typed references to the six named children of the layout inflated from
 * LayoutIds.home_vertical_item, with its ConstraintLayout root. inflate creates the views,
 * optionally attaches them, and delegates to bind. bind resolves each child by its IdResources ID
 * in order. Either all six are found and the constructor runs, or the first absent one is reported
 * in an exception. The fields are final and set only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.resources.IdResources;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeVerticalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyCapitalBtn;

  /**
   * A CardView found by IdResources.capital_btn; the other capital children are separate lookups,
   * not derived from this card.
   */
  @NonNull
  public final CardView capitalBtn;

  @NonNull
  public final ImageView capitalShareImg;

  @NonNull
  public final MaterialTextView currentCapitalBtn;

  @NonNull
  public final TextView headerCapitalBtn;

  @NonNull
  public final ImageView imgCapitalBtn;

  /**
   * Performs no checks of its own; bind guarantees non-null views, so a direct caller is
   * responsible for passing all seven.
   */
  public HomeVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyCapitalBtn, @NonNull CardView capitalBtn,
      @NonNull ImageView capitalShareImg, @NonNull MaterialTextView currentCapitalBtn,
      @NonNull TextView headerCapitalBtn, @NonNull ImageView imgCapitalBtn) {
    this.rootView = rootView;
    this.bodyCapitalBtn = bodyCapitalBtn;
    this.capitalBtn = capitalBtn;
    this.capitalShareImg = capitalShareImg;
    this.currentCapitalBtn = currentCapitalBtn;
    this.headerCapitalBtn = headerCapitalBtn;
    this.imgCapitalBtn = imgCapitalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static HomeVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this item's root, not the parent; bind needs that root,
    // and passing parent still gives the root matching layout parameters.
    View root = inflater.inflate(LayoutIds.home_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVerticalItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Because id is set before each lookup, a break exits with id holding the failed ID. For
    // example, a layout missing only capital_share_img passes two lookups, breaks on the third,
    // and reports capital_share_img.
    missingId: {
      id = IdResources.body_capital_btn;
      TextView bodyCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (bodyCapitalBtn == null) {
        break missingId;
      }

      id = IdResources.capital_btn;
      CardView capitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (capitalBtn == null) {
        break missingId;
      }

      id = IdResources.capital_share_img;
      ImageView capitalShareImg = ViewBindings.findChildViewById(rootView, id);
      if (capitalShareImg == null) {
        break missingId;
      }

      id = IdResources.current_capital_btn;
      MaterialTextView currentCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentCapitalBtn == null) {
        break missingId;
      }

      id = IdResources.header_capital_btn;
      TextView headerCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerCapitalBtn == null) {
        break missingId;
      }

      id = IdResources.img_capital_btn;
      ImageView imgCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCapitalBtn == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new HomeVerticalItemBinding((ConstraintLayout) rootView, bodyCapitalBtn, capitalBtn,
          capitalShareImg, currentCapitalBtn, headerCapitalBtn, imgCapitalBtn);
    }
    // Only a break reaches here; getResourceName produces a package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
