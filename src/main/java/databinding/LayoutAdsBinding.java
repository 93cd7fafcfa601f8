/*
 * Wraps the ad layout, whose root LinearLayout is also its only bound view, so bind does no
 * lookups and just casts the given view. inflate creates the tree unattached, adds it to parent
 * only when asked, and then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrodor.learnlanguage.education.R;


/**
 * A view binding class for the layout: {@code R.layout.layout_ads}.
 */
public final class LayoutAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  private LayoutAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAds) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBinding bind(@NonNull View rootView) {
    // Both fields receive the same view, and a root that is not a LinearLayout throws
    // ClassCastException.
    return new LayoutAdsBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
