// Stand-in for Flutter's FlutterError.
package H2

class k_2(val code: String, message: String?, val details: Any?) : RuntimeException(message)
