/*
 * Gives typed references to the five controls of the layout inflated from
 * LayoutIds.fragment_settings, under a LinearLayout root. inflate creates the views and hands the
 * root to bind. bind looks up four MaterialTextView children and one SwitchMaterial by their
 * IdResources IDs. It either builds the binding when all five exist or throws naming the first
 * absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.resources.IdResources;
import app.resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView adConsentBtn;

  @NonNull
  public final MaterialTextView licencesBtn;

  /**
   * The only control here that is a SwitchMaterial; the other four children are typed as
   * MaterialTextView.
   */
  @NonNull
  public final SwitchMaterial notifSwitch;

  @NonNull
  public final MaterialTextView rateBtn;

  @NonNull
  public final MaterialTextView shareBtn;

  /**
   * Stores the views without validation; bind is what ensures every one is present.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView adConsentBtn,
      @NonNull MaterialTextView licencesBtn, @NonNull SwitchMaterial notifSwitch,
      @NonNull MaterialTextView rateBtn, @NonNull MaterialTextView shareBtn) {
    this.rootView = rootView;
    this.adConsentBtn = adConsentBtn;
    this.licencesBtn = licencesBtn;
    this.notifSwitch = notifSwitch;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the settings root instead of parent, which bind
    // needs; parent still provides layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so the break leaves it naming the failing view. If
    // only notif_switch is missing, two lookups succeed, the third breaks, and rate_btn and
    // share_btn are never searched.
    missingId: {
      id = IdResources.ad_consent_btn;
      MaterialTextView adConsentBtn = ViewBindings.findChildViewById(rootView, id);
      if (adConsentBtn == null) {
        break missingId;
      }

      id = IdResources.licences_btn;
      MaterialTextView licencesBtn = ViewBindings.findChildViewById(rootView, id);
      if (licencesBtn == null) {
        break missingId;
      }

      id = IdResources.notif_switch;
      SwitchMaterial notifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifSwitch == null) {
        break missingId;
      }

      id = IdResources.rate_btn;
      MaterialTextView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = IdResources.share_btn;
      MaterialTextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new SettingsBinding((LinearLayout) rootView, adConsentBtn, licencesBtn, notifSwitch,
          rateBtn, shareBtn);
    }
    // Only a break leads here; the resource name, of the form package:id/entry, identifies the
    // missing control in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
