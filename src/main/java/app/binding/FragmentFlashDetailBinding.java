/*
 * Gives typed access to the views of the fragment_flash_detail layout: a list and a header of
 * MaterialTextViews under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * absent one, so a returned instance always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.resources.IdResources;
import app.resources.LayoutIds;

public final class FragmentFlashDetailBinding implements androidx.viewbinding.ViewBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Holds the RecyclerView found at card_detail_adapter.
	 */
	@NonNull
	public final RecyclerView cardDetailAdapter;
	@NonNull
	public final LinearLayout detailHeaderCards;
	@NonNull
	public final MaterialTextView knownCards;
	/**
	 * Comes from the id start_btn.
	 */
	@NonNull
	public final MaterialTextView startButton;
	@NonNull
	public final MaterialTextView toLearnCards;
	@NonNull
	public final MaterialTextView totalCards;

	public FragmentFlashDetailBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull RecyclerView cardDetailAdapter,
			@NonNull LinearLayout detailHeaderCards,
			@NonNull MaterialTextView knownCards,
			@NonNull MaterialTextView startButton,
			@NonNull MaterialTextView toLearnCards,
			@NonNull MaterialTextView totalCards) {
		this.rootLayout = rootLayout;
		this.cardDetailAdapter = cardDetailAdapter;
		this.detailHeaderCards = detailHeaderCards;
		this.knownCards = knownCards;
		this.startButton = startButton;
		this.toLearnCards = toLearnCards;
		this.totalCards = totalCards;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FragmentFlashDetailBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot stays false, so bind gets the layout's root rather than the parent, and the
		// parent only supplies layout params.
		View root = inflater.inflate(LayoutIds.fragment_flash_detail, parent, false);
		// Requires a non-null parent when attachToParent is true, or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentFlashDetailBinding bind(@NonNull View rootView) {
		int id;
		// Leaving this block early means the view with the current id was not found.
		missingId: {
			// The first absent id in this order is the one the exception reports.
			id = IdResources.card_detail_adapter;
			RecyclerView cardDetailAdapter = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (cardDetailAdapter == null) {
              break missingId;
          }

			id = IdResources.detail_header_cards;
			LinearLayout detailHeaderCards = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (detailHeaderCards == null) {
              break missingId;
          }

			id = IdResources.known_cards;
			MaterialTextView knownCards = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (knownCards == null) {
              break missingId;
          }

			id = IdResources.start_btn;
			MaterialTextView startButton = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (startButton == null) {
              break missingId;
          }

			id = IdResources.to_learn_cards;
			MaterialTextView toLearnCards = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (toLearnCards == null) {
              break missingId;
          }

			id = IdResources.total_cards;
			MaterialTextView totalCards = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (totalCards == null) {
              break missingId;
          }

			// rootView must be a ConstraintLayout, or this cast throws ClassCastException.
			return new FragmentFlashDetailBinding((ConstraintLayout) rootView, cardDetailAdapter,
					detailHeaderCards, knownCards, startButton, toLearnCards, totalCards);
		}
		// Uses the id left in id by the failed lookup to build a readable resource name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
