// Stands in for MapLibre's native renderer (libmaplibre: NativeMapView, its GL surface, the style's native sources
// and layers), which the JVM lacks. The map view gets an in-memory map: a camera with a Web Mercator projection,
// the style's sources, layers and images, rendered-feature queries over the sources' points (no clustering), and
// the style-loaded and camera events the renderer sends. MapLibre's own Java classes run over it. These are
// Robolectric shadows: the pom compiles stubs/test with the tests (and so for the start), and
// src/test/resources/robolectric.properties lists them; they are not in the app's main classes.
package com.norvivel.tara.maplibre

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.style.sources.Source
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    @RealObject lateinit var view: MapView

    @Implementation
    protected fun initializeDrawingSurface(options: MapLibreMapOptions) {
        ReflectionHelpers.setField(view, "nativeMapView", MemoryMap(view, ReflectionHelpers.getField(view, "mapChangeReceiver")).proxy)
        ReflectionHelpers.callInstanceMethod<Any>(view, "onSurfaceCreated")
    }
}

@Implements(Source::class)
open class ShadowSource {
    var id: String? = null
    @Implementation protected fun nativeGetId() = id
}

@Implements(GeoJsonSource::class)
class ShadowGeoJsonSource : ShadowSource() {
    var features: List<Feature> = emptyList()
    @Implementation protected fun initialize(id: String, options: Any?) { this.id = id }
    @Implementation protected fun nativeSetFeatureCollection(collection: FeatureCollection) { features = collection.features().orEmpty() }
}

@Implements(Layer::class)
open class ShadowLayer {
    var id = ""
    var sourceId = ""
    var filter: Any? = null
    @Implementation protected fun nativeGetId() = id
    @Implementation protected fun nativeGetSourceId() = sourceId
    @Implementation protected fun nativeSetFilter(filter: Array<Any?>) { this.filter = filter }
    fun init(id: String, sourceId: String) { this.id = id; this.sourceId = sourceId }
}

@Implements(SymbolLayer::class)
class ShadowSymbolLayer : ShadowLayer() { @Implementation protected fun initialize(id: String, sourceId: String) = init(id, sourceId) }

@Implements(CircleLayer::class)
class ShadowCircleLayer : ShadowLayer() { @Implementation protected fun initialize(id: String, sourceId: String) = init(id, sourceId) }

/** The renderer's map state (NativeMap) in memory; events go to the map view's change receiver as the renderer's would. */
class MemoryMap(private val view: MapView, private val receiver: Any) {
    var target = LatLng(0.0, 0.0)
    var zoom = 0.0
    var width = 0
    var height = 0
    var minZoom = 0.0
    var maxZoom = 25.5
    private val sources = LinkedHashMap<String, Source>()
    private val layers = ArrayList<Layer>()
    private val images = HashMap<String, Bitmap>()
    private val main = Handler(Looper.getMainLooper())
    private var destroyed = false

    private fun worldSize() = 512.0 * 2.0.pow(zoom)
    private fun x(lng: Double) = (lng + 180) / 360 * worldSize()
    private fun y(lat: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(lat) / 2)) / PI) / 2 * worldSize()
    private fun lng(x: Double) = x / worldSize() * 360 - 180
    private fun lat(y: Double) = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / worldSize()))) - PI / 2)
    fun pixel(at: LatLng) = PointF((x(at.longitude) - x(target.longitude) + width / 2.0).toFloat(), (y(at.latitude) - y(target.latitude) + height / 2.0).toFloat())
    fun latLng(p: PointF) = LatLng(lat(y(target.latitude) + p.y - height / 2.0), lng(x(target.longitude) + p.x - width / 2.0))
    /**
     * Only the target and zoom are ever applied, and bearing and tilt stay 0, where MapLibre also
     * keeps the bearing, tilt and padding set on the camera.
     */
    private fun camera() = CameraPosition(target, zoom, 0.0, 0.0, DoubleArray(4))
    private fun move(to: LatLng?, z: Double) {
        if (to != null) target = to
        if (!z.isNaN()) zoom = z.coerceIn(minZoom, maxZoom)
    }
    private fun event(name: String, vararg args: Any) = main.post {
        ReflectionHelpers.callInstanceMethod<Any>(receiver, name, *args.map { ReflectionHelpers.ClassParameter.from(if (it is Boolean) Boolean::class.javaPrimitiveType else it.javaClass, it) }.toTypedArray())
    }

    private fun fit(bounds: LatLngBounds, padding: IntArray): CameraPosition {
        val z0 = zoom; zoom = 0.0
        val w = x(bounds.longitudeEast) - x(bounds.longitudeWest)
        val h = y(bounds.latitudeSouth) - y(bounds.latitudeNorth)
        val fitZoom = min(log2((width - padding[0] - padding[2]).coerceAtLeast(1) / w.coerceAtLeast(1e-9)), log2((height - padding[1] - padding[3]).coerceAtLeast(1) / h.coerceAtLeast(1e-9)))
        zoom = z0
        return CameraPosition(bounds.center, fitZoom, 0.0, 0.0, DoubleArray(4))
    }

    /** Features of the layers' sources drawn inside the box: points whose pixel lies in it and that pass the layer's filter. */
    private fun query(box: RectF, layerIds: Array<String>?): List<Feature> = layers.filter { layerIds == null || Shadow.extract<ShadowLayer>(it).id in layerIds }.flatMap { layer ->
        val shadow = Shadow.extract<ShadowLayer>(layer)
        val source = sources[shadow.sourceId] ?: return@flatMap emptyList()
        Shadow.extract<ShadowGeoJsonSource>(source).features.filter { f ->
            val p = (f.geometry() as? Point)?.let { pixel(LatLng(it.latitude(), it.longitude())) }
            // Only Point geometries are tested, at their projected pixel with no icon or circle
            // size, unlike MapLibre, which hit-tests the rendered shapes of every geometry type.
            p != null && box.contains(p.x, p.y) && (shadow.filter == null || eval(shadow.filter, f) == true)
        }
    }

    /**
     * Only has, !, all, ==, get and literal are evaluated and any other operator throws, while
     * MapLibre evaluates its whole expression language; a get of a string property gives the
     * string, and any other value gives its JSON text.
     */
    private fun eval(e: Any?, f: Feature): Any? = if (e !is Array<*>) e else when (e[0]) {
        "has" -> f.hasProperty(e[1] as String)
        "!" -> eval(e[1], f) != true
        "all" -> e.drop(1).all { eval(it, f) == true }
        "==" -> eval(e[1], f) == eval(e[2], f)
        "get" -> f.getProperty(e[1] as String)?.let { if (it.isJsonPrimitive && it.asJsonPrimitive.isString) it.asString else it.toString() }
        "literal" -> e[1]
        else -> error("the map stand-in has no ${e[0]} expression")
    }

    private fun layerIndex(id: String?) = layers.indexOfFirst { Shadow.extract<ShadowLayer>(it).id == id }

    val proxy: Any = Class.forName("org.maplibre.android.maps.NativeMap", true, MapView::class.java.classLoader).let { type ->
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            val args = a.orEmpty()
            when (m.name) {
                "resizeView" -> { width = args[0] as Int; height = args[1] as Int; null }
                "destroy" -> { destroyed = true; null }
                "isDestroyed" -> destroyed
                "getCameraPosition" -> camera()
                "jumpTo" -> { move(args[0] as LatLng?, args[1] as Double); null }
                "easeTo", "flyTo" -> { move(args[0] as LatLng?, args[1] as Double); event("onCameraWillChange", true); event("onCameraDidChange", true); null }
                "getCameraForLatLngBounds" -> fit(args[0] as LatLngBounds, args[1] as IntArray)
                "getLatLng" -> target
                "getZoom" -> zoom
                "setMinZoom" -> { minZoom = args[0] as Double; null }
                "setMaxZoom" -> { maxZoom = args[0] as Double; null }
                "getMinZoom" -> minZoom
                "getMaxZoom" -> maxZoom
                "getContentPadding" -> DoubleArray(4)
                "setStyleJson", "setStyleUri" -> { event("onWillStartLoadingMap"); event("onDidFinishLoadingStyle"); event("onDidFinishLoadingMap"); null }
                "addSource" -> { (args[0] as Source).let { sources[it.id] = it }; null }
                "getSource" -> sources[args[0]]
                "getSources" -> sources.values.toList()
                "removeSource" -> sources.remove(args[0] as? String ?: (args[0] as Source).id) != null
                "addLayer" -> layers.add(args[0] as Layer).let { null }
                "addLayerAbove" -> { layers.add(layerIndex(args[1] as String) + 1, args[0] as Layer); null }
                "addLayerBelow" -> { layers.add(layerIndex(args[1] as String).coerceAtLeast(0), args[0] as Layer); null }
                "addLayerAt" -> { layers.add(args[1] as Int, args[0] as Layer); null }
                "getLayer" -> layers.getOrNull(layerIndex(args[0] as String))
                "getLayers" -> layers.toList()
                "removeLayer" -> layers.removeAll { Shadow.extract<ShadowLayer>(it).id == (args[0] as? String ?: (args[0] as Layer).id) }
                "addImages" -> { (args[0] as Array<*>).forEach { i ->
                    images[ReflectionHelpers.getField(i, "name")] = Bitmap.createBitmap(ReflectionHelpers.getField<Int>(i, "width"), ReflectionHelpers.getField<Int>(i, "height"), Bitmap.Config.ARGB_8888) }; null }
                "getImage" -> images[args[0]]
                "removeImage" -> { images.remove(args[0]); null }
                "pixelForLatLng" -> pixel(args[0] as LatLng)
                "latLngForPixel" -> latLng(args[0] as PointF)
                "pixelsForLatLngs" -> { val i = args[0] as DoubleArray; val o = args[1] as DoubleArray
                    for (k in 0 until i.size / 2) pixel(LatLng(i[2 * k], i[2 * k + 1])).let { o[2 * k] = it.x.toDouble(); o[2 * k + 1] = it.y.toDouble() }; null }
                "latLngsForPixels" -> { val i = args[0] as DoubleArray; val o = args[1] as DoubleArray
                    for (k in 0 until i.size / 2) latLng(PointF(i[2 * k].toFloat(), i[2 * k + 1].toFloat())).let { o[2 * k] = it.latitude; o[2 * k + 1] = it.longitude }; null }
                "queryRenderedFeatures" -> query(args[0] as? RectF ?: (args[0] as PointF).let { RectF(it.x, it.y, it.x, it.y) }, args[1] as Array<String>?)
                "getPixelRatio" -> view.resources.displayMetrics.density
                "queryPointAnnotations", "queryShapeAnnotations" -> LongArray(0)
                "getDensityDependantRectangle" -> args[0]
                else -> when (m.returnType) {
                    java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L
                    java.lang.Double.TYPE -> 0.0; java.lang.Float.TYPE -> 0f; else -> null
                }
            }
        }
    }
}
