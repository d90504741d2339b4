/*
 * Holds direct references to the views of the advertisement_container layout, so callers can reach
 * its ad slots, containers and shimmer labels without repeated lookups. A binding comes either
 * from inflate, which builds the layout and then delegates to bind, or from bind alone on a view
 * tree that already exists. The other bindings in this document use the second route for their
 * included copy of this layout. bind checks every required view by id and either returns an
 * instance with every field set or throws, so a binding never holds a null field.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.ShimmerTextView;
import com.draledor.proturbofastvpnfree.R;

public final class AdvertisementContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adaptiveContainer;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final AdView bannerAdViewLarge;

  /**
   * This field is not looked up among the children. bind assigns the root view itself here, so
   * this field and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bannerAdViewRl;

  @NonNull
  public final AdView bannerAdViewSmart;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final FrameLayout nativeContainerMedium;

  @NonNull
  public final FrameLayout nativeContainerSmall;

  @NonNull
  public final ShimmerTextView shimmerTextViewLarge;

  @NonNull
  public final ShimmerTextView shimmerTextViewNative;

  @NonNull
  public final ShimmerTextView shimmerTextViewRec;

  @NonNull
  public final ShimmerTextView shimmerTextViewSmart;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private AdvertisementContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adaptiveContainer, @NonNull AdView bannerAdView,
      @NonNull AdView bannerAdViewLarge, @NonNull RelativeLayout bannerAdViewRl,
      @NonNull AdView bannerAdViewSmart, @NonNull FrameLayout nativeContainer,
      @NonNull FrameLayout nativeContainerMedium, @NonNull FrameLayout nativeContainerSmall,
      @NonNull ShimmerTextView shimmerTextViewLarge, @NonNull ShimmerTextView shimmerTextViewNative,
      @NonNull ShimmerTextView shimmerTextViewRec, @NonNull ShimmerTextView shimmerTextViewSmart) {
    this.rootView = rootView;
    this.adaptiveContainer = adaptiveContainer;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLarge = bannerAdViewLarge;
    this.bannerAdViewRl = bannerAdViewRl;
    this.bannerAdViewSmart = bannerAdViewSmart;
    this.nativeContainer = nativeContainer;
    this.nativeContainerMedium = nativeContainerMedium;
    this.nativeContainerSmall = nativeContainerSmall;
    this.shimmerTextViewLarge = shimmerTextViewLarge;
    this.shimmerTextViewNative = shimmerTextViewNative;
    this.shimmerTextViewRec = shimmerTextViewRec;
    this.shimmerTextViewSmart = shimmerTextViewSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * view by hand when asked. A true attachToParent needs a non-null parent, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static AdvertisementContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advertisement_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out of this
    // block, id still names the missing view for the message below. Lookups run in a fixed order,
    // so only the first missing id is reported.
    missingId: {
      id = R.id.adaptiveContainer;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when nothing matches. Its result type is inferred from the variable, so a
      // view with this id but another class fails here with ClassCastException rather than taking
      // the null path.
      FrameLayout adaptiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerAdViewLarge;
      AdView bannerAdViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLarge == null) {
        break missingId;
      }

      // The layout root carries this id, and a child search would skip it, so the root is cast
      // directly. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout bannerAdViewRl = (RelativeLayout) rootView;

      id = R.id.bannerAdViewSmart;
      AdView bannerAdViewSmart = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewSmart == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativeContainerMedium;
      FrameLayout nativeContainerMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerMedium == null) {
        break missingId;
      }

      id = R.id.nativeContainerSmall;
      FrameLayout nativeContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerSmall == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewLarge;
      ShimmerTextView shimmerTextViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewLarge == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewNative;
      ShimmerTextView shimmerTextViewNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewNative == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewRec;
      ShimmerTextView shimmerTextViewRec = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewRec == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewSmart;
      ShimmerTextView shimmerTextViewSmart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewSmart == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new AdvertisementContainerBinding((RelativeLayout) rootView, adaptiveContainer,
          bannerAdView, bannerAdViewLarge, bannerAdViewRl, bannerAdViewSmart, nativeContainer,
          nativeContainerMedium, nativeContainerSmall, shimmerTextViewLarge, shimmerTextViewNative,
          shimmerTextViewRec, shimmerTextViewSmart);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // nativeContainer is reported as com.draledor.proturbofastvpnfree:id/nativeContainer rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
