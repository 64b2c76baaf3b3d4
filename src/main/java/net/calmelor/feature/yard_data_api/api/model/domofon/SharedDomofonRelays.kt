package net.calmelor.feature.yard_data_api.api.model.domofon

/**
 * An intercom another subscriber has shared with the user. It carries the same fields as
 * DomofonRelays and is kept in its own table, sharedIntercoms.
 */
class SharedDomofonRelays : DomofonRelays()
