/*
 * Lists four change kinds: added, moved, changed and deleted.
 */
package com.rennenia.firebasedatabase

enum class FirebaseAction{
  ADDED, MOVED, CHANGED, DELETED
}
