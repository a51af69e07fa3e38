/*
 * Keeps a PlayerView's video surface in step with a lifecycle: on resume it resumes the surface
 * and on pause it pauses it, but only when that surface is a GLSurfaceView. Every other event, and
 * every other kind of surface, is left alone.
 */
package app.atom.compose;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewLifecycleObserver implements LifecycleEventObserver {
    public final PlayerView $playerView;

    public PlayerViewLifecycleObserver(PlayerView playerView) {
        this.$playerView = playerView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        PlayerView playerView = this.$playerView;
        // A null captured view fails here, before the event is read.
        Intrinsics.checkNotNullParameter(playerView, "$playerView");
        int ordinal = event.ordinal();
        // If no surface view has been set yet, this is null; both instanceof checks then fail and
        // nothing happens.
        View surfaceView = playerView.getVideoSurfaceView();
        switch (ordinal) {
            case 2: // Lifecycle.Event.ON_RESUME
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
                break;
            case 3: // Lifecycle.Event.ON_PAUSE
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onPause();
                }
                break;
            // Create, start, stop, destroy and any-event callbacks fall through with no effect.
            default:
                break;
        }
    }
}
