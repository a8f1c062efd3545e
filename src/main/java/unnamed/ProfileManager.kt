package unnamed

/** Another name of ProfileManager2 (the object graph hands out a ProfileManager2 for it). */
typealias ProfileManager = ProfileManager2
