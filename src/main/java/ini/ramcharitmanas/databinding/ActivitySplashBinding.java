/*
 * Turns the splash screen layout into one object holding its views. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind, and both
 * routes end in bind. bind looks up eight child views by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names that id. As a result, a binding that
 * is returned always has every view field set to a non-null view, and getRoot hands back the
 * layout root.
 */
package ini.ramcharitmanas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ini.ramcharitmanas.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivOm;

  @NonNull
  public final ImageView ivOm1;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAllRightReserve;

  @NonNull
  public final TextView tvLoading;

  /**
   * Stores views that bind has already checked, so no field here is ever null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivOm, @NonNull ImageView ivOm1, @NonNull ImageView ivSun,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAbout, @NonNull TextView tvAllRightReserve,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivOm = ivOm;
    this.ivOm1 = ivOm1;
    this.ivSun = ivSun;
    this.rlTop = rlTop;
    this.tvAbout = tvAbout;
    this.tvAllRightReserve = tvAllRightReserve;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the returned view is the layout root rather than parent.
    // Passing parent still lets its layout params be generated for root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the last lookup, so a break leaves it naming the view that was not
    // found. For example, if iv_om1 is absent, the first two lookups pass, the third breaks, and
    // the exception names iv_om1.
    missingId: {
      id = R.id.iv_circle;
      // findChildViewById searches only the child subtrees of rootView, not rootView itself.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_om;
      ImageView ivOm = ViewBindings.findChildViewById(rootView, id);
      if (ivOm == null) {
        break missingId;
      }

      id = R.id.iv_om1;
      ImageView ivOm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOm1 == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_all_right_reserve;
      TextView tvAllRightReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRightReserve == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivCircle, ivOm, ivOm1, ivSun,
          rlTop, tvAbout, tvAllRightReserve, tvLoading);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
