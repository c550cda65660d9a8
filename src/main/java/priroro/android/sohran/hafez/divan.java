/*
 * Activity that lists poem titles. onCreate builds this activity's BA, registers the module's
 * underscore subs and raises activity_create. That sub loads the "poems" layout, opens
 * divan-hafez.db and adds one row per POEM title in ID order. A tap stores the title in the static
 * _esmeshere and then starts share.
 */
package priroro.android.sohran.hafez;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/** The poem list: the titles of the poems in divan-hafez.db; a tap opens that poem in share. */
public class divan extends Activity {
	public static divan mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		BALayout layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, null, "priroro.android.sohran.hafez", "priroro.android.sohran.hafez.divan");
		activityBA.loadHtSubs(divan.class);
		_activity = new ActivityWrapper(activityBA, "activity");
		activityBA.raiseEvent2(null, true, "activity_create", false);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		activityBA.setActivityPaused(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		activityBA.setActivityPaused(true);
		mostCurrent = null;
	}

	public static Class<?> getObject() {
		return divan.class;
	}

public static SQL _sql1 = null;
public static String _esmeshere = "";
public ListViewWrapper _listview1 = null;
public static String  _process_globals() throws Exception{
// _activity_create calls Initialize on _sql1 without a check, so this must have run first;
// otherwise _sql1 is still null and create fails.
_sql1 = new SQL();
_esmeshere = "";
return "";
}
public static String  _activity_create() throws Exception{
SQL.CursorWrapper _c = null;
mostCurrent._activity.LoadLayout("poems",mostCurrent.activityBA);
// Opened on each create, so the list and share read the file as it is now.
_sql1.Initialize(Common.File.getDirInternal(),"divan-hafez.db",Common.False);
_c = new SQL.CursorWrapper();
// Each title is both the row's text and its return value, so the click handler receives the title
// itself. Two poems with the same title therefore cannot be told apart.
_c.setObject(_sql1.ExecQuery2("SELECT TITLE FROM POEM ORDER BY ID",null));
for (int _i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
mostCurrent._listview1.AddSingleLine2(_c.GetString("TITLE"),(Object)(_c.GetString("TITLE")));
}
_c.Close();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The field is static, so the choice outlives this activity. It holds the last tapped title until
// the next tap or until _process_globals resets it.
_esmeshere = (String)(_value);
Common.StartActivity(mostCurrent.activityBA,(Object)(share.getObject()));
return "";
}
}
