/*
 * The two layouts of the info screen: the registration offer and waiting for registration.
 */
package net.calmelor.feature.cinema_impl.presenter.main

internal enum class InfoScreen {
    INFO,
    EXPECTATIONS
}
