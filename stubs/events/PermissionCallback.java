/* Stand-in for the DecoView arc chart library (not served by any registry). */
package events;

/** Told when an event starts and when it ends. */
public interface PermissionCallback {
    default void onEventStart(DecoSeriesConfig event) {
    }

    default void onEventEnd(DecoSeriesConfig event) {
    }
}
