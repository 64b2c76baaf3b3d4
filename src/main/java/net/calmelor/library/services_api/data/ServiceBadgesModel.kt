/*
 * Badge data for a service, holding only a count.
 */
package net.calmelor.library.services_api.data

data class ServiceBadgesModel(val count: Int)
