package code.execution.network.task

import code.data.Orderable
import code.data.Photo
import code.data.Post
import code.data.User
import code.data.Video
import code.data.repo.LoginRepo

import java.util.concurrent.Executor

import ru.frosteye.ovsa.execution.executor.MainThread

class FacebookItem(val id: String, val description: String?, val date: String?, val preview: String?, val link: String,
                   val ownerId: String, val photos: List<FacebookItem>?, val videos: List<FacebookItem>?) {

    fun photo() = Photo(id, preview, description, link, ownerId, date = date)

    fun video() = Video(id, preview, description, link, ownerId, date = date)
}

class FacebookProfile(val id: String, val name: String, val avatar: String?,
                      val posts: List<FacebookItem>, val photos: List<FacebookItem>, val videos: List<FacebookItem>)

class UserInfo(val user: User, val items: List<Orderable>)

open class GetUserInfoTask(mainThread: MainThread, executor: Executor, loginRepo: LoginRepo) :
        BaseTask<Unit, UserInfo>(mainThread, executor, loginRepo) {

    protected open fun read() = facebook("me", FacebookProfile::class.java)

    override fun run(params: Unit): UserInfo {
        val profile = read()
        val posts = profile.posts.map {
            Post(it.id, it.link, it.date, it.videos.orEmpty().map { v -> v.video() }.toMutableList(),
                    it.photos.orEmpty().map { p -> p.photo() }.toMutableList(), it.description, it.link, it.ownerId,
                    preview = it.preview, nikName = profile.name)
        }
        return UserInfo(User(profile.id, profile.name, profile.avatar),
                posts + profile.photos.map { it.photo() } + profile.videos.map { it.video() })
    }
}
