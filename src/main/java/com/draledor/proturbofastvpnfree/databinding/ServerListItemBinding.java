/*
 * Gives typed access to the views of one server_list_item row. inflate builds the row from the
 * layout and passes its root to bind, which looks up eight required children by id in a fixed
 * order and stores them in final fields through the private constructor. A missing child makes
 * bind throw a NullPointerException carrying the resource name of that id. getRoot returns the
 * ConstraintLayout the row was bound from.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draledor.proturbofastvpnfree.R;

public final class ServerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flagIvCard;

  /**
   * One of two separate image views for the flag; serverFlagImage below is looked up under a
   * different id.
   */
  @NonNull
  public final AppCompatImageView serverFlagExtend;

  @NonNull
  public final AppCompatImageView serverFlagImage;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSpeed;

  private ServerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView flagIvCard,
      @NonNull AppCompatImageView serverFlagExtend, @NonNull AppCompatImageView serverFlagImage,
      @NonNull TextView tvCountryName, @NonNull TextView tvIpAddress, @NonNull TextView tvPing,
      @NonNull TextView tvProtocol, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.flagIvCard = flagIvCard;
    this.serverFlagExtend = serverFlagExtend;
    this.serverFlagImage = serverFlagImage;
    this.tvCountryName = tvCountryName;
    this.tvIpAddress = tvIpAddress;
    this.tvPing = tvPing;
    this.tvProtocol = tvProtocol;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; the row is attached by
    // addView only when the caller asks, and the returned root is always the row itself.
    View root = inflater.inflate(R.layout.server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the failing id, and the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.flag_iv_card;
      CardView flagIvCard = ViewBindings.findChildViewById(rootView, id);
      if (flagIvCard == null) {
        break missingId;
      }

      id = R.id.server_flag_extend;
      AppCompatImageView serverFlagExtend = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagExtend == null) {
        break missingId;
      }

      id = R.id.server_flag_image;
      AppCompatImageView serverFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagImage == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Casting the root assumes the row layout's top view is a ConstraintLayout; binding a view
      // of another type throws ClassCastException here.
      return new ServerListItemBinding((ConstraintLayout) rootView, flagIvCard, serverFlagExtend,
          serverFlagImage, tvCountryName, tvIpAddress, tvPing, tvProtocol, tvSpeed);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
