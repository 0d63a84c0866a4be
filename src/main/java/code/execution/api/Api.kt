package code.execution.api

import code.data.Order
import code.data.User

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class Config(val ads: String?, val rateApp: Boolean)
class LoginResult(val token: String, val user: User, val balance: Double)
class Balance(val balance: Double)
class Pack(val id: String, val coins: Int, val price: Double)
class Retention(val title: String, val message: String)

@JvmSuppressWildcards
interface Api {

    @GET("config")
    fun config(): Call<Config>

    @POST("login")
    fun login(@Body body: Map<String, String>): Call<LoginResult>

    @GET("balance")
    fun balance(): Call<Balance>

    @GET("orders/next")
    fun nextOrder(): Call<List<Order>>

    @POST("orders/{id}/like")
    fun like(@Path("id") id: String): Call<Balance>

    @POST("orders/{id}/skip")
    fun skip(@Path("id") id: String): Call<Any>

    @GET("orders/my")
    fun myOrders(): Call<List<Order>>

    @POST("orders")
    fun createOrder(@Body body: Map<String, Any?>): Call<Balance>

    @GET("packs")
    fun packs(): Call<List<Pack>>

    @POST("purchase")
    fun purchase(@Body body: Map<String, String>): Call<Balance>

    @GET("retention")
    fun retention(): Call<Retention>
}
