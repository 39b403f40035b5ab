/*
 * Tests that PackagesInfo finds installed applications by process name, first through
 * Robolectric's package manager, then through a Mockito deep-stub context that answers one exact
 * query.
 */
package com.lorsatia.easyramspeed.process;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.content.Context;
import android.content.pm.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest
{
    @Test
    public void findsByProcessName()
    {
        PackageInfo p = new PackageInfo();
        p.packageName = "a";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.processName = "a:remote";
        Context context = RuntimeEnvironment.getApplication();
        // The process name differs from the package name, so the assertions below show that
        // lookups use processName only.
        Shadows.shadowOf(context.getPackageManager()).installPackage(p);
        PackagesInfo info = new PackagesInfo(context);
        assertEquals("a", info.getInfo("a:remote").packageName);
        assertNull(info.getInfo("a"));
        assertNull(info.getInfo(null));
    }

    // Robolectric ignores GET_META_DATA, so a mock checks it
    @Test
    public void loadsWithMetaData()
    {
        Context context = mock(Context.class, RETURNS_DEEP_STUBS);
        ApplicationInfo app = new ApplicationInfo();
        app.processName = "a";
        // The stub answers only this call chain and flag, so the lookup succeeds only if
        // PackagesInfo asks the application context's package manager with GET_META_DATA.
        when(context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)).thenReturn(List.of(app));
        assertSame(app, new PackagesInfo(context, "").getInfo("a"));
    }
}
