package com.valsania.englishradio.sharemgr.blacklist

import blacklist.BlacklistManager
import app.cache.KvCacheStore
import com.google.common.reflect.TypeToken
import ie.b_2

/**
 * blockedIds must always equal userBlacklist plus palBlacklist. An unblock removes an ID from
 * blockedIds only when the other set does not also hold it.
 */
class BlacklistMgr : BlacklistManager {

    private val gson = L9.d_2()
    private val cache = KvCacheStore()

    /**
     * Until setCurrentUser() is called, the save methods do nothing, so changes live only in
     * memory.
     */
    private var currentUserId: String? = null
    private val userBlacklist = HashSet<String>()
    private val palBlacklist = HashSet<String>()
    private val blockedIds = HashSet<String>()
    /**
     * Sync times are keyed by their own userId, separate from currentUserId, and are cached in
     * memory after the first read.
     */
    private val userSyncTimes = HashMap<String, String>()
    private val palSyncTimes = HashMap<String, String>()
    private val relay = b_2.M<Unit>()

    override fun isBlocked(userId: String): Boolean {
        return blockedIds.contains(userId)
    }

    override fun blockUsers(userIds: List<String>) {
        // An empty list returns early, with no save and no notification.
        if (userIds.isEmpty()) return
        userIds.forEach {
            userBlacklist.add(it)
            blockedIds.add(it)
        }
        saveUserBlacklist()
        notifyChanged()
    }

    override fun unblockPal(userId: String, palId: String) {
        palBlacklist.remove(palId)
        if (!userBlacklist.contains(palId)) {
            blockedIds.remove(palId)
        }
        savePalBlacklist()
        notifyChanged()
    }

    override fun blockUser(userId: String) {
        userBlacklist.add(userId)
        blockedIds.add(userId)
        saveUserBlacklist()
        notifyChanged()
    }

    override fun blockPal(userId: String, palId: String) {
        palBlacklist.add(palId)
        blockedIds.add(palId)
        savePalBlacklist()
        notifyChanged()
    }

    /**
     * This clears only in-memory state for the current user. The persisted lists stay, so a later
     * setCurrentUser() reloads them.
     */
    override fun clearForUser(userId: String) {
        if (currentUserId != userId) return
        currentUserId = null
        userBlacklist.clear()
        palBlacklist.clear()
        blockedIds.clear()
        notifyChanged()
    }

    override fun unblockUsers(userIds: List<String>) {
        if (userIds.isEmpty()) return
        userIds.forEach {
            userBlacklist.remove(it)
            if (!palBlacklist.contains(it)) {
                blockedIds.remove(it)
            }
        }
        saveUserBlacklist()
        notifyChanged()
    }

    override fun savePalSyncTime(userId: String, syncTime: String) {
        palSyncTimes[userId] = syncTime
        cache.put(palSyncKey(userId), syncTime)
    }

    override fun getPalSyncTime(userId: String): String? {
        // A value missing from the store is not cached, so every call reads the store again until
        // one is saved.
        palSyncTimes[userId]?.let { return it }
        val persisted = cache.get(palSyncKey(userId))
        if (persisted != null) {
            palSyncTimes[userId] = persisted
        }
        return persisted
    }

    override fun unblockUser(userId: String) {
        userBlacklist.remove(userId)
        if (!palBlacklist.contains(userId)) {
            blockedIds.remove(userId)
        }
        saveUserBlacklist()
        notifyChanged()
    }

    override fun saveUserSyncTime(userId: String, syncTime: String) {
        userSyncTimes[userId] = syncTime
        cache.put(userSyncKey(userId), syncTime)
    }

    override fun getUserSyncTime(userId: String): String? {
        userSyncTimes[userId]?.let { return it }
        val persisted = cache.get(userSyncKey(userId))
        if (persisted != null) {
            userSyncTimes[userId] = persisted
        }
        return persisted
    }

    /**
     * Re-selecting the same user neither reloads nor notifies. Any other ID rebuilds all three
     * sets from the store.
     */
    override fun setCurrentUser(userId: String) {
        if (userId == currentUserId) return
        currentUserId = userId
        userBlacklist.clear()
        palBlacklist.clear()
        blockedIds.clear()
        val users = loadSet(userKey(userId))
        userBlacklist.addAll(users)
        val pals = loadSet(palKey(userId))
        palBlacklist.addAll(pals)
        blockedIds.addAll(userBlacklist)
        blockedIds.addAll(palBlacklist)
        notifyChanged()
    }

    /**
     * Every blacklist mutation, user switch and clear sends Unit here. Sync time saves do not.
     */
    val blacklistChanges: b_2<Unit> get() = relay

    private fun notifyChanged() {
        blacklistChanges.e(Unit)
    }

    private fun userKey(userId: String): String {
        return "blacklist_user_$userId"
    }

    private fun palKey(userId: String): String {
        return "blacklist_pal_$userId"
    }

    private fun userSyncKey(userId: String): String {
        return "blacklist_user_sync_$userId"
    }

    private fun palSyncKey(userId: String): String {
        return "blacklist_pal_sync_$userId"
    }

    /**
     * A missing or unparsable entry reads as an empty set, so a corrupt value behaves like no
     * blocks.
     */
    private fun loadSet(key: String): Set<String> {
        val json = cache.get(key) ?: return emptySet()
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            HashSet(gson.k<List<String>>(json, type))
        } catch (_: Exception) {
            emptySet()
        }
    }

    private fun persist(key: String, values: Set<String>) {
        // The saved list follows HashSet iteration order, not insertion order.
        cache.put(key, gson.s(values.toList()))
    }

    private fun saveUserBlacklist() {
        val userId = currentUserId ?: return
        persist(userKey(userId), userBlacklist)
    }

    private fun savePalBlacklist() {
        val userId = currentUserId ?: return
        persist(palKey(userId), palBlacklist)
    }
}
