package unnamed

/** Another name of UserInfo (the object graph hands out a UserInfo for it). */
typealias ProfileManager = UserInfo
