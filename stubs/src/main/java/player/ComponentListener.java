// Stand-in for the media player's component listener: the player its events are for.
package player;

import video.VideoListener;

public final class ComponentListener implements VideoListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
