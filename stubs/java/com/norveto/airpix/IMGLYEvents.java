// Stand-in for the PESDK photo editor (not the real SDK): the editor's event hub that
// BuildConfig's IMGLY_PROCESSOR_INIT extends. It only keeps the state handler it is given.
package com.norveto.airpix;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class IMGLYEvents {
    protected final StateHandler stateHandler;

    public IMGLYEvents(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }
}
