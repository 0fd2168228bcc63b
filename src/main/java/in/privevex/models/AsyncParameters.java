/*
 * The constructor writes both values into static fields, so each new instance replaces the values
 * that all other code sees.
 */
package in.privevex.models;

import android.net.Uri;

import java.io.File;

public class AsyncParameters {
    public static Uri returnUri;
    public static File downloadFilePath;

    public AsyncParameters(File downloadFilePath, Uri returnUri) {
        AsyncParameters.downloadFilePath = downloadFilePath;
        AsyncParameters.returnUri = returnUri;
    }
}
