package video;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at the data of a video.
 */
public interface RetrieverInitializer {
    void setDataSourceFromBuffer(MediaMetadataRetriever mediaMetadataRetriever, Object data);
}
