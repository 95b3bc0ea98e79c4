/*
 * Converts onboarding item lists and string lists to JSON text and back with Gson for
 * OnBoardScreenDatabase. Each call uses a new Gson, and a null value is written as the text null
 * and read back as null.
 */
package com.norvivel.tara.appUtilities.dataBase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvivel.tara.data.config.OnBoardingItemDto

class OnBoardingScreenConverters {

    @TypeConverter
    fun fromOnBoardScreen(value: String?): List<OnBoardingItemDto>? {
        return Gson().fromJson(
            value,
            object : TypeToken<List<OnBoardingItemDto?>?>() {}.type
        )
    }

    @TypeConverter
    fun fromString(string: String?): ArrayList<String>? {
        return Gson().fromJson(string, object : TypeToken<ArrayList<String>>() {}.type)
    }

    @TypeConverter
    fun toString(list: ArrayList<String>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toOnBoardScreen(list: List<OnBoardingItemDto>?): String? {
        return Gson().toJson(list)
    }

}
