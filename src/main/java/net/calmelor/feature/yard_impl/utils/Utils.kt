/*
 * Holds one top-level string constant that this package shares.
 */
package net.calmelor.feature.yard_impl.utils

const val INTERCOM_OPEN_FAILED_MESSAGE = "intercom_open_failed_message"
