// Stand-in for the living-stream video view's listener: hands the player over for its options.
package com.frank.living.listener;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public interface IjkPlayerListener {
    void onIjkPlayer(IjkMediaPlayer ijkMediaPlayer);
}
