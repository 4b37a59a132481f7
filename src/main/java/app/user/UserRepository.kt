/*
 * Serves user, album, feed and messaging calls, mostly by passing them to UserApi, SocialApi or
 * RestUserDataProvider, and adds the last known location to location-based queries. Single-user
 * lookups are batched: requestUserFetch queues ids, flushTrigger is wired in scheduleTimers to run
 * flushPendingUsers, and each finished batch calls requestFlushIfPending so leftover ids get
 * another round. The pending, in-flight and failed-time collections are shared across threads and
 * are only touched inside synchronized(this). Location updates also start a nearby fetch whenever
 * the session is valid and a location is present.
 */
package app.user

import Od.k_2
import Od.q_2
import album.AlbumOp
import api.SocialApi
import api.UserApi
import qc.SessionToken
import blacklist.BlacklistManager
import download.DownloadManager
import grpc.GrpcManager
import ie.b_2
import image.ImageOp
import location.LocationData
import model.User
import model.UserOptions
import model.UserType
import ops.UserOp
import ops.UserOpEvent
import rest.RestUserDataProvider
import storage.KeyValueStore
import util.ClassNames
import util.Log2
import util.NumberFormats
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Every subscription this class starts, including one per user batch, is added to disposables.
 */
class UserRepository(
    private val session: SessionToken,
    private val restUserDataProvider: RestUserDataProvider,
    private val grpcMgr: GrpcManager,
    private val blacklistMgr: BlacklistManager,
    private val locationData: LocationData,
    private val store: KeyValueStore,
    private val downloadMgr: DownloadManager,
) : UserRepository2 {
    private val appDataKey: String = "key_session_appUser_appData"
    private val disposables: Pd.a_2 = Pd.a_2()
    private val userApi: UserApi = UserApi(restUserDataProvider, grpcMgr, blacklistMgr)
    private val socialApi: SocialApi = SocialApi(restUserDataProvider, grpcMgr)
    private val userListSubject: b_2 = userApi.userListSubject()
    private val albumOpSubject: b_2 = b_2.M()
    private val imageOpSubject: b_2 = b_2.M()
    /**
     * Wired to flushPendingUsers in scheduleTimers; requestUserFetch and requestFlushIfPending
     * hand it Unit to ask for a flush.
     */
    private val flushTrigger: b_2 = b_2.M()
    // Ids waiting to be fetched, ids being fetched, and the time of the last failed fetch per id.
    private val pendingUserIds: MutableSet<String> = linkedSetOf<String>()
    private val inFlightUserIds: MutableSet<String> = hashSetOf<String>()
    private val failedFetchTimes: MutableMap<String, Long> = hashMapOf<String, Long>()
    /**
     * Must stay below the property declarations, because scheduleTimers reads flushTrigger,
     * disposables and locationData, which are assigned in declaration order.
     */
    init {
        scheduleTimers()
    }
    override fun fetchSelf(): q_2 = restUserDataProvider.fetchSelf()
    override fun fetchPal(palId: String): q_2 = userApi.fetchPal(palId)
    override fun fetchUserList(userId: String, page: Int, refresh: Boolean): q_2 = userApi.fetchUserList(userId, page, refresh)
    override fun fetchNearby(lat: String, lon: String): q_2 = userApi.fetchNearby(lat, lon)
    override fun fetchSettings(refresh: Boolean): q_2 = userApi.fetchSettings(refresh)
    override fun fetchUserByKey(userId: String, key: String?): q_2 = userApi.fetchUserByKey(userId, key)
    override fun fetchAlbum(albumId: String): q_2 = userApi.fetchAlbum(albumId)
    override fun refreshUser(userId: String) {
        userApi.refreshUser(userId)
    }

    override fun reportPal(palId: String, reasonId: String, reason: String): q_2 = userApi.reportPal(palId, reasonId, reason)
    override fun createAlbum(albumId: String?, albumName: String, albumDesc: String, price: Int): q_2 = userApi.createAlbum(albumId, albumName, albumDesc, price)
    override fun uploadReportImage(reportId: String, imageFile: File): k_2 = userApi.uploadReportImage(reportId, imageFile)
    override fun uploadAudio(audioFile: File, duration: Int): k_2 = restUserDataProvider.uploadAudio(audioFile, duration)
    override fun fetchUsersByType(userType: UserType, options: UserOptions, page: Int): q_2 {
        // Attach the last known location when one is available.
        if (locationData.latitude() != 0.0 || locationData.longitude() != 0.0) {
            options.setLat(NumberFormats.formatCoordinate(locationData.latitude()))
            options.setLon(NumberFormats.formatCoordinate(locationData.longitude()))
        }
        return userApi.fetchUsersByType(userType, options, page)
    }

    override fun fetchUserProfile(userId: String): q_2 = userApi.fetchUserProfile(userId)
    override fun fetchPalStatus(palId: String): q_2 = userApi.fetchPalStatus(palId)
    override fun fetchFeed(page: Int, refresh: Boolean): q_2 = userApi.fetchFeed(page, refresh)
    override fun getUserListSubject(): b_2 = userListSubject
    override fun fetchUserAlbums(userId: String, lastId: String?): q_2 = userApi.fetchUserAlbums(userId, lastId)
    /**
     * On a cache miss this returns a new User holding only the id, and nothing is stored or
     * fetched.
     */
    override fun getUserOrPlaceholder(userId: String): User = userApi.getCachedUser(userId) ?: User(userId)
    override fun getAlbumDetail(albumId: String): AlbumOp = userApi.getAlbumDetail(albumId)
    override fun fetchRecommendation(recId: String): q_2 = restUserDataProvider.fetchRecommendation(recId)
    override fun requestUserFetch(userId: String) {
        // Blank and already cached ids are rejected before taking the lock.
        if (userId.isBlank()) return
        if (userApi.getCachedUser(userId) != null) return
        val now: Long = System.currentTimeMillis()
        synchronized(this) {
            if (inFlightUserIds.contains(userId) || pendingUserIds.contains(userId)) return
            // Ids whose fetch failed are not retried within 30 seconds.
            val lastFail: Long = failedFetchTimes[userId] ?: 0L
            // An id that never failed reads as 0, so it always passes; after a failure at
            // t=100000, a request at 120000 is dropped (20000 < 30000) and one at 131000 is
            // queued.
            if (now - lastFail < 30_000L) return
            pendingUserIds.add(userId)
        }
        // Called outside the lock, so the flush never runs while this thread holds it.
        flushTrigger.e(Unit)
    }

    override fun getAlbumOpSubject(): b_2 = albumOpSubject
    override fun fetchImage(albumId: String, imageId: String): q_2 = userApi.fetchImage(albumId, imageId)
    override fun getImageOpSubject(): b_2 = imageOpSubject
    override fun fetchNearbyFeed(page: Int): q_2 {
        var lat: String? = null
        var lon: String? = null
        // Unlike fetchUsersByType, a missing location is passed on as null lat and lon rather than
        // left out.
        if (locationData.latitude() != 0.0 || locationData.longitude() != 0.0) {
            lat = NumberFormats.formatCoordinate(locationData.latitude())
            lon = NumberFormats.formatCoordinate(locationData.longitude())
        }
        return userApi.fetchNearbyFeed(page, lat, lon)
    }

    override fun saveUser(user: User) {
        userApi.saveUser(user)
    }

    override fun enqueueAlbumOp(userId: String, op: UserOp, albumOp: AlbumOp?) {
        getAlbumOpSubject().e(UserOpEvent(userId, albumOp, op))
    }

    override fun enqueueImageOp(userId: String, op: UserOp, imageOp: ImageOp?) {
        getImageOpSubject().e(UserOpEvent(userId, imageOp, op))
    }

    override fun fetchAlbumImages(userId: String, albumId: String, page: Int, refresh: Boolean): q_2 = userApi.fetchAlbumImages(userId, albumId, page, refresh)
    override fun notifyUserListChanged(userId: String) {
        val user: User? = userApi.getCachedUser(userId)
        if (user != null) {
            // Does nothing when the user is not cached; otherwise sends a one-element list on the
            // shared user-list subject.
            getUserListSubject().e(listOf(user))
        }
    }

    override fun fetchDefaultFeed(): q_2 = socialApi.fetchDefaultFeed()
    override fun sendPalMessage(palId: String, itemId: String, message: String): q_2 = socialApi.sendPalMessage(palId, itemId, message)
    override fun fetchPalList(page: Int, perPage: Int): q_2 = socialApi.fetchPalList(page, perPage)
    override fun sendUniqueMessage(uniqueId: String, palId: String, message: String): q_2 = socialApi.sendUniqueMessage(uniqueId, palId, message)
    override fun fetchUserInfo(userId: String): q_2 = userApi.fetchUserInfo(userId)
    override fun uploadAlbumImage(albumId: String, data: ByteArray): k_2 = userApi.uploadAlbumImage(albumId, data)
    // Fetches up to BATCH_SIZE pending users in one request.
    private fun flushPendingUsers() {
        val ids = ArrayList<String>()
        // Ids are taken in insertion order, because pendingUserIds is a linked set. Each taken id
        // leaves the pending set even when skipped, so an id that is already in flight or was
        // cached in the meantime is dropped rather than kept.
        synchronized(this) {
            if (pendingUserIds.isEmpty()) return
            val it = pendingUserIds.iterator()
            while (it.hasNext()) {
                // The size check comes before next(), so id 51 stays pending; 120 pending ids go
                // out as batches of 50, 50 and 20, each started by the previous one's completion.
                if (ids.size >= BATCH_SIZE) break
                val id = it.next()
                it.remove()
                if (inFlightUserIds.contains(id)) continue
                if (userApi.getCachedUser(id) != null) continue
                inFlightUserIds.add(id)
                ids.add(id)
            }
        }
        // The request is started outside the lock so new ids can be queued while it runs.
        if (ids.isEmpty()) return
        disposables.e(
            userApi.fetchUsersByIds(ids)
                .r(
                    { _ ->
                        synchronized(this) {
                            for (id in ids) {
                                inFlightUserIds.remove(id)
                                // Success clears any earlier failure time, so later requests for
                                // these ids are not held back.
                                failedFetchTimes.remove(id)
                            }
                        }
                        requestFlushIfPending()
                    },
                    {
                        val now = System.currentTimeMillis()
                        synchronized(this) {
                            for (id in ids) {
                                inFlightUserIds.remove(id)
                                // Every id in a failed batch gets the same timestamp, and none is
                                // put back in the pending set. Each one is only fetched again when
                                // requestUserFetch is called for it at least 30 seconds later.
                                failedFetchTimes[id] = now
                            }
                        }
                        requestFlushIfPending()
                    }
                )
        )
    }

    override fun searchUsers(keyword: String, pageSize: Int): q_2 = userApi.searchUsers(keyword, pageSize)
    private fun scheduleTimers() {
        disposables.e(
            flushTrigger
                .i(120, TimeUnit.MILLISECONDS)
                .C(he.a_2.b())
                .F(
                    { flushPendingUsers() },
                    { err ->
                        Log2.debug("${ClassNames.nameOf(this)} flushPendingUserFetches failed: ${err.message}")
                    }
                )
        )
        disposables.e(
            locationData
                .locationUpdates()
                .E { date: Date ->
                    Log2.debug("${ClassNames.nameOf(this)} User location updated")
                    // The update's Date is unused; coordinates are read from locationData at the
                    // moment the update arrives.
                    if (session.isValid() && locationData.hasLocation()) {
                        disposables.e(
                            fetchNearby(NumberFormats.formatCoordinate(locationData.latitude()), NumberFormats.formatCoordinate(locationData.longitude()))
                                .r(
                                    { _ -> },
                                    { _ -> }
                                )
                        )
                    }
                }
        )
    }

    private fun requestFlushIfPending() {
        // Only the read is locked; the trigger is signalled after the lock is released, as in
        // requestUserFetch.
        val hasPending: Boolean = synchronized(this) { pendingUserIds.isNotEmpty() }
        if (hasPending) flushTrigger.e(Unit)
    }

    override fun fetchUsersByIds(userIdList: List<String>): q_2 = userApi.fetchUsersByIds(userIdList)
    override fun fetchUserPalsPage(userId: String, page: Int, refresh: Boolean): q_2 = userApi.fetchUserPalsPage(userId, page, refresh)
    companion object {
        // Upper limit on ids per fetchUsersByIds call made by flushPendingUsers; direct calls to
        // fetchUsersByIds are not limited.
        private const val BATCH_SIZE: Int = 50
    }
}
