/*
 * Synchronous operator invoke with no result, callable directly as instance().
 */
package net.calmelor.feature.call_api.crm

interface TdLogoutIteractor {
    operator fun invoke()
}
