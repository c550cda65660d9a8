/*
 * Keeps the panel handed to _initialize and switches its visibility: _initialize shows it at once,
 * and _closesidebar hides it. Calling _closesidebar first fails, because _sidebar is still null.
 */
package priroro.android.sohran.hafez;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

/** main's side menu: the panel that holds the menu list, shown when main opens and hidden by _closesidebar. */
public class slidingsidebar {
private PanelWrapper _sidebar = null;
public String  _initialize(PanelWrapper _panel) throws Exception{
_sidebar = _panel;
_sidebar.setVisible(Common.True);
return "";
}
public String  _closesidebar() throws Exception{
_sidebar.setVisible(Common.False);
return "";
}
}
