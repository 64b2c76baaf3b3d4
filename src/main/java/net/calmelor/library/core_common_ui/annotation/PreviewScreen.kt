package net.calmelor.library.core_common_ui.annotation

/**
 * Аннотация для маркирования функции, которую нужно использовать
 * как кастомное превью экрана с функциями действий в виде лямбд.
 */
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.FUNCTION
)
/**
 * Unlike the component annotations, this cannot mark classes, only functions and annotations.
 */
annotation class PreviewScreen
