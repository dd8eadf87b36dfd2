/*
 * Declares a class that cannot be constructed, with an empty companion.
 */
package app.util

class UtilityHolder private constructor() {
    companion object {
    }
}
