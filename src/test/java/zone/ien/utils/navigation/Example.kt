// Example: the arguments are screens shown in turn, then a pop back to the first.
package zone.ien.utils.navigation

import androidx.compose.runtime.*
import androidx.navigation3.runtime.NavKey
import app.cash.molecule.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking
import zone.ien.utils.navigation.result.rememberResultStore
import zone.ien.utils.navigation.tracker.*
import zone.ien.utils.navigation.transition.fadeInOutPopTransitionSpec

data class Screen(val name: String) : NavKey

fun main(args: Array<String>) = runBlocking {
    val holder = ScreenTrackerHolder()
    // Visiting order as argument indices, ending back at 0; with args a, b it is 0, 1, 0.
    val shown = args.indices + 0
    var step by mutableStateOf(0)
    // Each composition records the screen for the current step; changing step in onEach
    // recomposes, and take stops after the return to the first screen.
    val (got, again) = moleculeFlow(RecompositionMode.Immediate) {
        val store = rememberResultStore()
        val screen = Screen(args[shown[step]])
        holder.addData(screen, "/${screen.name}")
        // On the final step two consumes follow each other, so the first one takes the result
        // stored on the last screen.
        if (step == shown.lastIndex) return@moleculeFlow store.consumeResult<String?>() to store.consumeResult<String?>()
        // Only the last argument's screen stores a result, under the default key.
        if (shown[step] == args.lastIndex) store.setResult(result = "picked on ${screen.name}")
        null
    }.take(shown.size).onEach { if (step < shown.lastIndex) step++ }.toList().last()!!
    // What NavDisplay(predictivePopTransitionSpec = popTransition) takes.
    val popTransition = fadeInOutPopTransitionSpec<Screen>()

    val seen = holder.screenTrackers.value
    println("visited: ${seen.joinToString { it.currentPath.orEmpty() }}")
    println("first screen got: $got; second take: $again")
    for (path in listOf("/${args[0]}", "/nowhere")) println("includes(${args[0]}, $path): ${seen.includes(Screen(args[0]), path)}")
}
