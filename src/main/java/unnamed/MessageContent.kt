package unnamed

/** Another name of ChatWidget. */
typealias MessageContent = ChatWidget
