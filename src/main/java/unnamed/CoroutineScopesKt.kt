package unnamed

import kotlinx.coroutines.Job

/**
 * @return [ParentScope] created with the given [parent].
 */

fun createScope(parent: Job? = null): ScopeJob {
	// Passes parent through unchanged, including null.
	return ParentScope(parent)
}
