/*
 * Declares one operation, clean, which takes no arguments and returns nothing.
 */
package net.calmelor.feature.streets_api

interface StreetsDatabaseApi {
    fun clean()
}
