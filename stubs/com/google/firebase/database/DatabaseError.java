/*
 * Stand-in for a Firebase database error. The in-memory tree of this stand-in raises none.
 */
package com.google.firebase.database;

public class DatabaseError {
}
