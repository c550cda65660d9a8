/* Stand-in for the anywheresoftware B4A runtime, which no registry serves: written from this app's calls. */
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** An SQLite database file. */
public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
	}

	/** Runs a query whose ? take the args in turn. */
	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public static class CursorWrapper {
		private Cursor cursor;

		public void setObject(Cursor cursor) {
			this.cursor = cursor;
		}

		public int getRowCount() {
			return cursor.getCount();
		}

		public void setPosition(int row) {
			cursor.moveToPosition(row);
		}

		public String GetString(String column) {
			return cursor.getString(cursor.getColumnIndexOrThrow(column));
		}

		public int GetInt(String column) {
			return cursor.getInt(cursor.getColumnIndexOrThrow(column));
		}

		public void Close() {
			cursor.close();
		}
	}
}
