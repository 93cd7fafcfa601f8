/*
 * Gives typed references to the eight named children of the layout inflated from
 * LayoutIds.home_horizontal_item, plus its ConstraintLayout root. inflate creates the views and
 * hands the root to bind. bind looks up each child by its IdResources ID in a fixed order and
 * throws as soon as one is absent. It calls the constructor only when all eight are present. The
 * binding is immutable after construction and has no behavior beyond holding these references.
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

public final class HomeHorizontalItemBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind; bgCard is a separate ConstraintLayout
   * found beneath it, not the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCard;

  @NonNull
  public final TextView bodyLearnEnglishBtn;

  @NonNull
  public final MaterialTextView currentLearnEnglishBtn;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final TextView headerLearnEnglishBtn;

  @NonNull
  public final ImageView imgLearnEnglishBtn;

  /**
   * A CardView child looked up by IdResources.learn_english_btn; bind throws if that view exists
   * but is not a CardView, since the assignment casts to the declared type.
   */
  @NonNull
  public final CardView learnEnglishBtn;

  @NonNull
  public final ImageView learnShareImg;

  /**
   * Takes the views as given and does not validate them; bind is the path that guarantees every
   * one is present and non-null.
   */
  public HomeHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCard, @NonNull TextView bodyLearnEnglishBtn,
      @NonNull MaterialTextView currentLearnEnglishBtn, @NonNull ImageView expandBtn,
      @NonNull TextView headerLearnEnglishBtn, @NonNull ImageView imgLearnEnglishBtn,
      @NonNull CardView learnEnglishBtn, @NonNull ImageView learnShareImg) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.bodyLearnEnglishBtn = bodyLearnEnglishBtn;
    this.currentLearnEnglishBtn = currentLearnEnglishBtn;
    this.expandBtn = expandBtn;
    this.headerLearnEnglishBtn = headerLearnEnglishBtn;
    this.imgLearnEnglishBtn = imgLearnEnglishBtn;
    this.learnEnglishBtn = learnEnglishBtn;
    this.learnShareImg = learnShareImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static HomeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the item's own root rather than
    // parent, which bind requires; parent still supplies the root's layout parameters.
    View root = inflater.inflate(LayoutIds.home_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHorizontalItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each ID is stored in id before its lookup, so the break jumps out with id naming the failed
    // view. If bg_card and body_learn_english_btn are found but current_learn_english_btn is not,
    // the third break fires and the error reports current_learn_english_btn.
    missingId: {
      id = IdResources.bg_card;
      ConstraintLayout bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = IdResources.body_learn_english_btn;
      TextView bodyLearnEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (bodyLearnEnglishBtn == null) {
        break missingId;
      }

      id = IdResources.current_learn_english_btn;
      MaterialTextView currentLearnEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentLearnEnglishBtn == null) {
        break missingId;
      }

      id = IdResources.expand_btn;
      ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = IdResources.header_learn_english_btn;
      TextView headerLearnEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLearnEnglishBtn == null) {
        break missingId;
      }

      id = IdResources.img_learn_english_btn;
      ImageView imgLearnEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgLearnEnglishBtn == null) {
        break missingId;
      }

      id = IdResources.learn_english_btn;
      CardView learnEnglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnEnglishBtn == null) {
        break missingId;
      }

      id = IdResources.learn_share_img;
      ImageView learnShareImg = ViewBindings.findChildViewById(rootView, id);
      if (learnShareImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      return new HomeHorizontalItemBinding((ConstraintLayout) rootView, bgCard, bodyLearnEnglishBtn,
          currentLearnEnglishBtn, expandBtn, headerLearnEnglishBtn, imgLearnEnglishBtn,
          learnEnglishBtn, learnShareImg);
    }
    // Only a break reaches here; the resource name, of the form package:id/entry, makes the
    // exception message identify which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
