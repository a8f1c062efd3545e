/*
 * Base action that keeps a Callback from ParameterHolder to CallbackResult.
 */
package unnamed

abstract class InfoAction(private val info: Callback<ParameterHolder, CallbackResult>)
