@file:JvmName("TextFiles")

package storage

import java.io.File

/** The file's text, or null when it is not a file. */
fun readTextOrNull(file: File): String? = if (file.isFile) file.readText() else null

/** Writes the text to a temporary file beside the target and renames it over the target. */
fun writeTextAtomically(file: File, text: String) {
    file.parentFile?.mkdirs()
    val temporary = File(file.parentFile, "${file.name}.tmp")
    temporary.writeText(text)
    if (!temporary.renameTo(file)) {
        file.writeText(text)
        temporary.delete()
    }
}
