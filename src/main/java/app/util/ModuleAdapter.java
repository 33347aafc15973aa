/*
 * Gathers default behaviour for many callback interfaces behind one stateless class with no
 * fields. Most members are plain defaults: bitmaps come straight from Bitmap.createBitmap, several
 * lifecycle and cache hooks do nothing, and a continuation always succeeds. It also has a
 * text-editing helper that removes whole glyph spans around the cursor, a parser that turns a
 * settings JSON object into Settings, and a pass that rewraps registered components. The largest
 * part writes geometries as well-known text: writeGeometry picks the tag by type,
 * writeDimensionFlags adds Z/M markers, and writePolygon and writeCoordinates emit the
 * parenthesised lists, with every number passed through formatNumber.
 */
package app.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.Selection;

import androidx.databinding.w_2;
import androidx.databinding.y_2;
import androidx.databinding.z_2;

import bitmap.BitmapPool;
import bitmap.BitmapProvider;

import cache.CacheKeyUpdater;

import callback.ResultCallback;

import callbacks.NamedFactory;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import components.ComponentRegistrar;

import components.RegisteredComponent;

import coords.CoordinateSequence;

import emoji.GlyphSpan;

import engine.ObjectPool;

import errors.Failures;

import geom.Geometry;
import geom.GeometryCollection;
import geom.LineString;
import geom.LinearRing;
import geom.MultiLineString;
import geom.MultiPoint;
import geom.MultiPolygon;
import geom.Point;
import geom.Polygon;

import input.BatchEditConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import lifecycle.Lifecycle;
import lifecycle.LifecycleHook;
import com.bumptech.glide.manager.LifecycleListener;

import loader.DelegatingModelLoader;
import com.bumptech.glide.load.model.ModelLoader;
import loader.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import loader.SourceModel;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import pool.PoolFactory;

import settings.FeatureFlags;
import settings.SessionSettings;
import settings.Settings;
import settings.SettingsParser;

import stream.SizedSink;

import time.Clock;

import video.ByteBufferDataSource;
import video.RetrieverInitializer;

import org.locationtech.jts.io.Ordinate;
import wkt.OrdinateFormat;

public class ModuleAdapter implements CacheKeyUpdater, SettingsParser, BitmapPool, PoolFactory, ModelLoaderFactory, RetrieverInitializer, Lifecycle, LifecycleHook, BitmapProvider, androidx.customview.widget.c_2, androidx.databinding.d_2, ResultCallback, SuccessContinuation {
    // The buffer size is kept between 4096 bytes and 1 MiB.
    public static SizedSink newBufferedSink(int bufferSize) {
        // For a request of 100 the sink gets 4096, for 2,000,000 it gets 1,048,576, and values in
        // between pass through unchanged.
        int max = Math.max(4096, bufferSize);
        int min = Math.min(1048576, max);
        return new SizedSink(new Buffer(), min);
    }

    /**
     * Z is checked before M, so a set holding both yields "ZM"; an empty set writes nothing, and
     * the text follows the tag's space directly.
     */
    public static void writeDimensionFlags(EnumSet enumSet, StringWriter stringWriter) throws IOException {
        if (enumSet.contains(Ordinate.Z)) {
            stringWriter.append("Z");
        }
        if (enumSet.contains(Ordinate.M)) {
            stringWriter.append("M");
        }
    }

    // Deletes whole glyph spans around a collapsed cursor; returns false when nothing was deleted.
    public static boolean deleteSpansAroundCursor(BatchEditConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int deleteEnd;
        int deleteStart;
        // A missing text or a negative length rejects the request before the selection is read.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled; no selection or a real range returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        // In this mode the lengths count code points, so a surrogate pair counts as one.
        if (inCodePoints) {
            // Walk back by code points; an unpaired surrogate makes the range invalid (-1).
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            // A cursor outside the text marks the start as invalid.
            if (selectionStart < 0 || length < selectionStart || remainingBefore < 0) {
                selectionStart = -1;
            } else {
                boolean expectHighSurrogate = false;
                while (remainingBefore != 0) {
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Reaching index 0 in the middle of a pair is invalid; otherwise the walk
                        // stops at 0 even if fewer code points were found than asked.
                        selectionStart = expectHighSurrogate ? -1 : 0;
                        break;
                    }
                    // Example: text "a" plus one emoji pair, cursor at 3, beforeLength 1: index 2
                    // is a low surrogate, index 1 the high one, so selectionStart ends at 1.
                    char previous = editable.charAt(selectionStart);
                    if (expectHighSurrogate) {
                        if (!Character.isHighSurrogate(previous)) {
                            selectionStart = -1;
                            break;
                        }
                        remainingBefore--;
                        expectHighSurrogate = false;
                    } else if (!Character.isSurrogate(previous)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(previous)) {
                        selectionStart = -1;
                        break;
                    } else {
                        // A low surrogate counts only once its high partner is found on the next
                        // step.
                        expectHighSurrogate = true;
                    }
                }
            }
            // Walk forward by code points in the same way.
            int remainingAfter = Math.max(afterLength, 0);
            int textLength = editable.length();
            if (selectionEnd < 0 || textLength < selectionEnd || remainingAfter < 0) {
                selectionEnd = -1;
            } else {
                boolean expectLowSurrogate = false;
                while (remainingAfter != 0) {
                    // Running off the end while a low surrogate is still expected is invalid;
                    // otherwise the end clamps to the text length.
                    if (selectionEnd >= textLength) {
                        selectionEnd = expectLowSurrogate ? -1 : textLength;
                        break;
                    }
                    // Example: cursor at 1 before a pair at 1–2, afterLength 1: the high surrogate
                    // steps to 2, the low one counts and leaves selectionEnd at 3.
                    char next = editable.charAt(selectionEnd);
                    if (expectLowSurrogate) {
                        if (!Character.isLowSurrogate(next)) {
                            selectionEnd = -1;
                            break;
                        }
                        remainingAfter--;
                        selectionEnd++;
                        expectLowSurrogate = false;
                    } else if (!Character.isSurrogate(next)) {
                        remainingAfter--;
                        selectionEnd++;
                    } else if (Character.isLowSurrogate(next)) {
                        selectionEnd = -1;
                        break;
                    } else {
                        // The index moves past a high surrogate at once, but the code point is
                        // counted only when its low partner follows.
                        selectionEnd++;
                        expectLowSurrogate = true;
                    }
                }
            }
            // Either walk failing rejects the whole request rather than deleting a partial range.
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
            deleteEnd = selectionEnd;
            deleteStart = selectionStart;
        } else {
            // Code-unit mode just clamps: cursor 2, before 5, after 3 in a 4-char text gives 0..4.
            deleteStart = Math.max(selectionStart - beforeLength, 0);
            deleteEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // With no glyph span touching the range, nothing is deleted and the method returns false.
        GlyphSpan[] spans = editable.getSpans(deleteStart, deleteEnd, GlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // The range only grows, to cover every span in full, so a span partly inside is removed
        // whole: deleting one char before cursor 5 with a span at 2..5 removes 2..5.
        int rangeStart = deleteStart;
        for (GlyphSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            rangeStart = Math.min(spanStart, rangeStart);
            deleteEnd = Math.max(spanEnd, deleteEnd);
        }
        // Clamps the widened range to the text bounds before deleting.
        int clampedStart = Math.max(rangeStart, 0);
        int clampedEnd = Math.min(deleteEnd, editable.length());
        // The delete sits between beginBatchEdit and endBatchEdit so it is made as one grouped
        // edit.
        inputConnection.beginBatchEdit();
        editable.delete(clampedStart, clampedEnd);
        inputConnection.endBatchEdit();
        return true;
    }

    /**
     * NaN and infinities become the tokens "NaN", "Inf" and "-Inf"; other values use the
     * formatter's format, with the formatter object as lock so callers that share it format one at
     * a time.
     */
    public static String formatNumber(double value, OrdinateFormat formatter) {
        String format;
        synchronized (formatter) {
            format = Double.isNaN(value) ? "NaN" : Double.isInfinite(value) ? value > 0.0d ? "Inf" : "-Inf" : formatter.format.format(value);
        }
        return format;
    }

    /**
     * Builds a loader that delegates to whatever the factory provides for SourceModel to
     * InputStream.
     */
    @Override
    public ModelLoader buildModelLoader(MultiModelLoaderFactory factory) {
        return new DelegatingModelLoader(factory.build(SourceModel.class, InputStream.class), 1);
    }

    /**
     * Each call returns a new, separate ObjectPool.
     */
    @Override
    public Object createPool() {
        return new ObjectPool();
    }

    /**
     * The data must be a ByteBuffer; any other type fails the cast with ClassCastException.
     */
    @Override
    public void setDataSourceFromBuffer(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    /**
     * Leaves the digest unchanged, so this value adds nothing to the key.
     */
    @Override
    public void updateDiskKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    /**
     * Nothing is kept, so releasing does nothing.
     */
    @Override
    public void release(Object resource) {
    }

    /**
     * Every call allocates a new bitmap; nothing is reused.
     */
    @Override
    public Bitmap newBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Same as newBitmap, since a freshly created bitmap holds no old pixels to clear.
     */
    @Override
    public Bitmap newBitmapNoClear(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The bitmap's pixel memory is freed, so it must not be drawn or read afterwards.
     */
    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public z_2 i(y_2 binding, int fieldId, ReferenceQueue referenceQueue) {
        return new w_2(binding, fieldId, referenceQueue, 0).b;
    }

    /**
     * Calls onStart straight away; since stop does nothing, listeners here get onStart but never
     * onStop.
     */
    @Override
    public void start(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Ignores every trim level.
     */
    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * Reads optional keys with defaults: cache_duration 3600 seconds, upload rate 10.0 per minute,
     * backoff base 1.2 and step 60 seconds.
     */
    @Override
    public Settings parseSettings(Clock clock, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int optInt = json.optInt("cache_duration", 3600);
        double optDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = json.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object the fallback reads from an empty JSONObject, so the session
        // limit is the default 8.
        SessionSettings session = json.has("session") ? new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike the other keys, "features" is required; getJSONObject throws JSONException when
        // it is absent.
        JSONObject features = json.getJSONObject("features");
        // Default flags: reports on, ANRs off, build IDs off.
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at is used as is; otherwise the default 3600 seconds becomes
        // 3,600,000 ms added to the current time, and the cast to long comes before the multiply
        // so large durations don't overflow int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : (((long) optInt) * 1000) + System.currentTimeMillis();
        return new Settings(expiresAt, session, featureFlags, optDouble, optDouble2, optInt2);
    }

    @Override
    public void reset() {
    }

    @Override
    public void stop(LifecycleListener listener) {
    }

    /**
     * The instanceof order matters: LinearRing is checked before LineString, and MultiLineString
     * and MultiPolygon before GeometryCollection, because each is a subtype of the later type and
     * would otherwise be written with the wrong tag.
     */
    public void writeGeometry(Geometry geometry, EnumSet enumSet, int i, StringWriter stringWriter, OrdinateFormat formatter) {
        try {
            boolean nested;
            if (geometry instanceof Point) {
                Point point = (Point) geometry;
                stringWriter.write("POINT");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                writeCoordinates(point.coordinates, enumSet, i, false, stringWriter, formatter);
            } else if (geometry instanceof LinearRing) {
                LineString ring = (LinearRing) geometry;
                stringWriter.write("LINEARRING");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                writeCoordinates(ring.coordinates, enumSet, i, false, stringWriter, formatter);
            } else if (geometry instanceof LineString) {
                LineString lineString = (LineString) geometry;
                stringWriter.write("LINESTRING");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                writeCoordinates(lineString.coordinates, enumSet, i, false, stringWriter, formatter);
            } else if (geometry instanceof Polygon) {
                Polygon polygon = (Polygon) geometry;
                stringWriter.write("POLYGON");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                writePolygon(polygon, enumSet, i, false, stringWriter, formatter);
            } else if (geometry instanceof MultiPoint) {
                MultiPoint multiPoint = (MultiPoint) geometry;
                stringWriter.write("MULTIPOINT");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                // An empty collection writes only the tag and "EMPTY", e.g. "MULTIPOINT EMPTY".
                if (multiPoint.isEmpty()) {
                    stringWriter.write("EMPTY");
                } else {
                    stringWriter.write("(");
                    for (int index = 0; index < multiPoint.geometries.length; index++) {
                        if (index > 0) {
                            stringWriter.write(", ");
                        }
                        // Each point is written as its own parenthesised list, giving forms like
                        // "MULTIPOINT ((x y), (x y))".
                        writeCoordinates(((Point) multiPoint.geometries[index]).coordinates, enumSet, i, false, stringWriter, formatter);
                    }
                    stringWriter.write(")");
                }
            } else if (geometry instanceof MultiLineString) {
                GeometryCollection multiLineString = (MultiLineString) geometry;
                stringWriter.write("MULTILINESTRING");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                if (multiLineString.isEmpty()) {
                    stringWriter.write("EMPTY");
                } else {
                    stringWriter.write("(");
                    int level = i;
                    int index = 0;
                    while (true) {
                        Geometry[] geometries = multiLineString.geometries;
                        if (index >= geometries.length) {
                            break;
                        }
                        if (index > 0) {
                            stringWriter.write(", ");
                            // From the second member on, the level becomes i + 1 and nested is
                            // true; the first member keeps i and false.
                            level = i + 1;
                            nested = true;
                        } else {
                            nested = false;
                        }
                        writeCoordinates(((LineString) multiLineString.geometries[index]).coordinates, enumSet, level, nested, stringWriter, formatter);
                        index++;
                    }
                    stringWriter.write(")");
                }
            } else if (geometry instanceof MultiPolygon) {
                GeometryCollection multiPolygon = (MultiPolygon) geometry;
                stringWriter.write("MULTIPOLYGON");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                if (multiPolygon.isEmpty()) {
                    stringWriter.write("EMPTY");
                } else {
                    stringWriter.write("(");
                    int level = i;
                    int index = 0;
                    while (true) {
                        Geometry[] geometries = multiPolygon.geometries;
                        if (index >= geometries.length) {
                            break;
                        }
                        if (index > 0) {
                            stringWriter.write(", ");
                            level = i + 1;
                            nested = true;
                        } else {
                            nested = false;
                        }
                        // Polygons follow the same first-member and later-member rule as line
                        // strings.
                        writePolygon((Polygon) multiPolygon.geometries[index], enumSet, level, nested, stringWriter, formatter);
                        index++;
                    }
                    stringWriter.write(")");
                }
            } else if (geometry instanceof GeometryCollection) {
                GeometryCollection collection = (GeometryCollection) geometry;
                stringWriter.write("GEOMETRYCOLLECTION");
                stringWriter.write(" ");
                writeDimensionFlags(enumSet, stringWriter);
                if (collection.isEmpty()) {
                    stringWriter.write("EMPTY");
                } else {
                    stringWriter.write("(");
                    int level = i;
                    for (int index = 0; index < collection.geometries.length; index++) {
                        if (index > 0) {
                            stringWriter.write(", ");
                            level = i + 1;
                        }
                        // Members are written in full with their own tags, so collections can nest
                        // by recursion.
                        writeGeometry(collection.geometries[index], enumSet, level, stringWriter, formatter);
                    }
                    stringWriter.write(")");
                }
            } else {
                // Any other Geometry subtype goes to Failures.fail with its class name.
                Failures.fail("Unsupported Geometry implementation:" + String.valueOf(geometry.getClass()));
                throw null;
            }
        } catch (IOException e) {
            // IOException from the writer is rethrown unchecked through sneakyThrow, so this
            // method need not declare it.
            throw sneakyThrow(e);
        }
    }

    /**
     * An empty shell writes "EMPTY" whatever the holes; otherwise the output is "(shell, hole,
     * ...)", with the holes written at level i + 1 and nested.
     */
    public void writePolygon(Polygon polygon, EnumSet enumSet, int i, boolean nested, StringWriter stringWriter, OrdinateFormat formatter) throws IOException {
        if (polygon.shell.isEmpty()) {
            stringWriter.write("EMPTY");
            return;
        }
        stringWriter.write("(");
        writeCoordinates(polygon.shell.coordinates, enumSet, i, false, stringWriter, formatter);
        for (int index = 0; index < polygon.holes.length; index++) {
            stringWriter.write(", ");
            writeCoordinates(polygon.holes[index].coordinates, enumSet, i + 1, true, stringWriter, formatter);
        }
        stringWriter.write(")");
    }

    /**
     * Writes "EMPTY" for no coordinates, otherwise "(x y, x y)" with Z and M added per point when
     * the set asks for them.
     */
    public void writeCoordinates(CoordinateSequence sequence, EnumSet enumSet, int i, boolean nested, StringWriter stringWriter, OrdinateFormat formatter) throws IOException {
        if (sequence.coordinates.length == 0) {
            stringWriter.write("EMPTY");
            return;
        }
        stringWriter.write("(");
        for (int index = 0; index < sequence.coordinates.length; index++) {
            if (index > 0) {
                stringWriter.write(", ");
            }
            StringBuilder line = new StringBuilder(formatNumber(sequence.coordinates[index].x, formatter)).append(" ");
            line.append(formatNumber(sequence.coordinates[index].y, formatter));
            stringWriter.write(line.toString());
            if (enumSet.contains(Ordinate.Z)) {
                stringWriter.write(" ");
                // Z exists only when the non-measure dimensions exceed 2: an XYM sequence
                // (dimension 3, measures 1) gives 2, so NaN is written.
                stringWriter.write(formatNumber(sequence.dimension - sequence.measures > 2 ? sequence.coordinates[index].getZ() : Double.NaN, formatter));
            }
            if (enumSet.contains(Ordinate.M)) {
                stringWriter.write(" ");
                // M is read only when the sequence has measures; otherwise NaN fills its place.
                stringWriter.write(formatNumber(sequence.measures > 0 ? sequence.coordinates[index].getM() : Double.NaN, formatter));
            }
        }
        stringWriter.write(")");
    }

    /**
     * Ignores its input and returns an already completed task holding TRUE.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Keeps the registrar's order; each component with a non-null name is replaced by a copy with
     * the same interfaces, dependencies, instantiation and type but with a NamedFactory around the
     * original, while unnamed ones are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (RegisteredComponent component : (List<RegisteredComponent>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(9, name, component);
                int type = component.type;
                Set publishedInterfaces = component.publishedInterfaces;
                Set providedInterfaces = component.providedInterfaces;
                Set dependencies = component.dependencies;
                int instantiation = component.instantiation;
                RegisteredComponent wrapped = new RegisteredComponent(name, providedInterfaces, dependencies, instantiation, type, factory, publishedInterfaces);
                component = wrapped;
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception passes through unchanged; the return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
