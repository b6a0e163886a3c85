/*
 * Turns the alert dialog layout into one object holding five named views under a CardView root.
 * Among them are a TemplateView from the native templates library and a ZigzagView. Both inflate
 * overloads funnel into bind, which looks the views up in this order: cancel, exit, my_native,
 * rl_native, then zigzagView. bind throws on the first one missing, so a returned binding has
 * every field set.
 */
package ini.ramcharitmanas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import ini.ramcharitmanas.R;

import ir.beigirad.zigzagview.ZigzagView;

/**
 * Built only through bind; the constructor is private.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogExit;

  @NonNull
  public final TemplateView myNative;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final ZigzagView zigzagView;

  private DialogAlertBinding(@NonNull CardView rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogExit, @NonNull TemplateView myNative,
      @NonNull RelativeLayout rlNative, @NonNull ZigzagView zigzagView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogExit = dialogExit;
    this.myNative = myNative;
    this.rlNative = rlNative;
    this.zigzagView = zigzagView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the CardView detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root instead of parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // For example, if only zigzagView is absent, four lookups succeed, id ends at R.id.zigzagView,
    // and the exception reports that name.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      TextView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      id = R.id.my_native;
      TemplateView myNative = ViewBindings.findChildViewById(rootView, id);
      if (myNative == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.zigzagView;
      ZigzagView zigzagView = ViewBindings.findChildViewById(rootView, id);
      if (zigzagView == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; otherwise the cast throws ClassCastException.
      return new DialogAlertBinding((CardView) rootView, dialogCancel, dialogExit, myNative,
          rlNative, zigzagView);
    }
    // Converts the id into its full resource name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
