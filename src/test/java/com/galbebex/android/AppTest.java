/*
 * Robolectric tests check that the running application's label, icon and theme, its generated
 * resource ids, and its BuildConfig version values all agree with what the package manager and
 * resources report.
 */
package com.galbebex.android;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsWithLabelIconAndTheme() {
    var info = app.getApplicationInfo();
    assertEquals("Galbebex", info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void idsResolveToTheirOwnResources() throws Exception {
    Resources res = app.getResources();
    // Each nested class of R is a resource type; every static int field must resolve back to the
    // package:type/name form, so an id mapped to another resource fails.
    for (var type : R.class.getClasses())
      for (var f : type.getFields())
        assertEquals("com.galbebex.android:" + type.getSimpleName() + "/" + f.getName(),
            res.getResourceName(f.getInt(null)));
    // An id absent from the generated fields must not resolve to any name.
    assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(0x7f060001));
  }

  @Test
  public void buildConfigIsTheRunningApp() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
