package unnamed

/** Another name of HelpCenterOrder (the help centre's order). */
typealias Order = HelpCenterOrder
