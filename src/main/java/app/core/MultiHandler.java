/*
 * Gathers many unrelated callback and helper roles in one class. The kind code set by each
 * constructor names the role, and the untyped slots payload, holder and extra hold that role's
 * state. Roles include emoji matching and emoji-span deletion, reflective SSL socket calls, image
 * decoding and drawable transcoding over a rewindable stream, a share and rate prompt counted in
 * preferences, key builders, a keyed pool collection with eviction, RPC call events posted to the
 * call's executor, and a media track writer. Each method casts the slots to its role's types, so
 * an instance must come from that role's constructor.
 */
package app.core;

import adsinit.ClientConfig;
import adsclient.VideoController;

import adsinternal.AdsInternal;

import adslogging.AdsLog;

import adsutil.DatabaseCallback;
import adsutil.DebugLog;

import androidx.appcompat.app.AlertController;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.Node;
import androidx.emoji2.text.ProcessorSm;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import app.prompt.RatingDialogListener;

import backcompat.BackCallbackApi33;
import backcompat.BackCallbackApi34;

import bitmap.BitmapHolder;
import bitmap.BufferedImageStream;
import bitmap.ImageSource;

import bitmappool.BitmapStore;

import callback.StatusListener;

import callbacks.EmojiCallback;

import checks.Guards;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.Br;
import com.google.android.gms.internal.ads.Bx;
import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.ads.Fw;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Jg;
import com.google.android.gms.internal.ads.Ly;
import com.google.android.gms.internal.ads.M_2;
import com.google.android.gms.internal.ads.Mi;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.Po;
import com.google.android.gms.internal.ads.Ps;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Rh;
import com.google.android.gms.internal.ads.Ro;
import com.google.android.gms.internal.ads.Rr;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.Wm;
import com.google.android.gms.internal.ads.YA;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.Zm;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.e7;
import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.tF;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.u6;
import com.google.android.gms.internal.ads.wB;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.x6;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.zk;
import com.google.android.gms.internal.ads.zr;
import com.google.android.material.navigation.NavigationView;

import common.RequestCallback;
import common.RequestLogger;
import common.SpanFactory;

import concurrent.PendingResult;

import androidx.appcompat.app.AlertDialog;

import emojidata.EmojiMetadataRepo;

import encoderapi.EncodingException;
import encoderapi.TypedValueEncoder;
import encoderapi.ValueEncoder;

import encoderconfig.FallbackEncoder;

import encoding.StreamEncoderContext;

import flatbuffer.MetadataTable;

import gif.AnimatedDrawable;

import imageheader.HeaderParserUtils;

import inputcontent.ContentInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocket;

import labs.onyx.marathistatuscollection.R;

import messages.MessageSource;

import options.LoadOptions;

import paint.GlyphChecker;
import paint.PaintSupport;

import pooling.ObjectPool;

import resource.ResourceHolder;
import resource.ResourceOptions;
import resource.ResourceRegistry;

import rewind.StreamRewinder;

import rpc.CallDeadline;
import rpc.CallListener;
import rpc.CallStatus;
import rpc.CallType;
import rpc.EngineHolder;
import rpc.Headers;
import rpc.StatusCode;

import rpccall.CallImpl;
import rpccall.CloseTask;
import rpccall.DeliveryTask;
import rpccall.DiagnosticsBuilder;
import rpccall.Progress;
import rpccall.ReadyTask;
import rpccall.StreamListener;

import sync.ConnectionState;

import track.TrackIds;

import tracing.TaskTracer;
import tracing.TraceTag;

import transcode.AnimatedTranscoder;
import transcode.Transcoder;

/**
 * Every interface method exists on every instance, but only the methods that match the
 * constructor's role find usable slot contents. Calling another role's method fails with a
 * ClassCastException or a NullPointerException.
 */
public final class MultiHandler implements RequestCallback, ContentInfo, StreamListener, g3_2, StatusListener, Td, Fw, Mi, nf, Br, ImageSource, Transcoder {

    /**
     * Role code, set once by the constructor. Only the name-and-kind constructor, toString and l
     * branch on it: toString prints a field list for 21, and l handles a script-engine load for 13
     * and forwards to Rh.u for other values.
     */
    public final int kind;

    /**
     * Untyped role state whose meaning changes per constructor. For example, the Context
     * constructor puts the Context in payload, the SharedPreferences in holder and its Editor in
     * extra. The socket-method role expects a return-type Class in payload, a method name in
     * holder and a parameter-type array in extra.
     */
    public Object payload;
    public Object holder;
    public Object extra;

    /**
     * Kind 21 keeps the name for toString and a fresh wr node as the list head. Any other kind
     * feeds the name to a u_2 builder through c and stores the built P_2 as payload. Method b
     * later hands that P_2 to the output track, and method c may rebuild it with a new offset.
     */
    public MultiHandler(String name,int kind) {

        this.kind = kind;
        switch (this.kind) {
            case 21:{
                // holder and extra start as the same node. toString begins at the node after
                // holder, so this head's own value is never printed.
                extra = holder = new wr();
                payload = name;
                break;
            }

            default: {

                com.google.android.gms.internal.ads.u_2 formatBuilder = new com.google.android.gms.internal.ads.u_2();
                formatBuilder.c(name);

                payload = new P_2(formatBuilder);
            }
        }

    }

    /**
     * Kind 3: both slots hold immutable empty lists, so any attempt to add to them throws
     * UnsupportedOperationException.
     */
    public MultiHandler() {
        kind = 3;

        payload = Collections.emptyList();
        holder = Collections.emptyList();
    }

    /**
     * Kind 4: keeps the Runnable in payload, a CopyOnWriteArrayList in holder and an empty HashMap
     * in extra. The CopyOnWriteArrayList tolerates iteration while other threads modify it.
     */
    public MultiHandler(Runnable runnable) {
        kind = 4;

        holder = new CopyOnWriteArrayList();
        extra = new HashMap();
        payload = runnable;
    }


    /**
     * Kind 8: stores the metadata repository whose trie findEmojiMatches walks, and the glyph
     * checker that resolveEmojiStatus measures with. Each code-point array in sequences is then
     * run once through findEmojiMatches, with a limit of one emoji and replaceAll true, into an
     * EmojiCallback of kind 6; the results are discarded. An empty set skips this pass.
     */
    public MultiHandler(EmojiMetadataRepo holder, SpanFactory payload, androidx.emoji2.text.DefaultGlyphChecker extra, Set sequences) {
        kind = 8;

        this.payload = payload;
        this.holder=holder;
        this.extra=extra;

        if (!sequences.isEmpty()) {
            Iterator iterator = sequences.iterator();

            while(iterator.hasNext()) {
                int[] ds = (int[])iterator.next();
                // The string is built from code points, so a supplementary code point such as
                // 0x1F600 becomes a two-char surrogate pair, and sequence.length() counts chars
                // rather than code points.
                String sequence = new String(ds, 0, ds.length);
                EmojiCallback consumer = new EmojiCallback(sequence,6);
                findEmojiMatches(sequence, 0, sequence.length(), 1, true, consumer);
            }
        }
    }

    /**
     * Kind 26: API 34 and up gets BackCallbackApi34, API 33 gets BackCallbackApi33, and anything
     * older leaves payload null, so code reading payload must handle null on older devices. The
     * view sits in both holder and extra.
     */
    public MultiHandler(NavigationView navigationView) {
        kind = 26;
        payload = Build.VERSION.SDK_INT >= 34 ? new BackCallbackApi34() : (Build.VERSION.SDK_INT >= 33 ? new BackCallbackApi33() : null);
        holder = extra = navigationView;
    }

    /**
     * Kind 10: stores the registry, pool and options. No method of this class casts a slot to
     * ResourceRegistry, ObjectPool or ResourceOptions.
     */
    public MultiHandler(ResourceRegistry registry, ObjectPool pool, ResourceOptions options) {
        kind = 10;
        extra = registry;
        holder = pool;
        payload = options;

    }

    /**
     * Kind 27: checks the pool and the parser list for null, but not the stream. The
     * StreamRewinder lets decodeBitmap, getImageType and getImageOrientation each reset the stream
     * and read again from its mark. That way one stream serves several header parsers and the
     * final decode.
     */
    public MultiHandler(in arrayPool, InputStream stream, ArrayList parsers) {
        kind = 27;
        Guards.checkNotNull(arrayPool, "Argument must not be null");
        holder = arrayPool;
        Guards.checkNotNull(parsers, "Argument must not be null");
        extra = parsers;
        payload = new StreamRewinder(stream, arrayPool);
    }

    /**
     * Kind 19: a single Mo built from the config is kept in holder and is also passed, together
     * with source.e, into the Ro stored in extra.
     */
    public MultiHandler(Tj source, wl config) {
        kind = 19;

        payload = source;

        holder = new Mo(config);
        extra = new Ro((Mo) holder, source.e);
    }

    /**
     * Kind 20, the pool collection. payload maps each rr key to its lr pool, with initial capacity
     * config.z. holder is the config whose y, z, A and E fields addEntry reads. extra is the nr
     * counter set that addEntry updates and logPoolStats prints.
     */
    public MultiHandler(pr config) {
        kind = 20;

        payload = new ConcurrentHashMap(config.z);
        holder = config;
        extra = new nr();
    }

    /**
     * Kind 24: builds a fixed two-stage chain, a tF stage followed by a Jg stage, each set to its
     * starting values. The Jg gets 1.0f in c and d, Qf.e in all four format fields, the shared
     * eg.a buffer for its byte and short views, and -1 in b. payload holds both stages in that
     * order, and holder and extra point at the same objects.
     */
    public MultiHandler(eg[] effects) {
        kind = 24;

        tF skipProcessor = new tF();
        skipProcessor.m = 0;
        skipProcessor.o = 0;
        skipProcessor.p = 0;
        skipProcessor.q = skipProcessor.n = Po.f;
        this.holder = skipProcessor;
        Jg speedProcessor = new Jg();
        speedProcessor.c = 1.0f;
        speedProcessor.d = 1.0f;
        Qf unsetFormat = Qf.e;
        speedProcessor.e = unsetFormat;
        speedProcessor.f = unsetFormat;
        speedProcessor.g = unsetFormat;
        speedProcessor.h = unsetFormat;
        ByteBuffer byteBuffer = eg.a;
        speedProcessor.k = byteBuffer;
        speedProcessor.l = byteBuffer.asShortBuffer();
        speedProcessor.m = byteBuffer;
        speedProcessor.b = -1;
        this.extra = speedProcessor;
        eg[] processors = new eg[2];
        payload = processors;
        System.arraycopy(effects, 0, processors, 0, 0);
        processors[0] = skipProcessor;
        processors[1] = speedProcessor;
    }

    /**
     * Only the kind is set and every slot stays null. This form therefore fits only roles whose
     * methods ignore the slots, such as getInputContentInfo, onStatus and requestPermission.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        payload = null;
        holder = null;
        extra = null;
    }

    /**
     * General form for roles without a dedicated constructor; the arguments land in the slots in
     * the order given.
     */
    public MultiHandler(Object payload, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.extra = extra;
    }

    // Same as the four-argument form, with the first argument stored last.
    public MultiHandler(Object extra, Object payload, Object holder, int kind, boolean reordered) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Kind 28: opens the private preferences file once and keeps a single Editor, so every
     * showRateUsDialog call writes through that same Editor.
     */
    public MultiHandler(Context context) {
        kind = 28;
        this.payload = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefOnyxLabsMSC", Context.MODE_PRIVATE);
        holder = sharedPreferences;
        extra = sharedPreferences.edit();
    }

    /**
     * Kind 7: extra is the CallImpl whose executor receives every event task, and payload is the
     * listener; holder stays null.
     */
    public MultiHandler(CallImpl call, CallListener listener) {
        kind = 7;
        this.extra = call;
        this.payload = listener;
    }

    /**
     * Deletes a whole emoji span when a delete key hits it at a collapsed cursor. forwardDelete
     * true matches a span that starts at the cursor; false means backspace, matching a span that
     * ends there. A cursor strictly inside a span matches either way. Only the first
     * matching span is removed; any modifier key, a missing cursor or a selection range returns
     * false so normal key handling runs.
     */
    public static boolean deleteEmojiSpan(Editable editable, KeyEvent event,boolean forwardDelete) {
        // Any pressed modifier, such as Shift or Alt, leaves deletion to the default key handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection offsets are -1 when the text has no cursor. A non-empty selection is left to
        // normal deletion of the selected range.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        androidx.emoji2.text.EmojiSpan[] emojiSpans = (androidx.emoji2.text.EmojiSpan[]) editable.getSpans(selectionStart, selectionEnd, androidx.emoji2.text.EmojiSpan.class);
        if (emojiSpans == null || emojiSpans.length <= 0) {
            return false;
        }
        for (androidx.emoji2.text.EmojiSpan span : emojiSpans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // Example: in "a😀b" the span covers [1, 3). Backspace at 3 matches spanEnd, forward
            // delete at 1 matches spanStart, and a cursor at 2, between the surrogate halves,
            // passes the inside test. All three delete chars 1 to 3. Backspace at 1 matches
            // nothing, so the method returns false.
            if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up the superclass chain until it finds a public class declaring the
     * method, so the returned Method can be invoked without access errors. Returns null if none
     * exists or the found method itself is not public.
     */
    public static Method findPublicMethod(Class clazz, String methodName, Class[] paramClasses) {
        if (clazz == null) {
            return null;
        }
        try {
            // A public method on a non-public class cannot be invoked from outside its package, so
            // the search moves up to the superclass. A null superclass ends the walk through the
            // check at the top.
            if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                return findPublicMethod(clazz.getSuperclass(), methodName, paramClasses);
            }
            // getMethod also finds public methods inherited from supertypes. It throws
            // NoSuchMethodException, turned into null below, when the name and parameter types
            // match nothing.
            Method m = clazz.getMethod(methodName, paramClasses);
            return (m.getModifiers() & Modifier.PUBLIC) == 0 ? null : m;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Content-info role: holder is the ClipDescription, payload the content Uri and extra the link
     * Uri. getInputContentInfo always returns null and requestPermission does nothing.
     */
    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) holder;
    }
    /**
     * The socket's class is searched again on every call, with no caching. A missing method raises
     * an AssertionError naming the method from holder; an inaccessible one raises an
     * AssertionError carrying the IllegalAccessException. These errors, and any
     * InvocationTargetException from invoke, pass unchanged through the outer catch. Callers can
     * therefore receive InvocationTargetException even though it is not declared.
     */
    public Object callSocketMethod(SSLSocket socket, Object... args) {
        try {
            Method method = this.findSocketMethod(socket.getClass());
            if (method == null) {
                throw new AssertionError("Method " + (String) holder + " not supported for object " + socket);
            } else {
                try {
                    return method.invoke(socket, args);
                } catch (IllegalAccessException e) {
                    AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
                    error.initCause(e);
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unwraps exceptions thrown by the socket method itself. An unchecked one is rethrown as is,
     * and a checked one is wrapped in an AssertionError with it as the cause. A missing method
     * still fails with the AssertionError from callSocketMethod.
     */
    public Object invokeSocketMethodUnchecked(SSLSocket socket, Object... args) {
        try {
            try {
                // callSocketMethod passes InvocationTargetException on undeclared
                if (false) {
                    throw (InvocationTargetException) null;
                }
                return this.callSocketMethod(socket, args);
            } catch (InvocationTargetException e) {
                Throwable target = e.getTargetException();
                if (target instanceof RuntimeException) {
                    throw (RuntimeException) target;
                } else {
                    AssertionError error = new AssertionError("Unexpected exception");
                    error.initCause(target);
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * If the socket lacks the method, nothing happens: the missing method is skipped and an
     * IllegalAccessException is ignored. Exceptions from the method itself are unwrapped as in
     * invokeSocketMethodUnchecked, and the return value is dropped.
     */
    public void invokeSocketMethodIgnoringResult(SSLSocket socket, Object... args) {
        try {
            try {
                Method method = this.findSocketMethod(socket.getClass());
                if (method != null) {
                    try {
                        method.invoke(socket, args);
                    } catch (IllegalAccessException e) {
                    }
                }
            } catch (InvocationTargetException e) {
                Throwable target = e.getTargetException();
                if (target instanceof RuntimeException) {
                    throw (RuntimeException) target;
                }

                AssertionError error = new AssertionError("Unexpected exception");
                error.initCause(target);
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Scans for emoji by walking the metadata trie one code point at a time. Each candidate starts
     * at the current position, and every step yields one of three actions: 1 drops the candidate,
     * 2 consumes the code point, 3 reports a finished emoji. A report covers chars
     * [candidateStart, start) and passes the node's data to the consumer. start must be a valid
     * index, because the first code point is read before any bounds check.
     */
    public Object findEmojiMatches(CharSequence sequence, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiProcessCallback consumer) {
        ProcessorSm state = new ProcessorSm((Node) ((EmojiMetadataRepo) holder).rootNode);
        int codePoint = Character.codePointAt(sequence, start);
        boolean canContinue = true;
        int emojiCount = 0;
        // every pass of the outer loop starts a new candidate at start
        candidate:
        while (true) {
            int candidateStart = start;
            // The inner loop ends at end, at the emoji limit, or when the consumer has asked to
            // stop. The tail check below then decides what happens to any match still open.
            while (start < end && emojiCount < maxEmojiCount && canContinue) {
                SparseArray children = state.currentNode.children;
                Node node = children == null ? null : (Node) children.get(codePoint);
                int action;
                // Outside a match (state not 2), a child of the current node opens a match at
                // depth 1, and a missing child drops the candidate.
                if (state.state != 2) {
                    if (node == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.state = 2;
                        state.currentNode = node;
                        state.currentDepth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.currentNode = node;
                    state.currentDepth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePoint == 65039) {
                    action = 2;
                } else if (state.currentNode.data != null) {
                    if (state.currentDepth != 1 || state.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                        state.flushNode = state.currentNode;
                        state.reset();
                        action = 3;
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    // A path that leaves the trie at a node without data is dropped outright.
                    // There is no fallback to a shorter prefix that did carry data.
                    state.reset();
                    action = 1;
                }
                state.lastCodepoint = codePoint;
                switch (action) {
                    case 1:
                        // Restarts one code point after candidateStart, not after the current
                        // position. After a failed multi-code-point prefix, its second code point
                        // is therefore tried as a new candidate from the reset root.
                        start = candidateStart + Character.charCount(Character.codePointAt(sequence, candidateStart));
                        if (start < end) {
                            codePoint = Character.codePointAt(sequence, start);
                        }
                        continue candidate;
                    case 2:
                        // codePoint is refreshed only while start < end. At end the stale value is
                        // never used, because the loop condition fails first.
                        start += Character.charCount(codePoint);
                        if (start < end) {
                            codePoint = Character.codePointAt(sequence, start);
                        }
                        break;
                    case 3:
                        // With replaceAll false, an emoji is reported only when resolveEmojiStatus
                        // finds no system glyph for it, and emojiCount counts only reported emoji.
                        // start is not advanced, so the code point that ended the match begins the
                        // next candidate.
                        if (replaceAll || !resolveEmojiStatus(sequence, candidateStart, start, state.flushNode.data)) {
                            canContinue = consumer.handleEmoji(sequence, candidateStart, start, state.flushNode.data);
                            emojiCount++;
                        }
                        continue candidate;
                }
            }
            // Flushes a match still open when the scan stopped, under the same depth and
            // presentation rule as action 3, and only if the limit and the consumer still allow
            // another emoji. Here emojiCount is not incremented and the consumer's return value is
            // ignored, since nothing follows.
            boolean handled = state.state == 2 && state.currentNode.data != null && (state.currentDepth > 1 || state.shouldUseEmojiPresentationStyleForSingleCodepoint()) && emojiCount < maxEmojiCount && canContinue;
            if (handled && (replaceAll || !resolveEmojiStatus(sequence, candidateStart, start, state.currentNode.data))) {
                consumer.handleEmoji(sequence, candidateStart, start, state.currentNode.data);
            }
            // Returns whatever the consumer accumulated through handleEmoji, not a count.
            return consumer.getResult();
        }
    }

    /**
     * Bits 0 and 1 of emoji.cache hold the glyph check: 1 means no system glyph and 2 means a glyph
     * exists. Bit 4 is kept untouched. Only the first call measures with the paint; later calls
     * read the cache. Returns true when the system font can already draw the emoji, which callers
     * treat as not needing a replacement.
     */
    public boolean resolveEmojiStatus(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer emoji) {
        if ((emoji.cache & 3) == 0) {
            androidx.emoji2.text.DefaultGlyphChecker fontRequest = (androidx.emoji2.text.DefaultGlyphChecker) this.extra;
            MetadataTable fontMetadata = emoji.getMetadataItem();
            int mask = fontMetadata.offset(8);
            if (mask != 0) {
                short val = ((ByteBuffer) fontMetadata.buffer).getShort(mask + (fontMetadata.position));
            }
            fontRequest.getClass();
            // The StringBuilder is per thread and cleared before use. Calls on different threads
            // never share text, and repeated calls on one thread avoid allocating.
            ThreadLocal threadLocal = androidx.emoji2.text.DefaultGlyphChecker.stringBuilder;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder stringBuilder = (StringBuilder) threadLocal.get();
            stringBuilder.setLength(0);
            while (start < end) {
                stringBuilder.append(sequence.charAt(start));
                start++;
            }
            TextPaint textPaint = fontRequest.textPaint;
            String emojiStr = stringBuilder.toString();
            int paintState = PaintSupport.state;
            // GlyphChecker uses the checker's TextPaint to decide whether the system font can draw
            // the chars from start to end.
            boolean hasGlyph = GlyphChecker.hasGlyph(textPaint, emojiStr);

            int cacheFlag = emoji.cache & 4;
            // Example: cache 4 with a glyph found becomes 6, and every later call returns (6 & 3)
            // == 2, which is true, without measuring again. With no glyph, the cache becomes 5 and
            // later calls return false.
            emoji.cache = hasGlyph ? cacheFlag | 2 : cacheFlag | 1;
        }
        return (emoji.cache & 3) == 2;
    }

    /**
     * Looks up the public method named by holder with the parameter types in extra. When payload
     * holds a Class, the method's return type must be assignable to it. For example, with payload
     * String.class a method returning byte[] is rejected, and callSocketMethod reports the null as
     * unsupported.
     */
    public Method findSocketMethod(Class cls) {
        Method foundMethod = findPublicMethod(cls, (String) holder, (Class[]) extra);
        if (foundMethod != null && payload != null && !((Class) payload).isAssignableFrom(foundMethod.getReturnType())) {
            foundMethod = null;
        }
        return foundMethod;
    }




    /**
     * Runs at most once per ConnectionState. The started flag is set under the state's lock before
     * the client check, so even when client is null, later calls return early. With a client, a Gw
     * task is submitted through Qd.a, and a follow-up Gw is registered as a listener on x6's v
     * with Qd.f as its executor.
     */
    @Override
    public void S() {
        synchronized (((ConnectionState) extra).lock) {
            ConnectionState state = (ConnectionState) extra;
            if (state.started) {
                return;
            }
            state.started = true;
            u6 client = ((u6) state.client);
            if (client == null) {
                return;
            }
            PendingResult result = Qd.a.a(new Gw(this, 5, client));
            ((x6) holder).v.addListener(new Gw(6, this, result, false), Qd.f);
        }
    }



    /**
     * Bitmap drawables are wrapped in a BitmapHolder backed by the pool in payload and passed to
     * the Transcoder in holder; a BitmapDrawable whose bitmap is null passes a null holder.
     * Animated drawables go to the transcoder in extra with the original resource. Any other
     * drawable type returns null.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, LoadOptions options) {

        Drawable drawable = (Drawable) resource.get();
        BitmapHolder bd = null;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
            if (bm != null) {
                bd = new BitmapHolder(bm, (BitmapStore) payload);
            }
            return ((Transcoder) holder).transcode(bd, options);
        }

        if (drawable instanceof AnimatedDrawable) {
            return ((AnimatedTranscoder) extra).transcode(resource, options);
        }

        return null;
    }

    /**
     * Casts the result to a String and posts it as a Gw of kind 21 through mg's e. Method z posts
     * errors through the same e as a Gw of kind 20.
     */
    @Override
    public void p(Object result) {
                mg h = (mg) extra;
                final String text = (String) result;

                h.e.a(new Gw(this, 21, text));
    }

    @Override
    public void onStatus(int status) {
    }


    /**
     * Counts calls in the count preference and shows at most one prompt per call. The share prompt
     * appears at counts 3, 18, 40, 70, 100, 150 and 200 while showshare is true. The rate prompt
     * appears at counts 9, 28, 55, 85, 120, 170 and 220 while showrate is true. The two sets never
     * overlap. Returns false when a prompt was shown and true otherwise, so beyond 220 it always
     * returns true.
     */
    public boolean showRateUsDialog() {

        SharedPreferences pref = (SharedPreferences) holder;


        boolean showRate=pref.getBoolean("showrateus",
                true
        );

        boolean showShare = pref.getBoolean("showshare",
                true
        );
        int rateuscountervalue=pref.getInt("count", 0);
        Log.d("rateuscoded :",showRate+"  "+showShare+"  "+rateuscountervalue);
        // The count is incremented and committed before the checks, so it advances even when no
        // prompt shows, and commit writes synchronously. Example: a fresh install reads 0, stores
        // 1 and returns true; the third call stores 3 and shows the share prompt.
        rateuscountervalue++;
        ((SharedPreferences.Editor) extra).putInt("count", rateuscountervalue);
        ((SharedPreferences.Editor) extra).commit();
        Context context = (Context) payload;
        if(showShare  && (rateuscountervalue==3 || rateuscountervalue==18
                ||rateuscountervalue==40 || rateuscountervalue==70 || rateuscountervalue==100
                || rateuscountervalue==150 || rateuscountervalue==200 ) ){


            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            AlertController.AlertParams params = builder.params;
            params.title = ("Share");
            params.iconId = R.drawable.ic_rate;
            params.message = ("If you Like " + context.getResources().getString(R.string.app_name) + ",\nsupport us by sharing this app with your friends & family. \u263A\ufe0f");
            // RatingDialogListener codes: 4 for Share Now and 3 for Later here, 2 for Rate Now and
            // 1 for Later in the rate prompt. The listener decides what each code does.
            RatingDialogListener dialog1 = new RatingDialogListener(this,4);
            params.positiveText = ("Share Now");
            params.positiveListener = dialog1;
            RatingDialogListener dialog2 = new RatingDialogListener(this,3);
            params.negativeText = ("Later");
            params.negativeListener = dialog2;
            builder.create().show();
            return false;

        }
        else if(showRate && (rateuscountervalue==9 || rateuscountervalue==28
                ||rateuscountervalue==55 || rateuscountervalue==85 || rateuscountervalue==120
                || rateuscountervalue==170 || rateuscountervalue==220) ){

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            AlertController.AlertParams params = builder.params;
            params.title = ("Rate US");
            params.iconId = R.drawable.ic_rate;
            params.message = ("Please take a moment to rate '" + context.getResources().getString(R.string.app_name) + "'.\nThanks for your support! \u263A\ufe0f");
            RatingDialogListener dialog1 = new RatingDialogListener(this, 2);
            params.positiveText = ("Rate Now");
            params.positiveListener = dialog1;
            RatingDialogListener dialog2 = new RatingDialogListener(this, 1);
            params.negativeText = ("Later");
            params.negativeListener = dialog2;
            builder.create().show();
            return false;

        }

        return true;
    }

    /**
     * payload holds the Gx parameters, holder the Eq key material, and extra an Integer ID
     * requirement or null. The key length must equal params.a, and an ID must be present exactly
     * when params.a() requires one. The variant picks the prefix: C uses the fixed Ly.a, B uses
     * Ly.a(id) and A uses Ly.b(id). Example: parameters of size 16 with 32 bytes of key fail with
     * Key size mismatch before the variant is checked.
     */
    public Dx buildAesGcmKey() throws GeneralSecurityException {
        Gx params = (Gx) this.payload;
        if (params != null) {
            Eq keyBytes = (Eq) this.holder;
            if (keyBytes != null) {
                int length = ((YA) keyBytes.w).a.length;
                if (params.a != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (params.a() && (Integer) extra == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((Gx) this.payload).a() && (Integer) extra != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                cx variant = ((Gx) this.payload).b;
                YA prefix;
                if (variant == cx.C) {
                    prefix = Ly.a;
                } else if (variant == cx.B) {
                    prefix = Ly.a((Integer) extra);
                } else {
                    if (variant != cx.A) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: "
                                .concat(String.valueOf(((Gx) this.payload).b)));
                    }
                    prefix = Ly.b((Integer) extra);
                }
                return new Dx((Gx) this.payload, (Eq) this.holder, prefix, (Integer) extra);
            }
        }
        // Reached when either the parameters or the key material is missing.
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Applies the same checks as buildAesGcmKey to hz parameters. Variant F uses the fixed Ly.a, D
     * and E both use Ly.a(id), C uses Ly.b(id), and any other variant throws
     * IllegalStateException.
     */
    public fz buildAesCmacKey() throws GeneralSecurityException {
        hz params = (hz) this.payload;
        if (params != null) {
            Eq keyBytes = (Eq) this.holder;
            if (keyBytes != null) {
                int length = ((YA) keyBytes.w).a.length;
                if (params.a != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (params.a() && (Integer) extra == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((hz) this.payload).a() && (Integer) extra != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                Bx variant = ((hz) this.payload).c;
                YA prefix;
                if (variant == Bx.F) {
                    prefix = Ly.a;
                } else if (variant != Bx.E && variant != Bx.D) {
                    if (variant != Bx.C) {
                        throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: "
                                .concat(String.valueOf(((hz) this.payload).c)));
                    }
                    prefix = Ly.b((Integer) extra);
                } else {
                    prefix = Ly.a((Integer) extra);
                }
                return new fz((hz) this.payload, (Eq) this.holder, prefix, (Integer) extra);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Adds entry to the pool for key, creating the pool first if needed, then emits an event
     * describing what changed. synchronized keeps the size check, eviction and put atomic across
     * addEntry calls; the ConcurrentHashMap alone does not make that sequence atomic. The entry's
     * d is stamped with the current time first.
     */
    public synchronized void addEntry(rr key, qr entry) {
        lr pool = (lr) ((ConcurrentHashMap) this.payload).get(key);
        AdsInternal.instance.clock.getClass();
        entry.d = System.currentTimeMillis();
        if (pool == null) {
            pr config = (pr) this.holder;
            // A new pool gets capacity config.z, with config.A multiplied by 1000 as its second
            // argument.
            pool = new lr(config.z, config.A * 1000);
            ConcurrentHashMap pools = (ConcurrentHashMap) this.payload;
            // The map is full at config.y pools, and one pool is evicted first according to
            // config.E. Policy 1 evicts the earliest created (d.a), 2 the least recently accessed
            // (d.c), and 3 the one with the fewest accesses (d.d). Example: with y 2, two pools
            // and policy 2, the pool with the smaller d.c is removed. Any other nonzero policy
            // removes nothing, yet the removal counter still rises.
            if (pools.size() == ((pr) this.holder).y) {
                int policy = ((pr) this.holder).E;
                int policyIndex = policy - 1;
                rr evicted = null;
                if (policy == 0) {
                    throw null;
                }
                long oldest = Long.MAX_VALUE;
                if (policyIndex != 0) {
                    if (policyIndex != 1) {
                        if (policyIndex == 2) {
                            // evict the pool with the fewest accesses
                            int fewestAccesses = Integer.MAX_VALUE;
                            for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.payload).entrySet()) {
                                if (((lr) poolEntry.getValue()).d.d < fewestAccesses) {
                                    fewestAccesses = ((lr) poolEntry.getValue()).d.d;
                                    evicted = (rr) poolEntry.getKey();
                                }
                            }
                            if (evicted != null) {
                                ((ConcurrentHashMap) this.payload).remove(evicted);
                            }
                        }
                    } else {
                        // evict the least recently accessed pool
                        for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.payload).entrySet()) {
                            if (((lr) poolEntry.getValue()).d.c < oldest) {
                                oldest = ((lr) poolEntry.getValue()).d.c;
                                evicted = (rr) poolEntry.getKey();
                            }
                        }
                        if (evicted != null) {
                            ((ConcurrentHashMap) this.payload).remove(evicted);
                        }
                    }
                } else {
                    // evict the oldest created pool
                    for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.payload).entrySet()) {
                        if (((lr) poolEntry.getValue()).d.a < oldest) {
                            oldest = ((lr) poolEntry.getValue()).d.a;
                            evicted = (rr) poolEntry.getKey();
                        }
                    }
                    if (evicted != null) {
                        ((ConcurrentHashMap) this.payload).remove(evicted);
                    }
                }
                // Counts an eviction round and sets flag w, which the event below reports as a
                // pool removal.
                nr stats = (nr) this.extra;
                stats.c++;
                stats.a.w = true;
            }
            ((ConcurrentHashMap) this.payload).put(key, pool);
            // Counts a pool creation and sets flag v, which the event reports as a pool created.
            nr stats = (nr) this.extra;
            stats.b++;
            stats.a.v = true;
        }
        // Every add, whether or not the pool is new, updates the pool's last access time c and
        // access count d. The policy 2 and 3 evictions compare these values.
        zr poolStats = pool.d;
        poolStats.getClass();
        AdsInternal.instance.clock.getClass();
        poolStats.c = System.currentTimeMillis();
        poolStats.d++;
        // a() runs before the size check, as it does before every size read in logPoolStats. The
        // entry is added only while the list size differs from the pool's b, so an entry added to
        // a full pool is dropped.
        pool.a();
        LinkedList entries = pool.a;
        if (entries.size() != pool.b) {
            entries.add(entry);
        }
        nr stats = (nr) this.extra;
        stats.f++;
        mr flags = stats.a;
        // Both flag sets are copied and then reset, so the event reports only the changes made by
        // this call.
        mr flagsSnapshot = flags.clone();
        flags.v = false;
        flags.w = false;
        yr poolFlags = pool.d.b;
        yr poolSnapshot = poolFlags.clone();
        poolFlags.v = false;
        poolFlags.w = 0;
        // Nests the snapshot values into an e7, inside a Z6, inside an f7. Each setter is preceded
        // by d() on its builder, and b() builds each level.
        wB eventBuilder = f7.z();
        wB poolEventBuilder = Z6.C();
        poolEventBuilder.d();
        Z6.z((Z6) poolEventBuilder.w);
        wB statsBuilder = e7.C();
        boolean poolCreated = flagsSnapshot.v;
        statsBuilder.d();
        e7.z((e7) statsBuilder.w, poolCreated);
        boolean poolRemoved = flagsSnapshot.w;
        statsBuilder.d();
        e7.A((e7) statsBuilder.w, poolRemoved);
        int poolCount = poolSnapshot.w;
        statsBuilder.d();
        e7.B((e7) statsBuilder.w, poolCount);
        poolEventBuilder.d();
        Z6.B((Z6) poolEventBuilder.w, (e7) statsBuilder.b());
        eventBuilder.d();
        f7.A((f7) eventBuilder.w, (Z6) poolEventBuilder.b());
        f7 event = (f7) eventBuilder.b();
        // The finished event goes out through the entry's own a.d().f, and then the collection
        // state is logged.
        entry.a.d().f.E(event);
        logPoolStats();
    }

    /**
     * Prints the collection only while flag J7.W5 is on. The header shows the nr counters. Each
     * pool line shows its index, value and key hash, one [O] per stored entry and one [ ] per free
     * slot up to config.z, followed by its timestamps and its valid and stale retrieval counts.
     * Example: z 3 with one entry gives [O][ ][ ].
     */
    public void logPoolStats() {
        E7 flag = J7.W5;
        if ((Boolean) ClientConfig.instance.flags.get(flag)) {
            StringBuilder builder = new StringBuilder();
            pr config = (pr) this.holder;
            builder.append(config.x);
            builder.append(" PoolCollection");
            nr stats = (nr) this.extra;
            builder.append("\n\tPool does not exist: " + stats.d + "\n\tNew pools created: " + stats.b + "\n\tPools removed: "
                    + stats.c + "\n\tEntries added: " + stats.f + "\n\tNo entries retrieved: " + stats.e + "\n");
            int index = 0;
            for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) payload).entrySet()) {
                index++;
                builder.append(index);
                builder.append(". ");
                builder.append(poolEntry.getValue());
                builder.append("#");
                builder.append(((rr) poolEntry.getKey()).hashCode());
                builder.append("    ");
                int filled = 0;
                while (true) {
                    lr value = (lr) poolEntry.getValue();
                    value.a();
                    if (filled >= value.a.size()) {
                        break;
                    }
                    builder.append("[O]");
                    filled++;
                }
                lr value = (lr) poolEntry.getValue();
                value.a();
                for (int size = value.a.size(); size < config.z; size++) {
                    builder.append("[ ]");
                }
                builder.append("\n");
                zr poolStats = ((lr) poolEntry.getValue()).d;
                builder.append("Created: " + poolStats.a + " Last accessed: " + poolStats.c + " Accesses: " + poolStats.d
                        + "\nEntries retrieved: Valid: " + poolStats.e + " Stale: " + poolStats.f);
                builder.append("\n");
            }
            // Pads the listing with numbered empty lines, so config.y rows always appear even when
            // fewer pools exist.
            while (index < config.y) {
                index++;
                builder.append(index);
                builder.append(".\n");
            }
            DebugLog.print(builder.toString());
        }
    }

    /**
     * Ready events for UNARY and SERVER_STREAMING calls are dropped; other call types get a
     * ReadyTask on the call's executor. If execute throws, a failure in the trace cleanup step is
     * added as suppressed before the original exception is rethrown.
     */
    @Override
    public void onReady() {
        CallImpl call = (CallImpl) this.extra;
        CallType type = (CallType) call.method.type;
        type.getClass();
        if (type != CallType.UNARY && type != CallType.SERVER_STREAMING) {
            TaskTracer.startTask();
            try {
                TaskTracer.attachTag();
                TaskTracer.linkIn();
                call.executor.execute(new ReadyTask(this));
            } catch (Throwable e) {
                try {
                    TaskTracer.impl.getClass();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            TaskTracer.impl.getClass();
        }
    }

    /**
     * Prepares the track that c writes to. Stores the adjuster in holder, fixes a track id,
     * creates the track through output.s with second argument 5, keeps it in extra and sends it
     * the format from payload. c casts extra to g0_2, so this call must come first.
     */
    @Override
    public void b(qo adjuster, M_2 output, TrackIds trackIds) {
        this.holder = adjuster;
        trackIds.generateNewId();
        trackIds.ensureInitialized();
        g0_2 track = output.s(trackIds.trackId, 5);
        extra = track;
        track.e((P_2) payload);
    }

    /**
     * Writes one sample from wm. The time is the adjuster's last adjusted value c plus its offset
     * b, or d() when c is unset; -9223372036854775807L marks unset. Both reads lock the adjuster,
     * and nothing is written while either the time or the offset is unset.
     */
    @Override
    public void c(Wm wm) {
        Ps.I((qo) this.holder);
        int ignored = Po.a;
        qo adjuster = (qo) this.holder;
        long timeUs;
        synchronized (adjuster) {
            long lastAdjusted = adjuster.c;
            timeUs = lastAdjusted != -9223372036854775807L ? lastAdjusted + adjuster.b : adjuster.d();
        }
        qo offsetSource = (qo) this.holder;
        long offset;
        synchronized (offsetSource) {
            offset = offsetSource.b;
        }
        if (timeUs != -9223372036854775807L && offset != -9223372036854775807L) {
            P_2 format = (P_2) this.payload;
            // When the offset differs from the format's r, a copy of the format with q set to the
            // offset replaces payload. The copy is sent to the track before the sample data.
            if (offset != format.r) {
                com.google.android.gms.internal.ads.u_2 formatBuilder = new com.google.android.gms.internal.ads.u_2(format);
                formatBuilder.q = offset;
                P_2 updated = new P_2(formatBuilder);
                this.payload = updated;
                ((g0_2) extra).e(updated);
            }
            // All wm.o() bytes go to the track as sample data. c then records the sample at timeUs
            // with flags 1, that size, offset 0 and null as the last argument.
            int size = wm.o();
            ((g0_2) extra).f(size, wm);
            ((g0_2) extra).c(timeUs, 1, size, 0, null);
        }
    }

    /**
     * Resets the rewound stream to its mark first, so decoding starts at the image head even after
     * header parsers have read ahead.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        BufferedImageStream stream = (BufferedImageStream) ((StreamRewinder) this.payload).stream;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    /**
     * Sets the stream's mark limit to its current buffer size, under the stream's own lock.
     */
    @Override
    public void stopGrowingBuffers() {
        BufferedImageStream stream = (BufferedImageStream) ((StreamRewinder) this.payload).stream;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Runs deliverClose inside the trace wrapping. deliverClose posts the CloseTask to the
     * executor itself, after any status rewrite.
     */
    @Override
    public void onClosed(CallStatus status, Progress progress, Headers trailers) {
        TaskTracer.startTask();
        try {
            TraceTag tag = ((CallImpl) extra).tag;
            TaskTracer.attachTag();
            deliverClose(status, trailers);
        } catch (Throwable e) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }

    /**
     * Posts the headers in a DeliveryTask to the call's executor, with the same trace wrapping and
     * error handling as onReady.
     */
    @Override
    public void onHeaders(Headers headers) {
        CallImpl call = (CallImpl) this.extra;
        TaskTracer.startTask();
        try {
            TraceTag tag = call.tag;
            TaskTracer.attachTag();
            TaskTracer.linkIn();
            call.executor.execute(new DeliveryTask(this, headers));
        } catch (Throwable e) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }

    /**
     * source and extras are ignored. The report always passes true, the string from payload and
     * the request list from holder, along with the code, error and data.
     */
    @Override
    public void onRequestFinished(String source, int code, IOException error, byte[] data, Map extras) {
        ArrayList requests = (ArrayList) this.holder;
        ((RequestLogger) extra).report(true, code, error, data, (String) payload, requests);
    }

    @Override
    public Uri getContentUri() {
        return (Uri) payload;
    }

    /**
     * Resets the stream to its mark and lets the parsers in extra, using the pool in holder, read
     * the orientation. getImageType does the same for the image type.
     */
    @Override
    public int getImageOrientation() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((StreamRewinder) this.payload).stream;
        stream.reset();
        ArrayList parsers = (ArrayList) this.extra;
        return HeaderParserUtils.getOrientation((in) holder, stream, parsers);
    }

    /**
     * Given an SQLiteDatabase, posts a Zm task built with the string from extra and the callback
     * from holder to store.w. It returns null at once, so the work finishes after this method
     * returns.
     */
    @Override
    public Object l_3(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        an store = (an) this.payload;
        store.getClass();
        Zm task = new Zm(database, (String) extra, (DatabaseCallback) holder, 0);
        store.w.execute(task);
        return null;
    }

    @Override
    public void requestPermission() {}

    @Override
    public Uri getLinkUri() {
        return (Uri) extra;
    }

    @Override
    public void onMessages(MessageSource producer) {
        CallImpl call = (CallImpl) this.extra;
        TaskTracer.startTask();
        try {
            TraceTag tag = call.tag;
            TaskTracer.attachTag();
            TaskTracer.linkIn();
            call.executor.execute(new DeliveryTask(this, producer));
        } catch (Throwable e) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }

    /**
     * A CANCELLED status with an expired deadline is rewritten as deadline exceeded: the stream's
     * diagnostics are appended to the description, and empty trailers replace the received ones.
     * Any other status reaches the CloseTask unchanged.
     */
    public void deliverClose(CallStatus status, Headers trailers) {
        CallImpl call = (CallImpl) this.extra;
        CallDeadline deadline = call.callOptions.deadline;
        call.context.getClass();
        if (deadline == null) {
            deadline = null;
        }
        // a cancel at or after an expired deadline is reported as deadline exceeded
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            DiagnosticsBuilder diagnostics = new DiagnosticsBuilder(0);
            call.stream.appendDiagnostics(diagnostics);
            status = CallStatus.deadlineExceeded.withDescription("ClientCall was cancelled at or after deadline. " + diagnostics);
            trailers = new Headers();
        }
        TaskTracer.linkIn();
        CloseTask task = new CloseTask(this, status, trailers);
        call.executor.execute(task);
    }

    /**
     * Encoders are looked up by the object's exact runtime class in payload, so a subclass without
     * its own entry throws EncodingException, and a null object writes nothing. The context
     * receives both maps and the fallback so that nested values can be encoded.
     */
    public void encode(Object o, ByteArrayOutputStream stream) throws IOException {
        Object defaultEncoder = StreamEncoderContext.defaultEncoder;
        HashMap valueEncoders = (HashMap) this.holder;
        HashMap objectEncoders = (HashMap) this.payload;
        FallbackEncoder fallback = (FallbackEncoder) this.extra;
        StreamEncoderContext context = new StreamEncoderContext(stream, objectEncoders, valueEncoders, fallback);
        if (o != null) {
            ValueEncoder encoder = (TypedValueEncoder) objectEncoders.get(o.getClass());
            if (encoder == null) {
                String message = "No encoder for " + String.valueOf(o.getClass());
                throw new EncodingException(message);
            }
            encoder.encode(o, context);
        }
    }

    /**
     * Kind 21 prints name{v1, v2, ...} over the nodes after the head in holder. Array values go
     * through Arrays.deepToString inside a one-element array, and the outer brackets are cut off.
     * An int[] {1, 2} therefore prints as [1, 2] rather than as an identity string, and nulls
     * print as null. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.payload);
                    builder.append('{');
                    wr current = (wr) ((wr) holder).w;
                    String separator = "";
                    while (current != null) {
                        Object value = current.v;
                        builder.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        current = (wr) current.w;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * With flag J7.P3 on, success attaches the loader's VideoController to webView.w() when both
     * exist, then calls the future's d(). Failure calls c() with an io carrying the error code,
     * description and failing URL. With the flag off, the outcome is ignored and the success path
     * always runs.
     */
    @Override
    public void v(String description, int errorCode, String failingUrl, boolean success) {
        zk loader = (zk) this.payload;
        loader.getClass();
        E7 flag = J7.P3;
        boolean booleanValue = (Boolean) ClientConfig.instance.flags.get(flag);
        x6 future = (x6) this.extra;
        Yq state = loader.a;
        Ye webView = (Ye) this.holder;
        if (booleanValue) {
            if (success) {
                VideoController controller = state.a;
                if (controller != null && webView.w() != null) {
                    webView.w().U3(controller);
                }
                future.d();
            } else {
                future.c(new io("Native Video WebView failed to load. Error code: " + errorCode + ", Description: " + description
                        + ", Failing URL: " + failingUrl, 1));
            }
        } else {
            VideoController controller = state.a;
            if (controller != null && webView.w() != null) {
                webView.w().U3(controller);
            }
            future.d();
        }
    }

    @Override
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((StreamRewinder) this.payload).stream;
        stream.reset();
        ArrayList parsers = (ArrayList) this.extra;
        return HeaderParserUtils.getType((in) holder, stream, parsers);
    }

    @Override
    public void z(Throwable error) {
        ((mg) extra).e.a(new Gw(this, 20, error));
    }

    /**
     * Kind 13 handles a newly loaded script engine under the EngineHolder lock. The status becomes
     * 0, a different previous engine gets s(), and the engine in payload becomes current. If g8.d
     * is on and a listener exists, the request in holder gets p(true) and its m() goes to the
     * listener. Any other kind calls u on the Rh argument with the three slots.
     */
    @Override
    public void l(Object o) {
        switch (kind) {
            case 13:
                {
                    ka engine = (ka) o;
                    AdsLog.debug("loadNewJavascriptEngine (success): Trying to acquire lock");
                    synchronized (((EngineHolder) this.extra).lock) {
                        AdsLog.debug("loadNewJavascriptEngine (success): Lock acquired");
                        EngineHolder engineHolder = (EngineHolder) this.extra;
                        engineHolder.status = 0;
                        ta current = (ta) engineHolder.engine;
                        if (current != null && (ta) payload != current) {
                            AdsLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                            ((ta) ((EngineHolder) this.extra).engine).s();
                        }
                        ((EngineHolder) this.extra).engine = (ta) payload;
                        if ((Boolean) g8.d.p()) {
                            Rr listener = (Rr) ((EngineHolder) this.extra).listener;
                            if (listener != null) {
                                Mr request = (Mr) this.holder;
                                request.p(true);
                                listener.b(request.m());
                            }
                        }
                    }
                    AdsLog.debug("loadNewJavascriptEngine (success): Lock released");
                    return;
                }
            default:
                ((Rh) o).u((Ec) payload, (String) this.holder, (String) this.extra);
                return;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
