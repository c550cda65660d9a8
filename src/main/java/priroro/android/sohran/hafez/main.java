/*
 * Hosts the app's home screen and bridges Android lifecycle callbacks to a shared BA runtime that
 * raises named events handled by the static underscore methods below. onCreate builds the
 * process-wide BA only for the first instance, installs a BALayout, and polls every 5 ms until
 * that layout has a width. Then afterFirstLayout builds the per-instance BA, runs process globals
 * once and instance globals each time, and raises activity_create and activity_resume in that
 * order. Every static handler reaches views through mostCurrent, which is set while an instance is
 * active and cleared on pause. Icon clicks play a shrink-and-return animation and arm a timer
 * whose tick opens the next screen once the animation ends.
 */
package priroro.android.sohran.hafez;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.animation.Animation;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers read views through
	 * it, and WaitForLayout, afterFirstLayout and ResumeMessage compare against it to drop work
	 * meant for an instance that is no longer current.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in every onCreate and set true once WaitForLayout has handled the measured
	 * layout, which stops its polling loop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised. It decides
	 * whether onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level globals of every module are set up once
     * per process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate and shared by later instances. Every event in
	 * this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs. onResume relies on that null to skip
	 * posting a resume during creation.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
	 * options menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Process global, replaced with a new PhoneId by _process_globals.
 */
public static Phone.PhoneId _opid = null;
public Common __c = null;
/**
 * View and timer wrappers start null and get fresh objects in _globals for each instance before
 * activity_create loads the layout that the handlers use.
 */
public ImageViewWrapper _im_divan = null;
public ImageViewWrapper _im_fal = null;
public ImageViewWrapper _im_zendegi = null;
public ImageViewWrapper _im_setting = null;
public ImageViewWrapper _im_about = null;
public ImageViewWrapper _im_exit = null;
/**
 * Each of these timers runs one delayed step: ti1 to ti6 open a screen or dialog after an icon
 * animation, ti7 shows the market panel, and ti8 hides it.
 */
public Timer _ti1 = null;
public Timer _ti2 = null;
public Timer _ti3 = null;
public Timer _ti4 = null;
public Timer _ti5 = null;
public Timer _ti6 = null;
public Timer _ti7 = null;
public Timer _ti8 = null;
public Timer _ti9 = null;
/**
 * Side panel helper, initialized in _activity_create with panel2 and closed from the menu list
 * handler.
 */
public slidingsidebar _panelwithsidebar = null;
public ListViewWrapper _l111 = null;
public ImageViewWrapper _marketapp = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _l1112 = null;
public LabelWrapper _l500t = null;
public LabelWrapper _l1000t = null;
public LabelWrapper _l2000t = null;
public LabelWrapper _l112 = null;
public LabelWrapper _nazar = null;
/**
 * Module references. The handlers pass their getObject() to StartActivity to open those screens.
 */
public setting _setting = null;
public code _code = null;
public abour _abour = null;
public widgets _widgets = null;
public divan _divan = null;
public fal _fal = null;
public zendegi _zendegi = null;
public share _share = null;
public falgir _falgir = null;

 @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// First instance in the process: create the shared BA, load its event subs for this class,
		// and give BALayout the display density so layouts scale.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "priroro.android.sohran.hafez", "priroro.android.sohran.hafez.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (main).");
               p.finish();
			}
		}
		// The no-title feature has to be requested before setContentView below, or Android rejects
		// the request.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
		mostCurrent = this;
        // The shared weak reference to an activity BA stays cleared until afterFirstLayout stores
        // the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet right after setContentView, so the event setup waits for
        // WaitForLayout.
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the layout has a non-zero width, then pins its layout params
	 * to the measured size and runs afterFirstLayout exactly once for the current instance.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // An instance paused before its layout was measured has cleared mostCurrent, so
            // polling stops here without running setup.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet. The runnable reposts itself
			// 5 ms later and keeps doing so until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured height and width keeps the root layout at that
			// size afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises the create and resume events.
	 * Only the instance that is still current does this work.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "priroro.android.sohran.hafez", "priroro.android.sohran.hafez.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start from 0 again for the views this instance's layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first run and CREATE with the new BAs, and
        // then the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "priroro.android.sohran.hafez.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, because _activity_create calls methods on the
        // wrappers that _globals assigns to mostCurrent.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so later instances get false for firstTime and
		// skip building processBA in onCreate.
		isFirst = false;
		// Checked again after the create event. If mostCurrent no longer points here, this
		// instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so items added during
        // activity_create appear in the options menu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar are shown as actions if there is room.
                    // setShowAsAction is called by reflection and only on API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture. A click then raises
			// "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged")) {
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
       }
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Whether an activity_keypress sub exists is looked up once and cached for the life of the
        // instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
	        // On API 18 and later, Back is consumed at once and its handler runs on a later
	        // message. If that handler returns false, runDirectly finishes the activity.
	        if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
	            HandleKeyDelayed hk = new HandleKeyDelayed();
	            hk.kc = keyCode;
	            BA.handler.post(hk);
	            return true;
	        }
	        else {
				// Other keys go to the handler right away. A false result lets the default key
				// handling run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
	                return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either from a posted message (run) or inline (runDirectly), using
	 * the same rules for the result.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. A false result for Back finishes the
			// activity, and any other false result returns false. For example, _activity_keypress
			// returns true for Back, so the activity is not finished here.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // The activity_keyup lookup is cached in the same way, and a null or true result consumes
        // the key.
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
		// Stores the new intent so later getIntent calls see it rather than the one that first
		// started the activity.
		this.setIntent(intent);
    }
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is null when pause comes before afterFirstLayout, so no events are raised for
        // an instance that was never set up.
        if (_activity == null)
            return;
		// An open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userClosed argument is isFinishing(): true when the activity is closing, false when
        // it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is kept as previousOne, so a new instance can
        // finish it later.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
		// Dropping the reference on destroy keeps a destroyed instance from being finished again
		// by a later onCreate.
		previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the message defers the resume event until the current lifecycle callback has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. If it was paused again meanwhile, the message does
     * nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);			
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      // Activity results are forwarded to the process BA, which passes them on to whoever
	      // started the request.
	      processBA.onActivityResult(requestCode, resultCode, data);
          
	}
	/**
	 * Raises the globals event, which runs _globals for the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Returns true if any listed activity has a non-null mostCurrent, that is, one of them has been
 * resumed and not paused since.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (setting.mostCurrent != null);
vis = vis | (abour.mostCurrent != null);
vis = vis | (divan.mostCurrent != null);
vis = vis | (fal.mostCurrent != null);
vis = vis | (zendegi.mostCurrent != null);
vis = vis | (share.mostCurrent != null);
vis = vis | (falgir.mostCurrent != null);
return vis;}
/**
 * Loads the main layout, fills the side menu, prepares the sidebar, copies first-run files, and
 * starts the blinking label. The market panel starts hidden and is shown later through ti7.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The side menu: each item's value is the choice that l111_itemclick acts on.
mostCurrent._l111.AddSingleLine2("بستن منو",(Object)(1));
mostCurrent._l111.AddSingleLine2("تنظیمات",(Object)(2));
mostCurrent._l111.AddSingleLine2("درباره ما",(Object)(3));
mostCurrent._l111.AddSingleLine2("برنامه های دیگر ما",(Object)(4));
mostCurrent._l111.AddSingleLine2("امتیاز دادن",(Object)(5));
// The sidebar helper is given panel2 as the panel it works with.
mostCurrent._panelwithsidebar._initialize(mostCurrent._panel2);
// Copy the bundled database and settings into internal storage on first run.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"divan-hafez.db")==anywheresoftware.b4a.keywords.Common.False) { 
// The asset di.bi is stored under the name divan-hafez.db. Copying only when the file is missing
// means an existing copy is never overwritten.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"di.bi",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"divan-hafez.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setting.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setting.txt");
 };
// The alpha animation starts on the label once the layout has been loaded.
_nazari();
return "";
}
/**
 * Back opens a three-button dialog and reports the key as handled, so runDirectly never finishes
 * the activity. Every other key returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Ask for a rating before leaving the app.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("به نرم افزار ستاره نمی دی ؟","پیغام نرم افزار","الان کار دارم","ستاره میدم","اصلا نمیرم",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The positive button exits the whole application.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// The cancel button opens the app's store page with ACTION_EDIT and shows a long toast.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=priroro.android.sohran.hafez");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید",anywheresoftware.b4a.keywords.Common.True);
 };
// Negative answer: stay in the app.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
// Back is handled whichever button was chosen, so the screen stays open unless ExitApplication
// ran.
_handled = anywheresoftware.b4a.keywords.Common.True;
};
return _handled;
}
/**
 * Empty handlers. The lifecycle code raises these events on every pause and resume anyway.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs _process_globals for this module and then for each other module, in that fixed order. The
 * flag is set before the calls, so a failure, which is rethrown unchecked, is not retried.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
		        setting._process_globals();
		        code._process_globals();
		        abour._process_globals();
		        widgets._process_globals();
		        divan._process_globals();
		        fal._process_globals();
		        zendegi._process_globals();
		        share._process_globals();
		        falgir._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
_opid = new anywheresoftware.b4a.phone.Phone.PhoneId();
return "";
}
/**
 * Gives each view and timer field of the current instance a new wrapper. Because it runs before
 * activity_create, the layout and handlers always work on objects that belong to this instance.
 */
public static String  _globals() throws Exception{
mostCurrent._im_divan = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_fal = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_zendegi = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_setting = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_about = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_exit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ti1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti2 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti3 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti4 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti5 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti6 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti7 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti8 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ti9 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._panelwithsidebar = new priroro.android.sohran.hafez.slidingsidebar();
mostCurrent._l111 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._marketapp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._l1112 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l500t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l1000t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l2000t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l112 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nazar = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Scales the icon from 1 down to 0.2 around its center over 500 ms, repeated once in reverse, so
 * it shrinks and grows back in about 1000 ms. Timer ti6 fires at 1050 ms, just after that, and its
 * tick opens the screen.
 */
public static String  _im_about_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._im_about.getObject()));
_aa.setDuration((long) (500));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._im_about.getObject()));
// Open the screen once the click animation has finished.
mostCurrent._ti6.Initialize(processBA,"ti6",(long) (1050));
mostCurrent._ti6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same animation on the divan icon. ti1 fires at 1050 ms and its tick opens the divan screen.
 */
public static String  _im_divan_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._im_divan.getObject()));
_aa.setDuration((long) (500));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._im_divan.getObject()));
mostCurrent._ti1.Initialize(processBA,"ti1",(long) (1050));
mostCurrent._ti1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same animation on the exit icon. ti5 fires at 1050 ms and its tick shows the rating dialog.
 */
public static String  _im_exit_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._im_exit.getObject()));
_aa.setDuration((long) (500));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._im_exit.getObject()));
mostCurrent._ti5.Initialize(processBA,"ti5",(long) (1050));
mostCurrent._ti5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same animation on the fal icon. ti4 then opens the fal screen.
 */
public static String  _im_fal_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._im_fal.getObject()));
_aa.setDuration((long) (500));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._im_fal.getObject()));
mostCurrent._ti4.Initialize(processBA,"ti4",(long) (1050));
mostCurrent._ti4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same animation on the settings icon. ti2 then opens the setting screen.
 */
public static String  _im_setting_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._im_setting.getObject()));
_aa.setDuration((long) (500));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._im_setting.getObject()));
mostCurrent._ti2.Initialize(processBA,"ti2",(long) (1050));
mostCurrent._ti2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same animation on the zendegi icon. ti3 then opens the zendegi screen.
 */
public static String  _im_zendegi_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._im_zendegi.getObject()));
_aa.setDuration((long) (500));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._im_zendegi.getObject()));
mostCurrent._ti3.Initialize(processBA,"ti3",(long) (1050));
mostCurrent._ti3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Chooses the action by the boxed Integer stored with the tapped row, comparing with equals. For
 * example, the third row carries 3, which starts the abour screen and then closes the sidebar.
 * Values 1 to 4 close the sidebar, while 5 opens the rating page and leaves it open.
 */
public static String  _l111_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_value.equals((Object)(1))) { 
mostCurrent._panelwithsidebar._closesidebar();
 };
if (_value.equals((Object)(2))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setting.getObject()));
mostCurrent._panelwithsidebar._closesidebar();
 };
if (_value.equals((Object)(3))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._abour.getObject()));
mostCurrent._panelwithsidebar._closesidebar();
 };
if (_value.equals((Object)(4))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a store collection page through ACTION_VIEW.
_i.Initialize(_i.ACTION_VIEW,"bazaar://collection?slug=by_author&aid=DEVELOPER_ID");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
mostCurrent._panelwithsidebar._closesidebar();
 };
if (_value.equals((Object)(5))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=priroro.android.sohran.hafez");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * A shorter version of the click animation: 300 ms repeated once in reverse takes about 600 ms,
 * and ti7 fires at 650 ms to show the market panel.
 */
public static String  _marketapp_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0.2),(float) (0.2),(android.view.View)(mostCurrent._marketapp.getObject()));
_aa.setDuration((long) (300));
_aa.setRepeatCount((int) (1));
_aa.setRepeatMode(Animation.REVERSE);
_aa.Start((android.view.View)(mostCurrent._marketapp.getObject()));
mostCurrent._ti7.Initialize(processBA,"ti7",(long) (650));
mostCurrent._ti7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens this app's store page with ACTION_EDIT and shows a long toast. The same steps appear in
 * the p1hafez handlers.
 */
public static String  _nazar_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=priroro.android.sohran.hafez");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fades the label's alpha from 1 to 0 over 2000 ms. Reverse mode with the given repeat count makes
 * it fade back in and keep repeating.
 */
public static String  _nazari() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
// Keep the rating label blinking.
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeAlpha(mostCurrent.activityBA,"a1",(float) (1),(float) (0));
_a.setDuration((long) (2000));
_a.setRepeatCount((int) (1410065408));
_a.setRepeatMode(Animation.REVERSE);
_a.Start((android.view.View)(mostCurrent._nazar.getObject()));
return "";
}
/**
 * Same store-page-and-toast action as _nazar_click.
 */
public static String  _p1hafez_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=priroro.android.sohran.hafez");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _p1hafez2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=priroro.android.sohran.hafez");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens another app's store details page with ACTION_VIEW and no toast. The matching "2" handler
 * does exactly the same.
 */
public static String  _p1ketab_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id=priroro.android.sohran.app");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _p1ketab2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id=priroro.android.sohran.app");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Shrinks panel1 from full size to 0 around its center over 1100 ms with no repeat.
 */
public static String  _p1l1_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._panel1.getObject()));
_aa.setDuration((long) (1100));
_aa.Start((android.view.View)(mostCurrent._panel1.getObject()));
// Hide the panel after the shrink animation.
mostCurrent._ti8.Initialize(processBA,"ti8",(long) (1120));
mostCurrent._ti8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Store-page shortcuts with ACTION_VIEW. Each pair of handlers opens the same details page.
 */
public static String  _p1root_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id=priroro.android.sohran.root2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _p1root2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id=priroro.android.sohran.root2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _p1zarb_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id=Priroro.android.sohran.zarb");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _p1zarb2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"bazaar://details?id=Priroro.android.sohran.zarb");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * panel1 was hidden in _activity_create, so it is made visible first and then grows from scale 0
 * to 1 around its center over 1100 ms.
 */
public static String  _showmarketpanel() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1.0),(float) (1.0),(android.view.View)(mostCurrent._panel1.getObject()));
_aa.setDuration((long) (1100));
_aa.Start((android.view.View)(mostCurrent._panel1.getObject()));
return "";
}
/**
 * Each tick starts the target screen and disables its own timer, so each click opens the screen
 * only once.
 */
public static String  _ti1_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._divan.getObject()));
mostCurrent._ti1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ti2_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setting.getObject()));
mostCurrent._ti2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ti3_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._zendegi.getObject()));
mostCurrent._ti3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ti4_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fal.getObject()));
mostCurrent._ti4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The timer is disabled before the dialog opens so it stops repeating. The buttons act as in
 * _activity_keypress: positive exits and cancel opens the rating page.
 */
public static String  _ti5_tick() throws Exception{
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
mostCurrent._ti5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("به نرم افزار ستاره نمی دی ؟","پیغام نرم افزار","الان کار دارم","ستاره میدم","اصلا نمیرم",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=priroro.android.sohran.hafez");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("با دادن نظر 5 ستاره ما را برای بروز رسانی نرم افزار دلگرم کنید",anywheresoftware.b4a.keywords.Common.True);
 };
// Negative answer: stay in the app.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
 };
mostCurrent._ti5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ti6_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._abour.getObject()));
mostCurrent._ti6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the market panel 650 ms after the market icon was tapped.
 */
public static String  _ti7_tick() throws Exception{
_showmarketpanel();
mostCurrent._ti7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides panel1 once its 1100 ms shrink has finished. The hidden state is what _showmarketpanel
 * expects to start from.
 */
public static String  _ti8_tick() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ti8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
