/*
 * Two-state flag telling whether something was updated or not.
 */
package net.calmelor.skyplayer

enum class LoadingStatus {
	UPDATED, NOT_UPDATED
}
