// Stand-in for Flutter's MethodCall.
package S1

/**
 * Carries only the method name; Flutter's MethodCall also holds arguments.
 */
class B_2(val U_3: String)
