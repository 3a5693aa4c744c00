/*
 * ExoPlayer data source factory that hands out the one AssetDataSource given at construction.
 */
package app.handlers;

import com.mivovik.learngermanfree.VocabularyTestMixed;

public class MixedProviderSupplier implements com.google.android.exoplayer2.upstream.DataSource.Factory
{
    public final com.google.android.exoplayer2.upstream.AssetDataSource provider;

    public MixedProviderSupplier( VocabularyTestMixed mixed, com.google.android.exoplayer2.upstream.AssetDataSource source )
    {
        provider = source;
    }

    @Override
    public com.google.android.exoplayer2.upstream.DataSource createDataSource()
    {
        // No new source is created: every call returns the same instance.
        return provider;
    }
}
