/*
 * Drives the player screen for the track list that PlayerService plays. onCreate wires the buttons
 * and the seek bar. It then passes a fresh list to the service with startService, unless the
 * launch came from the notification, and binds in either case. When the binder arrives, the
 * connection stores the service, registers showTrack as its prepared listener and starts a
 * once-a-second loop on the main-thread handler that calls showPosition. Every handler and view
 * update reads playerService, which is set only after the bind connects; onDestroy removes the
 * pending tick before unbinding.
 */
package ini.ramcharitmanas;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class PlayerActivity extends Activity {
    /**
     * Set when the bind connects and cleared when it drops; the position loop checks it to decide
     * whether to post itself again.
     */
    private PlayerService playerService;

    private TextView songTitle;
    private SeekBar seekBar;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private Button btnPlayPause;

    /**
     * Uses the main looper, so position ticks run on the UI thread, where views may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Shows the player's position every second while bound; onDestroy ends the loop.
    private final Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            // After a disconnect this is null, so the loop stops reposting itself until a new
            // connection posts it again.
            if (playerService != null) {
                showPosition();
                handler.postDelayed(this, 1000);
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the binder is PlayerService's own MusicBinder, as it is for a local
            // bind of that service.
            playerService = ((PlayerService.MusicBinder) service).getService();
            // Each newly prepared track (start, next, previous, end of a track) is shown here.
            playerService.setOnPreparedListener(mp -> showTrack());
            // Shows the current track at once, because a track prepared before this bind could not
            // call the listener that was just set.
            showTrack();
            // Starts the position loop, which then reposts itself every 1000 ms.
            handler.post(updatePositionRunnable);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            playerService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        songTitle = findViewById(R.id.song_title);
        seekBar = findViewById(R.id.seekBar);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        btnPlayPause = findViewById(R.id.btnPlayPause);

        findViewById(R.id.btnPrevious).setOnClickListener(v -> playerService.playPrevious());
        findViewById(R.id.btnNext).setOnClickListener(v -> playerService.playNext());
        // Toggles on the service's actual state rather than on the button label; showPosition then
        // updates the label at once instead of on the next tick.
        btnPlayPause.setOnClickListener(v -> {
            if (playerService.isPlaying()) {
                playerService.pause();
            } else {
                playerService.playTrack();
            }
            showPosition();
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only the user's moves seek; the position updates above set progress too.
                if (fromUser) {
                    playerService.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // The track list goes on to the service, which restarts playback from trackIndex. A tap on
        // the notification (FROM_NOTIFICATION) only binds, so the running list goes on.
        Intent intent = getIntent();
        // Without an arrayListAudioTrack extra the activity only binds and leaves whatever list
        // the service already holds.
        if (intent.getStringExtra("arrayListAudioTrack") != null
                && !"FROM_NOTIFICATION".equals(intent.getAction())) {
            Intent serviceIntent = new Intent(this, PlayerService.class);
            // Copies all extras, so arrayListAudioTrack and trackIndex reach the service under the
            // same keys.
            serviceIntent.putExtras(intent);
            startService(serviceIntent);
        }
        // BIND_AUTO_CREATE creates the service for the bind if it is not running, so the screen
        // connects even when no start was sent.
        bindService(new Intent(this, PlayerService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Title and duration of the service's track; the title is empty while nothing plays.
     */
    private void showTrack() {
        songTitle.setText(playerService.getTitle());
        // The seek bar range is the duration in milliseconds, so progress, seekTo and
        // getCurrentPosition all use the same unit.
        seekBar.setMax(playerService.getDuration());
        tvEndTime.setText(formatTime(playerService.getDuration()));
        showPosition();
    }

    private void showPosition() {
        seekBar.setProgress(playerService.getCurrentPosition());
        tvStartTime.setText(formatTime(playerService.getCurrentPosition()));
        // The label names the action the button will take: Pause while playing, Play otherwise.
        btnPlayPause.setText(playerService.isPlaying() ? "Pause" : "Play");
    }

    // mm:ss, so 125000 ms gives 02:05.
    private String formatTime(int millis) {
        // Minutes do not wrap at 60 and %02d only pads, so 6000000 ms gives 100:00.
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindService does not call onServiceDisconnected, so playerService stays set and the
        // loop would keep reposting itself; removing the callback ends it.
        handler.removeCallbacks(updatePositionRunnable);
        unbindService(connection);
    }
}
