// Stand-in for the Firebase Realtime Database client: the error a listener hears when it is
// cancelled (the in-memory database never cancels one).
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
