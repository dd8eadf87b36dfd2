/*
 * Holds mutable in-app message display state: whether showing is paused, the id of the message now
 * shown, when one was last dismissed, and the current prompt. It is a plain holder with getters
 * and setters and no locking or checks, so callers decide what each value means and when it
 * changes.
 */
package app.eldador;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

public final class EldaDor {
    private boolean paused;
    private String inAppMessageIdShowing;
    /**
     * Boxed Long, so it stays null until a dismissal time is set.
     */
    private Long lastTimeInAppDismissed;
    private InAppMessagePrompt currentPrompt;

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final InAppMessagePrompt getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final void setCurrentPrompt(InAppMessagePrompt currentPrompt) {
        this.currentPrompt = currentPrompt;
    }
}
