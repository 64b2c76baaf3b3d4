/*
 * Contract for pushing a login and a password into whatever implements it.
 */
package net.calmelor.feature.auth_impl.presenter.login

interface AuthConfigurator {
    fun pasteLogin(login: String)
    fun pastePassword(password: String)
}
