/*
 * Dagger module that binds a Context for the scoped feature component.
 */
package net.calmelor.component.fullscreen_file_impl.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
internal interface FullScreenFileViewModule {

    companion object {

        @FullScreenFileViewFeature
        @Provides
        fun provideContext(app: Application): Context {
            // Hands out the application's base context rather than the Application itself, created
            // once per component because of the scope.
            return app.baseContext
        }
    }
}
