/*
 * Detects shakes from accelerometer readings and calls ShakeListener.hearShake when one is
 * accepted. start registers for accelerometer events and sets listening after a one-second delay
 * on the main looper. onSensorChanged then skips a few warm-up samples and subtracts a low-pass
 * gravity estimate from each reading. It counts consecutive samples whose remaining magnitude
 * exceeds shakeThreshold. stop unregisters, cancels the pending enable and resets the counters, so
 * a later start repeats the delay and warm-up.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import kotlin.math.sqrt

class ShakeDetector(
    private val listener: ShakeListener?,
    private val shakeThreshold: Float = 11f
) : SensorEventListener {

    interface ShakeListener {
        fun hearShake()
    }

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var lastShakeTime: Long = 0
    /**
     * Public, so callers can read or set it. Events are ignored while it is false.
     */
    var listening = false
    private var shakeCount = 0
    private var warmupCount = 0

    private val minShakeInterval = 1000L
    private val requiredShakeCount = 3
    private val filterAlpha = 0.25f

    // Low-pass filter (gravity tracker)
    private val gravity = floatArrayOf(0f, 0f, 0f)

    private val warmupLimit = 5 // ignore very first few samples after stop/start
    private val handler = Handler(Looper.getMainLooper())
    private val enableListening = Runnable { listening = true }

    override fun onSensorChanged(event: SensorEvent) {
        if (!listening) return
        // Skip first N events after start
        if (warmupCount < warmupLimit) {
            warmupCount++
            return
        }

        // Warm-up samples return before the gravity update, so the estimate starts from zero on
        // the first counted sample. A device at rest reading 9.81 gives a linear magnitude of 0.75
        // × 9.81 ≈ 7.4 on that sample, then about 5.5, both below the default 11.
        val rawX = event.values[0]
        val rawY = event.values[1]
        val rawZ = event.values[2]

        // Low-pass filter
        gravity[0] = filterAlpha * rawX + (1 - filterAlpha) * gravity[0]
        gravity[1] = filterAlpha * rawY + (1 - filterAlpha) * gravity[1]
        gravity[2] = filterAlpha * rawZ + (1 - filterAlpha) * gravity[2]

        val linX = rawX - gravity[0]
        val linY = rawY - gravity[1]
        val linZ = rawZ - gravity[2]

        // Magnitude of the reading with the gravity estimate removed, compared against
        // shakeThreshold in the units the sensor reports.
        val accel = sqrt(linX * linX + linY * linY + linZ * linZ)

        if (accel > shakeThreshold) {
            // Three samples in a row above the threshold are needed. Any sample at or below it
            // resets the run.
            shakeCount++
            if (shakeCount >= requiredShakeCount) {
                val now = System.currentTimeMillis()
                // The first shake passes because lastShakeTime starts at 0. Later ones need more
                // than 1000 ms since the last accepted shake.
                if (now - lastShakeTime > minShakeInterval) {
                    lastShakeTime = now
                    listener?.hearShake()
                }
                // The count resets even when the interval check rejects the shake, so three fresh
                // samples are needed again.
                shakeCount = 0
            }
        } else {
            shakeCount = 0
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used
    }

    fun start(sensorManager: SensorManager, sampling: Int = SensorManager.SENSOR_DELAY_GAME): Boolean {
        // A second start while registered returns true without registering again. With no
        // accelerometer, sensor stays null and the method returns false, so a later call retries.
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (sensor != null) {
                this.sensorManager = sensorManager
                sensorManager.registerListener(this, sensor, sampling)
                // Start listening only after a short delay
                handler.postDelayed(enableListening, 1000)
            }
            return sensor != null
        }
        return true
    }

    fun stop() {
        sensor?.let { s ->
            sensorManager?.unregisterListener(this, s)
        }
        // Cancelling the pending runnable stops listening from turning true after a stop made
        // within the first second.
        handler.removeCallbacks(enableListening)
        sensor = null
        sensorManager = null
        listening = false
        shakeCount = 0
        warmupCount = 0
    }
}
