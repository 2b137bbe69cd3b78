/*
 * Retrofit converter factory that builds Gson-based request and response converters from the
 * adapter for each type. A response converter gets decryptKey only when its call carries
 * NeedDecrypt. Request converters never receive the key.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

class GsonConverterFactory(private val gson: Gson, private val decryptKey: String?) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        // The annotations here are the method's, so the key is passed only to methods marked
        // NeedDecrypt; otherwise null goes in, even when decryptKey is set.
        return GsonResponseBodyConverter(gson, adapter, if (needDecrypt(annotations)) decryptKey else null)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    /** Whether the call is marked for decrypting its response. */
    private fun needDecrypt(annotations: Array<Annotation>): Boolean {
        // Stops at the first NeedDecrypt found, so duplicates change nothing.
        var needDecrypt = false
        for (annotation in annotations) {
            if (annotation is NeedDecrypt) {
                needDecrypt = true
                break
            }
        }
        // Logged each time a response converter is created.
        AdLogger.log("CJAdSdk", "needDecrypt: $needDecrypt")
        return needDecrypt
    }
}
