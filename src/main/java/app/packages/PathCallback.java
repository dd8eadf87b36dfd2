/*
 * Receives a single string result; the delete flows pass it through into the task's
 * CallbackHolder.
 */
package app.packages;

public interface PathCallback {
    void onPathReady(String result);
}
