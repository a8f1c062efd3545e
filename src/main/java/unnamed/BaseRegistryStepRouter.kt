package unnamed

/**
 * Moves the registry flow from one step to the next; a step's view model may hold one (RegistryPhoneViewModel).
 */
interface BaseRegistryStepRouter
