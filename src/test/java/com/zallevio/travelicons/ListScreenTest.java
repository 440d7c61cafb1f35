/*
 * Exercises ListActivity opened with an empty "Input" extra. It covers the category grid, the icon
 * list that a category opens, back and up navigation, building a sentence by tapping icons and
 * typing, and handing that sentence to DetailIconActivity. It also covers the info dialog's links.
 * setUp builds a fresh activity for each test and keeps its grid, icon list and search field.
 */
package com.zallevio.travelicons;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.zallevio.travelicons.activity.DetailIconActivity;
import com.zallevio.travelicons.activity.ListActivity;
import com.zallevio.travelicons.model.Icon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category screen: browsing, building a sentence, the sentence screen and info. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    private ListActivity list;
    private GridView grid;
    private ListView icons;
    private MultiAutoCompleteTextView search;

    @Before
    public void setUp() {
        // The empty "Input" makes the search field start empty; text passed here would show the
        // done button at once, as the Browse test in MainScreenTest shows.
        list = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("Input", "")).setup().get();
        grid = (GridView) list.findViewById(R.id.gvList);
        icons = (ListView) list.findViewById(R.id.lvList);
        search = (MultiAutoCompleteTextView) list.findViewById(R.id.mactSearch);
    }

    @Test
    public void categoriesOpenTheirIconsAndBackOrUpReturns() {
        // The 13 cells follow the stored category order, so index 5 is "food": accommodation 0,
        // accessories 1, animals 2, buildings 3, finance 4, food 5.
        assertEquals(13, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(5, null, grid);
        assertEquals("food", ((TextView) cell.findViewById(R.id.tvCategoryName)).getText().toString());

        // A category click swaps the grid for the icon list, which holds only that category's 37
        // icons, and sets the title to the category name.
        grid.performItemClick(cell, 5, 5);
        assertEquals("food", list.getTitle());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, icons.getVisibility());
        assertEquals(37, icons.getAdapter().getCount());
        for (int i = 0; i < 37; i++) {
            assertEquals("food", ((Icon) icons.getAdapter().getItem(i)).getCategory());
        }

        // Back from the icon list returns to the grid and the "Categories" title instead of
        // finishing the activity.
        list.onBackPressed();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("Categories", list.getTitle());
        assertFalse(list.isFinishing());

        // Up takes two steps: the first press closes the icon list, and only a second press, made
        // from the grid, finishes the activity.
        assertTrue((list.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        grid.performItemClick(cell, 0, 0);
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertEquals(View.GONE, icons.getVisibility());
        assertFalse(list.isFinishing());
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void tappedAndTypedWordsBecomeTheSentenceScreen() {
        // Position 11 in the category order is "transport"; the position alone chooses the
        // category here.
        grid.performItemClick(null, 11, 11);
        ListAdapter transport = icons.getAdapter();
        // Each name is found by scanning the transport icons; a click marks the row selected and
        // appends the name and a "+", which gives "Taxi+Bus+".
        for (String name : new String[]{"Taxi", "Bus"}) {
            for (int i = 0; i < transport.getCount(); i++) {
                if (name.equals(((Icon) transport.getItem(i)).getName())) {
                    View row = transport.getView(i, null, icons);
                    icons.performItemClick(row, i, i);
                    assertTrue(row.isSelected());
                }
            }
        }
        assertEquals("Taxi+Bus+", search.getText().toString());
        // "Automobile" is the stored alternative word for Car, while "Nowhere" matches no icon.
        search.append("Automobile+Nowhere");
        // On done, a word that matches nothing raises the "No icon found" toast, yet the sentence
        // screen still starts with the words that matched.
        list.findViewById(R.id.fabDone).performClick();
        assertEquals("No icon found", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailIconActivity.class.getName(), intent.getComponent().getClassName());

        // Each sentence row shows its name and image. The plus sign shows on every row but the
        // last, so with 3 rows only rows 0 and 1 show it.
        DetailIconActivity detail = Robolectric.buildActivity(DetailIconActivity.class, intent).setup().get();
        ListView sentence = (ListView) detail.findViewById(R.id.lvDetailList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sentence.getAdapter().getCount(); i++) {
            View row = sentence.getAdapter().getView(i, null, sentence);
            names.add(((TextView) row.findViewById(R.id.tvIconName)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable());
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.ivPlus).getVisibility());
        }
        // The alternative word comes back as its icon, Car, and the typed order is kept.
        assertEquals(Arrays.asList("Taxi", "Bus", "Car"), names);

        // Clearing empties the field and hides both the done and the clear buttons.
        list.findViewById(R.id.ibClearSearch).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.fabDone).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.ibClearSearch).getVisibility());
    }

    @Test
    public void infoDialogOpensWebsiteAndMail() {
        // The logo menu item opens the info dialog. Its logo opens the website, and its e-mail
        // line opens a chooser that wraps a mailto SENDTO intent.
        shadowOf(list).clickMenuItem(R.id.logo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivLogo).performClick();
        assertEquals("http://www.studio.example", shadowOf(list).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.tvEmail).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        // For a mailto URI, the scheme-specific part is the bare address.
        assertEquals("support@studio.example", mail.getData().getSchemeSpecificPart());
    }
}
