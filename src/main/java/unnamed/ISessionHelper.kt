package unnamed

/**
 * The shopper's session, as BaseActivity receives it.
 */
interface ISessionHelper
