/*
 * Declares the contract for types that expose a NetworkConfig.
 */
package unnamed

interface NetworkProvider {
    val networkConfig: NetworkConfig
}
