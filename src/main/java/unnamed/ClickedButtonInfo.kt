package unnamed

/** Another name of ImageConfiguration (the image button of the ticket form that was clicked). */
typealias ClickedButtonInfo = ImageConfiguration
