/*
 * Binds the activity_select_language layout: header and welcome text, the app name, the current
 * language, a start button and ad containers. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * all are found. The google child is an included layout wrapped in its own nested binding. A
 * missing child ends in a NullPointerException naming the first missing ID.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draledor.proturbofastvpnfree.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobsContainer;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final LinearLayout appNameView;

  @NonNull
  public final TextView desTxt;

  /**
   * Nested binding for the included layout with ID google, built by
   * AdvertisementContainerBinding.bind.
   */
  @NonNull
  public final AdvertisementContainerBinding google;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final AppCompatTextView selectedLanguageTv;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView welcomeTv;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobsContainer, @NonNull TextView appNameTv,
      @NonNull LinearLayout appNameView, @NonNull TextView desTxt,
      @NonNull AdvertisementContainerBinding google, @NonNull TextView headerTxt,
      @NonNull AppCompatTextView selectedLanguageTv, @NonNull MaterialButton startBtn,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.adMobsContainer = adMobsContainer;
    this.appNameTv = appNameTv;
    this.appNameView = appNameView;
    this.desTxt = desTxt;
    this.google = google;
    this.headerTxt = headerTxt;
    this.selectedLanguageTv = selectedLanguageTv;
    this.startBtn = startBtn;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id holding that
    // view's ID.
    missingId: {
      id = R.id.adMobsContainer;
      RelativeLayout adMobsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adMobsContainer == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.app_name_view;
      LinearLayout appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.des_txt;
      TextView desTxt = ViewBindings.findChildViewById(rootView, id);
      if (desTxt == null) {
        break missingId;
      }

      id = R.id.google;
      // The include is fetched as a plain View because its binding wraps it, instead of it being
      // stored directly.
      View google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }
      // Wrapping happens here, before the later lookups, so the nested binding is built even if a
      // later view turns out to be missing.
      AdvertisementContainerBinding binding_google = AdvertisementContainerBinding.bind(google);

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.selected_language_tv;
      AppCompatTextView selectedLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguageTv == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here instead of the missing-ID error.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, adMobsContainer,
          appNameTv, appNameView, desTxt, binding_google, headerTxt, selectedLanguageTv, startBtn,
          welcomeTv);
    }
    // Resolves the numeric ID into its resource name, such as package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
