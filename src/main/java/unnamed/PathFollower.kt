/*
 * Interface for setting a path, reading progress and copying segments between distances.
 */
package unnamed

interface PathFollower {
	fun appendSegment(
		startDistance: Float,
		stopDistance: Float,
		destination: Path,
		startWithMoveTo: Boolean,
	): Boolean

	fun setPath(
		path: Path?,
		connect: Boolean,
	)

	val progress: Float
}
