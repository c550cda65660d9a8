/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Shows a dialog modally: the caller waits, while the app's messages go on, until the dialog closes. */
public class Msgbox {
	public static boolean isDismissing;
	private static Dialog current;

	/** Shows the dialog and returns once it is closed, by a button or by dismiss. */
	public static void showModal(Dialog dialog) {
		final boolean[] closed = {false};
		dialog.setOnDismissListener(d -> closed[0] = true);
		dialog.show();
		current = dialog;
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					break;
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = null;
		}
	}

	/** Closes the modal dialog that is open, when closeDialog, so that its caller goes on. */
	public static void dismiss(boolean closeDialog) {
		if (closeDialog && current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}
}
