/*
 * Pairs a menu service id with its priority value.
 */
package net.calmelor.library.services_impl.data

data class MenuServicePriority(
    val id: Int,
    val priority: Int,
)
