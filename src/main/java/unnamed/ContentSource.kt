package unnamed

/**
 * Declares no members. It only lets a type count as both ContentSource and ContentMarker.
 */
internal interface ContentSource : ContentMarker
