/*
 * Binds the activity_change_language layout: a toolbar, a search field with a clear icon, a list
 * and ad containers. inflate builds the views and passes the root to bind. bind checks each
 * required child in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first ID that is missing. The google child is an
 * included layout and is wrapped in its own nested binding.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draledor.proturbofastvpnfree.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearTextIv;

  @NonNull
  public final LinearLayout facebookContainer;

  /**
   * Nested binding for the included layout with ID google, not a plain view.
   */
  @NonNull
  public final AdvertisementContainerBinding google;

  @NonNull
  public final RelativeLayout googleContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchBarEt;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearTextIv, @NonNull LinearLayout facebookContainer,
      @NonNull AdvertisementContainerBinding google, @NonNull RelativeLayout googleContainer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchBarEt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearTextIv = clearTextIv;
    this.facebookContainer = facebookContainer;
    this.google = google;
    this.googleContainer = googleContainer;
    this.recyclerView = recyclerView;
    this.searchBarEt = searchBarEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, and attaching is done only when asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first one missing. id then holds that view's ID
    // for the error below.
    missingId: {
      id = R.id.clear_text_iv;
      AppCompatImageView clearTextIv = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIv == null) {
        break missingId;
      }

      id = R.id.facebookContainer;
      LinearLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookContainer == null) {
        break missingId;
      }

      id = R.id.google;
      // The include is found as a plain View and handed to AdvertisementContainerBinding.bind
      // before the remaining lookups run.
      View google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }
      AdvertisementContainerBinding binding_google = AdvertisementContainerBinding.bind(google);

      id = R.id.googleContainer;
      RelativeLayout googleContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar_et;
      AppCompatEditText searchBarEt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException rather than the missing-ID error.
      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, clearTextIv,
          facebookContainer, binding_google, googleContainer, recyclerView, searchBarEt, toolbar);
    }
    // Turns the stored ID into its resource name so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
