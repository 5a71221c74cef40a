/*
 * Robolectric unit tests that drive small library pieces directly, with inputs built inside each
 * test, and assert on their results and side effects. The reactive test swaps the shared
 * SharedUtils.errorHandler to record reported errors and restores it in a finally block. The
 * provider test changes the shadow package manager's signatures partway through to show that
 * headers are rebuilt on each get. Private helpers at the end supply an NPE catcher, a byte
 * source, an inline worker and a minimal coroutine context.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.ConsentUpdateListener;
import app.adapter.AdQueryHelper;
import app.adapter.UriListMapper;
import app.disposables.Releasable;
import app.factory.InstanceFactory;
import app.inject.InstanceProvider;
import app.logging.StreamLogSink;
import app.messaging.DataSource;
import app.messaging.DataSourceHolder;
import app.module.ApplicationModule;
import app.provider.ScopedProvider;
import app.provider.SwitchProvider;
import app.reactive.BaseMaybe;
import app.reactive.BaseObservable;
import app.reactive.BaseSingle;
import app.reactive.CallbackObserver;
import app.reactive.CompletableObserver;
import app.reactive.Scheduler;
import app.reactive.SingleObserver;
import app.reactive.Worker;
import app.rpc.Headers;
import app.schedulers.ThreadWorker;
import app.util.SharedUtils;
import flow.internal.AbortFlowException;
import flow.internal.ExceptionContext;
import flow.internal.FlowCollectorContext;
import http2.frame.Http2Util;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import okio.BufferedSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Library fragments (reactive, provider, flow, http2, URI mapper, log sink) on inputs built here. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    /**
     * Checks three things: how each reactive base wraps or reports errors thrown from
     * subscribeActual, that a thread worker shuts itself down after its task, and that a scheduled
     * task disposes its worker even when the action throws.
     */
    @Test
    public void reactiveSubscribeGuardsSchedulerAndScheduledRunnable() throws Exception {
        List<Throwable> reported = new ArrayList<>();
        // Every error the reactive code reports goes into this list, so the counts below show
        // which paths report and which do not.
        SharedUtils.errorHandler = reported::add;
        try {
            // One shared exception instance lets assertSame prove that the wrapped cause is the
            // very object thrown, not a copy.
            IllegalArgumentException boom = new IllegalArgumentException("boom");
            // Completable and single report a non-fatal error, then rethrow it wrapped in an NPE.
            assertSame(boom, expectNpe(() -> new BaseObservable() {
                // subscribe(null) passes a null observer. The override throws before it touches
                // the observer, so the only error comes from subscribeActual.
                @Override public void subscribeActual(CompletableObserver o) { throw boom; }
            }.subscribe(null)).getCause());
            assertSame(boom, expectNpe(() -> new BaseSingle() {
                @Override public void subscribeActual(SingleObserver o) { throw boom; }
            }.subscribe(null)).getCause());
            // Exactly two reports, one from the completable and one from the single, in that
            // order. The maybe below adds nothing.
            assertEquals(Arrays.asList(boom, boom), reported);
            // Maybe wraps without reporting; an NPE passes through as is; a fatal error is not wrapped.
            assertSame(boom, expectNpe(() -> new BaseMaybe() {
                @Override public void subscribeActual(CallbackObserver o) { throw boom; }
            }.subscribe(null)).getCause());
            // Compared without getCause: an NPE thrown from subscribeActual must come out as the
            // same object, not wrapped in a new one.
            NullPointerException own = new NullPointerException();
            assertSame(own, expectNpe(() -> new BaseMaybe() {
                @Override public void subscribeActual(CallbackObserver o) { throw own; }
            }.subscribe(null)));
            try {
                new BaseObservable() {
                    // StackOverflowError counts as fatal, so it is expected to pass through
                    // unwrapped.
                    @Override public void subscribeActual(CompletableObserver o) { throw new StackOverflowError(); }
                }.subscribe(null);
                fail();
            } catch (StackOverflowError expected) {
                // The count is still 2, so the fatal error was never reported to the handler.
                assertEquals(2, reported.size());
            }
        } finally {
            // Reset even when an assertion fails, so other tests do not keep writing into this
            // test's list.
            SharedUtils.errorHandler = null;
        }

        // A thread worker's task runs on its thread and then shuts that worker down itself.
        ThreadWorker[] created = new ThreadWorker[1];
        // The created worker is saved in a one-element array because the anonymous class cannot
        // assign to a local variable.
        Scheduler threads = new Scheduler() {
            @Override public Worker createWorker() { return created[0] = new ThreadWorker(); }
        };
        boolean[] ran = new boolean[1];
        threads.scheduleDirect(() -> ran[0] = true);
        // Waits up to five seconds for the worker's executor to terminate. A true result means the
        // worker shut down its own executor once the task had run.
        assertTrue(created[0].executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(ran[0] && created[0].disposed);

        // A task whose action throws still disposes its worker.
        RecordingWorker[] inline = new RecordingWorker[1];
        // RecordingWorker runs the task on the calling thread, so the action's exception reaches
        // this try block directly.
        Scheduler direct = new Scheduler() {
            @Override public Worker createWorker() { return inline[0] = new RecordingWorker(); }
        };
        try {
            // The time unit must reach the worker unchanged. Even though the action throws, the
            // worker must be disposed exactly once.
            direct.schedule(() -> { throw new IllegalStateException("action"); }, TimeUnit.SECONDS);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(TimeUnit.SECONDS, inline[0].unit);
            assertEquals(1, inline[0].disposals);
        }
    }

    @Test
    public void providersMemoizeAndSwitchBindings() throws Exception {
        int[] calls = new int[1];
        // ScopedProvider memoizes its delegate: two gets return "value1", and the counter shows
        // the delegate ran only once.
        InstanceProvider scoped = ScopedProvider.of(() -> "value" + ++calls[0]);
        assertEquals("value1", scoped.get());
        assertEquals("value1", scoped.get());
        assertEquals(1, calls[0]);
        // A delegate that reenters get() and ends up with a different result is a cycle.
        InstanceProvider[] cyclic = new InstanceProvider[1];
        // The counter starts at 1 here. Trace: the outer get runs the delegate, calls becomes 2,
        // and it re-enters get. The inner run makes calls 3 and returns "inner". The outer run
        // then returns "inner!", which conflicts with the stored "inner", so the provider throws
        // with both values in the message.
        cyclic[0] = ScopedProvider.of(() -> ++calls[0] == 2 ? cyclic[0].get() + "!" : "inner");
        try {
            cyclic[0].get();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("inner & inner!"));
        }

        Object stored = new Object();
        // Kind 0 returns the object passed to the constructor unchanged.
        assertSame(stored, new SwitchProvider(stored, 0).get());
        DataSource source = new DataSource() { };
        // Kind 1 builds a DataSourceHolder around the factory's source. The assertNotSame below
        // shows that each get makes a new holder.
        SwitchProvider holders = new SwitchProvider(new InstanceFactory(source), 1);
        assertSame(source, ((DataSourceHolder) holders.get()).source);
        assertNotSame(holders.get(), holders.get());
        Application app = RuntimeEnvironment.getApplication();
        // Kind 2 returns the module's application.
        assertSame(app, new SwitchProvider(new ApplicationModule(app), 2).get());
        // Kind 3 ignores its null argument and returns a fixed host name.
        assertEquals("firebaseinappmessaging.googleapis.com", new SwitchProvider(null, 3).get());
        // Kind 9 also ignores its null argument and yields a new object on every call.
        assertNotSame(new SwitchProvider(null, 9).get(), new SwitchProvider(null, 9).get());

        // Kind 4: API key and package always; the cert header only once a signature is known.
        Context ctx = app;
        // The options hold the API key "key", which reappears below as the x-goog-api-key header
        // value.
        FirebaseApp container = new FirebaseApp(ctx, new FirebaseOptions("key"));
        // The headers provider is checked before any signature exists, then again after one is
        // added through the shadow package manager.
        SwitchProvider headers = new SwitchProvider(new ConsentUpdateListener(container, 4), 4);
        Headers unsigned = (Headers) headers.get();
        assertEquals(Arrays.asList("key"), unsigned.values.get("x-goog-api-key"));
        assertEquals(Arrays.asList(ctx.getPackageName()), unsigned.values.get("x-android-package"));
        assertNull(unsigned.values.get("x-android-cert"));
        // Robolectric's shadow exposes the package info for editing. Setting the signature array
        // here lets the next get find a signature.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // A fresh get now includes the cert header, so headers are built on each call and not
        // cached. The expected value is the digest form of the signature bytes 1, 2, 3.
        assertEquals(Arrays.asList("7037807198C22A7D2B0807371D763779A84FDFCF"),
                ((Headers) headers.get()).values.get("x-android-cert"));
        // Once the app is marked deleted, get must refuse with IllegalStateException.
        container.deleted = true;
        try {
            headers.get();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void flowInvariantCountExceptionContextAndAbort() {
        // The job that owns the collection. Emissions are accepted only from this job or from a
        // scope whose parent chain leads back to it.
        JobSupport collectorJob = new JobSupport();
        Element name = new Element(new CoroutineContext.Key() { });
        // The collector records the size of the context it was created in. The two elements, the
        // job and name, give contextSize 2.
        FlowCollectorContext collector = new FlowCollectorContext(null, new Ctx(collectorJob, name));
        assertEquals(2, collector.contextSize);
        // A scope coroutine whose parent is the collector's job may emit.
        ScopeCoroutine scope = new ScopeCoroutine();
        // The parent handle is set with the public updater. The handle's single method yields
        // collectorJob, so the scope reports the collector's job as its parent.
        JobSupport.PARENT_HANDLE_UPDATER.set(scope, (ChildHandle) () -> collectorJob);
        collector.checkContext(new Ctx(scope, name));
        // Another coroutine's job, or a scope detached from any parent, is rejected.
        for (JobSupport other : new JobSupport[]{new JobSupport(), new ScopeCoroutine()}) {
            try {
                collector.checkContext(new Ctx(other, name));
                fail();
            } catch (IllegalStateException expected) {
                assertTrue(expected.getMessage().contains("Emission from another coroutine is detected"));
            }
        }
        // The same key with another element instance, or a missing element, is a context mismatch.
        for (Ctx other : new Ctx[]{new Ctx(collectorJob, new Element(name.key)), new Ctx(collectorJob)}) {
            try {
                collector.checkContext(other);
                fail();
            } catch (IllegalStateException expected) {
                assertTrue(expected.getMessage().contains("Flow was collected in"));
            }
        }

        Ctx wrapped = new Ctx(collectorJob, name);
        RuntimeException cause = new RuntimeException();
        ExceptionContext failed = new ExceptionContext(wrapped, cause);
        assertSame(name, failed.get(name.getKey()));
        // The wrapper forwards get and fold to the context it wraps, so counting its elements
        // gives the same 2 as the collector.
        assertEquals(2, failed.fold(0, flow.internal.CountFunction.COUNTER));

        FlowCollector owner = (value, continuation) -> null;
        AbortFlowException abort = new AbortFlowException(owner);
        assertEquals("Flow was aborted, no more elements needed", abort.getMessage());
        // The abort exception carries no stack trace, as the zero-length array shows.
        assertEquals(0, abort.getStackTrace().length);
    }

    @Test
    public void http2PaddingAndMediumReads() {
        // Flag 8 is the PADDED flag of HTTP/2, so one byte goes to the pad-length field: 10 − 1 −
        // 4 = 5.
        assertEquals(5, Http2Util.remainingLength(10, (byte) 8, (short) 4));
        // Without the flag, no pad-length byte is subtracted: 10 − 10 = 0.
        assertEquals(0, Http2Util.remainingLength(10, (byte) 0, (short) 10));
        try {
            // Here 10 − 1 leaves 9, which is less than padding 10, so the method throws an
            // IOException with a protocol-error message.
            Http2Util.remainingLength(10, (byte) 8, (short) 10);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
            assertEquals("PROTOCOL_ERROR padding 10 > remaining length 9", e.getMessage());
        }
        // Three bytes are read big-endian: 1·65536 + 2·256 + 3 = 66051.
        assertEquals(66051, Http2Util.readMedium(source(1, 2, 3)));
        // Three 0xFF bytes give 0xFFFFFF, not a negative number, so each signed byte is read as
        // unsigned.
        assertEquals(0xFFFFFF, Http2Util.readMedium(source(0xFF, 0xFF, 0xFF)));
    }

    @Test
    public void uriListMapperAddsSignalToMatchingUris() {
        // The helper's first list holds hosts and its second holds paths. In the cases below, only
        // a URI that matches both lists is changed.
        AdQueryHelper helper = new AdQueryHelper(RuntimeEnvironment.getApplication(),
                Arrays.asList("doubleclick.net"), Arrays.asList("/aclk"));
        Uri click = Uri.parse("https://ad.doubleclick.net/aclk?x=1");
        Uri other = Uri.parse("https://example.com/aclk");
        // "other" matches the path but not the host, so it passes through unchanged. "click"
        // matches both and gets nas=sig appended after its existing query.
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(other, click));
        UriListMapper mapper = new UriListMapper(helper, uris);
        List<?> mapped = (List<?>) mapper.apply("sig");
        assertEquals(Arrays.asList(other, Uri.parse("https://ad.doubleclick.net/aclk?x=1&nas=sig")), mapped);
        // The mapper returns a new list and leaves the input list as it was.
        assertNotSame(uris, mapped);
        // An empty or null signal returns the URIs unchanged.
        assertEquals(uris, mapper.apply(""));
        assertEquals(uris, mapper.apply(null));
    }

    @Test
    public void streamLogSinkWritesLinesByMode() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Mode 0 expects a PrintStream. Auto-flush is on, so the line is in the buffer as soon as
        // write returns.
        new StreamLogSink(new PrintStream(bytes, true), 0).write("one");
        assertEquals("one" + System.lineSeparator(), bytes.toString());
        StringWriter text = new StringWriter();
        // Mode 1 expects a PrintWriter. In both modes, write adds the platform line separator.
        new StreamLogSink(new PrintWriter(text, true), 1).write("two");
        assertEquals("two" + System.lineSeparator(), text.toString());
        // A PrintStream under mode 1 cannot be cast to the writer type, so write throws
        // ClassCastException.
        StreamLogSink mismatched = new StreamLogSink(new PrintStream(bytes), 1);
        try {
            mismatched.write("three");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    /**
     * Returns the NullPointerException the action throws, or fails when nothing is thrown.
     * Exceptions of any other type pass straight through.
     */
    private static NullPointerException expectNpe(Runnable subscribe) {
        try {
            subscribe.run();
        } catch (NullPointerException e) {
            return e;
        }
        throw new AssertionError("no NullPointerException");
    }

    /**
     * Each call to the lambda returns the next byte and moves the index kept in the one-element
     * array. Reading past the end throws ArrayIndexOutOfBoundsException.
     */
    private static BufferedSource source(int... bytes) {
        int[] next = new int[1];
        return () -> (byte) bytes[next[0]++];
    }

    /** A worker that runs tasks at once and counts its disposals. */
    private static final class RecordingWorker extends Worker {
        /**
         * The last unit passed to schedule, kept so the test can check it was forwarded.
         */
        TimeUnit unit;
        int disposals;

        /**
         * Runs the task at once on the caller's thread, so any exception reaches the caller before
         * a Releasable is returned.
         */
        @Override public Releasable schedule(Runnable runnable, TimeUnit timeUnit) {
            unit = timeUnit;
            runnable.run();
            return () -> { };
        }

        /**
         * Only counts calls, so the test can check that disposal happens exactly once.
         */
        @Override public void dispose() { disposals++; }
    }

    /** A context element under its own key. */
    private static final class Element implements CoroutineContext.Element {
        /**
         * Key identity matters: Ctx.get compares keys with ==, so two elements match only when
         * they share this same key object.
         */
        final CoroutineContext.Key key;

        Element(CoroutineContext.Key key) { this.key = key; }

        @Override public CoroutineContext.Key getKey() { return key; }
    }

    /** A coroutine context holding the given elements. */
    private static final class Ctx implements CoroutineContext {
        final List<CoroutineContext.Element> elements;

        Ctx(CoroutineContext.Element... elements) { this.elements = Arrays.asList(elements); }

        /**
         * Any call to these throws UnsupportedOperationException. Only get and fold have working
         * versions.
         */
        @Override public CoroutineContext minusKey(CoroutineContext.Key key) { throw new UnsupportedOperationException(); }
        @Override public CoroutineContext plus(CoroutineContext other) { throw new UnsupportedOperationException(); }

        /**
         * A linear search with reference comparison on keys. It returns null when no element has
         * the key.
         */
        @Override public CoroutineContext.Element get(CoroutineContext.Key key) {
            for (CoroutineContext.Element e : elements) if (e.getKey() == key) return e;
            return null;
        }

        /**
         * Applies the operation to each element in the order they were given, starting from
         * initial.
         */
        @Override public Object fold(Object initial, Function2 operation) {
            Object acc = initial;
            for (CoroutineContext.Element e : elements) acc = operation.invoke(acc, e);
            return acc;
        }
    }
}
