package code.app

import android.content.Context

import code.data.repo.LoginRepo
import code.execution.api.Api
import code.execution.api.ApiClient
import code.execution.api.AuthProvider
import code.execution.api.RestClient

import ru.frosteye.ovsa.di.module.BaseAppModule

class AppModule(context: Context) : BaseAppModule(context) {

    fun identity(loginRepo: LoginRepo): AuthProvider = AuthProvider { loginRepo.load()?.token }

    fun apiClient(restClient: RestClient): ApiClient = restClient

    fun api(apiClient: ApiClient): Api = apiClient.create(Api::class.java)
}
