/*
 * Checks under Robolectric that every generated resource id resolves to the resource named by its
 * nested class and field. The raw, drawable and mipmap tests first run their class through the
 * shared name check, then open or load each id it returns.
 */
package com.brasazo.umdoistresautismo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application application = RuntimeEnvironment.getApplication();
	private final Resources resources = application.getResources();

	/** Each id of the class names the resource of the class's type and the field's name. */
	private Field[] named(Class<?> type) throws Exception {
		Field[] fields = type.getFields();
		for (Field field : fields) {
			// getInt(null) reads a static field; an instance or non-int field would throw and fail
			// the test.
			int id = field.getInt(null);
			assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
			assertEquals(field.getName(), resources.getResourceEntryName(id));
		}
		return fields;
	}

	@Test
	public void rawIdsOpen() throws Exception {
		for (Field field : named(R.raw.class)) {
			try (InputStream in = resources.openRawResource(field.getInt(null))) {
				// read returns -1 at end of stream, so an empty raw file fails, reported under its
				// field name.
				assertTrue(field.getName(), in.read() >= 0);
			}
		}
	}

	@Test
	public void drawableIdsLoad() throws Exception {
		for (Field field : named(R.drawable.class)) {
			assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
		}
	}

	@Test
	public void iconIsTheApplicationIcon() throws Exception {
		// The returned fields are ignored; the call runs only for its name assertions.
		named(R.mipmap.class);
		// The manifest's application icon must be exactly this id.
		assertEquals(R.mipmap.icon, application.getApplicationInfo().icon);
		assertNotNull(resources.getDrawable(R.mipmap.icon, null));
	}
}
