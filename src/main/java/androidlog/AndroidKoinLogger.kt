package androidlog

import android.util.Log
import app.logging.Logger2
import org.koin.core.logger.Level

/**
 * Koin logger writing to Android's Log under the "[Koin]" tag.
 * The log call is chosen by this logger's own level.
 */
class AndroidKoinLogger(level: Level) : Logger2(level) {
    override fun log(level: Level, msg: String) {
        // Messages below this logger's level are dropped. The Log call follows this.level, not the
        // message's level, and any other logger level writes nothing.
        if (this.level <= level) {
            when {
                this.level == Level.DEBUG -> {
                    Log.d("[Koin]", msg)
                }

                this.level == Level.INFO -> {
                    Log.i("[Koin]", msg)
                }

                this.level == Level.ERROR -> {
                    Log.e("[Koin]", msg)
                }
            }
        }
    }
}
