/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.phone;

import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneId {
		/** This device's id, which stays as long as the app is installed. */
		public String GetDeviceId() {
			// Returns ANDROID_ID, where B4A gives the telephony device id.
			return Settings.Secure.getString(BA.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
	}
}
