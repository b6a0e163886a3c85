/*
 * Checks the player screen against a real PlayerService under Robolectric. setUp creates the
 * service through PlayerRun, which answers every bind with that service's binder. It then launches
 * the activity with the three-track list from PlayerServiceTest, starting at index 1. Each test
 * lets the main looper run before reading views or the posted notification, so queued callbacks
 * and position ticks have happened. Every track reports PlayerRun.DURATION, 180000 ms.
 */
package ini.ramcharitmanas;

import static ini.ramcharitmanas.PlayerRun.notification;
import static ini.ramcharitmanas.PlayerRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private ServiceController<PlayerService> service;
    private PlayerActivity activity;

    @Before
    public void setUp() {
        service = PlayerRun.createService();
        // Index 1 selects Two, the middle of One, Two, Three, so the track has a neighbour on both
        // sides.
        activity = PlayerRun.launch(service, new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("arrayListAudioTrack", PlayerServiceTest.TRACKS)
                .putExtra("trackIndex", 1));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click queued on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchWithListPlaysTheTrackOnScreenAndInTheNotification() {
        assertTrue(service.get().isPlaying());
        assertEquals("Two", text(activity, R.id.song_title));
        // 180000 ms is 3 minutes, which formatTime renders as 03:00.
        assertEquals("03:00", text(activity, R.id.tvEndTime));
        assertEquals(PlayerRun.DURATION, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertEquals("Pause", text(activity, R.id.btnPlayPause));
        assertEquals("Two", notification().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void buttonsMoveWrapPauseResumeAndTheSeekBarSeeks() {
        click(R.id.btnNext);
        assertEquals("Three", text(activity, R.id.song_title));
        // From Three, next wraps to One; previous then wraps back to Three.
        click(R.id.btnNext);
        assertEquals("One", text(activity, R.id.song_title));
        click(R.id.btnPrevious);
        assertEquals("Three", text(activity, R.id.song_title));

        click(R.id.btnPlayPause);
        assertFalse(service.get().isPlaying());
        assertEquals("Play", text(activity, R.id.btnPlayPause));
        click(R.id.btnPlayPause);
        assertTrue(service.get().isPlaying());
        assertEquals("Pause", text(activity, R.id.btnPlayPause));

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Calls the listener as a user drag would, with fromUser true, so the activity passes
        // 65000 to seekTo.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 65_000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(65_000, service.get().getCurrentPosition());
        // Lets the position loop redraw the start time; 65000 ms is 1 minute 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:05", text(activity, R.id.tvStartTime));
    }

    @Test
    public void reopenedFromTheNotificationShowsThePlayingTrackWithoutRestart() {
        // Lets ten seconds of playback pass, so the reopened screen has a non-zero position to
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Relaunches from the intent saved in the notification's content pending intent; its
        // FROM_NOTIFICATION action keeps the activity from restarting the service.
        PlayerActivity reopened = PlayerRun.launch(service, shadowOf(notification().contentIntent).getSavedIntent());

        assertEquals("FROM_NOTIFICATION", reopened.getIntent().getAction());
        assertEquals("Two", text(reopened, R.id.song_title));
        assertEquals("00:10", text(reopened, R.id.tvStartTime));
        // A position of at least 10000 ms shows that playback went on rather than starting the
        // track over from 0.
        assertTrue(service.get().getCurrentPosition() >= 10_000);
    }
}
