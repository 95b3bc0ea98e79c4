/*
 * Detects shake-like spikes from the raw accelerometer magnitude using a fixed 13 m/s² threshold
 * and a 700 ms debounce, after skipping a fixed number of initial events. startNew registers for
 * events and stopNew unregisters. An accepted spike only records its time in lastShakeTime.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetectorKK(
    private val listener: ShakeKKListener?
) : SensorEventListener {

    interface ShakeKKListener

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var lastShakeTime: Long = 0L
    /**
     * Counted down once per event and never restored, so only events after this instance's first
     * registration are skipped.
     */
    private var skipFrames = 12 // sensor events skipped before detection starts

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (skipFrames > 0) { skipFrames--; return }

        val ax = event.values[0]
        val ay = event.values[1]
        val az = event.values[2]
        // Gravity is not removed, so a device at rest reads about 9.81 and stays below the
        // threshold until extra motion pushes the magnitude past 13.
        val g = sqrt(ax * ax + ay * ay + az * az)
        val threshold = 13.0f

        if (g > threshold) {
            val now = System.currentTimeMillis()
            if (now - lastShakeTime > 700L) { // debounce to avoid multiple triggers
                lastShakeTime = now
            }
        }
    }

    fun startNew(
        sensorManager: SensorManager,
        sampling: Int = SensorManager.SENSOR_DELAY_GAME
    ): Boolean {
        // Returns true without registering again while a sensor is held. Without an accelerometer
        // it returns false, and a later call retries.
        if (sensor != null) return true
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (sensor != null) {
            this.sensorManager = sensorManager
            sensorManager.registerListener(this, sensor, sampling)
        }
        return sensor != null
    }

    fun stopNew() {
        sensor?.let { s -> sensorManager?.unregisterListener(this, s) }
        sensor = null
        sensorManager = null
    }
}
