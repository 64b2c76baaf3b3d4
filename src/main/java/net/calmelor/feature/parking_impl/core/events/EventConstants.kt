/*
 * Declares a shared string constant used as a page-number key.
 */
package net.calmelor.feature.parking_impl.core.events

const val PAGE_NUMBER = "page_number"
