/*
 * Records one visited screen as its navigation key and path, both optional.
 */
package zone.ien.utils.navigation.tracker

import androidx.navigation3.runtime.NavKey

data class ScreenTracker(
    val currentRoute: NavKey? = null,
    val currentPath: String? = null
)
