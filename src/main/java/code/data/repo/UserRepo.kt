package code.data.repo

import code.data.User

import ru.frosteye.ovsa.data.storage.Storage

interface UserRepo {
    fun load(): User?
    fun save(user: User?)
}

class UserRepoImpl(private val storage: Storage) : UserRepo {

    override fun load(): User? = storage.get("user", User::class.java)

    override fun save(user: User?) = storage.put("user", user)
}
