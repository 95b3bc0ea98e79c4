package app.logging

import org.koin.core.logger.Level

/*
 * Logger that discards every message
 */
class SilentLogger(level: Level) : app.logging.Logger2(level) {
    /**
     * Empty body, so every message is dropped whatever its level.
     */
    override fun log(level: Level, msg: String) {

    }
}
