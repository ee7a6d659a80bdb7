// Stand-in for the app's shared one-argument function lambda.
package B

class w1_2(val kind: Int, val target: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun i(value: Any?): Any? {
        if (kind != 14) return (target as (Any?) -> Any?)(value)
        if (value == null) (target as g0.i).b(Unit) else (target as g0.i).c(value as Throwable)
        return Unit
    }
}
