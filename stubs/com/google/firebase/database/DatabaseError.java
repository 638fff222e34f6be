// Stand-in for the Firebase Realtime Database client: the error a listener hears when it is
// cancelled (the in-memory database never cancels one).
package com.google.firebase.database;

public class DatabaseError {
}
