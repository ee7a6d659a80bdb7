package app.scanner

import A.v_2

import A0.w_2

import B.w1_2

import F.q_2

import H.F0_2
import H.a0_2
import H.l0_2
import H.o0
import H.u0_2
import H.x_2
import H.y0_2

import I2.C_2
import I2.i
import I2.k_2
import I2.p_2
import I2.u_2

import N.N_2
import N.g0_2
import N.h0_2
import N.r_2
import N.s_2
import N.t_2

import S.h_2

import T.b_2

import X2.c_2
import X2.n_2

import android.content.ClipData
import android.graphics.Bitmap
import android.location.Location
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputConnection

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.google.mlkit.vision.common.InputImage
import com.pm10.karcheck_app.MainActivity

import dev.fluttercommunity.workmanager.BackgroundWorker

import h2.G4
import h2.W_2
import h2.d0_2
import h2.k4
import h2.t5
import h2.x4

import io.flutter.view.TextureRegistry

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import k2.d_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import n2.e_2
import n2.f
import n2.g_2
import n2.l_2

import org.json.JSONException
import org.json.JSONObject

import s.B_2
import s.G_2
import s.U_2

import v0.J_2

/**
 * Shared callback object: [kind] selects which callback body runs and
 * [target] is the object that body acts on.
 */
class MultiCallbackHandler(
    val kind: Int,
    val target: Any?,
) : n_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    g0_2,
    c_2,
    o0,
    g_2,
    f,
    e_2,
    ZoomSuggestionOptions.ZoomCallback,
    S.a_2,
    o.a_2
{
    // Secondary constructor discards its first argument and builds the same handler from kind and
    // target.
    constructor(ignored: Any?, kind: Int, target: Any?) : this(kind, target)

    // Dispatches on kind: 7 forwards the value to I2.j_2.i, 9 to w1_2.i, 27 calls
    // owner.h(owner.f_2), and every other kind treats the value as a Location for w1.e_2.a; a
    // target or value of the wrong type throws ClassCastException.
    override fun a(value: Any?) {
        when (kind) {
            7 -> (target as I2.j_2).i(value)
            9 -> (target as w1_2).i(value)
            27 -> {
                // Only the type is checked here; the value itself is not used afterwards.
                value as d_2
                val owner = target as y1.c_2
                owner.h(owner.f_2)
            }
            else -> (target as w1.e_2).a(value as Location)
        }
    }

    // Ignores kind: the target is always treated as w1_2, and whatever its i returns is cast to
    // ListenableFuture.
    override fun apply(input: Any?): ListenableFuture<*> {
        return (target as w1_2).i(input) as ListenableFuture<*>
    }

    // Connects the surface producer held in target to the request: it registers a callback built
    // from the request, sizes the producer to request.b, then hands the producer's surface to the
    // request.
    override fun b(request: F0_2) {
        val callback = v_2(20, request)
        val producer = target as TextureRegistry.SurfaceProducer
        producer.setCallback(callback)
        val size: Size = request.b
        producer.setSize(size.width, size.height)
        // The surface is read only after setSize, so the surface handed on is taken once the
        // producer has the requested dimensions.
        val surface: Surface = producer.surface
        // Each request gets its own single-thread executor for the surface-release callback i(0,
        // surface); it is shut down once that callback has run, so its thread does not linger.
        val executor = Executors.newSingleThreadExecutor()
        request.a(surface, executor) { result -> i(0, surface).accept(result); executor.shutdown() }
    }

    // Dispatches on kind: 4 counts the image and hands the reader to l0_2.d, 13 drains and
    // discards one image, and every other kind keeps settled frames in the U_2 owner's buffer.
    override fun c(reader: h0_2) {
        when (kind) {
            4 -> {
                val imageReader = target as l0_2
                // V is incremented while holding the T lock, and only then does d(reader) handle
                // the image.
                synchronized(imageReader.T) {
                    imageReader.V++
                }
                imageReader.d(reader)
            }
            13 -> {
                target as A0.v_2
                // This branch never keeps an image: any acquired image is logged and closed at
                // once, and an IllegalStateException from acquireLatestImage is silently ignored.
                try {
                    val imageProxy = reader.acquireLatestImage()
                    W_2.a(
                        "CaptureNode",
                        "OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = " + (imageProxy == null),
                    )
                    if (imageProxy != null) {
                        k4.a()
                        W_2.k("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $imageProxy")
                        imageProxy.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
            else -> {
                val owner = target as U_2
                try {
                    val imageProxy = reader.acquireLatestImage()
                    if (imageProxy != null) {
                        // A null c throws NullPointerException here, which the
                        // IllegalStateException handler below does not catch.
                        val buffer = owner.c!!
                        val info: a0_2 = imageProxy.w()
                        // Only b_2 metadata carries a capture result; any other metadata type
                        // leaves it null, so the image is treated as unsettled and closed.
                        val captureResult = if (info is b_2) info.a else null
                        // Only images whose focus, exposure and white balance have settled are kept.
                        if (captureResult == null ||
                            (captureResult.e() != s_2.LOCKED_FOCUSED && captureResult.e() != s_2.PASSIVE_FOCUSED) ||
                            captureResult.h() != r_2.CONVERGED ||
                            captureResult.d() != t_2.CONVERGED
                        ) {
                            // The rejected image is closed rather than stored; the cast of W_3
                            // only checks its type.
                            buffer.W_3 as q_2
                            imageProxy.close()
                        } else {
                            var removed: Any? = null
                            synchronized(buffer.V) {
                                // The buffer holds at most three images: when three are already
                                // held, h() removes one before the new image is put at the front,
                                // so with 3 held a fourth arrival leaves the count at 3.
                                if (buffer.U.size >= 3) {
                                    removed = buffer.h()
                                }
                                buffer.U.addFirst(imageProxy)
                            }
                            // The evicted image is closed outside the lock, and only when W_3 is
                            // non-null; otherwise it is not closed here.
                            if (buffer.W_3 != null && removed != null) {
                                (removed as H.g0_2).close()
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // A failed acquire is logged only when W_2.f() returns true; the image is
                    // otherwise just skipped.
                    if (W_2.f()) {
                        Log.e("CXCP", "Failed to acquire latest image")
                    }
                }
            }
        }
    }

    // Kind 3 delegates to the wrapped handler; the other path runs one camera frame through the
    // barcode scanner, and each exit closes the frame directly or passes it to p_2.a.
    fun analyzeImage(imageProxy: y0_2) {
        when (kind) {
            3 -> (target as MultiCallbackHandler).analyzeImage(imageProxy)
            else -> {
                val mediaImage: Image? = imageProxy.U.g0()

                // Frames without an underlying media image are closed and skipped.
                if (mediaImage == null) {
                    imageProxy.close()
                    return
                }

                val scanner = target as p_2
                val speed = scanner.s
                val errorHandler = scanner.d
                // With NORMAL speed, frames arriving while n is true are dropped; an accepted
                // frame sets n and posts w_2(18, scanner) to the main thread after scanner.t
                // milliseconds.
                if (speed == J2.c_2.NORMAL && scanner.n) {
                    imageProxy.close()
                    return
                }

                if (speed == J2.c_2.NORMAL) {
                    scanner.n = true
                    Handler(Looper.getMainLooper()).postDelayed(w_2(18, scanner), scanner.t)
                }

                // The holder and the complete flag are passed, with the frame, to p_2.a and to
                // each task listener below.
                val bitmapHolder = Ref.ObjectRef<Any?>()

                val complete = AtomicBoolean(false)

                val inputImage: InputImage =
                    try {
                        val info: a0_2 = imageProxy.X
                        // When r is set, G4.a converts the frame to a bitmap and d0_2.a derives
                        // the bitmap kept in the holder; the source bitmap is recycled in finally
                        // even if d0_2.a throws. Both paths pass the rotation from info.d().
                        if (scanner.r) {
                            val bitmap = G4.a(imageProxy)
                            try {
                                bitmapHolder.element = d0_2.a(bitmap)
                            } finally {
                                bitmap.recycle()
                            }

                            InputImage.fromBitmap(bitmapHolder.element as Bitmap, info.d())
                        } else {
                            scanner.g.h(mediaImage, info.d())
                        }
                    } catch (e: Exception) {
                        p_2.a(complete, bitmapHolder, imageProxy)
                        errorHandler.i(e.localizedMessage ?: e.toString())
                        return
                    }

                val barcodeScanner = scanner.l

                // Without a barcode scanner the frame is cleaned up without reporting an error.
                if (barcodeScanner == null) {
                    p_2.a(complete, bitmapHolder, imageProxy)
                    return
                }

                // The task gets three listeners on the same executor l_2.a: kind 7 of this class
                // wrapping I2.j_2 via d, k_2 via c and I2.l_2 via a, each given the same flag,
                // holder and frame.
                try {
                    val task = barcodeScanner.process(inputImage)
                    val onSuccess = MultiCallbackHandler(7, I2.j_2(scanner, imageProxy, inputImage, complete, bitmapHolder))
                    val executor = l_2.a
                    task.d(executor, onSuccess)
                    task.c(executor, k_2(scanner, complete, bitmapHolder, imageProxy))
                    task.a(executor, I2.l_2(complete, bitmapHolder, imageProxy, 0))
                } catch (e: Exception) {
                    p_2.a(complete, bitmapHolder, imageProxy)
                    errorHandler.i(e.localizedMessage ?: e.toString())
                }
            }
        }
    }

    // Stores or wires the completer according to kind and returns a label for the future; kind 1
    // returns null.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                (target as BackgroundWorker).m = completer
                null
            }
            // Kind 2 calls n.f(), resets the u0_2 state under its lock when o.a() is true, then
            // deinitializes the repository.
            2 -> {
                val cameraX = target as x_2
                cameraX.n.f()
                if (cameraX.o.a()) {
                    val value = cameraX.o.value as u0_2
                    synchronized(value.a) {
                        value.b.disable()
                        value.c.clear()
                        value.d = -1
                    }
                }
                val repository = cameraX.a
                val deinitFuture =
                    synchronized(repository.a) {
                        // With no cameras in b, the pending d future is reused, or h_2.V when none
                        // exists. Otherwise d is created at most once, every camera is moved into
                        // c and released with an A2.l_2 listener, and b is emptied.
                        if (repository.b.isEmpty()) {
                            repository.d ?: h_2.V
                        } else {
                            var future = repository.d
                            if (future == null) {
                                future = CallbackToFutureAdapter.getFuture(MultiCallbackHandler(15, repository))
                                repository.d = future
                            }
                            repository.c.addAll(repository.b.values)
                            for (camera in repository.b.values) {
                                camera.release().addListener(A2.l_2(repository, 23, camera), x4.a())
                            }
                            repository.b.clear()
                            future
                        }
                    }
                // The shutdown completer is handed to A2.l_2(cameraX, 6, completer), which runs on
                // cameraX.d after the deinit future completes.
                deinitFuture.addListener(A2.l_2(cameraX, 6, completer), cameraX.d)
                "CameraX shutdownInternal"
            }
            // The completer is stored under repository.a, the same lock kind 2 holds while
            // creating the future that reaches this branch.
            15 -> {
                val repository = target as N_2
                synchronized(repository.a) {
                    repository.e = completer
                }
                "CameraRepository-deinit"
            }
            // Kind 16 passes false, the target future, the completer and the x4.a() executor to
            // S.f.e; the label embeds the future's toString.
            16 -> {
                val executor = x4.a()
                val future = target as ListenableFuture<*>
                S.f.e(false, future, completer, executor)
                "nonCancellationPropagating[$future]"
            }
            18 -> {
                val future = target as X.k_2
                future.o = completer
                "SettableFuture hashCode: " + future.hashCode()
            }
            19 -> {
                (target as X.m_2).e0 = completer
                "SurfaceOutputImpl close future complete"
            }
            // The completer is wrapped in w1_2(14, ...) and its i runs when the job completes.
            22 -> {
                val handler = w1_2(14, completer)
                (target as Job).invokeOnCompletion(handler::i)
                "Job.asListenableFuture"
            }
            else -> {
                // The default branch launches a B_2 coroutine in the presence's g scope, which
                // receives the completer.
                val presence = target as G_2
                presence.g.launch(block = B_2(presence, completer, null))
                "FetchData for PipeCameraPresence0"
            }
        }
    }

    // Answers only the "read" call; any other method goes to result.b(). The reply maps elapsed
    // realtime in milliseconds and the boot count.
    override fun f(
        call: S1.B_2,
        result: A2.n_2,
    ) {
        if (call.U_3 as String? != "read") {
            result.b()
            return
        }

        // A missing setting yields -1, which the reply turns into null; a stored value of 12 is
        // returned as 12.
        val bootCount = Settings.Global.getInt(
            (target as MainActivity).contentResolver,
            "boot_count",
            -1,
        )

        result.c(
            mapOf(
                "elapsed_ms" to SystemClock.elapsedRealtime(),
                "boot_count" to (if (bootCount >= 0) bootCount else null),
            ),
        )
    }

    // Builds a content payload from the x0.g_2 in contentInfo.U and hands it to the target view
    // through J_2.g; returns true only when J_2.g returns null.
    fun onCommitContent(
        contentInfo: l.a0_2,
        flags: Int,
        bundle: Bundle?,
    ): Boolean {
        var extras = bundle
        val sdkInt = Build.VERSION.SDK_INT

        // On API 25+, content that comes with a read-URI grant needs its permission requested
        // first, and failure rejects the content.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 &&
            (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                (contentInfo.U as x0.g_2).a()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )

                return false
            }

            // After a successful permission request, the parcelable from j() is stored in a copy
            // of the extras, so the caller's bundle is not modified.
            val inputContentInfo = (contentInfo.U as x0.g_2).j() as Parcelable

            extras = if (extras == null) Bundle() else Bundle(extras)

            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }

        val content = contentInfo.U as x0.g_2
        // The clip data takes its description from g() and a single item from l().
        val clipData = ClipData(content.g(), ClipData.Item(content.l()))

        val builder: v0.c_2
        // On API 31+ the platform-backed builder is used; older versions fill the compat builder
        // directly. Both use clip data and the input-method source.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = l.a0_2(clipData, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            val compatBuilder = v0.d_2()
            builder = compatBuilder
            compatBuilder.U = clipData
            compatBuilder.V = ContentInfo.SOURCE_INPUT_METHOD
        }

        // Both builder paths receive c() and the extras before o() builds the payload.
        builder.w(content.c())
        builder.u(extras)

        return J_2.g(target as View, builder.o()) == null
    }

    // Kind 11 closes the barcode scanner whatever the task result; the other path reports whether
    // location services are usable.
    override fun onComplete(
        task: n2.j_2,
    ) {
        when (kind) {
            11 -> (target as BarcodeScanner).close()
            else -> {
                val successful = task.g()
                val handler = target as u_2

                // An unsuccessful task and a null response both report locationServicesDisabled
                // with its string and a() code.
                if (!successful) {
                    val e = x1.c_2.locationServicesDisabled

                    handler.a.a(e.toString(), e.a(), null)
                    return
                }

                val response = task.f() as d_2?

                if (response != null) {
                    val states = response.a.b

                    // Usable is true only when states is non-null and either its a or b flag is
                    // set; null states reports false.
                    val usable = states != null && states.a || states != null && states.b

                    handler.a.c(usable)
                } else {
                    val e = x1.c_2.locationServicesDisabled

                    handler.a.a(e.toString(), e.a(), null)
                }
            }
        }
    }

    // Kind 10 forwards the failure message to I2.r_2.i; the other path logs and reports
    // errorWhileAcquiringPosition to w1.e_2.b.
    override fun onFailure(e: Exception) {
        when (kind) {
            10 -> (target as I2.r_2).i(e.localizedMessage ?: e.toString())
            else -> {
                Log.e("Geolocator", "Error trying to get last the last known GPS location")
                (target as w1.e_2).b(x1.c_2.errorWhileAcquiringPosition)
            }
        }
    }

    // Kind 5 treats a list reply with more than one element as an error of code, message and
    // details passed to t5.a, and any non-list reply as a failure to reach the channel named by
    // target; lists of size 0 or 1 are ignored. Other kinds read a key event reply.
    override fun q(
        message: Any?,
    ) {
        when (kind) {
            5 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        t5.a(H2.k_2(code, errorMessage, details))
                    }
                } else {
                    val channelName = target as String
                    val errorMessage = "Unable to establish connection on channel: '$channelName'."
                    t5.a(H2.k_2("channel-error", errorMessage, ""))
                }
            }
            else -> {
                // handled stays false for a null message or when the JSON has no boolean
                // "handled", since getBoolean throws JSONException; the result is then sent to
                // I2.w_2.d through the wrapped handler's target.
                var handled = false
                if (message != null) {
                    try {
                        handled = (message as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }

                ((target as MultiCallbackHandler).target as I2.w_2).d(handled)
            }
        }
    }

    // Returns false only when the camera i_2 is absent and C_2 is thrown; a missing zoom control
    // still returns true without zooming, and a null d0_3 throws NullPointerException.
    override fun setZoom(f: Float): Boolean {
        val owner = target as I2.v_2
        try {
            val scanner = owner.d0_3!!
            val camera = scanner.i_2 ?: throw C_2()
            val control = camera.h()
            if (control != null) {
                control.c(f)
            }
            return true
        } catch (_: C_2) {
            return false
        }
    }

    // Ignores kind: the target's i result is cast to Void and returned.
    override fun applyVoid(input: Any?): Void? {
        return (target as d0.c_2).i(input) as Void?
    }
}
