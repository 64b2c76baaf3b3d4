/*
 * Callback that receives the new favorite state when it is clicked.
 */
package net.calmelor.skyplayer

interface FavoriteClickListener {
	fun onFavoriteClick(newState: Boolean)
}
