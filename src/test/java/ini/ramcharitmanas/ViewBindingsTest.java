/*
 * Checks the generated view binding classes against their layouts. Each inflate call must fill
 * every field with the very view found by the matching id under the root. The audio item binding
 * is inflated into a parent with attachment, so its root must become that parent's first child. A
 * second test binds the alert dialog's binding to the wallpaper layout and expects a
 * NullPointerException that names the first required view it cannot find.
 */
package ini.ramcharitmanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ini.ramcharitmanas.databinding.ActivitySplashBinding;
import ini.ramcharitmanas.databinding.DialogAlertBinding;
import ini.ramcharitmanas.databinding.DialogWallpaperBinding;
import ini.ramcharitmanas.databinding.DrawerHeaderLayoutBinding;
import ini.ramcharitmanas.databinding.ItemAudioBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    // Pairs of an id and the field that must be the view with that id under root.
    private static void assertViews(View root, Object... idThenView) {
        // Steps by two: even slots hold ids and odd slots hold the expected views, so callers must
        // pass complete pairs.
        for (int i = 0; i < idThenView.length; i += 2) {
            // assertSame compares identity, so a field that points at a different view fails; a
            // missing id makes findViewById return null, which fails unless the field is null too.
            assertSame(root.findViewById((Integer) idThenView[i]), idThenView[i + 1]);
        }
    }

    @Test
    public void eachBindingInflatesItsLayout() {
        // Inflated without a parent, so the layout's own root becomes getRoot().
        ActivitySplashBinding splash = ActivitySplashBinding.inflate(inflater);
        assertViews(splash.getRoot(), R.id.iv_circle, splash.ivCircle, R.id.iv_om, splash.ivOm,
                R.id.iv_om1, splash.ivOm1, R.id.iv_sun, splash.ivSun, R.id.rl_top, splash.rlTop,
                R.id.tv_about, splash.tvAbout, R.id.tv_all_right_reserve, splash.tvAllRightReserve,
                R.id.tv_loading, splash.tvLoading);

        DialogAlertBinding alert = DialogAlertBinding.inflate(inflater);
        assertViews(alert.getRoot(), R.id.dialog_cancel, alert.dialogCancel, R.id.dialog_exit,
                alert.dialogExit, R.id.my_native, alert.myNative, R.id.rl_native, alert.rlNative,
                R.id.zigzagView, alert.zigzagView);

        DialogWallpaperBinding wallpaper = DialogWallpaperBinding.inflate(inflater);
        // The wallpaper dialog shares the dialog_cancel, dialog_exit and rl_native ids with the
        // alert dialog but calls its ad view my_native_wall.
        assertViews(wallpaper.getRoot(), R.id.dialog_cancel, wallpaper.dialogCancel,
                R.id.dialog_exit, wallpaper.dialogExit, R.id.my_native_wall, wallpaper.myNativeWall,
                R.id.rl_native, wallpaper.rlNative);

        DrawerHeaderLayoutBinding header = DrawerHeaderLayoutBinding.inflate(inflater);
        assertViews(header.getRoot(), R.id.img_icon, header.imgIcon);

        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        // Passing true attaches the inflated root to list.
        ItemAudioBinding item = ItemAudioBinding.inflate(inflater, list, true);
        // Even when attached, the binding's root is the item's own root and not the parent it was
        // added to.
        assertSame(list.getChildAt(0), item.getRoot());
        assertViews(item.getRoot(), R.id.audioDuration, item.audioDuration, R.id.audioTitle,
                item.audioTitle, R.id.iv_music_list, item.ivMusicList);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // The wallpaper dialog has the alert's two text views but neither its ad view nor its zigzag.
        View wallpaper = DialogWallpaperBinding.inflate(inflater).getRoot();

        // The first missing view that bind reports is my_native, ahead of zigzagView.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> DialogAlertBinding.bind(wallpaper));

        // The message gives the full resource name in the form package:id/name.
        assertEquals("Missing required view with ID: ini.ramcharitmanas:id/my_native", e.getMessage());
    }
}
