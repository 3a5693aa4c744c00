// Stand-in for ExoPlayer 2 (a device media player that cannot run here; see README): no sound.
// AssetDataSource really opens the asset that the URI names.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource implements DataSource {
    private final Context context;
    private Uri uri;
    private InputStream stream;

    public AssetDataSource(Context context) {
        this.context = context;
    }

    @Override
    public long open(DataSpec dataSpec) throws AssetDataSourceException {
        uri = dataSpec.uri;
        // Unlike ExoPlayer, which also strips an /android_asset/ prefix and skips to the
        // DataSpec's position, this stub only drops a leading slash.
        String path = uri.getPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        try {
            stream = context.getAssets().open(path);
            return stream.available();
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws AssetDataSourceException {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        } finally {
            stream = null;
        }
    }

    public static final class AssetDataSourceException extends IOException {
        public AssetDataSourceException(IOException cause) {
            super(cause);
        }
    }
}
