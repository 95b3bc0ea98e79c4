/*
 * Abstract clock that subclasses implement to supply nanosecond readings.
 */
package app.dispatch5

abstract class TimeSource {
    abstract fun nanoTime(): Long
}
