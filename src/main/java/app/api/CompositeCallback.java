/*
 * Gathers several small callbacks and static helpers in one class. An id fixed at construction
 * picks the branch in invoke(Object). The interface methods give a Matroska-only extractor set, an
 * interpolation curve and a color-space function passed on to Transition.f and ColorSpaces.a, and
 * a decoder that turns a Bundle into Player.Commands. The static helpers are stateless one-liners
 * for Compose layout nodes, string building, Parcel list writing and closing composer groups. No
 * method changes any field after construction.
 */
package app.api;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseBooleanArray;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.node.LayoutNode;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import util.Callback;
import util.CharClassifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CompositeCallback implements DoubleFunction, Interpolator, Bundleable.Creator, Callback.Listener, Callback.Sink, ExtractorsFactory {
    /**
     * Selects the branch in invoke(Object). The two analytics constructors ignore their arguments
     * and fix it at 9 or 11.
     */
    public final int id;

    public CompositeCallback(int i) {
        this.id = i;
    }

    /**
     * For example, d10 = pi/2, d11 = 2 and d12 = 1 give 1 * 2 + 1 = 3.0, while d10 = 0 gives 1.0.
     */
    public static double sinScaledOffset(double d10, double d11, double d12) {
        return (Math.sin(d10) * d11) + d12;
    }

    /**
     * Reads the aggregate kind set stored on the head of the layout node's node chain.
     */
    public static int aggregateChildKindSet(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    /**
     * Returns the whole builder's text, not just the added part. For example, "t=" with 5 and 's'
     * gives "t=5s", and a null value appends "null".
     */
    public static String appendAndBuild(StringBuilder builder, Long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    // Writes the list size to the parcel and returns an iterator over the list.
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        // The count is written first, so a reader knows how many elements follow before reading
        // them.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Ends the replace group before the node, then reports whether composition tracing is active.
     */
    public static boolean endNodeAndCheckTrace(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public CompositeCallback(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.id = 9;
    }

    public CompositeCallback(AnalyticsListener.EventTime eventTime, float f10) {
        this.id = 11;
    }

    @Override
    public void invoke(Object obj) {
        // Throws ClassCastException if obj is not an AnalyticsListener. In either branch,
        // getClass() only throws on a null listener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.id) {
            case 9:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Builds a new MatroskaExtractor on each call, so separate callers get separate instances.
        return new Extractor[]{new MatroskaExtractor()};
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores the uri and the header map and returns the same single-extractor array as the
        // no-argument form.
        return createExtractors();
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f10) {
        return Transition.f(f10);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d10) {
        return ColorSpaces.a(d10);
    }

    @Override
    public void onEvents(Object obj, CharClassifier charClassifier) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        Player.Commands commands = Player.Commands.EMPTY;
        // The key is 0 written in base 36, which is "0".
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
        // A bundle without that key decodes to the shared EMPTY command set.
        if (integerArrayList == null) {
            return Player.Commands.EMPTY;
        }
        SparseBooleanArray flags = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            // append falls back to a keyed put when a key is repeated or out of order. For
            // example, [3, 1, 3] leaves the two entries 1 and 3, both true.
            flags.append(integerArrayList.get(i).intValue(), true);
        }
        return new Player.Commands(new CharClassifier(flags));
    }
}
