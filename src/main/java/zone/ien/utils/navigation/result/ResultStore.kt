/*
 * Passes results between screens through a snapshot state map, so composables reading a key
 * recompose when it changes. Keys default to the type's class string, which gives one slot per
 * type.
 */
package zone.ien.utils.navigation.result

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf

@Stable
class ResultStore {

    /**
     * Published so the public inline accessors can reach it.
     */
    @PublishedApi
    internal val results: SnapshotStateMap<String, Any?> = mutableStateMapOf()

    inline fun <reified T> getResult(resultKey: String = T::class.toString()): T {
        // If the key is missing, null is cast, which throws for a non-null T.
        return results[resultKey] as T
    }

    inline fun <reified T> setResult(resultKey: String = T::class.toString(), result: T) {
        results[resultKey] = result
    }

    inline fun <reified T> removeResult(resultKey: String = T::class.toString()) {
        results.remove(resultKey)
    }

    inline fun <reified T> consumeResult(resultKey: String = T::class.toString()): T {
        val value = getResult<T>(resultKey)
        removeResult<T>(resultKey)

        return value
    }
}
