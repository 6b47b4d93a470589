package app.util.di

import app.loader.JokeLoader
import app.loader.QuoteLoader
import app.loader.WallpaperLoader
import app.loader.WikiLoader
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Loaded by DalrotiaApplication: the four piece loaders PieceManager asks for. Each keeps its last
 * fetch, so there is one of each.
 */
object UseCaseModule {
    @JvmField
    val module = module {
        single { JokeLoader(get(), get()) }
        single { QuoteLoader(get(), get()) }
        single { WallpaperLoader(get(), get(), androidContext(), get(), get()) }
        single { WikiLoader(get(), get(), androidContext(), get<OkHttpClient>(), get(), get()) }
    }
}
