// Stand-in for the app's shared surface-producer callback lambda.
package A

import io.flutter.view.TextureRegistry

class v_2(val kind: Int, val target: Any?) : TextureRegistry.SurfaceProducer.Callback
