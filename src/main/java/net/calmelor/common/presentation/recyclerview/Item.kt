/*
 * Marker type for every row model that the outline-based adapter and diff callback accept.
 */
package net.calmelor.common.presentation.recyclerview

interface Item
