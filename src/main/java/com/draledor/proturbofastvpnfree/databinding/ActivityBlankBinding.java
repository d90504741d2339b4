/*
 * Binds the activity_blank layout. inflate builds the view tree and hands it to bind, which finds
 * the two required children by ID and returns them with the root. If a child is missing, bind
 * throws a NullPointerException naming its resource. The root must be a ConstraintLayout.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.romainpiel.shimmer.ShimmerTextView;
import com.draledor.proturbofastvpnfree.R;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ShimmerTextView shimmerTextView;

  private ActivityBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull ShimmerTextView shimmerTextView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.shimmerTextView = shimmerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, and that ID is used in the message below.
    missingId: {
      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.shimmerTextView;
      ShimmerTextView shimmerTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextView == null) {
        break missingId;
      }

      return new ActivityBlankBinding((ConstraintLayout) rootView, loadingView, shimmerTextView);
    }
    // Converts the numeric ID into its resource name, such as package:id/name, so the error
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
