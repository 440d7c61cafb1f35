/*
 * Tests MainActivity, whose search suggestions become labels in an AutoLabelUI. Its done button
 * sends the labelled icons to DetailIconActivity in the "Icons" extra. Browse hands the typed text
 * to ListActivity, and the menu opens an info dialog. setUp resets the saved flag in
 * AppPreferences before each build, then keeps the search field and label view; the helpers pick a
 * suggestion, read the labels in order and press done.
 */
package com.zallevio.travelicons;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.dpizarro.autolabel.library.Label;
import com.zallevio.travelicons.activity.DetailIconActivity;
import com.zallevio.travelicons.activity.ListActivity;
import com.zallevio.travelicons.activity.MainActivity;
import com.zallevio.travelicons.model.Icon;
import com.zallevio.travelicons.storage.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: picking suggestions as labels, done, Browse and info. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;
    private AutoCompleteTextView search;
    private AutoLabelUI labels;

    @Before
    public void setUp() {
        AppPreferences.create(RuntimeEnvironment.getApplication()).setSaved(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        search = (AutoCompleteTextView) main.findViewById(R.id.mactSearch);
        labels = (AutoLabelUI) main.findViewById(R.id.label_view);
    }

    /** Picks a suggestion the way the drop-down does: the text replaces the field, then the item click. */
    private void pick(String suggestion) {
        // Passing false sets the text without filtering, so no drop-down is triggered.
        search.setText(suggestion, false);
        search.getOnItemClickListener().onItemClick(null, search, 0, 0);
    }

    private List<String> labelTexts() {
        List<String> texts = new ArrayList<>();
        for (Label label : labels.getLabels()) {
            texts.add(label.getText());
        }
        return texts;
    }

    /**
     * Returns null when pressing done starts no activity; otherwise it returns the icon names from
     * the "Icons" extra in the order they were sent.
     */
    private List<String> doneIconNames() {
        main.findViewById(R.id.fabDone).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(DetailIconActivity.class.getName(), intent.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        for (Icon icon : (ArrayList<Icon>) intent.getSerializableExtra("Icons")) {
            names.add(icon.getName());
        }
        return names;
    }

    @Test
    public void suggestionsByNameOrAlternativeAddLabels() {
        ListAdapter suggestions = search.getAdapter();
        int alternatives = AppPreferences.create(main).getAlternatives().size();
        // The suggestions are the 263 icon names followed by one entry for each alternative, so
        // position 263 is the first alternative word.
        assertEquals(263 + alternatives, suggestions.getCount());
        assertEquals("Anchor", suggestions.getItem(0));
        assertTrue(AppPreferences.create(main).getAlternatives().containsValue((String) suggestions.getItem(263)));

        // Picking a suggestion empties the field and shows the done and clear buttons.
        pick("Taxi");
        assertEquals(View.VISIBLE, main.findViewById(R.id.fabDone).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ibClearSearch).getVisibility());
        assertEquals("", search.getText().toString());
        // "Automobile" is stored as the alternative for Car, so picking it adds the label "Car".
        pick("Automobile");
        assertEquals(Arrays.asList("Taxi", "Car"), labelTexts());
        assertEquals(Arrays.asList("Taxi", "Car"), doneIconNames());
    }

    @Test
    public void removingLabelsKeepsTheOthersAndEmptyingHidesButtons() {
        pick("Taxi");
        pick("Car");
        pick("Bus");
        // Child 1 of a label is its remove mark. Removing the middle label keeps the other labels
        // in order, and the done list follows.
        labels.getLabels().get(1).getChildAt(1).performClick();
        assertEquals(Arrays.asList("Taxi", "Bus"), labelTexts());
        assertEquals(Arrays.asList("Taxi", "Bus"), doneIconNames());

        // After the first removal the remaining label moves to index 0, so the same call removes
        // both labels. The now-empty view hides the buttons, and done then starts nothing.
        labels.getLabels().get(0).getChildAt(1).performClick();
        labels.getLabels().get(0).getChildAt(1).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.fabDone).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ibClearSearch).getVisibility());
        assertNull(doneIconNames());

        pick("Taxi");
        // Clear removes the labels as well as the text.
        main.findViewById(R.id.ibClearSearch).performClick();
        assertTrue(labelTexts().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.fabDone).getVisibility());
        assertNull(doneIconNames());

        // Duplicates are kept, so Taxi, Bus, Taxi gives three labels. Removing label 0 leaves Bus,
        // Taxi, which shows that removal goes by position, not by name.
        pick("Taxi");
        pick("Bus");
        pick("Taxi");
        labels.getLabels().get(0).getChildAt(1).performClick();
        assertEquals(Arrays.asList("Bus", "Taxi"), doneIconNames());
    }

    @Test
    public void browseCarriesTypedTextToList() {
        // Browse must carry the typed text, so the list screen starts with "Hotel" in its field
        // and its done button shown.
        search.setText("Hotel", false);
        main.findViewById(R.id.bBrowse).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());

        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        assertEquals("Hotel", ((AutoCompleteTextView) list.findViewById(R.id.mactSearch)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.fabDone).getVisibility());
    }

    @Test
    public void infoDialogLogoOpensWebsite() {
        // The logo in the info dialog must open the website as an ACTION_VIEW intent.
        shadowOf(main).clickMenuItem(R.id.logo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivLogo).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.studio.example", intent.getDataString());
    }
}
