/*
 * Gives typed access to the fragment_flash_favorite layout: a RecyclerView and a LinearLayout
 * under a RelativeLayout root. bind looks up both children and throws a NullPointerException
 * naming whichever is absent first; inflate builds the tree and then calls bind.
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

public final class FragmentFlashFavoriteBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * bind casts its argument, so the layout root must be a RelativeLayout.
	 */
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final RecyclerView favRecycler;
	@NonNull
	public final LinearLayout noSetAvailable;

	public FragmentFlashFavoriteBinding(
			@NonNull RelativeLayout rootLayout,
			@NonNull RecyclerView favRecycler,
			@NonNull LinearLayout noSetAvailable) {
		this.rootLayout = rootLayout;
		this.favRecycler = favRecycler;
		this.noSetAvailable = noSetAvailable;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FragmentFlashFavoriteBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching and adds the root by hand, so attachToParent true needs a
		// non-null parent.
		View root = inflater.inflate(LayoutIds.fragment_flash_favorite, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentFlashFavoriteBinding bind(@NonNull View rootView) {
		int id;
		// Leaving this block early means the view with the current id was not found.
		missingId: {
			// fav_recycler is checked first, so if both views are missing, the message names it.
			id = IdResources.fav_recycler;
			RecyclerView favRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (favRecycler == null) {
              break missingId;
          }

			id = IdResources.no_set_available;
			LinearLayout noSetAvailable = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (noSetAvailable == null) {
              break missingId;
          }

			return new FragmentFlashFavoriteBinding((RelativeLayout) rootView, favRecycler,
					noSetAvailable);
		}
		// Reached only after a null lookup, with id holding the absent view's id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
