// Koin 2.2.3's duration helper (org.koin.core.time.MeasureKt, io.insert-koin:koin-core), built again: the library's
// copy calls kotlin.time as Kotlin 1.4 had it (TimeMark a class), which Kotlin 2's stdlib no longer has. This class
// comes first on the class path; it hands on to the project's own KoinExtensions.measureMillis (the same function).
package org.koin.core.time

import app.koin.ext.measureMillis

fun measureDuration(code: () -> Unit): Double = measureMillis(code)

fun <T> measureDurationForResult(code: () -> T): Pair<T, Double> {
    var result: T? = null
    val duration = measureDuration { result = code() }
    @Suppress("UNCHECKED_CAST")
    return Pair(result as T, duration)
}
