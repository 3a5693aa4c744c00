package app.handlers;

import com.mivovik.learngermanfree.VocabularyTestWrite;

import e.c.a.a.x1.e_2;
import e.c.a.a.x1.l;

/**
 * Always returns the same source instance it was given.
 */
public class WriteSourceHolder implements l.a {
    public final e_2 source;

    public WriteSourceHolder(VocabularyTestWrite writeActivity, e_2 source) {

        this.source = source;
    }

    @Override
    public l a() {
        return source;
    }
}
