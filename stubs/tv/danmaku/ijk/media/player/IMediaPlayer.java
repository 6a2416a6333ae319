/*
 * Unlike ijkplayer's IMediaPlayer, this stub declares no playback methods, only the completion
 * listener.
 */
package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's IMediaPlayer: the completion callback the app listens to.
 */
public interface IMediaPlayer {

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer iMediaPlayer);
    }
}
