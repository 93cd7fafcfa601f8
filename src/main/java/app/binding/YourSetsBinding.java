/*
 * Gives typed references to the children of the layout inflated from LayoutIds.fragment_your_sets,
 * under a RelativeLayout root: a LinearLayout and a RecyclerView. inflate creates the views and
 * passes the root to bind. bind looks up both children by IdResources ID and throws, naming the
 * first absent one, if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdResources;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YourSetsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noSetAvailable;

  /**
   * Holds a RecyclerView, despite the field name yourSetsAdapter; it is found by
   * IdResources.your_sets_adapter.
   */
  @NonNull
  public final RecyclerView yourSetsAdapter;

  public YourSetsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout noSetAvailable,
      @NonNull RecyclerView yourSetsAdapter) {
    this.rootView = rootView;
    this.noSetAvailable = noSetAvailable;
    this.yourSetsAdapter = yourSetsAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root rather than parent, which bind requires;
    // parent is used only for layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_your_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourSetsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Because id is reassigned before each lookup, the break carries the failing ID; if
    // no_set_available is missing, your_sets_adapter is never searched.
    missingId: {
      id = IdResources.no_set_available;
      LinearLayout noSetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noSetAvailable == null) {
        break missingId;
      }

      id = IdResources.your_sets_adapter;
      RecyclerView yourSetsAdapter = ViewBindings.findChildViewById(rootView, id);
      if (yourSetsAdapter == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new YourSetsBinding((RelativeLayout) rootView, noSetAvailable, yourSetsAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
