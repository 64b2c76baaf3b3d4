/*
 * A contract for objects that expose a mutable, nullable URL string.
 */
package net.calmelor.voiplib.utils

interface UrlProvider {
    var url: String?
}
