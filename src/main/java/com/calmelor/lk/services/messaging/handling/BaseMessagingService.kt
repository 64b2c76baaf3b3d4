/*
 * Declares a marker interface with no members, so implementing it adds only a type.
 */
package com.calmelor.lk.services.messaging.handling

interface BaseMessagingService
