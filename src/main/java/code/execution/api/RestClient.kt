package code.execution.api

import android.os.Handler
import android.os.Looper

import code.app.API_URL

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestClient(private val authProvider: AuthProvider) : ApiClient {

    private val handler = Handler(Looper.getMainLooper())

    private val retrofit = Retrofit.Builder()
            .baseUrl(API_URL)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val token = authProvider.token()
                chain.proceed(if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", token).build())
            }.build())
            .callbackExecutor { handler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
