/*
 * Carries one flag telling the home banner whether to show the balance.
 */
package com.calmelor.lk.ui.root.screens.home.banner.state

@JvmInline
value class BannerState(
    val isBalanceShow: Boolean,
) {

}
