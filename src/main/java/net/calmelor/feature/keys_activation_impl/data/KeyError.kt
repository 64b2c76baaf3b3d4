/*
 * Key failure reasons, each tied to the state string it stands for.
 */
package net.calmelor.feature.keys_activation_impl.data

enum class KeyError(val state: String){
    ALREADY_ADDED("fail_already_added"),
    ALREADY_ACTIVATE("fail_already_activated"),
    ALREADY_ADDED_AND_PAYED("fail_already_added_and_payed"),
    NOT_FOUND("fail_not_in_database")
}
