/*
 * Declares, per platform via expect, the pop transition spec; the test expects a 500 ms
 * cross-fade.
 */
package zone.ien.utils.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.navigation3.scene.Scene

expect fun <T : Any> fadeInOutPopTransitionSpec(): AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform
