package unnamed

import java.io.File

fun File.deleteRecursively(): Boolean {
    return walkBottomUp()
        .fold(true) { res, it -> (it.delete() || !it.exists()) && res }
}
fun File.getExtension(): String = name.substringAfterLast('.', "")
fun File.resolve(relative: File): File {
    if (isRooted(relative)) return relative
    val baseName = this.toString()
    // Avoids a doubled separator.
    if (baseName.endsWith(File.separatorChar) || baseName.isEmpty())
        return File(baseName + relative)
    else
        return File(baseName + File.separatorChar + relative)
}

fun File.resolveString(relative: String): File = resolve(File(relative))
