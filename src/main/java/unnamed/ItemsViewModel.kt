package unnamed

/** Another name of GenericItemClickListener (the view models of the support lists). */
typealias ItemsViewModel = GenericItemClickListener
