package net.calmelor.library.core_common_ui.annotation

/**
 * Аннотация для маркирования функции, которую нужно использовать как
 * кастомное превью отдельного компонента.
 */
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS
)
/**
 * Usable as a meta-annotation, so other annotations can carry this marker.
 */
annotation class PreviewComponent
