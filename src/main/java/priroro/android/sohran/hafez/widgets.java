/*
 * Has no process globals: _process_globals does nothing and returns an empty string.
 */
package priroro.android.sohran.hafez;

/** A module whose process globals main sets up; it holds none. */
public class widgets {
public static String  _process_globals() throws Exception{
return "";
}
}
