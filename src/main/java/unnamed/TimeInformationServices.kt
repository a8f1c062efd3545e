package unnamed

/**
 * The server-time service handed to ApplicationApi. No call of it is made on the paths present.
 */
interface TimeInformationServices
