/*
 * Binds the fragment_vpn layout. Its connection, server selection, upload and download views and
 * an embedded advertisement container are exposed as final fields typed to match the layout.
 * inflate creates the view tree and passes it to bind. bind resolves each id under the root, wraps
 * the view with id google in an AdvertisementContainerBinding, and then calls the private
 * constructor. Any absent id stops binding with a NullPointerException naming that id, so callers
 * receive either a binding with every field set or nothing. Fields are assigned once and never
 * reassigned.
 */
package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draledor.proturbofastvpnfree.R;

public final class FragmentVpnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout separate from the ad layout bound under google. The two are found by
   * different ids, and neither is derived from the other.
   */
  @NonNull
  public final RelativeLayout admobContainer;

  @NonNull
  public final ConstraintLayout afterConnectionDetailBlock;

  @NonNull
  public final AppCompatImageView afterConnectionImage1;

  @NonNull
  public final TextView afterConnectionText1;

  @NonNull
  public final TextView afterConnectionText2;

  @NonNull
  public final AppCompatImageView connectButtonIcon;

  @NonNull
  public final TextView connectButtonText;

  @NonNull
  public final ConstraintLayout connectionButtonBlock;

  @NonNull
  public final ConstraintLayout connectionButtonDetailsBlock;

  @NonNull
  public final ConstraintLayout connectionDetailBlock;

  @NonNull
  public final TextView connectionIp;

  @NonNull
  public final ConstraintLayout connectionTextBlock;

  @NonNull
  public final TextView connectionTextDummy;

  @NonNull
  public final TextView connectionTextStatus;

  @NonNull
  public final ConstraintLayout downloadDetailBlock;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView downloadText;

  /**
   * A nested binding whose root is the view with id google. Its own fields, such as the banner ad
   * views and shimmer labels, are reached through it rather than through this class.
   */
  @NonNull
  public final AdvertisementContainerBinding google;

  @NonNull
  public final AppCompatImageView ivConnectDisconnect;

  @NonNull
  public final TextView serverFlagChange;

  @NonNull
  public final TextView serverFlagDes;

  @NonNull
  public final AppCompatImageView serverFlagExtend;

  @NonNull
  public final AppCompatImageView serverFlagImage;

  @NonNull
  public final TextView serverFlagName;

  @NonNull
  public final ConstraintLayout serverSelectionBlock;

  @NonNull
  public final View upDownDivider;

  @NonNull
  public final ConstraintLayout uploadBlock;

  @NonNull
  public final AppCompatImageView uploadIcon;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final TextView vpnConnectionTime;

  /**
   * Called only from bind, after every lookup returned non-null. The parameter order must match
   * the argument order in bind's return statement. Many neighbouring parameters share a type, so
   * swapping two of them would still compile and bind the wrong views.
   */
  private FragmentVpnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout admobContainer,
      @NonNull ConstraintLayout afterConnectionDetailBlock,
      @NonNull AppCompatImageView afterConnectionImage1, @NonNull TextView afterConnectionText1,
      @NonNull TextView afterConnectionText2, @NonNull AppCompatImageView connectButtonIcon,
      @NonNull TextView connectButtonText, @NonNull ConstraintLayout connectionButtonBlock,
      @NonNull ConstraintLayout connectionButtonDetailsBlock,
      @NonNull ConstraintLayout connectionDetailBlock, @NonNull TextView connectionIp,
      @NonNull ConstraintLayout connectionTextBlock, @NonNull TextView connectionTextDummy,
      @NonNull TextView connectionTextStatus, @NonNull ConstraintLayout downloadDetailBlock,
      @NonNull AppCompatImageView downloadIcon, @NonNull TextView downloadSpeed,
      @NonNull TextView downloadText, @NonNull AdvertisementContainerBinding google,
      @NonNull AppCompatImageView ivConnectDisconnect, @NonNull TextView serverFlagChange,
      @NonNull TextView serverFlagDes, @NonNull AppCompatImageView serverFlagExtend,
      @NonNull AppCompatImageView serverFlagImage, @NonNull TextView serverFlagName,
      @NonNull ConstraintLayout serverSelectionBlock, @NonNull View upDownDivider,
      @NonNull ConstraintLayout uploadBlock, @NonNull AppCompatImageView uploadIcon,
      @NonNull TextView uploadSpeed, @NonNull TextView uploadText,
      @NonNull TextView vpnConnectionTime) {
    // Fields are copied straight from the arguments with no checks; their validity rests entirely
    // on bind.
    this.rootView = rootView;
    this.admobContainer = admobContainer;
    this.afterConnectionDetailBlock = afterConnectionDetailBlock;
    this.afterConnectionImage1 = afterConnectionImage1;
    this.afterConnectionText1 = afterConnectionText1;
    this.afterConnectionText2 = afterConnectionText2;
    this.connectButtonIcon = connectButtonIcon;
    this.connectButtonText = connectButtonText;
    this.connectionButtonBlock = connectionButtonBlock;
    this.connectionButtonDetailsBlock = connectionButtonDetailsBlock;
    this.connectionDetailBlock = connectionDetailBlock;
    this.connectionIp = connectionIp;
    this.connectionTextBlock = connectionTextBlock;
    this.connectionTextDummy = connectionTextDummy;
    this.connectionTextStatus = connectionTextStatus;
    this.downloadDetailBlock = downloadDetailBlock;
    this.downloadIcon = downloadIcon;
    this.downloadSpeed = downloadSpeed;
    this.downloadText = downloadText;
    this.google = google;
    this.ivConnectDisconnect = ivConnectDisconnect;
    this.serverFlagChange = serverFlagChange;
    this.serverFlagDes = serverFlagDes;
    this.serverFlagExtend = serverFlagExtend;
    this.serverFlagImage = serverFlagImage;
    this.serverFlagName = serverFlagName;
    this.serverSelectionBlock = serverSelectionBlock;
    this.upDownDivider = upDownDivider;
    this.uploadBlock = uploadBlock;
    this.uploadIcon = uploadIcon;
    this.uploadSpeed = uploadSpeed;
    this.uploadText = uploadText;
    this.vpnConnectionTime = vpnConnectionTime;
  }

  /**
   * Returns the same view bind received. bind casts it, so it is always a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The convenience form with no parent: the layout root's layout_ attributes have no parent to
   * resolve against, and the view is left detached.
   */
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false and addView is called separately. This keeps
   * parent-derived layout params while bind receives the inflated layout root; with true, the
   * inflater would return the parent instead. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces per-view error handling. Any break jumps to the code after the
    // block, where id still holds the last id tried.
    missingId: {
      id = R.id.admobContainer;
      // The lookup walks the root's children in order and searches each subtree. If two views
      // shared an id, the first one found in that order would be bound.
      RelativeLayout admobContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobContainer == null) {
        break missingId;
      }

      id = R.id.after_connection_detail_block;
      ConstraintLayout afterConnectionDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionDetailBlock == null) {
        break missingId;
      }

      id = R.id.after_connection_image1;
      // The cast target comes from the variable type. A view at this id must be an
      // AppCompatImageView or a subclass, or a ClassCastException is thrown here instead of the
      // missing-view error.
      AppCompatImageView afterConnectionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionImage1 == null) {
        break missingId;
      }

      id = R.id.after_connection_text1;
      TextView afterConnectionText1 = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionText1 == null) {
        break missingId;
      }

      id = R.id.after_connection_text2;
      TextView afterConnectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionText2 == null) {
        break missingId;
      }

      id = R.id.connect_button_icon;
      AppCompatImageView connectButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonIcon == null) {
        break missingId;
      }

      id = R.id.connect_button_text;
      TextView connectButtonText = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonText == null) {
        break missingId;
      }

      id = R.id.connection_button_block;
      ConstraintLayout connectionButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionButtonBlock == null) {
        break missingId;
      }

      id = R.id.connection_button_details_block;
      ConstraintLayout connectionButtonDetailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionButtonDetailsBlock == null) {
        break missingId;
      }

      id = R.id.connection_detail_block;
      ConstraintLayout connectionDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionDetailBlock == null) {
        break missingId;
      }

      id = R.id.connection_ip;
      TextView connectionIp = ViewBindings.findChildViewById(rootView, id);
      if (connectionIp == null) {
        break missingId;
      }

      id = R.id.connection_text_block;
      ConstraintLayout connectionTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextBlock == null) {
        break missingId;
      }

      id = R.id.connection_text_dummy;
      TextView connectionTextDummy = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextDummy == null) {
        break missingId;
      }

      id = R.id.connection_text_status;
      TextView connectionTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextStatus == null) {
        break missingId;
      }

      id = R.id.download_detail_block;
      ConstraintLayout downloadDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (downloadDetailBlock == null) {
        break missingId;
      }

      id = R.id.download_icon;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.google;
      // Fetched as a plain View because only its presence is checked here.
      // AdvertisementContainerBinding.bind then casts it to RelativeLayout and checks its
      // children.
      View google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }
      // Errors from the nested bind propagate unchanged. A missing inner view reports the inner
      // id, not google, and the failure surfaces before any of the lookups below run.
      AdvertisementContainerBinding binding_google = AdvertisementContainerBinding.bind(google);

      id = R.id.iv_connect_disconnect;
      AppCompatImageView ivConnectDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectDisconnect == null) {
        break missingId;
      }

      id = R.id.server_flag_change;
      TextView serverFlagChange = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagChange == null) {
        break missingId;
      }

      id = R.id.server_flag_des;
      TextView serverFlagDes = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagDes == null) {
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

      id = R.id.server_flag_name;
      TextView serverFlagName = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagName == null) {
        break missingId;
      }

      id = R.id.server_selection_block;
      ConstraintLayout serverSelectionBlock = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionBlock == null) {
        break missingId;
      }

      id = R.id.up_down_divider;
      // Typed as View, so this lookup can fail only by absence, never by a class mismatch.
      View upDownDivider = ViewBindings.findChildViewById(rootView, id);
      if (upDownDivider == null) {
        break missingId;
      }

      id = R.id.upload_block;
      ConstraintLayout uploadBlock = ViewBindings.findChildViewById(rootView, id);
      if (uploadBlock == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      AppCompatImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.vpn_connection_time;
      TextView vpnConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (vpnConnectionTime == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root of another class therefore
      // throws ClassCastException rather than the missing-view error.
      return new FragmentVpnBinding((ConstraintLayout) rootView, admobContainer,
          afterConnectionDetailBlock, afterConnectionImage1, afterConnectionText1,
          afterConnectionText2, connectButtonIcon, connectButtonText, connectionButtonBlock,
          connectionButtonDetailsBlock, connectionDetailBlock, connectionIp, connectionTextBlock,
          connectionTextDummy, connectionTextStatus, downloadDetailBlock, downloadIcon,
          downloadSpeed, downloadText, binding_google, ivConnectDisconnect, serverFlagChange,
          serverFlagDes, serverFlagExtend, serverFlagImage, serverFlagName, serverSelectionBlock,
          upDownDivider, uploadBlock, uploadIcon, uploadSpeed, uploadText, vpnConnectionTime);
    }
    // Worked case: if every view up to upload_icon exists but upload_speed is absent, id equals
    // R.id.upload_speed when the break fires. The message then ends with
    // com.draledor.proturbofastvpnfree:id/upload_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // At most one missing view is reported per call. Once one is absent, views later in the order
    // are not checked, so fixing one id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
