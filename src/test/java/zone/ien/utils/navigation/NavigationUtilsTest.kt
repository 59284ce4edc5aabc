/*
 * Drives compositions with Molecule to test the remembered result store, then tests the screen
 * tracker list and the fade pop transition directly; each test builds its own store, holder or
 * scope.
 */
package zone.ien.utils.navigation

import androidx.compose.animation.*
import androidx.compose.animation.core.tween
import androidx.compose.runtime.*
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.Scene
import app.cash.molecule.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import zone.ien.utils.navigation.result.*
import zone.ien.utils.navigation.tracker.*
import zone.ien.utils.navigation.transition.fadeInOutPopTransitionSpec

class NavigationUtilsTest {
    object Home : NavKey

    @Test
    fun resultStoreOutlivesRecompositionAndKeepsOneValuePerKey() {
        var tick by mutableStateOf(0)
        val stores = runBlocking {
            // Reading tick subscribes the composition, so tick++ forces the second composition
            // that take(2) waits for.
            moleculeFlow(RecompositionMode.Immediate) { tick; rememberResultStore() }.take(2).onEach { tick++ }.toList()
        }
        assertSame(stores[0], stores[1])
        val store = stores[1]
        // Without a key the value goes under a default key, which getResult<Int>() reads back.
        store.setResult(result = 42)
        store.setResult("picked", "blue")
        assertEquals(42, store.getResult<Int>())
        assertEquals("blue", store.consumeResult<String>("picked"))
        // consumeResult removed the value, so a later get finds nothing and throws.
        assertThrows(NullPointerException::class.java) { store.getResult<String>("picked") }
    }

    @Test
    fun trackerKeepsRepeatsAndMatchesRouteAndPathAsPair() {
        val holder = ScreenTrackerHolder()
        holder.addData(Home, "/home")
        holder.addData(Home, "/home")
        holder.addData(null, null)
        val seen = holder.screenTrackers.value
        assertEquals(3, seen.size)
        assertTrue(seen.includes(Home, "/home") && seen.includes(null, null))
        // includes needs both the route and the path to match the same entry.
        assertFalse(seen.includes(Home, "/other") || seen.includes(null, "/home"))
        holder.clearData()
        assertTrue(holder.screenTrackers.value.isEmpty())
    }

    @Test
    fun popTransitionCrossFadesOver500msWhateverTheInt() {
        // Every call on this proxy returns null, so the spec must build its fades without needing
        // values from the scope.
        @Suppress("UNCHECKED_CAST")
        val scope = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnimatedContentTransitionScope::class.java))
            { _, _, _ -> null } as AnimatedContentTransitionScope<Scene<String>>
        for (fade in listOf(0, 1).map { fadeInOutPopTransitionSpec<String>()(scope, it) })
            // Comparing the enter and exit transitions checks both the 500 ms tween and that Int 0
            // and 1 give the same result.
            assertEquals(listOf(fadeIn(tween(500)), fadeOut(tween(500))), listOf(fade.targetContentEnter, fade.initialContentExit))
    }
}
