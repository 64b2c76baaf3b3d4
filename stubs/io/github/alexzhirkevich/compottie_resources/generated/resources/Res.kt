/*
 * Stand-in for the resource accessor object that Compose resources generates for the compottie
 * library (io.github.alexzhirkevich.compottie_resources), which no registry serves for Android.
 * The tree's ActualResourceCollectors.kt hangs its resource maps on it; compottie ships none.
 */
package io.github.alexzhirkevich.compottie_resources.generated.resources

object Res
