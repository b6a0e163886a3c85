/*
 * Exercises PlayerService directly under Robolectric, with every URL reporting PlayerRun.DURATION.
 * Tests feed it start intents through the ServiceController. They press notification actions by
 * resending the intents saved in the actions' pending intents, and they drive the MediaSession
 * through its internal callback stub, reached by reflection. The main looper is idled after each
 * step so that callbacks complete. The tests check track order with wrap-around, pause and resume
 * positions, notification and session state, and that nothing plays without a list or a network.
 */
package ini.ramcharitmanas;

import static ini.ramcharitmanas.PlayerRun.notification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    /**
     * Three entries in the order One, Two, Three; next and previous wrap within these three.
     */
    static final String TRACKS = "[{\"title\":\"One\",\"url\":\"http://localhost/1.mp3\"},"
            + "{\"title\":\"Two\",\"url\":\"http://localhost/2.mp3\"},"
            + "{\"title\":\"Three\",\"url\":\"http://localhost/3.mp3\"}]";

    private final Context context = RuntimeEnvironment.getApplication();
    private ServiceController<PlayerService> controller;
    private PlayerService service;

    @Before
    public void setUp() {
        controller = PlayerRun.createService();
        service = controller.get();
    }

    /**
     * Carries the same extras the activity forwards: the JSON list and the index to start at.
     */
    private Intent startIntent(int index) {
        return new Intent(context, PlayerService.class)
                .putExtra("arrayListAudioTrack", TRACKS)
                .putExtra("trackIndex", index);
    }

    private void start(Intent intent) {
        // Delivers the intent with flags 0 and startId 1.
        controller.withIntent(intent).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Presses a notification button by sending its pending intent's intent to the service.
    private void press(int action) {
        // As the tests use them, action 0 moves to the previous track, 1 toggles play and pause,
        // and 2 moves to the next track.
        start(shadowOf(notification().actions[action].actionIntent).getSavedIntent());
    }

    private MediaSessionCompat session() {
        // Reads the private mediaSession field by name, so renaming that field in PlayerService
        // breaks these helpers.
        return ReflectionHelpers.getField(service, "mediaSession");
    }

    // The framework's stub through which the system hands a controller's commands to the session.
    private void control(String command, ClassParameter<?>... extra) {
        // Each stub method is called with a String and two ints ahead of the command's own
        // arguments.
        Object stub = ReflectionHelpers.getField(session().getMediaSession(), "mCbStub");
        List<ClassParameter<?>> parameters = new ArrayList<>(List.of(ClassParameter.from(String.class, "test"),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0)));
        parameters.addAll(List.of(extra));
        ReflectionHelpers.callInstanceMethod(stub, command, parameters.toArray(new ClassParameter<?>[0]));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int playbackState() {
        // Reads the state through the session's own controller, as a controller would see it.
        return session().getController().getPlaybackState().getState();
    }

    @Test
    public void startPlaysTheGivenTrackAndPostsItsNotification() {
        start(startIntent(1));

        assertTrue(service.isPlaying());
        assertEquals("Two", service.getTitle());
        assertEquals(PlayerRun.DURATION, service.getDuration());
        MediaMetadataCompat metadata = ReflectionHelpers.getField(
                ReflectionHelpers.getField(session(), "mImpl"), "mMetadata");
        assertEquals("Two", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals(PlayerRun.DURATION, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        Notification notification = notification();
        assertEquals("Two", notification.extras.getString(Notification.EXTRA_TITLE));
        // Three actions: previous, play/pause and next.
        assertEquals(3, notification.actions.length);
        // The posted notification must also be the one the service passed to startForeground.
        assertEquals(notification, shadowOf(service).getLastForegroundNotification());
    }

    // As after the process was killed: the restarted service has no list when a button arrives.
    @Test
    public void buttonsAndSessionWithoutAListPlayNothing() {
        // Sends each notification action while no list is loaded; none of them may start playback
        // or post a notification.
        for (String action : new String[] {"ACTION_NEXT", "ACTION_PREVIOUS", "ACTION_PLAY_PAUSE"}) {
            start(new Intent(context, PlayerService.class).setAction(action));
        }
        // A play command through the session also does nothing without a list.
        control("onPlay");

        assertFalse(service.isPlaying());
        assertEquals(null, notification());
    }

    @Test
    public void startWithoutNetworkToastsAndLoadsNothing() {
        // With no active network the service shows its toast and loads no track.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        start(startIntent(0));

        assertEquals("No internet connection. Please check your network.", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());
        assertEquals(null, notification());
    }

    @Test
    public void notificationButtonsMoveWrapAndPauseResume() {
        start(startIntent(2));
        press(2);
        assertEquals("One", service.getTitle());
        press(0);
        assertEquals("Three", service.getTitle());
        press(0);
        assertEquals("Two", service.getTitle());

        // Plays Two for five seconds before pausing, so resume can be checked against position
        // 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        press(1);
        assertFalse(service.isPlaying());
        // Pausing swaps the middle action's icon to play_icon.
        assertEquals(R.drawable.play_icon, notification().actions[1].getIcon().getResId());
        press(1);
        assertTrue(service.isPlaying());
        assertEquals("Two", service.getTitle());
        // Resume continues from 5000 ms instead of starting the track again from 0.
        assertEquals(5000, service.getCurrentPosition());
        assertEquals(R.drawable.pause_icon, notification().actions[1].getIcon().getResId());
    }

    @Test
    public void finishedTrackStartsTheNextAndTheLastWrapsToTheFirst() {
        start(startIntent(1));
        // Idling one full DURATION lets Two finish, and its completion advances to Three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlayerRun.DURATION));
        assertEquals("Three", service.getTitle());
        // Three is the last track, so its completion wraps to One.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlayerRun.DURATION));
        assertEquals("One", service.getTitle());
    }

    @Test
    public void mediaSessionCallbacksDriveThePlayer() {
        start(startIntent(0));

        control("onPause");
        assertFalse(service.isPlaying());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, playbackState());
        // A seek while paused moves the position to 30000 ms, and onPlay then resumes from there.
        control("onSeekTo", ClassParameter.from(long.class, 30_000L));
        assertEquals(30_000, service.getCurrentPosition());
        control("onPlay");
        assertTrue(service.isPlaying());
        assertEquals(30_000, service.getCurrentPosition());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, playbackState());
        // From One, previous wraps to Three; next then wraps back to One.
        control("onPrevious");
        assertEquals("Three", service.getTitle());
        control("onNext");
        assertEquals("One", service.getTitle());
    }

    @Test
    public void destroyReleasesThePlayerAndCancelsTheNotification() {
        start(startIntent(0));

        // Runs onDestroy, after which the service reports duration 0 and notification id 1 is
        // gone.
        controller.destroy();

        assertFalse(service.isPlaying());
        assertEquals(0, service.getDuration());
        assertEquals(null, notification());
    }
}
