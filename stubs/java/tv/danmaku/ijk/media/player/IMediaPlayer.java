// Stand-in for ijkplayer's player interface (the renderer is not rebuilt here): only what the app calls.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
