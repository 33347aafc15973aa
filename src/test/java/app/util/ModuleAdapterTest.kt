/*
 * Robolectric tests that drive one ModuleAdapter through many roles: Glide loader factory, pool,
 * bitmaps, lifecycle, settings parsing, WKT writing, data binding listener and component wrapping,
 * plus its static helpers. JUnit 4 builds a new test instance for each test, so every test gets a
 * fresh adapter and a listener whose counts start at zero.
 */
package app.util

import android.app.Application
import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.y_2
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.pool.FactoryPools
import com.google.firebase.components.ComponentFactory
import components.ComponentRegistrar
import components.RegisteredComponent
import coords.CoordinateSequence
import emoji.GlyphSpan
import engine.ObjectPool
import geom.Geometry
import geom.GeometryCollection
import geom.LineString
import geom.LinearRing
import geom.Point
import geom.Polygon
import input.BatchEditConnection
import loader.SourceModel
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateXYZM
import org.locationtech.jts.io.Ordinate
import org.locationtech.jts.util.AssertionFailedException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import time.Clock
import wkt.OrdinateFormat
import java.io.InputStream
import java.io.StringWriter
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.EnumSet

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleAdapterTest {
    private val adapter = ModuleAdapter()
    /**
     * At most three fraction digits, so 1.0 / 3 prints as 0.333 and whole values such as 4.0 print
     * as 4.
     */
    private val format = OrdinateFormat(3)
    private val none = EnumSet.noneOf(Ordinate::class.java)
    private val listener = object : LifecycleListener {
        var starts = 0
        var stops = 0
        override fun onStart() { starts++ }
        override fun onStop() { stops++ }
        override fun onDestroy() {}
    }

    /**
     * Pairs the flat values into XY coordinates with dimension 2 and no measures; an odd last
     * value is dropped, since xy.size / 2 rounds down, and seq() gives an empty sequence.
     */
    private fun seq(vararg xy: Double) = CoordinateSequence(Array(xy.size / 2) { Coordinate(xy[2 * it], xy[2 * it + 1]) }, 2, 0)
    private fun ring(vararg xy: Double) = LinearRing(seq(*xy))
    private fun written(write: (StringWriter) -> Unit) = StringWriter().also(write).toString()
    /**
     * A 2 x 3 ARGB_8888 bitmap, for checking which adapter calls recycle it.
     */
    private fun bitmap() = adapter.newBitmap(2, 3, Bitmap.Config.ARGB_8888)

    /** A binding with one observed field that records the field changes it is told about. */
    private class FieldBinding : y_2(null, View(RuntimeEnvironment.getApplication()), 3) {
        val changes = mutableListOf<Pair<Int, Int>>()
        // Records the local field id with the field id and returns false, so no rebinding is asked
        // for.
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            changes += localFieldId to fieldId
            return false
        }
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
    }

    /**
     * Sizes are bounded: 100 is raised to 4096, 65536 is kept, and 4,000,000 is cut to 1048576.
     */
    @Test fun newBufferedSink() =
        assertEquals(listOf(4096, 65536, 1048576), listOf(100, 65536, 4_000_000).map { ModuleAdapter.newBufferedSink(it).bufferSize })

    @Test fun writeDimensionFlags() {
        // EnumSet iterates in the enum's declaration order, so the set built from M then Z still
        // yields Z before M.
        assertEquals("ZM", written { ModuleAdapter.writeDimensionFlags(EnumSet.of(Ordinate.M, Ordinate.Z), it) })
        assertEquals("", written { ModuleAdapter.writeDimensionFlags(none, it) })
    }

    @Test fun deleteSpansAroundCursor() {
        // Chars: a at 0, b at 1, the surrogate pair at 2 and 3, c at 4, d at 5; the span covers
        // the pair.
        val text = SpannableStringBuilder("ab\uD83D\uDE00cd")
        text.setSpan(GlyphSpan(), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, 4)
        val connection = object : BatchEditConnection {
            var batches = 0
            override fun beginBatchEdit() = true.also { batches++ }
            override fun endBatchEdit() = true
        }
        // One code point back from the cursor reaches the whole surrogate pair, and the span goes.
        assertTrue(ModuleAdapter.deleteSpansAroundCursor(connection, text, 1, 0, true))
        assertEquals("abcd" to 1, text.toString() to connection.batches)
        // No glyph span is left, so nothing more is deleted.
        assertFalse(ModuleAdapter.deleteSpansAroundCursor(connection, text, 1, 1, false))
        assertEquals("abcd", text.toString())
    }

    /**
     * Special values come out as NaN, Inf and -Inf; finite ones go through the three-digit format.
     */
    @Test fun formatNumber() = assertEquals(listOf("NaN", "Inf", "-Inf", "1.5", "0.333"),
        listOf(Double.NaN, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, 1.5, 1.0 / 3).map { ModuleAdapter.formatNumber(it, format) })

    @Test fun buildModelLoader() {
        // Handles a SourceModel only when it wraps the string photo.jpg, so the test sees whether
        // the adapter's loader wraps raw models.
        val source = object : ModelLoader<SourceModel, InputStream> {
            override fun buildLoadData(model: SourceModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? = null
            override fun handles(model: SourceModel) = model.model == "photo.jpg"
        }
        val asked = mutableListOf<Class<*>>()
        // Overrides build to record each model and data class asked for and always return the
        // stub; the pool argument only meets the constructor.
        val factory = object : MultiModelLoaderFactory(FactoryPools.threadSafeList()) {
            @Suppress("UNCHECKED_CAST")
            override fun <Model, Data> build(modelClass: Class<Model>, dataClass: Class<Data>): ModelLoader<Model, Data> {
                asked += listOf(modelClass, dataClass)
                return source as ModelLoader<Model, Data>
            }
        }
        @Suppress("UNCHECKED_CAST")
        val loader = adapter.buildModelLoader(factory) as ModelLoader<Any, InputStream>
        assertEquals(listOf(SourceModel::class.java, InputStream::class.java), asked)
        // A bare string reaches the stub wrapped in a SourceModel, so only photo.jpg is handled.
        assertTrue(loader.handles("photo.jpg"))
        assertFalse(loader.handles("other.jpg"))
    }

    @Test fun createPool() {
        val pool = adapter.createPool() as ObjectPool
        pool.release("kept")
        assertEquals("kept", pool.acquire())
    }

    @Test fun setDataSourceFromBuffer() {
        adapter.setDataSourceFromBuffer(MediaMetadataRetriever(), ByteBuffer.wrap(byteArrayOf(1, 2, 3)))
        // Data that is not a ByteBuffer, such as a byte array, fails with a ClassCastException.
        assertThrows(ClassCastException::class.java) { adapter.setDataSourceFromBuffer(MediaMetadataRetriever(), byteArrayOf(1)) }
    }

    @Test fun updateDiskKey() {
        val digest = MessageDigest.getInstance("SHA-256")
        adapter.updateDiskKey(byteArrayOf(1, 2), 42, digest)
        // The digest equals that of empty input, so neither the key bytes nor 42 are fed into it.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest())
    }

    /**
     * release leaves the bitmap usable; only recycleBitmap recycles it.
     */
    @Test fun release() = bitmap().let { adapter.release(it); assertFalse(it.isRecycled) }

    @Test fun newBitmap() = bitmap().let { assertEquals(listOf(2, 3, Bitmap.Config.ARGB_8888), listOf(it.width, it.height, it.config)) }

    @Test fun newBitmapNoClear() = adapter.newBitmapNoClear(4, 1, Bitmap.Config.RGB_565).let {
        assertEquals(listOf(4, 1, Bitmap.Config.RGB_565), listOf(it.width, it.height, it.config))
    }

    @Test fun recycleBitmap() = bitmap().let { adapter.recycleBitmap(it); assertTrue(it.isRecycled) }

    @Test fun i() {
        val binding = FieldBinding()
        val weakListener = adapter.i(binding, 2, ReferenceQueue<ViewDataBinding>())
        val field = ObservableInt()
        weakListener.setTarget(field)
        field.set(5)
        // ObservableInt.set reports through notifyChange with field id 0; 2 is the local field id
        // given when the listener was made.
        assertEquals(listOf(2 to 0), binding.changes)
        assertSame(binding, weakListener.get())
    }

    @Test fun start() = adapter.start(listener).also { assertEquals(1, listener.starts) }

    /**
     * Even the strongest trim level leaves an earlier bitmap unrecycled.
     */
    @Test fun onTrimMemory() = bitmap().let { adapter.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE); assertFalse(it.isRecycled) }

    @Test fun parseSettings() {
        // Clock declares no members, so the expiry is checked against the system clock read just
        // before parsing.
        val clock = object : Clock {}
        val before = System.currentTimeMillis()
        val settings = adapter.parseSettings(clock, JSONObject("""{"cache_duration":10,"features":{"collect_anrs":true}}"""))
        // cache_duration 10 is seconds from now: expiry is before + 10,000 ms, with up to one more
        // second allowed for the call.
        assertTrue(settings.expiresAtMillis - before in 10_000L..11_000L)
        // collect_anrs comes from the JSON; reports default to on and build ids to off.
        assertEquals(listOf(true, true, false), settings.features.run { listOf(collectReports, collectAnrs, collectBuildIds) })
        assertEquals(listOf(8, 10.0, 1.2, 60), listOf(settings.session.maxCustomExceptionEvents, settings.onDemandUploadRatePerMinute,
            settings.onDemandBackoffBase, settings.onDemandBackoffStepDurationSeconds))
        // An explicit expires_at is taken as it stands, with no duration added.
        assertEquals(5L, adapter.parseSettings(clock, JSONObject("""{"expires_at":5,"features":{}}""")).expiresAtMillis)
        assertThrows(JSONException::class.java) { adapter.parseSettings(clock, JSONObject("{}")) }
    }

    @Test fun reset() = bitmap().let { adapter.reset(); assertFalse(it.isRecycled) }

    /**
     * The fresh listener of this test instance was neither started nor stopped by the stop call.
     */
    @Test fun stop() = adapter.stop(listener).also { assertEquals(0 to 0, listener.starts to listener.stops) }

    @Test fun writeGeometry() {
        val collection = GeometryCollection(arrayOf(Point(seq(1.0, 2.0)), LineString(seq())))
        // Whole coordinates print without fraction digits, and an empty member prints as its type
        // name followed by EMPTY.
        assertEquals("GEOMETRYCOLLECTION (POINT (1 2), LINESTRING EMPTY)", written { adapter.writeGeometry(collection, none, 0, it, format) })
        // A Geometry subclass the writer does not know makes it fail with JTS's
        // AssertionFailedException.
        val unknown = object : Geometry() { override fun isEmpty() = true }
        assertThrows(AssertionFailedException::class.java) { adapter.writeGeometry(unknown, none, 0, StringWriter(), format) }
    }

    @Test fun writePolygon() {
        val polygon = Polygon(ring(0.0, 0.0, 4.0, 0.0, 0.0, 4.0, 0.0, 0.0), arrayOf(ring(1.0, 1.0, 2.0, 1.0, 1.0, 1.0)))
        // The shell comes first, then each hole, each ring in its own parentheses, separated by a
        // comma and a space.
        assertEquals("((0 0, 4 0, 0 4, 0 0), (1 1, 2 1, 1 1))", written { adapter.writePolygon(polygon, none, 0, false, it, format) })
        // An empty shell makes the whole polygon EMPTY, as Polygon.isEmpty looks only at the
        // shell.
        assertEquals("EMPTY", written { adapter.writePolygon(Polygon(ring(), arrayOf()), none, 0, false, it, format) })
    }

    @Test fun writeCoordinates() {
        val zm = EnumSet.of(Ordinate.Z, Ordinate.M)
        val xyzm = arrayOf<Coordinate>(CoordinateXYZM(1.0, 2.0, 3.0, 4.0))
        // Dimension 4 with one measure is XYZM, so all four values are written.
        assertEquals("(1 2 3 4)", written { adapter.writeCoordinates(CoordinateSequence(xyzm, 4, 1), zm, 0, false, it, format) })
        // Dimension 3 with one measure is XYM: Z is NaN.
        assertEquals("(1 2 NaN 4)", written { adapter.writeCoordinates(CoordinateSequence(xyzm, 3, 1), zm, 0, false, it, format) })
        assertEquals("EMPTY", written { adapter.writeCoordinates(seq(), zm, 0, false, it, format) })
    }

    @Test fun then() = assertEquals(true, adapter.then("ignored").result)

    @Test fun wrapComponents() {
        val unnamed = RegisteredComponent(null, emptySet<Any>(), emptySet<Any>(), 0, 0, ComponentFactory { "plain" }, emptySet<Any>())
        val named = RegisteredComponent("named", setOf(String::class.java), emptySet<Any>(), 1, 0, ComponentFactory { "made" }, emptySet<Any>())
        @Suppress("UNCHECKED_CAST")
        val wrapped = adapter.wrapComponents(ComponentRegistrar { listOf(unnamed, named) }) as List<RegisteredComponent>
        // A component with a null name comes back as the same instance.
        assertSame(unnamed, wrapped[0])
        // A named component keeps its name, interfaces and instantiation, and its factory still
        // makes the same value.
        assertEquals(listOf("named", setOf(String::class.java), 1), wrapped[1].run { listOf(name, providedInterfaces, instantiation) })
        assertEquals("made", wrapped[1].factory.create(null))
    }
}
