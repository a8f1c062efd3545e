package unnamed

/** Another name of HelpCenterModel (an option of the help centre). */
typealias HelpOption = HelpCenterModel
