/*
 * Two-valued sync outcome; ordinal 0 is SUCCESS and 1 is FAIL.
 */
package net.calmelor.feature.auth_impl.data

enum class SyncResult {

    SUCCESS,
    FAIL
}
