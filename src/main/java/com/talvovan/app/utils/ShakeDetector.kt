/*
 * Listens to acceleration readings and reports a shake once two strong jolts are counted close
 * together. Each reading's magnitude, in units of Earth gravity, must exceed 3.25 to count. While
 * no listener is set, every reading is dropped.
 */
package com.talvovan.app.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 3.25F
        private const val SHAKE_SLOP_TIME_MS = 500
        private const val SHAKE_COUNT_RESET_TIME_MS = 1000
    }

    interface OnShakeListener {
        fun onShake()
    }

    var listener: OnShakeListener? = null

    private var shakeTimestamp: Long = 0
    private var shakeCount = 0

    override fun onSensorChanged(event: SensorEvent) {
        if (listener == null) {
            return
        }

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH

        // At rest the magnitude is about 1; for example, a reading of (30, 10, 5) m/s² gives about
        // 3.26 g, just over the threshold.
        val gforce = sqrt(gX * gX + gY * gY + gZ * gZ)

        if (gforce > SHAKE_THRESHOLD_GRAVITY) {
            val now = System.currentTimeMillis()
            // Strong readings within 500 ms of the last counted one are ignored, so a single jolt
            // counts only once.
            if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return
            }

            // A gap of more than 1000 ms starts a new sequence. The second counted jolt must
            // therefore come 500–1000 ms after the first, and every further jolt in the sequence
            // fires again.
            if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                shakeCount = 0
            }

            shakeTimestamp = now
            shakeCount++

            if (shakeCount >= 2) {
                listener?.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
