/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a toolbar, a fragment
 * container and drawer rows for location, rate and share. inflate builds the views and passes the
 * root to bind. bind finds each required child by ID and builds the binding when all are present.
 * The drawerLayout field is the root itself, not a looked-up child. A missing child ends in a
 * NullPointerException naming the first absent ID.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draledor.proturbofastvpnfree.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout changeLocation;

  @NonNull
  public final LinearLayout drawerImg;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final AppCompatImageView rateIv;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final LinearLayout recyclerViewNav;

  @NonNull
  public final ConstraintLayout shareApp;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout changeLocation, @NonNull LinearLayout drawerImg,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView locationIv, @NonNull AppCompatImageView rateIv,
      @NonNull ConstraintLayout rateUs, @NonNull LinearLayout recyclerViewNav,
      @NonNull ConstraintLayout shareApp, @NonNull AppCompatImageView shareIv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeLocation = changeLocation;
    this.drawerImg = drawerImg;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.locationIv = locationIv;
    this.rateIv = rateIv;
    this.rateUs = rateUs;
    this.recyclerViewNav = recyclerViewNav;
    this.shareApp = shareApp;
    this.shareIv = shareIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout parameters. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block, leaving id set to that view's ID
    // for the error message after it.
    missingId: {
      id = R.id.changeLocation;
      ConstraintLayout changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.drawerImg;
      LinearLayout drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      // No ID lookup happens for this field. If the root is not a DrawerLayout, this cast throws
      // ClassCastException before the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume after the cast, so the reported missing ID is the first absent view in this
      // order.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.location_iv;
      AppCompatImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.rate_iv;
      AppCompatImageView rateIv = ViewBindings.findChildViewById(rootView, id);
      if (rateIv == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.recyclerViewNav;
      LinearLayout recyclerViewNav = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNav == null) {
        break missingId;
      }

      id = R.id.shareApp;
      ConstraintLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.share_iv;
      AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held in
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, changeLocation, drawerImg,
          drawerLayout, fragmentContainer, locationIv, rateIv, rateUs, recyclerViewNav, shareApp,
          shareIv, toolbar);
    }
    // Resolves the failed ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
