/*
 * Keeps one ResultStore per call site and reuses it across recompositions of the caller.
 */
@file:JvmName("ResultStoreKt")

package zone.ien.utils.navigation.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberResultStore(): ResultStore = remember {
    ResultStore()
}
