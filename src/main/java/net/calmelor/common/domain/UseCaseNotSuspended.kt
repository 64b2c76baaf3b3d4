/*
 * Non-suspending counterpart of UseCase, called like a function, input optional.
 */
package net.calmelor.common.domain

interface UseCaseNotSuspended<in I, out O> {

    operator fun invoke(params: I? = null): O

    interface Unit<in I> : UseCaseNotSuspended<I, kotlin.Unit>
}
