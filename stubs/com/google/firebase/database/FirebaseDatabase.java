/*
 * Stand-in for the Firebase Realtime Database: one JSON tree read from the file that the system
 * property greatleaders.database names (stubs/database.json by default) and kept in memory.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collections;

public class FirebaseDatabase {

    static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;
    private final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String path = System.getProperty("greatleaders.database", "stubs/database.json");
            try (Reader reader = new FileReader(path)) {
                instance = new FirebaseDatabase(JsonParser.parseReader(reader));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the database file " + path, e);
            }
        }
        return instance;
    }

    /** The tree lives in memory for the run, so there is nothing to persist. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(root, Collections.<String>emptyList());
    }
}
