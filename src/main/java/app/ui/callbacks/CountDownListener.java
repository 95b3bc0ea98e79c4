/*
 * Receives a countdown's remaining milliseconds on each tick, then its finish.
 */
package app.ui.callbacks;

public interface CountDownListener {
    void timeFinished();

    void timerTick(long millisUntilFinished);
}
