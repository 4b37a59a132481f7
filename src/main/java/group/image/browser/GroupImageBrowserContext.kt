package group.image.browser

/**
 * @param images 需要浏览的图片列表
 * @param startIndex 浏览图片的起始位置
 */
data class GroupImageBrowserContext(val images: List<*>, val startIndex: Int)
