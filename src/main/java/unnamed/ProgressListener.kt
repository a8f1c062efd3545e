/*
 * Callback receiving progress as a Float percentage.
 */
package unnamed

interface ProgressListener {
	fun onProgress(percentage: Float)
}
