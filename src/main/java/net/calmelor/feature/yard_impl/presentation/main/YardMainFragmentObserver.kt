/*
 * Wraps a one-argument function as a LiveData Observer whose identity is taken from the wrapped
 * function.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function of one parameter to the androidx.lifecycle.Observer interface.
 */
internal class YardMainFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
   FunctionAdapter {
   override val functionDelegate: Function<*>
      get() = function

   override fun equals(other: Any?): Boolean {
      // Equal to any Observer that is also a FunctionAdapter around an equal function, so separate
      // wrappers of one function match.
      return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
   }

   override fun hashCode(): Int {
      // Hashes the wrapped function so hashing agrees with equals.
      return functionDelegate.hashCode()
   }

   override fun onChanged(value: Any?) {
      function(value)
   }
}
