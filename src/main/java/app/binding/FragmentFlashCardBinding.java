/*
 * Gives typed access to the views of the fragment_flash_card layout, whose root is a MotionLayout.
 * inflate builds the tree with the given LayoutInflater and passes the root to bind; bind can also
 * be called directly on an existing root. bind looks up each required child by id in a fixed
 * order, casts it, and stops at the first one that is absent, reporting that id's resource name in
 * a NullPointerException. The root is stored twice, as rootLayout and as motionRoot, so both
 * fields refer to one object. All fields are final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import app.resources.IdResources;
import app.resources.LayoutIds;

public final class FragmentFlashCardBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * The MotionLayout root. bind casts the view it receives, so a layout whose root has another
	 * type fails with ClassCastException.
	 */
	@NonNull
	public final MotionLayout rootLayout;
	@NonNull
	public final LinearLayout bottomInfo;
	/**
	 * Comes from the id card_fav_btn and must be a MaterialCheckBox.
	 */
	@NonNull
	public final MaterialCheckBox cardFavButton;
	/**
	 * cardThird, cardTwo and flashCard are MaterialCardViews here. A layout that puts another view
	 * class at those ids fails the cast in bind.
	 */
	@NonNull
	public final MaterialCardView cardThird;
	@NonNull
	public final MaterialCardView cardTwo;
	@NonNull
	public final TextView description;
	@NonNull
	public final ImageView detail;
	/**
	 * Comes from the id done_btn.
	 */
	@NonNull
	public final TextView doneButton;
	@NonNull
	public final TextView finishBody;
	@NonNull
	public final LinearLayout finishCard;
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
	@NonNull
	public final ImageView imgWelldone;
	/**
	 * infoLeft and infoRight must be MaterialTextViews, while infoMid between them is an
	 * ImageView.
	 */
	@NonNull
	public final MaterialTextView infoLeft;
	@NonNull
	public final ImageView infoMid;
	@NonNull
	public final MaterialTextView infoRight;
	@NonNull
	public final TextView likeHint;
	/**
	 * When built by bind, this is the same object as rootLayout. It is taken from rootView rather
	 * than looked up by id, so it can never be reported as missing.
	 */
	@NonNull
	public final MotionLayout motionRoot;
	/**
	 * Comes from the id name.
	 */
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView progressText;
	/**
	 * Comes from the id progressbar_card.
	 */
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView repeatAll;
	@NonNull
	public final LinearLayout tempBottom;
	@NonNull
	public final TextView unlikeHint;
	@NonNull
	public final LottieAnimationView wellDoneLottie;

	/**
	 * Stores the references without checks. Only bind guarantees that motionRoot and rootLayout
	 * are the same view; another caller could pass two different ones.
	 */
	public FragmentFlashCardBinding(
			@NonNull MotionLayout rootLayout,
			@NonNull LinearLayout bottomInfo,
			@NonNull MaterialCheckBox cardFavButton,
			@NonNull MaterialCardView cardThird,
			@NonNull MaterialCardView cardTwo,
			@NonNull TextView description,
			@NonNull ImageView detail,
			@NonNull TextView doneButton,
			@NonNull TextView finishBody,
			@NonNull LinearLayout finishCard,
			@NonNull MaterialCardView flashCard,
			@NonNull LinearLayout flashCardBackLayout,
			@NonNull LinearLayout flashCardLayout,
			@NonNull ImageView imageCard,
			@NonNull ImageView imageCardSmall,
			@NonNull ImageView imgWelldone,
			@NonNull MaterialTextView infoLeft,
			@NonNull ImageView infoMid,
			@NonNull MaterialTextView infoRight,
			@NonNull TextView likeHint,
			@NonNull MotionLayout motionRoot,
			@NonNull TextView nameText,
			@NonNull TextView progressText,
			@NonNull ProgressBar progressBar,
			@NonNull TextView repeatAll,
			@NonNull LinearLayout tempBottom,
			@NonNull TextView unlikeHint,
			@NonNull LottieAnimationView wellDoneLottie) {
		this.rootLayout = rootLayout;
		this.bottomInfo = bottomInfo;
		this.cardFavButton = cardFavButton;
		this.cardThird = cardThird;
		this.cardTwo = cardTwo;
		this.description = description;
		this.detail = detail;
		this.doneButton = doneButton;
		this.finishBody = finishBody;
		this.finishCard = finishCard;
		this.flashCard = flashCard;
		this.flashCardBackLayout = flashCardBackLayout;
		this.flashCardLayout = flashCardLayout;
		this.imageCard = imageCard;
		this.imageCardSmall = imageCardSmall;
		this.imgWelldone = imgWelldone;
		this.infoLeft = infoLeft;
		this.infoMid = infoMid;
		this.infoRight = infoRight;
		this.likeHint = likeHint;
		this.motionRoot = motionRoot;
		this.nameText = nameText;
		this.progressText = progressText;
		this.progressBar = progressBar;
		this.repeatAll = repeatAll;
		this.tempBottom = tempBottom;
		this.unlikeHint = unlikeHint;
		this.wellDoneLottie = wellDoneLottie;
	}

	@Override
	@NonNull
	public MotionLayout getRoot() {
		// Returns the root MotionLayout, the same object as motionRoot when the instance came from
		// bind.
		return rootLayout;
	}

	@NonNull
	public static FragmentFlashCardBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is always false here, so the parent only supplies layout params and bind
		// receives the layout's own root. When attachToParent is true, the root is added by hand
		// just below.
		View root = inflater.inflate(LayoutIds.fragment_flash_card, parent, false);
		// parent may be null only when attachToParent is false; otherwise addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentFlashCardBinding bind(@NonNull View rootView) {
		// Assigned before each lookup, so on an early exit it still names the view that could not
		// be found.
		int id;
		// Leaving this block early means the view with the current id was not found.
		missingId: {
			// The order of these lookups decides which id is reported when several views are
			// absent. For example, if both bottom_info and like_hint are missing, the message
			// names bottom_info.
			id = IdResources.bottom_info;
			LinearLayout bottomInfo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (bottomInfo == null) {
              break missingId;
          }

			id = IdResources.card_fav_btn;
			// A view that is present at the id but has a different class fails here with
			// ClassCastException, not with the missing-view exception.
			MaterialCheckBox cardFavButton = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (cardFavButton == null) {
              break missingId;
          }

			id = IdResources.cardThird;
			MaterialCardView cardThird = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (cardThird == null) {
              break missingId;
          }

			id = IdResources.cardTwo;
			MaterialCardView cardTwo = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (cardTwo == null) {
              break missingId;
          }

			id = IdResources.description;
			TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (description == null) {
              break missingId;
          }

			id = IdResources.detail;
			ImageView detail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (detail == null) {
              break missingId;
          }

			id = IdResources.done_btn;
			TextView doneButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (doneButton == null) {
              break missingId;
          }

			id = IdResources.finish_body;
			TextView finishBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (finishBody == null) {
              break missingId;
          }

			id = IdResources.finish_card;
			LinearLayout finishCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (finishCard == null) {
              break missingId;
          }

			id = IdResources.flash_card;
			MaterialCardView flashCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (flashCard == null) {
              break missingId;
          }

			id = IdResources.flash_card_back_layout;
			LinearLayout flashCardBackLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (flashCardBackLayout == null) {
              break missingId;
          }

			id = IdResources.flash_card_layout;
			LinearLayout flashCardLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (flashCardLayout == null) {
              break missingId;
          }

			id = IdResources.image_card;
			ImageView imageCard = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (imageCard == null) {
              break missingId;
          }

			id = IdResources.image_card_small;
			ImageView imageCardSmall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (imageCardSmall == null) {
              break missingId;
          }

			id = IdResources.img_welldone;
			ImageView imgWelldone = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (imgWelldone == null) {
              break missingId;
          }

			id = IdResources.info_left;
			MaterialTextView infoLeft = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (infoLeft == null) {
              break missingId;
          }

			id = IdResources.info_mid;
			ImageView infoMid = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (infoMid == null) {
              break missingId;
          }

			id = IdResources.info_right;
			MaterialTextView infoRight = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (infoRight == null) {
              break missingId;
          }

			id = IdResources.like_hint;
			TextView likeHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (likeHint == null) {
              break missingId;
          }

			// Not a lookup: id keeps the previous value and there is no null check. A root that is
			// not a MotionLayout throws ClassCastException here, after the lookups above have
			// already run.
			MotionLayout motionRoot = (MotionLayout) rootView;

			id = IdResources.name;
			TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (nameText == null) {
              break missingId;
          }

			id = IdResources.progress_text;
			TextView progressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (progressText == null) {
              break missingId;
          }

			// The field name and the id differ, so searching for progressBar as an id finds
			// nothing.
			id = IdResources.progressbar_card;
			ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
              break missingId;
          }

			id = IdResources.repeat_all;
			TextView repeatAll = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (repeatAll == null) {
              break missingId;
          }

			id = IdResources.temp_bottom;
			LinearLayout tempBottom = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tempBottom == null) {
              break missingId;
          }

			id = IdResources.unlike_hint;
			TextView unlikeHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (unlikeHint == null) {
              break missingId;
          }

			id = IdResources.well_done_lottie;
			LottieAnimationView wellDoneLottie = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (wellDoneLottie == null) {
              break missingId;
          }

			// rootView is passed twice: cast again as rootLayout, and as motionRoot through the
			// earlier local.
			return new FragmentFlashCardBinding((MotionLayout) rootView, bottomInfo, cardFavButton,
					cardThird, cardTwo, description, detail, doneButton, finishBody, finishCard,
					flashCard, flashCardBackLayout, flashCardLayout, imageCard, imageCardSmall,
					imgWelldone, infoLeft, infoMid, infoRight, likeHint, motionRoot, nameText,
					progressText, progressBar, repeatAll, tempBottom, unlikeHint, wellDoneLottie);
		}
		// Resolves the failing id to its package:type/entry name for the message. Java keeps
		// labels in their own namespace, so this local may share the label's name.
		String missingId = rootView.getResources().getResourceName(id);
		// Every early exit ends here, so bind never returns an instance with a null field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
