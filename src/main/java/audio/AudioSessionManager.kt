package audio

import androidx.media3.session.MediaSession

/**
 * Keeps the media session of the component that plays audio now, so that the playback service
 * can publish it.
 */
object AudioSessionManager {
    private var current: MediaSession? = null

    /** Makes [session] the current one; the playing component calls this when it starts. */
    fun attach(session: MediaSession) {
        current = session
    }

    fun currentSession(): MediaSession? = current

    /** Forgets [session] if it is the current one. */
    fun detach(session: MediaSession) {
        if (current === session) {
            current = null
        }
    }
}
