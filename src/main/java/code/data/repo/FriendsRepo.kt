package code.data.repo

import code.data.User

import com.google.gson.reflect.TypeToken

import ru.frosteye.ovsa.data.storage.Storage

interface FriendsRepo {
    fun load(): List<User>?
    fun save(friends: List<User>?)
}

class FriendsRepoImpl(private val storage: Storage) : FriendsRepo {

    override fun load(): List<User>? = storage.get("friends", object : TypeToken<List<User>>() {}.type)

    override fun save(friends: List<User>?) = storage.put("friends", friends)
}
