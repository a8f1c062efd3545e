/*
 * Closes this page through the object that LaunchService.forPage returns for it.
 */
package unnamed

internal fun Page.closePage() {
    LaunchService.forPage(this).close()
}
