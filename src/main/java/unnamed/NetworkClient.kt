package unnamed

import com.welveno.android.extrainfo.api.ExtraInfoResponse
import com.welveno.android.extrainfo.network.ApiResponse
import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The Retrofit client of the extra-info rows (about and settings pages), on the app's base URL. */
object NetworkClient {
    /**
     * Built once, on first use. Retrofit needs a base URL ending in "/", which AppUrls always
     * gives.
     */
    private val retrofit by lazy {
        Retrofit.Builder().baseUrl(AppUrls.baseUrl()).addConverterFactory(GsonConverterFactory.create(GsonHolder.gson)).build()
    }

    fun getClient(): Retrofit = retrofit
}

interface ExtraInfoApi {
    /**
     * A relative path, resolved against the base URL.
     */
    @GET("extraInfo/getExtraInfo")
    suspend fun getExtraInfo(@Query("projectId") projectId: String, @Query("appClient") appClient: String): ApiResponse<ExtraInfoResponse>
}

sealed class RequestResult<out T> {
    data class Success<T>(val data: T) : RequestResult<T>()

    data class Failure(val error: Error) : RequestResult<Nothing>()

    data class Error(val code: Int, val msg: String)
}

object RequestExecutor {
    /** Success only for a success code with data; another code, no data or a thrown request (code -1) fail. */
    suspend fun <T> execute(block: suspend () -> ApiResponse<T>): RequestResult<T> = try {
        val response = block()
        val data = response.data
        // A success code with null data still counts as a Failure and carries the server's code.
        if (response.isSuccessful() && data != null) RequestResult.Success(data)
        else RequestResult.Failure(RequestResult.Error(response.code, response.msg))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Code -1 marks a thrown error; msg holds the exception's toString.
        RequestResult.Failure(RequestResult.Error(-1, e.toString()))
    }
}
