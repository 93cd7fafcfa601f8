/*
 * Gives typed references to the views of the layout inflated from LayoutIds.fragment_flash_home,
 * so callers reach each child without searching by ID themselves. inflate builds the view tree,
 * adds it to the parent if asked, and passes the root to bind. bind looks up eleven children by
 * their IdResources IDs in a fixed order and stops at the first one that is absent. When every
 * lookup succeeds it calls the constructor; otherwise it throws an exception naming the missing
 * ID. Every field is final and set once, so the binding holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.resources.IdResources;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlashHomeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; if the layout's root is any other view
   * type, bind throws ClassCastException and no binding is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addSetBtn;

  @NonNull
  public final LinearLayout customLinear;

  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final ConstraintLayout fastRepeatContainer;

  @NonNull
  public final AppCompatTextView fastRepeatCounter;

  @NonNull
  public final TextView fastRepeatDesc;

  @NonNull
  public final ImageView fastRepeatImage;

  @NonNull
  public final TextView fastRepeatText;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final MaterialTextView popularText;

  @NonNull
  public final MaterialTextView yourSetText;

  /**
   * Stores each view exactly as given, with no checks; only bind ensures none is null, so a direct
   * caller must supply all twelve views itself.
   */
  public FlashHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView addSetBtn,
      @NonNull LinearLayout customLinear, @NonNull RecyclerView customRecycler,
      @NonNull ConstraintLayout fastRepeatContainer, @NonNull AppCompatTextView fastRepeatCounter,
      @NonNull TextView fastRepeatDesc, @NonNull ImageView fastRepeatImage,
      @NonNull TextView fastRepeatText, @NonNull RecyclerView homeRecycler,
      @NonNull MaterialTextView popularText, @NonNull MaterialTextView yourSetText) {
    this.rootView = rootView;
    this.addSetBtn = addSetBtn;
    this.customLinear = customLinear;
    this.customRecycler = customRecycler;
    this.fastRepeatContainer = fastRepeatContainer;
    this.fastRepeatCounter = fastRepeatCounter;
    this.fastRepeatDesc = fastRepeatDesc;
    this.fastRepeatImage = fastRepeatImage;
    this.fastRepeatText = fastRepeatText;
    this.homeRecycler = homeRecycler;
    this.popularText = popularText;
    this.yourSetText = yourSetText;
  }

  /**
   * Returns the concrete ConstraintLayout type rather than plain View, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static FlashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, and bind
    // needs that root; parent is still passed so the root gets layout parameters generated from
    // it.
    View root = inflater.inflate(LayoutIds.fragment_flash_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if add_set_btn is found but custom_linear is not, the second break fires, the
    // message names custom_linear, and none of the later nine IDs are checked.
    missingId: {
      id = IdResources.add_set_btn;
      // findChildViewById searches the views under rootView and returns null when the ID is not
      // found; that null is the only thing that triggers a break.
      MaterialTextView addSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSetBtn == null) {
        break missingId;
      }

      id = IdResources.custom_linear;
      LinearLayout customLinear = ViewBindings.findChildViewById(rootView, id);
      if (customLinear == null) {
        break missingId;
      }

      id = IdResources.custom_recycler;
      RecyclerView customRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customRecycler == null) {
        break missingId;
      }

      id = IdResources.fast_repeat_container;
      ConstraintLayout fastRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastRepeatContainer == null) {
        break missingId;
      }

      id = IdResources.fast_repeat_counter;
      AppCompatTextView fastRepeatCounter = ViewBindings.findChildViewById(rootView, id);
      if (fastRepeatCounter == null) {
        break missingId;
      }

      id = IdResources.fast_repeat_desc;
      TextView fastRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (fastRepeatDesc == null) {
        break missingId;
      }

      id = IdResources.fast_repeat_image;
      ImageView fastRepeatImage = ViewBindings.findChildViewById(rootView, id);
      if (fastRepeatImage == null) {
        break missingId;
      }

      id = IdResources.fast_repeat_text;
      TextView fastRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (fastRepeatText == null) {
        break missingId;
      }

      id = IdResources.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = IdResources.popular_text;
      MaterialTextView popularText = ViewBindings.findChildViewById(rootView, id);
      if (popularText == null) {
        break missingId;
      }

      id = IdResources.your_set_text;
      MaterialTextView yourSetText = ViewBindings.findChildViewById(rootView, id);
      if (yourSetText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast here is where a root that is not a
      // ConstraintLayout fails.
      return new FlashHomeBinding((ConstraintLayout) rootView, addSetBtn, customLinear,
          customRecycler, fastRepeatContainer, fastRepeatCounter, fastRepeatDesc, fastRepeatImage,
          fastRepeatText, homeRecycler, popularText, yourSetText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a string of the form
    // package:id/entry, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
