/*
 * Lists the keys for the address flow: request, update and ok.
 */
package net.calmelor.component.address_api.data

enum class AddressRequestKey {
    REQUEST,
    UPDATE,
    OK
}
