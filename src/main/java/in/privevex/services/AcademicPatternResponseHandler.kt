/*
 * Receives an API response through the ObjectFlagListener callback, casts it to a JSONArray and
 * saves it with AcademicPatternDao, logging any failure.
 */
package `in`.privevex.services

import app.database.AcademicPatternDao
import app.filter.callbacks.ObjectFlagListener
import org.json.JSONArray
import app.util.ErrorLogger

object AcademicPatternResponseHandler : ObjectFlagListener{


    override fun onFlaggedObject(flagged: Boolean, data: Any?, apiCode: Int) {
        try {

            val jsonArray = data as JSONArray

            AcademicPatternDao().saveAcademicPatterns(jsonArray)

        }catch (ex: Exception){
           ErrorLogger.log(ex, ex)
        }
    }
}
