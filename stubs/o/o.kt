// Stand-in for CameraX's AsyncFunction that returns nothing.
package o

interface a_2 {
    fun applyVoid(input: Any?): Void?
}
