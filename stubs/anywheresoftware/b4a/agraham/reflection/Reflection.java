/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/** Calls methods by name. A type is named by its class; "java.lang.float" names the primitive float. */
public class Reflection {
	public Object Target;

	/** Calls the Target's method with two arguments, each given as text with its type. */
	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?>[] types = {typeOf(type1), typeOf(type2)};
		Object[] args = {valueOf(arg1, types[0]), valueOf(arg2, types[1])};
		return Target.getClass().getMethod(method, types).invoke(Target, args);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args);
	}

	/** The activity that shows now. */
	public Activity GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}

	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		// Only java.lang.float maps to a primitive here. The Reflection library also maps
		// java.lang.int and the other primitive names, which this stub passes to Class.forName and
		// fails to load.
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	private static Object valueOf(String text, Class<?> type) {
		return type == float.class ? (Object) Float.parseFloat(text) : text;
	}
}
