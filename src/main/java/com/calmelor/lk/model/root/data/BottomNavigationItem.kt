/*
 * Holds an id, a drawable resource for the icon, and an Int text.
 */
package com.calmelor.lk.model.root.data

import androidx.annotation.DrawableRes

data class BottomNavigationItem(val id: Int, @DrawableRes val icon: Int, val text:Int)
