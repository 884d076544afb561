/*
 * Implements one single-argument callback type whose invoke picks its behaviour from the byte tag
 * and casts the captured target and the argument to the types that branch needs. The branches
 * cover several jobs: self-safe string forms for collection elements and map entries, building
 * border drawings, carrying fractional scroll deltas, shutting down a scheduler, and tracking
 * watched or observed values. The border branch keeps a path, a bitmap, a canvas and a draw scope
 * in target.cache and reuses them on later calls with the same target. Several branches take a
 * lock on a field of the target before touching shared state.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

import java.util.concurrent.CancellationException

/**
 * Single-argument callback whose behaviour is selected by [tag]; [target] is the captured receiver.
 */
class TaggedFunction(@JvmField val target: Any?, @JvmField val tag: Byte) : (Any?) -> Any? {
    /**
     * This constructor always selects tag 11, the branch that completes the target with null.
     */
    constructor(target: CompletionTarget, token: CompletionToken): this(target, 11)
    override fun invoke(arg: Any?): Any? {
        // Each branch casts target and arg to the types that tag expects, so a tag paired with the
        // wrong receiver fails with ClassCastException.
        return when (tag) {
            // A collection that contains itself would recurse forever when rendering its elements,
            // so the collection itself is printed as "(this Collection)".
            0.toByte() -> {
                target as kotlin.collections.a<*>
                if (arg === target) "(this Collection)" else arg.toString()
            }
            // Key and value are each checked on their own, so an entry whose key is the map
            // renders as "(this Map)=v".
            1.toByte() -> {
                target as kotlin.collections.c<*, *>
                val entry = arg as Map.Entry<*, *>
                "${if (entry.key === target) "(this Map)" else entry.key}=${if (entry.value === target) "(this Map)" else entry.value}"
            }
            // Picks a draw action for the border from the outline kind and returns whatever
            // scope.onDraw returns for it.
            2.toByte() -> {
                target as BorderNode
                val scope = arg as DrawCacheScope
                var result: Any? = null
                // A border is built only when the converted width is not negative and the value
                // taken from the cache size is positive; otherwise scope receives a
                // TaggedDrawAction with tag 3.
                if (scope.R(target.width) >= 0.0f && androidx.compose.ui.geometry.b.d(scope.cacheParams.getSize()) > 0.0f) {
                    // The stroke is the smaller of the rounded-up width (or 1 when d.c matches
                    // d.k) and half the size value, rounded up; for example a width of 2.3 and a
                    // size value of 3 give min(3, ceil(1.5)) = 2.
                    val strokeWidth = Math.min(
                        if (androidx.compose.ui.unit.d.c(target.width, androidx.compose.ui.unit.d.k)) 1.0f
                        else Math.ceil(scope.R(target.width).toDouble()).toFloat(),
                        Math.ceil((androidx.compose.ui.geometry.b.d(scope.cacheParams.getSize()) / 2.0f).toDouble()).toFloat()
                    )
                    // A stroke straddles its path, so shapes are inset by half the stroke and
                    // shrunk by a whole stroke to keep the border inside the bounds.
                    val halfStroke = strokeWidth / 2.0f
                    // Offsets and sizes are packed as two float bit patterns in one long.
                    var topLeft = androidx.compose.ui.geometry.a.a(
                        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    )
                    // The width comes from the high 32 bits and the height from the low 32 bits; a
                    // 100 by 50 size with a stroke of 2 gives 98 by 48, packed back the same way.
                    val insetWidth = Float.fromBits((scope.cacheParams.getSize() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.cacheParams.getSize() and 0xffffffffL).toInt()) - strokeWidth
                    var borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    // When two strokes exceed the size value, the border would cover the whole
                    // shape, so the branches below draw filled shapes instead of outlines.
                    val fillArea = doubleStroke > androidx.compose.ui.geometry.b.d(scope.cacheParams.getSize())
                    val outline = target.shape.createOutline(
                        scope.cacheParams.getSize(),
                        scope.cacheParams.getLayoutDirection(),
                        scope
                    )
                    if (outline is GenericOutline) {
                        val brush = target.brush
                        val path = outline.path
                        // Filled case: the outline and brush are handed on to a TaggedPairFunction
                        // with tag 2.
                        if (fillArea) {
                            result = scope.onDraw(TaggedPairFunction(outline, brush, 2.toByte()))
                        } else {
                            val bitmapConfig: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = androidx.compose.ui.graphics.f.c(brush.a, 1.0f, 0.0f, 0.0f, 0.0f, 14, null)
                                tint = TintFilter(color)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                tint = null
                            }
                            val bounds = path.getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache lives on the target and is created on first use, so later
                            // draws for the same target reuse its path, bitmap, canvas and draw
                            // scope.
                            var cache = target.cache
                            if (cache == null) {
                                cache = BorderCache()
                                target.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.borderPath = borderPath
                            }
                            // The reused path still holds the previous call's shape, so it must be
                            // cleared before the new rectangle is added.
                            borderPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // The rectangle is checked for NaN corners before it is copied into
                            // the shared RectF.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            var rect = borderPath.rect
                            if (rect == null) {
                                rect = RectF()
                                borderPath.rect = rect
                            }
                            // The path becomes the outline's bounding rectangle and is then
                            // combined with the outline path through op with mode 0.
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            borderPath.internalPath.addRect(borderPath.rect!!, Path.Direction.CCW)
                            borderPath.op(borderPath, path, 0)
                            val bitmapRef = kotlin.jvm.internal.h.d<Any?>()
                            // Bitmap size is the rounded-up width and height of the bounds as
                            // whole pixels; bounds from 10.2 to 50.7 give a width of ceil(40.5) =
                            // 41.
                            val bitmapSize = (Math.ceil((bounds.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val borderCache = target.cache!!
                            var imageBitmap = borderCache.imageBitmap
                            var canvas = borderCache.canvas
                            val currentConfig = if (imageBitmap != null) ConfigValue(imageBitmap.config()) else null
                            // A cached bitmap whose config value is 0 counts as matching any
                            // requested config; otherwise its config must equal the one requested
                            // here, and with no bitmap there is never a match.
                            val configMatches = if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig = if (imageBitmap != null) ConfigValue(imageBitmap.config()) else null
                                existingConfig != null && bitmapConfig == existingConfig.value
                            } else {
                                true
                            }
                            // Reuse the cached bitmap only if it is large enough and has a matching config.
                            val reuse = imageBitmap != null && canvas != null &&
                                !((bitmapSize shr 32).toInt() > imageBitmap.bitmap.width) &&
                                !((bitmapSize and 0xffffffffL).toInt() > imageBitmap.bitmap.height) &&
                                configMatches
                            // A new bitmap and a canvas wrapping it replace the cached pair
                            // whenever the old bitmap is missing, too small in either axis, or has
                            // a different config.
                            if (!reuse) {
                                imageBitmap = BitmapImages.create(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    bitmapConfig
                                )
                                borderCache.imageBitmap = imageBitmap
                                val emptyCanvas = androidx.compose.ui.graphics.a.a
                                canvas = CanvasHolder()
                                canvas.internalCanvas = Canvas(imageBitmap.bitmap)
                                borderCache.canvas = canvas
                            }
                            // The draw scope is cached as well and created only on first use.
                            var drawScope = borderCache.drawScope
                            if (drawScope == null) {
                                drawScope = androidx.compose.ui.graphics.drawscope.a()
                                borderCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.k
                            val drawParams = drawScope.j
                            val scopeSize = androidx.compose.ui.unit.g.b(bitmapSize)
                            val drawer: androidx.compose.ui.graphics.drawscope.d = drawScope
                            val layoutDirection = scope.cacheParams.getLayoutDirection()
                            // The shared draw parameters are saved before they are pointed at the
                            // bitmap canvas and are restored afterwards, so the draw scope is left
                            // as it was found.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = scopeSize
                            canvas.j()
                            androidx.compose.ui.graphics.drawscope.d.Y(
                                drawer,
                                androidx.compose.ui.graphics.f.c,
                                scopeSize,
                                0.0f,
                                null,
                                58
                            )
                            // Translating by minus the bounds' top-left puts that corner at the
                            // bitmap origin; the outer finally undoes it even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.transform as DrawingTransform).translate(dx, dy)
                            try {
                                // The outline path goes to drawscope.d.U with the brush and a
                                // drawscope.g built from doubleStroke.
                                androidx.compose.ui.graphics.drawscope.d.U(
                                    drawer,
                                    path,
                                    brush,
                                    androidx.compose.ui.graphics.drawscope.g(doubleStroke, 0.0f, 0, 0, null, 30, null),
                                    52
                                )
                                // Each factor is (n + 1) / n for the high and low halves of
                                // drawer.b(), so 40 gives 41 / 40 = 1.025; the scale is applied
                                // around drawer.g0().
                                val scaleX = (Float.fromBits((drawer.b() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawer.b() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawer.b() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawer.b() and 0xffffffffL).toInt())
                                val pivot = drawer.g0()
                                val savedSize = drawContext.getSize()
                                // The finally block calls o() on the canvas and restores the saved
                                // size, so the scale does not leak into later drawing even if
                                // drawing throws.
                                drawContext.getCanvas().j()
                                try {
                                    (drawContext.transform as DrawingTransform).scale(scaleX, scaleY, pivot)
                                    androidx.compose.ui.graphics.drawscope.d.U(drawer, borderPath, brush, null, 28)
                                } finally {
                                    drawContext.getCanvas().o()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawingTransform).translate(-dx, -dy)
                            }
                            canvas.o()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The finished bitmap is stored in bitmapRef, which is passed on to
                            // CachedBorderDraw together with the bounds, pixel size and tint.
                            imageBitmap.prepareToDraw()
                            bitmapRef.j = imageBitmap
                            result = scope.onDraw(CachedBorderDraw(bounds, bitmapRef, bitmapSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = target.brush
                        val roundRect = outline.roundRect
                        // When CornerRects.isSimple accepts the rounded rect, only its top-left
                        // radius is passed on and the border is drawn as one shape with a stroke
                        // of strokeWidth.
                        if (CornerRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = androidx.compose.ui.graphics.drawscope.g(strokeWidth, 0.0f, 0, 0, null, 30, null)
                            result = scope.onDraw(
                                RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            // Otherwise the border is built as a path in the cached BorderCache,
                            // reset first so earlier shapes do not remain.
                            var cache = target.cache
                            if (cache == null) {
                                cache = BorderCache()
                                target.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            PlatformPath.addRoundRect(borderPath, roundRect)
                            // Unless the area is filled, an inner rounded rect is inset by
                            // strokeWidth on each side, with every corner radius reduced by
                            // CornerRadii.shrink; a width of 100 with a stroke of 4 gives an inner
                            // span from 4 to 96.
                            if (!fillArea) {
                                val innerPath = Paths.create()
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = CornerRadii.shrink(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomRightRadius)
                                // CornerRect takes its radii in the order top-left, top-right,
                                // bottom-right, bottom-left, so the arguments must keep that
                                // order.
                                PlatformPath.addRoundRect(
                                    innerPath,
                                    CornerRect(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                // The inner path is combined with the outer one through op with
                                // mode 0, and the result goes to a TaggedPairFunction with tag 1.
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            result = scope.onDraw(TaggedPairFunction(borderPath, brush, 1.toByte()))
                        }
                    } else if (outline is RectangleOutline) {
                        val brush = target.brush
                        val style: androidx.compose.ui.graphics.drawscope.e
                        // When filled, the rectangle starts at geometry.a.b, spans the whole cache
                        // size and uses FillStyle; otherwise it keeps the half-stroke inset
                        // geometry with a stroke of strokeWidth.
                        if (fillArea) {
                            topLeft = androidx.compose.ui.geometry.a.b
                            borderSize = scope.cacheParams.getSize()
                            style = FillStyle.INSTANCE
                        } else {
                            style = androidx.compose.ui.graphics.drawscope.g(strokeWidth, 0.0f, 0, 0, null, 30, null)
                        }
                        result = scope.onDraw(RectBorderDraw(brush, topLeft, borderSize, style))
                    } else {
                        // Reached only when the outline is none of the three handled kinds.
                        Unreachable.noWhenBranchMatched()
                    }
                } else {
                    result = scope.onDraw(TaggedDrawAction(3.toByte()))
                }
                result
            }
            3.toByte() -> {
                arg as TreeNode
                throw ClassCastException()
            }
            4.toByte() -> {
                target as FloatCallbackOwner
                arg as Float
                target.handle.release()
                throw NullPointerException()
            }
            5.toByte() -> {
                // The function is read from the state on every call, so a replaced function is
                // used from the next invocation on.
                val state: androidx.compose.runtime.j0 = target as androidx.compose.runtime.w
                arg as Float
                (state.getValue() as (Float) -> Any?).invoke(arg)
                Unit
            }
            // Calls a() on each of the first size entries of content; the count is read once
            // before the loop.
            6.toByte() -> {
                target as NodeArray
                arg as androidx.compose.ui.layout.x.a
                val layoutDefault = androidx.compose.foundation.layout.w.a
                val content = target.content
                val count = target.size
                for (i in 0 until count) {
                    (content[i] as androidx.compose.ui.layout.t).a()
                }
                Unit
            }
            // Repeats the request with the same weight, style and synthesis but a null family, and
            // returns the j field of the result.
            7.toByte() -> {
                target as androidx.compose.ui.text.font.c
                arg as TypefaceRequest
                val resolved = target.b(TypefaceRequest(null, arg.fontWeight, arg.fontStyle, arg.fontSynthesis))
                resolved.j
            }
            8.toByte() -> {
                target as String
                arg as androidx.compose.ui.semantics.d
                val defaultModifier = androidx.compose.material3.s.a
                androidx.compose.ui.semantics.c.a(arg, target)
                androidx.compose.ui.semantics.c.b(arg, androidx.compose.ui.semantics.a.b.a())
                Unit
            }
            // The argument must also be an ObservedNode; its value is copied to the target, and
            // the branch always returns false.
            9.toByte() -> {
                target as ObservedNode
                val node = arg as TreeNode
                target.observedValue = (node as ObservedNode).value
                false
            }
            // Returns the target's element at the given index.
            10.toByte() -> {
                target as IndexedSource
                arg as Int
                target.get(arg)
            }
            // The throwable is ignored, and the target is completed with null whether or not there
            // was a failure.
            11.toByte() -> {
                target as CompletionTarget
                arg as Throwable?
                target.complete(null)
                Unit
            }
            12.toByte() -> {
                target as androidx.compose.runtime.v
                arg as androidx.compose.ui.unit.f
                val defaultValue = androidx.compose.material3.x.a_4
                // Only the high 32 bits of arg.a are passed.
                target.f((arg.a shr 32).toInt())
                Unit
            }
            // Sets "padding" on the argument and records the target under "paddingValues".
            13.toByte() -> {
                target as androidx.compose.foundation.layout.d0
                arg as androidx.compose.ui.platform.e
                arg.b("padding")
                arg.a().b("paddingValues", target)
                Unit
            }
            // Forwards the argument unchanged to the buffered sink.
            14.toByte() -> {
                (target as ValueSink as BufferedValueSink).send(arg)
                Unit
            }
            // The close cause wraps the job's failure, if any, so later readers can see why the
            // effect job ended.
            15.toByte() -> {
                target as CompositionScheduler
                val cause = arg as Throwable?
                val closeCause = CancellationException("Recomposer effect job completed")
                closeCause.initCause(cause)
                // Runner job, state and close cause are read and written under stateLock, so the
                // check and the updates happen as one step for other holders of the lock.
                synchronized(target.stateLock) {
                    val runnerJob = target.runnerJob
                    // With a running job the state moves to ShuttingDown, closeCause goes to
                    // runnerJob.a, the pending continuation is cleared and a tag 13 callback is
                    // registered via runnerJob.q; without a job the cause is stored and the state
                    // moves straight to ShutDown.
                    if (runnerJob != null) {
                        target.state.setValue(SchedulerState.ShuttingDown)
                        runnerJob.a(closeCause)
                        target.pendingContinuation = null
                        runnerJob.q(TaggedPairFunction(target, cause, 13.toByte()))
                    } else {
                        target.closeCause = closeCause
                        target.state.setValue(SchedulerState.ShutDown)
                    }
                }
                Unit
            }
            // Adds the delta and the carried fraction f to the current value, applies only the
            // rounded part, and keeps the rest in f for the next call.
            16.toByte() -> {
                val valueTarget = target as androidx.compose.foundation.h
                val delta = arg as Float
                val scrollValue = valueTarget.a
                val newValue = scrollValue.b() + delta + valueTarget.f
                val constrained = kotlin.ranges.c.e0(
                    newValue,
                    0.0f,
                    valueTarget.e.b()
                )
                // For example, current 10, delta 2.4 and carry 0.3 give 12.7; if e0 returns 12.7
                // unchanged, 3 is applied, f becomes -0.3 and the delta 2.4 is returned; if e0
                // returns a different value, the consumed amount is returned instead.
                val unclamped = newValue == constrained
                val consumed = constrained - scrollValue.b()
                val roundDelta = Math.round(consumed)
                scrollValue.f(scrollValue.b() + roundDelta)
                valueTarget.f = consumed - roundDelta

                if (!unclamped) consumed else delta
            }
            // Maps the offset from mapper.from to mapper.to and wraps the packed result as a new
            // offset.
            17.toByte() -> {
                val mapper = target as OffsetMapper
                val offset = arg as androidx.compose.ui.geometry.a
                val result = mapper.map(mapper.from, offset.i(), mapper.to)
                androidx.compose.ui.geometry.a(result)
            }
            18.toByte() -> {
                val singleSubscriptionManager = target as SubscriptionTracker
                val subscription = singleSubscriptionManager.activeSubscription!!
                if (singleSubscriptionManager.activeSubscription != subscription) {
                    Checks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // A first watched object is stored alone; a second moves both into a new ObjectSet
                // and clears the single slot; later ones are added to the set, so the slot and the
                // set are never both filled.
                val workingWatchSet = singleSubscriptionManager.workingWatchSet
                val workingSoleWatchedObject = singleSubscriptionManager.workingSoleWatchedObject
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        singleSubscriptionManager.workingSoleWatchedObject = arg
                    } else {
                        val capacity = SetDefaults.capacity
                        val set = ObjectSet()
                        set.add(workingSoleWatchedObject)
                        set.add(arg)
                        singleSubscriptionManager.workingWatchSet = set
                        singleSubscriptionManager.workingSoleWatchedObject = null
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        Checks.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    workingWatchSet.add(arg)
                }
                Unit
            }
            // Under target.lock, a ValueCounts is created for the current owner on first use and
            // registered in mapsByOwner, then the argument is recorded with the scope token;
            // currentScope and currentOwner must be non-null.
            19.toByte() -> {
                target as ObserverRegistry
                val mutex = target.lock
                synchronized(mutex) {
                    val scope = target.currentScope!!
                    val owner = scope.currentOwner!!
                    val token = scope.token
                    var counts = scope.currentMap
                    if (counts == null) {
                        counts = ValueCounts()
                        scope.currentMap = counts
                        scope.mapsByOwner.put(owner, counts)
                    }
                    scope.record(arg, token, owner, counts)
                }
                Unit
            }
            else -> {
                target as PairCallback
                val converter = Converters.DEFAULT
                val item = arg as ObservedItem
                target.invoke(item.state.getValue(), converter.transform.invoke(item.rawValue))
                Unit
            }
        }
    }
}
