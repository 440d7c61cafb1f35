/*
 * Main screen where the user builds an icon sentence one word at a time. Picking a suggestion
 * turns it into a label and appends the matching icons to selectedIcons, and the label listeners
 * keep that list in step when labels are removed or all are gone. The done button opens
 * DetailIconActivity with selectedIcons, and the browse button hands the current text to
 * ListActivity. onCreate first starts IntroActivity when AppPreferences reports isSaved.
 */
package com.zallevio.travelicons.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.dpizarro.autolabel.library.Label;
import com.zallevio.travelicons.R;
import com.zallevio.travelicons.model.Icon;
import com.zallevio.travelicons.storage.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity{
    private AutoCompleteTextView searchView;
    private AutoLabelUI labelView;
    private Button browseButton;
    private List<String> labelTexts = new ArrayList<>();
    /**
     * Icons picked so far, in label order. It is an ArrayList because it goes into the "Icons"
     * extra that DetailIconActivity reads back as an ArrayList.
     */
    private ArrayList<Icon> selectedIcons = new ArrayList<>();
    private AppPreferences repository;

    private List<Icon> icons = new ArrayList<>();
    /**
     * Names of the icons in the same order, feeding the suggestion list.
     */
    private List<String>iconNames = new ArrayList<>();

    private void loadIcons(){
        icons.addAll(repository.getIcons());
        int iconsSize = icons.size();

        for(int i=0; i<iconsSize; i++){
            iconNames.add(icons.get(i).getName());
        }
    }

    /**
     * Finds the views and attaches every listener. The listeners share searchView, labelView and
     * selectedIcons.
     */
    private void setupViews(){
        TextView title = (TextView) findViewById(R.id.tvHeader);
        // The same font asset is applied to both the header and the search field.
        Typeface fontCustom = Typeface.createFromAsset(getAssets(), "fonts/qarmic-sans.regular.ttf");
        title.setTypeface(fontCustom);

        labelView = (AutoLabelUI) findViewById(R.id.label_view);
        browseButton = (Button)findViewById(R.id.bBrowse);
        searchView = (AutoCompleteTextView)findViewById(R.id.mactSearch);
        searchView.setTypeface(fontCustom);
        final FloatingActionButton doneButton = (FloatingActionButton)findViewById(R.id.fabDone);
        final ImageButton clearButton = (ImageButton)findViewById(R.id.ibClearSearch);

        // Passes the unfinished text as "Input" so ListActivity starts with it in its own search
        // field.
        browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ListActivity.class);
                intent.putExtra("Input", searchView.getText().toString());
                startActivity(intent);
            }
        });

        // addLabelFromInput reads the field's text, so it must run before the field is cleared.
        // Clearing it readies the field for the next word.
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doneButton.setVisibility(View.VISIBLE);
                addLabelFromInput();
                searchView.setText("");
                clearButton.setVisibility(View.VISIBLE);
            }
        });

        // When the last label goes, selectedIcons is emptied and the done and clear buttons hide,
        // so no stale icons remain for the done button.
        labelView.setOnLabelsEmptyListener(new AutoLabelUI.OnLabelsEmptyListener() {
            @Override
            public void onLabelsEmpty() {
                selectedIcons.clear();
                doneButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
            }
        });

        // Rebuilds selectedIcons from the labels still shown, matching by text and keeping
        // selection order. Each remaining label keeps one selected icon with its name, not yet
        // kept for an earlier label.
        labelView.setOnRemoveLabelListener(new AutoLabelUI.OnRemoveLabelListener() {
            @Override
            public void onRemoveLabel(View autoLabelView, int position) {
                List<Label> remains = labelView.getLabels();
                List<Icon> selectedIconsCopy = new ArrayList<>();
                // Example: selectedIcons is [A, B, A] and labels A and A remain after B is
                // removed. The first A label takes index 0, and the second skips the kept index 0
                // and takes index 2, giving [A, A].
                boolean[] kept = new boolean[selectedIcons.size()];
                for(int j=0; j<remains.size(); j++){
                    for(int i=0; i<selectedIcons.size(); i++){
                        if(!kept[i] && selectedIcons.get(i).getName().equals(remains.get(j).getText())){
                            selectedIconsCopy.add(selectedIcons.get(i));
                            kept[i] = true;
                            break;
                        }
                    }
                }
                selectedIcons.clear();
                selectedIcons.addAll(selectedIconsCopy);
            }
        });

        if(doneButton != null){
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, DetailIconActivity.class);

                    // Nothing is started while selectedIcons is empty.
                    if(selectedIcons.size() != 0){
                        intent.putExtra("Icons", selectedIcons);
                        startActivity(intent);
                    }
                }
            });
        }
        if(clearButton != null){
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    labelView.clear();
                }
            });
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.dropdown_item,
                buildSuggestions());
        searchView.setAdapter(adapter);
    }

    /**
     * Icon names come first, then alternative words. With 4 names and 3 alternatives the adapter
     * gets 7 strings, with the alternatives at indices 4 to 6.
     */
    private String[] buildSuggestions(){
        String[] names = new String[iconNames.size()];
        String[] alternatives = repository.getAlternatives().values().toArray(new String[0]);
        names = iconNames.toArray(names);
        String[] suggestions = Arrays.copyOf(names, names.length + alternatives.length);
        System.arraycopy(alternatives, 0, suggestions, names.length, alternatives.length);
        return suggestions;
    }
    /**
     * Adds labels and icons for the field's text in two passes that both always run. The first
     * pass adds the first icon whose name equals the text. The second adds, for each alternative
     * whose value equals the text, the first icon named by that entry's key.
     */
    private void addLabelFromInput(){
        String input = searchView.getText().toString();
        Map<String, String> alternatives = repository.getAlternatives();
        for(int i=0; i<icons.size(); i++){
            if(input.equals(icons.get(i).getName())){
                labelView.addLabel(icons.get(i).getName());
                selectedIcons.add(icons.get(i));
                break;

            }
        }
        // Text that matches nothing in either pass adds no label and no icon, and the caller still
        // clears the field.
        for(Map.Entry entry : alternatives.entrySet()){
            if (input.equals(entry.getValue())) {
                /*Wort available in the alternatives*/
                for(int k=0; icons.size()>k; k++){
                    if(icons.get(k).getName().equals(entry.getKey())){
                        labelView.addLabel(icons.get(k).getName());
                        selectedIcons.add(icons.get(k));
                        break;
                    }
                }
            }
        }
    }

    /**
     * The intro is started on top of this activity, which still finishes its own setup below so it
     * is ready when the intro closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        repository = AppPreferences.create(this);
        if(repository.isSaved()){
            Intent intent = new Intent(this, IntroActivity.class);
            startActivity(intent);
        }
        setTitle("Build your icon sentence");
        // loadIcons must run before setupViews, which builds the suggestions from iconNames.
        loadIcons();

        this.setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the logo item is handled, showing an info dialog whose logo opens a web page. Other
     * items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.logo:
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.dialog_info, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(view);

                ImageView ivLogo = (ImageView)view.findViewById(R.id.ivLogo);

                ivLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri website = Uri.parse("http://www.studio.example");
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, website);
                        startActivity(viewIntent);
                    }
                });

                builder.show();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
