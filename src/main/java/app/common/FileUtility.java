/*
 * Static file helpers for the app: they name files from content URIs, create files with unique
 * names, decode base64 to disk, copy URI content, zip and unzip submission files held as
 * StudentSubmitLpFilePojo, pick icons and MIME types, and delete zip files under
 * AppPaths.externalFilesDir. unzipFile gives the same pojo list that zipFiles and
 * CompressFilesTask take. CompressFilesTask and CopyFileTask do their work off the main thread and
 * then report through a broadcast. CopyFileTask reads the static AsyncParameters fields, so a
 * caller sets them before it runs. Many helpers log or print failures and return null, "", 0 or a
 * partial result instead of throwing.
 */
package app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.database.UserStore;
import in.privevex.models.AsyncParameters;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileUtility {

    public FileUtility() {
        // The receiver is created but never registered.
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the boolean "result" extra, the key CopyFileTask.onPostExecute writes, and
                // treats a missing extra as false.
                if (intent.getBooleanExtra("result", false)) {
                    intent.getAction();
                }
            }
        };
    }

    /**
     * The content resolver's MIME type chooses the lookup. With a type, the name comes from the
     * _display_name column of the first query row. Without one, it is the name of the file at
     * ImageUtils' path, or else the text after the last '/' of the URI string, so a string ending
     * in /docs/c.txt gives c.txt. A query that returns no cursor gives null.
     */
    public static String getFileName(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        String fileName = null;
        if (type == null) {
            String path = ImageUtils.Companion.getFilePath(uri);
            if (path == null) {
                String uriString = uri.toString();
                if (uriString != null) {
                    fileName = uriString.substring(uriString.lastIndexOf('/') + 1);
                }
            } else {
                fileName = new File(path).getName();
            }
        } else {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                fileName = cursor.getString(nameIndex);
                cursor.close();
            }
        }
        return fileName;
    }

    /**
     * Creates and returns a new empty file in dir, or returns null for a null name, a failed
     * creation or an IOException. Clashing names get a counter before the extension, and the
     * extension is lowercased only then. For example, with report.PDF and report(1).pdf already
     * present, report.PDF yields report(2).pdf.
     */
    public static File createUniqueFile(String fileName, File dir) {
        if (fileName == null) {
            return null;
        }

        File newFile = new File(dir, fileName);
        if (newFile.exists()) {
            String name = fileName;
            String extension = "";
            int dotPos = fileName.lastIndexOf('.');
            // A leading dot counts as part of the name, so a clash on .nomedia gives .nomedia(1)
            // with no extension.
            if (0 < dotPos) {
                name = fileName.substring(0, dotPos);
                extension = fileName.substring(dotPos);
                extension = extension.toLowerCase();
            }
            int number = 0;
            while (newFile.exists()) {
                number++;
                fileName = name + '(' + number + ')' + extension;
                newFile = new File(dir, fileName);
            }
        }

        try {
            // createNewFile returns false when a file of this name appears after the exists loop,
            // and that case also returns null.
            if (!newFile.createNewFile()) {
                return null;
            }
            // Walks dir's entries through printDirectoryContents, which only builds strings and
            // writes no files.
            printDirectoryContents(dir);
        } catch (IOException e) {
            e.getMessage();
            return null;
        }
        return newFile;
    }

    /**
     * The path is external storage, then the AppPaths.appFileName folder, then "CPM" plus a
     * compact timestamp plus AppPaths.appStoragePath plus ".jpg". The empty file is created if
     * absent. Any exception, such as a missing folder making createNewFile throw, is logged and
     * gives null.
     */
    public static String createCpmImageFile() {
        String uniqueFilePath = null;
        try {
            String uniqueFileName = "CPM" + DateUtils.getTimestampCompact() + AppPaths.appStoragePath + ".jpg";

            String Dir_path = Environment.getExternalStorageDirectory()
                    .toString()
                    + "/" + AppPaths.appFileName;
            uniqueFilePath = Dir_path + "/" + uniqueFileName;

            File f = new File(uniqueFilePath);
            if (!f.exists()) {
                f.createNewFile();
            }
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
            return null;
        }
        return uniqueFilePath;
    }

    public static void printDirectoryContents(File dir) {
        String dirString = "Dir=" + dir;
        File[] files = dir.listFiles();
        for (File file : files) {

            String fileString = app.util.ErrorLogger.builder("File=").append(file.getPath()).toString();
        }
    }

    /**
     * mkdir creates only the last folder level. With null data the File for dirPath/fileName is
     * returned without being written. Otherwise the decoded bytes replace any existing content. An
     * IOException is logged and the File is still returned, so the return value does not show
     * whether the write succeeded.
     */
    public static File saveBase64File(String base64Data, String dirPath, String fileName) {
        File file = null;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            file = new File(dir + "/" + fileName);
            if (base64Data == null) {
                return file;
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(Base64.decode(base64Data, Base64.DEFAULT));
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            app.util.AppUtils.logError(e.getMessage(), e);
        }
        return file;
    }

    /**
     * Inserts AppPaths.appStoragePath before the last dot, so with "_x" the name notes.txt gives
     * notes_x.txt. A name with no dot, or a null name, throws inside the try and gives "".
     */
    public static String getUniqueFileName(String fileName) {
        try {
            String fileNameLog = "FileName ----- " + fileName;
            String uniqueFileName = fileName.substring(0, fileName.lastIndexOf(".")) + AppPaths.appStoragePath
                    + fileName.substring(fileName.lastIndexOf("."));
            String uniqueFileNameLog = "Unique File Name ----- " + uniqueFileName;
            return uniqueFileName;
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
            return "";
        }
    }

    // Deletes every zip file below the app's files directory.
    public static void cleanUpFiles() {
        try {
            File dir = new File(AppPaths.externalFilesDir);
            if (dir.exists()) {
                Stack<File> stack = new Stack<>();
                // An explicit stack walks every subdirectory depth first without recursion. A
                // directory's children are pushed before the directory's own suffix is tested.
                stack.addAll(Arrays.asList(dir.listFiles()));
                while (stack.size() != 0) {
                    File file = stack.pop();
                    String absolutePath = file.getAbsolutePath();
                    if (file.isDirectory()) {
                        stack.addAll(Arrays.asList(file.listFiles()));
                    }
                    // The suffix runs from the last dot anywhere in the absolute path. A path with
                    // no dot at all throws, and the Throwable catch then ends the whole walk, so
                    // the files not yet visited stay in place.
                    if (absolutePath.substring(absolutePath.lastIndexOf(".")).equalsIgnoreCase(".zip")) {
                        file.delete();
                    }
                }
            }
        } catch (Throwable error) {
            app.util.AppUtils.logDebug(app.util.ErrorLogger.builder("Classroom+ files cleanUpFiles error = ").append(error.getMessage()).toString());
        }
    }

    /**
     * Streams the URI's content into destinationPath in 1 KB chunks and truncates any existing
     * file first. An IOException is printed and not rethrown, so a failed copy can leave an empty
     * or partial file. Closing the buffered output in finally also flushes it.
     */
    public static void copyUriToFile(Context context, Uri uri, String destinationPath) {
        InputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new BufferedOutputStream(new FileOutputStream(destinationPath, false));
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Extracts into a folder named after the archive minus its extension, so /d/sub.zip goes into
     * /d/sub. It returns one pojo per file entry with its extracted path and its name. Directory
     * entries only create folders. An IOException stops extraction and returns the pojos gathered
     * so far.
     */
    public static ArrayList<StudentSubmitLpFilePojo> unzipFile(String zipFilePath) {
        ArrayList<StudentSubmitLpFilePojo> fileSubmitPojos = new ArrayList<>();
        try {
            FileInputStream fis = new FileInputStream(zipFilePath);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            byte[] buffer = new byte[1024];
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                StudentSubmitLpFilePojo contentPojo = new StudentSubmitLpFilePojo();
                String entryName = ze.getName();

                // A name containing the _5_6_9 marker loses everything from the marker's last
                // occurrence up to the extension, so a_5_6_9b.pdf becomes a.pdf.
                if(entryName.contains("_5_6_9"))
                {
                    String path = entryName.substring(0, entryName.lastIndexOf("_5_6_9"));
                    String fileExt = entryName.substring(entryName.lastIndexOf("."));
                    entryName = path+fileExt;
                }


                if (ze.isDirectory()) {
                    // This path is the extraction folder plus the entry name. It is checked
                    // against the extraction folder.
                    File dirBase = new File(zipFilePath.substring(0, zipFilePath.lastIndexOf(".")));
                    File file = new File(dirBase, entryName);
                    // Both paths are compared in canonical form, so an entry such as ../x resolves
                    // outside the folder and is skipped.
                    if (!isWithinDirectory(dirBase, file)) {
                        continue;
                    }
                    file.mkdirs();
                } else {
                    String path = zipFilePath.substring(0, zipFilePath.lastIndexOf("."));

                    path = path + "/" + entryName;
                    File externalFile = new File(zipFilePath.substring(0, zipFilePath.lastIndexOf(".")));
                    if (!isWithinDirectory(externalFile, new File(path))) {
                        continue;
                    }
                    // mkdir creates only the archive's own folder. A file inside a subfolder needs
                    // that subfolder's directory entry to have come earlier in the archive.
                    if (!externalFile.exists()) { externalFile.mkdir(); }

                    String unzipLog = "Unzip Entry: " + entryName;
                    String unzipLog2 = "Unzip Entry Path: " + path;

                    // A file that already exists is not overwritten, but it is still added to the
                    // result with its path and name.
                    if (!new File(path).exists()) {
                        FileOutputStream fos = new FileOutputStream(path);
                        int len;
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }

                        fos.close();
                        zis.closeEntry();
                    }
                    contentPojo.setFileAbsolutePath(path);
                    contentPojo.setFileName(entryName);
                    fileSubmitPojos.add(contentPojo);

                }

            }
            zis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fileSubmitPojos;
    }

    /**
     * Adds a trailing separator to the base before the prefix test, so a sibling such as /d/sub2
     * does not count as inside /d/sub. The folder itself does not count as within, because its
     * canonical path lacks that separator.
     */
    private static boolean isWithinDirectory(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * Writes each pojo, in list order, as an entry named by getFileName, holding the bytes read
     * from getFileAbsolutePath. Any existing file at zipFilePath is replaced. Two entries with the
     * same name make putNextEntry throw a ZipException, and that or any other failure is logged
     * and stops the loop.
     */
    public static void zipFiles(String zipFilePath, ArrayList<StudentSubmitLpFilePojo> zipFileList) {
        try {
            String zipFileLog = "zipFilePath ---------- " + zipFilePath;
            FileOutputStream dest = new FileOutputStream(zipFilePath);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            byte data[] = new byte[2048];
            for (int count = 0; count < zipFileList.size(); count++) {
                String zipFileNameLog = "zipFile Name  ---------- " + zipFileList.get(count).getFileName();


                FileInputStream fi = new FileInputStream(zipFileList.get(count).getFileAbsolutePath());
                BufferedInputStream originBuffer  = new BufferedInputStream(fi, 2048);
                ZipEntry entry = new ZipEntry(zipFileList.get(count).getFileName());
                out.putNextEntry(entry);
                int c;
                while ((c = originBuffer.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, c);
                }
                originBuffer.close();
            }
            out.close();
        } catch (Exception error) {
            app.util.ErrorLogger.log(error, error);
        }

    }

    /**
     * Integer division by 1024 happens before the float cast, so the KB count is truncated. For
     * example, 1,572,863 bytes gives 1535 KB, then 1.4990234 MB. A missing file has length 0 and
     * gives 0, and a null path is caught and gives 0.
     */
    public static float getFileSizeMb(String path) {
        try {
            return (float) ((new File(path).length()) / 1024) / 1024;
        } catch (Exception error) {
            app.util.ErrorLogger.log(error, error);
        }
        return 0;
    }

    /**
     * Returns the suffix from the last dot with the dot included, so a/b.zip gives .zip. A path
     * with no dot throws StringIndexOutOfBoundsException.
     */
    public static String getFileExtension(String zipFilePath) {
        return zipFilePath.substring(zipFilePath.lastIndexOf("."));
    }

    /**
     * Makes sure AppPaths.externalFilesDir exists and holds an empty .nomedia file, which tells
     * the Android media scanner to skip the folder.
     */
    public static void createNoMediaFile() {
        File file = new File(AppPaths.externalFilesDir);
        if (!file.exists()) {
            file.mkdir();
        }

        file = new File(app.util.ErrorLogger.append(new StringBuilder().append(AppPaths.externalFilesDir), File.separator, ".nomedia"));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                app.util.AppUtils.logError(e.getMessage(), e);
            }
        }

    }

    /**
     * Tests substrings anywhere in the name, in the order shown. So report.pdf.zip gets the PDF
     * icon, and .xlsx and .docx match their three-letter checks. Image names fall through to the
     * text icon like any other unmatched name.
     */
    public static int getFileIconResId(String fileName) {
        int icon;
        if (fileName.contains(".pdf")) {
            icon = R.drawable.ic_pdf_document;
        } else if (fileName.contains(".zip") || fileName.contains(".rar")) {
            icon = R.drawable.ic_zip_rar_file;
        } else if (fileName.contains(".xls") || fileName.contains(".ods")) {
            icon = R.drawable.ic_excel_document;
        } else if (fileName.contains(".doc") || fileName.contains(".odt")) {
            icon = R.drawable.ic_word_document;
        } else {
            if (!fileName.contains(".jpeg") && !fileName.contains(".jpg")) {
                fileName.contains(".png");
            }
            icon = R.drawable.ic_text_document;
        }
        return icon;
    }

    public static String getMimeType(String fileName) {
        String[] parts = fileName.split("\\.");
        String extension = parts[parts.length - 1];
        String mimeType;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else {
            mimeType = null;
        }
        return mimeType == null ? "*/*" : mimeType;
    }

    /**
     * Creates the app folder if needed, one level only, and returns a File for fileName inside it
     * without creating that file.
     */
    public static File getAppFile(String fileName) {
        File dir = new File(AppPaths.externalFilesDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return new File(app.util.ErrorLogger.append(new StringBuilder().append(AppPaths.externalFilesDir), File.separator, fileName));
    }

    /**
     * The suffix tests are case-sensitive, so .ZIP and .7z do not count, while .7Z does.
     */
    public static boolean isCompressedFile(String fileName) {
        return fileName.endsWith(".zip") || fileName.endsWith(".rar") || fileName.endsWith(".gz") || fileName.endsWith(".7Z");
    }

    // Zips the files when there are several and broadcasts the path of the file to upload.
    public class CompressFilesTask extends AsyncTask {
        /**
         * Must be non-null. Two or more entries are zipped, exactly one is passed through as is,
         * and none gives a null path.
         */
        public ArrayList<StudentSubmitLpFilePojo> fileList;
        public String broadcastAction;
        public Context context;

        @Override
        public Object doInBackground(Object[] params) {
            ArrayList<StudentSubmitLpFilePojo> files = this.fileList;
            String absolutePath;
            // Several files are zipped into one archive in the app folder, named from "CPM", the
            // logged-in user's id and a timestamp. A single file is sent as is, and an
            // empty list gives null.
            if (files != null && files.size() > 1) {
                File file = getAppFile(app.util.ErrorLogger.builder("CPM").append(new UserStore().getSelectedUser().getUserRefId())
                        .append(DateUtils.getTimestampCompact()).append(".zip").toString());
                app.util.ErrorLogger.builder("Upload File Path ------ ").append(file.getAbsolutePath()).toString();
                absolutePath = file.getAbsolutePath();
                zipFiles(absolutePath, this.fileList);
            } else if (this.fileList.size() == 1) {
                absolutePath = this.fileList.get(0).getFileAbsolutePath();
            } else {
                absolutePath = null;
            }
            return absolutePath;
        }

        @Override
        public void onPostExecute(Object result) {
            // The path travels under the extra key "section_id", and it is null when the list was
            // empty.
            String path = (String) result;
            Log.d("COMPRESS_TASK", " COMPLETED");
            Intent intent = new Intent(broadcastAction);
            intent.putExtra("section_id", path);
            context.sendBroadcast(intent);
        }

        /**
         * The class is a non-static inner class, so it is built from an instance, as in new
         * FileUtility().new CompressFilesTask(list, context, action).
         */
        public CompressFilesTask(ArrayList<StudentSubmitLpFilePojo> fileList, Context context, String broadcastAction) {
            this.fileList = fileList;
            this.broadcastAction = broadcastAction;
            this.context = context;
        }
    }

    // Copies the content at AsyncParameters.returnUri to AsyncParameters.downloadFilePath.
    public static class CopyFileTask extends AsyncTask {
        public Context context;
        public String broadcastAction;

        @Override
        public Object doInBackground(Object[] params) {
            Boolean result;
            try {
                // Uses the shared static AsyncParameters fields. They must be set before execute
                // and left unchanged until onPostExecute reads downloadFilePath again.
                File downloadFilePath = AsyncParameters.downloadFilePath;
                Uri returnUri = AsyncParameters.returnUri;
                InputStream inputStream = context.getApplicationContext().getContentResolver().openInputStream(returnUri);
                OutputStream outputStream = new FileOutputStream(downloadFilePath);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                outputStream.close();
                // true is returned only after every byte is written and the output is closed. Any
                // exception, including a failure to open the URI, is logged and gives false.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                app.util.AppUtils.logError(e.getMessage(), e);
                result = false;
            }
            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            Boolean success = (Boolean) result;
            super.onPostExecute(success);
            Intent intent = new Intent(broadcastAction);
            intent.putExtra("result", success);
            // The destination path is sent even when result is false.
            intent.putExtra("imagePath", AsyncParameters.downloadFilePath.getAbsolutePath());
            context.sendBroadcast(intent);
        }

        public CopyFileTask(Context context, String broadcastAction) {
            this.context = context;
            this.broadcastAction = broadcastAction;
        }
    }

    /**
     * Each method from here to the end passes its arguments unchanged to the matching helper above
     * and returns that helper's result.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        return getFileName(context, uri);
    }

    public static File saveBase64ToFile(String base64Data, String dirPath, String fileName) {
        return saveBase64File(base64Data, dirPath, fileName);
    }

    public static String makeUniqueFileName(String fileName) {
        return getUniqueFileName(fileName);
    }

    public static int getFileIconResource(String fileName) {
        return getFileIconResId(fileName);
    }

    public static boolean isArchiveFile(String fileName) {
        return isCompressedFile(fileName);
    }

    public static void cleanUpZipFiles() {
        cleanUpFiles();
    }
}
