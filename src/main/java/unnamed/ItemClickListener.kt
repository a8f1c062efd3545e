package unnamed

/** Another name of GenericItemClickListener. */
typealias ItemClickListener = GenericItemClickListener
