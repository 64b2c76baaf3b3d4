/*
 * Records whether the login field and the password field are each empty.
 */
package net.calmelor.feature.auth_api.data

public data class LoginFormState(val loginEmpty: Boolean,
                                 val passwordEmpty: Boolean)
