// Stand-in for Flutter's MethodCallHandler and BinaryMessenger reply interfaces.
package X2

interface n_2 {
    fun f(call: S1.B_2, result: A2.n_2)
}

interface c_2 {
    fun q(message: Any?)
}
