/*
 * Checks main's first start. With only setting.txt written beforehand, starting main must copy the
 * asset di.bi byte for byte to divan-hafez.db in the files folder. It must also leave the existing
 * settings file untouched.
 */
package priroro.android.sohran.hafez;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	@Test
	public void firstStartCopiesTheDatabaseAndKeepsASettingsFileThatIsThere() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File settings = new File(app.getFilesDir(), "setting.txt");
		// Written before start, so main finds a settings file already there and must not overwrite
		// it.
		Files.writeString(settings.toPath(), "FontSize=30\n");

		App.start();

		try (InputStream asset = app.getAssets().open("di.bi")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(app.getFilesDir(), "divan-hafez.db").toPath()));
		}
		assertEquals("FontSize=30\n", Files.readString(settings.toPath()));
	}
}
