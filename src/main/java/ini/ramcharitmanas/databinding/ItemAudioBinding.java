package ini.ramcharitmanas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ini.ramcharitmanas.R;

/**
 * Turns the audio item layout into one object holding a duration text, a title text and a
 * ShapeableImageView under a RelativeLayout root. The inflate methods create the view tree and
 * hand it to bind. bind looks up audioDuration, audioTitle and iv_music_list in that order and
 * throws naming the first absent one, so a returned binding always has all three views.
 */
public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ShapeableImageView ivMusicList;

  private ItemAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioDuration,
      @NonNull TextView audioTitle, @NonNull ShapeableImageView ivMusicList) {
    this.rootView = rootView;
    this.audioDuration = audioDuration;
    this.audioTitle = audioTitle;
    this.ivMusicList = ivMusicList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the item its parent's layout params while leaving it
    // detached, so the caller decides when to add it.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // For example, if only iv_music_list is absent, the two text lookups succeed, id ends at
    // R.id.iv_music_list, and that name is reported.
    missingId: {
      id = R.id.audioDuration;
      TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.iv_music_list;
      ShapeableImageView ivMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicList == null) {
        break missingId;
      }

      // Cast requires the item root to be a RelativeLayout.
      return new ItemAudioBinding((RelativeLayout) rootView, audioDuration, audioTitle,
          ivMusicList);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
