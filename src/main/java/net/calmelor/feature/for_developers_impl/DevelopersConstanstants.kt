/*
 * Preference file name and key under which the chosen host is stored.
 */
package net.calmelor.feature.for_developers_impl

const val FOR_DEVELOPERS_STORAGE = "for_developers_storage"
const val CURRENT_HOST = "host"
