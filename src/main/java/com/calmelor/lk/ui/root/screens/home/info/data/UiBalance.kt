/*
 * Keeps a balance split into separate ruble and penny strings.
 */
package com.calmelor.lk.ui.root.screens.home.info.data

data class UiBalance(val ruble: String, val penny: String)
