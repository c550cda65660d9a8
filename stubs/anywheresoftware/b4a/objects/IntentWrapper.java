/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

public class IntentWrapper {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	public static final String ACTION_EDIT = Intent.ACTION_EDIT;
	public static final String ACTION_SEND = Intent.ACTION_SEND;
	public static final String EXTRA_TEXT = Intent.EXTRA_TEXT;
	private Intent intent;

	/** An intent of the action, on the address uri unless it is empty. */
	public void Initialize(String action, String uri) {
		intent = new Intent(action);
		if (uri.length() > 0)
			intent.setData(Uri.parse(uri));
	}

	public void SetType(String type) {
		intent.setType(type);
	}

	public void PutExtra(String name, Object value) {
		intent.putExtra(name, (Serializable) value);
	}

	/** Lets the user choose the app that takes the intent. */
	public void WrapAsIntentChooser(String title) {
		intent = Intent.createChooser(intent, title);
	}

	public Intent getObject() {
		return intent;
	}
}
