/*
 * Builds the SupportChatApi implementation from an already configured Retrofit instance.
 */
package unnamed

import retrofit2.Retrofit

class ChatApiFactory {
    fun createChatApi(retrofit: Retrofit): SupportChatApi {
        return retrofit.create(SupportChatApi::class.java)
    }
}
