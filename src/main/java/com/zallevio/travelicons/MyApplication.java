/*
 * Fills an app-wide preference store with three built-in tables when the app process starts: a
 * list of Icon entries, a list of category names, and a map from an icon name to one alternative
 * search term. onCreate creates the AppPreferences object and reads its stored version. Only when
 * that version is not 4 does it run loadIcons, loadCategories and loadSynonyms; each fills a
 * collection and then passes it to a setter on the preferences object. All three loaders use the
 * prefs field, so they depend on onCreate assigning it first. The version is written last, after
 * every loader has returned.
 */
package com.zallevio.travelicons;

import android.app.Application;

import com.zallevio.travelicons.model.Icon;
import com.zallevio.travelicons.storage.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application subclass whose only lifecycle work is the version-gated seeding in onCreate; it
 * keeps no other behaviour of its own.
 */
public class MyApplication extends Application {

    /**
     * Static handle to the running application object, assigned in onCreate; it stays null until
     * that method has run.
     */
    private static MyApplication instance;
    /**
     * Icon entries built by loadIcons; the list starts empty and is never cleared, so calling
     * loadIcons twice in one process would append a second copy of every entry.
     */
    private List<Icon> icons = new ArrayList<>();
    /**
     * Category names built by loadCategories; like icons it starts empty and only grows, so a
     * repeated call would add duplicates.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Preference store created in onCreate; every loader ends with a call on it, so it must be
     * non-null before any loader runs, or a NullPointerException follows.
     */
    private AppPreferences prefs;

    /**
     * Builds a map from an icon name to one extra search term and stores it through prefs. The
     * keys are written exactly like the first Icon constructor argument in loadIcons, for example
     * "Castle tent" and "Islamic monument". Each key therefore links to one icon entry by
     * identical spelling and case.
     */
    private void loadSynonyms() {
        // Maps an icon name to an alternative search term; a repeated key keeps only its last value
        HashMap<String, String> alternatives = new HashMap<>();
        // This first value for "Back pack" does not survive, because the next line puts the same
        // key again.
        alternatives.put("Back pack","Rucksack");
        // After this put, "Back pack" maps to "Bag"; "Rucksack" from the line above is gone.
        alternatives.put("Back pack","Bag");
        alternatives.put("Beach","Umbrella");
        alternatives.put("Bicycle","Bike");
        alternatives.put("Boat","Ship");
        alternatives.put("Butterfly","Insect");
        alternatives.put("Car","Vehicle");
        // "Car" ends up as "Automobile", replacing "Vehicle" from the previous line.
        alternatives.put("Car","Automobile");
        alternatives.put("Castle tent","Circus");
        alternatives.put("Cocktail","Alcohol");
        alternatives.put("Conductor","Inspector");
        alternatives.put("Credit cards","Cashless");
        alternatives.put("Cupcake","Dessert");
        // "Cupcake" keeps "Pastry"; "Dessert" is overwritten.
        alternatives.put("Cupcake","Pastry");
        // "Cutlery" is overwritten later in this method, when "Dinner" is put again with "Eat", so
        // it is not the value that reaches prefs.
        alternatives.put("Dinner","Cutlery");
        alternatives.put("Direction","Tourist sign");
        alternatives.put("Double bed","Bunk bed");
        alternatives.put("Fast food","Hamburger");
        alternatives.put("Fitness","Barbell");
        alternatives.put("Flip flops","Slippers");
        alternatives.put("Forest","Trees");
        alternatives.put("Fresh","Ice Tea");
        // "Fresh" keeps "Alcohol-free"; "Ice Tea" from the line above is replaced.
        alternatives.put("Fresh","Alcohol-free");
        alternatives.put("Hand lamp","Torch");
        alternatives.put("Hot tea","Kettle");
        alternatives.put("Helicopter","Chopper");
        alternatives.put("Church","Christian");
        alternatives.put("Islamic monument","Mosque");
        alternatives.put("Island","Palm");
        alternatives.put("Knife","Cut");
        alternatives.put("Lift","Cableway");
        alternatives.put("Plant","Leaf");
        alternatives.put("Rocket","Spaceship");
        alternatives.put("Room service","Order food");
        alternatives.put("Scuba diving","Snorkeling");
        alternatives.put("Sunny beach","Sunbath");
        alternatives.put("Tag","Label");
        alternatives.put("Take away coffee","Starbucks");
        alternatives.put("Temperature","Thermometer");
        alternatives.put("Toast","Bred");
        alternatives.put("Towels","Coat hanger");

        alternatives.put("Travel","Briefcase");
        // "Travel" keeps "Luggage"; "Briefcase" is replaced.
        alternatives.put("Travel","Luggage");
        alternatives.put("TV","Television");
        // The key "Vagon" is spelled exactly as the icon name "Vagon" used in loadIcons, and the
        // two must stay identical to line up.
        alternatives.put("Vagon","Van");

        alternatives.put("Done","Check");
        alternatives.put("Flash on","Lightning");
        alternatives.put("Heart","Love");
        alternatives.put("Lock","Safe");
        alternatives.put("Cancel","Stop");
        alternatives.put("Smoking allowed","Cigarette");
        alternatives.put("Sound off","Mute");
        alternatives.put("Time","Clock");
        alternatives.put("Toilet","WC");
        alternatives.put("Wheelchair","Handicapped");
        // "Wheelchair" keeps "Disabled"; "Handicapped" is replaced.
        alternatives.put("Wheelchair","Disabled");
        alternatives.put("Zoom in","Magnifier");
        alternatives.put("Cow","Beef");
        alternatives.put("Smartphone","Telephone");
        alternatives.put("Twitter","Bird");
        alternatives.put("Yes","Agree");
        alternatives.put("No","Disagree");
        alternatives.put("City","Skyscrapers");
        alternatives.put("Cold","Snow");
        alternatives.put("Hot","Warm");
        alternatives.put("Like","Excited");
        alternatives.put("Man","Male");
        alternatives.put("Woman","Female");
        alternatives.put("People","Group");
        alternatives.put("See","Eye");
        alternatives.put("Signal","Radio");
        alternatives.put("Spicy","Chili");

        alternatives.put("Pig","Pork");

        alternatives.put("Photo","Picture");
        // "Draw" does not last: "Pencil" is put again further down with "Write".
        alternatives.put("Pencil","Draw");
        alternatives.put("Night","Moon");
        alternatives.put("Motorcycle","Motorbike");
        alternatives.put("Laptop","Notebook");
        alternatives.put("Internet","Website");
        alternatives.put("Children","Kids");
        alternatives.put("Dance","Party");
        alternatives.put("Calendar","Date");
        alternatives.put("Petrol station","Fuel");
        alternatives.put("Single bed","Sleep");
        // Puts "Dinner" a second time, so the final value is "Eat", replacing "Cutlery" set
        // earlier.
        alternatives.put("Dinner","Eat");
        // Same key and value as the earlier "Smoking allowed" put, so the map is unchanged by this
        // line.
        alternatives.put("Smoking allowed","Cigarette");

        // Repeats the earlier "Photo" to "Picture" pair, leaving the map as it was.
        alternatives.put("Photo","Picture");
        // "Pencil" ends as "Write", replacing the earlier "Draw".
        alternatives.put("Pencil","Write");
        alternatives.put("Clouds","Rain");
        alternatives.put("Anchor","Dock");
        // "Anchor" keeps "Harbor"; "Dock" from the previous line is replaced.
        alternatives.put("Anchor","Harbor");
        alternatives.put("Guitar","Music instrument");
        alternatives.put("Trash","Rubbish bin");
        alternatives.put("Hair salon","Barbershop");

        // Hands over the finished map, so prefs sees one entry per distinct key, each holding the
        // last value put for it.
        prefs.setAlternatives(alternatives);
    }

    /**
     * Appends the fixed category names to the categories field and stores that list through prefs.
     * The Icon entries in loadIcons use these strings as their third argument, for example
     * "transport".
     */
    private void loadCategories() {

        // The list keeps insertion order, and that order is not alphabetical: "transport" is added
        // before "technology".
        categories.add("accommodation");
        categories.add("accessories");
        categories.add("animals");
        categories.add("buildings");
        categories.add("finance");
        categories.add("food");
        categories.add("fun");
        categories.add("nature");
        categories.add("others");
        categories.add("people");
        categories.add("sport");
        categories.add("transport");
        categories.add("technology");

        // Passes the field's own list object rather than a new list.
        prefs.setCategories(categories);
    }

    /**
     * Appends one Icon per add call, each built from three strings, then stores the list through
     * prefs. The first string is the name the synonym keys use, and the third is a category from
     * loadCategories. The second string need not echo the first: "Castle tent" gets "castle" while
     * "Castle" gets "castle_2", and "Tram" gets "overground". The list is not sorted here, so the
     * stored order is the order of these add calls.
     */
    private void loadIcons() {
        // Anchor
        icons.add(new Icon("Anchor", "anchor", "transport"));
        // Animals allowed
        icons.add(new Icon("Animals allowed", "animal_allowed", "nature"));
        // Back pack
        icons.add(new Icon("Back pack", "back_pack", "accessories"));
        // Baloon
        icons.add(new Icon("Baloon", "baloon", "fun"));
        // Barbeque
        icons.add(new Icon("Barbeque", "barbeque", "food"));
        // Barcode
        icons.add(new Icon("Barcode", "barcode", "others"));
        // Beach
        icons.add(new Icon("Beach", "beach", "nature"));
        // Beach house
        icons.add(new Icon("Beach house", "beach_house", "accommodation"));
        // Bear
        icons.add(new Icon("Bear", "bear", "nature"));
        // Bicycle
        icons.add(new Icon("Bicycle", "bicycle", "transport"));
        // Bird house
        icons.add(new Icon("Bird house", "bird_house", "nature"));
        // Boat
        icons.add(new Icon("Boat", "boat", "transport"));
        // Bus
        icons.add(new Icon("Bus", "bus", "transport"));
        // Butterfly
        icons.add(new Icon("Butterfly", "butterfly", "nature"));
        // Camera
        icons.add(new Icon("Camera", "camera", "technology"));
        // Car
        icons.add(new Icon("Car", "car", "transport"));
        // Castle
        icons.add(new Icon("Castle tent", "castle", "buildings"));
        // Castle
        icons.add(new Icon("Castle", "castle_2", "buildings"));
        // Castle

        icons.add(new Icon("Castle towers", "castle_3", "buildings"));
        // Building
        icons.add(new Icon("Building tower", "castle_4", "buildings"));
        // Building
        icons.add(new Icon("Building old", "castle_5", "buildings"));
        // Coctail
        icons.add(new Icon("Cocktail", "coctail", "food"));
        // Coffee beans
        icons.add(new Icon("Coffee beans", "coffee_beans", "food"));
        // Coffee machine
        icons.add(new Icon("Coffee machine", "coffee_machine", "food"));
        // Coffee mug
        icons.add(new Icon("Coffee mug", "coffee_mug", "food"));
        // Compass
        icons.add(new Icon("Compass", "compass", "accessories"));
        // Conductor
        icons.add(new Icon("Conductor", "conductor", "people"));
        // Credit card
        icons.add(new Icon("Credit card", "credit_card", "finance"));
        // Credit cards
        icons.add(new Icon("Credit cards", "credit_cards", "finance"));
        // Cup
        icons.add(new Icon("Cup", "cup", "food"));
        // Cupcake
        icons.add(new Icon("Cupcake", "cupcake", "food"));
        // Dinner
        icons.add(new Icon("Dinner", "dinner", "food"));
        // Direction
        icons.add(new Icon("Direction", "direction", "transport"));
        // Do not disturb
        icons.add(new Icon("Do not disturb", "dnd", "accommodation"));
        // Double bed
        icons.add(new Icon("Double bed", "double_bed", "accommodation"));
        // Factory
        icons.add(new Icon("Factory", "factory", "buildings"));
        // Fast food
        icons.add(new Icon("Fast food", "fast_food", "food"));
        // Fingerprint
        icons.add(new Icon("Fingerprint", "fingerprint", "technology"));
        // Fire
        icons.add(new Icon("Fire", "fire", "nature"));
        // Fire extinguisher
        icons.add(new Icon("Fire extinguisher", "fire_extinguisher", "accessories"));
        // Fire lamp
        icons.add(new Icon("Fire lamp", "fire_lamp", "accessories"));
        // Fish
        icons.add(new Icon("Fish", "fish", "food"));
        // Fishing
        icons.add(new Icon("Fishing", "fishing", "fun"));
        // Fitness
        icons.add(new Icon("Fitness", "fitness", "sport"));
        // Flight card
        icons.add(new Icon("Flight card", "flight_card", "transport"));
        // Flip flops
        icons.add(new Icon("Flip flops", "flip_flops", "accessories"));
        // Flippers
        icons.add(new Icon("Flippers", "flippers", "sport"));
        // Forest
        icons.add(new Icon("Forest", "forest", "nature"));
        // Free wifi
        icons.add(new Icon("Free WIFI", "free_wifi", "technology"));
        // Fresh
        icons.add(new Icon("Fresh", "fresh", "food"));
        // Golf cart
        icons.add(new Icon("Golf cart", "golf_cart", "sport"));
        // Grill
        icons.add(new Icon("Grill", "grill", "food"));
        // Hand lamp
        icons.add(new Icon("Hand lamp", "hand_lamp", "accessories"));
        // Hot tea
        icons.add(new Icon("Hot tea", "hot_tea", "food"));
        // Hotel

        // Building
        icons.add(new Icon("Hotel", "hotel_building", "accommodation"));
        // "House" is paired with "monument_2" and filed under "buildings". It is a separate entry
        // from "Hotel" above, despite having no comment line of its own.
        icons.add(new Icon("House", "monument_2", "buildings"));
        // Check in
        icons.add(new Icon("Check in", "check_in", "accommodation"));
        // Check in point
        icons.add(new Icon("Check in point", "check_in_point", "accommodation"));
        // Chicken
        icons.add(new Icon("Chicken", "chicken", "animals"));
        // Chopper
        icons.add(new Icon("Helicopter", "chopper", "transport"));
        // Church
        icons.add(new Icon("Church", "church", "buildings"));
        // Ice cream
        icons.add(new Icon("Ice cream", "ice_cream", "food"));
        // Ice lolly
        icons.add(new Icon("Ice lolly", "ice_cream_on_stick", "food"));
        // id
        icons.add(new Icon("Id", "id", "others"));
        // id card
        icons.add(new Icon("Id card", "id_card", "others"));
        // International pass
        icons.add(new Icon("International pass", "international_pass", "transport"));
        // Islamic monument
        icons.add(new Icon("Islamic monument", "islamic_monument", "buildings"));
        // Island
        icons.add(new Icon("Island", "island", "nature"));
        // Jet ski
        icons.add(new Icon("Jet ski", "jet_ski", "transport"));
        // Key
        icons.add(new Icon("Key", "key", "accommodation"));
        // Knife
        icons.add(new Icon("Knife", "knife", "accessories"));
        // Lamp
        icons.add(new Icon("Lamp", "lamp", "accessories"));
        // Lemonade
        icons.add(new Icon("Lemonade", "lemonade", "food"));
        // Lifevest
        icons.add(new Icon("Life vest", "life_vest", "accessories"));
        // Lift
        icons.add(new Icon("Lift", "lift", "transport"));
        // Locomotive
        icons.add(new Icon("Locomotive", "locomotive", "transport"));
        // Luggage
        icons.add(new Icon("Luggage carry", "luggage_carry", "transport"));
        // Lunch
        icons.add(new Icon("Lunch", "lunch", "food"));
        // Monument
        icons.add(new Icon("Monument small", "monument", "buildings"));
        // Monument chinese
        icons.add(new Icon("Monument chinese", "monument_10", "buildings"));
        // Monument historic
        icons.add(new Icon("Historic pillar", "monument_11", "buildings"));
        // Monument
        icons.add(new Icon("Historic chinese gate", "monument_gate", "buildings"));
        // Monument
        icons.add(new Icon("Monument antic", "monument_4", "buildings"));
        // Mountain track
        icons.add(new Icon("Mountain track", "mountain_track", "nature"));
        // Mountains
        icons.add(new Icon("Mountains", "mountains", "nature"));
        // Mushrooms
        icons.add(new Icon("Mushrooms", "mushrooms", "food"));
        // Navigation
        icons.add(new Icon("Navigation", "navigation", "transport"));
        // No animals allowed
        icons.add(new Icon("Animals not allowed", "no_animal_alowed", "nature"));
        // North forest
        icons.add(new Icon("Winter forest", "north_forest", "nature"));
        // Overground
        icons.add(new Icon("Tram", "overground", "transport"));
        // Passport
        icons.add(new Icon("Passport", "passport", "transport"));
        // Pepper
        icons.add(new Icon("Pepper", "pepper", "food"));
        // Phone book
        icons.add(new Icon("Phone book", "phone_book", "accessories"));
        // Picnic
        icons.add(new Icon("Picnic", "picnik", "food"));
        // Plane
        icons.add(new Icon("Plane", "plane", "transport"));
        // Plant
        icons.add(new Icon("Plant", "plant", "nature"));
        // Pool
        icons.add(new Icon("Pool", "pool", "sport"));
        // Pot
        icons.add(new Icon("Pot", "pot", "food"));
        // Pyramids
        icons.add(new Icon("Pyramids", "pyramids", "buildings"));
        // QR Code
        icons.add(new Icon("QR code", "qr_code", "technology"));
        // QR code scan
        icons.add(new Icon("QR code scanning", "qr_code_scan", "technology"));
        // Restaurant
        icons.add(new Icon("Restaurant", "restaurant", "food"));
        // Rocket
        icons.add(new Icon("Rocket", "rocket", "transport"));
        // Rooler
        icons.add(new Icon("Roller", "roller", "transport"));
        // Rooler skate
        icons.add(new Icon("Roller skate", "roller_skate", "sport"));
        // Room service
        icons.add(new Icon("Room service", "room_service", "accommodation"));
        // Sailing
        icons.add(new Icon("Sailing", "sailing", "sport"));
        // Sand bucket
        icons.add(new Icon("Sand bucket", "sand_bucket", "fun"));
        // Scateboard
        icons.add(new Icon("Skateboard", "scateboard", "sport"));
        // Scooter
        icons.add(new Icon("Scooter", "scooter", "transport"));
        // Scuba diving
        icons.add(new Icon("Scuba diving", "scuba_diving", "sport"));
        // Shower
        icons.add(new Icon("Shower", "shower", "accommodation"));
        // Single bed
        icons.add(new Icon("Single bed", "single_bed", "accommodation"));
        // Soup
        icons.add(new Icon("Soup", "soup", "food"));
        // Sugar
        icons.add(new Icon("Sugar", "sugar", "food"));
        // Sun
        icons.add(new Icon("Sun", "sun", "nature"));
        // Sunglasses
        icons.add(new Icon("Sunglasses", "sunglasses", "accessories"));
        // Sunny beach
        icons.add(new Icon("Sunny beach", "sunny_beach", "nature"));
        // Swimming
        icons.add(new Icon("Swimming", "swimming", "sport"));
        // Swiss knife
        icons.add(new Icon("Pocket knife", "swiss_knife", "accessories"));
        // Tag
        icons.add(new Icon("Tag", "tag", "transport"));
        // Take away coffee
        icons.add(new Icon("Take away coffee", "take_away_coffee", "food"));
        // Tea
        icons.add(new Icon("Tea", "tea", "food"));
        // Temperature
        icons.add(new Icon("Temperature", "temperature", "others"));
        // Tent
        icons.add(new Icon("Tent", "tent", "accommodation"));
        // Ticket
        icons.add(new Icon("Ticket", "ticket", "finance"));
        // Tickets
        icons.add(new Icon("Tickets", "tickets", "finance"));
        // Toast
        icons.add(new Icon("Toast", "toast", "food"));
        // Toilet paper
        icons.add(new Icon("Toilet paper", "toilet_paper", "accommodation"));
        // Towels
        icons.add(new Icon("Towels", "towels", "accommodation"));
        // Tower
        icons.add(new Icon("Tower", "tower_2", "buildings"));
        // Tower clock
        icons.add(new Icon("Tower clock", "tower_clock", "buildings"));
        // Trailer
        icons.add(new Icon("Trailer", "trailer", "accommodation"));
        // Train
        icons.add(new Icon("Train", "train", "transport"));
        // Travel
        icons.add(new Icon("Travel", "travel", "transport"));
        // Tree
        icons.add(new Icon("Tree", "tree", "nature"));
        // TV
        icons.add(new Icon("TV", "tv", "technology"));
        // Underground
        icons.add(new Icon("Underground", "underground", "transport"));
        // Vagon
        icons.add(new Icon("Vagon", "vagon", "transport"));
        // Valet
        icons.add(new Icon("Valet", "valet", "people"));
        // Wallet
        icons.add(new Icon("Wallet", "wallet", "finance"));
        // Watermelon
        icons.add(new Icon("Watermelon", "watermelon", "food"));
        // Battery charging
        icons.add(new Icon("Battery charging", "battery_charging", "technology"));
        // Bluetooth
        icons.add(new Icon("Bluetooth", "bluetooth", "technology"));
        // Dollar
        icons.add(new Icon("Dollar", "dollar", "finance"));
        // Done
        icons.add(new Icon("Done", "done", "others"));
        // Electric port
        icons.add(new Icon("Electric station", "electric_station", "transport"));
        // Flash off
        icons.add(new Icon("Flash off", "flash_off", "others"));
        // Flash on
        icons.add(new Icon("Flash on", "flash_on", "others"));
        // Heart
        icons.add(new Icon("Heart", "heart", "others"));
        // Lock
        icons.add(new Icon("Lock", "lock", "accessories"));
        // Music
        icons.add(new Icon("Music", "music", "fun"));
        // Not allowed
        icons.add(new Icon("Not allowed", "not_allowed", "others"));
        // Cancel
        icons.add(new Icon("Cancel", "cancel", "others"));
        // Pause
        icons.add(new Icon("Pause", "pause", "fun"));
        // Petrol station
        icons.add(new Icon("Petrol station", "petrol_station", "transport"));
        // Play
        icons.add(new Icon("Play", "play", "fun"));
        // Previous
        icons.add(new Icon("Previous", "previous", "fun"));
        // Next
        icons.add(new Icon("Next", "next", "fun"));
        // Replay
        icons.add(new Icon("Replay", "replay", "fun"));
        // Shopping cart
        icons.add(new Icon("Shopping cart", "shopping_cart", "fun"));
        // Smoking allowed
        icons.add(new Icon("Smoking allowed", "smoking_allowed", "accommodation"));
        // Smoking not allowed
        icons.add(new Icon("Smoking not allowed", "smoking_not_allowed", "accommodation"));
        // Sound off
        icons.add(new Icon("Sound off", "sound_off", "fun"));
        // Sound on
        icons.add(new Icon("Sound on", "sound_on", "fun"));
        // Time
        icons.add(new Icon("Time", "time", "others"));
        // Entries of one category need not sit together: "Couple" joins "people" here, between
        // "Time" and "USB", far from "Conductor".
        icons.add(new Icon("Couple", "couple", "people"));
        // Usb
        icons.add(new Icon("USB", "usb", "technology"));
        // Wheelchair
        icons.add(new Icon("Wheelchair", "wheelchair", "others"));
        // Zoom in
        icons.add(new Icon("Zoom in", "zoom_in", "others"));
        // Zoom out
        icons.add(new Icon("Zoom out", "zoom_out", "others"));
        // Atm
        icons.add(new Icon("ATM", "atm", "finance"));
        // Cow
        icons.add(new Icon("Cow", "cow", "animals"));
        // Currency exchange
        icons.add(new Icon("Currency exchange", "currency_exchange", "finance"));
        // Exclamation mark
        icons.add(new Icon("Exclamation mark", "exclamation_mark", "others"));
        // Elephant
        icons.add(new Icon("Elephant", "elephant", "animals"));
        // Email
        icons.add(new Icon("Email", "email", "technology"));
        // Euro coins
        icons.add(new Icon("Euro coin", "euro_coin", "finance"));
        // Facebook
        icons.add(new Icon("Facebook", "facebook", "technology"));
        // Firefighter
        icons.add(new Icon("Firefighter", "firefighter", "transport"));
        // Hiking
        icons.add(new Icon("Hiking", "hiking", "sport"));
        // Hospital
        icons.add(new Icon("Hospital", "hospital", "others"));
        // i
        icons.add(new Icon("Information", "information", "others"));
        // Map
        icons.add(new Icon("Map", "map", "transport"));
        // Meat
        icons.add(new Icon("Meat", "meat", "food"));
        // Plug
        icons.add(new Icon("Plug", "plug", "technology"));
        // Policeman
        icons.add(new Icon("Policeman", "policeman", "people"));
        // ?
        icons.add(new Icon("Question mark", "question_mark", "others"));
        // Rain
        icons.add(new Icon("Rain", "rain", "nature"));
        // Seatbelt
        icons.add(new Icon("Seatbelts", "seatbelts", "transport"));
        // Skype
        icons.add(new Icon("Skype", "skype", "technology"));
        // Smartphone
        icons.add(new Icon("Smartphone", "smartphone", "technology"));
        // Speed
        icons.add(new Icon("Speed", "speed", "transport"));
        // Taxi
        icons.add(new Icon("Taxi", "taxi", "transport"));
        // Truck
        icons.add(new Icon("Truck", "truck", "transport"));
        // T-shirt
        icons.add(new Icon("T-shirt", "tshirt", "accessories"));
        // Turn on
        icons.add(new Icon("Turn on", "turn_on", "others"));
        // Twitter
        icons.add(new Icon("Twitter", "twitter", "technology"));
        // Warning
        icons.add(new Icon("Warning", "warning", "others"));
        // Yes
        icons.add(new Icon("Yes", "yes", "others"));
        // No
        icons.add(new Icon("No", "no", "others"));
        // When
        icons.add(new Icon("When", "when", "others"));
        // Where
        icons.add(new Icon("Where", "where", "others"));
        // Beer
        icons.add(new Icon("Beer", "beer", "food"));
        // Bottle
        icons.add(new Icon("Bottle", "bottle", "food"));
        // City
        icons.add(new Icon("City", "city", "buildings"));
        // Coins
        icons.add(new Icon("Coins", "coins", "finance"));
        // Cold
        icons.add(new Icon("Cold", "cold", "others"));
        // Drink
        icons.add(new Icon("Drink", "drink", "food"));
        // Hot
        icons.add(new Icon("Hot", "hot", "others"));
        // Like
        icons.add(new Icon("Like", "like", "fun"));
        // Man
        icons.add(new Icon("Man", "man", "people"));
        // Money
        icons.add(new Icon("Money", "money", "finance"));
        // Password
        icons.add(new Icon("Password", "password", "others"));
        // People
        icons.add(new Icon("People", "people", "people"));
        // See
        icons.add(new Icon("See", "see", "others"));
        // Signal
        icons.add(new Icon("Signal", "signal", "technology"));
        // Spicy
        icons.add(new Icon("Spicy", "spicy", "food"));
        // Tap water
        icons.add(new Icon("Tap water", "tap_water", "food"));
        // Water
        icons.add(new Icon("Water", "water", "food"));
        // Who
        icons.add(new Icon("Who", "who", "people"));
        // How much cost
        icons.add(new Icon("How much?", "how_much_cost", "finance"));
        // Woman
        icons.add(new Icon("Woman", "woman", "people"));
        // Windows logo
        icons.add(new Icon("Windows logo", "windows_logo", "technology"));
        // Whatsapp logo
        icons.add(new Icon("Whatsapp logo", "whatsapp_logo", "technology"));
        // Weight
        icons.add(new Icon("Weight", "weight", "others"));
        // Skii
        icons.add(new Icon("Skii", "skii", "sport"));
        // Salt
        icons.add(new Icon("Salt", "salt", "food"));
        // Pig
        icons.add(new Icon("Pig", "pig", "animals"));
        // Photo
        icons.add(new Icon("Photo", "photo", "accessories"));
        // Pencil
        icons.add(new Icon("Pencil", "pencil", "accessories"));
        // No food allowed
        icons.add(new Icon("No food allowed", "no_food", "food"));
        // Night
        icons.add(new Icon("Night", "night", "nature"));
        // Motorcycle
        icons.add(new Icon("Motorcycle", "motorcycle", "transport"));
        // Laptop
        icons.add(new Icon("Laptop", "laptop", "technology"));
        // Internet
        icons.add(new Icon("Internet", "internet", "technology"));
        // Children
        icons.add(new Icon("Children", "children", "people"));
        // Family
        icons.add(new Icon("Family", "family", "people"));
        // Dog
        icons.add(new Icon("Dog", "dog", "animals"));
        // Dance
        icons.add(new Icon("Dance", "dance", "fun"));
        // Computer
        icons.add(new Icon("Computer", "computer", "technology"));
        // Camping
        icons.add(new Icon("Camping", "camping", "accommodation"));
        // Calendar
        icons.add(new Icon("Calendar", "calendar", "others"));
        // Ball
        icons.add(new Icon("Ball", "ball", "sport"));
        // baby
        icons.add(new Icon("Baby", "baby", "people"));
        // Apple logo
        icons.add(new Icon("Apple logo", "apple_logo", "technology"));
        // Android logo
        icons.add(new Icon("Android logo", "android_logo", "technology"));
        //CALL
        icons.add(new Icon("Call", "call", "others"));
        // Clothes
        icons.add(new Icon("Clothes", "clothes", "accessories"));
        // Clouds
        icons.add(new Icon("Clouds", "clouds", "nature"));
        // Elevator
        icons.add(new Icon("Elevator", "elevator", "transport"));
        // First aid
        icons.add(new Icon("First aid", "first_aid", "accessories"));
        // Guitar
        icons.add(new Icon("Guitar", "guitar", "fun"));
        // Lighter
        icons.add(new Icon("Lighter", "lighter", "accessories"));
        // Parking place
        icons.add(new Icon("Parking place", "parking_place", "transport"));
        // Sea
        icons.add(new Icon("Sea", "sea", "nature"));
        // Shoes
        icons.add(new Icon("Shoes", "shoes", "accessories"));
        // Stairs
        icons.add(new Icon("Stairs", "stairs", "accommodation"));
        // Theater
        icons.add(new Icon("Theater", "theater", "fun"));
        // Trash
        icons.add(new Icon("Trash", "trash", "accommodation"));
        // Toilet
        icons.add(new Icon("Toilet", "toilet", "accommodation"));
        // Surfing
        icons.add(new Icon("Surfing", "surfing", "sport"));
        // Hair salon
        icons.add(new Icon("Hair salon", "hair_salon", "buildings"));

        // Stores the whole list only after every add has run, with the ArrayList keeping the order
        // in which the entries were added.
        prefs.setIcons(icons);
    }

    /**
     * Runs when the process starts. It builds prefs, then reloads all three tables only when the
     * stored version differs from 4.
     */
    @Override
    public void onCreate() {
        // Chains to the framework's Application.onCreate before any app setup.
        super.onCreate();
        // Sets the static handle before anything else, so it is already assigned while prefs is
        // created and the tables load.
        instance = this;

        // Must come before the loaders below, since each one ends by calling a setter on prefs; it
        // receives this application object as its argument.
        prefs = AppPreferences.create(this);

        // Any stored value other than 4 leads to the reload below; a store already reporting 4
        // skips all three loaders.
        int version = prefs.getVersion();

        // Store the static data when the stored version differs
        if (version != 4) {
            // Fills and stores the icon list; the three loaders touch separate collections, and
            // each writes its own table through prefs.
            loadIcons();
            // Fills and stores the category list.
            loadCategories();
            // Builds and stores the synonym map.
            loadSynonyms();
            // Written last, so if a loader throws first, the version is not stored as 4 and the
            // reload runs again on the next start. A store that already reports 4 never reloads;
            // edits to the tables reach it only after both 4s in this block are changed together.
            prefs.setVersion(4);
        }
    }
}
