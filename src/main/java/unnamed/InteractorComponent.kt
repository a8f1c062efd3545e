package unnamed

/**
 * Factories that flows take from the app's object graph.
 */
interface InteractorComponent {

    interface InteractorFactory {
        /** Makes the view models of the new-shopper activation flow. */
        fun registerActivationViewModelFactory(): ViewModelFactory
    }
}
