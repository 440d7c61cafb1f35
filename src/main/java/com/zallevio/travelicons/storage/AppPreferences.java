/*
 * Persists app settings in the default SharedPreferences: an integer version, a saved flag, and
 * icon lists, category lists and a string map stored as JSON text through one shared Gson
 * instance. Each setter writes through its own editor with apply(), so the disk write happens in
 * the background while later reads in the same process already see the new value. Getters read the
 * JSON back and parse it with TypeToken types, so the generic element types are restored.
 */
package com.zallevio.travelicons.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallevio.travelicons.model.Icon;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class AppPreferences {

    private SharedPreferences prefs;
    private Context context;
    /**
     * Static, so one Gson instance serves every AppPreferences object; Gson instances can be
     * shared between threads.
     */
    private static Gson gson = new Gson();

    public AppPreferences(Context context){
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static AppPreferences create(Context context){
        return new AppPreferences(context);
    }

    public void setVersion(int version){
        prefs.edit().putInt("Version", version).apply();
    }

    public void setAlternatives(HashMap<String, String> alternatives){
        // The anonymous TypeToken subclass keeps the full HashMap<String, String> type, which type
        // erasure would otherwise lose.
        Type altType = new TypeToken<HashMap<String, String>>(){}.getType();
        String jsonAlternatives = gson.toJson(alternatives, altType);
        prefs.edit().putString("Alternatives", jsonAlternatives).apply();
    }

    public void setIcons(List<Icon> icons){
        Type listIcon = new TypeToken<List<Icon>>(){}.getType();
        String jsonIcons = gson.toJson(icons, listIcon);
        prefs.edit().putString("Icons", jsonIcons).apply();
    }

    public void setSaved(boolean saved){
        prefs.edit().putBoolean("Saved", saved).apply();
    }

    public boolean isSaved(){
        // Defaults to true, so before any setSaved call the data counts as saved.
        return prefs.getBoolean("Saved", true);
    }

    public int getVersion(){
        // Returns 0 when no version has been stored yet.
        return prefs.getInt("Version", 0);
    }

    public void setCategories(List<String> categories){
        Type listIcon = new TypeToken<List<Icon>>(){}.getType();
        String jsonCategories = gson.toJson(categories, listIcon);
        prefs.edit().putString("Categories", jsonCategories).apply();
    }

    public List<Icon> getIcons(){
        String jsonIcons;
        Type listIcon = new TypeToken<List<Icon>>(){}.getType();
        // When "Icons" was never written this is null, and Gson.fromJson returns null for null
        // input, so callers get null rather than an empty list.
        jsonIcons = prefs.getString("Icons", null);
        List<Icon> icons = gson.fromJson(jsonIcons, listIcon);
        return icons;
    }

    public List<String> getCategories(){
        String jsonCategories;
        Type listString = new TypeToken<List<String>>(){}.getType();
        jsonCategories = prefs.getString("Categories", null);
        List<String> categories = gson.fromJson(jsonCategories, listString);
        return categories;
    }

    public HashMap<String,String> getAlternatives() {
        String jsonAlternatives;
        Type altType = new TypeToken<HashMap<String,String>>(){}.getType();
        jsonAlternatives = prefs.getString("Alternatives", null);
        HashMap<String,String> alternatives = gson.fromJson(jsonAlternatives, altType);
        return alternatives;
    }

}
