package listeners;

import android.view.animation.Animation;

/** Listens to the junk scan's rotation; the scan's own timers drive the screen, so it does nothing. */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public AnimationEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * All three callbacks are empty, so starting, repeating or ending the rotation changes nothing
     * here.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
