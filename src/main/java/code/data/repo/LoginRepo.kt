package code.data.repo

import ru.frosteye.ovsa.data.storage.Storage

data class Session(val userId: String, val facebook: String, val token: String)

interface LoginRepo {
    fun load(): Session?
    fun save(session: Session?)
}

class LoginRepoImpl(private val storage: Storage) : LoginRepo {

    override fun load(): Session? = storage.get("session", Session::class.java)

    override fun save(session: Session?) = storage.put("session", session)
}
