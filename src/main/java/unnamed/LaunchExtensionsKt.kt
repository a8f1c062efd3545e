/*
 * Launches the receiver through LaunchService using Alignment's default configuration.
 */
package unnamed

fun LaunchReceiver.launchDefault() {
    LaunchService.configure(this, Alignment.instance.getDefault()).launch()
}
