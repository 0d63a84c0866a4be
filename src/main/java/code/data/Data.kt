package code.data

enum class ContentType { POST, PHOTO, VIDEO }

interface Orderable {
    var id: String
    var date: String?
    var description: String?
    var link: String
    var ownerId: String
    var contentType: ContentType
    var preview: String?
    var type: Int
}

data class Photo(
    override var id: String,
    override var preview: String? = null,
    override var description: String? = null,
    override var link: String = "",
    override var ownerId: String = "",
    override var contentType: ContentType = ContentType.PHOTO,
    override var date: String? = null,
    override var type: Int = 0
) : Orderable

data class Order(
    val id: String,
    val ownerId: String,
    val objectId: String,
    val image: String?,
    val type: String,
    val count: Int,
    val done: Int,
    val reward: Double
)

data class User(val id: String, val name: String, val avatar: String?)
