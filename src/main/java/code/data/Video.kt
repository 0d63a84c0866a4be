/*
 * Holds one video as an Orderable data class, the element type of a post's videos list.
 */
package code.data

/**
 * Only id is required; contentType defaults to VIDEO.
 */
data class Video(
    override var id: String,
    override var preview: String? = null,
    override var description: String? = null,
    override var link: String = "",
    override var ownerId: String = "123123",
    override var contentType: ContentType = ContentType.VIDEO,
    override var date: String? = null,
    override var type: Int = 0
) : Orderable
