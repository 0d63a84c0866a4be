/*
 * A single-method fun interface, so Kotlin lambdas convert to it directly.
 */
package code.utils

fun interface ToDoInterface {
    fun todo()
}
