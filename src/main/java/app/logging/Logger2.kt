package app.logging

import org.koin.core.logger.Level

/**
 * Logger
 */
abstract class Logger2(val level: Level) {

    /**
     * Log debug message
     */
    fun debug(msg: String) = log(Level.DEBUG, msg)

    /**
     * Log info message
     */
    fun info(msg: String) = log(Level.INFO, msg)

    /**
     * Logs the given message at the given level
     */
    abstract fun log(level: Level, msg: String)

    /**
     * Is log enabled for given log level
     */
    fun isEnabled(lvl: Level) = level <= lvl
}
