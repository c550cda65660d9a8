/*
 * Shows one poem, looked up by title in the database held by divan, on two tabs: its verse and its
 * meaning. onCreate builds a process-wide BA on first use and then waits for the layout to get a
 * nonzero size. After that it builds a per-instance BA and raises "globals", "activity_create" and
 * "activity_resume" through processBA, which dispatches them by name to the static underscore
 * methods loaded by loadHtSubs. Those static handlers reach views only through mostCurrent, so it
 * is set on create and resume and cleared on pause. Clicks on the icon views re-query the same
 * row, update its seen, favourite or shared column and swap the matching asset image.
 */
package priroro.android.sohran.hafez;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class share extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. Static handlers read views through it, and it stays null from
	 * onPause until the next onCreate or onResume.
	 */
	public static share mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width. Each onCreate resets it, so every new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA or finishes a previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Built by the first onCreate and kept across instances. Every lifecycle and click event is
     * raised through it.
     */
    public static BA processBA;
    /**
     * Built in afterFirstLayout over this instance's layout. It is null before that, and onResume
     * relies on this.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built. Null means no menu at all.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of subExists for "activity_keypress", looked up on the first key down only.
     * Null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Only the first instance creates the process BA and loads the handler subs from this
			// class; later instances reuse it.
			processBA = new BA(this.getApplicationContext(), null, null, "priroro.android.sohran.hafez", "priroro.android.sohran.hafez.share");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored globally so layout sizes scale to this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// A remembered instance that is not this one is finished, so only one copy of this
			// screen stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (share).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView, so this comes before the
        	// layout is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Cleared so nothing reaches the old instance's BA until afterFirstLayout sets the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Real setup is deferred until the layout has been measured; WaitForLayout polls every 5
        // ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Runs on the main handler and re-posts itself until mostCurrent's layout reports a width. It
	 * then calls afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means the layout is not measured yet. For example, three failed tries
			// call afterFirstLayout about 15 ms later than the first check.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any copy of this runnable still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, then raises globals, activity_create and activity_resume in that
	 * order. It returns early if another instance became current while it was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "priroro.android.sohran.hafez", "priroro.android.sohran.hafez.share");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids start fresh for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told of the creation first, with SHELL raised only once per
        // process, and the activity wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "priroro.android.sohran.hafez.share", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from main run first, then this class's globals, so the view wrappers
        // exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (share) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the handler sees true on the first run of the
		// process.
		isFirst = false;
		// Checked again because activity_create runs handler code and mostCurrent may have
		// changed; only the current instance gets the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (share) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11 and later so menu items added during create
				// appear. Any failure is printed and ignored.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				
			}
        }
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily on the first item.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added shows no menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem item : menuItems) {
			android.view.MenuItem mi = menu.add(item.title);
			if (item.drawable != null)
				mi.setIcon(item.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        // Added to the action bar only when requested, through reflection on API
				        // 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul. For example, an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * Raises "<eventName>_click" with the item title as the sender and always consumes the click.
  */
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
@Override
 public void onWindowFocusChanged(final boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwarded only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
public static Class<?> getObject() {
		return share.class;
	}
/**
 * On API 18 and later the back key is handled on a later handler pass and consumed at once. Other
 * keys run inline and fall back to the default handling when not consumed.
 */
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises the keypress event and decides whether the key is consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for KEYCODE_BACK finishes the
			// activity and still returns true; false for any other key lets the default handling
			// run.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Cached like onKeySubExist; there is no back-key special case here.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls see the newest intent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so no pause event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (share) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed flag.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this makes queued WaitForLayout and ResumeMessage runs skip this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, even when it refers to another instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised inline, and skipped during first creation,
        // where afterFirstLayout raises it.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the resumed instance weakly. When run, it raises activity_resume only if that instance
     * is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the instance paused or was replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (share) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are handed to processBA, which routes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		// The "globals" event reaches _globals, which creates fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
    	try {
				// Calls main's static initializeProcessGlobals by reflection, using the package
				// name. Any failure is rethrown unchecked and stops creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    	} catch (Exception e) {
			throw new RuntimeException(e);
    	}
	}
public Common __c = null;
/**
 * View wrappers, recreated by _globals for each instance and used by _activity_create after the
 * layouts load.
 */
public anywheresoftware.b4a.objects.TabHostWrapper _tabhost1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewshere = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewmaeni = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im_see = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im_favorite = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im_share = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im_share2 = null;
public priroro.android.sohran.hafez.slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _l111 = null;
/**
 * Module references; _divan supplies _sql1 and _esmeshere, _code supplies _getdata, and _main
 * supplies _opid.
 */
public priroro.android.sohran.hafez.main _main = null;
public priroro.android.sohran.hafez.setting _setting = null;
public priroro.android.sohran.hafez.code _code = null;
public priroro.android.sohran.hafez.abour _abour = null;
public priroro.android.sohran.hafez.widgets _widgets = null;
public priroro.android.sohran.hafez.divan _divan = null;
public priroro.android.sohran.hafez.fal _fal = null;
public priroro.android.sohran.hafez.zendegi _zendegi = null;
public priroro.android.sohran.hafez.falgir _falgir = null;
/**
 * Loads the layout and two tabs, then reads the poem row matching divan's _esmeshere. It fills a
 * label with RHYME and a label with MEANING, styles them from setting.txt, sizes each to its text
 * and sets the icons from the row's flags.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _poem = null;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _poemheight = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b3 = null;
anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
float _meaningheight = 0f;
mostCurrent._activity.LoadLayout("divan",mostCurrent.activityBA);
// Each tab gets its own layout file.
mostCurrent._tabhost1.AddTab(mostCurrent.activityBA,"شعر","shere");
mostCurrent._tabhost1.AddTab(mostCurrent.activityBA,"تعبیر","maeni");
_poem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_poem.setObject(mostCurrent._divan._sql1.ExecQuery2("SELECT * FROM POEM WHERE TITLE=?",new String[]{mostCurrent._divan._esmeshere}));
// Moves to the first matching row. When no title matches, the GetString calls below throw.
_poem.setPosition((int) (0));
mostCurrent._label1.Initialize(mostCurrent.activityBA,"");
mostCurrent._label1.setTextSize((float) (18));
// Size 18 and black apply only until the setting.txt values below replace them.
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1.setText(_poem.GetString("RHYME"));
// Added at the scroll view's size; the height is replaced by the measured text height further
// down.
mostCurrent._scrollviewshere.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (0),(int) (0),mostCurrent._scrollviewshere.getWidth(),mostCurrent._scrollviewshere.getHeight());
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
// FontSize and FontColor are stored as text and parsed as doubles. The color is then cast to int,
// for example "-16777216" gives opaque black.
mostCurrent._label1.setTextSize((float) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
mostCurrent._label1.setTextColor((int) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
// The Font value names an asset file loaded as the typeface.
mostCurrent._label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._scrollviewshere.getPanel().setHeight(_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label1.getObject()),mostCurrent._label1.getText()));
mostCurrent._label1.setHeight(_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label1.getObject()),mostCurrent._label1.getText()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._label1.getObject());
// Sets line spacing to add 1 and multiply by 2.4 through reflection, so the measure below uses the
// new spacing.
_r.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(2.4),"java.lang.float");
// Scale the measured height by the line spacing multiplier.
_poemheight = (float) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label1.getObject()),mostCurrent._label1.getText())*2.4);
// For example, a measured height of 500 gives a panel and label height of 1200.
mostCurrent._scrollviewshere.getPanel().setHeight((int) (_poemheight));
mostCurrent._label1.setHeight((int) (_poemheight));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The asset name comes from the column value: faverit "1" gives state1.png and "0" gives
// state0.png.
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"state"+_poem.GetString("faverit")+".png");
mostCurrent._im_favorite.setBitmap((android.graphics.Bitmap)(_b.getObject()));
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"see"+_poem.GetString("seen")+".png");
mostCurrent._im_see.setBitmap((android.graphics.Bitmap)(_b1.getObject()));
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share"+_poem.GetString("shared")+".png");
mostCurrent._im_share.setBitmap((android.graphics.Bitmap)(_b2.getObject()));
_b3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The second share icon is also chosen from the shared column.
_b3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share"+_poem.GetString("shared")+".png");
mostCurrent._im_share2.setBitmap((android.graphics.Bitmap)(_b3.getObject()));
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2.Initialize(mostCurrent.activityBA,"");
mostCurrent._label2.setTextSize((float) (18));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label2.setText(_poem.GetString("MEANING"));
mostCurrent._scrollviewmaeni.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (0),(int) (0),mostCurrent._scrollviewmaeni.getWidth(),mostCurrent._scrollviewmaeni.getHeight());
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._label2.setTextSize((float) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
mostCurrent._label2.setTextColor((int) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._scrollviewmaeni.getPanel().setHeight(_stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText()));
mostCurrent._label2.setHeight(_stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText()));
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1.Target = (Object)(mostCurrent._label2.getObject());
// The meaning text uses a multiplier of 2, so a measured 300 becomes 600 for both panel and label.
_r1.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(2),"java.lang.float");
_meaningheight = (float) (_stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText())*2);
mostCurrent._scrollviewmaeni.getPanel().setHeight((int) (_meaningheight));
mostCurrent._label2.setHeight((int) (_meaningheight));
// The ad banner is only shown when no full-version file is present.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"FullVersion.txt")==anywheresoftware.b4a.keywords.Common.True) { 
if ((anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"FullVersion.txt")).equals(mostCurrent._main._opid.GetDeviceId())) { 
 };
 }else {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Creates the banner by calling a static createAdView through reflection, with this activity and
// the placement strings bottom and center.
_r.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{(Object)(_r.GetActivity(processBA)),(Object)("bottom"),(Object)("center")},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
 };
// Closed only after every column has been read.
_poem.Close();
return "";
}
/**
 * No pause work here; the event still arrives from onPause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs before activity_create, so each instance gets new wrappers rather than the previous
 * instance's.
 */
public static String  _globals() throws Exception{
mostCurrent._tabhost1 = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollviewshere = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollviewmaeni = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._im_see = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_favorite = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_share = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_share2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelwithsidebar = new priroro.android.sohran.hafez.slidingsidebar();
mostCurrent._l111 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Toggles faverit for the poem shown. A stored 1 becomes 0 with state0.png, and any other value
 * becomes 1 with state1.png. A toast confirms the change, and the update is keyed by the row's ID.
 */
public static String  _im_favorite_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _poem = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bb = null;
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender is the tapped image view, so its bitmap changes directly.
_im.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_poem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_poem.setObject(mostCurrent._divan._sql1.ExecQuery2("SELECT * FROM POEM WHERE TITLE=?",new String[]{mostCurrent._divan._esmeshere}));
_poem.setPosition((int) (0));
// The value is parsed as a double and then cast to int, so "1" and "1.0" both count as set. A null
// value throws.
if ((int) (Double.parseDouble(_poem.GetString("faverit")))==1) { 
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"state0.png");
_im.setBitmap((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._divan._sql1.ExecNonQuery("UPDATE POEM SET faverit = 0 WHERE id = "+BA.NumberToString(_poem.GetInt("ID")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("از بخش علاقه مندی ها حذف شد",anywheresoftware.b4a.keywords.Common.False);
 }else {
_bb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"state1.png");
_im.setBitmap((android.graphics.Bitmap)(_bb.getObject()));
mostCurrent._divan._sql1.ExecNonQuery("UPDATE POEM SET faverit = 1 WHERE id = "+BA.NumberToString(_poem.GetInt("ID")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("به بخش علاقه مندی ها اضافه شد",anywheresoftware.b4a.keywords.Common.False);
 };
_poem.Close();
return "";
}
/**
 * Same toggle as the favourite click, on the seen column: 1 becomes 0 with see0.png, and any other
 * value becomes 1 with see1.png.
 */
public static String  _im_see_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _poem = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bb = null;
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_poem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_poem.setObject(mostCurrent._divan._sql1.ExecQuery2("SELECT * FROM POEM WHERE TITLE=?",new String[]{mostCurrent._divan._esmeshere}));
_poem.setPosition((int) (0));
if ((int) (Double.parseDouble(_poem.GetString("seen")))==1) { 
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"see0.png");
_im.setBitmap((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._divan._sql1.ExecNonQuery("UPDATE POEM SET seen = 0 WHERE id = "+BA.NumberToString(_poem.GetInt("ID")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("از بخش دیده شده ها حذف شد",anywheresoftware.b4a.keywords.Common.False);
 }else {
_bb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"see1.png");
_im.setBitmap((android.graphics.Bitmap)(_bb.getObject()));
mostCurrent._divan._sql1.ExecNonQuery("UPDATE POEM SET seen = 1 WHERE id = "+BA.NumberToString(_poem.GetInt("ID")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("به بخش دیده شده ها  اضافه شد",anywheresoftware.b4a.keywords.Common.False);
 };
_poem.Close();
return "";
}
/**
 * Always sets shared to 1 and shows SHARE1.png. It then opens a chooser sending label1's verse
 * text as plain text.
 */
public static String  _im_share_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _poem = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _s = null;
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_poem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_poem.setObject(mostCurrent._divan._sql1.ExecQuery2("SELECT * FROM POEM WHERE TITLE=?",new String[]{mostCurrent._divan._esmeshere}));
_poem.setPosition((int) (0));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SHARE1.png");
_im.setBitmap((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._divan._sql1.ExecNonQuery("UPDATE POEM SET shared = 1 WHERE id = "+BA.NumberToString(_poem.GetInt("ID")));
_s = new anywheresoftware.b4a.objects.IntentWrapper();
_s.Initialize(_s.ACTION_SEND,"");
_s.SetType("text/plain");
_s.PutExtra(_s.EXTRA_TEXT,(Object)(mostCurrent._label1.getText()));
_s.WrapAsIntentChooser("اشتراک گذاری با");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_s.getObject()));
_poem.Close();
return "";
}
/**
 * Same as the first share click, but it sends label2's meaning text.
 */
public static String  _im_share2_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _poem = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _s = null;
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_poem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_poem.setObject(mostCurrent._divan._sql1.ExecQuery2("SELECT * FROM POEM WHERE TITLE=?",new String[]{mostCurrent._divan._esmeshere}));
_poem.setPosition((int) (0));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SHARE1.png");
_im.setBitmap((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._divan._sql1.ExecNonQuery("UPDATE POEM SET shared = 1 WHERE id = "+BA.NumberToString(_poem.GetInt("ID")));
_s = new anywheresoftware.b4a.objects.IntentWrapper();
_s.Initialize(_s.ACTION_SEND,"");
_s.SetType("text/plain");
_s.PutExtra(_s.EXTRA_TEXT,(Object)(mostCurrent._label2.getText()));
_s.WrapAsIntentChooser("اشتراک گذاری با");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_s.getObject()));
_poem.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
