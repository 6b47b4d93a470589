package lib.sdk.core.api

import api.feedback.FeedbackApi
import api.install.InstallApi
import app.repository.PreferenceRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The feedback server's APIs. Every request carries the app token and, once registered, the
 * install token from the SDK's preferences. The server's address is the system property
 * inaction.api.url, when set.
 */
class ApiManager(private val repository: PreferenceRepository) {
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val prefs = repository.mPreference.mPreference
            val request = chain.request().newBuilder()
            prefs.getString("app token", null)?.let { request.header("App-Token", it) }
            repository.mPreference.installToken?.let { request.header("Install-Token", it) }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("inaction.api.url", "https://api.inaction.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val installApi: InstallApi by lazy { retrofit.create(InstallApi::class.java) }

    val feedbackApi: FeedbackApi by lazy { retrofit.create(FeedbackApi::class.java) }
}
