/*
 * Supplies the Android actual for an expected function that returns a scene transition spec in
 * which the new scene fades in while the old one fades out.
 */
package zone.ien.utils.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation3.scene.Scene

actual fun <T : Any> fadeInOutPopTransitionSpec(): AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform {
    return {
        // The Int argument is ignored, so both fades always last 500 milliseconds whatever value
        // is passed.
        _ ->

        ContentTransform(
            fadeIn(animationSpec = tween(500)),
            fadeOut(animationSpec = tween(500))
        )
    }
}
