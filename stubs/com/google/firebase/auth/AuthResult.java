// Stand-in for Firebase Authentication (not served): AuthResult, the outcome of a successful sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
