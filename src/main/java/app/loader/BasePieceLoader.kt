package app.loader

import app.piece.model.Piece
import kotlinx.coroutines.delay

abstract class BasePieceLoader<P: Piece, E, R> {
    private var lastFetchTime = 0L
    private var cached: R? = null

    class FilterException : Exception()

    /**
     * Load the elements to use when no new data could be stored by [load].
     */
    abstract suspend fun fetchAll(): List<E>

    /**
     * Load the current data. Returns null when nothing is available.
     */
    protected abstract suspend fun fetchData(): R?

    /**
     * Convert pieces of data into [E] classes to be stored in the database
     */
    protected abstract suspend fun toEntity(raw: R): E

    /**
     * Fetch specific slice of data from the network or cache.
     */
    protected abstract suspend fun fetchPieces(index: Int): List<E>

    /**
     * Amount of data elements of [E] in the database
     */
    abstract suspend fun fetchCount(): Int

    suspend fun load(q: Int): List<P> {
        val count = fetchCount()
        // Enough elements are already stored, so the slice is served without fetching.
        if (count >= q) {
            return fetchPieces(q).map { toPiece(it) }
        }
        // Collects q - count new elements: with q = 5 and count = 2 it stops after 3.
        val pieces = mutableListOf<R>()
        var tries = 0
        // Only empty fetches count as failed tries; filtered ones are retried
        while (tries < 3 && pieces.size < q - count) {
            val raw = try {
                fetchWithFilter() ?: run { tries++; continue }
            } catch (e: FilterException) {
                continue
            }

            if (!accept(raw)) {
                continue
            }

            pieces.add(raw)
        }
        if (pieces.isEmpty()) {
            // Nothing new could be loaded, so fall back to fetchAll.
            return fetchAll().map { toPiece(it) }
        }

        // Stored first so that fetchPieces(q) can include the new elements.
        storeAll(pieces.map { toEntity(it) })
        return fetchPieces(q).map { toPiece(it) }
    }

    protected abstract suspend fun storeAll(pieces: List<E>)

    protected open suspend fun accept(raw: R): Boolean {
        return true
    }

    private suspend fun fetchWithFilter(): R? {
        // Keep at least fetchTimestamp() nanoseconds between two fetches
        val delta = System.nanoTime() - lastFetchTime
        // lastFetchTime of 0 means nothing was fetched yet, so the first call never waits. The
        // wait goes from nanoseconds to milliseconds: with a 500,000,000 ns gap and 200,000,000 ns
        // elapsed, it waits 300 ms.
        if (lastFetchTime != 0L && delta < fetchTimestamp()) {
            delay((fetchTimestamp() - delta) / 1000000)
        }
        lastFetchTime = System.nanoTime()
        val fetch = fetchData()
        if (fetch == null) {
            return null
        }
        val cache = cached
        // The cache is replaced before the comparison, so each fetch is checked against the one
        // just before it, and the first non-null fetch is never filtered.
        cached = fetch
        if (cache == null) {
            return fetch
        }
        if (areItemsSame(fetch, cache)) {
            throw FilterException()
        }

        return fetch
    }

    protected abstract suspend fun fetchTimestamp(): Long

    protected abstract suspend fun areItemsSame(oldItem: R, newItem: R): Boolean

    abstract suspend fun getPieceAt(index: Int): Piece?

    protected abstract suspend fun toPiece(element: E): P

    suspend fun cache(count: Int): Int {
        var cached = 0
        // Makes count fetch attempts. Null, filtered, rejected or failing ones are skipped, and
        // the result is how many were stored.
        for (i in 0 until count) {
            try {
                val raw = fetchWithFilter() ?: continue
                if (!accept(raw)) {
                    continue
                }
                storeAll(listOf(toEntity(raw)))
                cached += 1
            } catch (e: Exception) {
                continue
            }
        }
        return cached
    }
}
