/*
 * Binds the fragment_back layout: its buttons, text views, layouts and an embedded advertisement
 * container are held in final fields typed to match the layout. inflate builds the layout and
 * hands it to bind. bind resolves each id in a fixed order and passes the included ad layout to
 * AdvertisementContainerBinding.bind. It throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draledor.proturbofastvpnfree.R;

public final class FragmentBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included advertisement layout, reached through the view with id ad
   * rather than kept as a plain view.
   */
  @NonNull
  public final AdvertisementContainerBinding ad;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView exitAppTxt;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final RelativeLayout googleContainer;

  /**
   * Looked up with R.id.layout. The field name differs from the id name, so search for the id, not
   * the field, in the layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  private FragmentBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvertisementContainerBinding ad, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull TextView exitAppTxt,
      @NonNull LinearLayout exitLayout, @NonNull TextView exitTxt,
      @NonNull RelativeLayout googleContainer, @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.exitAppTxt = exitAppTxt;
    this.exitLayout = exitLayout;
    this.exitTxt = exitTxt;
    this.googleContainer = googleContainer;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same pattern as the ad binding: inflate without attaching, then attach by hand, so bind
   * receives the layout root and not the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the error path below can name whichever view was missing
    // first.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException naming the inner id,
      // and this block does not catch it. The ad view must also be a RelativeLayout, or that
      // bind's root cast throws.
      AdvertisementContainerBinding binding_ad = AdvertisementContainerBinding.bind(ad);

      id = R.id.btn_no;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.exit_app_txt;
      TextView exitAppTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitAppTxt == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      LinearLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.exit_txt;
      TextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.googleContainer;
      RelativeLayout googleContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleContainer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new FragmentBackBinding((ConstraintLayout) rootView, binding_ad, btnNo, btnYes,
          exitAppTxt, exitLayout, exitTxt, googleContainer, layout_2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
