/*
 * Factory that hands out one preset AssetDataSource. Every createDataSource call returns that same
 * instance, so all callers share its open and read state.
 */
package app.handlers;

import com.mivovik.learngermanfree.VocabularyTestWrite;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class WriteSourceHolder implements DataSource.Factory {
    public final AssetDataSource source;

    public WriteSourceHolder(VocabularyTestWrite writeActivity, AssetDataSource source) {

        this.source = source;
    }

    @Override
    public DataSource createDataSource() {
        return source;
    }
}
