/*
 * Builds the NavDirections objects that the parking item screen hands to navigation. Two actions
 * pack a camera id and two availability flags into a Bundle, one action carries no arguments, and
 * one is taken from the graph-level directions. The private constructor prevents instances, so
 * callers use only the companion functions.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.parking_impl.ParkingItemGraphDirections
import net.calmelor.android.feature.parking_impl.R

internal class ParkingItemFragmentDirections private constructor() {
  companion object {
    fun toParkingOnboardingWithId(
      cameraId: Int,
      isMonitoringAvailable: Boolean,
      isActivityDetectAvailable: Boolean
    ):
        NavDirections = ToParkingOnboardingWithId(cameraId, isMonitoringAvailable,
        isActivityDetectAvailable)

    fun toParkingOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.toParkingOnboarding)

    fun toParkingMonitoring(
      cameraId: Int,
      isMonitoringAvailable: Boolean,
      isActivityDetectAvailable: Boolean
    ): NavDirections =
        ToParkingMonitoring(cameraId, isMonitoringAvailable, isActivityDetectAvailable)

    fun toMonitoringFragment(): NavDirections =
        ParkingItemGraphDirections.toMonitoringFragment()
  }

  /**
   * As a data class, two instances with equal fields compare equal.
   */
  private data class ToParkingOnboardingWithId(
    val cameraId: Int,
    val isMonitoringAvailable: Boolean,
    val isActivityDetectAvailable: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toParkingOnboardingWithId

    /**
     * A fresh Bundle is built on every read, and the destination must read the values under these
     * exact key strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("cameraId", this.cameraId)
        result.putBoolean("isMonitoringAvailable", this.isMonitoringAvailable)
        result.putBoolean("isActivityDetectAvailable", this.isActivityDetectAvailable)
        return result
      }
  }

  private data class ToParkingMonitoring(
    val cameraId: Int,
    val isMonitoringAvailable: Boolean,
    val isActivityDetectAvailable: Boolean
  ) : NavDirections {
    /**
     * Carries the same three arguments under the same keys as the onboarding action; only the
     * action id differs.
     */
    override val actionId: Int = R.id.toParkingMonitoring

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("cameraId", this.cameraId)
        result.putBoolean("isMonitoringAvailable", this.isMonitoringAvailable)
        result.putBoolean("isActivityDetectAvailable", this.isActivityDetectAvailable)
        return result
      }
  }
}
