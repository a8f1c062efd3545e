package unnamed

import android.os.Environment
import java.io.File

object LatestFileFinder {

    /**
     * Buscamos el "latestFile" en la carpeta establecida,
     * Sino está disponible, retornamos un File con la ruta que recibimos por parámetro.
     * */
    fun findLatestFile(folder: String): File {
        val path = "${Environment.getExternalStorageDirectory()}/$folder"
        val directory = File(path)

        if (directory.exists() && directory.isDirectory) {
            // listFiles can return null on an I/O error, which the null check below handles.
            val files = directory.listFiles { file ->
                file.isFile
            }

            var latestFile: File? = null
            // Starting at Long.MIN_VALUE lets the first file win even when its lastModified is 0.
            var latestLastModified = Long.MIN_VALUE

            if (files != null) {
                for (file in files) {
                    // The comparison is strict, so on equal timestamps the earlier listed file is
                    // kept.
                    if (file.lastModified() > latestLastModified) {
                        latestLastModified = file.lastModified()
                        latestFile = file
                    }
                }
            }

            if (latestFile != null) {
                return latestFile
            }
        }

        // This fallback is the bare folder name, not a path under external storage.
        return File(folder)
    }

}
