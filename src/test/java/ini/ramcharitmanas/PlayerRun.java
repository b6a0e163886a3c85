package ini.ramcharitmanas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app under Robolectric, its host, and prints what the player screen and the notification
 * show: mvn -B test -Dtest=PlayerRun -Dtracks=tracks.json [-DtrackIndex=N]
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRun {
    /**
     * The length the stand-in for streamed audio reports for every URL: 3 minutes.
     */
    static final int DURATION = 180_000;

    /**
     * Creates PlayerService and hands its binder to every bindService call, as Android would.
     */
    static ServiceController<PlayerService> createService() {
        // Every source reports DURATION with no preparation delay, so prepare completes on the
        // next looper idle without any network.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService deliver this binder to onServiceConnected, so the activity and the
        // test share one service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.get().onBind(null));
        return service;
    }

    /**
     * Launches PlayerActivity and passes on to the service the intent that the activity started,
     * before the bind connects, in the order Android delivers them.
     */
    static PlayerActivity launch(ServiceController<PlayerService> service, Intent intent) {
        ActivityController<PlayerActivity> activity = Robolectric.buildActivity(PlayerActivity.class, intent).create();
        // This is null when the activity started no service, as on a launch from the notification.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null) {
            // The start command runs before resume and the looper idle. The service therefore
            // holds the list when the bind connects and showTrack reads it.
            service.withIntent(started).startCommand(0, 1);
        }
        activity.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.get();
    }

    static Notification notification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The tests read the service's notification under id 1. The result is null while none is
        // posted.
        return shadowOf(manager).getNotification(1);
    }

    static String text(PlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws IOException {
        // The tracks property must name a JSON file. Without it, Paths.get gets null and the run
        // fails.
        String tracks = new String(Files.readAllBytes(Paths.get(System.getProperty("tracks"))), StandardCharsets.UTF_8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("arrayListAudioTrack", tracks)
                .putExtra("trackIndex", Integer.getInteger("trackIndex", 0));

        PlayerActivity activity = launch(createService(), intent);

        System.out.println("Screen: " + text(activity, R.id.song_title)
                + " | " + text(activity, R.id.tvStartTime) + " / " + text(activity, R.id.tvEndTime)
                + " | button: " + text(activity, R.id.btnPlayPause));
        Notification notification = notification();
        System.out.println("Notification: " + (notification == null ? "none"
                : notification.extras.getString(Notification.EXTRA_TITLE)));
    }
}
