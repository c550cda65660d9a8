/*
 * Looks up one setting. _getdata reads the named file from the internal folder as text, parses it
 * as java.util.Properties and returns the key's value. When a key appears twice, the later line
 * wins.
 */
package priroro.android.sohran.hafez;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Reads the app's settings: files of "key=value" lines in the internal dir, such as setting.txt. */
public class code {
public static String  _process_globals() throws Exception{
return "";
}
/** The value stored under _key in the settings file _file, or null when it holds none. */
public static String  _getdata(BA _ba,String _file,String _key) throws Exception{
java.util.Properties _p = new java.util.Properties();
_p.load(new java.io.StringReader(Common.File.GetText(Common.File.getDirInternal(),_file)));
return _p.getProperty(_key);
}
}
