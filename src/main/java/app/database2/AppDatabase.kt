package app.database2

import android.content.Context
import androidx.room.Room
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase

/** The one TaraDatabase of the process, in the file tara.db, built on first use. */
object AppDatabase {
    @Volatile
    private var instance: TaraDatabase? = null

    fun getInstance(context: Context): TaraDatabase = instance ?: synchronized(this) {
        instance ?: Room.databaseBuilder(context.applicationContext, TaraDatabase::class.java, "tara.db").build()
            .also { instance = it }
    }
}
