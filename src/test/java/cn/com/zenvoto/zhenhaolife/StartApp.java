package cn.com.zenvoto.zhenhaolife;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inspector.WindowInspector;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.android.agoo.huawei.HuaWeiRegister;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;
import org.robolectric.util.reflector.WithType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The start command (README, build/start.sh): runs the app in Robolectric as the host runs it, with
 * the replacement server, and shows each screen as text and as a PNG under target/screens/.
 * Not a test: main() runs it through JUnitCore, the command line travels in the property "start.args".
 *
 * <pre>
 * [-n ACTIVITY] [-a ACTION] [-d URI] [-e|--es KEY TEXT] [--ei KEY INT] [--el KEY LONG] [--ez KEY true|false]
 * [--esal KEY A,B...] [-w MS]
 * then user actions, in order: tap ID|TEXT[#N]|@N [xN], type ID TEXT, enter ID, swipe ID DIRECTION, notification,
 * push [JSON], back, launch, wait MS
 * </pre>
 * Conscrypt is off, as in MineTest: installed as the first provider it breaks the JDK TLS of the replacement server's
 * https side (the avatar upload host), and that server thread's error reached the app's crash handler.
 */
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {StartApp.ShadowKeyboardDisplay.class, StartApp.ShadowRenderThreadAnimator.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    static final String USAGE = "usage: bash build/start.sh [-n ACTIVITY] [-a ACTION] [-d URI] [-e|--es KEY TEXT] [--ei KEY INT] [--el KEY LONG]"
            + " [--ez KEY true|false] [--esal KEY A,B...] [-w MS] [tap ID|TEXT[#N]|@N [xN] | type ID TEXT | enter ID"
            + " | swipe ID left|right|up|down | notification | push [JSON] | back | launch | wait MS]...";
    /** App time run after the start, unless -w says otherwise, and after each action; between the taps of a quick series. */
    static final long START_MS = 5000, ACTION_MS = 1500, STEP_MS = 50, QUICK_TAP_MS = 150;

    public static void main(String[] args) {
        if (args.length == 0 && System.getenv("START_ARGS") != null && !System.getenv("START_ARGS").isEmpty()) {
            args = System.getenv("START_ARGS").split("\u001f", -1);
        }
        System.setProperty("start.args", String.join("\u001f", args));
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) {
            Throwable e = f.getException();
            System.out.println(e instanceof IllegalArgumentException ? "\n" + e.getMessage() + "\n" + USAGE
                    : "\nThe run stopped with an error:\n" + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity on the back stack, and who started it for which result. */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;
        boolean stopped;
        ShadowActivity.PermissionsRequest answered;

        Entry(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    private File screenDir;
    private int screens;
    private int toasts;
    private final Map<WebView, List<Object>> pages = new WeakHashMap<>();
    /** What each web view shows: its page's text, or the URL of a page loaded by URL. */
    private static final Map<WebView, String> pageTexts = new WeakHashMap<>();
    private final Set<Activity> shown = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;
    /** What the frames are drawn on. */
    private Bitmap frame;
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        String all = System.getProperty("start.args", "");
        String[] args = all.isEmpty() ? new String[0] : all.split("\u001f", -1);
        app = RuntimeEnvironment.getApplication();
        screenDir = new File(System.getProperty("start.screens", "target/screens"));
        screenDir.mkdirs();
        for (File f : screenDir.listFiles((d, n) -> n.endsWith(".png"))) {
            f.delete();
        }
        // The permissions the manifest asks for are granted, as an install with `adb install -g`.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        // Frames follow the app's clock, as on a device, so no idle runs an animation to its end at once.
        ShadowChoreographer.setPaused(true);
        playableClips();

        Intent intent = new Intent();
        Bundle extras = new Bundle();
        long startMs = START_MS;
        int i = 0;
        try {
            for (; i < args.length && args[i].startsWith("-"); i++) {
                switch (args[i]) {
                    case "-n": intent.setClassName(app, className(args[++i])); break;
                    case "-a": intent.setAction(args[++i]); break;
                    case "-d": intent.setData(Uri.parse(args[++i])); break;
                    case "-e": case "--es": extras.putString(args[++i], args[++i]); break;
                    case "--ei": extras.putInt(args[++i], Integer.parseInt(args[++i])); break;
                    case "--el": extras.putLong(args[++i], Long.parseLong(args[++i])); break;
                    case "--ez": extras.putBoolean(args[++i], Boolean.parseBoolean(args[++i])); break;
                    case "--esal": extras.putStringArrayList(args[++i], stringList(args[++i])); break;
                    case "-w": startMs = Long.parseLong(args[++i]); break;
                    default: throw new IllegalArgumentException("Unknown option " + args[i]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            throw new IllegalArgumentException("Option " + args[i - 1] + " needs its values");
        }
        if (intent.getComponent() == null && intent.getAction() == null && intent.getData() == null) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalArgumentException("The manifest has no MAIN/LAUNCHER activity; name one with -n");
            }
        }
        intent.putExtras(extras);
        // a crash on any thread is printed, as the phone's log shows it, before the app's crash reporters take it
        Thread.UncaughtExceptionHandler reporters = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("\nThe app crashed on " + thread.getName() + ":");
            e.printStackTrace(System.out);
            reporters.uncaughtException(thread, e);
        });
        System.out.println("Starting " + intent.toUri(0));
        open(intent, null, -1);
        run(startMs);
        show("start");

        while (i < args.length) {
            int from = i;
            String action = args[i++];
            try {
                switch (action) {
                    case "tap": tap(args[i++], i < args.length && args[i].matches("x\\d+") ? Integer.parseInt(args[i++].substring(1)) : 1); break;
                    case "type": type(args[i++], args[i++]); break;
                    case "swipe": swipe(args[i++], args[i++]); break;
                    case "enter": enter(args[i++]); break;
                    case "notification": tapNotification(); break;
                    case "push": push(i < args.length && args[i].startsWith("{") ? args[i++] : System.getProperty("stub.push.message")); break;
                    case "back": back(); break;
                    case "launch": launch(); break;
                    case "wait": run(Long.parseLong(args[i++])); break;
                    default: throw new IllegalArgumentException("Unknown action " + action);
                }
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                throw new IllegalArgumentException("Action " + action + " needs its values");
            }
            if (!action.equals("wait")) {
                // the frame the action leads to comes first, as on a phone 16 ms later: a window it shows is attached
                // before the app goes on (a loading dialog before its server's answer)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawFrame();
                run(ACTION_MS);
            }
            show(String.join(" ", Arrays.copyOfRange(args, from, i)));
        }
    }

    /** am's forms: pkg/.Cls, pkg/full.Cls, .Cls, full.Cls. */
    private String className(String name) {
        if (name.contains("/")) {
            name = name.substring(name.indexOf('/') + 1);
        }
        return name.startsWith(".") ? app.getPackageName() + name : name;
    }

    /** am's --esal value: comma separated, "\\," for a comma inside an item. */
    private static ArrayList<String> stringList(String value) {
        ArrayList<String> items = new ArrayList<>();
        for (String item : value.split("(?<!\\\\),", -1)) {
            items.add(item.replace("\\,", ","));
        }
        return items;
    }

    // ---- the host: activities, their stack, the clock ----

    /** Runs the app for ms of its clock, and as long in real time for its background threads, with or without a screen. */
    private void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += STEP_MS) {
            follow();
            Thread.sleep(STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            drawFrame();
        }
        follow();
    }

    /**
     * Draws each window whose views changed, as a phone draws its frames: what moves on as it is drawn (a pager's or a scroll
     * view's scroll, by computeScroll) moves on with the clock, and the printout shows the screen as drawn.
     */
    private void drawFrame() {
        if (top() == null) {
            return;
        }
        for (View root : windows()) {
            if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(Math.max(root.getWidth(), frame == null ? 0 : frame.getWidth()),
                            Math.max(root.getHeight(), frame == null ? 0 : frame.getHeight()), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    /**
     * A circular reveal (ViewAnimationUtils) is a RenderNodeAnimator: a device's render thread runs it and, once its delay
     * and duration have passed, reports it finished to the animator's listeners. In the native graphics mode that draws
     * these screens Robolectric leaves it to a render thread the host lacks (its legacy mode, the tests', runs it by the
     * clock); here the main looper's clock reports it after the same time.
     */
    @Implements(className = "android.graphics.animation.RenderNodeAnimator", isInAndroidSdk = false, minSdk = 30,
            callNativeMethodsByDefault = true)
    public static class ShadowRenderThreadAnimator {
        @RealObject
        private Animator animator;

        @Implementation
        protected void start() {
            reflector(AnimatorReflector.class, animator).start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (animator.isRunning()) {
                    reflector(AnimatorReflector.class).callOnFinished(animator);
                }
            }, animator.getStartDelay() + animator.getDuration());
        }

        @ForType(className = "android.graphics.animation.RenderNodeAnimator")
        interface AnimatorReflector {
            @Direct
            void start();

            @Static
            void callOnFinished(@WithType("android.graphics.animation.RenderNodeAnimator") Object animator);
        }
    }

    /** Opens the activities the app started, closes those it finished, answers permission requests, runs its services. */
    private void follow() throws Exception {
        ShadowApplication host = shadowOf(app);
        if (!stack.isEmpty()) {
            for (View root : windows()) {
                finishPageLoads(root);
                giveSurfaces(root);
            }
        }
        for (Intent service; (service = host.getNextStartedService()) != null; ) {
            startService(service);
        }
        services.values().removeIf(c -> shadowOf(c.get()).isStoppedBySelf() && c.destroy() != null);
        followKeyboard();
        while (true) {
            for (Entry e : stack) {
                answerPermissions(e);
            }
            // the shadow hands the newest start first: the screens are opened in the order the app started them
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = host.getNextStartedActivityForResult()) != null; ) {
                host.getNextStartedActivity();
                started.add(0, next);
            }
            if (!started.isEmpty()) {
                Activity caller = top() == null ? null : top().activity();
                for (ShadowActivity.IntentForResult next : started) {
                    open(next.intent, caller, next.requestCode);
                }
            } else if (stack.stream().anyMatch(e -> e.activity().isFinishing())) {
                closeFinished();
            } else {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        Class<?> cls = null;
        try {
            cls = component == null ? null : Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            // outside the app
        }
        if (cls == null || !Activity.class.isAssignableFrom(cls)) {
            System.out.println("  (the app opened " + intent.toUri(0) + ", which no screen of the app answers; the screen stays)");
            return;
        }
        int mode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.activityInfo.launchMode;
        int flags = intent.getFlags();
        boolean reuse = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP
                || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
        int k = stack.size() - 1;
        while (k >= 0 && stack.get(k).activity().getClass() != cls) {
            k--;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(e -> e.activity().finish());
        } else if (k >= 0 && clearTop) {
            for (int j = k + (reuse ? 1 : 0); j < stack.size(); j++) {
                stack.get(j).activity().finish();
            }
        }
        if (reuse && k >= 0 && !stack.get(k).activity().isFinishing()
                && (clearTop || k == stack.size() - 1)) {
            closeFinished();
            System.out.println("  -> " + cls.getSimpleName() + " gets the new intent");
            stack.get(k).controller.newIntent(intent);
            return;
        }
        Entry previous = top();
        if (previous != null) {
            if (!shown.contains(previous.activity())) {
                show("it started " + cls.getSimpleName());
            }
            previous.controller.pause();
        }
        System.out.println("  -> " + cls.getName());
        hideKeyboard();
        stack.add(new Entry(Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup(), caller, requestCode));
        if (previous != null) {
            previous.controller.stop();
            previous.stopped = true;
        }
    }

    /** A started service is created once and gets each start command, as the system gives them. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            System.out.println("  (service " + name + " starts)");
            controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            services.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, ++serviceStarts);
    }

    /** Destroys finished activities; when the top one goes, the one below comes back with its result. */
    private void closeFinished() {
        for (int k = stack.size() - 1; k >= 0; k--) {
            Entry e = stack.get(k);
            if (!e.activity().isFinishing()) {
                continue;
            }
            boolean wasTop = k == stack.size() - 1;
            if (!e.stopped) {
                e.controller.pause().stop();
            }
            stack.remove(k);
            if (wasTop && !stack.isEmpty()) {
                hideKeyboard();
                Entry back = top();
                back.controller.restart();
                if (e.requestCode >= 0 && e.caller == back.activity()) {
                    ShadowActivity done = shadowOf(e.activity());
                    shadowOf(back.activity()).callOnActivityResult(e.requestCode, done.getResultCode(), done.getResultIntent());
                }
                back.controller.resume();
                back.stopped = false;
            }
            e.controller.destroy();
        }
    }

    /** A permission the app asks for at run time gets the answer its grant state gives. */
    private void answerPermissions(Entry e) {
        ShadowActivity.PermissionsRequest request = shadowOf(e.activity()).getLastRequestedPermission();
        if (request == null || request == e.answered) {
            return;
        }
        e.answered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int j = 0; j < results.length; j++) {
            results[j] = e.activity().checkSelfPermission(request.requestedPermissions[j]);
            System.out.println("  (asks for " + request.requestedPermissions[j] + ": "
                    + (results[j] == PackageManager.PERMISSION_GRANTED ? "granted" : "denied") + ")");
        }
        e.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Ends each page load a web view asked for, as a browser engine would (Robolectric's loads nothing). */
    private void finishPageLoads(View v) {
        if (v instanceof WebView) {
            WebView view = (WebView) v;
            ShadowWebView web = shadowOf(view);
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:")) {
                // a script run in the page is no page load
                url = pages.containsKey(view) ? (String) pages.get(view).get(0) : null;
            }
            List<Object> page = Arrays.asList(url, web.getLastLoadDataWithBaseURL(), web.getLastLoadData());
            List<Object> before = pages.put(view, page);
            for (int k = 0; k < page.size(); k++) {
                // the page shown is the one loaded last: the URL or data that changed
                if (page.get(k) != null && (before == null || !page.get(k).equals(before.get(k)))) {
                    String html = k == 0 ? fetch(url) : k == 1 ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadData().data;
                    pageTexts.put(view, ((k == 0 ? "(page " + url + ") " : "(page) ") + (html == null ? "" : pageText(html))).trim());
                }
            }
            if (!page.equals(before) && page.stream().anyMatch(p -> p != null) && web.getWebViewClient() != null) {
                web.getWebViewClient().onPageStarted(view, view.getUrl(), null);
                web.getWebViewClient().onPageFinished(view, view.getUrl());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                finishPageLoads(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The HTML of a page loaded by URL, as a browser engine reads it (from the app's assets or the network), or null. */
    private String fetch(String url) {
        try {
            URLConnection c = url.startsWith("file:///android_asset/") ? null : new URL(url).openConnection();
            if (c != null) {
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
            }
            try (InputStream in = c == null ? app.getAssets().open(url.substring("file:///android_asset/".length())) : c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** A page's text as a browser shows it: head, scripts and styles left out, tags left out, a line per block. */
    private static String pageText(String html) {
        return html.replaceAll("(?is)<(head|script|style)\\b.*?</\\1\\s*>", "")
                .replaceAll("(?i)<(br|/?p|/?div|/?h\\d|/?li|/?tr|/?table|/?ul|/?ol)\\b[^>]*>", "\n").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&")
                .replaceAll("[ \t\r]*\n\\s*", "\n").trim();
    }

    /**
     * A video's data source, whatever it names, is a playable clip as long as the stand-in player's (README,
     * -Dstub.polyv.duration), whose first frame shows as it starts: Robolectric's MediaPlayer has to be told what a
     * source holds.
     */
    private static void playableClips() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(Integer.getInteger("stub.polyv.duration", 60_000), 0);
            clip.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return clip;
        });
    }

    /**
     * A TextureView laid out on screen gets its surface and tells its listener, as a phone's renderer does when it first
     * draws the view (TextureView.getTextureLayer); the software drawing here gives it none.
     */
    private void giveSurfaces(View v) {
        if (v instanceof TextureView) {
            TextureView view = (TextureView) v;
            if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getSurfaceTexture() == null) {
                SurfaceTexture surface = new SurfaceTexture(false);
                surface.setDefaultBufferSize(view.getWidth(), view.getHeight());
                ReflectionHelpers.setField(view, "mSurface", surface);
                if (view.getSurfaceTextureListener() != null) {
                    view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The windows of the top activity, its own first, dialogs and popups over it after. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = top().activity();
        roots.add(a.getWindow().getDecorView());
        for (View root : WindowInspector.getGlobalWindowViews()) {
            if (root != roots.get(0) && root.isShown() && activityOf(root.getContext()) == a) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    // ---- the soft keyboard ----

    private View keyboardOver;
    /** The window the keyboard came up for: the field's, or the top one when the app raised it. */
    private View keyboardWindow;
    private int keyboardPadding;
    /** The keyboard's height while it is up, else 0. */
    private static int keyboardShown;

    /**
     * Robolectric gives a view the display's area (getRectSize) as its window's visible display frame; while the keyboard
     * is up that frame ends above it, as on a phone.
     */
    @Implements(Display.class)
    public static class ShadowKeyboardDisplay extends ShadowDisplay {
        @RealObject
        private Display display;

        @Implementation
        protected void getRectSize(Rect outRect) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            outRect.set(0, 0, metrics.widthPixels, metrics.heightPixels - keyboardShown);
        }
    }

    /**
     * The keyboard as the app and the user show and hide it (the input method service's state). While it is up over the top
     * activity, the visible display frame ends above it and, unless the window pans for it, the content is resized above it,
     * as a window with the keyboard up. It closes when another screen comes.
     */
    private void followKeyboard() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean up = shadowOf(imm).isSoftInputVisible() && top() != null;
        if (up && keyboardWindow != null && !windows().contains(keyboardWindow)) {
            // the window that raised it (a dialog) has closed: the keyboard goes down with it
            imm.hideSoftInputFromWindow(null, 0);
            System.out.println("  (the keyboard goes down with its window)");
            up = false;
        }
        keyboardWindow = !up ? null : keyboardWindow != null ? keyboardWindow : windows().get(windows().size() - 1);
        View content = up ? top().activity().findViewById(android.R.id.content) : null;
        if (content == keyboardOver) {
            return;
        }
        if (keyboardOver != null) {
            keyboardOver.setPadding(keyboardOver.getPaddingLeft(), keyboardOver.getPaddingTop(), keyboardOver.getPaddingRight(), keyboardPadding);
        }
        keyboardOver = content;
        keyboardShown = content == null ? 0 : keyboardHeight();
        if (content != null) {
            keyboardPadding = content.getPaddingBottom();
            int adjust = top().activity().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
            if (adjust != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN && adjust != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), keyboardPadding + keyboardShown);
            }
        }
    }

    /** A phone's keyboard takes about two fifths of the screen's height. */
    private int keyboardHeight() {
        return top().activity().getWindow().getDecorView().getHeight() * 2 / 5;
    }

    private void showKeyboard(View field) {
        keyboardWindow = field.getRootView();
        ((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
        followKeyboard();
    }

    private boolean hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean wasUp = shadowOf(imm).isSoftInputVisible();
        imm.hideSoftInputFromWindow(null, 0);
        followKeyboard();
        return wasUp;
    }

    // ---- the user's actions ----

    /** Taps the view, times times in quick series as a finger does; a text field it focuses brings the keyboard up. */
    private void tap(String target, int times) throws Exception {
        for (int k = 0; k < times; k++) {
            if (k > 0) {
                run(QUICK_TAP_MS);
            }
            View v = find(target);
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            if (k == 0) {
                System.out.println("  tap " + describe(v) + (times > 1 ? ", " + times + " times " + QUICK_TAP_MS + " ms apart" : ""));
            }
            PointF at = new PointF(r.exactCenterX(), r.exactCenterY());
            View root = touched(v, at);
            if (k == 0 && root != v.getRootView()) {
                System.out.println("  (the window over it takes the touch)");
            }
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, at.x, at.y));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            root.dispatchTouchEvent(touch(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y));
            if (v instanceof EditText && v.isFocused()) {
                showKeyboard(v);
            }
        }
    }

    /** Drags a finger across the view from one side toward the other, in the direction given. */
    private void swipe(String target, String direction) {
        View v = find(target, false);
        // where the view itself does not scroll that way, the finger goes across the list or pager it sits in
        boolean across = direction.equals("left") || direction.equals("right");
        int way = direction.equals("left") || direction.equals("up") ? 1 : -1;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (across ? p.canScrollHorizontally(way) : p.canScrollVertically(way)) {
                v = p;
                break;
            }
        }
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        float x = r.exactCenterX(), y = r.exactCenterY(), dx = 0, dy = 0;
        switch (direction) {
            case "left": x = r.right - 1; dx = -0.8f * r.width(); break;
            case "right": x = r.left + 1; dx = 0.8f * r.width(); break;
            case "up": y = r.bottom - 1; dy = -0.8f * r.height(); break;
            case "down": y = r.top + 1; dy = 0.8f * r.height(); break;
            default: throw new IllegalArgumentException("A swipe goes left, right, up or down");
        }
        System.out.println("  swipe " + direction + " on " + describe(v));
        PointF at = new PointF(x, y);
        View root = touched(v, at);
        if (root != v.getRootView()) {
            System.out.println("  (the window over it takes the touch)");
        }
        x = at.x;
        y = at.y;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, x, y));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(touch(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10));
        }
        root.dispatchTouchEvent(touch(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy));
    }

    /**
     * The window a finger at this point of v's window lands in, as the window manager hands touches: the top window takes
     * it, unless the point is outside it and it lets such touches through to the windows below (a popup that takes no
     * focus), or it takes no touches. The point is moved into the window that takes it.
     */
    private View touched(View v, PointF at) {
        List<View> roots = windows();
        Rect own = placed(v.getRootView(), roots.get(0));
        at.offset(own.left, own.top);
        for (int w = roots.size() - 1; ; w--) {
            View root = roots.get(w);
            Rect r = placed(root, roots.get(0));
            int flags = w == 0 ? 0 : ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
            if (w == 0 || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (r.contains((int) at.x, (int) at.y)
                    || (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0)) {
                at.offset(-r.left, -r.top);
                return root;
            }
        }
    }

    private static MotionEvent touch(long down, long now, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, now, action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        return e;
    }

    private void type(String target, String text) throws Exception {
        View v = find(target);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(describe(v) + " is no text field");
        }
        EditText field = (EditText) v;
        field.requestFocus();
        // the keyboard comes up first, and the window takes its new size, then the keys are typed
        showKeyboard(field);
        run(STEP_MS * 4);
        field.setText(text);
        field.setSelection(field.length());
        System.out.println("  type into " + describe(v));
    }

    /** The keyboard's action key (search, send, done...), or Enter where the field names none. */
    private void enter(String target) {
        View v = find(target);
        if (!(v instanceof TextView)) {
            throw new IllegalArgumentException(describe(v) + " is no text field");
        }
        TextView field = (TextView) v;
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        System.out.println("  enter in " + describe(v));
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            field.onEditorAction(action);
        }
        if (top() != null && hideKeyboard()) {
            System.out.println("  (the keyboard closes)");
        }
    }

    /** Taps the newest notification in the status bar: its content intent is sent, as the system does. */
    private void tapNotification() throws Exception {
        Notification newest = null;
        for (Notification n : notifications()) {
            newest = newest == null || n.when >= newest.when ? n : newest;
        }
        if (newest == null || newest.contentIntent == null) {
            throw new IllegalArgumentException("No notification to tap");
        }
        System.out.println("  tap the notification " + describe(newest));
        newest.contentIntent.send();
    }

    /** A push message arrives now through the push channel (the stand-in's Huawei channel): the one given, else the run's. */
    private void push(String custom) {
        if (custom == null) {
            throw new IllegalArgumentException("push needs a message: push '{...}' or -Dstub.push.message");
        }
        System.out.println("  a push message arrives: " + custom);
        HuaWeiRegister.arrive(app, custom);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String describe(Notification n) {
        return "\"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"";
    }

    /** The back key closes the keyboard if it is up, else goes to the top window: a dialog or popup if one shows, else the activity. */
    private void back() {
        if (top() == null) {
            throw new IllegalArgumentException("No screen to go back from");
        }
        if (hideKeyboard()) {
            System.out.println("  back: the keyboard closes");
            return;
        }
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        System.out.println("  back");
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The user opens the app again from its icon: the launcher starts in the running app, its stored data kept. */
    private void launch() throws Exception {
        if (top() != null) {
            System.out.println("  (the app's screens are open: they come to the front as they are)");
            return;
        }
        System.out.println("  the app is opened again");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
    }

    /**
     * The view the printout shows with this number (@N), else with this id name, else with this text or description, else
     * containing it; NAME#N takes the Nth of those in the printout's order, as where a text repeats.
     */
    private View find(String target) {
        return find(target, true);
    }

    /** As find(target), among all views on screen where not printed only: a swipe names a list or pager by its id. */
    private View find(String target, boolean printed) {
        if (top() == null) {
            throw new IllegalArgumentException("No screen to act on");
        }
        List<View> roots = windows();
        if (target.matches("@\\d+")) {
            List<View> numbered = numbered(roots);
            int n = Integer.parseInt(target.substring(1));
            if (n < 1 || n > numbered.size()) {
                throw new IllegalArgumentException("No view on screen has the number " + target);
            }
            return numbered.get(n - 1);
        }
        int nth = 1;
        if (target.matches(".+#\\d+")) {
            nth = Integer.parseInt(target.substring(target.lastIndexOf('#') + 1));
            target = target.substring(0, target.lastIndexOf('#'));
        }
        for (int pass = 0; pass < 3; pass++) {
            for (int w = roots.size() - 1; w >= 0; w--) {
                List<View> found = new ArrayList<>();
                find(roots.get(w), target, pass, printed, found);
                if (!found.isEmpty()) {
                    if (nth < 1 || nth > found.size()) {
                        throw new IllegalArgumentException(found.size() + " views on screen have the id or text \"" + target + "\", not " + nth);
                    }
                    return found.get(nth - 1);
                }
            }
        }
        throw new IllegalArgumentException("No view on screen has the id or text \"" + target + "\"");
    }

    private void find(View v, String target, int pass, boolean printed, List<View> found) {
        if (!onScreen(v)) {
            return;
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
        String description = v.getContentDescription() == null ? "" : v.getContentDescription().toString();
        if ((pass == 0 && target.equals(idName(v)) || pass == 1 && (target.equals(text) || target.equals(description))
                || pass == 2 && (text.contains(target) || description.contains(target))) && (!printed || line(v) != null)) {
            found.add(v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                find(g.getChildAt(k), target, pass, printed, found);
            }
        }
    }

    private static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.getVisibility() == View.VISIBLE && v.getAlpha() > 0 && v.getGlobalVisibleRect(r) && !covered(v, r);
    }

    /** Whether a view drawn after it (a later sibling of it or of a parent) hides it whole under an opaque background. */
    private static boolean covered(View v, Rect r) {
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int k = parent.indexOfChild(child) + 1; k < parent.getChildCount(); k++) {
                if (hides(parent.getChildAt(k), r)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view, or a view inside it (a full-screen player's black frame), has an opaque background over r. */
    private static boolean hides(View above, Rect r) {
        Rect cover = new Rect();
        if (above.getVisibility() != View.VISIBLE || above.getAlpha() != 1 || !above.getGlobalVisibleRect(cover) || !cover.contains(r)) {
            return false;
        }
        if (above.getBackground() instanceof ColorDrawable && above.getBackground().getAlpha() == 255) {
            return true;
        }
        for (int k = 0; above instanceof ViewGroup && k < ((ViewGroup) above).getChildCount(); k++) {
            if (hides(((ViewGroup) above).getChildAt(k), r)) {
                return true;
            }
        }
        return false;
    }

    private static String idName(View v) {
        if (v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    // ---- the screen ----

    private void show(String after) throws Exception {
        screens++;
        if (top() == null) {
            System.out.println("\n== " + screens + ". after " + after + ": the app has closed, no screen ==");
            return;
        }
        drawFrame();
        Activity a = top().activity();
        shown.add(a);
        System.out.println("\n== " + screens + ". " + a.getClass().getName() + " (after " + after + ") ==");
        List<View> roots = windows();
        List<View> numbered = numbered(roots);
        for (View root : roots) {
            if (root != roots.get(0)) {
                System.out.println("  -- over it, a " + (root.getClass().getName().contains("Popup") ? "popup" : "dialog") + ":");
            }
            list(root, numbered);
        }
        if (keyboardOver != null) {
            System.out.println("  (the keyboard is up)");
        }
        int shown = ShadowToast.shownToastCount();
        if (shown > toasts) {
            Toast toast = ShadowToast.getLatestToast();
            String text = ShadowToast.getTextOfLatestToast();
            System.out.println("  toast: \"" + (text != null ? text : toast.getView() == null ? "" : texts(toast.getView())) + "\"");
            toasts = shown;
        }
        for (Notification n : notifications()) {
            if (notified.add(n)) {
                System.out.println("  notification: " + describe(n));
            }
        }
        System.out.println("  png: " + png(a, roots));
    }

    private void list(View v, List<View> numbered) {
        // a web view is listed while shown, though it (and what holds it) measures to no size here
        if (!onScreen(v) && !showsPage(v)) {
            return;
        }
        String id = idName(v);
        String line = line(v);
        int n = numbered.indexOf(v);
        if (line != null || n >= 0) {
            System.out.println(String.format("  %-18s %-20s %s", v.getClass().getSimpleName(),
                    n >= 0 ? "@" + (n + 1) : id == null ? "" : "#" + id, line == null ? "(tap)" : line.replace("\n", "\n" + String.format("%42s", ""))));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                list(g.getChildAt(k), numbered);
            }
        }
    }

    /** Whether the view is a web view shown with its page, or holds one. */
    private static boolean showsPage(View v) {
        if (v instanceof WebView || !(v instanceof ViewGroup) || !v.isShown()) {
            return v instanceof WebView && v.isShown() && pageTexts.get(v) != null;
        }
        for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            if (showsPage(((ViewGroup) v).getChildAt(k))) {
                return true;
            }
        }
        return false;
    }

    /** What the printout shows of a view (its text, or that it is tapped by its id or description), or null. */
    private static String line(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = oneLine(t.getText());
            // an empty text with its id shows its hint, as a field does
            if (v instanceof EditText || text.isEmpty() && t.getHint() != null && idName(v) != null) {
                return "\"" + text + "\"" + (t.getHint() == null ? "" : " (hint \"" + oneLine(t.getHint()) + "\")");
            }
            return text.isEmpty() ? null : "\"" + text + "\"";
        } else if (v instanceof AbsSeekBar) {
            // a slider is dragged (swipe) or tapped where its value should go
            return "(slider) " + ((AbsSeekBar) v).getProgress() + " of " + ((AbsSeekBar) v).getMax();
        } else if (v instanceof WebView && pageTexts.get(v) != null) {
            // the page a web view shows (it draws nothing here), a printout line per block of its text
            return pageTexts.get(v);
        } else if (tappable(v) && (idName(v) != null || v.getContentDescription() != null)) {
            return v.getContentDescription() == null ? "(tap)" : "(tap) \"" + oneLine(v.getContentDescription()) + "\"";
        }
        return null;
    }

    /** Whether a finger's tap on the view does something: it is clickable, or it takes touches itself. */
    private static boolean tappable(View v) {
        return v.isClickable() || takesTouches(v);
    }

    /**
     * Whether the view turns touches into taps itself, by its own onTouchEvent and a gesture detector (a video view), or a
     * view filling it does.
     */
    private static boolean takesTouches(View v) {
        boolean onTouchEvent = false, detector = false;
        for (Class<?> c = v.getClass(); !c.getName().startsWith("android."); c = c.getSuperclass()) {
            onTouchEvent |= Arrays.stream(c.getDeclaredMethods()).anyMatch(m -> m.getName().equals("onTouchEvent"));
            detector |= Arrays.stream(c.getDeclaredFields()).anyMatch(f -> GestureDetector.class.isAssignableFrom(f.getType()));
        }
        if (onTouchEvent && detector) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View child = ((ViewGroup) v).getChildAt(k);
                if (child.getVisibility() == View.VISIBLE && child.getWidth() == v.getWidth() && child.getHeight() == v.getHeight()
                        && takesTouches(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The views on screen the printout names by a number, @1, @2... in its order: text fields without an id, and tappable
     * views (icons) that show neither id nor text, themselves or inside.
     */
    private static List<View> numbered(List<View> roots) {
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            number(root, found);
        }
        return found;
    }

    /** Numbers the view and those inside it; says whether the printout names any of them. */
    private static boolean number(View v, List<View> found) {
        if (!onScreen(v)) {
            return false;
        }
        int at = found.size();
        boolean named = line(v) != null, inside = false;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                inside |= number(((ViewGroup) v).getChildAt(k), found);
            }
        }
        if (idName(v) == null && (v instanceof EditText || tappable(v) && !named && !inside)) {
            found.add(at, v);
            return true;
        }
        return named || inside;
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                b.append(texts(((ViewGroup) v).getChildAt(k))).append(' ');
            }
        }
        return b.toString().trim();
    }

    private static String oneLine(CharSequence s) {
        String t = s.toString().replaceAll("\\s*\n\\s*", " / ").trim();
        return t.length() > 100 ? t.substring(0, 100) + "..." : t;
    }

    private static String describe(View v) {
        String id = idName(v);
        return v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                + (v instanceof TextView ? " \"" + oneLine(((TextView) v).getText()) + "\"" : "");
    }

    /** Where a window is on the screen: the activity's fills it, a dialog's or popup's is placed as the window manager would. */
    private static Rect placed(View root, View decor) {
        Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
        if (root != decor) {
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) root.getLayoutParams();
            // by the window's gravity and offsets
            Gravity.apply(p.gravity == 0 ? Gravity.CENTER : p.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, decor.getWidth(), decor.getHeight()), p.x, p.y, at);
            if ((p.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
                // and kept inside the screen
                at.offsetTo(Math.max(0, Math.min(at.left, decor.getWidth() - at.width())),
                        Math.max(0, Math.min(at.top, decor.getHeight() - at.height())));
            }
        }
        return at;
    }

    /** Draws the activity's window and the dialogs over it, as the screen shows them. */
    private String png(Activity a, List<View> roots) throws Exception {
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            WindowManager.LayoutParams p = root == decor ? null : (WindowManager.LayoutParams) root.getLayoutParams();
            if (p != null && (p.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor((int) (p.dimAmount * 255) << 24);
            }
            Rect at = placed(root, decor);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        if (keyboardOver != null) {
            // the keyboard, a plain grey block over the bottom of the screen
            Paint keys = new Paint();
            keys.setColor(0xFFB0B4BA);
            canvas.drawRect(0, bitmap.getHeight() - keyboardHeight(), bitmap.getWidth(), bitmap.getHeight(), keys);
        }
        File file = new File(screenDir, String.format("%02d-%s.png", screens, a.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
