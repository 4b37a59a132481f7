/*
 * Sends user and contact requests to a remote user service through a gRPC-generated stub and turns
 * each reply into a success or an error on the emitter that q_2.b hands to the request lambda.
 * Each request carries userInfo(), appInfo(), an action code and key/value parameters. Three
 * helpers do the sending: sendRequest for contact actions reports through a Result callback, while
 * syncUserAct and syncBlacklistAct pass a caller-built observer to the stub and return false when
 * nothing was sent. The stub is shared state: ensureStub builds it from the current channel and
 * release clears it, and transport errors call setConnectedState(false). onStart starts the
 * keep-alive request, and getUsers also passes each fetched user to userSubject.
 */
package app.item

import Cd.T_2
import Jd.f_2
import Od.q_2
import Od.r_2
import Pd.b_2
import android.content.Context
import api.UserApi
import app.radio2.BlacklistOperation
import app.radio2.ContactAction
import app.radio2.ContactListResponse
import app.radio2.ContactSyncResponse
import app.radio2.ExtrasActionRequest
import app.radio2.ExtrasResponse
import app.radio2.IdsActionRequest
import app.radio2.ParamsActionRequest
import app.radio2.RequestWithExtras
import app.radio2.ResponseHeader
import app.radio2.UserAction
import app.radio2.UserListResponse
import app.radio2.UserServiceGrpc
import contacts.Contact
import contacts.ContactList
import errors.EmptyResponseException
import errors.InvalidResponseException
import errors.NoPrivilegeException
import errors.OfflineException
import errors.PrivilegeException
import errors.ServerException
import lifecycle.Startable
import logging.ClassNames
import logging.Log2
import model.BlacklistSync
import model.QueryOptions
import model.User
import model.UserPage
import model.UserType
import remote.BaseService
import remote.safeSuccess
import remote.toUser

/**
 * Implements UserApi by wrapping each call in q_2.b, and as a Startable it starts the keep-alive
 * from onStart; release drops the stub so that the next request builds a fresh one from whatever
 * channel is current.
 */
class UserSyncClient(context: Context) : BaseService(context), UserApi, Startable {

    /**
     * getUsersEmit passes each user from a successful getUsers response to this object, after the
     * caller's emitter has received the whole list; getUserSubjectFlow returns this same instance.
     */
    private val userSubject: ie.b_2<User> = ie.b_2.M()

    /**
     * Null until ensureStub finds a channel, and null again after release; each request path calls
     * through it with ?. and has a fallback for the null case.
     */
    private var stub: UserServiceGrpc.Stub? = null
    /**
     * Set by subscribeKeepAlive to the value that r returns when called on keepAliveObservable().
     */
    private var keepAliveSubscription: b_2? = null

    /**
     * Requests one page of users for a user type. The action is userType.code, the page goes in as
     * an int param pg, and each entry of options.params follows as a string param. The UserPage
     * echoes the same page and act next to the users, so a caller can match it to its request.
     */
    override fun fetchOnlineUsers(userType: UserType, options: QueryOptions, page: Int): q_2<UserPage> {
        return q_2.b {

            try {
                // With no channel and no way to reconnect, no request is built: the emitter gets
                // OfflineException and the lambda returns.
                if (currentChannel() == null && !canReconnect()) {
                    it.onError(OfflineException())
                    return@b
                }

                // A channel may exist now even if none did before, so this is where a missing stub
                // is first created.
                ensureStub()

                val builder: IdsActionRequest.Builder = IdsActionRequest.newRequestBuilder()
                builder.setUser(userInfo()).setApp(appInfo()).setAct(userType.code)
                builder.addParams(intParam("pg", page))

                for (option in options.params) {
                    builder.addParams(param(option.key, option.value))
                }

                val request = builder.t()
                // If the stub is still null here, the elvis branch reports OfflineException
                // instead of sending.
                stub?.getUsers(request, object : f_2<UserListResponse> {
                    override fun e(value: UserListResponse) {
                        // errorOf(value.resp) gives the error to report, or null; a non-null value
                        // ends the call with that error before any UserPage is built.
                        if (errorOf(value.resp) != null) {
                            Log2.info("${ClassNames.of(this)} getOnlineUsers error = ${value.resp.status}")
                            errorOf(value.resp)?.let { error ->
                                it.onError(error)
                                return
                            }
                        }

                        Log2.info("${ClassNames.of(this)} getOnlineUsers $userType success")

                        val result = UserPage()
                        // eof is true only when the response param eof is exactly "1"; a missing
                        // key or any other value, such as "true", gives false.
                        result.eof = findValue(value.paramsList, "eof") == "1"
                        val users = value.userlistList.map { user -> user.toUser() }
                        result.page = page
                        result.act = userType.code
                        result.users.addAll(users)

                        it.onSuccess(result)
                    }

                    // A transport failure goes to the emitter unchanged, and then the connection
                    // is flagged down.
                    override fun onError(t: Throwable) {
                        Log2.info("${ClassNames.of(this)} getOnlineUsers onError $t")
                        it.onError(t)
                        setConnectedState(false)
                    }

                    override fun f() {
                    }
                }) ?: it.onError(OfflineException())
            } catch (e: Exception) {
                Log2.error(e)
            }
        }
    }

    /**
     * Sends CONTACT_UPDATE with the contact id under pal and the new text under desc;
     * onContactUpdateResult decides between success and an error.
     */
    override fun updateContactDesc(palId: String, customDesc: String): q_2<Unit> {
        return q_2.b { emitter ->
            val params = mapOf(
                "pal" to palId,
                "desc" to customDesc
            )
            sendRequest(
                act = ContactAction.CONTACT_UPDATE,
                params = params,
                onReceive = { result -> onContactUpdateResult(emitter, result) },
                onFinish = { onContactUpdateFinish() }
            )
        }
    }

    /**
     * Sends CONTACT_GET with no extras; onContactsResult turns the returned contacts into a
     * ContactList.
     */
    override fun fetchContacts(page: Int, lat: String, lon: String, flag: Boolean, lastSyncTime: String): q_2<ContactList> {
        return q_2.b { emitter ->
            sendRequest(
                act = ContactAction.CONTACT_GET,
                params = emptyMap(),
                onReceive = { result -> onContactsResult(emitter, result) },
                onFinish = { onContactsFinish() }
            )
        }
    }

    /**
     * Delegates to getUsersEmit, which fetches the given ids and also passes each returned user to
     * userSubject.
     */
    override fun getUsers(userIdList: List<String>): q_2<List<User>> {
        return q_2.b { emitter ->
            emitter.getUsersEmit(this, userIdList)
        }
    }

    /**
     * Sends REQUEST_REJECT with no pal extra, whereas rejectRequest sends the same action with
     * one; onRejectAllResult judges the reply.
     */
    override fun releaseTask(): q_2<Unit> {
        return q_2.b { emitter ->
            emitter.rejectAllEmit(this)
        }
    }

    /**
     * Unlike the other contact calls, a privilege status here becomes its own exception type; see
     * onAcceptResult.
     */
    override fun acceptRequest(palId: String): q_2<Unit> {
        return q_2.b { emitter ->
            val params = mapOf(
                "pal" to palId
            )
            sendRequest(
                act = ContactAction.REQUEST_ACCEPT,
                params = params,
                onReceive = { result -> onAcceptResult(emitter, result) },
                onFinish = { onAcceptFinish() }
            )
        }
    }

    override fun rejectRequest(palId: String): q_2<Unit> {
        return q_2.b { emitter ->
            emitter.rejectRequestEmit(palId, this)
        }
    }

    /**
     * Sends CONTACT_DEL for one pal id; a non-success status becomes a ServerException carrying
     * the status code.
     */
    override fun deleteContact(palId: String): q_2<Unit> {
        return q_2.b { emitter ->
            val params = mapOf(
                "pal" to palId
            )
            sendRequest(
                act = ContactAction.CONTACT_DEL,
                params = params,
                onReceive = { result -> onDeleteResult(emitter, result) },
                onFinish = { onDeleteFinish() }
            )
        }
    }

    /**
     * Emits the reply's extra under key a, or an empty string when that key is absent.
     */
    override fun updatePosition(lat: String, lon: String): q_2<String> {
        return q_2.b { emitter ->
            emitter.updatePositionEmit(lat, lon, this)
        }
    }

    /**
     * true selects ENABLE_LOCATION and false selects DELETE_LOCATION; on success the emitted value
     * is true in both cases.
     */
    override fun setGeoLocationEnabled(enabled: Boolean): q_2<Boolean> {
        return q_2.b { emitter ->
            emitter.setGeoLocationEnabledEmit(enabled, this)
        }
    }

    override fun onStart() {
        subscribeKeepAlive()
    }

    override fun subscribeKeepAlive() {
        // The first lambda passes the emitted boolean to updateKeepAliveState, and the second
        // ignores its argument and passes false.
        keepAliveSubscription = keepAliveObservable().r({
            updateKeepAliveState(it)
        }, {
            updateKeepAliveState(false)
        })
    }

    /**
     * Base cleanup runs first. Dropping the stub makes isReady false and makes ensureStub build a
     * new stub from the next channel.
     */
    override fun release() {
        super.release()
        stub = null
    }

    /**
     * The two blacklist syncs differ only in the operation; s is sent under tm, and a null s is
     * sent as an empty value.
     */
    override fun syncUserBlacklist(userId: String, s: String?): q_2<BlacklistSync> {
        return syncBlacklistObservable(BlacklistOperation.USER_BLACKLIST_SYNC, s)
    }

    override fun syncPalBlacklist(userId: String, s: String?): q_2<BlacklistSync> {
        return syncBlacklistObservable(BlacklistOperation.PAL_BLACKLIST_SYNC, s)
    }

    /**
     * Fire-and-forget: nothing is returned, the response status is only logged, and a transport
     * error marks the connection down.
     */
    override fun reportUserView(userId: String) {
        val params = hashMapOf(
            "pal" to userId
        )
        syncUserAct(
            act = UserAction.REPORT_VIEW,
            params = params,
            observer = object : f_2<ExtrasResponse> {
                override fun e(value: ExtrasResponse) {
                    if (isSuccess(value.resp)) {
                        Log2.info("${ClassNames.of(this)} reportUserView success")
                    } else {
                        Log2.info("${ClassNames.of(this)} reportUserView failed. error = ${value.resp.status}")
                    }
                }

                override fun onError(t: Throwable) {
                    Log2.info("${ClassNames.of(this)} reportUserView onError $t")
                    setConnectedState(false)
                }

                override fun f() {}
            }
        )
    }

    /**
     * Returns the same userSubject instance on every call.
     */
    fun getUserSubjectFlow(): ie.b_2<User> {
        return userSubject
    }

    /**
     * Sends LIKE_PAL with val fixed at 1; the emitted Int is the reply's extra a parsed as a
     * number, or 0 when absent.
     */
    override fun likeUser(userId: String): q_2<Int> {
        val params = hashMapOf(
            "pal" to userId,
            "val" to "1"
        )
        return q_2.b { emitter ->
            emitter.likeUserEmit(this, params)
        }
    }

    /**
     * Builds a new stub from the given channel on every call; ensureStub is what keeps a single
     * one.
     */
    fun createStub(channel: T_2): UserServiceGrpc.Stub {
        return UserServiceGrpc.newStub(channel)
    }

    /**
     * All three conditions must hold: an active service, a current channel and a built stub. After
     * release the stub check fails even while a channel is still up.
     */
    override fun isReady(): Boolean {
        return isActive() && currentChannel() != null && stub != null
    }

    /**
     * Sends USER_KEEP_ALIVE with no params. A success status emits true, and any other status
     * emits false rather than an error; only a transport error or a failed send reaches onError.
     */
    private fun keepAliveObservable(): q_2<Boolean> {
        return q_2.b { emitter ->
            val params = HashMap<String, String>()
            // syncUserAct returns false when the request was never sent, and the emitter then gets
            // OfflineException.
            if (!syncUserAct(
                act = UserAction.USER_KEEP_ALIVE,
                params = params,
                observer = object : f_2<ExtrasResponse> {
                    override fun e(value: ExtrasResponse) {
                        if (isSuccess(value.resp)) {
                            emitter.onSuccess(true)
                        } else {
                            Log2.info("${ClassNames.of(this)} keepAlive failed. error = ${value.resp.status}")
                            emitter.onSuccess(false)
                        }
                    }

                    // A transport error marks the connection down and fails the single, which the
                    // subscriber counts as false.
                    override fun onError(t: Throwable) {
                        Log2.info("${ClassNames.of(this)} keepAlive onError $t")
                        emitter.onError(t)
                        setConnectedState(false)
                    }

                    override fun f() {}
                }
            )) emitter.onError(OfflineException())
        }
    }

    /**
     * Both blacklist entry points go through here; the companion's syncBlacklistEmit sends the
     * request and parses the reply.
     */
    fun syncBlacklistObservable(act: BlacklistOperation, s: String?): q_2<BlacklistSync> {
        return q_2.b { emitter ->
            emitter.syncBlacklistEmit(s, this, act)
        }
    }

    /**
     * The stub is created once from the current channel and reused until release clears it; with
     * no channel it stays null and the requests fail as offline.
     */
    private fun ensureStub() {
        if (stub == null) {
            currentChannel()?.let {
                stub = createStub(it)
            }
        }
    }

    /**
     * The outcome arrives through onReceive as a Result: a response on success, the Throwable on a
     * transport error. onFinish runs after a transport error and on completion. With no channel
     * and no way to reconnect, or no stub, onReceive gets an OfflineException failure.
     */
    fun sendRequest(
        act: ContactAction,
        params: Map<String, String>,
        onReceive: (Result<*>) -> Unit,
        onFinish: () -> Unit
    ) {
        try {
            if (currentChannel() == null && !canReconnect()) {
                onReceive(Result.failure<Any>(OfflineException()))
                return
            }

            ensureStub()

            // Contact actions put their params into extras on a RequestWithExtras, one param(...)
            // entry per map entry.
            val builder = RequestWithExtras.newBuilder()
            builder.setUser(userInfo())
            builder.setApp(appInfo())
            builder.setAct(act)

            for (p in params) {
                builder.addExtras(param(p.key, p.value))
            }

            val request = builder.t()
            stub?.syncUserContact(
                request,
                object : f_2<ContactListResponse> {
                    // Only non-null responses go to onReceive, wrapped as a success.
                    override fun e(value: ContactListResponse?) {
                        if (value != null) {
                            onReceive(Result.success(value))
                        }
                    }

                    // The failure goes out first and onFinish runs after it, so the result handler
                    // always runs before the finish hook on this path.
                    override fun onError(t: Throwable) {
                        onReceive(Result.failure<Any>(t))
                        onFinish()
                    }

                    override fun f() {
                        onFinish()
                    }
                }
            ) ?: onReceive(Result.failure<Any>(OfflineException()))
        } catch (e: Exception) {
            Log2.error(e)
        }
    }

    /**
     * Returns false when there is no channel and reconnecting is not possible, when there is no
     * stub, or when building the request throws; otherwise true.
     */
    fun syncBlacklistAct(
        act: BlacklistOperation,
        params: HashMap<String, String>,
        observer: f_2<ContactSyncResponse>
    ): Boolean {
        return try {
            if (currentChannel() == null && !canReconnect()) {
                false
            } else {
                ensureStub()

                // Blacklist actions send their entries as params on a ParamsActionRequest, whereas
                // syncUserAct puts them in extras.
                val builder = ParamsActionRequest.newRequestBuilder()
                builder.setUser(userInfo()).setApp(appInfo()).setAct(act)

                for (p in params) {
                    builder.addParams(param(p.key, p.value))
                }

                val request = builder.t()
                val caller = ClassNames.of(this)
                // func is whatever resolveCallerName finds on the stack, or unknown.
                val func = resolveCallerName()
                val paramsText = formatParams(params)
                Log2.info("$caller gRPC request func=$func api=syncBlacklistAct act=$act params=$paramsText")
                // A null stub returns false before reaching true, and the observer then receives
                // nothing.
                stub?.syncUserBlacklist(request, observer) ?: return false
                true
            }
        } catch (e: Exception) {
            Log2.error(e)
            false
        }
    }

    /**
     * Same return rule as syncBlacklistAct: false when offline with no reconnect, with no stub or
     * on an exception, else true.
     */
    fun syncUserAct(
        act: UserAction,
        params: HashMap<String, String>,
        observer: f_2<ExtrasResponse>
    ): Boolean {
        return try {
            if (currentChannel() == null && !canReconnect()) {
                false
            } else {
                ensureStub()

                // User actions put each map entry into extras on an ExtrasActionRequest.
                val builder = ExtrasActionRequest.newRequestBuilder()
                builder.setUser(userInfo()).setApp(appInfo()).setAct(act)

                for (p in params) {
                    builder.addExtras(param(p.key, p.value))
                }

                val request = builder.t()
                val caller = ClassNames.of(this)
                val func = resolveCallerName()
                val paramsText = formatParams(params)
                Log2.info("$caller gRPC request func=$func api=syncUserAct act=$act params=$paramsText")
                // Same null-stub rule as syncBlacklistAct: false is returned and the observer is
                // never called.
                stub?.syncUserAct(request, observer) ?: return false
                true
            }
        } catch (e: Exception) {
            Log2.error(e)
            false
        }
    }

    // First stack frame of this class that is not one of the request helpers themselves.
    fun resolveCallerName(): String {
        val selfName = UserSyncClient::class.java.name
        val filtered = setOf("resolveCallerName", "syncUserAct", "syncBlacklistAct")
        // Creating a Throwable captures the current stack without throwing it; frames are searched
        // from the innermost outward.
        val element = Throwable().stackTrace.firstOrNull {
            it.className == selfName && it.methodName !in filtered
        }
        // Matching is on the exact class name, so frames from nested or companion classes never
        // match. When no frame qualifies, the result is unknown.
        return element?.methodName ?: "unknown"
    }

    /**
     * Shortens params for log lines: at most six entries, each value cut to 32 characters, and a
     * closing ",...}" when more entries existed. For example, {lat=12.3456, lon=1} comes out
     * unchanged, while eight entries give the first six followed by ",...}".
     */
    fun formatParams(params: Map<String, String>): String {
        if (params.isEmpty()) return "{}"
        val sampleEntries = params.entries.take(6)
        val body = sampleEntries.joinToString(prefix = "{", postfix = if (params.size > 6) ",...}" else "}") {
            "${it.key}=${it.value.take(32)}"
        }
        return body
    }

    /**
     * Logs the full count but only the first eight ids; ten ids a through j give
     * count=10,sample=[a,b,c,d,e,f,g,h].
     */
    fun formatUserIds(ids: List<String>): String {
        val sampleIds = ids.take(8).joinToString(",")
        return "count=${ids.size},sample=[$sampleIds]"
    }

    /**
     * These helpers are extensions on the emitter type or take the emitter as a parameter. Each is
     * given the client explicitly and reaches the stub, the channel and the request helpers
     * through it.
     */
    private companion object {
        /**
         * Loads users by id. Each id becomes a numeric id on the request, the users in the
         * response go to the caller as one list, and each user is then passed to userSubject.
         * Unlike the other emit helpers, an exception while building the request also reports
         * OfflineException and marks the connection down.
         */
        private fun r_2<List<User>>.getUsersEmit(client: UserSyncClient, userIdList: List<String>) {
            try {
                if (client.currentChannel() == null && !client.canReconnect()) {
                    onError(OfflineException())
                    return
                }

                client.ensureStub()

                val builder: IdsActionRequest.Builder = IdsActionRequest.newRequestBuilder()
                builder.setUser(client.userInfo()).setApp(client.appInfo())

                for (id in userIdList) {
                    // Each id must parse as a Long; a non-numeric id throws here and lands in the
                    // catch below.
                    builder.addId(id.toLong())
                }

                val request = builder.t()
                val caller = ClassNames.of(client)
                Log2.info("$caller gRPC request func=getUsers api=getUsers " +
                        "ids=${client.formatUserIds(userIdList)}")
                client.stub?.getUsers(request, object : f_2<UserListResponse> {
                    override fun e(value: UserListResponse) {
                        // The also block reports the error only when errorOf gives non-null, and
                        // the same non-null check then returns, so no users are emitted.
                        if (client.errorOf(value.resp)?.also { error ->
                            Log2.info("${ClassNames.of(this)} getUsers error = ${value.resp.status}")
                            this@getUsersEmit.onError(error)
                        } != null) {
                            return
                        }

                        val users: List<User> = value.userlistList.map { it.toUser() }

                        Log2.info(
                            "${ClassNames.of(this)} gRPC response func=getUsers " +
                                    "ret=${value.resp.status} users=${users.size}"
                        )
                        // The caller receives the list before userSubject sees the individual
                        // users.
                        onSuccess(users)

                        for (v in users) {
                            client.userSubject.e(v)
                        }
                    }

                    override fun onError(t: Throwable) {
                        val code = Cd.i0_2.l(t).n()
                        Log2.info("${ClassNames.of(this)} gRPC error func=getUsers code=$code error=$t")
                        // The original throwable reaches the caller here, unlike in the
                        // ExtrasResponse-based helpers, which replace it.
                        this@getUsersEmit.onError(t)
                        client.setConnectedState(false)
                    }

                    override fun f() {}
                }) ?: onError(OfflineException())
            } catch (e: Exception) {
                Log2.error(e)
                // Any failure while building or sending is reported to the caller as offline,
                // whatever the exception was.
                onError(OfflineException())
                client.setConnectedState(false)
            }
        }

        private fun r_2<Boolean>.setGeoLocationEnabledEmit(enabled: Boolean, client: UserSyncClient) {
            val api = if (enabled) {
                UserAction.ENABLE_LOCATION
            } else {
                UserAction.DELETE_LOCATION
            }

            val params = HashMap<String, String>()
            if (!client.syncUserAct(
                act = api,
                params = params,
                observer = object : f_2<ExtrasResponse> {
                    override fun e(value: ExtrasResponse) {
                        // The also block both reports the error and makes the check non-null, so
                        // the return skips onSuccess.
                        if (client.errorOf(value.resp)?.also { error ->
                            this@setGeoLocationEnabledEmit.onError(error)
                            Log2.info("${ClassNames.of(this)} setUserGeoLocationEnable failed. error = ${value.resp.status}")
                        } != null) {
                            return
                        }

                        onSuccess(true)
                    }

                    // Transport errors are replaced by EmptyResponseException, so the caller does
                    // not see the original throwable; only the log line keeps it.
                    override fun onError(t: Throwable) {
                        Log2.info("${ClassNames.of(this)} setUserGeoLocationEnable onError $t")
                        this@setGeoLocationEnabledEmit.onError(EmptyResponseException())
                        client.setConnectedState(false)
                    }

                    override fun f() {}
                }
            )) onError(OfflineException())
        }

        private fun r_2<String>.updatePositionEmit(lat: String, lon: String, client: UserSyncClient) {
            val params = hashMapOf(
                "lat" to lat,
                "lon" to lon
            )
            if (!client.syncUserAct(
                act = UserAction.UPDATE_POS,
                params = params,
                observer = object : f_2<ExtrasResponse> {
                    override fun e(value: ExtrasResponse) {
                        if (client.errorOf(value.resp)?.also { error ->
                            this@updatePositionEmit.onError(error)
                            Log2.info("${ClassNames.of(this)} reportUserPos failed. error = ${value.resp.status}")
                        } != null) {
                            return
                        }

                        // findValue gives null when key a is absent, and the caller then receives
                        // an empty string; the value is also logged as countryCode.
                        val countryCode = client.findValue(value.extrasList, "a")
                        onSuccess(countryCode.orEmpty())
                        Log2.info("${ClassNames.of(this)} reportUserPos success. countryCode = $countryCode")
                    }

                    override fun onError(t: Throwable) {
                        Log2.info("${ClassNames.of(this)} setUserGeoLocationEnable onError $t")
                        // As in the other observer-based helpers, the transport error reaches the
                        // caller as EmptyResponseException.
                        this@updatePositionEmit.onError(EmptyResponseException())
                        client.setConnectedState(false)
                    }

                    override fun f() {}
                }
            )) onError(OfflineException())
        }

        private fun r_2<BlacklistSync>.syncBlacklistEmit(s: String?, client: UserSyncClient, act: BlacklistOperation) {
            val params = HashMap<String, String>()
            // A null s still produces a tm entry, with an empty value.
            params["tm"] = s.orEmpty()
            if (!client.syncBlacklistAct(
                act = act,
                params = params,
                observer = object : f_2<ContactSyncResponse> {
                    override fun e(value: ContactSyncResponse) {
                        if (client.errorOf(value.resp)?.also { error ->
                            this@syncBlacklistEmit.onError(error)
                            Log2.info("${ClassNames.of(this)} syncBlacklist failed. error = ${value.resp.status}")
                        } != null) {
                            return
                        }

                        Log2.info("${ClassNames.of(this)} syncBlacklist success")
                        val result = BlacklistSync()
                        // The reply's extra tm becomes syncTime on the result.
                        result.syncTime = client.findValue(value.extrasList, "tm")
                        // Added and removed ids are converted to strings with toString before
                        // being stored.
                        result.added.addAll(value.addlistList.map { it.toString() })
                        result.removed.addAll(value.dellistList.map { it.toString() })
                        onSuccess(result)
                    }

                    override fun onError(t: Throwable) {
                        Log2.info("${ClassNames.of(this)} syncBlacklist onError $t")
                        // The transport error reaches the caller as EmptyResponseException.
                        this@syncBlacklistEmit.onError(EmptyResponseException())
                        client.setConnectedState(false)
                    }

                    override fun f() {}
                }
            )) onError(OfflineException())
        }

        private fun r_2<Int>.likeUserEmit(client: UserSyncClient, params: HashMap<String, String>) {
            // A false return means no channel with no reconnect possible, no stub, or request
            // building threw; either way the caller gets OfflineException.
            if (!client.syncUserAct(
                    act = UserAction.LIKE_PAL,
                    params = params,
                    observer = object : f_2<ExtrasResponse> {
                        override fun e(value: ExtrasResponse) {
                            // errorOf is called twice, once for the test and once to get the
                            // error; the return inside let skips the success path.
                            if (client.errorOf(value.resp) != null) {
                                Log2.info("${ClassNames.of(this)} likeUser failed. error = ${value.resp.status}")
                                client.errorOf(value.resp)?.let { error ->
                                    this@likeUserEmit.onError(error)
                                    return
                                }
                            }

                            Log2.info("${ClassNames.of(this)} likeUser success")
                            // An extra a of "3" emits 3; with no a the emitted value is 0.
                            val like = client.findValue(value.extrasList, "a")?.toInt() ?: 0
                            onSuccess(like)
                        }

                        override fun onError(t: Throwable) {
                            Log2.info("${ClassNames.of(this)} likeUser onError $t")
                            // The transport error reaches the caller as EmptyResponseException,
                            // and the connection is flagged down.
                            this@likeUserEmit.onError(EmptyResponseException())
                            client.setConnectedState(false)
                        }

                        override fun f() {}
                    }
            )) {
                onError(OfflineException())
            }
        }

        /**
         * Handles the Result from sendRequest for CONTACT_GET. A ContactListResponse with
         * ST_SUCCESS becomes a ContactList, any other status becomes ServerException with its
         * code, and an object of another type gives InvalidResponseException.
         */
        private fun onContactsResult(emitter: r_2<ContactList>, result: Result<*>) {
            result.onSuccess {
                when (it) {
                    is ContactListResponse -> {
                        if (it.resp.status == ResponseHeader.Status.ST_SUCCESS) {
                            val contactsResult = ContactList()
                            it.contactsList.forEach { contact ->
                                val record = Contact(contact.palId.toString())
                                record.active = contact.palActive
                                record.customDesc = contact.customDesc
                                record.lastLogin = contact.palLastlogin
                                record.updateTime = contact.updateTime.toString()
                                contactsResult.contacts.add(record)
                            }
                            // complete is set after every contact from this single response has
                            // been added.
                            contactsResult.complete = true
                            emitter.safeSuccess(contactsResult)
                        } else {
                            emitter.d(ServerException(it.resp.status.code))
                        }
                    }
                    else -> emitter.d(InvalidResponseException())
                }
            }

            // Every failure, whether a transport error or the OfflineException made by
            // sendRequest, is logged and then reported to the caller as OfflineException.
            result.onFailure {
                Log2.error(it)
                emitter.d(OfflineException())
            }
        }

        private fun onContactsFinish() {
        }

        /**
         * Same REQUEST_REJECT action as rejectRequestEmit, but with no pal extra.
         */
        private fun r_2<Unit>.rejectAllEmit(client: UserSyncClient) {
            val params = emptyMap<String, String>()
            client.sendRequest(
                act = ContactAction.REQUEST_REJECT,
                params = params,
                onReceive = { result -> onRejectAllResult(this, result) },
                onFinish = { onRejectAllFinish() }
            )
        }

        /**
         * ST_SUCCESS gives Unit, another status gives ServerException with the status code, and a
         * reply of any other type gives InvalidResponseException.
         */
        private fun onRejectAllResult(emitter: r_2<Unit>, result: Result<*>) {
            result.onSuccess {
                when (it) {
                    is ContactListResponse -> {
                        if (it.resp.status == ResponseHeader.Status.ST_SUCCESS) {
                            emitter.safeSuccess(Unit)
                        } else {
                            emitter.d(ServerException(it.resp.status.code))
                        }
                    }
                    else -> emitter.d(InvalidResponseException())
                }
            }

            // Failures are logged and reported as OfflineException, whatever their cause.
            result.onFailure {
                Log2.error(it)
                emitter.d(OfflineException())
            }
        }

        private fun onRejectAllFinish() {
        }

        /**
         * Same mapping as the other contact handlers, plus a separate branch for ST_ERR_PRIVILEGE.
         */
        private fun onAcceptResult(emitter: r_2<Unit>, result: Result<*>) {
            result.onSuccess {
                when (it) {
                    is ContactListResponse -> {
                        when (it.resp.status) {
                            ResponseHeader.Status.ST_SUCCESS ->
                                emitter.safeSuccess(Unit)

                            // The privilege error depends on the message: a null or empty msg
                            // gives NoPrivilegeException, and otherwise PrivilegeException carries
                            // the server's text.
                            ResponseHeader.Status.ST_ERR_PRIVILEGE -> {
                                val msg = it.resp.msg
                                if (msg.isNullOrEmpty()) {
                                    emitter.d(NoPrivilegeException())
                                } else {
                                    emitter.d(PrivilegeException(msg))
                                }
                            }

                            else -> emitter.d(ServerException(it.resp.status.code))
                        }
                    }

                    else -> emitter.d(InvalidResponseException())
                }
            }

            result.onFailure {
                Log2.error(it)
                emitter.d(OfflineException())
            }
        }

        private fun onAcceptFinish() {
        }

        /**
         * Judges a CONTACT_DEL reply: ST_SUCCESS gives Unit, and anything else becomes
         * ServerException or InvalidResponseException.
         */
        private fun onDeleteResult(emitter: r_2<Unit>, result: Result<*>) {
            result.onSuccess {
                when (it) {
                    is ContactListResponse -> {
                        if (it.resp.status == ResponseHeader.Status.ST_SUCCESS) {
                            emitter.safeSuccess(Unit)
                        } else {
                            emitter.d(ServerException(it.resp.status.code))
                        }
                    }

                    else -> emitter.d(InvalidResponseException())
                }
            }

            // Failures are logged and reported as OfflineException.
            result.onFailure {
                Log2.error(it)
                emitter.d(OfflineException())
            }
        }

        private fun onDeleteFinish() {
        }

        /**
         * Judges a CONTACT_UPDATE reply the same way as onDeleteResult.
         */
        private fun onContactUpdateResult(emitter: r_2<Unit>, result: Result<*>) {
            result.onSuccess {
                when (it) {
                    is ContactListResponse -> {
                        if (it.resp.status == ResponseHeader.Status.ST_SUCCESS) {
                            emitter.safeSuccess(Unit)
                        } else {
                            emitter.d(ServerException(it.resp.status.code))
                        }
                    }

                    else -> emitter.d(InvalidResponseException())
                }
            }

            result.onFailure {
                Log2.error(it)
                emitter.d(OfflineException())
            }
        }

        private fun onContactUpdateFinish() {
        }

        /**
         * Rejects one pending request by sending its pal id with REQUEST_REJECT.
         */
        private fun r_2<Unit>.rejectRequestEmit(palId: String, client: UserSyncClient) {
            val params = mapOf(
                "pal" to palId
            )

            client.sendRequest(
                act = ContactAction.REQUEST_REJECT,
                params = params,
                onReceive = { result -> onRejectResult(this, result) },
                onFinish = { onRejectFinish() }
            )
        }

        /**
         * Uses the same status mapping as onRejectAllResult, for a single rejected pal.
         */
        private fun onRejectResult(emitter: r_2<Unit>, result: Result<*>) {
            result.onSuccess {
                when (it) {
                    is ContactListResponse -> {
                        if (it.resp.status == ResponseHeader.Status.ST_SUCCESS) {
                            emitter.safeSuccess(Unit)
                        } else {
                            emitter.d(ServerException(it.resp.status.code))
                        }
                    }

                    else -> emitter.d(InvalidResponseException())
                }
            }

            // Failures are logged and reported as OfflineException.
            result.onFailure {
                Log2.error(it)
                emitter.d(OfflineException())
            }
        }

        private fun onRejectFinish() {
        }
    }
}
