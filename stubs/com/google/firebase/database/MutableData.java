/*
 * Stand-in for the value a Firebase transaction works on.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class MutableData {

    JsonElement value;

    MutableData(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.GSON.fromJson(value, valueType);
    }

    public void setValue(Object value) {
        this.value = FirebaseDatabase.GSON.toJsonTree(value);
    }
}
