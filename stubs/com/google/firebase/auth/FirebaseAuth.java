// Stand-in for the Firebase Auth sign-in service, which can't be reached here. The signed-in
// account is the one the run names in the system properties auth.uid and auth.displayName;
// with none named, nobody is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String uid = System.getProperty("auth.uid", "");
        return uid.isEmpty() ? null : new FirebaseUser(uid, System.getProperty("auth.displayName", ""));
    }
}
