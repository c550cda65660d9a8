/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises "name_tick" every interval while it is enabled. */
public class Timer implements Runnable {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;

	/** Sets the timer up, disabled. */
	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(this, interval);
		else
			BA.handler.removeCallbacks(this);
	}

	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, event);
	}
}
