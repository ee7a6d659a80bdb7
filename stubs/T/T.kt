// Stand-in for CameraX's image info backed by a capture result.
package T

class b_2(val a: N.c0_2?, val rotation: Int) : H.a0_2 {
    override fun d() = rotation
}
