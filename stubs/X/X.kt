// Stand-in for CameraX's settable future and surface output.
package X

class k_2 {
    var o: g0.i? = null
}

class m_2 {
    var e0: g0.i? = null
}
