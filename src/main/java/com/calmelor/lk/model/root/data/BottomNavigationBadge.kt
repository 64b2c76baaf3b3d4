/*
 * Holds an id together with a flag for whether its badge shows.
 */
package com.calmelor.lk.model.root.data

data class BottomNavigationBadge(val id: Int, val show: Boolean)
