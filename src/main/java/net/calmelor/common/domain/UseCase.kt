/*
 * Contract for suspending use cases called like functions, input optional.
 */
package net.calmelor.common.domain

interface UseCase<in I, out O> {

    suspend operator fun invoke(params: I? = null): O

    interface Unit<in I> : UseCase<I, kotlin.Unit>
}
