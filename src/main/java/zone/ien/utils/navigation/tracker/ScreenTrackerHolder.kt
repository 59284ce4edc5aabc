/*
 * Accumulates visited-screen records in a StateFlow that collectors read as a read-only list. Each
 * add appends one entry, allowing duplicates.
 */
package zone.ien.utils.navigation.tracker

import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ScreenTrackerHolder {
    private val _screenTrackers = MutableStateFlow(emptyList<ScreenTracker>())
    val screenTrackers = _screenTrackers.asStateFlow()

    /**
     * update reapplies the append if another thread changed the list meanwhile.
     */
    fun addData(route: NavKey?, path: String?) = _screenTrackers.update {
        it + ScreenTracker(
            currentRoute = route,
            currentPath = path
        )
    }

    fun clearData() = _screenTrackers.update {
        emptyList()
    }
}
