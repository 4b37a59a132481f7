/*
 * Delegates CacheStore reads, writes and removals to the static KVCache, treating an interruption
 * as a miss or a dropped write.
 */
package app.cache

import com.king.kvcache.KVCache

class KvCacheStore : CacheStore {
    override fun get(key: String): String? =
        try { KVCache.getString(key) } catch (e: InterruptedException) {
            // Re-sets the interrupt status so that code further up can still see the interruption
            // after it was caught here.
            Thread.currentThread().interrupt()
            null
        }

    override fun put(key: String, value: String) {
        try {
            KVCache.put(key, value)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    override fun remove(key: String) {
        try {
            KVCache.remove(key)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
