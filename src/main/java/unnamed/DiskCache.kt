package unnamed

import android.os.StatFs
import java.io.Closeable
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

interface DiskCache {
    /** The file system used to read and write the cache entries. */
    fun getFileSystem(): FileSystem

    /** Returns a snapshot of the entry named [key], or null. */
    @Throws(IOException::class)
    operator fun get(key: String): Snapshot?

    /** Returns an editor for the entry named [key], or null. */
    @Throws(IOException::class)
    fun edit(key: String): Editor?

    /** A snapshot of the values for an entry. */
    interface Snapshot : Closeable {

        /** The entry's metadata. */
        val metadata: Path

        /** The entry's data. */
        val data: Path

        /** Returns an editor for this snapshot's entry, or null. */
        @Throws(IOException::class)
        fun openEditor(): Editor?
    }

    /** Edits the values for an entry. */
    interface Editor {

        /** The entry's metadata. */
        @get:Throws(IOException::class)
        val metadata: Path

        /** The entry's data. */
        @get:Throws(IOException::class)
        val data: Path

        /** Aborts this edit. */
        @Throws(IOException::class)
        fun abort()

        /** Commits this edit and returns the resulting snapshot, or null. */
        @Throws(IOException::class)
        fun commit(): Snapshot?
    }

    class Builder {
        private var directory: Path? = null
        private var fileSystem: FileSystem = FileSystem.SYSTEM
        /**
         * This is the fraction of the volume's total size used as the limit. A value of zero or
         * less switches to fixedMaxSize.
         */
        private var cleanupFraction = 0.02
        private var minSize = 10L * 1024L * 1024L // 10 MiB
        private var maxSize: Long = 250L * 1024L * 1024L // 250 MiB
        /**
         * This is used only when cleanupFraction is not positive, which never happens with the
         * defaults.
         */
        private var fixedMaxSize: Long = 0L
        private var dispatcher: CoroutineDispatcher = DispatcherProvider.getDispatcher()

        /** The directory to use for storing cached data. */
        fun directory(directory: Path) = apply {
            this.directory = directory
        }

        /** The directory to use for storing cached data. */
        fun directory(directory: File) = directory(Path.fromFile(directory))

        /**
         * Builds a new [DiskCache].
         *
         * @throws IllegalStateException if the builder is missing required parameters.
         */
        fun build(): DiskCache {
            // The directory is required, and every other setting has a default.
            check(directory != null) { "directory == null" }

            // For example, 0.02 of a 64 GiB volume is about 1.28 GiB, which is clamped to 250 MiB.
            // 0.02 of a 256 MiB volume is about 5.12 MiB, which is raised to 10 MiB.
            val maxSize = if (cleanupFraction > 0) {
                try {
                    val stats = StatFs(directory!!.toFile().absolutePath)
                    // blockCount times blockSize is the total size of the volume, not its free
                    // space.
                    val available = cleanupFraction * stats.blockCountLong * stats.blockSizeLong
                    RangeUtils.coerceIn(available.toLong(), minSize, maxSize)
                } catch (e: Exception) {
                    minSize
                }
            } else {
                fixedMaxSize
            }

            return RealDiskCache(
                maxSize = maxSize,
                directory = directory!!,
                fileSystem = fileSystem,
                dispatcher = dispatcher
            )
        }
    }
}
