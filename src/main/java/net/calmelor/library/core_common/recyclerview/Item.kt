/*
 * Marker type for every entry shown by the outline adapter.
 */
package net.calmelor.library.core_common.recyclerview

interface Item
