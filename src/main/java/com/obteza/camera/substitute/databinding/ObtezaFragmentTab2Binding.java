/*
 * Binds the second tab's fragment layout, whose LinearLayout root holds five ConstraintLayout
 * rows: feedback, log-out, privacy agreement, revoking the user agreement, and the user agreement.
 * Inflation and binding share one path: inflate produces the root and bind resolves the five rows.
 * bind throws if any row is absent, so an instance is either complete or never created.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

public final class ObtezaFragmentTab2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the rows; getRoot returns this type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout logOutLayout;

  @NonNull
  public final ConstraintLayout privacyAgreementLayout;

  @NonNull
  public final ConstraintLayout revokeAgreementLayout;

  @NonNull
  public final ConstraintLayout userAgreementLayout;

  private ObtezaFragmentTab2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout feedbackLayout, @NonNull ConstraintLayout logOutLayout,
      @NonNull ConstraintLayout privacyAgreementLayout,
      @NonNull ConstraintLayout revokeAgreementLayout,
      @NonNull ConstraintLayout userAgreementLayout) {
    this.root = rootView;
    this.feedbackLayout = feedbackLayout;
    this.logOutLayout = logOutLayout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.revokeAgreementLayout = revokeAgreementLayout;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaFragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaFragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.obteza_fragment_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaFragmentTab2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each row id is assigned to id just before its lookup, so when a lookup returns null and
    // breaks out, id identifies that row. For example, a missing cl_privacy_agreement leaves id
    // equal to R.id.cl_privacy_agreement after cl_feedback and cl_log_out were found.
    missingId: {
      id = R.id.cl_feedback;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.cl_log_out;
      ConstraintLayout logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.cl_privacy_agreement;
      ConstraintLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      // The resource id is cl_revoke_user_agreement while the field is revokeAgreementLayout;
      // search by the id name when editing the layout.
      id = R.id.cl_revoke_user_agreement;
      ConstraintLayout revokeAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (revokeAgreementLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ObtezaFragmentTab2Binding((LinearLayout) rootView, feedbackLayout, logOutLayout,
          privacyAgreementLayout, revokeAgreementLayout, userAgreementLayout);
    }
    // Only reached after a break, so id is always one of the five row ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
