/*
 * Robolectric tests on the running Application: one checks the label, icon and theme read from the
 * manifest, and the other walks every nested class of R so that each resource id must resolve by
 * name, load, and add to a fixed total.
 */
package app.pelmenia.mobile;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsFromManifest() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Pelmenia", info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdResolves() throws Exception {
    Resources res = app.getResources();
    int count = 0;
    for (Class<?> type : R.class.getClasses()) {
      String name = type.getSimpleName();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // R turns dots in style names into underscores, so a field such as Theme_X is looked up as
        // Theme.X.
        String entry = name.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(entry, id, res.getIdentifier(entry, name, app.getPackageName()));
        switch (name) {
          case "color": res.getColor(id, null); break;
          // Each integer resource must equal 8081.
          case "integer": assertEquals(8081, res.getInteger(id)); break;
          case "raw": res.openRawResource(id).close(); break;
          case "string": assertFalse(res.getString(id).isEmpty()); break;
          case "style": app.getTheme().applyStyle(id, true); break;
          // Any other resource type, such as mipmap, must load as a drawable.
          default: assertNotNull(res.getDrawable(id, null));
        }
        count++;
      }
    }
    // Adding or removing any resource changes this total.
    assertEquals(37, count);
  }
}
