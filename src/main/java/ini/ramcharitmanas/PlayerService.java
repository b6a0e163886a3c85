/*
 * Plays a list of streamed audio tracks in a foreground service, built on a MediaPlayer, a media
 * session and an ongoing media notification. A start intent carries the track list as JSON, which
 * is decoded into the list and current index that the playback methods share. Notification buttons
 * come back through onStartCommand as intent actions, while session callbacks and bound clients
 * call the same playTrack, playNext, playPrevious, pause and seekTo methods. State changes rebuild
 * the notification through createNotification, and a main-thread Runnable refreshes its progress
 * bar every second while the player is playing.
 */
package ini.ramcharitmanas;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PlayerService extends Service {
    private MediaPlayer mediaPlayer;
    /**
     * Index into arrayListAudioTrack of the track to load or show, taken from the trackIndex extra
     * with 0 as its default; playNext and playPrevious wrap it around the list.
     */
    private int currentTrackIndex;

    /**
     * The handler and runnable run the once-a-second notification refresh on the main thread.
     */
    private Handler handler;
    private Runnable updateNotificationRunnable;


    /**
     * Null until a start intent carries a list; playTrack, playNext, playPrevious and
     * createNotification return early while it is null or empty.
     */
    private ArrayList<Track> arrayListAudioTrack;


    private final String CHANNEL_ID = "IniMusicChannel";
    /**
     * The same ID is given to startForeground and to cancel in onDestroy, so each
     * createNotification call replaces the one notification rather than adding another.
     */
    private final int NOTIFICATION_ID = 1;
    /**
     * Returned from onBind; a bound client calls getService to call the public playback methods
     * directly.
     */
    private final IBinder binder = new MusicBinder();
    private MediaSessionCompat mediaSession;
    /**
     * Built once with the allowed actions; updatePlaybackState only changes its state and position
     * before each build.
     */
    private PlaybackStateCompat.Builder playbackStateBuilder;

    // Interface for listener
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    /**
     * Holds a single listener, so a later setOnPreparedListener call replaces the earlier one; it
     * is called from the prepared callback right after start.
     */
    private OnPreparedListener onPreparedListener;

    // Setter for the listener
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaSession = new MediaSessionCompat(this, "PlayerService");

        // Create PlaybackStateBuilder
        playbackStateBuilder = new PlaybackStateCompat.Builder()
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_SEEK_TO |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE
                );

        // Set callback and active
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                playTrack();  // Handle play event
                // Playing only once the player really plays; a track still preparing reports
                // playing from the prepared callback.
                updatePlaybackState(mediaPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
            }

            @Override
            public void onPause() {
                pause();  // Handle pause event
                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
            }

            @Override
            public void onSkipToNext() {
                playNext();  // Handle next track
                // Reports skipping at once; the prepared callback of the newly loaded track later
                // reports playing.
                updatePlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT);
            }

            @Override
            public void onSkipToPrevious() {
                playPrevious();  // Handle previous track
                updatePlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS);
            }

            @Override
            public void onSeekTo(long pos) {
                // The session gives the position as a long in milliseconds, and it is narrowed to
                // the int that MediaPlayer.seekTo takes.
                seekTo((int) pos);  // Implement seek functionality
                updatePlaybackState(mediaPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
            }
        });

        // The session must be active for media controllers and media buttons to reach the callback
        // above.
        mediaSession.setActive(true);

        // Finishing a track moves to the next one, and from the last track back to the first, so
        // the list keeps playing in a loop.
        mediaPlayer.setOnCompletionListener(mp -> playNext());
        createNotificationChannel();


        handler = new Handler(Looper.getMainLooper());
        updateNotificationRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable reschedules itself only while audio plays, so once playback pauses
                // or stops, the loop ends after its next run.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    createNotification();  // Update the notification
                    handler.postDelayed(this, 1000);  // Update every second
                }
            }
        };
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification buttons start this service with an action and no track list, so they reach
        // handleAction without touching the list; a service restarted with no list plays and
        // shows nothing.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                handleAction(action);  // Call handleAction for other actions
            }
        }
        // Any action in the intent has already been handled against the old list. A list extra
        // then replaces the list and index and starts loading the chosen track. The TypeToken
        // keeps the generic type so that Gson builds Track objects rather than maps.
        if (intent != null && intent.getStringExtra("arrayListAudioTrack") != null) {
            currentTrackIndex = intent.getIntExtra("trackIndex", 0);
            String jsonTrackList = intent.getStringExtra("arrayListAudioTrack");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<Track>>() {}.getType();
            arrayListAudioTrack = gson.fromJson(jsonTrackList, type);

            if (mediaPlayer != null) {
                // Clears the old source so that playTrack loads the chosen track from its URL
                // instead of resuming the paused one.
                mediaPlayer.reset();
            }
            playTrack();
        }

        // Return START_STICKY to keep the service running
        return START_STICKY;
    }
    // Handle actions and make sure to call createNotification once
    private void handleAction(String action) {
        // An unknown action changes nothing but still rebuilds the notification, and that rebuild
        // returns early when there is no list.
        switch (action) {
            case "ACTION_PLAY_PAUSE":
                // A paused player resumes through playTrack, which restarts from the current
                // position when that position is past 1 ms.
                if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    playTrack();
                }
                break;
            case "ACTION_NEXT":
                playNext();
                break;
            case "ACTION_PREVIOUS":
                playPrevious();
                break;
        }
        createNotification();  // Call createNotification only once
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MusicBinder extends Binder {
        /**
         * Package-private, so only classes in this package can get the service instance through
         * the binder.
         */
        PlayerService getService() {
            return PlayerService.this;
        }
    }

    /**
     * Returns without playing when there is no list or no active network, showing a toast in the
     * second case. Otherwise it either resumes the paused player or loads the track at
     * currentTrackIndex with prepareAsync, and playback then starts in the prepared callback.
     */
    public void playTrack() {
        if (arrayListAudioTrack == null || arrayListAudioTrack.isEmpty()) {
            return;
        }

        if (!isNetworkAvailable()) {
            Toast.makeText(this, "No internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Resume case: paused at 42000 ms, the player restarts where it stopped; a fresh or reset
        // player reporting 0 ms takes the load branch.
        if (!mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 1) {
            mediaPlayer.start();
            createNotification();
            startUpdatingNotificationProgress();
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
        } else {

            try {
                mediaPlayer.reset();
                // Only IOException and IllegalArgumentException are caught below, and each shows a
                // toast.
                mediaPlayer.setDataSource(arrayListAudioTrack.get(currentTrackIndex).getUrl());
                mediaPlayer.prepareAsync();

                // Handle the OnPrepared callback
                mediaPlayer.setOnPreparedListener(mp -> {
                    mediaPlayer.start();
                    // Notify the listener when MediaPlayer is prepared
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(mp);
                    }
                    // Every track shows the same drawable as its album art.
                    Bitmap albumArtBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a);
                    // The app name is given as the artist; the duration in the metadata is read
                    // from the now prepared player.
                    updateMediaSessionMetadata(arrayListAudioTrack.get(currentTrackIndex).getTitle(), getString(R.string.app_name), albumArtBitmap);
                    createNotification();
                    startUpdatingNotificationProgress();
                    updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                });

                // Returning true means MediaPlayer does not go on to call the completion listener,
                // so an error does not advance to the next track.
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    Log.e("MediaPlayerError", "Error what: " + what + ", extra: " + extra);
                    return true; // Return true to indicate that the listener has handled the error
                });
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to load audio file. Please check your URL.", Toast.LENGTH_SHORT).show();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Invalid audio source. Please check your audio URL.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void playNext() {
        if (arrayListAudioTrack == null || arrayListAudioTrack.isEmpty()) {
            return;
        }
        // With 3 tracks, index 2 becomes 3, which equals the size, so it wraps to 0.
        currentTrackIndex++;
        if (currentTrackIndex == arrayListAudioTrack.size()) {
            currentTrackIndex = 0;
        }
        // A paused player still holding a position past 1 ms would make playTrack resume the old
        // track, so it is reset first. A playing player needs no reset here, because playTrack
        // reaches its load branch, which resets the player itself.
        if (!mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 1) {
            mediaPlayer.reset();

        }

        playTrack();
        // Rebuilt at once so the notification title changes before the new track has finished
        // preparing.
        createNotification();
        startUpdatingNotificationProgress();
    }

    public void playPrevious() {

        if (arrayListAudioTrack == null || arrayListAudioTrack.isEmpty()) {
            return;
        }

        currentTrackIndex--;
        // Going back from index 0 gives -1, which wraps to the last index, size minus 1.
        if (currentTrackIndex == -1) {
            currentTrackIndex = arrayListAudioTrack.size() - 1;
        }
        if (!mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 1) {
            mediaPlayer.reset();
        }

        playTrack();
        createNotification();
        startUpdatingNotificationProgress();
    }

    /**
     * Does nothing when the player is not playing. Posting the runnable here runs it once, and
     * because the player is paused it does not reschedule.
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
            startUpdatingNotificationProgress();
        }
    }

    public void seekTo(int timePosition) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(timePosition);  // This moves the MediaPlayer to the given time position
        }
    }

    public int getDuration() {
        // The fallbacks of 0 here and in getCurrentPosition cover the player being nulled in
        // onDestroy.
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public String getTitle() {
        // Returns an empty string while paused as well as while stopped, not only when there is no
        // player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return arrayListAudioTrack.get(currentTrackIndex).getTitle();
        } else {
            return "";
        }
    }


    private void createNotificationChannel() {
        // Notification channels exist from API 26 on, and low importance keeps the notification
        // silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Music Player Service Channel",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Channel for music player notifications");

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Does nothing without a list. Otherwise it builds the whole media notification from the
     * current title, progress and play state, and posts it through startForeground, so each call
     * both refreshes it and keeps the service in the foreground.
     */
    public void createNotification() {
        if (arrayListAudioTrack == null || arrayListAudioTrack.isEmpty()) {
            return;
        }
        Intent notificationIntent = new Intent(this, PlayerActivity.class);
        notificationIntent.setAction("FROM_NOTIFICATION");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (!"FROM_NOTIFICATION".equals(notificationIntent.getAction())) {
            notificationIntent.putExtra("trackIndex", currentTrackIndex);
            Gson gson = new Gson();
            String jsonTrackList = gson.toJson(arrayListAudioTrack);
            notificationIntent.putExtra("arrayListAudioTrack", jsonTrackList);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single content PendingIntent whose
        // extras are replaced on each rebuild.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Bitmap albumArtBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a);

        // Percentage of the track played, for example 30000 of 120000 ms gives 0.25 times 100, or
        // 25; a duration of 0 or less gives 0, which avoids dividing by zero.
        int progress = (getDuration() > 0) ? (int) (((float) getCurrentPosition() / getDuration()) * 100) : 0;
        // Compact view indices 0, 1 and 2 are the previous, play/pause and next actions in the
        // order they are added. The middle icon follows isPlaying, and setOnlyAlertOnce stops the
        // every-second refresh from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(arrayListAudioTrack.get(currentTrackIndex).getTitle())
                .setContentText(getString(R.string.app_name))
                .setProgress(100,progress,false)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setLargeIcon(albumArtBitmap)
                .addAction(R.drawable.previous_icon, "Previous", getPendingIntent(this, "ACTION_PREVIOUS")) // Previous action
                .addAction(mediaPlayer.isPlaying() ? R.drawable.pause_icon : R.drawable.play_icon,
                        "Play/Pause", getPendingIntent(this, "ACTION_PLAY_PAUSE")) // Play/Pause action
                .addAction(R.drawable.next_icon, "Next", getPendingIntent(this, "ACTION_NEXT")) // Next action
                .setStyle(new MediaStyle().setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true);
        // Foreground, so the system keeps the service, and playback, running once the app is left.
        startForeground(NOTIFICATION_ID, builder.build());
    }
    /**
     * Each button gets an intent to this service that differs only by action, which is enough to
     * keep three distinct PendingIntents under the same request code. Tapping one delivers its
     * action to onStartCommand and then handleAction.
     */
    private PendingIntent getPendingIntent(Service context, String action) {
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(action);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void startUpdatingNotificationProgress() {
        // Each call posts the runnable, which runs once now and then reschedules itself only while
        // the player is playing.
        handler.post(updateNotificationRunnable);  // Start updating the notification
    }

    private void stopUpdatingNotificationProgress() {
        handler.removeCallbacks(updateNotificationRunnable);// Stop updating the notification
    }

    // Method to update the playback state
    private void updatePlaybackState(int state) {
        // Update the playback state with current playback position and speed
        playbackStateBuilder.setState(state, getCurrentPosition(), 1.0f);

        // Set the playback state in the media session
        mediaSession.setPlaybackState(playbackStateBuilder.build());

        // Update the notification to show the current state
        createNotification();
    }

    /**
     * Called from the prepared callback, where getDuration already returns the track length in
     * milliseconds.
     */
    private void updateMediaSessionMetadata(String title, String artist, Bitmap albumArt) {
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, getDuration())  // Duration in milliseconds as reported by the player
                .build();

        mediaSession.setMetadata(metadata);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are stopped before the player is released so that no queued refresh reaches a
        // released player. Nulling the player afterwards makes getDuration, getCurrentPosition and
        // isPlaying fall back to their defaults.
        stopUpdatingNotificationProgress();  // Ensure updates are stopped
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopForeground(true);  // Remove the notification
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);  // Cancel the specific notification
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
    }


    /**
     * Checked before every play or resume, including a resume of a track that is already buffered,
     * so any of these is refused when no network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
