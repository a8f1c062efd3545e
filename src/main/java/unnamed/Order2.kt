package unnamed

/** Another name of HelpCenterOrder. */
typealias Order2 = HelpCenterOrder
