/*
 * Binds the views of the main flash-card layout to typed fields. The inflate methods build the
 * view tree without attaching it and hand it to bind. bind looks up each required child by id and
 * fails with the missing view's resource name if any is absent. The root itself also serves as the
 * drawer layout, and the ad container's subtree is wrapped by LayoutAdsBinding. The constructor is
 * private, so instances come only from these static factories.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import com.renrodor.learnlanguage.education.R;

/**
 * A view binding class for the layout: {@code R.layout.activity_flash_card_main}.
 */
public final class ActivityFlashCardMainBinding implements ViewBinding {
  /**
   * The same DrawerLayout object as drawerLayout, kept separately so getRoot can return it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included ad layout, found under the ad_container id.
   */
  @NonNull
  public final LayoutAdsBinding adsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final ImageView nativeLanguageFlag;

  @NonNull
  public final ImageView targetLanguageFlag;

  @NonNull
  public final ImageView settingsHomeBtn;

  @NonNull
  public final ImageView favSwitchBtn;

  @NonNull
  public final NavigationView navView;

  private ActivityFlashCardMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull LayoutAdsBinding adsContainer, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout languageContainer, @NonNull ImageView nativeLanguageFlag, @NonNull ImageView targetLanguageFlag, @NonNull ImageView settingsHomeBtn, @NonNull ImageView favSwitchBtn, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.adsContainer = adsContainer;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.languageContainer = languageContainer;
    this.nativeLanguageFlag = nativeLanguageFlag;
    this.targetLanguageFlag = targetLanguageFlag;
    this.settingsHomeBtn = settingsHomeBtn;
    this.favSwitchBtn = favSwitchBtn;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the view
    // by hand when asked. parent must be non-null whenever attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_flash_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashCardMainBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of the missingId block it names the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run one after another, and the first missing view stops the rest.
      id = R.id.ad_container;
      View adsContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerRoot == null) {
        break missingId;
      }
      // The ad container's own children are bound by LayoutAdsBinding.bind, which casts the found
      // view to LinearLayout.
      LayoutAdsBinding adsContainer = LayoutAdsBinding.bind(adsContainerRoot);

      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.language_container;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.native_language;
      ImageView nativeLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (nativeLanguageFlag == null) {
        break missingId;
      }

      id = R.id.target_language;
      ImageView targetLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageFlag == null) {
        break missingId;
      }

      id = R.id.settings_home_btn;
      ImageView settingsHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeBtn == null) {
        break missingId;
      }

      id = R.id.fav_switch_btn;
      ImageView favSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (favSwitchBtn == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout twice, once as the root and once as drawerLayout, so the
      // layout's top element must be a DrawerLayout or this throws ClassCastException.
      return new ActivityFlashCardMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView, adsContainer, appBar, toolbar, languageContainer, nativeLanguageFlag, targetLanguageFlag, settingsHomeBtn, favSwitchBtn, navView);
    }
    // Reached only through a break, with id still set to the failed lookup. Its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
