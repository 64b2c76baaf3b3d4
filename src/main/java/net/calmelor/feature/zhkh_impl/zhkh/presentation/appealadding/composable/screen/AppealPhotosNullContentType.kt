/*
 * A content-type function that ignores its argument and always returns null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen

class AppealPhotosNullContentType : (Any?) -> Nothing? {
    override operator fun invoke(int: Any?): Nothing? {
        return null
    }
}
