// Stand-in for CameraX's image-close listener of the ring buffer.
package F

class q_2
