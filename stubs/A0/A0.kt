// Stand-in for CameraX's capture node and the scanner's throttle-reset lambda.
package A0

class v_2

class w_2(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        if (kind == 18) (target as I2.p_2).n = false
    }
}
