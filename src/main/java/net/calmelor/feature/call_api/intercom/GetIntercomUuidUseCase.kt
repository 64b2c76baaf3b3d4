/*
 * Synchronous operator invoke returning a non-null String, with no Result wrapping.
 */
package net.calmelor.feature.call_api.intercom

interface GetIntercomUuidUseCase {
    operator fun invoke(): String
}
