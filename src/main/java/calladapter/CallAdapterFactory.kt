package calladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call-adapter factory of the app's Retrofit clients. Every API is a suspend function returning a
 * plain DTO, which Retrofit's built-in adapters serve, so it claims no return type.
 */
class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
