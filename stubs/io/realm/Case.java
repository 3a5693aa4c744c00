// Stand-in for Realm's io.realm.Case (Realm cannot run on a JVM; see README).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
