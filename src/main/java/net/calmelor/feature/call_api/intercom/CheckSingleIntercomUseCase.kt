/*
 * Synchronous operator invoke returning a plain Boolean, with no suspension or Result wrapping.
 */
package net.calmelor.feature.call_api.intercom

interface CheckSingleIntercomUseCase {
    operator fun invoke(): Boolean
}
