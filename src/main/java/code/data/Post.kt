/*
 * Holds one post as an Orderable data class that carries mutable lists of its own videos and
 * photos.
 */
package code.data

/**
 * Only id and likeUrl are required; contentType defaults to POST, and both media lists start
 * empty.
 */
data class Post(
    override var id: String,
    val likeUrl: String,
    override var date: String? = null,
    val videos: MutableList<Video> = mutableListOf(),
    val photos: MutableList<Photo> = mutableListOf(),
    override var description: String? = null,
    override var link: String = "",
    override var ownerId: String = "",
    override var contentType: ContentType = ContentType.POST,
    override var preview: String? = null,
    override var type: Int = 0,
    var nikName: String = "",
) : Orderable
