/*
 * Turns a Section and its SectionItems into MessageCard and ItemCard objects by writing their
 * fields and string extras into JSONObjects under short keys. parseMessage flattens the section's
 * extras with extrasToMap and builds the card JSON. It then fills the card's items through
 * parseItem, skipping any item that returns null. Only when the resulting card type is PRODUCT
 * does it also build a ProductEntity through parseProduct from the same extras map. Product and
 * radio items get their own key sets, and any other item type keeps only the common keys.
 */
package app.item

import app.radio2.ItemType
import app.radio2.MessageExtra
import app.radio2.Section
import app.radio2.SectionItem
import app.radio2.SectionType
import org.json.JSONObject
import product.ProductEntity
import card.ItemCard
import card.MessageCard
import java.util.HashMap

/**
 * The product id is the "pd" extra when it is non-empty, otherwise recId when it is non-zero. For
 * example, a missing pd with recId 42 gives "42", while pd "" with recId 0 gives null.
 */
fun parseProduct(recId: Int, cname: String?, iconUrl: String?, extras: Map<String, String?>): ProductEntity? {
    val pd = extras["pd"]?.takeIf { it.isNotEmpty() }
        ?: if (recId != 0) recId.toString() else null
        ?: return null

    return ProductEntity(pd).apply {
        // A non-empty extra wins over the passed-in value, and empty strings end up as null rather
        // than "".
        name = extras["product_nm"]?.let { v -> nonEmptyOrNull(v) } ?: nonEmptyOrNull(cname)
        description = extras["product_desc_ownapp"]?.let { v -> nonEmptyOrNull(v) } ?: nonEmptyOrNull(extras["product_desc"])
        language = nonEmptyOrNull(extras["product_lang"])
        imageUrl = extras["product_image_url"]?.let { v -> nonEmptyOrNull(v) } ?: nonEmptyOrNull(iconUrl)
        externAppId = nonEmptyOrNull(extras["product_extern_app_id"])
        externAppIcon = nonEmptyOrNull(extras["product_extern_app_icon"])
        contentUrl = extras["product_content_url"]?.let { nonEmptyOrNull(it) } ?: nonEmptyOrNull(extras["url"])
        updateTime = nonEmptyOrNull(extras["product_update_time"])
        urlScheme = nonEmptyOrNull(extras["product_url_scheme"])
        // A missing or non-numeric count such as "abc" becomes 0.
        rateCount = extras["product_rate_cnt"]?.toIntOrNull() ?: 0
        // These four extras are copied raw, so an empty string stays "" here.
        avgRating = extras["product_avg_rating"]
        viewTmplId = extras["product_view_tmpl_id"]
        cellTmplId = extras["product_cell_tmpl_id"]
        // Only the exact string "1" counts as true, so "true" or "01" gives false.
        hasChildren = extras["product_has_children"] == "1"
        parentId = extras["product_parent_id"]
    }
}

/**
 * Maps both null and "" to null, but keeps whitespace such as " ".
 */
fun nonEmptyOrNull(s: String?): String? = if (s.isNullOrEmpty()) null else s

fun parseMessage(section: Section): MessageCard? {
    // Unrecognized section types produce no card at all.
    if (section.sectionType == SectionType.UNRECOGNIZED) return null

    val extras = extrasToMap(section.extrasList)

    // Build the JSON layout that MessageCard/ItemCard read
    val json = JSONObject().apply {
        // Numeric ids are stored as strings, so recId 7 becomes "7", while isEof is stored as 1 or
        // 0.
        put("s1", section.recId.toString())
        put("sA", section.sectionTypeValue)
        put("sB", section.cellTmpl)
        put("s9", section.cname)
        put("sC", section.cnameColor)
        put("sD", extras["item_nm_align"] ?: "")
        put("sE", section.targetPageId.toString())
        put("s3", section.cid)
        put("s4", section.sid)
        put("sJ", section.dispCnt)
        put("sL", if (section.isEof) 1 else 0)
        // Fields copied from the extras
        extras["cc"]?.let { put("cc", it) }
        extras["sc"]?.let { put("sc", it) }
        extras["ac"]?.let { put("ac", it) }
        extras["pd"]?.let { put("pd", it) }
        // put returns the non-null JSONObject, so the product_content_url fallback runs only when
        // url is missing or empty.
        extras["url"]?.let { nonEmptyOrNull(it) }?.let { put("sG", it) }
            ?: extras["product_content_url"]?.let { nonEmptyOrNull(it) }?.let { put("sG", it) }
        // Malformed config JSON is ignored
        extras["config_json"]?.let { configJson ->
            try {
                // The JSONObject constructor throws on malformed text, and the catch then leaves
                // "config" absent instead of failing the whole card.
                put("config", JSONObject(configJson))
            } catch (_: Exception) {}
        }
    }

    val messageCard = MessageCard(json)
    // Emptied so that the list holds only the items parsed from section.itemsList below.
    messageCard.items.clear()

    // Item order is kept, and unrecognized items or products without an id are dropped.
    section.itemsList.forEach { item ->
        parseItem(item)?.let { messageCard.items.add(it) }
    }

    if (messageCard.type == MessageCard.CardType.PRODUCT) {
        val product = parseProduct(section.recId, section.cname, section.iconUrl, extras)
        // parseProduct can return null, and that null is passed on unchanged.
        messageCard.setProduct(product)
    }

    return messageCard
}

fun parseItem(item: SectionItem): ItemCard? {
    // Unrecognized item types return null, so parseMessage skips them.
    if (item.itemType == ItemType.UNRECOGNIZED) return null

    val extras = extrasToMap(item.extrasList)

    val json = JSONObject().apply {
        put("s1", item.recId.toString())
        put("s2", item.itemTypeValue)
        put("s9", item.cname)
        when (item.itemType) {
            ItemType.ITEM_PRODUCT -> {
                // The same id rule as parseProduct applies, but this return null exits parseItem
                // itself and discards the whole item.
                val pd = extras["pd"]?.takeIf { it.isNotEmpty() }
                    ?: if (item.recId != 0) item.recId.toString() else null
                    ?: return null
                put("pd", pd)
                // Falls back to cname even when cname is empty.
                put("d", extras["product_nm"]?.let { nonEmptyOrNull(it) } ?: item.cname)
                (extras["product_desc_ownapp"]?.let { nonEmptyOrNull(it) } ?: extras["product_desc"]?.let { nonEmptyOrNull(it) })?.let { put("k", it) }
                extras["product_lang"]?.let { put("l", it) }
                // "m" and "t" are always written, as "" when no source is non-empty.
                put("m", extras["product_image_url"]?.let { nonEmptyOrNull(it) } ?: item.iconUrl.let { nonEmptyOrNull(it) } ?: "")
                extras["product_extern_app_id"]?.let { put("q", it) }
                extras["product_extern_app_icon"]?.let { put("w", it) }
                put("t", extras["product_content_url"]?.let { nonEmptyOrNull(it) } ?: extras["url"]?.let { nonEmptyOrNull(it) } ?: "")
                extras["product_update_time"]?.let { put("u", it) }
                extras["product_url_scheme"]?.let { put("x", it) }
                extras["product_avg_rating"]?.let { put("o", it) }
                // A non-numeric count omits "y" entirely, unlike parseProduct, which uses 0.
                extras["product_rate_cnt"]?.let { it.toIntOrNull()?.let { v -> put("y", v) } }
                put("c", if (extras["product_has_children"] == "1") 1 else 0)
                extras["product_view_tmpl_id"]?.let { put("j", it) }
                extras["product_cell_tmpl_id"]?.let { put("i", it) }
            }
            ItemType.ITEM_RADIO -> {
                // The radio id is stored as a string, for example 5 becomes "5".
                put("a", item.radioId.toString())
                put("b", extras["title"]?.let { nonEmptyOrNull(it) } ?: item.cname)
                extras["programinfo"]?.let { put("c", it) }
                extras["language"]?.let { put("d", it) }
                extras["country"]?.let { put("e", it) }
                extras["genre"]?.let { put("h", it) }
                extras["rate"]?.let { put("l", it) }
                extras["url"]?.let { put("o", it) }
                extras["url_ext"]?.let { put("q", it) }
                // Numeric extras are written as ints only when they parse, and are otherwise left
                // out.
                extras["port"]?.let { it.toIntOrNull()?.let { v -> put("p", v) } }
                extras["rate_cnt"]?.let { it.toIntOrNull()?.let { v -> put("r", v) } }
                extras["comment_cnt"]?.let { it.toIntOrNull()?.let { v -> put("s", v) } }
                // "t" is always present, defaulting to "".
                put("t", extras["format"] ?: "")
                extras["image_url"]?.let { put("A", it) }
                extras["user_rating"]?.let { put("F", it) }
                extras["view_tmpl_id"]?.let { it.toIntOrNull()?.let { v -> put("G", v) } }
                extras["podcast_flag"]?.let { it.toIntOrNull()?.let { v -> put("H", v) } }
                extras["cid"]?.let { put("s3", it) }
                extras["sid"]?.let { put("s4", it) }
                nonEmptyOrNull(item.iconUrl)?.let { put("s5", it) }
                // The new and hot flags become 1 only for the exact string "1", and 0 otherwise.
                put("s7", if (extras["new_flg"] == "1") 1 else 0)
                put("s8", if (extras["hot_flg"] == "1") 1 else 0)
                extras["update_time"]?.let { put("tm", it) }
            }
            else -> {}
        }
    }

    val card = ItemCard()
    // The card starts empty and takes all of its data from this JSON.
    card.setJson(json)
    return card
}

/**
 * Builds a key-to-value map of the extras in list order. A duplicate key keeps the value of its
 * last occurrence.
 */
fun extrasToMap(extras: List<MessageExtra>): Map<String, String?> {
    val map = HashMap<String, String?>()
    extras.forEach { extra ->
        map[extra.key] = extra.value
    }
    return map
}
