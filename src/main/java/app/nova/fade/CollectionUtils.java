/*
 * Static helpers that Java and Kotlin callers both reach. They forward to Kotlin stdlib and
 * kotlinx.coroutines functions, and add collection and Parcel helpers, view, colour and drawable
 * builders, and lookups over player providers and downloads. Many public methods are extra names
 * that forward to one implementation, such as onClick, getColorCompat, getAttrDrawable,
 * shapeDrawable or findProvider, so a change there reaches every alias. Where a method reads its
 * int mask, bit 1 (and bit 2 in launch) means the matching argument was left at its default.
 * Nothing is shared between calls; state lives only in returned objects such as a click listener
 * or a lazy view.
 */
package app.nova.fade;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.offline.model.stream.AudioStream;
import com.evnorix.ottplayer.offline.model.stream.SubtitlesStream;
import com.evnorix.ottplayer.offline.model.stream.VideoStream;
import com.evnorix.ottplayer.providers.MediaProviderWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import timber.log.Timber;

/**
 * R8-merged host of Kotlin top-level functions (kotlin stdlib, kotlinx.coroutines and in-house view, parcel and
 * player helpers). The same class is named app.nova.fade.c and x.l.a.n.a.c with minified member names; those hand
 * on to the members here.
 */
public class CollectionUtils {

    /** Ripple colour of the light material theme (#1F000000). */
    private static final int RIPPLE_COLOR = 0x1F000000;

    /** Default interval of the debounced click listeners, in milliseconds. */
    private static final long CLICK_INTERVAL = 500L;

    // --- kotlin stdlib ---

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A Collection gives its size directly. Any other Iterable would need a full pass to
        // count, so it gives defaultSize instead; the result is a capacity hint, not a count.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Gives the same result as collectionSizeOrDefault under a second name.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        // The capacity a HashMap needs so that expectedSize entries fit under the default load
        // factor without a rehash.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> c0.e<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // Wraps the Kotlin Lazy in LazyValue so the result has the c0.e type that callers take.
        // The mode decides whether first access is synchronized.
        return new LazyValue<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> c0.e<T> lazy(Function0<? extends T> initializer) {
        // Without a mode, Kotlin's lazy is SYNCHRONIZED, so the initializer runs at most once even
        // when several threads read it first at the same time.
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static void throwOnFailure(Object result) {
        // result is a boxed Kotlin Result. A failure value rethrows its exception, and a success
        // value returns normally.
        ResultKt.throwOnFailure(result);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // Sorts the list in place. The sort is stable, so elements the comparator treats as equal
        // keep their order.
        CollectionsKt.sortWith(list, comparator);
    }

    @SafeVarargs
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        // Compares by the first selector and moves to the next only on a tie. Null selector values
        // sort before non-null ones.
        return ComparisonsKt.compareBy(selectors);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // Null is less than any non-null value, and two nulls are equal.
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compare(int a, int b) {
        // Integer.compare avoids the overflow that a - b would hit near the int limits.
        return Integer.compare(a, b);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        // A null element gives an empty list; anything else gives a one-element list.
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> asList(T[] array) {
        // The list is a fixed-size view over array: set writes through to the array, and adding or
        // removing throws.
        return ArraysKt.asList(array);
    }

    public static <T> int indexOf(T[] array, T element) {
        // Matches by equals, and a null element can match; the result is -1 when the element is
        // absent.
        return ArraysKt.indexOf(array, element);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        // Checks in iteration order and stops at the first match. An empty iterable gives null,
        // which looks the same as a match on a null element.
        for (T element : iterable) {
            if (predicate.invoke(element)) {
                return element;
            }
        }
        return null;
    }

    public static void repeat(int times, Function1<? super Integer, ?> action) {
        // A times of zero or less calls action no times. Otherwise action receives 0 through times
        // - 1, in order.
        for (int index = 0; index < times; index++) {
            action.invoke(index);
        }
    }

    /** Hands action a latch of count, then blocks until the latch has been released count times. */
    public static void withLatch(int count, Function1<? super app.media.CountLatch, ?> action) {
        // The loop below returns only once latch.count is 0 or less. Whatever releases the latch
        // must therefore lower count and call notify on the latch while holding its monitor.
        app.media.CountLatch latch = new app.media.CountLatch(count);
        // action runs with the monitor held, so releases from other threads wait for the monitor
        // until wait() gives it up. A release inside action on this thread still lowers count
        // before the first check.
        synchronized (latch) {
            action.invoke(latch);
            // A loop, not an if, because wait() can also return on a spurious wakeup or on an
            // early notify. With count 0, the action runs and the method returns at once.
            while (latch.count > 0) {
                try {
                    latch.wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns early. Only that flag tells an
                    // interrupted wait apart from a completed one.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Sum of the selector's values; a null value adds nothing. */
    public static <T> long sumOf(Iterable<? extends T> iterable, Function1<? super T, Long> selector) {
        long sum = 0L;
        for (T element : iterable) {
            // Example: values 5, null and 7 sum to 12. The total is a plain long, so a sum past
            // Long.MAX_VALUE wraps to a negative number with no error.
            Long value = selector.invoke(element);
            if (value != null) {
                sum += value;
            }
        }
        return sum;
    }

    /** A Duration travels as its raw long. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }


    // --- kotlinx.coroutines ---

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask,
                             Object unused) {
        // Bit 1 of mask, or a null context, selects EmptyCoroutineContext. Bit 2, or a null start,
        // selects CoroutineStart.DEFAULT. For example, mask 3 ignores both arguments.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // The returned Job is the launched coroutine; cancelling it, or cancelling the scope,
        // stops block.
        return BuildersKt.launch(scope, context, start, block);
    }

    /** As in Kotlin, an InterruptedException reaches the caller unchecked. */
    public static <T> T runBlocking(CoroutineContext context,
                                    Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            // Blocks the calling thread until block and all its children finish, then returns
            // block's result.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // rethrow is called with RuntimeException as its type argument, so the checked
            // InterruptedException leaves without a throws clause. Because rethrow always throws,
            // the throw here never runs.
            throw CollectionUtils.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged whatever
        // E is.
        throw (E) throwable;
    }

    public static CompletableJob createJob(Job parent, int mask) {
        // Bit 1 of mask means parent was left at its default, so the new job is a root. Otherwise
        // it becomes parent's child and is cancelled along with it.
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static d0.a.e0_2 createScope(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        // The bound reference captures scope, so every call returns the same context. That context
        // includes the Job that CoroutineScope() adds when the given context has none.
        return scope::getCoroutineContext;
    }

    public static <T> Flow<T> wrapFlow(Flow<? extends T> flow) {
        // conflate keeps only the newest value while the collector is busy. Example: if 2 and 3
        // are emitted while 1 is still being collected, the collector gets 1 and then 3.
        return FlowKt.conflate(flow);
    }

    public static <T> d0.a.j2.e<T> conflate(Flow<? extends T> flow) {
        // The conflated flow is built once and shared by every collection of the returned object.
        Flow<T> conflated = FlowKt.conflate(flow);
        return new d0.a.j2.e<T>() {
            @Override
            public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
                // Each collect starts a fresh collection, so a cold upstream runs again for each
                // collector.
                return conflated.collect(collector, continuation);
            }
        };
    }

    public static <T> Job launchIn(Flow<? extends T> flow, CoroutineScope scope) {
        // Starts collecting in scope and returns the Job. Emitted values are dropped, so any
        // useful work happens in upstream operators such as onEach.
        return FlowKt.launchIn(flow, scope);
    }

    // --- listener sets (player SDK) ---

    public static <T> boolean addListener(Collection<? super T> listeners, T listener) {
        // Returns the result of Collection.add. A Set already holding the listener returns false
        // and keeps one copy, while a List stores a duplicate.
        return listeners.add(listener);
    }

    public static <T> boolean removeListener(Collection<? super T> listeners, T listener) {
        // Removes a single occurrence and returns false when the listener was absent.
        return listeners.remove(listener);
    }

    public static <T> boolean add(Collection<? super T> collection, T element) {
        // Same as addListener, as are addItem and addTo, with the same Set and List behaviour.
        return addListener(collection, element);
    }

    public static <T> boolean addItem(Collection<? super T> collection, T element) {
        return addListener(collection, element);
    }

    public static <T> boolean addTo(Collection<? super T> collection, T element) {
        return addListener(collection, element);
    }

    public static <T> boolean remove(Collection<? super T> collection, T element) {
        // Same as removeListener.
        return removeListener(collection, element);
    }

    // --- parcel, uri, files, text ---

    /** Writes a nullable Boolean as an int: -1 null, 0 false, 1 true. */
    public static void writeBoolean(Parcel parcel, Boolean value) {
        parcel.writeInt(value == null ? -1 : value ? 1 : 0);
    }

    public static Boolean readBooleanOrNull(Parcel parcel) {
        // Reads back the int that writeBoolean wrote. Parcel fields must be read in the same order
        // they were written.
        return toBoolean(parcel.readInt());
    }

    public static Boolean toBoolean(int value) {
        // -1 gives null, 0 gives false, and any other value gives true, so a stray 2 reads as
        // true.
        return value == -1 ? null : value != 0;
    }

    public static Uri parseUri(String uri) {
        // Uri.parse does not validate, so a malformed string still produces a Uri.
        return Uri.parse(uri);
    }

    public static Uri toUri(String uri) {
        // Same as parseUri.
        return parseUri(uri);
    }

    /**
     * The bytes stored in the file and everything under it: its one caller is the offline store's
     * getTotalStoredSize task, whose result shows as the used space.
     */
    public static long getLastModified(File file) {
        // A directory adds nothing itself; only regular files add their length.
        long size = file.isFile() ? file.length() : 0L;
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion there. Example: a directory holding a 10-byte file and a subdirectory with a
        // 20-byte file gives 30.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getLastModified(child);
            }
        }
        return size;
    }

    public static CharSequence formatText(String text) {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static void reportError(Throwable throwable) {
        // Logs at error level through Timber and rethrows nothing; what is printed depends on the
        // trees that are planted.
        Timber.e(throwable);
    }

    // --- views ---

    /** Kotterknife-style lazy view lookup in the fragment's view. */
    public static c0.e<View> bindView(Fragment fragment, int id) {
        // NONE means no locking, so the view must be read on one thread, the main thread. The
        // lookup runs on the first read, which must come while the fragment has a view.
        return lazy(LazyThreadSafetyMode.NONE, () -> {
            // requireView throws IllegalStateException before onCreateView returns a view or after
            // onDestroyView.
            View view = fragment.requireView().findViewById(id);
            // A missing id fails with the id in the message instead of handing the caller a null
            // view.
            if (view == null) {
                throw new IllegalStateException("View ID " + id + " not found.");
            }
            return view;
        });
    }

    public static c0.e<View> lazyView(Fragment fragment, int id) {
        // Same as bindView.
        return bindView(fragment, id);
    }

    /** Click listener that ignores clicks coming sooner than the interval after the last one it passed on. */
    public static void onClick(View view, long interval, Function1<? super View, ?> action, int mask) {
        // Bit 1 of mask means interval was left at its default, so CLICK_INTERVAL is used.
        long minInterval = (mask & 1) != 0 ? CLICK_INTERVAL : interval;
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener object, so each view debounces on its own.
            private long lastClick;

            @Override
            public void onClick(View clicked) {
                // elapsedRealtime keeps running through sleep and ignores wall-clock changes, so
                // changing the clock cannot block or release clicks.
                long now = SystemClock.elapsedRealtime();
                // A lastClick of 0 lets the first click through. Example with a 500 ms interval:
                // clicks at 1000, 1300 and 1600 ms pass, are ignored (300 ms), and pass (600 ms
                // after the last click that passed).
                if (lastClick == 0L || now - lastClick >= minInterval) {
                    // Only clicks that pass move lastClick, so a stream of ignored clicks cannot
                    // keep the gate shut.
                    lastClick = now;
                    action.invoke(clicked);
                }
            }
        });
    }

    /**
     * Same as onClick, as are setDebouncedClick and setOnDebouncedClick.
     */
    public static void setDebouncedClickListener(View view, long interval, Function1<? super View, ?> action, int mask) {
        onClick(view, interval, action, mask);
    }

    public static void setDebouncedClick(View view, long interval, Function1<? super View, ?> action, int mask) {
        onClick(view, interval, action, mask);
    }

    public static void setOnDebouncedClick(View view, long interval, Function1<? super View, ?> action, int mask) {
        onClick(view, interval, action, mask);
    }

    /** Epoxy controller property: setting a different value requests a model build. */
    public static <T> ReadWriteProperty<Object, T> adapterProperty(EpoxyController controller, T initialValue) {
        return new ObservableProperty<T>(initialValue) {
            @Override
            protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
                // A null-safe equals check: null to null, or equal values, skip the rebuild. A new
                // object that equals the old one does not trigger a rebuild either.
                if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
                    controller.requestModelBuild();
                }
            }
        };
    }

    // --- colours ---

    public static int getColorCompat(View view, int colorRes) {
        // Resolved against the view's context, so that context's theme applies to themed colours.
        // An unknown id throws Resources.NotFoundException.
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /**
     * Same as getColorCompat, as are getColor, colorOf and colorStateOf; all of them return one
     * int colour.
     */
    public static int resolveColor(View view, int colorRes) {
        return getColorCompat(view, colorRes);
    }

    public static int getColor(View view, int colorRes) {
        return getColorCompat(view, colorRes);
    }

    public static int colorOf(View view, int colorRes) {
        return getColorCompat(view, colorRes);
    }

    public static int colorStateOf(View view, int colorRes) {
        return getColorCompat(view, colorRes);
    }

    /** The colour with its alpha replaced by alphaPercent (0..100) of full opacity. */
    public static int withAlpha(int color, int alphaPercent) {
        // Integer division truncates. Example: 50 gives 12750 / 100 = 127, 100 gives 255, and 0
        // gives a fully transparent colour.
        return Color.argb(alphaPercent * 255 / 100, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColorWithAlpha(View view, int colorRes, int alphaPercent) {
        // The colour resource's own alpha is dropped and replaced.
        return withAlpha(getColorCompat(view, colorRes), alphaPercent);
    }

    public static int colorStateWithAlpha(View view, int colorRes, int alphaPercent) {
        // Same as getColorWithAlpha.
        return getColorWithAlpha(view, colorRes, alphaPercent);
    }

    public static int colorWithAlpha(Fragment fragment, int colorRes, int alphaPercent) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return withAlpha(ContextCompat.getColor(fragment.requireContext(), colorRes), alphaPercent);
    }

    public static int colorWithOpacity(Fragment fragment, int colorRes, int alphaPercent) {
        // Same as colorWithAlpha.
        return colorWithAlpha(fragment, colorRes, alphaPercent);
    }

    /**
     * Colour state list with a colour per state; a null colour leaves that state out. The mask marks arguments left
     * at their defaults, which are the nulls the callers pass.
     */
    public static ColorStateList colorStateList$default(int normal, Integer checked, Integer pressed, Integer disabled,
                                                        Integer selected, Integer activated, int mask) {
        // The two lists grow in step, so entry i of states pairs with entry i of colors.
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Order matters because a ColorStateList takes the first spec that matches. Disabled is
        // listed first, so it wins over checked or pressed; the negated attribute matches a view
        // that is not enabled.
        addState(states, colors, -android.R.attr.state_enabled, disabled);
        addState(states, colors, android.R.attr.state_checked, checked);
        addState(states, colors, android.R.attr.state_pressed, pressed);
        addState(states, colors, android.R.attr.state_selected, selected);
        addState(states, colors, android.R.attr.state_activated, activated);
        // The empty spec matches every state and comes last, which makes normal the fallback.
        // Example: normal N with only pressed P gives the specs {pressed} and {} with the colours
        // P and N.
        states.add(new int[0]);
        colors.add(normal);
        // Unboxes into the int[] that the ColorStateList constructor takes.
        int[] colorArray = new int[colors.size()];
        for (int index = 0; index < colorArray.length; index++) {
            colorArray[index] = colors.get(index);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }

    private static void addState(List<int[]> states, List<Integer> colors, int state, Integer color) {
        // A null colour adds neither a spec nor a colour, which keeps the two lists aligned.
        if (color != null) {
            states.add(new int[]{state});
            colors.add(color);
        }
    }

    public static ColorStateList createTint(int normal, Integer checked, Integer pressed, Integer disabled,
                                            Integer selected, Integer activated, int mask) {
        // Same as colorStateList$default.
        return colorStateList$default(normal, checked, pressed, disabled, selected, activated, mask);
    }

    // --- drawables ---

    public static Drawable getDrawableCompat(View view, int drawableRes) {
        // Uses the view's context and theme; an unknown id throws Resources.NotFoundException.
        return ContextCompat.getDrawable(view.getContext(), drawableRes);
    }

    public static Drawable drawable(View view, int drawableRes) {
        // Same as getDrawableCompat, as is drawableOf.
        return getDrawableCompat(view, drawableRes);
    }

    public static Drawable drawableOf(View view, int drawableRes) {
        return getDrawableCompat(view, drawableRes);
    }

    /** The drawable a theme attribute (such as ?selectableItemBackground) points to. */
    public static Drawable getAttrDrawable(View view, int attr) {
        Context context = view.getContext();
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int drawableRes = array.getResourceId(0, 0);
        // The TypedArray goes back to the framework right after the single read, before any
        // further work.
        array.recycle();
        // An id of 0 means the attribute is missing or is not a resource reference, and gives
        // null.
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable selectableBackground(View view, int attr) {
        // Same as getAttrDrawable, as are drawableFromAttr, getSelectableBackground and
        // getSelectableItemBackground; each takes the attribute as an argument.
        return getAttrDrawable(view, attr);
    }

    public static Drawable drawableFromAttr(View view, int attr) {
        return getAttrDrawable(view, attr);
    }

    public static Drawable getSelectableBackground(View view, int attr) {
        return getAttrDrawable(view, attr);
    }

    public static Drawable getSelectableItemBackground(View view, int attr) {
        return getAttrDrawable(view, attr);
    }

    /** A theme dimension attribute (such as ?actionBarSize) in whole pixels. */
    public static int styledDimension(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value.
        context.getTheme().resolveAttribute(attr, value, true);
        // Converts to pixels for the display density and rounds; a non-zero size never becomes 0
        // pixels.
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        // Start means left in left-to-right layouts and right in right-to-left ones. The other
        // three positions are cleared, and the drawable's intrinsic size sets its bounds.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setStartDrawable(TextView view, int drawableRes) {
        setDrawableStart(view, getDrawableCompat(view, drawableRes));
    }

    public static void applyStateDrawable(TextView view, Drawable drawable) {
        // Same as setDrawableStart, as is setBackground: both set the start compound drawable, not
        // the view background.
        setDrawableStart(view, drawable);
    }

    public static void setBackground(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }

    public static void setIconDrawable(TextView view, Drawable drawable) {
        // Puts the drawable at the end position and clears the other three, removing any start
        // drawable set earlier.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setIconResource(TextView view, int drawableRes) {
        setIconDrawable(view, getDrawableCompat(view, drawableRes));
    }

    /**
     * In-house GradientDrawable builder. Colours of 0 and null radii are left out; per-corner radii (top left, top
     * right, bottom right, bottom left) win over the single radius; rippled wraps the shape in a ripple. The mask
     * marks arguments left at their defaults, which are the zeros and nulls the callers pass.
     */
    public static Drawable shapeDrawable(int color, boolean rippled, int checkedColor, int pressedColor,
                                         int selectedColor, int disabledColor, int[] gradientColors, Number radius,
                                         int strokeColor, int strokeWidth, Number topLeft, Number topRight,
                                         Number bottomRight, Number bottomLeft, int mask) {
        GradientDrawable shape = new GradientDrawable();
        // Precedence: gradientColors first, then the state colours, then the plain colour.
        if (gradientColors != null) {
            shape.setColors(gradientColors);
        } else if (checkedColor != 0 || pressedColor != 0 || selectedColor != 0 || disabledColor != 0) {
            // A state colour of 0 (fully transparent) counts as unset, so nonZero turns it into a
            // null that leaves the state out. Activated is never passed here.
            shape.setColor(colorStateList$default(color, nonZero(checkedColor), nonZero(pressedColor),
                    nonZero(disabledColor), nonZero(selectedColor), null, 0));
        } else {
            shape.setColor(color);
        }
        // Setting any one corner switches to per-corner radii, and corners left null become
        // square. Example: topLeft 8 alone gives {8, 8, 0, 0, 0, 0, 0, 0}.
        if (topLeft != null || topRight != null || bottomRight != null || bottomLeft != null) {
            float tl = toFloat(topLeft);
            float tr = toFloat(topRight);
            float br = toFloat(bottomRight);
            float bl = toFloat(bottomLeft);
            // Each corner takes an x and a y radius, so every value appears twice.
            shape.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            // A null radius gives 0, which means square corners.
            shape.setCornerRadius(toFloat(radius));
        }
        // A width of 0 means no stroke at all, whatever strokeColor is.
        if (strokeWidth != 0) {
            shape.setStroke(strokeWidth, strokeColor);
        }
        if (!rippled) {
            return shape;
        }
        // With no mask layer, the ripple is clipped to the shape itself. RIPPLE_COLOR is used for
        // every state.
        return new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), shape, null);
    }

    private static Integer nonZero(int color) {
        return color == 0 ? null : color;
    }

    private static float toFloat(Number number) {
        // Takes any Number type and converts it to float; null counts as 0.
        return number == null ? 0f : number.floatValue();
    }

    // shapeDrawable under the other names the callers use.

    public static Drawable shapeDrawable$default(int color, boolean rippled, int checkedColor, int pressedColor,
                                                 int selectedColor, int disabledColor, int[] gradientColors,
                                                 Number radius, int strokeColor, int strokeWidth, Number topLeft,
                                                 Number topRight, Number bottomRight, Number bottomLeft, int mask) {
        // Same as shapeDrawable, as are createRoundedDrawable, createRoundedBackground and
        // roundedBackground.
        return shapeDrawable(color, rippled, checkedColor, pressedColor, selectedColor, disabledColor, gradientColors,
                radius, strokeColor, strokeWidth, topLeft, topRight, bottomRight, bottomLeft, mask);
    }

    public static Drawable createRoundedDrawable(int color, boolean rippled, int checkedColor, int pressedColor,
                                                 int selectedColor, int disabledColor, int[] gradientColors,
                                                 Number radius, int strokeColor, int strokeWidth, Number topLeft,
                                                 Number topRight, Number bottomRight, Number bottomLeft, int mask) {
        return shapeDrawable(color, rippled, checkedColor, pressedColor, selectedColor, disabledColor, gradientColors,
                radius, strokeColor, strokeWidth, topLeft, topRight, bottomRight, bottomLeft, mask);
    }

    public static Drawable createRoundedBackground(int color, boolean rippled, int checkedColor, int pressedColor,
                                                   int selectedColor, int disabledColor, int[] gradientColors,
                                                   Number radius, int strokeColor, int strokeWidth, Number topLeft,
                                                   Number topRight, Number bottomRight, Number bottomLeft, int mask) {
        return shapeDrawable(color, rippled, checkedColor, pressedColor, selectedColor, disabledColor, gradientColors,
                radius, strokeColor, strokeWidth, topLeft, topRight, bottomRight, bottomLeft, mask);
    }

    public static Drawable roundedBackground(int color, boolean rippled, int checkedColor, int pressedColor,
                                             int selectedColor, int disabledColor, int[] gradientColors,
                                             Number radius, int strokeColor, int strokeWidth, Number topLeft,
                                             Number topRight, Number bottomRight, Number bottomLeft, int mask) {
        return shapeDrawable(color, rippled, checkedColor, pressedColor, selectedColor, disabledColor, gradientColors,
                radius, strokeColor, strokeWidth, topLeft, topRight, bottomRight, bottomLeft, mask);
    }

    // --- media providers and downloads (player SDK) ---

    /** The first provider of the given class along the wrapper chain that starts at provider. */
    public static <T> T findProvider(MediaProvider provider, KClass<T> kClass) {
        // getJavaObjectType gives the boxed class for a primitive KClass, so isInstance works for
        // any type.
        Class<T> type = JvmClassMappingKt.getJavaObjectType(kClass);
        MediaProvider current = provider;
        // A null provider gives null at once, and the walk stops at the first non-wrapper.
        // Example: wrapper A around wrapper B around C is checked in the order A, B, C.
        while (current != null) {
            if (type.isInstance(current)) {
                // When several layers match the type, the outermost one wins.
                return type.cast(current);
            }
            current = current instanceof MediaProviderWrapper ? ((MediaProviderWrapper) current).internalMediaProvider : null;
        }
        return null;
    }

    public static <T> T castTo(MediaProvider provider, KClass<T> kClass) {
        // Same as findProvider: a failed search returns null and throws nothing.
        return findProvider(provider, kClass);
    }

    /** The provider whose media has the content id. */
    public static <T extends MediaProvider> T findProvider(Iterable<? extends T> providers, String contentId) {
        for (T provider : providers) {
            // A null contentId matches nothing. Otherwise the first provider, in iteration order,
            // whose media id equals contentId is returned.
            if (contentId != null && contentId.equals(provider.getMediaInfo().getId())) {
                return provider;
            }
        }
        return null;
    }

    public static <T extends MediaProvider> T findByContentId(Iterable<? extends T> providers, String contentId) {
        // Same as the contentId form of findProvider.
        return findProvider(providers, contentId);
    }

    /** The content id a download belongs to: its request id is "contentId-index". */
    public static String getContentId(x.g.b.b.s2.n download) {
        String requestId = download.a.b;
        // lastIndexOf keeps dashes inside the content id: "ab-cd-2" gives "ab-cd", and a value
        // with no dash is returned whole.
        int dash = requestId.lastIndexOf('-');
        return dash < 0 ? requestId : requestId.substring(0, dash);
    }

    public static String getDownloadKey(x.g.b.b.s2.n download) {
        // Same as getContentId.
        return getContentId(download);
    }

    public static List<VideoStream> getVideoStreams(x.g.b.b.s2.t helper) {
        // Each stream class is built through its constructor from the track index, key and format;
        // the audio and subtitle forms differ only in track type.
        return streams(helper, C.TRACK_TYPE_VIDEO, VideoStream::new);
    }

    public static List<AudioStream> getAudioStreams(x.g.b.b.s2.t helper) {
        return streams(helper, C.TRACK_TYPE_AUDIO, AudioStream::new);
    }

    public static List<SubtitlesStream> getSubtitlesStreams(x.g.b.b.s2.t helper) {
        return streams(helper, C.TRACK_TYPE_TEXT, SubtitlesStream::new);
    }

    /**
     * A stream for every track of the given type in the prepared helper's mapped track info (m: per period; a
     * renderer count, b renderer track types, c renderer track groups), keyed by period, group and track index.
     */
    private static <S> List<S> streams(x.g.b.b.s2.t helper, int trackType, StreamFactory<S> factory) {
        List<S> streams = new ArrayList<>();
        // When helper.c is null, the result is empty and no tracks are read.
        if (helper.c == null) {
            return streams;
        }
        // The loops nest period, renderer, group and track, so the list comes out in that order.
        for (int period = 0; period < helper.m.length; period++) {
            for (int renderer = 0; renderer < helper.m[period].a; renderer++) {
                // Renderers of any other track type are skipped whole.
                if (helper.m[period].b[renderer] != trackType) {
                    continue;
                }
                TrackGroupArray groups = helper.m[period].c[renderer];
                for (int group = 0; group < groups.length; group++) {
                    TrackGroup trackGroup = groups.get(group);
                    for (int track = 0; track < trackGroup.length; track++) {
                        // The key holds the period index, the group index within this renderer's
                        // groups, and the track index within the group. Example: one period with
                        // one video renderer and a single three-track group gives (0,0,0), (0,0,1)
                        // and (0,0,2).
                        StreamKey key = new StreamKey(period, group, track);
                        // The factory receives the key's trackIndex alongside the key itself.
                        streams.add(factory.create(key.trackIndex, key, trackGroup.getFormat(track)));
                    }
                }
            }
        }
        return streams;
    }

    /**
     * Lets one loop build video, audio or subtitle streams through constructor references.
     */
    private interface StreamFactory<S> {
        S create(int trackIndex, StreamKey key, Format format);
    }

    /** The current cast session's remote media client, or null without a session. */
    public static x.g.b.e.d.c.k.d getRemoteMediaClient(x.g.b.e.d.c.a castContext) {
        // Any step may be null, and a null at any step gives null rather than an exception.
        x.g.b.e.d.c.g sessionManager = castContext.a();
        x.g.b.e.d.c.b_2 session = sessionManager == null ? null : sessionManager.c();
        return session == null ? null : session.getRemoteMediaClient();
    }

    /** The message an AppException keeps in its own field (Kotlin cannot tell it from Throwable.message). */
    public static String messageOf(app.error.AppException exception) {
        return exception.message;
    }

    // --- UI kit ---

    /** The UI kit's "create holder model": a holder of the given class built on the context. */
    public static <T extends a0.a.a.a.b.b.a> T createHolderModel(Context context, ViewManager parent, Class<T> type) {
        try {
            // Needs a public constructor taking exactly one Context; getConstructor finds public
            // constructors only.
            return type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            // A missing constructor, an abstract class, an inaccessible constructor and an
            // exception thrown inside the constructor all surface as IllegalStateException with
            // the cause kept.
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /**
     * Forwards every call to the Kotlin Lazy it holds, so the initializer and thread-safety mode
     * are the ones given to lazy.
     */
    private static final class LazyValue<T> implements c0.e<T> {
        private final Lazy<T> real;

        LazyValue(Lazy<T> real) {
            this.real = real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public boolean isInitialized() {
            // True once getValue has run the initializer successfully.
            return real.isInitialized();
        }

        @Override
        public String toString() {
            // Lazy's toString shows the value once it is initialized, and a fixed text before
            // that, without forcing initialization.
            return real.toString();
        }
    }
}
