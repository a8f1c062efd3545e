package unnamed

/**
 * The outcome of a registry step (a verified SMS code, a submitted email) that its view model keeps.
 */
class RegistrationResult
