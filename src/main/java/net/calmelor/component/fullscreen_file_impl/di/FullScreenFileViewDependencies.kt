/*
 * Empty contract of external dependencies the feature component declares.
 */
package net.calmelor.component.fullscreen_file_impl.di

import net.calmelor.library.core_injector.BaseDependencies

interface FullScreenFileViewDependencies : BaseDependencies
