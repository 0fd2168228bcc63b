/*
 * Writes timetable students from a JSON array into TIME_TABLE_STUDENT_LIST for one section. Each
 * record's matching row is deleted and then inserted again, so sending a student twice replaces
 * the row instead of duplicating it. The database handle lives in the companion object and is
 * reopened on demand by getDatabase.
 */
package app.database

import android.annotation.SuppressLint
import android.content.ContentValues
import app.common.AppUtils2
import app.database2.DatabaseHandler
import app.filter.callbacks.OfflineTimeTableStudentDBListener
import `in`.privevex.ClassRoomAppController
import net.sqlcipher.database.SQLiteDatabase
import org.json.JSONArray

class OfflineTimeTableStudentDbo : OfflineTimeTableStudentDBListener {

   override fun onAddTimeTableStudent(
       jsonArray: JSONArray,
       sessionId: Int
   ): Boolean {
      // This holds only the result of the last insert. It stays true for an empty array, where
      // nothing is written.
      var isAdded=true
      try {


         if (jsonArray.length() > 0) {

            for (i in 0 until jsonArray.length()) {
               val jsonObject = jsonArray.getJSONObject(i)


               // getString throws when a key is missing, so a record without UserId, student_id,
               // RollNo, StudentName or user_pic ends the loop in the catch block.
               val userId = jsonObject.getString("UserId")
               val studentId = jsonObject.getString("student_id")

               // A missing ValidCode and the value "NA" are both stored as "0", so the delete
               // below finds rows written either way.
               var studentValidCode = "0"
               if (jsonObject.has("ValidCode")) {
                  studentValidCode = AppUtils2.defaultIfEmpty(jsonObject.getString("ValidCode"))
                  if (studentValidCode=="NA"){

                     studentValidCode = "0"
                  }
               }


               // The delete matches on the same four values that the insert writes.
               getDatabase().delete(
                  "TIME_TABLE_STUDENT_LIST",
                  "UserId = ? AND sectionID = ? AND studentID = ? AND student_valid_code = ?",
                  arrayOf(userId, sessionId.toString(),studentId,studentValidCode)
               )
               val values = ContentValues()
               values.put("rollNo", jsonObject.getString("RollNo"))
               values.put("userID", userId)
               values.put("studentID", studentId)
               values.put("fullName", jsonObject.getString("StudentName"))

               values.put("sectionID", sessionId)
               values.put("profile_pic", jsonObject.getString("user_pic"))


               var isExempted = false
               if (jsonObject.has("isExempted")) {
                  isExempted = jsonObject.getBoolean("isExempted")
               }

               if (isExempted) {
                  values.put("isStudentExempted", 1)
               } else {
                  values.put("isStudentExempted", 0)
               }

               var exemptedReason = "NA"
               if (jsonObject.has("ExemptionReason")) {
                  exemptedReason = AppUtils2.defaultIfEmpty(jsonObject.getString("ExemptionReason"))
               }
               values.put("exemptedReason", exemptedReason)
               values.put("student_valid_code", studentValidCode)
               var isSessionAttend = "NA"
               if (jsonObject.has("IsSessionAttend")) {
                  isSessionAttend = AppUtils2.defaultIfEmpty(jsonObject.getString("IsSessionAttend"))
               }
               values.put("isSessionAttended", isSessionAttend)
               // insert returns the new row id, or -1 on failure.
               isAdded = getDatabase().insert(
                  "TIME_TABLE_STUDENT_LIST", null,
                  values
               )>0
            }
         }

      } catch (e: Exception) {
         // Rows inserted before the failure stay in the table, because the loop runs outside any
         // transaction.
         isAdded=false
         app.util.ErrorLogger.log(e, e)

      }
      return isAdded
   }


   companion object {


      @SuppressLint("StaticFieldLeak")
      @JvmField
      var database: SQLiteDatabase? = null

      // Opens the database when it has not been opened yet or has been closed
      fun getDatabase(): SQLiteDatabase {
         // Locking on the companion object keeps two threads from opening the handle at once.
         synchronized(this) {
            if (database == null || !database!!.isOpen) {
               database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).writableDb
            }
            return database as SQLiteDatabase
         }
      }

   }
}
