/*
 * Turns content, document and file Uris into filesystem paths, and decodes image files into
 * down-sampled bitmaps. getFilePath branches first on document authority and otherwise on Uri
 * scheme. Where it can, it reads the "_data" column through getDataColumn. For downloads and
 * content Uris with no usable column, it copies the content into a local file and returns that
 * file's path. The aliases delegate to getFilePath or decodeSampledBitmap, and decodeSampledBitmap
 * decodes in two passes: first bounds only, then pixels with a power-of-two sample size.
 */
package app.common

import android.content.Context
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import `in`.privevex.ClassRoomAppController
import app.util.ErrorLogger
import app.util.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageUtils {

    companion object {

        /** The companion under the lower-case name some callers use. */
        @JvmField
        val companion = this

        fun decodeBitmap(imagePath: String, reqWidth: Int, reqHeight: Int): Bitmap = decodeSampledBitmap(imagePath, reqWidth, reqHeight)

        fun getPath(uri: Uri): String? = getFilePath(uri)

        @JvmStatic fun getPathFromUri(uri: Uri): String? = getFilePath(uri)

        @JvmStatic fun resolvePath(uri: Uri): String? = getFilePath(uri)

        fun decodeSampledBitmap(imagePath: String, reqWidth: Int, reqHeight: Int): Bitmap {
            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options()
            // A sample size of 1 means full resolution, which is kept when the image already fits
            // the request.
            var inSampleSize = 1

            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, the decoder only fills outWidth and outHeight without
            // allocating pixels, so the returned value is ignored.
            BitmapFactory.decodeFile(imagePath, options)

            val height = options.outHeight
            val width = options.outWidth

            if (height > reqHeight || width > reqWidth) {

                // Example: a 4000x3000 image with a 1000x750 request gives halves 2000x1500; size
                // 1 passes and becomes 2, size 2 passes (1000>=1000, 750>=750) and becomes 4, size
                // 4 fails (500<1000), so 4 is used and the decode comes out near 1000x750.
                val halfHeight = height / 2
                val halfWidth = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqHeight
                        && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }

            options.inSampleSize = inSampleSize

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            // The second pass decodes pixels with each dimension divided by inSampleSize.
            return BitmapFactory.decodeFile(imagePath, options)
        }

        /**
         * Reads the "_data" column of the first row of the query and returns it only when it looks
         * like a local path; otherwise it returns null.
         */
        fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)

            try {
                // A null uri, such as a media document of unknown type, throws here; the catch
                // below swallows it and the method returns null.
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor!!.moveToFirst()) {
                    val index = cursor!!.getColumnIndexOrThrow(column)
                    var path = cursor!!.getString(index)
                    // Check if the path is valid or is an external cloud content.
                    val isExternalCloudContent = path.startsWith("content://")
                    val isLocalFile = path.startsWith("/") || path.startsWith("file://")
                    if (isExternalCloudContent || !isLocalFile) {
                        path = null // Do not use this path.
                    }
                    return path
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e.message, e)
            } finally {
                // The finally block also runs on the early return above, so the cursor is closed
                // on every exit.
                if (cursor != null)
                    cursor!!.close()
            }
            // Reached when the cursor is null or empty, or when the query threw.
            return null
        }

        /**
         * Returns null when no branch yields a path or when any step throws.
         */
        fun getFilePath(uri: Uri): String? {
            var filePath: String? = null
            try {
                if (DocumentsContract.isDocumentUri(ClassRoomAppController.appContext, uri)) {
                    // DocumentProvider
                    when (uri.authority) {
                        "com.android.externalstorage.documents" -> {
                            // ExternalStorageProvider
                            val docId = DocumentsContract.getDocumentId(uri)
                            // A document id such as "primary:DCIM/a.jpg" splits into ["primary",
                            // "DCIM/a.jpg"] and resolves under the external storage directory; any
                            // volume other than primary leaves filePath null.
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if ("primary".equals(split[0], ignoreCase = true)) {
                                filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                            }
                        }
                        "com.android.providers.downloads.documents" -> {
                            // DownloadsProvider
                            val docId = DocumentsContract.getDocumentId(uri)

                            // First, try to get the actual file path.
                            if (docId != null && docId.startsWith("raw:")) {
                                // Strips the four-character "raw:" prefix, so
                                // "raw:/storage/emulated/0/Download/a.pdf" becomes the absolute
                                // path itself.
                                return docId.substring(4)
                            }

                            // If the path is not found, try other methods.
                            val contentUris = arrayOf(
                                "content://downloads/public_downloads",
                                "content://downloads/my_downloads"
                            )

                            // The prefixes are tried in order, and the first non-null column value
                            // wins.
                            for (contentUriPrefix in contentUris) {
                                val contentUri = Uri.parse(contentUriPrefix)
                                try {
                                    val newUri = ContentUris.withAppendedId(contentUri, java.lang.Long.valueOf(docId!!))
                                    val path = getDataColumn(ClassRoomAppController.getInstance(), newUri, null, null)
                                    if (path != null) {
                                        return path
                                    }
                                } catch (e: Exception) {
                                    // File not found via the contentUri, or an id that is no number (e.g. "msf:12"): continue.
                                }
                            }

                            // If the file path is still not found, let's get the filename and create a copy.
                            val filename = FileUtility.getFileNameFromUri(ClassRoomAppController.getInstance(), uri)
                            val context = ClassRoomAppController.getInstance()
                            // When no column path is found, the content is copied into a
                            // "documents" folder under the app cache directory.
                            val destinationDirectory = File(context.cacheDir, "documents")

                            if (destinationDirectory.exists() == false) {
                                destinationDirectory.mkdirs()
                            }

                            FileUtility.printDirectoryContents(context.cacheDir)

                            FileUtility.printDirectoryContents(destinationDirectory)

                            // If no unique file is created, filePath stays null and the method
                            // returns null.
                            val outputFile = FileUtility.createUniqueFile(filename, destinationDirectory)
                            if (outputFile != null) {
                                filePath = outputFile?.absolutePath
                                FileUtility.copyUriToFile(ClassRoomAppController.getInstance(), uri, filePath)
                            }

                        }
                        "com.android.providers.media.documents" -> {
                            // MediaProvider
                            val docId = DocumentsContract.getDocumentId(uri)
                            // An id such as "image:42" gives type "image" and row id "42", which
                            // is then looked up as _id=? in the Images external content table.
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                            val type = split[0]
                            // For any type other than video, image or audio, contentUri stays null
                            // and getDataColumn returns null.
                            var contentUri: Uri? = null
                            when (type) {
                                "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }

                            val selection = "_id=?"
                            val selectionArgs = arrayOf(split[1])

                            filePath = getDataColumn(ClassRoomAppController.appContext, contentUri, selection, selectionArgs)
                        }
                    }
                } else {
                    // MediaStore (and general)
                    when {
                        "content".equals(uri.scheme!!, ignoreCase = true) -> {
                            try {
                                filePath = getDataColumn(ClassRoomAppController.appContext, uri, null, null)
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }

                            // Fallback: the last segment of the Uri path becomes the file name,
                            // and the stream is copied into the external files directory; for
                            // example, "/external/images/media/42" gives "42".
                            if (filePath == null) {
                                val path = uri.path!!
                                val cut = path.lastIndexOf('/')
                                var fileName: String? = null
                                if (cut != -1) {
                                    // A path that ends in '/' yields an empty name, so
                                    // TextUtils.isEmpty skips the copy.
                                    fileName = path.substring(cut + 1)
                                }

                                if (!TextUtils.isEmpty(fileName)) {
                                    val file2 = File(AppPaths.externalFilesDir + java.io.File.separator + fileName)
                                    val context = ClassRoomAppController.getInstance()
                                    try {
                                        val inputStream = context.contentResolver.openInputStream(uri)
                                        if (inputStream != null) {
                                            val outputStream = FileOutputStream(file2)
                                            val buffer = ByteArray(1024)
                                            var length = 0
                                            // The lambda assigns the read count and returns it, so
                                            // the loop ends at -1 (end of stream); each pass
                                            // writes up to 1024 bytes.
                                            while ({length = inputStream!!.read(buffer, 0, 1024);length}() != -1)
                                                outputStream.write(buffer, 0, length)
                                            inputStream.close()
                                            outputStream.close()
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        AppUtils.logException(e.message, e)
                                    }

                                    // The target file's path becomes the result once the copy
                                    // attempt is finished.
                                    filePath = file2!!.absolutePath
                                }
                            }
                        }
                        "file".equals(uri.scheme!!, ignoreCase = true) -> {
                            filePath = uri.path
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while resolving, including from a null scheme or path or a
                // split missing its second part, is logged, and null is returned.
                ErrorLogger.logError(e,e)
                return null
            }
            // Unknown document authorities and schemes other than content and file reach here with
            // a null path.
            return filePath
        }

    }

}
