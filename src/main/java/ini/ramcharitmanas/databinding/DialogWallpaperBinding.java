/*
 * Turns the wallpaper dialog layout into one object holding four named views under a CardView
 * root, including a TemplateView. Callers inflate the layout with either inflate overload, or pass
 * an existing view to bind, which every path reaches. bind checks cancel, exit, my_native_wall and
 * rl_native in that order and throws on the first absent view, so a binding exists only when all
 * four were found.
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

/**
 * Created only by bind, since the constructor is private.
 */
public final class DialogWallpaperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogExit;

  @NonNull
  public final TemplateView myNativeWall;

  @NonNull
  public final RelativeLayout rlNative;

  private DialogWallpaperBinding(@NonNull CardView rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogExit, @NonNull TemplateView myNativeWall,
      @NonNull RelativeLayout rlNative) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogExit = dialogExit;
    this.myNativeWall = myNativeWall;
    this.rlNative = rlNative;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the CardView root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_wallpaper, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // On a break, id still holds the failed lookup's id. For example, a layout lacking
    // my_native_wall passes two lookups and reports my_native_wall.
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

      id = R.id.my_native_wall;
      TemplateView myNativeWall = ViewBindings.findChildViewById(rootView, id);
      if (myNativeWall == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new DialogWallpaperBinding((CardView) rootView, dialogCancel, dialogExit, myNativeWall,
          rlNative);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
