/*
 * Empty Dagger component whose only role is to supply the dependencies interface.
 */
package net.calmelor.component.fullscreen_file_impl.di

import dagger.Component

@FullScreenFileViewFeature
@Component(
    dependencies = [
    ]
)
abstract class FullScreenFileViewComponentDependencies : FullScreenFileViewDependencies
