/*
 * Result of a permission check: granted, or denied with a rationale flag and a permanent-refusal
 * flag.
 */
package net.calmelor.library.core_common.permissions

sealed interface PermissionState {
    object Granted : PermissionState

    data class Denied(val shouldShowRationale: Boolean, val isPermanentlyDenied: Boolean) :
        PermissionState
}
