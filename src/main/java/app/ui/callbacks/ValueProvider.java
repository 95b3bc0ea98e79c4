/*
 * Supplies a single float value each time getValue is called.
 */
package app.ui.callbacks;

public interface ValueProvider {
    float getValue();
}
