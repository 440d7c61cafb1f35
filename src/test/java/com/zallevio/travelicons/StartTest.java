/*
 * Checks that MyApplication stores its data at start: version 4, 263 icons, 13 categories and a
 * map of alternative words. It also checks that the launcher intent opens MainActivity. The second
 * test shows that running onCreate again with version 4 stored leaves the stored data as it is.
 */
package com.zallevio.travelicons;

import android.content.Context;
import android.content.Intent;

import com.zallevio.travelicons.activity.MainActivity;
import com.zallevio.travelicons.model.Icon;
import com.zallevio.travelicons.storage.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's first start saves its data, then the launcher opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartSavesDataAndOpensMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        AppPreferences prefs = AppPreferences.create(context);
        // Version 4 is already stored before the test body runs, so the load happens while the
        // application is created.
        assertEquals(4, prefs.getVersion());

        // The icons keep their stored order: index 0 is Anchor, shown with the image "anchor"
        // under "transport", and the last, index 262, is Hair salon.
        List<Icon> icons = prefs.getIcons();
        assertEquals(263, icons.size());
        assertEquals("Anchor", icons.get(0).getName());
        assertEquals("anchor", icons.get(0).getImageName());
        assertEquals("transport", icons.get(0).getCategory());
        assertEquals("Hair salon", icons.get(262).getName());
        assertEquals(Arrays.asList("accommodation", "accessories", "animals", "buildings", "finance", "food",
                "fun", "nature", "others", "people", "sport", "transport", "technology"), prefs.getCategories());
        // Alternatives map an icon name to another word for it, such as Car to Automobile.
        HashMap<String, String> alternatives = prefs.getAlternatives();
        assertEquals("Automobile", alternatives.get("Car"));
        assertEquals("Eat", alternatives.get("Dinner"));
        assertEquals("Harbor", alternatives.get("Anchor"));

        // The launcher intent comes from the manifest, so this checks which activity the launcher
        // opens.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Build your icon sentence", main.getTitle());
    }

    @Test
    public void startWithVersion4ReloadsNothing() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppPreferences prefs = AppPreferences.create(app);
        // The "kept" marker replaces the categories; a reload by onCreate would bring back the 13
        // stored categories and fail the check below.
        prefs.setCategories(Collections.singletonList("kept"));

        app.onCreate();

        assertEquals(Collections.singletonList("kept"), prefs.getCategories());
    }
}
