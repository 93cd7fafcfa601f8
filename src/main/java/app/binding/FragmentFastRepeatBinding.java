/*
 * Gives typed access to the views of the fragment_fast_repeat layout, so callers do not have to
 * look each one up themselves. A caller either hands a LayoutInflater to inflate, which builds the
 * view tree and passes its root to bind, or hands an existing root straight to bind. bind looks up
 * every required child by id in a fixed order, casts each one to its field's type and passes them
 * all to the constructor. If any lookup comes back null, bind throws instead of returning a partly
 * filled object. The fields are final, so an instance keeps the same references for its whole
 * life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdResources;
import app.resources.LayoutIds;

public final class FragmentFastRepeatBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * Root of the layout. bind takes it from the view it is given rather than looking it up by id,
	 * so it is the same object that getRoot returns.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Looked up under the id back, not under an id that matches the field name.
	 */
	@NonNull
	public final ConstraintLayout backLayout;
	@NonNull
	public final ImageView backImage;
	@NonNull
	public final TextView backText;
	@NonNull
	public final TextView backTitle;
	/**
	 * Kept as a plain View with no cast, so the layout may use any view class at back_tts_btn. The
	 * same holds for ttsBtn at tts_btn.
	 */
	@NonNull
	public final View backTtsBtn;
	@NonNull
	public final FrameLayout cardThird;
	@NonNull
	public final FrameLayout cardTwo;
	/**
	 * Comes from the id close.
	 */
	@NonNull
	public final ImageView closeButton;
	/**
	 * The view at countdown must be an AppCompatTextView or a subclass of it, or the cast in bind
	 * throws ClassCastException.
	 */
	@NonNull
	public final AppCompatTextView countdown;
	@NonNull
	public final ImageView detail;
	@NonNull
	public final ImageView emptyBack;
	@NonNull
	public final ConstraintLayout emptyContainer;
	@NonNull
	public final TextView emptyDesc;
	@NonNull
	public final TextView emptyHome;
	@NonNull
	public final LottieAnimationView emptyLottie;
	@NonNull
	public final TextView emptyTitle;
	@NonNull
	public final LinearLayout flashCard;
	@NonNull
	public final ConstraintLayout front;
	@NonNull
	public final TextView frontText;
	@NonNull
	public final ImageView image;
	@NonNull
	public final ImageView loadingClose;
	@NonNull
	public final FrameLayout loadingContainer;
	/**
	 * A MotionLayout nested below the root and found by id. It is a separate view from rootLayout.
	 */
	@NonNull
	public final MotionLayout motionLayout;
	@NonNull
	public final TextView title;
	@NonNull
	public final View ttsBtn;

	public FragmentFastRepeatBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull ConstraintLayout backLayout,
			@NonNull ImageView backImage,
			@NonNull TextView backText,
			@NonNull TextView backTitle,
			@NonNull View backTtsBtn,
			@NonNull FrameLayout cardThird,
			@NonNull FrameLayout cardTwo,
			@NonNull ImageView closeButton,
			@NonNull AppCompatTextView countdown,
			@NonNull ImageView detail,
			@NonNull ImageView emptyBack,
			@NonNull ConstraintLayout emptyContainer,
			@NonNull TextView emptyDesc,
			@NonNull TextView emptyHome,
			@NonNull LottieAnimationView emptyLottie,
			@NonNull TextView emptyTitle,
			@NonNull LinearLayout flashCard,
			@NonNull ConstraintLayout front,
			@NonNull TextView frontText,
			@NonNull ImageView image,
			@NonNull ImageView loadingClose,
			@NonNull FrameLayout loadingContainer,
			@NonNull MotionLayout motionLayout,
			@NonNull TextView title,
			@NonNull View ttsBtn) {
		this.rootLayout = rootLayout;
		this.backLayout = backLayout;
		this.backImage = backImage;
		this.backText = backText;
		this.backTitle = backTitle;
		this.backTtsBtn = backTtsBtn;
		this.cardThird = cardThird;
		this.cardTwo = cardTwo;
		this.closeButton = closeButton;
		this.countdown = countdown;
		this.detail = detail;
		this.emptyBack = emptyBack;
		this.emptyContainer = emptyContainer;
		this.emptyDesc = emptyDesc;
		this.emptyHome = emptyHome;
		this.emptyLottie = emptyLottie;
		this.emptyTitle = emptyTitle;
		this.flashCard = flashCard;
		this.front = front;
		this.frontText = frontText;
		this.image = image;
		this.loadingClose = loadingClose;
		this.loadingContainer = loadingContainer;
		this.motionLayout = motionLayout;
		this.title = title;
		this.ttsBtn = ttsBtn;
	}

	/**
	 * Returns the ConstraintLayout that bind cast from its argument, narrowing the View return
	 * type of ViewBinding.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FragmentFastRepeatBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot false even when attachToParent is true. The parent then only
		// supplies layout params for the root, and the root is added by hand below. This way bind
		// always receives the layout's own root, never the parent that an attaching inflate would
		// return.
		View root = inflater.inflate(LayoutIds.fragment_fast_repeat, parent, false);
		// When attachToParent is true, parent must not be null, or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentFastRepeatBinding bind(@NonNull View rootView) {
		// Set before each lookup, so when the block is left early it holds the id of the view that
		// was not found.
		int id;
		// Leaving this block early means the view with the current id was not found.
		missingId: {
			// Lookups run in this order, and the first absent view decides which id the exception
			// reports. For example, if both back_image and title are missing, the message names
			// back_image.
			id = IdResources.back;
			// A view that exists at the id but has another type fails the cast with
			// ClassCastException, not with the missing-view exception below.
			ConstraintLayout backLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (backLayout == null) {
              break missingId;
          }

			id = IdResources.back_image;
			ImageView backImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (backImage == null) {
              break missingId;
          }

			id = IdResources.back_text;
			TextView backText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (backText == null) {
              break missingId;
          }

			id = IdResources.back_title;
			TextView backTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (backTitle == null) {
              break missingId;
          }

			id = IdResources.back_tts_btn;
			// No cast is applied, so only the view's presence is checked.
			View backTtsBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (backTtsBtn == null) {
              break missingId;
          }

			id = IdResources.cardThird;
			FrameLayout cardThird = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (cardThird == null) {
              break missingId;
          }

			id = IdResources.cardTwo;
			FrameLayout cardTwo = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (cardTwo == null) {
              break missingId;
          }

			id = IdResources.close;
			ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (closeButton == null) {
              break missingId;
          }

			id = IdResources.countdown;
			AppCompatTextView countdown = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (countdown == null) {
              break missingId;
          }

			id = IdResources.detail;
			ImageView detail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (detail == null) {
              break missingId;
          }

			id = IdResources.empty_back;
			ImageView emptyBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (emptyBack == null) {
              break missingId;
          }

			id = IdResources.empty_container;
			ConstraintLayout emptyContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (emptyContainer == null) {
              break missingId;
          }

			id = IdResources.empty_desc;
			TextView emptyDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (emptyDesc == null) {
              break missingId;
          }

			id = IdResources.empty_home;
			TextView emptyHome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (emptyHome == null) {
              break missingId;
          }

			id = IdResources.empty_lottie;
			LottieAnimationView emptyLottie = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (emptyLottie == null) {
              break missingId;
          }

			id = IdResources.empty_title;
			TextView emptyTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (emptyTitle == null) {
              break missingId;
          }

			id = IdResources.flash_card;
			LinearLayout flashCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (flashCard == null) {
              break missingId;
          }

			id = IdResources.front;
			ConstraintLayout front = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (front == null) {
              break missingId;
          }

			id = IdResources.front_text;
			TextView frontText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (frontText == null) {
              break missingId;
          }

			id = IdResources.image;
			ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
              break missingId;
          }

			id = IdResources.loading_close;
			ImageView loadingClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (loadingClose == null) {
              break missingId;
          }

			id = IdResources.loading_container;
			FrameLayout loadingContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (loadingContainer == null) {
              break missingId;
          }

			id = IdResources.motion_layout;
			// Found by id like the other children, so a root that happens to be a MotionLayout
			// does not satisfy this lookup.
			MotionLayout motionLayout = (MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (motionLayout == null) {
              break missingId;
          }

			id = IdResources.title;
			TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
              break missingId;
          }

			id = IdResources.tts_btn;
			View ttsBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (ttsBtn == null) {
              break missingId;
          }

			// Reached only when every lookup succeeded. rootView itself must be a
			// ConstraintLayout, or this cast throws ClassCastException.
			return new FragmentFastRepeatBinding((ConstraintLayout) rootView, backLayout,
					backImage, backText, backTitle, backTtsBtn, cardThird, cardTwo, closeButton,
					countdown, detail, emptyBack, emptyContainer, emptyDesc, emptyHome,
					emptyLottie, emptyTitle, flashCard, front, frontText, image, loadingClose,
					loadingContainer, motionLayout, title, ttsBtn);
		}
		// Turns the numeric id into its resource name in package:type/entry form for the message.
		// The local shares the label's name, which Java allows because labels live in a separate
		// namespace.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown on every early exit, so bind never returns an instance with a null field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
