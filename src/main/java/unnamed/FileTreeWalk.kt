/*
 * Lazily walks a file tree as a Sequence, yielding the start file and its descendants either
 * top-down (each directory before its entries) or bottom-up (entries before their directory). Each
 * iterator keeps a stack of per-directory states. step() asks the top state for its next file,
 * pops states that are exhausted, and pushes a fresh state for each subdirectory it meets below
 * the depth limit. The directory states run the optional onEnter, onLeave and onFail callbacks
 * when a directory is entered, when it is finished, and when it cannot be listed.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque

/**
 * Only the secondary constructor is public, so outside callers get no callbacks and an unbounded
 * maxDepth.
 */
class FileTreeWalk private constructor(
    private val start: File,
    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    /**
     * Each call builds a new iterator with its own stack, so the sequence can be walked more than
     * once.
     */
    override fun iterator(): Iterator<File> = FileTreeWalkIterator()

    constructor(start: File, direction: FileWalkDirection) :
            this(start, direction, null, null, null)

    /**
     * nextFile returns the state's next file to consider, or null once the state is exhausted and
     * should be popped.
     */
    private abstract class WalkState(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    private inner class FileTreeWalkIterator : AbstractIterator<File>() {

        private val stack = ArrayDeque<WalkState>()

        /**
         * A start path that is neither a directory nor a file, such as a missing path, gives an
         * empty sequence.
         */
        init {
            if (start.isDirectory) {
                stack.push(directoryState(start))
            } else if (start.isFile) {
                stack.push(SingleFileState(start));
            } else {
                done()
            }
        }

        override fun computeNext() {
            val next = step();
            if (next != null) {
                setNext(next)
            } else {
                done();
            }
        }

        private fun directoryState(root: File): DirectoryState {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(root)
                FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(root)
            }
        }

        /**
         * Loops until there is a file to yield. An exhausted state is popped. A subdirectory is
         * pushed instead of returned, so that its own state yields it in the chosen order. A
         * directory is returned directly when it is the state's own root, or when the stack
         * already holds maxDepth states. Example: with maxDepth 1 and a start directory, the stack
         * size is 1, so child directories are yielded but never entered.
         */
        private fun step(): File? {
            while (true) {
                val currentState = stack.peek() ?: return null
                val file = currentState.nextFile()

                if (file == null) {
                    stack.pop()
                } else if (file == currentState.root || !file.isDirectory || stack.size >= maxDepth) {
                    return file
                } else {
                    stack.push(directoryState(file))
                }
            }
        }

        /**
         * Yields its root exactly once, then null.
         */
        private inner class SingleFileState(rootFile: File) : WalkState(rootFile) {

            private var visited = false

            override fun nextFile(): File? {
                if (visited) {
                    return null
                } else {
                    visited = true
                    return root
                }
            }
        }

        /**
         * Yields the directory first, then its entries in listFiles order, then calls onLeave and
         * ends.
         */
        private inner class TopDownDirectoryState(rootDir: File) : DirectoryState(rootDir) {

            private var rootVisited = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0

            override fun nextFile(): File? {
                if (!rootVisited) {
                    // A rejected directory yields nothing, not even itself, and onLeave is not
                    // called; the null makes step() pop this state.
                    if (onEnter != null && !onEnter(root)) {
                        return null
                    }
                    rootVisited = true
                    return root
                } else if (fileList != null && fileIndex < fileList!!.size) {
                    return fileList!![fileIndex++]
                } else if (fileList == null) {
                    // The listing is made only after the root has been yielded. A null listing is
                    // reported to onFail and then falls through to onLeave.
                    fileList = root.listFiles()
                    if (fileList == null) {
                        if (onFail != null) {
                            onFail.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        }
                    }
                    // An empty listing also falls through, so onLeave runs on this same call.
                    if (fileList != null && fileList!!.isNotEmpty()) {
                        return fileList!![fileIndex++]
                    }
                }
                if (onLeave != null) {
                    onLeave.invoke(root)
                }
                return null
            }
        }

        /**
         * Lists the entries before yielding anything, yields them, yields the directory itself
         * last, then calls onLeave.
         */
        private inner class BottomUpDirectoryState(rootDir: File) : DirectoryState(rootDir) {

            private var rootVisited = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0
            /**
             * Set when listFiles returns null, so the listing is not retried and the root is still
             * yielded afterwards.
             */
            private var failed = false

            override fun nextFile(): File? {
                // onEnter runs only on the first call; a rejection yields nothing, not even the
                // root.
                if (!failed && fileList == null) {
                    if (onEnter != null && !onEnter(root)) {
                        return null
                    }
                    fileList = root.listFiles()
                    if (fileList == null) {
                        if (onFail != null) {
                            onFail.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        }
                        failed = true
                    }
                }

                if (fileList != null && fileIndex < this.fileList!!.size) {
                    return fileList!![fileIndex++]
                } else if (!rootVisited) {
                    rootVisited = true
                    return root
                } else {
                    if (onLeave != null) {
                        onLeave.invoke(root)
                    }
                    return null
                }
            }
        }
    }
}
