package app.handlers;

import com.mivovik.learngermanfree.VocabularyTestMixed;

/**
 * Always returns the same provider given at construction.
 */
public class MixedProviderSupplier implements e.c.a.a.x1.l.a
{
    public final e.c.a.a.x1.e_2 provider;

    public MixedProviderSupplier( VocabularyTestMixed mixed, e.c.a.a.x1.e_2 imageProvider )
    {
        provider = imageProvider;
    }

    @Override
    public e.c.a.a.x1.l a()
    {
        return provider;
    }
}
