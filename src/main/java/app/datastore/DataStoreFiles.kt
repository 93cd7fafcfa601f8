/*
 * Builds a File under a datastore subfolder of the application's private files directory.
 */
package app.datastore

import android.content.Context

import java.io.File

fun Context.datastoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
