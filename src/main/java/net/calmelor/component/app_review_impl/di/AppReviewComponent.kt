/*
 * Defines the Dagger component that builds the review feature from AppReviewModule and
 * AppReviewDependencies, and serves itself as AppReviewFeatureApi under the AppReviewFeature
 * scope.
 */
package net.calmelor.component.app_review_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.app_review_impl.di.module.AppReviewModule

@Component(
    dependencies = [
        AppReviewDependencies::class
    ],
    modules = [
        AppReviewModule::class
    ]
)
@AppReviewFeature
abstract class AppReviewComponent : AppReviewFeatureApi {

    /**
     * Call both setters before build, because Dagger's generated builder rejects a missing
     * dependency or a missing bound instance.
     */
    @Component.Builder
    interface Builder {

        fun dependencies(dependencies: AppReviewDependencies): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppReviewComponent
    }
}
