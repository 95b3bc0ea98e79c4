/*
 * Detects shakes by converting each accelerometer reading to multiples of standard gravity and
 * counting consecutive samples whose total magnitude exceeds shakeThreshold. start registers for
 * events and enables counting after initialDelayMs on the main looper. stop unregisters and
 * cancels that pending enable. An accepted shake updates lastShakeTime.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import kotlin.math.sqrt

/**
 * Readings are measured in g here, so the defaults mean two consecutive samples above 2.7 g and at
 * least 700 ms between accepted shakes.
 */
class ShakeDetectorK(
    private val listener: ShakeKListener?,
    private val shakeThreshold: Float = 2.7f,
    private val minTimeBetweenShakes: Long = 700L,
    private val initialDelayMs: Long = 1500L
) : SensorEventListener {

    interface ShakeKListener {

    }

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var lastShakeTime: Long = 0
    var listening = false
    private var shakeCount = 0
    private val requiredShakeCount = 2
    private val handler = Handler(Looper.getMainLooper())
    private val enableListening = Runnable { listening = true }

    override fun onSensorChanged(event: SensorEvent) {
        if (!listening) return

        // Dividing by SensorManager.GRAVITY_EARTH turns m/s² into g, so a device at rest reads
        // about 1 g and does not count.
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        // Gravity is not subtracted here, so the magnitude includes the roughly 1 g that gravity
        // itself contributes.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

        if (gForce > shakeThreshold) {
            // Any sample at or below the threshold resets the run. The count also resets after
            // every shake that reaches the required count, whether accepted or not.
            shakeCount++
            if (shakeCount >= requiredShakeCount) {
                val now = System.currentTimeMillis()
                // The first qualifying pair passes because lastShakeTime starts at 0. Later ones
                // need more than minTimeBetweenShakes since the last accepted one.
                if (now - lastShakeTime > minTimeBetweenShakes) {
                    lastShakeTime = now

                }
                shakeCount = 0
            }
        } else {
            shakeCount = 0
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    fun start(sensorManager: SensorManager, sampling: Int = SensorManager.SENSOR_DELAY_GAME): Boolean {
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (sensor != null) {
                this.sensorManager = sensorManager
                sensorManager.registerListener(this, sensor, sampling)
                // Cleared before posting, so events arriving during the delay are ignored even if
                // listening was set to true from outside.
                listening = false
                handler.postDelayed(enableListening, initialDelayMs)
            }
            return sensor != null
        }
        // When already registered, returns true without reposting the delay.
        return true
    }

    fun stop() {
        sensor?.let { s ->
            sensorManager?.unregisterListener(this, s)
        }
        handler.removeCallbacks(enableListening)
        sensor = null
        sensorManager = null
        // shakeCount is not reset here, so a partial run from before stop carries into the next
        // start.
        listening = false
    }
}
