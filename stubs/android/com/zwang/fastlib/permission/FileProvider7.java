// Replacement for the fastlib utility library (not served by any registry here): content uri of an app file
// through the app's FileProvider (authority = package name + ".fileprovider").
package com.zwang.fastlib.permission;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
