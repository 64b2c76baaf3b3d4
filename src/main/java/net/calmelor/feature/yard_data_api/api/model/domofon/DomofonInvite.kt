/*
 * Wraps one boolean result; equals, hashCode and copy come from the data class.
 */
package net.calmelor.feature.yard_data_api.api.model.domofon

data class DomofonInvite(val result: Boolean)
