/*
 * Keeps a user's radio playlist and radio catalogue in step with a server over one long-lived gRPC
 * stream, and serves category and RSS pages through separate one-shot calls. connect builds a stub
 * for the current account, opens the stream, stores its request side in observerRef and asks for
 * the playlist. Every request method then writes to that request side. Each response is routed by
 * its action to a handler that updates the id sets and publishes entries on playlistSubject or
 * radioSubject. Playlist additions and deletions are queued by id, batched by a one-second
 * debounce timer and sent only while canSend holds; the first response after connecting flushes
 * whatever was queued offline, and the radio-info sync time is kept in preferences so each sync
 * sends the last value the server returned.
 */
package app.item

import android.content.Context
import app.account.Account
import app.error.EmptyResponseException
import app.error.OfflineException
import app.event.EventSubject
import app.menu.MenuModel
import app.model.MessageCard
import app.model.PlaylistEntry
import app.model.RadioEntry
import app.model.RadioPageInfo
import app.podcast.PodcastGroup
import app.podcast.PodcastInfo
import app.podcast.RssInfo
import app.prefs.KeyValueStore
import app.prefs.PrefKey
import app.provider.RadioProvider
import app.radio2.AuthRequest
import app.radio2.AuthResponse
import app.radio2.CategoryRequest
import app.radio2.HomeResponse
import app.radio2.RadioAction.ACT_PLAYLIST_ADD
import app.radio2.RadioAction.ACT_PLAYLIST_DEL
import app.radio2.RadioAction.ACT_PLAYLIST_GET
import app.radio2.RadioAction.ACT_RADIOINFO_GET
import app.radio2.RadioAction.ACT_RADIOINFO_SYNC
import app.radio2.RadioAction.ACT_RADIORSS_GET
import app.radio2.RadioAction.ACT_RADIO_VISIT
import app.radio2.RadioStubs
import app.radio2.ResponseHeader.Status.ST_ERR_PARAM
import app.radio2.ResponseHeader.Status.ST_SUCCESS
import app.request.ApiRequest
import app.rpc.ResponseObserver
import app.service.BaseService
import app.service.DebounceTimer
import app.util.Log2
import app.util.join
import app.util.tagOf
import java.util.concurrent.atomic.AtomicReference

/**
 * RadioService connects to the server via gRPC and maintains
 * the playlist and radio information.
 */

class RadioService(context: Context) :
    BaseService(context), RadioProvider {

    companion object

    /**
     * Built by connect from the current account and cleared by onDisconnect; canSend and both
     * one-shot page requests need it to be non-null.
     */
    private var stub: RadioStubs.Stub? = null
    /**
     * Receives one PlaylistEntry per playlist row in playlist GET and ADD replies.
     */
    val playlistSubject = EventSubject.create<PlaylistEntry>()
    /**
     * Receives one RadioEntry per radio in radio-info GET and SYNC replies.
     */
    val radioSubject = EventSubject.create<RadioEntry>()
    /**
     * Replaced by a fresh, empty reference on every connect and then filled with the request side
     * of the stream; while it is null or empty, every request method drops its request without
     * error.
     */
    private var observerRef: AtomicReference<ResponseObserver<AuthRequest>>? = null
    /**
     * Non-null only while a debounced flush is waiting, which is how scheduleFlush avoids stacking
     * timers.
     */
    private var timer: DebounceTimer? = null
    // radio ids waiting to be added and ids sent in the last add request
    private val pendingAdds = HashSet<String>()
    private val addedIds = HashSet<String>()
    // radio ids waiting to be deleted, ids known from the playlist and ids sent in the last delete request
    private val pendingDeletes = HashSet<String>()
    private val knownRadioIds = HashSet<String>()
    private val deletedIds = HashSet<String>()
    /**
     * Passed to applyRefreshInterval on every stream response; nothing in this class reassigns it,
     * so it stays at 120000 ms.
     */
    private var refreshIntervalMs = 120000
    private val prefs = KeyValueStore(context)

    init {
        Log2.info("${tagOf()} service created")
    }

    override fun connect() {
        // Calling again while connected is a no-op, and a disabled service never opens a stream.
        if (isConnected() || !isEnabled()) return
        // Without an account, any stub already held is reused; if there is none either, connect
        // stops on the next line.
        account()?.also { stub = createStub(it) }
        val stub = stub ?: return
        Log2.info("${tagOf()} Connecting gRPC Radio Service ...")
        observerRef = AtomicReference()
        val newObserver = stub.subscribe(object : ResponseObserver<AuthResponse> {

            override fun onNext(resp: AuthResponse) {
                // The connection counts as established only once the server answers, so the first
                // response flushes the adds and deletes queued while offline and starts a
                // radio-info sync with the stored time.
                if (!isConnected()) {
                    setConnected(true)
                    flushPending()
                    syncRadioInfo()
                }
                val status = resp.resp.status
                val act = resp.act
                fun processResp(hr: AuthResponse) {
                    // Runs for every response, whatever its status or action.
                    applyRefreshInterval(refreshIntervalMs)
                    when (status) {
                        ST_SUCCESS -> {
                            // Success status
                            when (act) {
                                ACT_PLAYLIST_GET -> handleGetPlaylist(hr)
                                ACT_PLAYLIST_ADD -> handleAddPlaylist(hr)
                                ACT_PLAYLIST_DEL -> handleDeletePlaylist(hr)
                                ACT_RADIOINFO_GET -> handleGetRadioInfo(hr)
                                ACT_RADIOINFO_SYNC -> handleSyncRadioInfo(hr)
                                ACT_RADIO_VISIT -> handleVisitRadio(hr)
                                else -> {}
                            }
                        }
                        // Invalid tm format: reset the local sync time and re-sync
                        ST_ERR_PARAM -> {
                            // Only this exact message on a sync reply triggers the reset; other
                            // parameter errors, and this message on any other action, are ignored.
                            if (act == ACT_RADIOINFO_SYNC && resp.resp.message == "invalid tm format") {
                                // Clearing the stored time makes the follow-up sync send an empty
                                // tm extra.
                                saveSyncTime("")
                                syncRadioInfo()
                            }
                        }
                        else -> {}
                    }
                }
                processResp(resp)
            }

            override fun onCompleted() {
                // Only the active flag is cleared here; the id sets are left as they are.
                setActive(false)
            }

            override fun onError(t: Throwable) {
                // Re-queue the known radio ids and reset the sent ids so everything is re-sent
                pendingAdds.addAll(knownRadioIds)
                // Cleared after being copied, so queueAdd no longer rejects those ids as already
                // known.
                knownRadioIds.clear()
                addedIds.clear()
                deletedIds.clear()
                handleError(t, false)
            }
        })
        // Establish the flow observer
        observerRef?.set(newObserver)
        // Sync playlist
        sendPlaylistRequest()
    }

    override fun onDisconnect() {
        super.onDisconnect()
        // With no stub, canSend is false and the page requests fail as offline until the next
        // connect builds a new stub.
        stub = null
    }

    override fun onStart() {
        // Asks for the playlist again over the existing stream; if no stream is open, the request
        // is dropped.
        sendPlaylistRequest()
    }

    fun createStub(account: Account) = RadioStubs.newStub(account)

    private fun currentObserver(): ResponseObserver<AuthRequest>? {
        return observerRef?.get()
    }

    fun canSend(): Boolean {
        // False leaves queued ids in place for a later flush.
        return isConnected() && account() != null && stub != null
    }

    private fun scheduleFlush() {
        // Only the first call in a window creates a timer, so queueing several ids within one
        // second produces one flush carrying all of them.
        timer ?: run {
            timer = DebounceTimer().also {
                it.schedule(1000, false) {
                    // The timer is released before flushing, so ids queued after this point start
                    // a new one-second window.
                    timer?.cancel()
                    timer = null
                    flushPending()
                }
            }
        }
    }

    fun flushPending() {
        // When sending is not possible, nothing is sent and the pending sets are kept for the
        // flush on the next connection's first response.
        if (canSend()) {
            flushAdds()
            flushDeletes()
        }
    }

    fun queueAdd(radioId: String) {
        // Adding an id cancels a pending delete of the same id, but a delete that was already sent
        // is not undone.
        pendingDeletes.remove(radioId)
        // Ids that are already queued, sent and awaiting their ADD reply, or already on the known
        // playlist are skipped; for example, adding "7" twice within a second puts one id in one
        // request.
        if (!pendingAdds.contains(radioId) &&
            !addedIds.contains(radioId) &&
            !knownRadioIds.contains(radioId)
        ) {
            pendingAdds.add(radioId)
            // While offline the id simply waits in pendingAdds.
            if (canSend()) scheduleFlush()
        }
    }

    fun saveSyncTime(time: String) {
        prefs.put(PrefKey.RADIO_INFO_SYNC_TM.key, time)
    }

    fun getSyncTime(): String {
        // Returns an empty string when no time has been stored yet.
        return prefs.get(PrefKey.RADIO_INFO_SYNC_TM.key) ?: ""
    }

    fun handleAddPlaylist(resp: AuthResponse) {
        // The ADD reply ends the in-flight batch, so those ids can be queued again; the returned
        // rows are then recorded and published exactly as for a playlist GET.
        addedIds.clear()
        handleGetPlaylist(resp)
    }

    fun handleDeletePlaylist(resp: AuthResponse) {
        // Ends the in-flight delete batch so the same ids can be queued for deletion again.
        deletedIds.clear()
        // remove successful deleted ids from playlist entries pool
        for (hr in resp.playlistsList) {
            // Only ids echoed in the reply leave knownRadioIds, which lets a later queueAdd of
            // them go through.
            knownRadioIds.remove(hr.radioId.toString())
        }
    }

    fun handleGetRadioInfo(resp: AuthResponse) {
        handleRadioInfo(resp)
    }

    fun handleSyncRadioInfo(resp: AuthResponse) {
        handleRadioInfo(resp)
        val extras = resp.extrasList
        // When findExtra yields null, the stored sync time stays as it was.
        val tm = findExtra(extras, "tm")

        tm?.also {
                saveSyncTime(it)
        }
    }

    fun handleVisitRadio(resp: AuthResponse) {

    }

    fun handleGetPlaylist(resp: AuthResponse) {
        // Each row is converted and published on its own; ids are only added to knownRadioIds
        // here, never removed, so they stay known until a delete reply names them or a stream
        // error clears the set.
        for (hr in resp.playlistsList) {
            val radioId = hr.radioId.toString()
            val item = PlaylistEntry(radioId)

            // Fall back to 120 seconds when no positive refresh interval is given
            val refreshSecs = if (hr.refreshSecs <= 0) 120 else hr.refreshSecs
            item.apply {
                setAirTime(hr.airTime)
                // Title, subtitle and description each combine an air field with a song field
                // through join.
                setTitle(join(hr.airTitle, hr.songNm))
                setSubtitle(join(hr.airSubtitle, hr.artist))
                setDesc(join(hr.airDesc, hr.memo))
                setRefreshSecs(refreshSecs.toString())
                setImageUrl(hr.imageUrl)
            }

            // Recording the id makes queueAdd ignore it from now on.
            knownRadioIds.add(radioId)
            Log2.info("${tagOf()} Radio $radioId playlist $item")
            playlistSubject.onNext(item)
        }
    }

    fun buildRadioPage(radioId: String, resp: AuthResponse): RadioPageInfo {
        // The defaults describe a single final page (eof true, page 1, bookmark "0"); each
        // recognized extra overrides one of them and unknown keys are ignored.
        var eofFlag = true
        var pageNo = 1
        var bookmark = "0"
        // A non-numeric pg value makes toInt throw NumberFormatException, which propagates out of
        // this method.
        resp.extrasList.forEach { extra ->
            when (extra.key) {
                "eof" -> eofFlag = extra.value == "1"
                "pg" -> pageNo = extra.value.toInt()
                "b" -> bookmark = extra.value
            }
        }

        val rssList = resp.rssList.map { rss ->
            val rssId = rss.rssId.toString()
            RssInfo(rssId, rss.rssNm, rss.imageUrl)
        }

        // Groups are built from runs of consecutive podcasts that share a groupKey, in server
        // order; keys A, A, B, A give three groups of 2, 1 and 1 podcasts, so one key can appear
        // in more than one group.
        val groups: List<PodcastGroup> = buildList {
            var current: PodcastGroup? = null
            val pis = resp.podcastsList
            for (pi in pis) {
                val recId = pi.recId.toString()
                val item = PodcastInfo(recId).apply {
                    setTitle(pi.title)
                    setDesc(pi.desc)
                    setUrl(pi.url)
                    setReportDate(pi.reportDate)
                    setRssId(pi.rssId.toString())
                }

                // Based on this podcast to determine the group key
                val groupKey = item.groupKey
                // Create new group
                if (current != null) {
                    // Handle group switch
                    if (current.key() != groupKey) {
                        // A finished group is added only when the key changes, which is why the
                        // last run needs the add after the loop.
                        add(current)
                        current = PodcastGroup(groupKey)
                    }
                } else {
                    current = PodcastGroup(groupKey)
                }
                // Add pod into current group
                current?.podcasts()?.add(item)
            }
            // Add the last group
            current?.also(this::add)

        }

        return RadioPageInfo(radioId).apply {
            page = pageNo
            isEof = eofFlag
            podcastGroups.addAll(groups)
            this.rssList = rssList
            // nextToken is the b extra, or "0" when the reply has none.
            nextToken = bookmark
        }
    }

    fun handleRadioInfo(resp: AuthResponse) {
        // get host server info for config the URL
        val server = host()
        // One RadioEntry is published per radio in the reply, in reply order.
        resp.radiolistList.forEach { proto ->
            val radio = RadioEntry(proto.radioId.toString()).apply {
                title = proto.title
                program = proto.program
                lang = proto.lang
                country = proto.country
                genre = proto.genre
                url = proto.url
                port = proto.port
                format = proto.format
                cid = proto.cid.toString()
                sid = proto.sid.toString()
                // Relative image and icon paths are made absolute with the host returned by
                // host().
                imageUrl = resolveUrl(server, proto.imageUrl)
                iconUrl = resolveUrl(server,proto.iconUrl)
                // Each flag is true only for exactly 1; any other value, including 2, reads as
                // false.
                isNFlag = proto.nFlag == 1
                isHFlag = proto.hFlag == 1
                updateTime = proto.updateTime
                // Template id 1 selects HTML, and every other id, including 0, selects NATIVE.
                viewType = if (proto.viewTmplId == 1)
                    RadioEntry.ViewType.HTML else RadioEntry.ViewType.NATIVE
                // Unlisted flag values such as 3 or -1 map to UNKNOWN rather than failing.
                podcastKind = when (proto.podcastFlag) {
                    0 -> RadioEntry.PodcastKind.NONE
                    1 -> RadioEntry.PodcastKind.MIXED
                    2 -> RadioEntry.PodcastKind.PODCAST_ONLY
                    else -> RadioEntry.PodcastKind.UNKNOWN
                }
                avgRate = proto.avgRate
                rateCnt = proto.rateCnt
                commentCnt = proto.commentCnt
                userRating = proto.userRating.toString()
            }
            radioSubject.onNext(radio)
        }
    }

    fun sendPlaylistRequest() {
        AuthRequest.newBuilder()
            .setUser(user())
            .setApp(app())
            .setAct(ACT_PLAYLIST_GET)
            .build().also {
                // Sent on the open stream; with no stream, the request is silently dropped.
                currentObserver()?.onNext(it)
            }
    }

    fun requestRadioInfo(radioIds: List<String>) {
        // An empty list sends nothing.
        if (radioIds.isNotEmpty()) {
            val builder = AuthRequest.newBuilder()
                .setUser(user())
                .setApp(app())
                .setAct(ACT_RADIOINFO_GET)

            for (id in radioIds) {
                // Each id must be numeric; otherwise toLong throws NumberFormatException and
                // nothing is sent.
                builder.addRadioId(id.toLong())
            }

            val request = builder.build()
            currentObserver()?.onNext(request)
        }
    }

    private fun flushAdds() {
        if (pendingAdds.isNotEmpty()) {
            val builder = AuthRequest.newBuilder()
                .setUser(user())
                .setApp(app())
                .setAct(ACT_PLAYLIST_ADD)

            // addedIds is replaced by this batch and stays filled until the ADD reply clears it,
            // which stops queueAdd from resending these ids in the meantime.
            addedIds.clear()
            pendingAdds.forEach { id: String ->
                builder.addRadioId(id.toLong())
                addedIds.add(id)
            }
            // The whole queue goes out as one request.
            pendingAdds.clear()

            currentObserver()?.onNext(builder.build())
        }
    }

    fun queueDelete(radioId: String) {
        // Only ids that are neither queued nor in the last sent delete batch are queued; unlike
        // queueAdd, this check does not look at pendingAdds or knownRadioIds.
        if (!deletedIds.contains(radioId) && !pendingDeletes.contains(radioId)) {
            pendingDeletes.add(radioId)
            if (canSend()) scheduleFlush()
        }
    }


    fun flushDeletes() {
        if (pendingDeletes.isNotEmpty()) {
            val builder = AuthRequest.newBuilder()
                .setUser(user())
                .setApp(app())
                .setAct(ACT_PLAYLIST_DEL)

            // Same batching as flushAdds: deletedIds holds this batch until the DEL reply clears
            // it.
            deletedIds.clear()
            pendingDeletes.forEach { id: String ->
                builder.addRadioId(id.toLong())
                deletedIds.add(id)
            }
            pendingDeletes.clear()
            currentObserver()?.onNext(builder.build())
        }
    }

    /**
     * The tm extra carries the last stored sync time, which is empty on first use or after a
     * reset.
     */
    fun syncRadioInfo() {
        AuthRequest.newBuilder()
            .setUser(user())
            .setApp(app())
            .setAct(ACT_RADIOINFO_SYNC)
            .addExtras(extra("tm", getSyncTime()))
            .build().also {
                currentObserver()?.onNext(it)
            }
    }

    override fun getCategoryPage(menu: MenuModel): ApiRequest {
        // Errors are reported only through the emitter; anything thrown while building or sending,
        // including the OfflineException for a missing stub, is reported as an OfflineException.
        return ApiRequest.create { emitter ->
            try {
                Log2.info("${tagOf()} getRadioCategoryPage pageId=${menu.pageId}")
                // The request fails as offline when there is no account and the service is also
                // disabled, or when there is no stub to send it on.
                if (account() == null && !isEnabled()) {
                    emitter.onError(OfflineException())
                    return@create
                }
                // A non-numeric pageId is sent as 0.
                CategoryRequest.newBuilder().setUser(user())
                    .setApp(app()).setPageId(menu.pageId.toIntOrNull() ?: 0)
                    .setLang("jp")
                    .build().also {
                        (stub ?: throw OfflineException()).getCategoryPage(it, object : ResponseObserver<HomeResponse> {
                            override fun onNext(resp: HomeResponse?) {
                                resp?.also {
                                    // A non-null result from checkResponse is the error for a
                                    // failed header; it is passed on and no cards are built.
                                    checkResponse(it.resp)?.also {
                                        emitter.onError(it)
                                        return
                                    }
                                    // Sections that parseMessage cannot turn into a card are
                                    // skipped, so the array can be shorter than sectionsList, or
                                    // empty.
                                    val cards = with (ArrayList<MessageCard>()) {
                                        it.sectionsList.forEach {
                                            val msg = ItemConverter.parseMessage(it)
                                            msg?.also(::add)
                                        }
                                        toTypedArray()
                                    }
                                    emitter.onSuccess(cards)
                                } ?: run {
                                    emitter.onError(EmptyResponseException())
                                    setBusy(false)
                                }
                            }

                            override fun onCompleted() {}
                            // Stream errors go straight to the emitter and clear the busy flag.
                            override fun onError(error: Throwable) {
                                emitter.onError(error)
                                setBusy(false)
                            }
                        })
                    }
            } catch (e: Exception) {
                Log2.error(e)
                emitter.onError(OfflineException())
                setBusy(false)
            }
        }
    }

    override fun getRadioRss(radioId: String, pageId: Int, eofFlag: Boolean): ApiRequest {
        return ApiRequest.create { emitter ->
            try {
                Log2.info("${tagOf()} getRadioRss $radioId, pageId = $pageId")
                // Same offline rule as getCategoryPage: it applies only when there is no account
                // and the service is disabled.
                if (account() == null && !isEnabled()) {
                    emitter.onError(OfflineException())
                    return@create
                }
                val builder = AuthRequest.newBuilder()
                builder.setUser(user()).setApp(app()).setAct(ACT_RADIORSS_GET)
                // The radio id and page number travel as extras, and ep=0 is added only when
                // eofFlag is false.
                builder.addExtras(extra("a", radioId))
                builder.addExtras(extra("pg", pageId))
                if (!eofFlag) {
                    builder.addExtras(extra("ep", "0"))
                }
                val req = builder.build()
                (stub ?: throw OfflineException()).getRadioRss(req,
                    object : ResponseObserver<AuthResponse> {
                        override fun onNext(resp: AuthResponse?) {
                            resp?.also {
                                checkResponse(it.resp)?.also {
                                    emitter.onError(it)
                                    return
                                }
                                // The page number, eof flag, bookmark, RSS list and podcast groups
                                // all come from buildRadioPage.
                                val page = buildRadioPage(radioId, it)
                                emitter.onSuccess(page)
                            } ?: run {
                                emitter.onError(EmptyResponseException())
                                setBusy(false)
                            }
                        }

                        override fun onCompleted() {}
                        override fun onError(error: Throwable) {
                            emitter.onError(error)
                            setBusy(false)
                        }
                    }
                )
            } catch (e: Exception) {
                Log2.error(e)
                emitter.onError(OfflineException())
                setBusy(false)
            }
        }
    }

    fun resolveUrl(server: String?, url: String): String {
        if (url.isNotBlank()) {
            if (!url.startsWith("http") && server != null) {
                return "http://$server$url" ?: url
            }
        }
        return url
    }

}
