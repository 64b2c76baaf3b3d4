package net.calmelor.feature.notifications_api.domain

/**
 * Name of a menu service (e.g. "KEYS"), the key its visited flag is stored under.
 */
typealias MenuServiceName = String
