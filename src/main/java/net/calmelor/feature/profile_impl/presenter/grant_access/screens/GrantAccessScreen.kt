/*
 * Names the two grant-access steps, phone and level, with fixed ids.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access.screens

enum class GrantAccessScreen(val id: Int) {
    PHONE(0),
    LEVEL(1),
}
