/*
 * Tests whether any record matches both route and path, where null matches only null.
 */
@file:JvmName("ScreenTrackerKt")

package zone.ien.utils.navigation.tracker

import androidx.navigation3.runtime.NavKey

fun List<ScreenTracker>.includes(
    route: NavKey?,
    path: String?
) = this.any {
    it.currentRoute == route && it.currentPath == path
}
