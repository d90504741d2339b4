/*
 * Gives typed access to the views of the select_language_dialog layout. Callers go through
 * inflate, which builds the view tree and hands its root to bind; bind looks up each required
 * child by id, wraps the two advertisement slots in nested AdvertisementContainerBinding objects,
 * and passes everything to the private constructor. All fields are final and set once there. If
 * any lookup returns null, bind stops and throws a NullPointerException naming the resource id it
 * was checking.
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

public final class SelectLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearTextIv;

  /**
   * Holds a nested binding rather than a raw view, so the children inside this advertisement slot
   * are reached through this object's own fields.
   */
  @NonNull
  public final AdvertisementContainerBinding facebook;

  /**
   * A LinearLayout here, while googleContainer is a RelativeLayout, so layout parameters set on
   * the two containers are of different types.
   */
  @NonNull
  public final LinearLayout facebookContainer;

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

  private SelectLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearTextIv, @NonNull AdvertisementContainerBinding facebook,
      @NonNull LinearLayout facebookContainer, @NonNull AdvertisementContainerBinding google,
      @NonNull RelativeLayout googleContainer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText searchBarEt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearTextIv = clearTextIv;
    this.facebook = facebook;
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
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root; attaching is then done separately so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.select_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after it reports that exact view; when several are missing, the first in this
    // order is the one named.
    missingId: {
      id = R.id.clear_text_iv;
      AppCompatImageView clearTextIv = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIv == null) {
        break missingId;
      }

      id = R.id.facebook;
      View facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }
      // The nested view is wrapped straight after it is found, before the remaining lookups run.
      AdvertisementContainerBinding binding_facebook = AdvertisementContainerBinding.bind(facebook);

      id = R.id.facebookContainer;
      LinearLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookContainer == null) {
        break missingId;
      }

      id = R.id.google;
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

      // The cast requires the root of the bound view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new SelectLanguageDialogBinding((ConstraintLayout) rootView, clearTextIv,
          binding_facebook, facebookContainer, binding_google, googleContainer, recyclerView,
          searchBarEt, toolbar);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
