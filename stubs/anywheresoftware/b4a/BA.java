/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

/**
 * Raises events as calls of a module's static subs: the event "name" calls the sub "_name".
 * A module's process BA holds its subs; the BA of each of its activities hands events on to it.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;

	/** What the process BA and its activity BAs share: the BA of the activity that shows now. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean activityPaused = true;
		Object sender;
	}

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();

	public BA(Context context, BALayout vg, BA parent, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = parent == null ? this : parent;
		this.sharedProcessBA = parent == null ? new SharedProcessBA() : parent.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	/** Collects the static subs of a module, each under its name without the leading underscore. */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				processBA.htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return processBA.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.activityPaused = paused;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Calls the sub of the event with the given arguments and returns its result. Nothing happens, and null comes
	 * back, when there is no such sub, or while the activity is paused unless allowDuringPause.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (sharedProcessBA.activityPaused && !allowDuringPause)
			return null;
		Method sub = processBA.htSubs.get(event.toLowerCase(cul));
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object previousSender = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previousSender;
		}
	}

	/** The object that raised the event being handled. */
	public Object getSender() {
		return sharedProcessBA.sender;
	}

	/** No activity of this app asks for a result, so there is nobody to hand one to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** This runtime has no shell mode: the app runs as it is built. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		// Always false in this stub, whereas B4A's own check reports whether the app is running in
		// its rapid debugger's shell mode.
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	/** A number as the code writes it: 1 for a whole number, 2.4 for another. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value))
			return Long.toString((long) value);
		return BigDecimal.valueOf(value).toPlainString();
	}
}
