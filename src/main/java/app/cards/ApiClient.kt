/*
 * Lazily builds one shared Retrofit instance for the app's API calls. Its OkHttp client runs an
 * interceptor that adds one header to each request, with the header's name and value taken from
 * StringDecoder. Gson converts the bodies, and callbacks are posted to the main looper.
 */
package app.cards

import android.os.Handler
import android.os.Looper
import app.strings.StringDecoder
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null

    private fun addHeaders(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder().addHeader(StringDecoder.decode(-159485617369L), StringDecoder.decode(-202435290329L)).build()
        return chain.proceed(request)
    }

    fun getRetrofit(): Retrofit {
        // Built only on the first call and reused by every later call, so the base URL and the
        // header are fixed after first use.
        if (retrofit == null) {
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor({ chain -> addHeaders(chain) })
            val client = httpClient.build()
            val gson = GsonBuilder()
                .create()
            retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(StringDecoder.decode(-571827417L))
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Answers are handed on on the main thread, where Retrofit puts them on a device.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }
        return retrofit!!
    }
}
