// Stand-in for the app's shared surface-producer callback lambda.
package A

import io.flutter.view.TextureRegistry

class v_2(kind: Int, target: Any?) : TextureRegistry.SurfaceProducer.Callback
