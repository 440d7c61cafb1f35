/*
 * Lets the user browse icons by category and build a sentence in a search field whose words are
 * joined by '+'. Picking a category hides the grid, fills the list with that category's icons and
 * sets categorySelected; back and home reverse this. Tapping an icon appends its name and a '+'.
 * The done button splits the text on '+', maps each word to icons by name or through the
 * alternatives map, and opens DetailIconActivity with the matches.
 */
package com.zallevio.travelicons.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallevio.travelicons.R;
import com.zallevio.travelicons.adapter.CategoryAdapter;
import com.zallevio.travelicons.adapter.IconAdapter;
import com.zallevio.travelicons.model.Icon;
import com.zallevio.travelicons.storage.AppPreferences;
import com.zallevio.travelicons.storage.PlusTokenizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ListActivity extends AppCompatActivity{
    private ListView iconListView;
    private List<Icon> allIcons = new ArrayList<>();
    private List<String> categoryNames = new ArrayList<>();
    /**
     * Icon names in the same order as allIcons, used only as the first part of the suggestion
     * list.
     */
    private List<String> allNames = new ArrayList<>();
    private IconAdapter iconAdapter;
    private GridView categoryGrid;
    /**
     * True while one category's icon list is showing instead of the grid. The list click handler,
     * back and home all branch on it.
     */
    private boolean categorySelected = false;
    private String selectedCategory;
    /**
     * Icons of the chosen category, rebuilt on each pick. List positions index into it, so it must
     * match the adapter currently set on the list.
     */
    private List<Icon> categoryIcons;
    private MultiAutoCompleteTextView searchField;
    private AppPreferences repository;

    /**
     * Must run after repository is set. It copies the stored icons and records each name in
     * allNames for the suggestions.
     */
    private void loadIcons(){
        allIcons.addAll(repository.getIcons());
        int iconsSize = allIcons.size();

        for(int i=0; i<iconsSize; i++){
            allNames.add(allIcons.get(i).getName());
        }
    }

    private void setupListeners(){
        categoryGrid = (GridView)findViewById(R.id.gvList);
        iconListView = (ListView)findViewById(R.id.lvList);
        final CategoryAdapter categoryAdapter = new CategoryAdapter(this, categoryNames);
        categoryGrid.setAdapter(categoryAdapter);

        // Switches from the grid to the icon list, titles the screen with the category and filters
        // allIcons by exact category string. For example, tapping the third grid cell uses
        // categoryNames.get(2) and keeps only icons whose getCategory equals it.
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                categoryGrid.setVisibility(View.GONE);
                iconListView.setVisibility(View.VISIBLE);
                selectedCategory = categoryNames.get(position);
                setTitle(selectedCategory);

                int categoryIconsSize = allIcons.size();
                categoryIcons = new ArrayList<>();

                for(int i=0; categoryIconsSize > i; i++){
                    if(allIcons.get(i).getCategory().equals(selectedCategory)){
                        categoryIcons.add(allIcons.get(i));
                    }
                }
                iconAdapter = new IconAdapter(categoryIcons, ListActivity.this);
                iconListView.setAdapter(iconAdapter);
                categorySelected = true;
            }
        });
        iconListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchField.append(categoryIcons.get(position).getName() + "+");
                view.setSelected(true);
            }
        });

        iconListView = (ListView)findViewById(R.id.lvList);

        // Before a category is chosen, a tap is taken as a category pick at that position, like
        // the grid handler but without changing visibility. Once a category is chosen, the tapped
        // icon's name plus '+' is appended to the search field.
        iconListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /*Check if a category has been selected*/
                if(!categorySelected) {
                    selectedCategory = categoryNames.get(position);
                    setTitle(selectedCategory);

                    int categoryIconsSize = allIcons.size();
                    categoryIcons = new ArrayList<>();

                    for (int i = 0; categoryIconsSize > i; i++) {
                        if (allIcons.get(i).getCategory().equals(selectedCategory)) {
                            categoryIcons.add(allIcons.get(i));
                        }
                    }
                    iconAdapter = new IconAdapter(categoryIcons, ListActivity.this);
                    iconListView.setAdapter(iconAdapter);
                    categorySelected = true;
                }else{
                    // The trailing '+' separates this name from the next one, matching the split
                    // on '+' that the done button performs.
                    searchField.append(categoryIcons.get(position).getName() + "+");
                    view.setSelected(true);
                }

            }
        });
    }
    /**
     * Wires the search field's font, clear button, done button and suggestions. It reads allNames
     * and the repository through buildSuggestions, so loadIcons must have run first.
     */
    private void setupSearch(){
        iconListView = (ListView)findViewById(R.id.lvList);
        final ImageButton clearButton = (ImageButton)findViewById(R.id.ibClearSearch);
        final FloatingActionButton doneButton = (FloatingActionButton)findViewById(R.id.fabDone);

        Typeface fontCustom = Typeface.createFromAsset(getAssets(), "fonts/qarmic-sans.regular.ttf");

        searchField.setTypeface(fontCustom);

        if(clearButton != null){
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchField.setText("");
                }
            });
        }
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is checked on every change, so emptying the field with the clear button
                // also hides both buttons.
                if(searchField.getText().toString().equals("")){
                    doneButton.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                }else{
                    doneButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(doneButton != null){
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*Check if an icon is present in the search bar*/
                    Intent intent = new Intent(ListActivity.this, DetailIconActivity.class);

                    int iconSize = allIcons.size();
                    ArrayList<Icon> selectedIcons = new ArrayList<>();
                    String completeInput = searchField.getText().toString();

                    /*Split the input and search for corresponding icons*/
                    String[] splittedInput;
                    // A trailing '+' left by a tapped icon is dropped first; "Hotel+Taxi+" becomes
                    // "Hotel+Taxi" and splits into ["Hotel", "Taxi"].
                    if(completeInput.charAt(completeInput.length() - 1) == '+'){
                        completeInput = completeInput.substring(0, completeInput.length() - 1);
                    }
                    // split takes a regular expression, in which a bare '+' is a quantifier.
                    // Pattern.quote makes it match the literal character.
                    splittedInput = completeInput.split(Pattern.quote("+"));
                    Boolean iconFound = false;

                    Map<String, String> alternatives = repository.getAlternatives();

                    /*Collect the corresponding icons for each part*/
                    for(int i=0; splittedInput.length>i; i++){
                        iconFound = false;
                        // Each word is matched first against icon names, taking the first icon
                        // with that exact name. The alternatives are tried only when no name
                        // matches.
                        for(int j=0; iconSize>j; j++){
                            if(splittedInput[i].equals(allIcons.get(j).getName())){
                                iconFound = true;
                                selectedIcons.add(allIcons.get(j));
                                break;
                            }
                        }
                        if(!iconFound){
                            // Every alternative whose value equals the word adds the first icon
                            // named by its key. One word can therefore add several icons when
                            // several entries share that value.
                            for(Map.Entry entry : alternatives.entrySet()){
                                if (splittedInput[i].equals(entry.getValue())) {
                                    /*Wort available in the alternatives*/
                                    for(int k=0; allIcons.size()>k; k++){
                                        if(allIcons.get(k).getName().equals(entry.getKey())){
                                            iconFound = true;
                                            selectedIcons.add(allIcons.get(k));
                                            break;
                                        }
                                    }
                                }
                            }
                            // A word with no match shows a short toast and adds nothing, but the
                            // remaining words are still looked up.
                            if(!iconFound){
                                Toast.makeText(ListActivity.this, R.string.no_icon_found, Toast.LENGTH_SHORT).show();
                                iconFound = false;
                            }
                        }
                    }
                    // DetailIconActivity is started only when at least one word matched; otherwise
                    // only the toasts appear.
                    if(selectedIcons.size() != 0){
                        intent.putExtra("Icons", selectedIcons);
                        startActivity(intent);
                    }
                }
            });
        }

        // This is the tokenizer MultiAutoCompleteTextView uses to find the word being completed
        // and to terminate a chosen suggestion.
        searchField.setTokenizer(new PlusTokenizer());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.dropdown_item,
                buildSuggestions());
        searchField.setAdapter(adapter);
    }
    /**
     * Concatenates icon names and then the alternative words. With 3 names and 2 alternatives the
     * result has 5 entries: names at indices 0 to 2 and alternatives at 3 and 4.
     */
    private String[] buildSuggestions(){
        String[] names = new String[allNames.size()];
        String[] alternatives = repository.getAlternatives().values().toArray(new String[0]);
        names = allNames.toArray(names);
        String[] suggestions = Arrays.copyOf(names, names.length + alternatives.length);
        System.arraycopy(alternatives, 0, suggestions, names.length, alternatives.length);
        return suggestions;
    }

    /**
     * While a category's icons are shown, back returns to the category grid instead of closing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if(categorySelected){
            categorySelected = false;
            setTitle("Categories");
            categoryGrid.setVisibility(View.VISIBLE);
            iconListView.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Order matters here. repository is set before loadIcons and the categories, searchField
     * before setupSearch, and allNames is filled before setupSearch builds its suggestions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        repository = new AppPreferences(this);
        searchField = (MultiAutoCompleteTextView) findViewById(R.id.mactSearch);
        setTitle("Categories");
        loadIcons();
        categoryNames.addAll(repository.getCategories());
        setupListeners();
        setupSearch();
        // Text typed on MainActivity arrives under "Input". It is appended after the listeners are
        // in place, so the text watcher sets the buttons for it.
        String input = getIntent().getStringExtra("Input");

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        if(searchField != null) {
            searchField.append(input);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Shows an info dialog. Tapping its logo opens a web page in a browser, and tapping
            // its email text opens a mail chooser with a preset subject.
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

                TextView tvEmail = (TextView)view.findViewById(R.id.tvEmail);

                tvEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@studio.example", null));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[IconTalk] User request");
                        startActivity(Intent.createChooser(emailIntent, "Select your email client"));

                    }
                });

                builder.show();
                break;
            // The up arrow mirrors onBackPressed. Inside a category it returns to the grid;
            // otherwise it finishes and goes back to the screen that started this one.
            case android.R.id.home:
                /*Check if a category was selected*/
                if(categorySelected){
                    categorySelected = false;
                    setTitle("Categories");
                    categoryGrid.setVisibility(View.VISIBLE);
                    iconListView.setVisibility(View.GONE);
                    break;
                }else {
                    /*Back to the main activity*/
                    finish();
                    break;
                }
        }
        return super.onOptionsItemSelected(item);
    }
}
