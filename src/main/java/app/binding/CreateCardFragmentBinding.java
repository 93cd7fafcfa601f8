/*
 * Collects the views of fragment_create_card, a MotionLayout screen with name and description
 * inputs, a check box, image views and several card and layout containers, into one holder of
 * final fields. bind searches beneath the root for each required ID in a fixed order and stops at
 * the first one absent. inflate creates the tree and passes its root to bind. motionLayout is not
 * looked up at all: bind takes it from the root, so it and rootView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.fragment_create_card}.
 */
public final class CreateCardFragmentBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * Looked up by the card_fav_btn ID; the field name does not follow that ID.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView createCardHeader;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final MaterialCardView flashCard;

  @NonNull
  public final LinearLayout flashCardBackLayout;

  @NonNull
  public final LinearLayout flashCardLayout;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageCardSmall;

  /**
   * Refers to the same MotionLayout object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final EditText nameInput;

  public CreateCardFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialCardView cardThird,
      @NonNull MaterialCardView cardTwo, @NonNull TextView createCardHeader,
      @NonNull EditText descriptionInput, @NonNull ImageView detail,
      @NonNull MaterialCardView flashCard, @NonNull LinearLayout flashCardBackLayout,
      @NonNull LinearLayout flashCardLayout, @NonNull ImageView imageCard,
      @NonNull ImageView imageCardSmall, @NonNull MotionLayout motionLayout,
      @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cardThird = cardThird;
    this.cardTwo = cardTwo;
    this.createCardHeader = createCardHeader;
    this.descriptionInput = descriptionInput;
    this.detail = detail;
    this.flashCard = flashCard;
    this.flashCardBackLayout = flashCardBackLayout;
    this.flashCardLayout = flashCardLayout;
    this.imageCard = imageCard;
    this.imageCardSmall = imageCardSmall;
    this.motionLayout = motionLayout;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and id is overwritten before each one, so the thrown
      // message names the first absent view; for example, if description and name are both absent,
      // only description is reported.
      id = IdResources.card_fav_btn;
      // findChildViewById returns the found view cast to the declared type, so a view with this ID
      // but of another class fails with ClassCastException instead of breaking to the error path.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = IdResources.cardThird;
      MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = IdResources.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = IdResources.create_card_header;
      TextView createCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (createCardHeader == null) {
        break missingId;
      }

      id = IdResources.description;
      EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = IdResources.detail;
      ImageView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = IdResources.flash_card;
      MaterialCardView flashCard = ViewBindings.findChildViewById(rootView, id);
      if (flashCard == null) {
        break missingId;
      }

      id = IdResources.flash_card_back_layout;
      LinearLayout flashCardBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashCardBackLayout == null) {
        break missingId;
      }

      id = IdResources.flash_card_layout;
      LinearLayout flashCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashCardLayout == null) {
        break missingId;
      }

      id = IdResources.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = IdResources.image_card_small;
      ImageView imageCardSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageCardSmall == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; because this cast runs before the name
      // lookup, a root that is not a MotionLayout throws ClassCastException even when name is also
      // missing.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = IdResources.name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      return new CreateCardFragmentBinding((MotionLayout) rootView, checkBox, cardThird, cardTwo,
          createCardHeader, descriptionInput, detail, flashCard, flashCardBackLayout, flashCardLayout, 
          imageCard, imageCardSmall, motionLayout, nameInput);
    }
    // Reached only through a break; id holds the ID assigned just before the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreateCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which bind
    // needs; the parent still supplies layout params for that root.
    View root = inflater.inflate(LayoutIds.fragment_create_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
