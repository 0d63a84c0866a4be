package code.app

import code.data.repo.FriendsRepo
import code.data.repo.FriendsRepoImpl
import code.data.repo.LoginRepo
import code.data.repo.LoginRepoImpl
import code.data.repo.UserRepo
import code.data.repo.UserRepoImpl

class RepoModule {

    fun loginRepo(impl: LoginRepoImpl): LoginRepo = impl

    fun userRepo(impl: UserRepoImpl): UserRepo = impl

    fun friendsRepo(impl: FriendsRepoImpl): FriendsRepo = impl
}
