/*
 * Prints messages at or above the logger's level, tagged with the level and Koin; ERROR and higher
 * go to standard error.
 */
package app.logging

import java.io.PrintStream

import org.koin.core.logger.Level

/*
 * Simple Console print
 */
class ConsoleLogger(level: Level) : app.logging.Logger2(level) {
    override fun log(level: Level, msg: String) {
        val stream = if (level >= Level.ERROR) System.err else System.out
        if (this.level <= level) stream.println("[$level] [Koin] $msg")
    }
}
