package ge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.taltevex.taltevex.model.ExActivationTutorialLink;

/**
 * Cues one tutorial video in its player once the player is ready; it plays when tapped.
 */
public final class TutorialVideoListener extends AbstractYouTubePlayerListener {
    public final ExActivationTutorialLink tutorial;

    public TutorialVideoListener(ExActivationTutorialLink tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        youTubePlayer.cueVideo(tutorial.videoId, 0f);
    }
}
