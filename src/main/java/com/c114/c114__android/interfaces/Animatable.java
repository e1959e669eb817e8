package com.c114.c114__android.interfaces;

/**
 * Adds shared timing constants to the platform Animatable contract; FRAME_DURATION is integer
 * division, so 1000 / 60 gives 16, not 16.67.
 */
public interface Animatable extends android.graphics.drawable.Animatable{
    /**
     * The expected animation duration between on and off states;
     */
    int ANIMATION_DURATION = 250;

    /**
     * The time for a frame to draw, in milliseconds, assuming 60 fps.
     */
    int FRAME_DURATION = 1000 / 60;
}
