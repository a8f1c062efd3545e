package unnamed

/**
 * The text a screen shows for a failed call, as view models read it from BaseStatus("error", data)
 * (AndroidViewModel.handleStatus): the server's message, else the throwable's own; empty for none.
 */
fun Throwable?.toErrorData(): String = this?.let { ErrorMapper.message(it) }.orEmpty()
