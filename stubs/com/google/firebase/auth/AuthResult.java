// Stand-in for the Firebase Auth sign-in service: the result type its sign-in listeners are typed with.
package com.google.firebase.auth;

public interface AuthResult {
}
