/*
 * Groups the five Realm model classes of the bundled database into one module. A Realm
 * configuration given this module has exactly these classes in its schema, so any model used with
 * that file has to be listed here.
 */
package com.mivovik.learngermanfree;

import com.mivovik.learngermanfree.realm.PhraseSet;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;
import com.mivovik.learngermanfree.realm.VocabularyCategory;
import com.mivovik.learngermanfree.realm.VocabularyHeader;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import io.realm.annotations.RealmModule;

/**
 * The Realm models of the bundled database "complete.realm".
 */
public class RealmObjects {

    @RealmModule(classes = {PhraseSet.class, PhraseSetAlt.class, VocabularyItem.class,
            VocabularyCategory.class, VocabularyHeader.class})
    public static class BundledRealmModule {
    }
}
