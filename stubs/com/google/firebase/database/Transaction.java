/*
 * Stand-in for Firebase transactions: the handler's result carries the data to write back.
 */
package com.google.firebase.database;

public class Transaction {

    public static Result success(MutableData data) {
        return new Result(data);
    }

    public static class Result {
        final MutableData data;

        Result(MutableData data) {
            this.data = data;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData data);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }
}
