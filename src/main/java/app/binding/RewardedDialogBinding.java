/*
 * Binds dialog_rewarded: a ConstraintLayout root with LinearLayouts found by btn_retry and
 * btn_watch_ad, a close image and a CircularProgressIndicator. Callers may inflate with or without
 * a parent; both paths end in bind, which resolves the four children and throws with the resource
 * name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.dialog_rewarded}.
 */
public final class RewardedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final LinearLayout btnWatchAd;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Progress indicator from the loading ID; bind requires it to be present like every other child.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  public RewardedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnRetry,
      @NonNull LinearLayout btnWatchAd, @NonNull AppCompatImageView close,
      @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnWatchAd = btnWatchAd;
    this.close = close;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is btn_retry, btn_watch_ad, close, loading; for example, if only loading is absent,
      // the message names loading after three successful lookups.
      id = IdResources.btn_retry;
      LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = IdResources.btn_watch_ad;
      LinearLayout btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = IdResources.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = IdResources.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new RewardedDialogBinding((ConstraintLayout) rootView, btnRetry, btnWatchAd, close,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a standalone root: no parent is given, so the inflater creates no parent layout
    // params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument form attachToParent is false, so addView below is
    // not reached.
    View root = inflater.inflate(LayoutIds.dialog_rewarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
