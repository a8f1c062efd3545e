/*
 * Task set made of an id and a list of callbacks that take a TaskState.
 */
package unnamed

internal class TaskGroup(private val id: Any, private val tasks: List<(TaskState) -> Unit>) : TaskSet
