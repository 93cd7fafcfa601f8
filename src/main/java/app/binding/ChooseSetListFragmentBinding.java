/*
 * Wraps the fragment_choose_set_list layout, whose LinearLayout root must hold a RecyclerView.
 * inflate creates the tree and bind looks up that list, failing at once with the resource name if
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.fragment_choose_set_list}.
 */
public final class ChooseSetListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseSetList;

  public ChooseSetListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseSetList) {
    this.rootView = rootView;
    this.chooseSetList = chooseSetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSetListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the block has one way to break: reaching its end means
    // choose_set_list was not found, and id still holds that ID for the message.
    missingId: {
      id = IdResources.choose_set_list;
      RecyclerView chooseSetList = ViewBindings.findChildViewById(rootView, id);
      if (chooseSetList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after the list was found.
      return new ChooseSetListFragmentBinding((LinearLayout) rootView, chooseSetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChooseSetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_choose_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
