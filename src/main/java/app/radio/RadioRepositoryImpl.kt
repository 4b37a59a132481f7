/*
 * Backs the radio feature by passing most queries and commands on to RadioRepo, RadioLocalSource,
 * the gRPC client and the download manager, and by holding the subjects that callers read. On
 * construction it wires three update feeds. Download events are recorded per item in itemMap and
 * handed to the product subject. Entry updates are applied to radioRepo and then handed to the
 * radio subject, while radio updates only refresh radioRepo. It then restores the last saved menu
 * page, or page "200", through saveMenu.
 */
package app.radio

import Od.q_2
import app.provider.RadioDataProvider
import app.grpc.GrpcManager
import app.download.DownloadEvent
import app.download.DownloadManager
import app.store.DownloadMetaStore
import app.store.KeyValueStore
import app.store.PrefKey
import app.radio.source.RadioLocalSource
import app.radio.source.RadioRepo
import app.menu.MenuModel
import app.product.ProductEntity
import app.model.PlaylistEntry
import app.model.PodcastEntity
import app.model.RadioEntry
import app.model.RadioPageInfo
import app.util.Config
import app.util.NumberFormats
import app.podcast.PodcastInfo

class RadioRepositoryImpl(
    val radioDataProvider: RadioDataProvider, val grpcMgr: GrpcManager,
    val store: KeyValueStore, val downloadMgr: DownloadManager
) : RadioRepository {

    val disposables = Pd.a_2()

    val radioLocalSource = RadioLocalSource(radioDataProvider, grpcMgr)
    val radioRepo = RadioRepo(radioDataProvider, grpcMgr)

    val menuSubject: ie.a_2 = ie.a_2.M()
    val radioSubject: ie.b_2 = radioRepo.radioStream()
    val radioSubjectSnapshot: ie.b_2 = radioRepo.radioSnapshotStream()
    val productSubject: ie.b_2 = ie.b_2.M()
    /**
     * Keeps only the latest download event for each item id, because each new event for an id
     * overwrites the previous one; for example, Progress then Completed for item "a" leaves only
     * Completed.
     */
    val itemMap = HashMap<String, DownloadEvent>()
    val downloadMetaStore = DownloadMetaStore(Config.storage("download_task_meta"))

    /**
     * This block sits after every property so that disposables, the subjects and itemMap are
     * already set when the handlers and saveMenu run; Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        subscribeToUpdates()
        loadDefaultMenu()
    }

    override fun loadMenu(menu: MenuModel): q_2 {
        return radioRepo.loadMenu(menu)
    }

    override fun searchRadio(keyword: String, page: Int): q_2 {
        return radioRepo.search(keyword, page)
    }

    override fun saveMenu(menu: MenuModel) {
        // The menu goes to the menu subject first, and its page id is then persisted so that
        // loadDefaultMenu can restore it on the next construction.
        getMenuSubject().e(menu)
        store.put(PrefKey.RADIO_PAGE_ID.key(), menu.pageId())
    }

    override fun requestRadioRefresh(radioId: String) {
        grpcMgr.client().refreshRadio(radioId)
    }

    /**
     * This returns the snapshot stream from radioRepo rather than menuSubject, which is reached
     * through getMenuSubject.
     */
    override fun getMenuStream(): ie.b_2 = radioSubjectSnapshot

    override fun getRadioName(radioId: String): String? {
        // Prefer the playlist entry's title, else fall back to the radio's own title
        val menu = findRadio(radioId)
        val name = menu?.title()
        // A null result from findRadio makes name null, and isBlank then decides the outcome; a
        // blank title falls through to getRadioStatus, which can itself yield null.
        if (!NumberFormats.isBlank(name)) {
            return name
        }
        return getRadioStatus(radioId)?.title()
    }
    override fun loadRadioPage(radioId: String, page: Int): q_2 {
        return radioLocalSource.loadRadioPage(radioId, page)
    }

    override fun getRadioStream(): ie.b_2 = radioSubject

    override fun getProductStream(): ie.b_2 = productSubject

    override fun getProduct(productId: String): ProductEntity {
        return radioRepo.getProduct(productId)
    }

    override fun downloadProduct(productId: String, mediaUrl: String) {
        downloadMgr.download(productId, mediaUrl)
    }

    override fun removeRadio(radioId: String) {
        grpcMgr.client().removeRadio(radioId)
    }

    override fun findRadio(radioId: String): PlaylistEntry? {
        return radioRepo.findEntry(radioId)
    }

    override fun getMenuSubject(): ie.a_2 = menuSubject

    override fun saveProduct(product: ProductEntity) {
        radioRepo.saveProduct(product)
    }

    override fun loadPodcastPage(parentId: String, contentUrl: String, page: Int, pageSize: Int): q_2 {
        return radioRepo.loadPodcastPage(parentId, contentUrl, page, pageSize)
    }

    override fun savePodcast(podcast: PodcastInfo) {
        val radio = getRadioInfo(podcast.radioId())
        // source is null when no radio info is found for the podcast's radio, but the metadata is
        // still stored with a null source.
        val source = radio?.sourceOf(podcast.sourceKey())
        val meta = PodcastEntity(podcast.id(), podcast.title(), podcast.imageUrl(), source)
        // The metadata is written under the same id the download uses, and it is written before
        // the download is started.
        downloadMetaStore.put(podcast.id(), meta)
        downloadMgr.download(podcast.id(), podcast.mediaUrl())
    }

    override fun isDownloaded(itemId: String): Boolean {
        return downloadMgr.isDownloaded(itemId)
    }

    override fun getChildren(parentId: String): List<PlaylistEntry> {
        return radioRepo.getChildren(parentId)
    }

    override fun getRadioInfo(radioId: String): RadioPageInfo? {
        return radioLocalSource.getRadioInfo(radioId)
    }

    override fun deleteRadio(radioId: String) {
        // Unlike removeRadio, this goes through the client's list-based delete with a one-element
        // list.
        grpcMgr.client().deleteRadios(listOf(radioId))
    }

    override fun getRadioStatus(radioId: String): RadioEntry? {
        return radioRepo.getRadio(radioId)
    }

    override fun loadProductContent(productId: String, contentUrl: String): q_2 {
        return radioRepo.loadProductContent(productId, contentUrl)
    }


    fun loadDefaultMenu() {
        // Page used when no page id has been stored yet
        val defaultVal = "200"

        // On first use nothing is stored, so "200" is used, and saveMenu then writes it back to
        // the store.
        val pageId = store.get(PrefKey.RADIO_PAGE_ID.key()) ?: defaultVal
        val menu = MenuModel()
        menu.updatePageId(pageId)
        saveMenu(menu)
    }

    fun subscribeToUpdates() {
        disposables.e(downloadMgr.events().E {
            // Events of any other type skip the map but are still forwarded to the product stream
            // below.
            when (it) {
                is DownloadEvent.Progress -> {
                    this.itemMap[it.itemId()] = it
                }
                is DownloadEvent.Completed -> {
                    this.itemMap[it.itemId()] = it
                }
                is DownloadEvent.Failed -> {
                    this.itemMap[it.itemId()] = it
                }
                is DownloadEvent.Removed -> {
                    this.itemMap[it.itemId()] = it
                }
            }
            getProductStream().e(it)
        })

        disposables.e(grpcMgr.entryUpdates().E {
            // The entry is applied to radioRepo first and only then handed to the radio stream.
            radioRepo.updateEntry(it)
            getRadioStream().e(it)
        })

        disposables.e(grpcMgr.radioUpdates().E {
            // Radio updates only change radioRepo; nothing is forwarded to a subject here.
            radioRepo.updateRadio(it)
        })
    }

}
