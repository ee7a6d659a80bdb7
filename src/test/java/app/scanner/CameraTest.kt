/*
 * Checks the camera-side kinds of MultiCallbackHandler. These hand a Flutter surface producer's
 * surface to a preview request, route images from readers into holders and a ring buffer, bridge
 * callbacks into futures through CallbackToFutureAdapter, and shut CameraX down. Each handler is
 * made for one call and acts on the target passed in.
 */
package app.scanner

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter.getFuture
import androidx.concurrent.futures.ResolvableFuture
import io.flutter.view.TextureRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @Test
    fun handsTheProducersSurfaceToThePreviewRequest() {
        val producer = object : TextureRegistry.SurfaceProducer {
            override val surface = Surface(SurfaceTexture(false))
            var callback: Any? = null
            var size: Size? = null

            override fun setCallback(callback: TextureRegistry.SurfaceProducer.Callback) {
                this.callback = callback
            }

            override fun setSize(width: Int, height: Int) {
                size = Size(width, height)
            }
        }
        val request = H.F0_2(Size(640, 480))
        // Kind 0 sizes the producer to the request's resolution, installs an A.v_2 callback and
        // provides the producer's surface; running the result listener then releases that surface.
        MultiCallbackHandler(0, producer).b(request)
        assertTrue(producer.callback is A.v_2)
        assertEquals(Size(640, 480), producer.size)
        assertSame(producer.surface, request.surface)
        request.listener!!.accept(null)
        assertFalse(producer.surface.isValid)
    }

    @Test
    fun takesImagesFromReaders() {
        val reader = H.l0_2()
        val image = Frame(null)
        // A delivered image becomes latest and leaves V at 0; the null acquisition below leaves V
        // one higher, at 1.
        MultiCallbackHandler(4, reader).c { image }
        assertEquals(0, reader.V)
        assertSame(image, reader.latest)
        MultiCallbackHandler(4, reader).c { null }
        assertEquals(1, reader.V)

        val stray = Frame(null)
        // Kind 13 closes the image it is handed, exactly once.
        MultiCallbackHandler(13, A0.v_2()).c { stray }
        assertEquals(1, stray.closed)

        val buffer = s.T_2(F.q_2())
        val settled = T.b_2(N.c0_2(N.s_2.PASSIVE_FOCUSED, N.r_2.CONVERGED, N.t_2.CONVERGED), 0)
        val frames = List(4) { Frame(null, settled) } + Frame(null, T.b_2(null, 0))
        // Four settled frames (passive focus, with exposure and white balance converged) come
        // first, then one without a capture result. The ring should then hold frames 3, 2, 1,
        // newest first, with frame 0 closed; the unsettled frame is closed once and never kept.
        for (frame in frames) MultiCallbackHandler(0, s.U_2(buffer)).c { frame }
        assertEquals(frames.subList(1, 4).reversed(), buffer.U.toList())
        assertEquals(listOf(1, 0, 0, 0, 1), frames.map { it.closed })
    }

    @Test
    fun completesFutures() {
        val worker = dev.fluttercommunity.workmanager.BackgroundWorker()
        // Kind 1 hands the adapter's completer to the worker, so setting worker.m completes the
        // future.
        val work = getFuture(MultiCallbackHandler(1, worker))
        worker.m!!.set("done")
        assertEquals("done", work.get())

        val input = ResolvableFuture.create<Any?>()
        // Kind 16 forwards the input future's value, 5 here, to the new future.
        val chained = getFuture(MultiCallbackHandler(16, input))
        input.set(5)
        assertEquals(5, chained.get())

        val settable = X.k_2()
        val output = X.m_2()
        getFuture(MultiCallbackHandler(18, settable))
        getFuture(MultiCallbackHandler(19, output))
        assertTrue(settable.o != null && output.e0 != null)

        val job = Job()
        // Kind 22 completes the future with Unit once the job completes.
        val ended = getFuture(MultiCallbackHandler(22, job))
        job.complete()
        assertEquals(Unit, ended.get())

        val presence = s.G_2(CoroutineScope(Dispatchers.Unconfined)) { listOf("0", "1") }
        // The Unconfined scope lets the presence fetch run on the calling thread, so get() returns
        // the camera list.
        assertEquals(listOf("0", "1"), getFuture(MultiCallbackHandler(0, presence)).get())
    }

    @Test
    fun shutsCameraXDown() {
        val repository = N.N_2()
        val cameras = listOf(N.E_2(N.b_2()), N.E_2(null))
        cameras.forEachIndexed { n, camera -> repository.b["$n"] = camera }
        val handler = Handler(Looper.getMainLooper())
        val retry = Runnable {}
        handler.postDelayed(retry, 1000)
        val rotation = H.u0_2(object : OrientationEventListener(RuntimeEnvironment.getApplication()) {
            override fun onOrientationChanged(orientation: Int) {}
        })
        rotation.d = 90
        rotation.c["display"] = 90
        // The setup gives shutdown something to undo: two cameras (one with a zoom control), a
        // retry posted one second out, a rotation state at 90 with one entry, and an inline
        // executor.
        val cameraX = H.x_2(repository, h2.x4.a(), H.m0_2(handler), H.n0_2 { rotation })
        // Reads the lazy rotation holder so that n0_2.a() reports it initialised before shutdown.
        cameraX.o.value

        // Kind 2 is expected to finish at once, since release futures here are finished at
        // creation and the executor runs inline. It clears posted callbacks, resets rotation to
        // -1, and empties the repository with its deinit fields nulled.
        val shutdown = getFuture(MultiCallbackHandler(2, cameraX))
        assertTrue(shutdown.isDone)
        assertFalse(handler.hasCallbacks(retry))
        assertEquals(-1, rotation.d)
        assertTrue(rotation.c.isEmpty())
        assertTrue(repository.b.isEmpty() && repository.c.isEmpty())
        assertTrue(cameras.all { it.released })
        assertNull(repository.d)
        assertNull(repository.e)
    }
}
