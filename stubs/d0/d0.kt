// Stand-in for androidx's Function interface.
package d0

fun interface c_2 {
    fun i(input: Any?): Any?
}
