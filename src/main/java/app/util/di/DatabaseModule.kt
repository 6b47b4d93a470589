/*
 * Provides one shared Room database in the dalrotia.db file, upgraded from schema 1 through 2 to 3
 * by the two migrations, and exposes its ContentDao and SessionDao as singletons.
 */
package app.util.di

import androidx.room.Room
import app.dao.migration.Migration1To2
import app.dao.migration.Migration2To3
import app.db.dao.ContentDao
import app.db.dao.SessionDao
import app.di.ContentDaoDefinition
import app.di.SessionDaoDefinition
import life.inaction.dalrotia.db.DalrotiaDb
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Loaded by DalrotiaApplication: the Room database, migrated from any older schema, and its two DAOs.
 */
object DatabaseModule {
    /**
     * DatabaseTest writes its hand-made version-1 file under this same name, so the Koin database
     * opens that file.
     */
    const val databaseName = "dalrotia.db"

    @JvmField
    val module = module {
        // Declared single, so every get returns the same open database.
        single {
            Room.databaseBuilder(androidContext(), DalrotiaDb::class.java, databaseName)
                .addMigrations(Migration1To2(), Migration2To3())
                .build()
        }
        single { ContentDaoDefinition.INSTANCE.invoke(this, it) as ContentDao }
        single { SessionDaoDefinition.INSTANCE.invoke(this, it) as SessionDao }
    }
}
